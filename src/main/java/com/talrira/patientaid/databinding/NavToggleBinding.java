/*
 * Wraps the nav_toggle layout, whose only exposed view is its LinearLayout root; inflate builds
 * the tree and bind checks and casts it, with no child lookups.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrira.patientaid.R;

public final class NavToggleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private NavToggleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavToggleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nav_toggle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavToggleBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds in Java, so without this check a binding with a null
    // root would be returned; a non-null view that is not a LinearLayout fails at the cast
    // instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new NavToggleBinding((LinearLayout) rootView);
  }
}
