/*
 * Wraps the dark_dialog_my_drug_sync layout in a holder whose final fields point at its upload
 * button, close and warning icons, and title and body texts. The inflate overloads create the tree
 * and delegate to bind. bind finds each child by id, casts it to the declared widget type and
 * passes it to the private constructor. If a view is missing, bind throws before a holder exists,
 * so every field of a built holder is set.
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

public final class DarkDialogMyDrugSyncBinding implements ViewBinding {
  /**
   * Returned by getRoot. It comes from casting the view handed to bind, so the layout's root
   * element must be a CardView.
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

  private DarkDialogMyDrugSyncBinding(@NonNull CardView rootView,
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
  public static DarkDialogMyDrugSyncBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching. The caller then has to place
    // getRoot() in a container or dialog.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DarkDialogMyDrugSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here. Adding the view to parent happens separately
    // below, and needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.dark_dialog_my_drug_sync, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DarkDialogMyDrugSyncBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path. id keeps the
    // resource id of the view that was being searched for.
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

      // This is reached only after all five lookups returned views. The root is cast here;
      // earlier, it was used only as the search root.
      return new DarkDialogMyDrugSyncBinding((CardView) rootView, btnUploadDialogueDataSync, ivClose,
          ivWarn, tvBodyDialogueDataSync, tvTitleDialogueDataSync);
    }
    // The failing id is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
