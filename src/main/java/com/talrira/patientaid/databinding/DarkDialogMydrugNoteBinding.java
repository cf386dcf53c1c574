/*
 * Holds the views of the dark_dialog_mydrug_note layout: edit and save buttons, a note input, a
 * close icon and two text views under a ConstraintLayout root. The inflate overloads create the
 * tree and pass it to bind. bind finds the six children one by one, failing on the first that is
 * absent, and then calls the private constructor.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.talrira.patientaid.R;

import androidx.viewbinding.ViewBindings;

public final class DarkDialogMydrugNoteBinding implements ViewBinding {
  /**
   * The root element, cast to ConstraintLayout in bind. This dialog's root is not a card like its
   * sibling dialogs, so callers get a ConstraintLayout from getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up as MaterialButton, so the layout element with this id must be that class or a
   * subclass of it.
   */
  @NonNull
  public final MaterialButton btnEdit;

  @NonNull
  public final MaterialButton btnSave;

  /**
   * Both etNote and tvNote are bound. Which one is shown at a given time is left to the caller.
   */
  @NonNull
  public final EditText etNote;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvTitle;

  private DarkDialogMydrugNoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnEdit, @NonNull MaterialButton btnSave, @NonNull EditText etNote,
      @NonNull ImageView ivClose, @NonNull TextView tvNote, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.btnSave = btnSave;
    this.etNote = etNote;
    this.ivClose = ivClose;
    this.tvNote = tvNote;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DarkDialogMydrugNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching. The caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DarkDialogMydrugNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so a true attachToParent with a null parent would fail at
    // addView.
    View root = inflater.inflate(R.layout.dark_dialog_mydrug_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DarkDialogMydrugNoteBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each search keeps the failing id available after the break. If btnSave is
    // absent, the exception names btnSave, and no later view is checked.
    missingId: {
      id = R.id.btnEdit;
      MaterialButton btnEdit = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btnSave;
      MaterialButton btnSave = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etNote;
      EditText etNote = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etNote == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextView tvNote = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      // The field tvTitle comes from the tv_title id, while the other ids here are camelCase.
      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only now, after all six children were found. A wrong root type is
      // therefore noticed only when every lookup has passed.
      return new DarkDialogMydrugNoteBinding((ConstraintLayout) rootView, btnEdit, btnSave, etNote,
          ivClose, tvNote, tvTitle);
    }
    // The resource name of the missing id becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
