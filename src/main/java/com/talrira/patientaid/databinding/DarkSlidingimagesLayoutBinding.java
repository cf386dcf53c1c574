/*
 * Binds the dark_slidingimages_layout tree, exposing its ConstraintLayout root twice, as getRoot
 * and as mainLayout, together with one RoundedImageView. The inflate overloads build the tree and
 * hand it to bind. bind requires only the slider image child and throws a NullPointerException
 * naming its resource when it is absent.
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

public final class DarkSlidingimagesLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final RoundedImageView sliderImage;

  private DarkSlidingimagesLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static DarkSlidingimagesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DarkSlidingimagesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout parameters without attaching; the optional
    // addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.dark_slidingimages_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DarkSlidingimagesLayoutBinding bind(@NonNull View rootView) {
    // The root view itself serves as the main layout.
    ConstraintLayout mainLayout = (ConstraintLayout) rootView;

    // With a single required child, a plain check replaces the labelled block; when the view is
    // absent, the message names slider_image.
    int id = R.id.slider_image;
    RoundedImageView sliderImage = ViewBindings.findChildViewById(rootView, id);
    if (sliderImage == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // mainLayout and rootView refer to one ConstraintLayout object, so changes made through either
    // field act on the same view.
    return new DarkSlidingimagesLayoutBinding((ConstraintLayout) rootView, mainLayout, sliderImage);
  }
}
