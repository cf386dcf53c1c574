/*
 * Wraps an inflated confirmation layout whose root is a LinearLayout and holds direct references
 * to its two buttons. Callers either inflate the layout through one of the inflate overloads,
 * which both end in bind, or pass an already inflated view to bind. bind checks that each required
 * child exists before the constructor runs, so every public field is non-null once an instance
 * exists.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.talrira.patientaid.R;

import androidx.viewbinding.ViewBindings;

public final class DialogeDeleteConfirmationBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind casts the view it is given to LinearLayout,
   * so a root of any other type fails with ClassCastException.
   */
  private final LinearLayout rootView;

  public final Button btnCancel;

  public final Button btnConfirmDelete;

  private DialogeDeleteConfirmationBinding(LinearLayout rootView,
      Button btnCancel, Button btnConfirmDelete) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirmDelete = btnConfirmDelete;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogeDeleteConfirmationBinding inflate(LayoutInflater inflater) {
    // A null parent means the inflater has no container from which to build layout parameters for
    // the root.
    return inflate(inflater, null, false);
  }

  public static DialogeDeleteConfirmationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialoge_delete_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogeDeleteConfirmationBinding bind(View rootView) {
    // The first required child that is missing breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm_delete;
      Button btnConfirmDelete = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmDelete == null) {
        break missingId;
      }

      return new DialogeDeleteConfirmationBinding((LinearLayout) rootView, btnCancel,
          btnConfirmDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
