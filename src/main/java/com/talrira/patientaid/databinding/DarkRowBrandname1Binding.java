/*
 * Binds the dark_row_brandname_1 layout, whose root is a MaterialCardView, to fields for its
 * image, texts and inner ripple container. inflate creates the tree and hands it to bind, and bind
 * can also wrap an existing tree. Five child ids are checked in order, and the first missing one
 * raises a NullPointerException naming it. The card itself needs no lookup.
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

public final class DarkRowBrandname1Binding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as the private root; both fields refer to the card passed to bind.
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

  @NonNull
  public static DarkRowBrandname1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DarkRowBrandname1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the card itself. Attachment, if
    // asked for, follows by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dark_row_brandname_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  private DarkRowBrandname1Binding(@NonNull MaterialCardView rootView,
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

  @NonNull
  public static DarkRowBrandname1Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported by name.
    int id;
    missingId: {
      // The root doubles as cardView, so it is cast rather than looked up and cannot be reported
      // missing. A root that is not a MaterialCardView throws ClassCastException instead.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.formName;
      TextView formName = ViewBindings.findChildViewById(rootView, id);
      if (formName == null) {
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

      return new DarkRowBrandname1Binding((MaterialCardView) rootView, cardView, formName, ivForm,
          rippleLayout, tvName, tvStrength);
    }
    // For example, with both ivForm and tvName absent, id is R.id.ivForm, because the checks stop
    // at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
