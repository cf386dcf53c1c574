/*
 * Binds the view_image_slider layout to a ViewPager2, a HomeSliderIndicator and the root
 * ConstraintLayout. bind finds the indicator and the pager by id and exposes the root twice,
 * through getRoot and as sliderRoot. A missing indicator or pager makes bind throw with that id's
 * resource name.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBindings;

import com.talrira.patientaid.R;
import com.talrira.patientaid.app.feature_home.home_slider.adapter.HomeSliderIndicator;

public final class ViewImageSliderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HomeSliderIndicator sliderIndicator;

  /**
   * This is the same object as rootView; bind assigns it from the root instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout sliderRoot;

  @NonNull
  public final ViewPager2 viewPager;

  private ViewImageSliderBinding(@NonNull ConstraintLayout rootView,
      @NonNull HomeSliderIndicator sliderIndicator, @NonNull ConstraintLayout sliderRoot,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.sliderIndicator = sliderIndicator;
    this.sliderRoot = sliderRoot;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImageSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImageSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_image_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImageSliderBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block.
    int id;
    missingId: {
      id = R.id.slider_indicator;
      // The view is cast to HomeSliderIndicator, so the layout must use that class for this id, or
      // the cast fails.
      HomeSliderIndicator sliderIndicator = (HomeSliderIndicator) ViewBindings.findChildViewById(rootView, id);
      if (sliderIndicator == null) {
        break missingId;
      }

      // findChildViewById searches below the root, so the root is taken by cast. id stays at
      // slider_indicator, which does no harm, because no break can occur before id is reassigned.
      ConstraintLayout sliderRoot = (ConstraintLayout) rootView;

      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is passed both as the root and as sliderRoot, so both fields refer to one view.
      return new ViewImageSliderBinding((ConstraintLayout) rootView, sliderIndicator, sliderRoot,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
