/*
 * Wraps the company_row_rark layout, whose root is a MaterialCardView, in an object of typed view
 * references. Both inflate overloads end in bind, which can also take a view that is already
 * inflated. bind looks up each required child by ID and throws a NullPointerException naming the
 * first one missing. Otherwise it builds the holder through the private constructor.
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

public final class CompanyRowRarkBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout layoutLinear;

  @NonNull
  public final MaterialCardView mainLayoutSpinner;

  @NonNull
  public final TextView txSymptom;

  private CompanyRowRarkBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout layoutLinear, @NonNull MaterialCardView mainLayoutSpinner,
      @NonNull TextView txSymptom) {
    this.rootView = rootView;
    this.layoutLinear = layoutLinear;
    this.mainLayoutSpinner = mainLayoutSpinner;
    this.txSymptom = txSymptom;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyRowRarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyRowRarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters here, and attaching happens separately
    // below. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.company_row_rark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyRowRarkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_linear;
      LinearLayout layoutLinear = ViewBindings.findChildViewById(rootView, id);
      if (layoutLinear == null) {
        break missingId;
      }

      // Taken by cast, not lookup, so a root that is not a MaterialCardView throws
      // ClassCastException here.
      MaterialCardView mainLayoutSpinner = (MaterialCardView) rootView;

      id = R.id.tx_symptom;
      TextView txSymptom = ViewBindings.findChildViewById(rootView, id);
      if (txSymptom == null) {
        break missingId;
      }

      return new CompanyRowRarkBinding((MaterialCardView) rootView, layoutLinear,
          mainLayoutSpinner, txSymptom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
