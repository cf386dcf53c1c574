/*
 * Holds typed references to the views of the item_history layout. The inflate methods build the
 * view tree and hand it to bind, which looks up six child views by id and stores them, with the
 * root, in one immutable object. The constructor is private and only bind calls it, after every
 * lookup has succeeded, so each public field of an instance is non-null. A missing view ends in a
 * NullPointerException that names its resource instead.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.talrira.patientaid.R;

public final class ItemHistoryBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the return type to FrameLayout.
   */
  private final FrameLayout rootView;

  public final ConstraintLayout cardLayout;

  public final Chip chipAmazing;

  public final TextView dateTextView;

  public final TextView iconTextView;

  public final ImageView ivDelete;

  public final TextView messageTextView;

  private ItemHistoryBinding(FrameLayout rootView, ConstraintLayout cardLayout, Chip chipAmazing,
      TextView dateTextView, TextView iconTextView, ImageView ivDelete, TextView messageTextView) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.chipAmazing = chipAmazing;
    this.dateTextView = dateTextView;
    this.iconTextView = iconTextView;
    this.ivDelete = ivDelete;
    this.messageTextView = messageTextView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemHistoryBinding inflate(LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  public static ItemHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflates detached, so the parent only supplies layout params, and attaching is done
    // by hand below. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemHistoryBinding bind(View rootView) {
    // When a view is missing, id holds the one that could not be found.
    int id;
    // Lookups run in declaration order and stop at the first null. If several views are missing,
    // only the first of cardLayout, chipAmazing, dateTextView, iconTextView, ivDelete and
    // messageTextView is reported.
    missingId: {
      id = R.id.cardLayout;
      ConstraintLayout cardLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.chipAmazing;
      Chip chipAmazing = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (chipAmazing == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextView dateTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.iconTextView;
      TextView iconTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (iconTextView == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      TextView messageTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new ItemHistoryBinding((FrameLayout) rootView, cardLayout, chipAmazing, dateTextView,
          iconTextView, ivDelete, messageTextView);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
