/*
 * Binds the dialog_app_trail_expired layout: a CardView root, also exposed as cvBody, containing
 * two ImageViews (aLog and close), two MaterialButtons and two TextViews. Both inflate overloads
 * inflate the layout and hand it to bind. bind verifies each required child in a fixed order,
 * casts the root for cvBody, and builds the binding only when nothing is missing. The first absent
 * child stops the process with a NullPointerException that carries its resource name.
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

public final class DialogAppTrailExpiredBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView aLog;

  @NonNull
  public final MaterialButton btnLoginTrailExpiredDialogue;

  @NonNull
  public final MaterialButton btnRegisterTrailExpiredDialogue;

  @NonNull
  public final ImageView close;

  @NonNull
  public final CardView cvBody;

  @NonNull
  public final TextView tvBodyTrailExpiredDialogue;

  @NonNull
  public final TextView tvTitleTrailExpiredDialogue;

  private DialogAppTrailExpiredBinding(@NonNull CardView rootView, @NonNull ImageView aLog,
      @NonNull MaterialButton btnLoginTrailExpiredDialogue,
      @NonNull MaterialButton btnRegisterTrailExpiredDialogue, @NonNull ImageView close,
      @NonNull CardView cvBody, @NonNull TextView tvBodyTrailExpiredDialogue,
      @NonNull TextView tvTitleTrailExpiredDialogue) {
    this.rootView = rootView;
    this.aLog = aLog;
    this.btnLoginTrailExpiredDialogue = btnLoginTrailExpiredDialogue;
    this.btnRegisterTrailExpiredDialogue = btnRegisterTrailExpiredDialogue;
    this.close = close;
    this.cvBody = cvBody;
    this.tvBodyTrailExpiredDialogue = tvBodyTrailExpiredDialogue;
    this.tvTitleTrailExpiredDialogue = tvTitleTrailExpiredDialogue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppTrailExpiredBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to provide layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppTrailExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent, if given, only provides layout parameters; the
    // following addView attaches it and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_app_trail_expired, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppTrailExpiredBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Order is a_log, btn_login_trail_expired_dialogue, btn_register_trail_expired_dialogue,
    // close, then the two TextViews. If the register button is missing, id holds its ID at the
    // break, and neither close nor the TextViews are examined.
    missingId: {
      id = R.id.a_log;
      ImageView aLog = ViewBindings.findChildViewById(rootView, id);
      if (aLog == null) {
        break missingId;
      }

      id = R.id.btn_login_trail_expired_dialogue;
      MaterialButton btnLoginTrailExpiredDialogue = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginTrailExpiredDialogue == null) {
        break missingId;
      }

      id = R.id.btn_register_trail_expired_dialogue;
      MaterialButton btnRegisterTrailExpiredDialogue = ViewBindings.findChildViewById(rootView, id);
      if (btnRegisterTrailExpiredDialogue == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // cvBody is the root CardView itself, obtained by cast rather than lookup. A root of another
      // type throws ClassCastException here, after the four earlier children have been found.
      CardView cvBody = (CardView) rootView;

      id = R.id.tv_body_trail_expired_dialogue;
      TextView tvBodyTrailExpiredDialogue = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyTrailExpiredDialogue == null) {
        break missingId;
      }

      id = R.id.tv_title_trail_expired_dialogue;
      TextView tvTitleTrailExpiredDialogue = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTrailExpiredDialogue == null) {
        break missingId;
      }

      // rootView and cvBody receive the same object; the two MaterialButtons and the two TextViews
      // share types, so their argument order must match the constructor's parameters.
      return new DialogAppTrailExpiredBinding((CardView) rootView, aLog,
          btnLoginTrailExpiredDialogue, btnRegisterTrailExpiredDialogue, close, cvBody,
          tvBodyTrailExpiredDialogue, tvTitleTrailExpiredDialogue);
    }
    // id is the ID whose lookup returned null; getResourceName converts it to the qualified
    // resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
