/*
 * Gives access to the dark_row_parent_ripple layout, whose MaterialCardView root holds one text
 * view. inflate builds the tree and passes it to bind, and bind finds tvName under the root or
 * throws a NullPointerException naming it.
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

public final class DarkRowParentRippleBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Alias of the root card, assigned by cast in bind rather than found by id.
   */
  @NonNull
  public final MaterialCardView rippleLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public static DarkRowParentRippleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the row is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DarkRowParentRippleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the card is returned; attaching via addView needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dark_row_parent_ripple, parent, false);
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

  private DarkRowParentRippleBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView rippleLayout, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.rippleLayout = rippleLayout;
    this.tvName = tvName;
  }

  @NonNull
  public static DarkRowParentRippleBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported by name.
    int id;
    missingId: {
      // A non-card root throws ClassCastException here, before the tvName check.
      MaterialCardView rippleLayout = (MaterialCardView) rootView;

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new DarkRowParentRippleBinding((MaterialCardView) rootView, rippleLayout, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
