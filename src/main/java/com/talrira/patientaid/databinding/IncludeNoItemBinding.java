/*
 * Binds include_no_item, a RelativeLayout holding an ImageView iv_noItem and a TextView
 * no_item_message. inflate builds the tree and passes the root to bind, which finds both views in
 * that order and stores them with the root. Any absent view ends bind with a NullPointerException
 * naming it.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.talrira.patientaid.R;

public final class IncludeNoItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNoItem;

  @NonNull
  public final TextView noItemMessage;

  private IncludeNoItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivNoItem,
      @NonNull TextView noItemMessage) {
    this.rootView = rootView;
    this.ivNoItem = ivNoItem;
    this.noItemMessage = noItemMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is returned on its own, and the caller must add it to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_no_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNoItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_noItem;
      ImageView ivNoItem = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNoItem == null) {
        break missingId;
      }

      // id is reassigned before each lookup so that, after a break, it names this view and not the
      // image found before it.
      id = R.id.no_item_message;
      TextView noItemMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noItemMessage == null) {
        break missingId;
      }

      return new IncludeNoItemBinding((RelativeLayout) rootView, ivNoItem, noItemMessage);
    }
    // Example: a layout lacking no_item_message reaches here with id set to R.id.no_item_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
