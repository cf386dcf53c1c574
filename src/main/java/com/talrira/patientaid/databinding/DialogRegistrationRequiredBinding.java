/*
 * Gives typed access to the six views of the dialog_registration_required layout, whose root must
 * be a CardView. inflate builds the tree and passes its root to bind. bind finds five child ids in
 * order, throws a NullPointerException naming the first one not found, and otherwise calls the
 * private constructor. cvBody is the root itself, so getRoot and cvBody return the same object.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.talrira.patientaid.R;

public final class DialogRegistrationRequiredBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView aLog;

  @NonNull
  public final MaterialButton btnRegisterRegistrationRequiredDialogue;

  @NonNull
  public final MaterialButton btnSkipNowRegistrationRequiredDialogue;

  @NonNull
  public final CardView cvBody;

  @NonNull
  public final TextView tvBodyRegistrationRequiredDialogue;

  @NonNull
  public final TextView tvTitleRegistrationRequiredDialogue;

  /**
   * Private; the only caller is bind, after every argument has been checked as non-null.
   */
  private DialogRegistrationRequiredBinding(@NonNull CardView rootView, @NonNull ImageView aLog,
      @NonNull MaterialButton btnRegisterRegistrationRequiredDialogue,
      @NonNull MaterialButton btnSkipNowRegistrationRequiredDialogue, @NonNull CardView cvBody,
      @NonNull TextView tvBodyRegistrationRequiredDialogue,
      @NonNull TextView tvTitleRegistrationRequiredDialogue) {
    this.rootView = rootView;
    this.aLog = aLog;
    this.btnRegisterRegistrationRequiredDialogue = btnRegisterRegistrationRequiredDialogue;
    this.btnSkipNowRegistrationRequiredDialogue = btnSkipNowRegistrationRequiredDialogue;
    this.cvBody = cvBody;
    this.tvBodyRegistrationRequiredDialogue = tvBodyRegistrationRequiredDialogue;
    this.tvTitleRegistrationRequiredDialogue = tvTitleRegistrationRequiredDialogue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRegistrationRequiredBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false return a detached tree without parent layout params; the caller is
    // responsible for placing it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRegistrationRequiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only shapes the root's layout params and bind
    // always works on the bare root.
    View root = inflater.inflate(R.layout.dialog_registration_required, parent, false);
    // Needs a non-null parent when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRegistrationRequiredBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is assigned before each lookup, so a break carries the failing id out of this block to
    // the throw below.
    missingId: {
      id = R.id.a_log;
      ImageView aLog = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (aLog == null) {
        break missingId;
      }

      id = R.id.btn_register_registration_required_dialogue;
      MaterialButton btnRegisterRegistrationRequiredDialogue = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnRegisterRegistrationRequiredDialogue == null) {
        break missingId;
      }

      id = R.id.btn_skipNow_registration_required_dialogue;
      MaterialButton btnSkipNowRegistrationRequiredDialogue = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSkipNowRegistrationRequiredDialogue == null) {
        break missingId;
      }

      // No lookup and no null check: cvBody is the root cast to CardView. A root of another type
      // throws ClassCastException here.
      CardView cvBody = (CardView) rootView;

      id = R.id.tv_body_registration_required_dialogue;
      TextView tvBodyRegistrationRequiredDialogue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBodyRegistrationRequiredDialogue == null) {
        break missingId;
      }

      id = R.id.tv_title_registration_required_dialogue;
      TextView tvTitleRegistrationRequiredDialogue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRegistrationRequiredDialogue == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The first argument and cvBody are the same
      // view.
      return new DialogRegistrationRequiredBinding((CardView) rootView, aLog,
          btnRegisterRegistrationRequiredDialogue, btnSkipNowRegistrationRequiredDialogue, cvBody,
          tvBodyRegistrationRequiredDialogue, tvTitleRegistrationRequiredDialogue);
    }
    // Converts the numeric id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
