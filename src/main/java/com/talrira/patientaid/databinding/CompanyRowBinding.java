/*
 * Binds the company_row layout, a MaterialCardView root, to typed fields: two required children,
 * layoutLinear and txSymptom, plus the root itself. inflate builds the view and passes its root to
 * bind, which finds the children by ID and throws, naming the first one missing. The root is
 * exposed both through getRoot() and as mainLayoutSpinner, which are the same object.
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

public final class CompanyRowBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout layoutLinear;

  @NonNull
  public final MaterialCardView mainLayoutSpinner;

  @NonNull
  public final TextView txSymptom;

  private CompanyRowBinding(@NonNull MaterialCardView rootView,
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
  public static CompanyRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters, and addView does any attaching. Requesting
    // attachment with a null parent throws at addView.
    View root = inflater.inflate(R.layout.company_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves the ID of the view that was not found.
      id = R.id.layout_linear;
      LinearLayout layoutLinear = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutLinear == null) {
        break missingId;
      }

      // mainLayoutSpinner is the root, so it is not looked up and cannot cause a break. It sits
      // between the two lookups without changing id, and its cast throws ClassCastException if the
      // root is not a MaterialCardView.
      MaterialCardView mainLayoutSpinner = (MaterialCardView) rootView;

      id = R.id.txSymptom;
      TextView txSymptom = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txSymptom == null) {
        break missingId;
      }

      return new CompanyRowBinding((MaterialCardView) rootView, layoutLinear, mainLayoutSpinner,
          txSymptom);
    }
    // Reached only by a break, so id names layout_linear or txSymptom, whichever was found missing
    // first, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
