/*
 * Gives typed access to the views of the dark_row_brandname_4 layout: a LinearLayout root holding
 * a MaterialCardView, two image views, a ripple container and five text views. inflate produces
 * the tree and forwards it to bind. bind looks up nine child ids in order and either builds the
 * binding with all of them or throws a NullPointerException naming the first id not found.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.talrira.patientaid.R;

public final class DarkRowBrandname4Binding implements ViewBinding {
  /**
   * The LinearLayout root; unlike the card-rooted rows, the card here is a child found by id, not
   * the root.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up under the root by R.id.cardView, so it is a separate view from rootView.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivForm;

  @NonNull
  public final LinearLayout rippleLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStrength;

  @NonNull
  public final TextView txAmount;

  @NonNull
  public final TextView txCost;

  @NonNull
  public final TextView txPrice;

  @NonNull
  public static DarkRowBrandname4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DarkRowBrandname4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets a given parent shape the layout params while inflate still returns
    // the LinearLayout root. Adding to the parent happens next and needs parent to be non-null.
    View root = inflater.inflate(R.layout.dark_row_brandname_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private DarkRowBrandname4Binding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardView, @NonNull ImageView imageView2, @NonNull ImageView ivForm,
      @NonNull LinearLayout rippleLayout, @NonNull TextView tvName, @NonNull TextView tvStrength,
      @NonNull TextView txAmount, @NonNull TextView txCost, @NonNull TextView txPrice) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageView2 = imageView2;
    this.ivForm = ivForm;
    this.rippleLayout = rippleLayout;
    this.tvName = tvName;
    this.tvStrength = tvStrength;
    this.txAmount = txAmount;
    this.txCost = txCost;
    this.txPrice = txPrice;
  }

  @NonNull
  public static DarkRowBrandname4Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported by name.
    int id;
    missingId: {
      // cardView is checked first, so a layout missing it reports R.id.cardView even if other ids
      // are missing too.
      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.ivForm;
      ImageView ivForm = ViewBindings.findChildViewById(rootView, id);
      if (ivForm == null) {
        break missingId;
      }

      id = R.id.rippleLayout;
      LinearLayout rippleLayout = ViewBindings.findChildViewById(rootView, id);
      if (rippleLayout == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvStrength;
      TextView tvStrength = ViewBindings.findChildViewById(rootView, id);
      if (tvStrength == null) {
        break missingId;
      }

      id = R.id.txAmount;
      TextView txAmount = ViewBindings.findChildViewById(rootView, id);
      if (txAmount == null) {
        break missingId;
      }

      id = R.id.txCost;
      TextView txCost = ViewBindings.findChildViewById(rootView, id);
      if (txCost == null) {
        break missingId;
      }

      id = R.id.txPrice;
      TextView txPrice = ViewBindings.findChildViewById(rootView, id);
      if (txPrice == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; a different root throws
      // ClassCastException rather than the missing-view error.
      return new DarkRowBrandname4Binding((LinearLayout) rootView, cardView, imageView2, ivForm,
          rippleLayout, tvName, tvStrength, txAmount, txCost, txPrice);
    }
    // getResourceName gives the full name; for example, a missing txCost yields a message ending
    // in :id/txCost after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
