/*
 * Holds references to the CardView root of R.layout.dialog_edit_comment and its two children, a
 * Button and an EditText, after checking that both exist. inflate creates the tree and passes it
 * to bind, the only caller of the private constructor.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.talrira.patientaid.R;

import androidx.viewbinding.ViewBindings;

public final class DialogEditCommentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnEdit;

  @NonNull
  public final EditText etEditComment;

  private DialogEditCommentBinding(@NonNull CardView rootView, @NonNull Button btnEdit,
      @NonNull EditText etEditComment) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.etEditComment = etEditComment;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params; the root is added to it only when attachToParent is true,
   * and that case needs parent to be non-null.
   */
  @NonNull
  public static DialogEditCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_edit_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditCommentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below with its id.
    int id;
    // btn_edit is checked first, so if both views are absent the message names btn_edit.
    missingId: {
      id = R.id.btn_edit;
      Button btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.et_edit_comment;
      EditText etEditComment = ViewBindings.findChildViewById(rootView, id);
      if (etEditComment == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CardView.
      return new DialogEditCommentBinding((CardView) rootView, btnEdit, etEditComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
