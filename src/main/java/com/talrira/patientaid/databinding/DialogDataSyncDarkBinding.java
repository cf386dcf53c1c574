/*
 * Gives typed access to the dialog_data_sync_dark layout's CardView root and the same four ids,
 * field names and types as DialogDataSyncBinding. Both layouts must therefore declare
 * btn_ok_dialogue_data_sync, iv_warn and both text views for bind to succeed. inflate creates the
 * tree and bind checks each id, building the object or throwing with the first missing id.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;

import com.talrira.patientaid.R;

public final class DialogDataSyncDarkBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnOkDialogueDataSync;

  @NonNull
  public final ImageView ivWarn;

  @NonNull
  public final TextView tvBodyDialogueDataSync;

  @NonNull
  public final TextView tvTitleDialogueDataSync;

  /**
   * Private; bind calls it only after every lookup found its view.
   */
  private DialogDataSyncDarkBinding(@NonNull CardView rootView,
      @NonNull Button btnOkDialogueDataSync, @NonNull ImageView ivWarn,
      @NonNull TextView tvBodyDialogueDataSync, @NonNull TextView tvTitleDialogueDataSync) {
    this.rootView = rootView;
    this.btnOkDialogueDataSync = btnOkDialogueDataSync;
    this.ivWarn = ivWarn;
    this.tvBodyDialogueDataSync = tvBodyDialogueDataSync;
    this.tvTitleDialogueDataSync = tvTitleDialogueDataSync;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDataSyncDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDataSyncDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the layout's own root; a non-null parent still shapes its
    // LayoutParams.
    View root = inflater.inflate(R.layout.dialog_data_sync_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDataSyncDarkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so the error path after the block names the view that failed.
      id = R.id.btn_ok_dialogue_data_sync;
      Button btnOkDialogueDataSync = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnOkDialogueDataSync == null) {
        break missingId;
      }

      id = R.id.iv_warn;
      ImageView ivWarn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivWarn == null) {
        break missingId;
      }

      id = R.id.tv_body_dialogue_data_sync;
      TextView tvBodyDialogueDataSync = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBodyDialogueDataSync == null) {
        break missingId;
      }

      // Last lookup: a failure here means the three earlier ones all succeeded.
      id = R.id.tv_title_dialogue_data_sync;
      TextView tvTitleDialogueDataSync = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDialogueDataSync == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView.
      return new DialogDataSyncDarkBinding((CardView) rootView, btnOkDialogueDataSync, ivWarn,
          tvBodyDialogueDataSync, tvTitleDialogueDataSync);
    }
    // Converts the failing id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
