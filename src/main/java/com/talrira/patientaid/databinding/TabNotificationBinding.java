/*
 * Binds the tab_notification layout to its ConstraintLayout root and three child views. Callers
 * inflate through either inflate method or pass an existing root to bind. bind finds
 * notification_count, notificationIV and textNoti in that order. It either returns an instance
 * with all of them set or throws, naming the first one not found.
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

public final class TabNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView notificationCount;

  @NonNull
  public final ImageView notificationIV;

  @NonNull
  public final TextView textNoti;

  private TabNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView notificationCount, @NonNull ImageView notificationIV,
      @NonNull TextView textNoti) {
    this.rootView = rootView;
    this.notificationCount = notificationCount;
    this.notificationIV = notificationIV;
    this.textNoti = textNoti;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes are not turned into layout params; use the
    // three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The add happens below only when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.tab_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabNotificationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block.
    int id;
    // Checks run in field order, so the exception reports the earliest missing id, not every
    // missing one.
    missingId: {
      id = R.id.notification_count;
      TextView notificationCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (notificationCount == null) {
        break missingId;
      }

      id = R.id.notificationIV;
      ImageView notificationIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (notificationIV == null) {
        break missingId;
      }

      id = R.id.textNoti;
      TextView textNoti = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textNoti == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a lookup; any other root type throws
      // ClassCastException here.
      return new TabNotificationBinding((ConstraintLayout) rootView, notificationCount,
          notificationIV, textNoti);
    }
    // getResourceName turns the saved id into a readable name, ending in id/textNoti when that
    // view is missing, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
