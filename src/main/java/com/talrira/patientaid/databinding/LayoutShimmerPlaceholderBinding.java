/*
 * Wraps the shimmer placeholder layout, whose only bound view is its ConstraintLayout root.
 * inflate builds R.layout.layout_shimmer_placeholder and passes the root to bind. bind does no id
 * lookups: it checks for null, casts, and stores the same object as both rootView and container.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.talrira.patientaid.R;

public final class LayoutShimmerPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  private LayoutShimmerPlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShimmerPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShimmerPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_shimmer_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShimmerPlaceholderBinding bind(@NonNull View rootView) {
    // With no lookups to fail on, this is the only check; a null view throws with the message
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // container and rootView are one object, so getRoot() and container are interchangeable.
    ConstraintLayout container = (ConstraintLayout) rootView;

    return new LayoutShimmerPlaceholderBinding((ConstraintLayout) rootView, container);
  }
}
