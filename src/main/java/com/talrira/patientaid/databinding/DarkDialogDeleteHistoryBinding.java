/*
 * Holds typed references to the five child views of the dark delete-history dialog, under a
 * CardView root. inflate builds R.layout.dark_dialog_delete_history and passes the root to bind.
 * bind finds aLog, bLog, the cancel and ok images and textDialogLog by id in that order, then
 * constructs the object; a missing view ends the search with an exception instead.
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

import com.talrira.patientaid.R;

public final class DarkDialogDeleteHistoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView aLog;

  @NonNull
  public final TextView bLog;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivOk;

  @NonNull
  public final TextView textDialogLog;

  /**
   * Private, so instances exist only after bind's checks. aLog, ivCancel and ivOk share the
   * ImageView type, so the argument order here and in bind's call must stay matched; a swap still
   * compiles and puts views in the wrong fields.
   */
  private DarkDialogDeleteHistoryBinding(@NonNull CardView rootView, @NonNull ImageView aLog,
      @NonNull TextView bLog, @NonNull ImageView ivCancel, @NonNull ImageView ivOk,
      @NonNull TextView textDialogLog) {
    this.rootView = rootView;
    this.aLog = aLog;
    this.bLog = bLog;
    this.ivCancel = ivCancel;
    this.ivOk = ivOk;
    this.textDialogLog = textDialogLog;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DarkDialogDeleteHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DarkDialogDeleteHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind needs the layout root, not the parent, hence attachToRoot false and the manual addView;
    // a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dark_dialog_delete_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DarkDialogDeleteHistoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.aLog;
      ImageView aLog = ViewBindings.findChildViewById(rootView, id);
      if (aLog == null) {
        break missingId;
      }

      id = R.id.bLog;
      TextView bLog = ViewBindings.findChildViewById(rootView, id);
      if (bLog == null) {
        break missingId;
      }

      // Looks up R.id.iv_cancel, while the logout binding looks up iv_cancel_log, so each layout
      // must carry its own spelling of this id.
      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_ok;
      ImageView ivOk = ViewBindings.findChildViewById(rootView, id);
      if (ivOk == null) {
        break missingId;
      }

      id = R.id.text_dialog_Log;
      TextView textDialogLog = ViewBindings.findChildViewById(rootView, id);
      if (textDialogLog == null) {
        break missingId;
      }

      // Reached only after all five lookups pass; the root must be a CardView or this cast throws
      // ClassCastException.
      return new DarkDialogDeleteHistoryBinding((CardView) rootView, aLog, bLog, ivCancel, ivOk,
          textDialogLog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
