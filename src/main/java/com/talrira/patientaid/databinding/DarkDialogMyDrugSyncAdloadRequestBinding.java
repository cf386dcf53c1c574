/*
 * Gives typed access to the views of the dark_dialog_my_drug_sync_adload_request layout, so
 * callers can use its button, two icons and two text views directly. Either inflate overload
 * builds the view tree and passes it to bind. bind looks up the five child views in field order
 * and builds the holder through the private constructor. It throws on the first view it cannot
 * find, so a holder never has a null field.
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

import com.talrira.patientaid.R;

import androidx.viewbinding.ViewBindings;

public final class DarkDialogMyDrugSyncAdloadRequestBinding implements ViewBinding {
  /**
   * The top of the inflated tree. bind casts it to CardView, so a layout with a different root
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnUploadDialogueDataSync;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivWarn;

  @NonNull
  public final TextView tvBodyDialogueDataSync;

  @NonNull
  public final TextView tvTitleDialogueDataSync;

  private DarkDialogMyDrugSyncAdloadRequestBinding(@NonNull CardView rootView,
      @NonNull Button btnUploadDialogueDataSync, @NonNull ImageView ivClose,
      @NonNull ImageView ivWarn, @NonNull TextView tvBodyDialogueDataSync,
      @NonNull TextView tvTitleDialogueDataSync) {
    this.rootView = rootView;
    this.btnUploadDialogueDataSync = btnUploadDialogueDataSync;
    this.ivClose = ivClose;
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
  public static DarkDialogMyDrugSyncAdloadRequestBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived layout parameters and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DarkDialogMyDrugSyncAdloadRequestBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters can be resolved; attaching happens on the
    // next lines instead. Calling with attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.dark_dialog_my_drug_sync_adload_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DarkDialogMyDrugSyncAdloadRequestBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before it searches. A break therefore leaves id holding the first absent
    // view: if ivClose is present but ivWarn is missing, the error names ivWarn.
    missingId: {
      id = R.id.btnUploadDialogueDataSync;
      Button btnUploadDialogueDataSync = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnUploadDialogueDataSync == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivWarn;
      ImageView ivWarn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivWarn == null) {
        break missingId;
      }

      id = R.id.tvBodyDialogueDataSync;
      TextView tvBodyDialogueDataSync = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBodyDialogueDataSync == null) {
        break missingId;
      }

      id = R.id.tvTitleDialogueDataSync;
      TextView tvTitleDialogueDataSync = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDialogueDataSync == null) {
        break missingId;
      }

      return new DarkDialogMyDrugSyncAdloadRequestBinding((CardView) rootView,
          btnUploadDialogueDataSync, ivClose, ivWarn, tvBodyDialogueDataSync,
          tvTitleDialogueDataSync);
    }
    // The resource's full name, of the form package:id/entry, goes into the message. A missing
    // view is reported by throwing, never by returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
