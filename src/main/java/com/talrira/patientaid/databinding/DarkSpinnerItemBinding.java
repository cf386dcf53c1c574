/*
 * Binds the dark_spinner_item layout, whose MaterialCardView root is exposed both by getRoot and
 * as mainLayoutSpinner, plus one TextView child. The inflate overloads inflate the layout and pass
 * it to bind. bind casts the root, then requires tx_symptom, and throws a NullPointerException
 * naming that ID if it is missing.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.talrira.patientaid.R;

public final class DarkSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView mainLayoutSpinner;

  @NonNull
  public final TextView txSymptom;

  private DarkSpinnerItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView mainLayoutSpinner, @NonNull TextView txSymptom) {
    this.rootView = rootView;
    this.mainLayoutSpinner = mainLayoutSpinner;
    this.txSymptom = txSymptom;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DarkSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DarkSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only provides layout parameters; when attachToParent is
    // true, the addView below attaches the root and requires a non-null parent.
    View root = inflater.inflate(R.layout.dark_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DarkSpinnerItemBinding bind(@NonNull View rootView) {
    // The root view itself serves as the spinner's main layout.
    MaterialCardView mainLayoutSpinner = (MaterialCardView) rootView;

    // The root is cast before this lookup, so a root of the wrong type fails with
    // ClassCastException before tx_symptom is checked.
    int id = R.id.tx_symptom;
    TextView txSymptom = ViewBindings.findChildViewById(rootView, id);
    if (txSymptom == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView and mainLayoutSpinner end up as the same MaterialCardView instance.
    return new DarkSpinnerItemBinding((MaterialCardView) rootView, mainLayoutSpinner, txSymptom);
  }
}
