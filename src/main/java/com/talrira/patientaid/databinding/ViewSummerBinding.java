/*
 * Wraps the view_summer layout, whose root is a ShimmerLayout, with no child views exposed, so
 * bind only checks and casts the root.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrira.patientaid.R;
import com.talrira.patientaid.app.main.utils.ShimmerLayout;

public final class ViewSummerBinding implements ViewBinding {
  @NonNull
  private final ShimmerLayout rootView;

  private ViewSummerBinding(@NonNull ShimmerLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSummerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSummerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because the add is done here rather than by
    // the inflater.
    View root = inflater.inflate(R.layout.view_summer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSummerBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so without this check a null root would be stored and getRoot would
    // break its @NonNull promise. A root that is not a ShimmerLayout fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewSummerBinding((ShimmerLayout) rootView);
  }
}
