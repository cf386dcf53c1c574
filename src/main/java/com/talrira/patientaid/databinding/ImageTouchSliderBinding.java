/*
 * Wraps the image_touch_slider layout, whose only exposed view is its RelativeLayout root; no
 * child views are looked up, so bind cannot fail for a missing ID.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrira.patientaid.R;

public final class ImageTouchSliderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ImageTouchSliderBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageTouchSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageTouchSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_touch_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageTouchSliderBinding bind(@NonNull View rootView) {
    // With no child lookup to touch rootView, this explicit check is the only null guard; a null
    // root fails here with rootView as the message, before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    return new ImageTouchSliderBinding((RelativeLayout) rootView);
  }
}
