/*
 * Binds the dark_row_history_generic layout, a MaterialCardView root containing one text view.
 * inflate creates the tree and forwards it to bind, which finds tvName and builds the binding, or
 * throws a NullPointerException naming tvName when it is absent.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.talrira.patientaid.R;

public final class DarkRowHistoryGenericBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as the root; bind assigns it from rootView, not from an id lookup.
   */
  @NonNull
  public final MaterialCardView mainLayoutSpinner;

  @NonNull
  public final TextView tvName;

  @NonNull
  public static DarkRowHistoryGenericBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DarkRowHistoryGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the card as the return value; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dark_row_history_generic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  private DarkRowHistoryGenericBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView mainLayoutSpinner, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.mainLayoutSpinner = mainLayoutSpinner;
    this.tvName = tvName;
  }

  @NonNull
  public static DarkRowHistoryGenericBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported by name.
    int id;
    missingId: {
      // The cast runs before any id is set, so a root that is not a MaterialCardView fails with
      // ClassCastException, not the missing-view message.
      MaterialCardView mainLayoutSpinner = (MaterialCardView) rootView;

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new DarkRowHistoryGenericBinding((MaterialCardView) rootView, mainLayoutSpinner,
          tvName);
    }
    // tvName is the only id checked, so this message can only name it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
