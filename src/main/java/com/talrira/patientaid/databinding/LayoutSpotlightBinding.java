/*
 * Binds the spotlight layout, a ConstraintLayout root with one required ImageView. inflate builds
 * R.layout.layout_spotlight and passes the root to bind. bind looks up ivArrowSp by id and either
 * returns the holder or throws a NullPointerException naming that id.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.talrira.patientaid.R;

public final class LayoutSpotlightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrowSp;

  private LayoutSpotlightBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivArrowSp) {
    this.rootView = rootView;
    this.ivArrowSp = ivArrowSp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpotlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpotlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the layout root; attachToParent true
    // adds it afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_spotlight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpotlightBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    // With a single lookup, the only id that can reach the exception is R.id.ivArrowSp.
    missingId: {
      id = R.id.ivArrowSp;
      ImageView ivArrowSp = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrowSp == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new LayoutSpotlightBinding((ConstraintLayout) rootView, ivArrowSp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
