/*
 * Binds the dark_spinner_item2 layout, whose LinearLayout root holds a second LinearLayout
 * (cardView) and one TextView (txSymptom). Both inflate overloads inflate the layout and hand it
 * to bind. bind looks up cardView, then tx_symptom, and throws a NullPointerException naming the
 * first ID it cannot find, so a returned binding never holds null views.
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

public final class DarkSpinnerItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final TextView txSymptom;

  private DarkSpinnerItem2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout cardView,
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
  public static DarkSpinnerItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DarkSpinnerItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters because attachToRoot is false; attaching
    // is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dark_spinner_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DarkSpinnerItem2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Example: with cardView present but tx_symptom missing, id is R.id.tx_symptom at the break,
    // and the thrown message names that resource.
    missingId: {
      id = R.id.cardView;
      LinearLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.tx_symptom;
      TextView txSymptom = ViewBindings.findChildViewById(rootView, id);
      if (txSymptom == null) {
        break missingId;
      }

      // Casting assumes the root is a LinearLayout; any other root type fails here with
      // ClassCastException after both lookups succeed.
      return new DarkSpinnerItem2Binding((LinearLayout) rootView, cardView, txSymptom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
