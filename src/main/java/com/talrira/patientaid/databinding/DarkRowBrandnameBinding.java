/*
 * Maps the dark_row_brandname layout, a LinearLayout root with a MaterialCardView inside, onto
 * public final fields for an image view, a ripple container and five text views. Both inflate
 * overloads end in bind, which can also be applied to a tree built elsewhere. bind resolves eight
 * child ids in a fixed order and constructs the binding only when every one is found; otherwise it
 * throws a NullPointerException naming the first missing id.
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

public final class DarkRowBrandnameBinding implements ViewBinding {
  /**
   * Root returned by getRoot; the card is a separate child held in cardView.
   */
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
  public static DarkRowBrandnameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the returned row has no layout params from a container
    // until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DarkRowBrandnameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is always the LinearLayout root. When
    // attachToParent is true, the parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.dark_row_brandname, parent, false);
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

  private DarkRowBrandnameBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardView, @NonNull ImageView ivForm,
      @NonNull LinearLayout rippleLayout, @NonNull TextView tvCompany, @NonNull TextView tvForm,
      @NonNull TextView tvGeneric, @NonNull TextView tvName, @NonNull TextView tvStrength) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivForm = ivForm;
    this.rippleLayout = rippleLayout;
    this.tvCompany = tvCompany;
    this.tvForm = tvForm;
    this.tvGeneric = tvGeneric;
    this.tvName = tvName;
    this.tvStrength = tvStrength;
  }

  @NonNull
  public static DarkRowBrandnameBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported by name.
    int id;
    missingId: {
      // Lookup order decides the reported id: if cardView and tvName are both missing, the message
      // names cardView.
      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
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

      id = R.id.tvCompany;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tvForm;
      TextView tvForm = ViewBindings.findChildViewById(rootView, id);
      if (tvForm == null) {
        break missingId;
      }

      id = R.id.tvGeneric;
      TextView tvGeneric = ViewBindings.findChildViewById(rootView, id);
      if (tvGeneric == null) {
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

      // Casting the root assumes a LinearLayout root; any other type throws ClassCastException
      // here.
      return new DarkRowBrandnameBinding((LinearLayout) rootView, cardView, ivForm, rippleLayout,
          tvCompany, tvForm, tvGeneric, tvName, tvStrength);
    }
    // Turns the numeric id into its package:id/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
