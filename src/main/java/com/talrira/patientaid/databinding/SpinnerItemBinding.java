/*
 * Binds the spinner_item layout, whose root must be a MaterialCardView. bind first finds the
 * LinearLayout itemLayout, then aliases the root as mainLayoutSpinner, then finds txSymptom,
 * throwing on the first required id that is missing. The inflate overloads differ only in whether
 * a parent supplies layout params and receives the view.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.talrira.patientaid.R;

public final class SpinnerItemBinding implements ViewBinding {

  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout itemLayout;

  /**
   * The same object as rootView, not a child; the layout has no separate view for this field.
   */
  @NonNull
  public final MaterialCardView mainLayoutSpinner;

  @NonNull
  public final TextView txSymptom;

  private SpinnerItemBinding(@NonNull MaterialCardView rootView, @NonNull LinearLayout itemLayout,
      @NonNull MaterialCardView mainLayoutSpinner, @NonNull TextView txSymptom) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.mainLayoutSpinner = mainLayoutSpinner;
    this.txSymptom = txSymptom;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; addView does so only when asked, so parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerItemBinding bind(@NonNull View rootView) {
    // Checked before txSymptom, so a layout missing both ids reports itemLayout.
    int id = R.id.itemLayout;
    LinearLayout itemLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
    if (itemLayout == null) {
      id = R.id.itemLayout;
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a MaterialCardView throws ClassCastException here, after the itemLayout
    // check has passed.
    MaterialCardView mainLayoutSpinner = (MaterialCardView) rootView;

    id = R.id.txSymptom;
    TextView txSymptom = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (txSymptom == null) {
      id = R.id.txSymptom;
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root appears twice in this call, as rootView and as mainLayoutSpinner.
    return new SpinnerItemBinding((MaterialCardView) rootView, itemLayout, mainLayoutSpinner,
        txSymptom);
  }
}
