/*
 * Gives typed access to the dialog_database_is_now_uptodate layout's CardView root and its three
 * required children: a Button, an ImageView and a TextView. inflate builds the tree and bind
 * checks each id in turn, building the object or throwing with the first missing id.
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

public final class DialogDatabaseIsNowUptodateBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnOkDialogueDatabaseUpdated;

  @NonNull
  public final ImageView ivWarn;

  @NonNull
  public final TextView tvTitleDialogueDatabaseUpdated;

  private DialogDatabaseIsNowUptodateBinding(@NonNull CardView rootView,
      @NonNull Button btnOkDialogueDatabaseUpdated, @NonNull ImageView ivWarn,
      @NonNull TextView tvTitleDialogueDatabaseUpdated) {
    this.rootView = rootView;
    this.btnOkDialogueDatabaseUpdated = btnOkDialogueDatabaseUpdated;
    this.ivWarn = ivWarn;
    this.tvTitleDialogueDatabaseUpdated = tvTitleDialogueDatabaseUpdated;
  }

  /**
   * Returns the root typed as CardView rather than View.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDatabaseIsNowUptodateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDatabaseIsNowUptodateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout root; the addView below attaches it when
    // asked.
    View root = inflater.inflate(R.layout.dialog_database_is_now_uptodate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDatabaseIsNowUptodateBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup break to the single error path below the return.
    missingId: {
      id = R.id.btn_ok_dialogue_database_updated;
      Button btnOkDialogueDatabaseUpdated = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnOkDialogueDatabaseUpdated == null) {
        break missingId;
      }

      // iv_warn is also used by the data sync and content loading layouts; findChildViewById
      // searches only under rootView, so it finds this layout's view.
      id = R.id.iv_warn;
      ImageView ivWarn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivWarn == null) {
        break missingId;
      }

      id = R.id.tv_title_dialogue_database_updated;
      TextView tvTitleDialogueDatabaseUpdated = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDialogueDatabaseUpdated == null) {
        break missingId;
      }

      // Reached only when all three views exist; a root that is not a CardView fails this cast.
      return new DialogDatabaseIsNowUptodateBinding((CardView) rootView,
          btnOkDialogueDatabaseUpdated, ivWarn, tvTitleDialogueDatabaseUpdated);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
