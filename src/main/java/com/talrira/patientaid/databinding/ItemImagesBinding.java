/*
 * Binds the item_images layout. inflate creates the ConstraintLayout tree, and bind fetches
 * ivClearOne, ivOne and the shimmer container and returns them together with the root. Any absent
 * view stops bind with a NullPointerException naming that view's id, so the fields of a built
 * instance are never null.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.talrira.patientaid.R;

public final class ItemImagesBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivClearOne;

  public final ImageView ivOne;

  public final ShimmerFrameLayout shimmer;

  private ItemImagesBinding(ConstraintLayout rootView, ImageView ivClearOne, ImageView ivOne,
      ShimmerFrameLayout shimmer) {
    this.rootView = rootView;
    this.ivClearOne = ivClearOne;
    this.ivOne = ivOne;
    this.shimmer = shimmer;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemImagesBinding inflate(LayoutInflater inflater) {
    // Shortcut for inflating without a container; the result is not attached to any view.
    return inflate(inflater, null, false);
  }

  public static ItemImagesBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so the parent's layout params still apply. addView then attaches it only
    // on request, and it throws if parent is null.
    View root = inflater.inflate(R.layout.item_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemImagesBinding bind(View rootView) {
    // When a view is missing, id holds the one that could not be found.
    int id;
    // Checked in the order ivClearOne, ivOne, shimmer; only the first missing one is named.
    missingId: {
      id = R.id.ivClearOne;
      ImageView ivClearOne = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClearOne == null) {
        break missingId;
      }

      id = R.id.ivOne;
      ImageView ivOne = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      // Throws ClassCastException here if the layout root is not a ConstraintLayout.
      return new ItemImagesBinding((ConstraintLayout) rootView, ivClearOne, ivOne, shimmer);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
