/*
 * Gives typed, non-null access to the views of the drug_add_list layout: a card, an image, a
 * nested LinearLayout and three text views under a LinearLayout root. Either inflate overload
 * inflates the layout detached and hands the root to bind. bind checks six ids in order and builds
 * the instance only when all six are present. The private constructor leaves bind as the only way
 * to get an instance, so each field is assigned once.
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
import androidx.cardview.widget.CardView;

import com.talrira.patientaid.R;

import androidx.viewbinding.ViewBindings;

public final class DrugAddListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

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

  private DrugAddListBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull TextView formName, @NonNull ImageView ivForm, @NonNull LinearLayout rippleLayout,
      @NonNull TextView tvName, @NonNull TextView tvStrength) {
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrugAddListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrugAddListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding the view afterwards keeps root pointing at the layout itself
    // for bind; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.drug_add_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrugAddListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.formName;
      TextView formName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (formName == null) {
        break missingId;
      }

      id = R.id.iv_form;
      ImageView ivForm = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivForm == null) {
        break missingId;
      }

      // rippleLayout is a child found by id, separate from the LinearLayout root returned by
      // getRoot.
      id = R.id.ripple_layout;
      LinearLayout rippleLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rippleLayout == null) {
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

      // The root is cast only after every lookup passes, so a missing child is reported before a
      // root of the wrong type raises ClassCastException.
      return new DrugAddListBinding((LinearLayout) rootView, cardView, formName, ivForm,
          rippleLayout, tvName, tvStrength);
    }
    // Only the first missing id in check order is reported; if tvName and tvStrength are both
    // absent, the message names tvName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
