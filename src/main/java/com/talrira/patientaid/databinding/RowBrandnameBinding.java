/*
 * Holds typed references to the views of the row_brandname layout, so callers can fill a row
 * without repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up nine child views by id in a fixed order and builds the binding through the
 * private constructor. bind can also wrap a tree that other code inflated. Every field is final
 * and set once, so a binding stays tied to the one view tree it was built from.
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

public final class RowBrandnameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView ivForm;

  @NonNull
  public final LinearLayout rippleLayout;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvForm;

  @NonNull
  public final TextView tvGeneric;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStrength;

  @NonNull
  public final TextView tvStrength1;

  /**
   * Private, so bind is the only way to build an instance, and every field arrives already checked
   * for null.
   */
  private RowBrandnameBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView cardView,
      @NonNull ImageView ivForm, @NonNull LinearLayout rippleLayout, @NonNull TextView tvCompany,
      @NonNull TextView tvForm, @NonNull TextView tvGeneric, @NonNull TextView tvName,
      @NonNull TextView tvStrength, @NonNull TextView tvStrength1) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivForm = ivForm;
    this.rippleLayout = rippleLayout;
    this.tvCompany = tvCompany;
    this.tvForm = tvForm;
    this.tvGeneric = tvGeneric;
    this.tvName = tvName;
    this.tvStrength = tvStrength;
    this.tvStrength1 = tvStrength1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBrandnameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBrandnameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater use it for the root's layout
    // params while attaching is left to the next step. The returned View is therefore always the
    // layout root that bind expects. When attachToParent is true, parent must be non-null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.row_brandname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBrandnameBinding bind(@NonNull View rootView) {
    // Breaks out to report the first missing view.
    int id;
    // Each lookup stores its id in id before the null check, so after a break id names exactly the
    // view that was missing. If both ivForm and tvName are absent, only ivForm is reported,
    // because the lookups run in declaration order.
    missingId: {
      id = R.id.cardView;
      MaterialCardView cardView = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ivForm;
      ImageView ivForm = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivForm == null) {
        break missingId;
      }

      id = R.id.rippleLayout;
      LinearLayout rippleLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rippleLayout == null) {
        break missingId;
      }

      id = R.id.tvCompany;
      TextView tvCompany = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tvForm;
      TextView tvForm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvForm == null) {
        break missingId;
      }

      id = R.id.tvGeneric;
      TextView tvGeneric = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGeneric == null) {
        break missingId;
      }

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

      id = R.id.tvStrength1;
      TextView tvStrength1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStrength1 == null) {
        break missingId;
      }

      return new RowBrandnameBinding((LinearLayout) rootView, cardView, ivForm, rippleLayout,
          tvCompany, tvForm, tvGeneric, tvName, tvStrength, tvStrength1);
    }
    // Reached only through a break. The numeric id is turned into its resource name for the
    // message, and the method throws instead of returning a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
