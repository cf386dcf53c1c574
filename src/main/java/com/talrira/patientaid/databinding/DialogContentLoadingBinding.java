/*
 * Gives typed access to the four required child views of the dialog_content_loading layout: a
 * Button, an ImageView and two TextViews under a CardView root. inflate produces the tree and
 * passes it to bind, which checks each id and either builds the object or throws with the first
 * missing id's name.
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

public final class DialogContentLoadingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnOkDialogueContentLoading;

  @NonNull
  public final ImageView ivWarn;

  @NonNull
  public final TextView tvBodyDialogueContentLoading;

  @NonNull
  public final TextView tvTitleDialogueContentLoading;

  private DialogContentLoadingBinding(@NonNull CardView rootView,
      @NonNull Button btnOkDialogueContentLoading, @NonNull ImageView ivWarn,
      @NonNull TextView tvBodyDialogueContentLoading,
      @NonNull TextView tvTitleDialogueContentLoading) {
    this.rootView = rootView;
    this.btnOkDialogueContentLoading = btnOkDialogueContentLoading;
    this.ivWarn = ivWarn;
    this.tvBodyDialogueContentLoading = tvBodyDialogueContentLoading;
    this.tvTitleDialogueContentLoading = tvTitleDialogueContentLoading;
  }

  /**
   * Returns the root with the narrower CardView type instead of the View that ViewBinding
   * declares.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContentLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContentLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached so the returned view is its own root; parent only
    // shapes its LayoutParams.
    View root = inflater.inflate(R.layout.dialog_content_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContentLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up first, so when several views are missing the error names
      // btn_ok_dialogue_content_loading; a view with this id that is not a Button throws
      // ClassCastException here instead.
      id = R.id.btn_ok_dialogue_content_loading;
      Button btnOkDialogueContentLoading = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnOkDialogueContentLoading == null) {
        break missingId;
      }

      id = R.id.iv_warn;
      ImageView ivWarn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivWarn == null) {
        break missingId;
      }

      id = R.id.tv_body_dialogue_content_loading;
      TextView tvBodyDialogueContentLoading = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBodyDialogueContentLoading == null) {
        break missingId;
      }

      id = R.id.tv_title_dialogue_content_loading;
      TextView tvTitleDialogueContentLoading = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDialogueContentLoading == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point; a root that is not a CardView fails on this
      // cast.
      return new DialogContentLoadingBinding((CardView) rootView, btnOkDialogueContentLoading,
          ivWarn, tvBodyDialogueContentLoading, tvTitleDialogueContentLoading);
    }
    // Turns the id of the failed lookup into its resource name for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
