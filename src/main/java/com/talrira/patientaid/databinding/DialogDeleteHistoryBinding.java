/*
 * Inflates the layout R.layout.dialog_delete_history and gathers its root CardView and five child
 * views into one immutable object, so callers reach each view through a final field instead of
 * repeated lookups. Both inflate methods end in bind, which is the only caller of the private
 * constructor. bind checks that every expected child exists and throws on the first one absent, so
 * a built instance never holds a null view.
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

import com.talrira.patientaid.R;

import androidx.viewbinding.ViewBindings;

public final class DialogDeleteHistoryBinding implements ViewBinding {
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
   * Only reachable from bind, after each argument has been checked as non-null.
   */
  private DialogDeleteHistoryBinding(@NonNull CardView rootView, @NonNull ImageView aLog,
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
  public static DialogDeleteHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater with attachToRoot false, so the root gets layout params suited
   * to parent without being attached. Attaching is then done by hand only when attachToParent is
   * true, and in that case parent must be non-null.
   */
  @NonNull
  public static DialogDeleteHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_delete_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteHistoryBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below with its id.
    int id;
    missingId: {
      // Each id is set before its lookup, so after a break it names the view that failed, e.g.
      // "com.talrira.patientaid:id/a_log".
      id = R.id.a_log;
      ImageView aLog = ViewBindings.findChildViewById(rootView, id);
      if (aLog == null) {
        break missingId;
      }

      id = R.id.b_log;
      TextView bLog = ViewBindings.findChildViewById(rootView, id);
      if (bLog == null) {
        break missingId;
      }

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

      id = R.id.text_dialog_log;
      TextView textDialogLog = ViewBindings.findChildViewById(rootView, id);
      if (textDialogLog == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a CardView.
      return new DialogDeleteHistoryBinding((CardView) rootView, aLog, bLog, ivCancel, ivOk,
          textDialogLog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
