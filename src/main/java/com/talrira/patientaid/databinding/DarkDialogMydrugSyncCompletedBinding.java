/*
 * Binds the dark_dialog_mydrug_sync_completed layout: an OK button, a warning icon and a title
 * text inside a CardView. inflate creates the tree and hands it to bind. bind finds the three
 * children by id, throws naming the first one it cannot find, and otherwise returns a holder built
 * through the private constructor.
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

public final class DarkDialogMydrugSyncCompletedBinding implements ViewBinding {
  /**
   * The card at the top of the layout, taken by casting the view given to bind.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Must be a Button or a subclass in the layout, since bind casts the found view to Button.
   */
  @NonNull
  public final Button btnOkDialogueDatabaseUpdated;

  @NonNull
  public final ImageView ivWarn;

  @NonNull
  public final TextView tvTitleDialogueDatabaseUpdated;

  private DarkDialogMydrugSyncCompletedBinding(@NonNull CardView rootView,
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
  public static DarkDialogMydrugSyncCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that passes a null parent and false. The caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DarkDialogMydrugSyncCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually below. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dark_dialog_mydrug_sync_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DarkDialogMydrugSyncCompletedBinding bind(@NonNull View rootView) {
    int id;
    // id holds each id before its search, so after a break it names the missing view. If only
    // ivWarn is absent, the message names ivWarn; tvTitleDialogueDatabaseUpdated is then never
    // searched.
    missingId: {
      id = R.id.btnOkDialogueDatabaseUpdated;
      Button btnOkDialogueDatabaseUpdated = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnOkDialogueDatabaseUpdated == null) {
        break missingId;
      }

      id = R.id.ivWarn;
      ImageView ivWarn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivWarn == null) {
        break missingId;
      }

      id = R.id.tvTitleDialogueDatabaseUpdated;
      TextView tvTitleDialogueDatabaseUpdated =
          (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDialogueDatabaseUpdated == null) {
        break missingId;
      }

      // Built only when all three views were found.
      return new DarkDialogMydrugSyncCompletedBinding((CardView) rootView,
          btnOkDialogueDatabaseUpdated, ivWarn, tvTitleDialogueDatabaseUpdated);
    }
    // The missing id's resource name is put into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
