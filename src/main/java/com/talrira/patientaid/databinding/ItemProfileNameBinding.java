/*
 * Binds item_profile_name, whose root is a MaterialCardView, to its delete icon, radio button and
 * name text. inflate and bind work as a pair: inflate makes the views, and bind checks each
 * required child by id before the single constructor call. A binding therefore exists only when
 * all three views are present.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.talrira.patientaid.R;

public final class ItemProfileNameBinding implements ViewBinding {
  /**
   * Returned by getRoot as a MaterialCardView, so callers need no cast.
   */
  private final MaterialCardView rootView;

  public final ImageView ivDelete;

  public final RadioButton radioButton;

  public final TextView tvName;

  private ItemProfileNameBinding(MaterialCardView rootView, ImageView ivDelete,
      RadioButton radioButton, TextView tvName) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.radioButton = radioButton;
    this.tvName = tvName;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  public static ItemProfileNameBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemProfileNameBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent is used for layout params only. Attaching happens separately below and needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.item_profile_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemProfileNameBinding bind(View rootView) {
    // When a view is missing, id holds the one that could not be found.
    int id;
    // Order decides the error: with ivDelete and tvName both absent, the message names ivDelete.
    missingId: {
      id = R.id.ivDelete;
      ImageView ivDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.radioButton;
      RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // rootView must be a MaterialCardView or the cast throws.
      return new ItemProfileNameBinding((MaterialCardView) rootView, ivDelete, radioButton, tvName);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
