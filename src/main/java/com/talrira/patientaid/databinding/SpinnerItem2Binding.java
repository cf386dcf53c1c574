/*
 * Binds the spinner_item2 layout, whose root is a LinearLayout holding a LinearLayout with id
 * cardView and a TextView with id txSymptom. inflate produces the tree and bind resolves the two
 * children in order, throwing a NullPointerException that names the first missing id. The returned
 * object keeps final references, so it stays tied to that one inflated tree.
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

import com.talrira.patientaid.R;

public final class SpinnerItem2Binding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by a child lookup, so it is a separate view from rootView even though both are
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final TextView txSymptom;

  private SpinnerItem2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout cardView,
      @NonNull TextView txSymptom) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.txSymptom = txSymptom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled by addView below rather than by the inflater, which means parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.spinner_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerItem2Binding bind(@NonNull View rootView) {
    int id = R.id.cardView;
    LinearLayout cardView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
    if (cardView == null) {
      id = R.id.cardView;
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.txSymptom;
    // Reached only after cardView was found; when both ids are missing, the message names
    // cardView.
    TextView txSymptom = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (txSymptom == null) {
      id = R.id.txSymptom;
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast fails with ClassCastException if the view passed to bind is not a
    // LinearLayout.
    return new SpinnerItem2Binding((LinearLayout) rootView, cardView, txSymptom);
  }
}
