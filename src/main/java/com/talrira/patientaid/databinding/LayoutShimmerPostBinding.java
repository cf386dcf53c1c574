/*
 * Binds the shimmer post layout, a ConstraintLayout with a rounded user icon, two labels and two
 * plain icons. inflate builds R.layout.layout_shimmer_post and passes the root to bind. bind looks
 * up the five children by id in order and builds the holder only if all are present. Otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.talrira.patientaid.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class LayoutShimmerPostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAges;

  /**
   * Typed as RoundedImageView, so the layout must declare that class for this id or the cast in
   * bind fails.
   */
  @NonNull
  public final RoundedImageView ivUserIcons;

  @NonNull
  public final ImageView ivWeights;

  @NonNull
  public final TextView tvAges;

  @NonNull
  public final TextView tvUserNames;

  private LayoutShimmerPostBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAges,
      @NonNull RoundedImageView ivUserIcons, @NonNull ImageView ivWeights, @NonNull TextView tvAges,
      @NonNull TextView tvUserNames) {
    this.rootView = rootView;
    this.ivAges = ivAges;
    this.ivUserIcons = ivUserIcons;
    this.ivWeights = ivWeights;
    this.tvAges = tvAges;
    this.tvUserNames = tvUserNames;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShimmerPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShimmerPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the layout root; attaching, when asked,
    // happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_shimmer_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShimmerPostBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    // With ivAges and ivUserIcons found but ivWeights absent, id is R.id.ivWeights when the block
    // exits, and tvAges and tvUserNames are never searched.
    missingId: {
      id = R.id.ivAges;
      ImageView ivAges = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAges == null) {
        break missingId;
      }

      id = R.id.ivUserIcons;
      RoundedImageView ivUserIcons = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcons == null) {
        break missingId;
      }

      id = R.id.ivWeights;
      ImageView ivWeights = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivWeights == null) {
        break missingId;
      }

      id = R.id.tvAges;
      TextView tvAges = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAges == null) {
        break missingId;
      }

      id = R.id.tvUserNames;
      TextView tvUserNames = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserNames == null) {
        break missingId;
      }

      // Reached only when all five views were found; the root cast fails with ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new LayoutShimmerPostBinding((ConstraintLayout) rootView, ivAges, ivUserIcons,
          ivWeights, tvAges, tvUserNames);
    }
    // id still holds the lookup that failed, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
