/*
 * Gives typed access to the dialog_data_sync layout's CardView root and its four required
 * children: a Button, an ImageView and two TextViews. inflate creates the tree and bind checks
 * each id in turn, returning a fully filled object or throwing with the first missing id's name.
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

public final class DialogDataSyncBinding implements ViewBinding {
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

  private DialogDataSyncBinding(@NonNull CardView rootView,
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
  public static DialogDataSyncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDataSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false so the returned view is the layout root rather than
    // parent.
    View root = inflater.inflate(R.layout.dialog_data_sync, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDataSyncBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if this Button and others are missing the message names
      // btn_ok_dialogue_data_sync; a non-Button with this id throws ClassCastException instead.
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

      id = R.id.tv_title_dialogue_data_sync;
      TextView tvTitleDialogueDataSync = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDialogueDataSync == null) {
        break missingId;
      }

      // All four references are non-null here; the cast requires the root to be a CardView.
      return new DialogDataSyncBinding((CardView) rootView, btnOkDialogueDataSync, ivWarn,
          tvBodyDialogueDataSync, tvTitleDialogueDataSync);
    }
    // getResourceName gives the full name of the id that failed and throws
    // Resources.NotFoundException for an id that rootView's resources don't define.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so no caller sees a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
