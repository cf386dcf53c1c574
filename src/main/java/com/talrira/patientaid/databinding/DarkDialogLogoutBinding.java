/*
 * Holds typed references to the five child views of the dark logout dialog, under a CardView root.
 * inflate builds R.layout.dark_dialog_logout and hands the root to bind. bind finds each view by
 * id in field order and constructs the object only when all five exist.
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

public final class DarkDialogLogoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView aLog;

  @NonNull
  public final TextView bLog;

  @NonNull
  public final ImageView ivCancelLog;

  @NonNull
  public final ImageView ivOkLog;

  @NonNull
  public final TextView textDialogLog;

  /**
   * Private; only bind creates instances. aLog, bLog and textDialogLog are found by the same ids
   * as in the delete-history binding, so the two classes differ in their lookups only at the
   * cancel and ok icons, and in the layout they inflate.
   */
  private DarkDialogLogoutBinding(@NonNull CardView rootView, @NonNull ImageView aLog,
      @NonNull TextView bLog, @NonNull ImageView ivCancelLog, @NonNull ImageView ivOkLog,
      @NonNull TextView textDialogLog) {
    this.rootView = rootView;
    this.aLog = aLog;
    this.bLog = bLog;
    this.ivCancelLog = ivCancelLog;
    this.ivOkLog = ivOkLog;
    this.textDialogLog = textDialogLog;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DarkDialogLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DarkDialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view stays the layout root that bind needs; an attach
    // request with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dark_dialog_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DarkDialogLogoutBinding bind(@NonNull View rootView) {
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

      // A layout that carries R.id.iv_cancel instead of iv_cancel_log stops here, so the message
      // ends in id/iv_cancel_log.
      id = R.id.iv_cancel_log;
      ImageView ivCancelLog = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelLog == null) {
        break missingId;
      }

      id = R.id.iv_ok_log;
      ImageView ivOkLog = ViewBindings.findChildViewById(rootView, id);
      if (ivOkLog == null) {
        break missingId;
      }

      id = R.id.text_dialog_Log;
      TextView textDialogLog = ViewBindings.findChildViewById(rootView, id);
      if (textDialogLog == null) {
        break missingId;
      }

      // The root must be a CardView; any other root type throws ClassCastException here, after
      // every lookup has passed.
      return new DarkDialogLogoutBinding((CardView) rootView, aLog, bLog, ivCancelLog, ivOkLog,
          textDialogLog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
