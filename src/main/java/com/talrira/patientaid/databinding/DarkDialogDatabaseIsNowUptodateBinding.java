/*
 * Holds typed references to the three child views of the dark database-up-to-date dialog, under a
 * CardView root. The inflate overloads create the tree from
 * R.layout.dark_dialog_database_is_now_uptodate and call bind. bind checks the button, the warning
 * image and the title text in that order and builds the object only when all three exist.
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

public final class DarkDialogDatabaseIsNowUptodateBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnOkDialogueDatabaseUpdated;

  @NonNull
  public final ImageView ivWarn;

  @NonNull
  public final TextView tvTitleDialogueDatabaseUpdated;

  /**
   * Private; reached only from bind, once each view is known to be non-null.
   */
  private DarkDialogDatabaseIsNowUptodateBinding(@NonNull CardView rootView,
      @NonNull Button btnOkDialogueDatabaseUpdated, @NonNull ImageView ivWarn,
      @NonNull TextView tvTitleDialogueDatabaseUpdated) {
    this.rootView = rootView;
    this.btnOkDialogueDatabaseUpdated = btnOkDialogueDatabaseUpdated;
    this.ivWarn = ivWarn;
    this.tvTitleDialogueDatabaseUpdated = tvTitleDialogueDatabaseUpdated;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DarkDialogDatabaseIsNowUptodateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DarkDialogDatabaseIsNowUptodateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the returned view is the layout root bind needs;
    // when attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.dark_dialog_database_is_now_uptodate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DarkDialogDatabaseIsNowUptodateBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.btnOkDialogueDatabaseUpdated;
      Button btnOkDialogueDatabaseUpdated = ViewBindings.findChildViewById(rootView, id);
      if (btnOkDialogueDatabaseUpdated == null) {
        break missingId;
      }

      id = R.id.iv_warn;
      ImageView ivWarn = ViewBindings.findChildViewById(rootView, id);
      if (ivWarn == null) {
        break missingId;
      }

      id = R.id.tvTitleDialogueDatabaseUpdated;
      TextView tvTitleDialogueDatabaseUpdated = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDialogueDatabaseUpdated == null) {
        break missingId;
      }

      // The root must be a CardView; any other type fails this cast after all three lookups have
      // succeeded.
      return new DarkDialogDatabaseIsNowUptodateBinding((CardView) rootView,
          btnOkDialogueDatabaseUpdated, ivWarn, tvTitleDialogueDatabaseUpdated);
    }
    // With the warning image absent, id still holds R.id.iv_warn here, so the message names
    // iv_warn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
