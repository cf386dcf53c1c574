/*
 * Binds the dark_dialog_sync_required layout, whose root is a MaterialCardView, to two ImageViews
 * and three TextViews found by id. inflate creates the tree and passes its root to bind, which
 * looks up each child in a fixed order and builds the binding only if all five exist. Otherwise it
 * throws NullPointerException naming the first id it could not find. The returned object exposes
 * the children as final public fields and the root through getRoot().
 */
package com.talrira.patientaid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.talrira.patientaid.R;

import androidx.viewbinding.ViewBindings;

/**
 * Built only through bind, since the constructor is private; the ViewBinding interface lets
 * generic code fetch the root.
 */
public final class DarkDialogSyncRequiredBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Like the other view fields, final and never null once the binding exists, because bind refuses
   * to construct it with any view missing.
   */
  @NonNull
  public final ImageView aLog;

  @NonNull
  public final ImageView ivOkDialogueSyncRequired;

  @NonNull
  public final TextView tvBody2DatabaseUpdateRequiredDialogue;

  @NonNull
  public final TextView tvBodyDatabaseUpdateRequiredDialogue;

  @NonNull
  public final TextView tvTitleDatabaseUpdateRequiredDialogue;

  /**
   * Stores what bind found; it runs no checks, since bind already rejected every null.
   */
  private DarkDialogSyncRequiredBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView aLog, @NonNull ImageView ivOkDialogueSyncRequired,
      @NonNull TextView tvBody2DatabaseUpdateRequiredDialogue,
      @NonNull TextView tvBodyDatabaseUpdateRequiredDialogue,
      @NonNull TextView tvTitleDatabaseUpdateRequiredDialogue) {
    this.rootView = rootView;
    this.aLog = aLog;
    this.ivOkDialogueSyncRequired = ivOkDialogueSyncRequired;
    this.tvBody2DatabaseUpdateRequiredDialogue = tvBody2DatabaseUpdateRequiredDialogue;
    this.tvBodyDatabaseUpdateRequiredDialogue = tvBodyDatabaseUpdateRequiredDialogue;
    this.tvTitleDatabaseUpdateRequiredDialogue = tvTitleDatabaseUpdateRequiredDialogue;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DarkDialogSyncRequiredBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is created without container LayoutParams and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DarkDialogSyncRequiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the call returns the new root rather than the
    // parent; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.dark_dialog_sync_required, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DarkDialogSyncRequiredBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The checking order fixes which id the error reports. If
      // tv_body_database_update_required_dialogue and tv_title_database_update_required_dialogue
      // are both missing, only the body id is named, because it is checked first.
      id = R.id.a_log;
      ImageView aLog = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (aLog == null) {
        break missingId;
      }

      id = R.id.iv_ok_dialogue_sync_required;
      ImageView ivOkDialogueSyncRequired = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivOkDialogueSyncRequired == null) {
        break missingId;
      }

      id = R.id.tv_body2_database_update_required_dialogue;
      TextView tvBody2DatabaseUpdateRequiredDialogue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBody2DatabaseUpdateRequiredDialogue == null) {
        break missingId;
      }

      id = R.id.tv_body_database_update_required_dialogue;
      TextView tvBodyDatabaseUpdateRequiredDialogue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBodyDatabaseUpdateRequiredDialogue == null) {
        break missingId;
      }

      id = R.id.tv_title_database_update_required_dialogue;
      TextView tvTitleDatabaseUpdateRequiredDialogue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDatabaseUpdateRequiredDialogue == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView only here, after all five children were found, so a
      // root of another type throws ClassCastException at this point.
      return new DarkDialogSyncRequiredBinding((MaterialCardView) rootView, aLog,
          ivOkDialogueSyncRequired, tvBody2DatabaseUpdateRequiredDialogue,
          tvBodyDatabaseUpdateRequiredDialogue, tvTitleDatabaseUpdateRequiredDialogue);
    }
    // If a_log is absent, for example, the message ends in com.talrira.patientaid:id/a_log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
