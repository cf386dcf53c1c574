/*
 * Binds the hospital_list layout: inflate builds the tree and passes the root to bind, which
 * resolves six child views by ID, including the LinearLayout ripple_layout. It returns them with
 * the LinearLayout root in one immutable holder. Lookups run in a fixed order and the first one
 * that fails ends the search, so each call reports at most one missing ID.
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
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;

import com.talrira.patientaid.R;

public final class HospitalListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView TextView01;

  @NonNull
  public final TextView TextView07;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout rippleLayout;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvName;

  /**
   * Private; only bind creates instances, and only after all six lookups succeed, so no field can
   * be null.
   */
  private HospitalListBinding(@NonNull LinearLayout rootView, @NonNull TextView TextView01,
      @NonNull TextView TextView07, @NonNull CardView cardView,
      @NonNull LinearLayout rippleLayout, @NonNull TextView tvArea, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.TextView01 = TextView01;
    this.TextView07 = TextView07;
    this.cardView = cardView;
    this.rippleLayout = rippleLayout;
    this.tvArea = tvArea;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HospitalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HospitalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent,
    // which bind needs so it can cast it to LinearLayout; attachToParent then adds it by hand.
    View root = inflater.inflate(R.layout.hospital_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HospitalListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.TextView01;
      TextView TextView01 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (TextView01 == null) {
        break missingId;
      }

      id = R.id.TextView07;
      TextView TextView07 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (TextView07 == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ripple_layout;
      LinearLayout rippleLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rippleLayout == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new HospitalListBinding((LinearLayout) rootView, TextView01, TextView07, cardView,
          rippleLayout, tvArea, tvName);
    }
    // Reached only by a break, so id still holds the ID that failed. Example: if TextView01,
    // TextView07, cardView and ripple_layout are found but tv_area is not, id is R.id.tv_area and
    // the message ends with that resource's full name as returned by getResourceName, in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
