/*
 * Wraps the row_history_generic layout, whose root is a MaterialCardView holding a TextView, in a
 * typed binding. inflate builds the tree and passes it to bind. bind casts the root, looks up
 * tvName, then calls the private constructor, which stores the root under two fields.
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

public final class RowHistoryGenericBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Not looked up by id: bind fills it with the root itself, so it is the same object that
   * getRoot() returns.
   */
  @NonNull
  public final MaterialCardView mainLayoutSpinner;

  @NonNull
  public final TextView tvName;

  private RowHistoryGenericBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView mainLayoutSpinner, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.mainLayoutSpinner = mainLayoutSpinner;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHistoryGenericBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHistoryGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate is told never to attach, so the returned View is the card root. The optional addView
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.row_history_generic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHistoryGenericBinding bind(@NonNull View rootView) {
    // Breaks out to report the missing view.
    int id;
    missingId: {
      // The root cast comes first and sits outside the id checks, so a root of another type fails
      // with ClassCastException instead of the missing-view message. id is still assigned before
      // the only break.
      MaterialCardView mainLayoutSpinner = (MaterialCardView) rootView;

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new RowHistoryGenericBinding((MaterialCardView) rootView, mainLayoutSpinner, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
