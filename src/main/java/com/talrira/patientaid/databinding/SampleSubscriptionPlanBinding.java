/*
 * Binds the sample_subscription_plan layout, a ConstraintLayout root holding a nested
 * ConstraintLayout, a card and two TextViews. The inflate overloads create the tree and pass it to
 * bind. bind looks up four children by id and treats the root itself as mainLayout. The private
 * constructor then receives the root twice, as rootView and as mainLayout.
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

public final class SampleSubscriptionPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final MaterialCardView cvMonthly;

  /**
   * Same object that getRoot() returns, because bind takes it from the root cast, not from an id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  private SampleSubscriptionPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout2, @NonNull MaterialCardView cvMonthly,
      @NonNull ConstraintLayout mainLayout, @NonNull TextView tvName, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.constraintLayout2 = constraintLayout2;
    this.cvMonthly = cvMonthly;
    this.mainLayout = mainLayout;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SampleSubscriptionPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SampleSubscriptionPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate never attaches, so the returned View is the root bind needs. addView then attaches
    // it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.sample_subscription_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SampleSubscriptionPlanBinding bind(@NonNull View rootView) {
    // Breaks out to report the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, and id is reassigned before each, so the first absent view in
      // the order constraintLayout2, cvMonthly, tv_name, tvPrice is the one reported.
      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.cvMonthly;
      MaterialCardView cvMonthly = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cvMonthly == null) {
        break missingId;
      }

      // The root cast sits between lookups. When constraintLayout2 and cvMonthly are found but the
      // root is not a ConstraintLayout, a ClassCastException is thrown here before tv_name or
      // tvPrice is checked.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      // The id is tv_name while the field is tvName.
      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // mainLayout is passed for both the private rootView and the public mainLayout, so the two
      // always match.
      return new SampleSubscriptionPlanBinding(mainLayout, constraintLayout2,
          cvMonthly, mainLayout, tvName, tvPrice);
    }
    // Reached only through a break. The stored id becomes a resource name in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
