/*
 * Binds the diagmostic_list layout: a LinearLayout root containing a CardView and four TextViews,
 * two of them kept under their ID names TextView01 and TextView07. Either inflate overload
 * inflates the layout and delegates to bind. bind fetches the children in a fixed order and stops
 * at the first absent one, reporting its resource name in a NullPointerException. The private
 * constructor is reached only when all five views were found.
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

public final class DiagmosticListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView TextView01;

  @NonNull
  public final TextView TextView07;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvName;

  private DiagmosticListBinding(@NonNull LinearLayout rootView, @NonNull TextView TextView01,
      @NonNull TextView TextView07, @NonNull CardView cardView, @NonNull TextView tvArea,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.TextView01 = TextView01;
    this.TextView07 = TextView07;
    this.cardView = cardView;
    this.tvArea = tvArea;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiagmosticListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiagmosticListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; attaching is optional and done by
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.diagmostic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiagmosticListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Lookup order is TextView01, TextView07, cardView, tv_area, tv_name. If both tv_area and
    // tv_name are missing, only tv_area is reported, because the break happens as soon as id is
    // set to R.id.tv_area.
    missingId: {
      id = R.id.TextView01;
      TextView TextView01 = ViewBindings.findChildViewById(rootView, id);
      if (TextView01 == null) {
        break missingId;
      }

      id = R.id.TextView07;
      TextView TextView07 = ViewBindings.findChildViewById(rootView, id);
      if (TextView07 == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise the cast throws ClassCastException even though
      // every child lookup passed.
      return new DiagmosticListBinding((LinearLayout) rootView, TextView01, TextView07, cardView,
          tvArea, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
