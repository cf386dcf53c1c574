/*
 * Builds the activity_pharmacy_search layout and binds it. Both inflate overloads create the view
 * tree and hand it to bind, which finds the one included search layout by id, wraps it in a
 * LayoutSearchBinding and stores that with the ConstraintLayout root. Callers reach the child
 * binding through layoutPharmacy and the tree through getRoot.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.talrira.patientaid.R;

public final class ActivityPharmacySearchBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final LayoutSearchBinding layoutPharmacy;

  public static ActivityPharmacySearchBinding inflate(
      LayoutInflater inflater
  ) {
    // No parent is passed, so the root gets no parent-derived layout params and stays detached
    // until the caller adds getRoot somewhere.
    return inflate(inflater, null, false);
  }

  public static ActivityPharmacySearchBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that its layout params apply. Attaching is done by hand below,
    // so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_pharmacy_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private  ActivityPharmacySearchBinding(
      ConstraintLayout rootView,
      LayoutSearchBinding layoutPharmacy) {
    this.rootView = rootView;
    this.layoutPharmacy = layoutPharmacy;
  }

  public static ActivityPharmacySearchBinding bind( View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.layoutPharmacy;
      View layoutPharmacy = ViewBindings.findChildViewById(rootView, id);
      if (layoutPharmacy == null) {
        break missingId;
      }
      LayoutSearchBinding binding_layoutPharmacy = LayoutSearchBinding.bind(layoutPharmacy);

      return new ActivityPharmacySearchBinding((ConstraintLayout) rootView, binding_layoutPharmacy
      );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
