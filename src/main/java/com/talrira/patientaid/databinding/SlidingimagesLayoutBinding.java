/*
 * Gives typed access to the views of the slidingimages_layout resource. Each inflate overload
 * builds the view tree and passes its root to bind, which casts the root to ConstraintLayout and
 * looks up the single required child, sliderImage. A returned binding therefore holds only
 * non-null final references, and callers read its fields instead of calling findViewById.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.talrira.patientaid.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class SlidingimagesLayoutBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout object as rootView, because bind takes it from the root
   * cast rather than from a child lookup.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final RoundedImageView sliderImage;

  private SlidingimagesLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mainLayout, @NonNull RoundedImageView sliderImage) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.sliderImage = sliderImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlidingimagesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlidingimagesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it; the view is
    // never attached here, and addView below does the attaching, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.slidingimages_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlidingimagesLayoutBinding bind(@NonNull View rootView) {
    ConstraintLayout mainLayout = (ConstraintLayout) rootView;

    int id = R.id.sliderImage;
    // The search covers the root's descendants. If the child is absent, the message built below
    // names the resource, in the form package:id/sliderImage, so a layout without it fails at bind
    // time rather than later at first use.
    RoundedImageView sliderImage = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
    if (sliderImage == null) {
      id = R.id.sliderImage;
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new SlidingimagesLayoutBinding((ConstraintLayout) rootView, mainLayout, sliderImage);
  }
}
