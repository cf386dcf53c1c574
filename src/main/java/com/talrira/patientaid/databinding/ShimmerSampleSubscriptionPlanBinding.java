/*
 * Gives typed access to the shimmer_sample_subscription_plan layout, whose required children are a
 * nested ConstraintLayout, two MaterialCardViews, and name and price TextViews under a
 * ConstraintLayout root. The inflate methods build the tree and pass its root to bind. bind finds
 * each child by id and builds the binding only when all of them exist; otherwise it throws a
 * NullPointerException with the first missing id. The fields are final and are set once by the
 * private constructor.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.talrira.patientaid.R;

public final class ShimmerSampleSubscriptionPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final MaterialCardView cvMonthly;

  @NonNull
  public final MaterialCardView cvSubscribe;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  private ShimmerSampleSubscriptionPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout2, @NonNull MaterialCardView cvMonthly,
      @NonNull MaterialCardView cvSubscribe, @NonNull TextView tvName, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.constraintLayout2 = constraintLayout2;
    this.cvMonthly = cvMonthly;
    this.cvSubscribe = cvSubscribe;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerSampleSubscriptionPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerSampleSubscriptionPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root for bind. If
    // attachToParent is true with a null parent, parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.shimmer_sample_subscription_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerSampleSubscriptionPlanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in this order. If, say, both cvMonthly and tvPrice are absent, only cvMonthly
    // appears in the exception, because id still holds its value when the block is left.
    missingId: {
      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.cvMonthly;
      MaterialCardView cvMonthly = ViewBindings.findChildViewById(rootView, id);
      if (cvMonthly == null) {
        break missingId;
      }

      id = R.id.cvSubscribe;
      MaterialCardView cvSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (cvSubscribe == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; the cast throws ClassCastException when the
      // root is not a ConstraintLayout.
      return new ShimmerSampleSubscriptionPlanBinding((ConstraintLayout) rootView,
          constraintLayout2, cvMonthly, cvSubscribe, tvName, tvPrice);
    }
    // getResourceName turns the stored numeric id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
