/*
 * Binds the row_brandname_1 layout, whose root is a MaterialCardView, to typed references for that
 * card and five views under it. bind casts the root first, so a root of another class fails before
 * any lookup. It then resolves five ids in order and throws naming the first absent one. getRoot
 * and cardView return the same card object.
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

import com.google.android.material.card.MaterialCardView;
import com.talrira.patientaid.R;

import androidx.viewbinding.ViewBindings;

public final class RowBrandname1Binding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Holds the same object as rootView. It is not looked up by id, so no card id is ever checked in
   * bind.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView formName;

  @NonNull
  public final ImageView ivForm;

  @NonNull
  public final LinearLayout rippleLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStrength;

  private RowBrandname1Binding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView, @NonNull TextView formName, @NonNull ImageView ivForm,
      @NonNull LinearLayout rippleLayout, @NonNull TextView tvName, @NonNull TextView tvStrength) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.formName = formName;
    this.ivForm = ivForm;
    this.rippleLayout = rippleLayout;
    this.tvName = tvName;
    this.tvStrength = tvStrength;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBrandname1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBrandname1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters for the root. Attaching, when asked, is a
    // separate addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_brandname_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBrandname1Binding bind(@NonNull View rootView) {
    // The root view is itself the card.
    MaterialCardView cardView = (MaterialCardView) rootView;

    // Leaves the block with the id of the first missing view.
    int id;
    // Only these five lookups can take the missing-id path, since the card came from the root cast
    // above.
    missingId: {
      id = R.id.form_name;
      TextView formName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (formName == null) {
        break missingId;
      }

      id = R.id.iv_form;
      ImageView ivForm = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivForm == null) {
        break missingId;
      }

      id = R.id.rippleLayout;
      LinearLayout rippleLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rippleLayout == null) {
        break missingId;
      }

      // Example: if tvName is absent, id is R.id.tvName when the block exits, and tvStrength is
      // never looked up.
      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvStrength;
      TextView tvStrength = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStrength == null) {
        break missingId;
      }

      // The root is cast again and passed twice, as rootView and as cardView.
      return new RowBrandname1Binding((MaterialCardView) rootView, cardView, formName, ivForm,
          rippleLayout, tvName, tvStrength);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
