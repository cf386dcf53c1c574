/*
 * Gives typed access to two required Buttons, btnCancel and btnConfirmDelete, in the
 * dialog_delete_confirmation_dark layout, whose root is a LinearLayout rather than the CardView
 * used by the other dialog bindings here. inflate builds the tree and bind returns the object or
 * throws naming the first missing id.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.talrira.patientaid.R;

public final class DialogDeleteConfirmationDarkBinding implements ViewBinding {
  /**
   * Held as LinearLayout because bind casts the root to that type; getRoot returns it with that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirmDelete;

  private DialogDeleteConfirmationDarkBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnConfirmDelete) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirmDelete = btnConfirmDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteConfirmationDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static DialogDeleteConfirmationDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_delete_confirmation_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteConfirmationDarkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btnCancel is checked first, so if both buttons are missing only btnCancel is named in the
      // error.
      id = R.id.btnCancel;
      Button btnCancel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirmDelete;
      Button btnConfirmDelete = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmDelete == null) {
        break missingId;
      }

      // Both buttons are non-null here; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new DialogDeleteConfirmationDarkBinding((LinearLayout) rootView, btnCancel,
          btnConfirmDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
