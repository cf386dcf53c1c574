/*
 * Binds the dialog_advance_selection layout: a CardView root, exposed both by getRoot and as
 * mainLayoutDialogAdvanceSelection, containing an ImageView, a RecyclerView, an AppCompat
 * SearchView and a title TextView. Either inflate overload inflates the layout and calls bind.
 * bind checks each child in order and throws a NullPointerException naming the first one that is
 * absent. A binding is constructed only when all four children are present.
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
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.talrira.patientaid.R;

public final class DialogAdvanceSelectionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivAppIc;

  @NonNull
  public final CardView mainLayoutDialogAdvanceSelection;

  @NonNull
  public final RecyclerView rvAdvanceSearch;

  @NonNull
  public final SearchView svDialog;

  @NonNull
  public final TextView tvDialogTitle;

  private DialogAdvanceSelectionBinding(@NonNull CardView rootView, @NonNull ImageView ivAppIc,
      @NonNull CardView mainLayoutDialogAdvanceSelection, @NonNull RecyclerView rvAdvanceSearch,
      @NonNull SearchView svDialog, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.ivAppIc = ivAppIc;
    this.mainLayoutDialogAdvanceSelection = mainLayoutDialogAdvanceSelection;
    this.rvAdvanceSearch = rvAdvanceSearch;
    this.svDialog = svDialog;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdvanceSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdvanceSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout parameters; attachToParent true
    // triggers addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_advance_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdvanceSelectionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Lookup order is iv_app_ic, rv_advance_search, sv_dialog, tv_dialog_title. For example, with
    // the RecyclerView missing, id is R.id.rv_advance_search at the break, and that name appears
    // in the message.
    missingId: {
      id = R.id.iv_app_ic;
      ImageView ivAppIc = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIc == null) {
        break missingId;
      }

      // The root is taken by casting rather than by a child lookup. It happens after iv_app_ic is
      // checked, so a non-CardView root with a missing icon reports the icon, while one with the
      // icon present throws ClassCastException here.
      CardView mainLayoutDialogAdvanceSelection = (CardView) rootView;

      id = R.id.rv_advance_search;
      RecyclerView rvAdvanceSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvAdvanceSearch == null) {
        break missingId;
      }

      id = R.id.sv_dialog;
      SearchView svDialog = ViewBindings.findChildViewById(rootView, id);
      if (svDialog == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // The constructor receives the same CardView twice, as rootView and
      // mainLayoutDialogAdvanceSelection, and the SearchView is the androidx.appcompat one, so
      // code using svDialog must use that class's API.
      return new DialogAdvanceSelectionBinding((CardView) rootView, ivAppIc,
          mainLayoutDialogAdvanceSelection, rvAdvanceSearch, svDialog, tvDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
