/*
 * Binds the dark_hospital_list layout: a LinearLayout root containing a CardView, an inner
 * LinearLayout and four TextViews. Both inflate overloads route to bind. bind resolves the
 * children by id in declaration order, and the first missing child ends the lookup with a
 * NullPointerException that names its resource. The result only carries final references to those
 * views.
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

public final class DarkHospitalListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names match the layout ids exactly, including the capitalised TextView01 and TextView07.
   */
  @NonNull
  public final TextView TextView01;

  @NonNull
  public final TextView TextView07;

  /**
   * Here the CardView is a child found by id, not the root, so getRoot returns the outer
   * LinearLayout.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout rippleLayout;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvName;

  /**
   * Only bind calls this, after all six lookups have returned non-null views.
   */
  private DarkHospitalListBinding(@NonNull LinearLayout rootView, @NonNull TextView TextView01,
      @NonNull TextView TextView07, @NonNull CardView cardView, @NonNull LinearLayout rippleLayout,
      @NonNull TextView tvArea, @NonNull TextView tvName) {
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
  public static DarkHospitalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DarkHospitalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the view is added to parent by addView after inflation. A null
    // parent in that case throws.
    View root = inflater.inflate(R.layout.dark_hospital_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DarkHospitalListBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // The six checks run in a fixed order. If cardView and tvName are both absent, id holds
      // R.id.cardView at the break.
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

      id = R.id.rippleLayout;
      LinearLayout rippleLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rippleLayout == null) {
        break missingId;
      }

      id = R.id.tvArea;
      TextView tvArea = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only once every child lookup has succeeded.
      return new DarkHospitalListBinding((LinearLayout) rootView, TextView01, TextView07, cardView,
          rippleLayout, tvArea, tvName);
    }
    // id holds the failing lookup's id, which is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
