/*
 * Binds the spinner_item4 layout, whose root must be a MaterialCardView. bind resolves cardView,
 * txSymptom and txSymptom1 as descendants of that root, in that order, and stops with a
 * NullPointerException naming the first id it cannot find. mainLayoutSpinner4 is not looked up; it
 * is the root itself, taken by cast between the lookups. Both inflate overloads end in bind, so
 * every construction path goes through the same checks.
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

public final class SpinnerItem4Binding implements ViewBinding {

  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout cardView;

  /**
   * The same object as rootView, so changes made through either field affect one view.
   */
  @NonNull
  public final MaterialCardView mainLayoutSpinner4;

  @NonNull
  public final TextView txSymptom;

  @NonNull
  public final TextView txSymptom1;

  private SpinnerItem4Binding(@NonNull MaterialCardView rootView, @NonNull LinearLayout cardView,
      @NonNull MaterialCardView mainLayoutSpinner4, @NonNull TextView txSymptom,
      @NonNull TextView txSymptom1) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.mainLayoutSpinner4 = mainLayoutSpinner4;
    this.txSymptom = txSymptom;
    this.txSymptom1 = txSymptom1;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerItem4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerItem4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, while attaching is left to addView; a true
    // attachToParent with a null parent cannot be honoured.
    View root = inflater.inflate(R.layout.spinner_item4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerItem4Binding bind(@NonNull View rootView) {
    // The first lookup, so a layout missing cardView reports it even if txSymptom or txSymptom1
    // are also absent.
    int id = R.id.cardView;
    LinearLayout cardView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
    if (cardView == null) {
      id = R.id.cardView;
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast sits after the cardView lookup, so a root of the wrong type only surfaces here once
    // cardView has been found.
    MaterialCardView mainLayoutSpinner4 = (MaterialCardView) rootView;

    id = R.id.txSymptom;
    TextView txSymptom = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (txSymptom == null) {
      id = R.id.txSymptom;
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.txSymptom1;
    // txSymptom1 is a separate id from txSymptom. Both must exist, and the search returns the
    // first descendant matching each id.
    TextView txSymptom1 = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (txSymptom1 == null) {
      id = R.id.txSymptom1;
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The same root is passed twice, once as rootView and once as mainLayoutSpinner4.
    return new SpinnerItem4Binding((MaterialCardView) rootView, cardView, mainLayoutSpinner4,
        txSymptom, txSymptom1);
  }
}
