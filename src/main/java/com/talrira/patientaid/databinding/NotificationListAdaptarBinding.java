/*
 * Wraps the notification_list_adaptar layout, a FrameLayout root exposed alongside a button, date,
 * image, title and message views, two ConstraintLayouts and a MaterialCardView. inflate builds the
 * tree, and bind fills the fields, checking each looked-up child for null and throwing for the
 * first missing id. The root is exposed twice, through getRoot and as cvParent, so both refer to
 * the same FrameLayout.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.talrira.patientaid.R;

import androidx.viewbinding.ViewBindings;

public final class NotificationListAdaptarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnNotification;

  /**
   * Same object as rootView; bind assigns it from the root rather than by lookup, so it can never
   * be the cause of a missing-view error.
   */
  @NonNull
  public final FrameLayout cvParent;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView message;

  @NonNull
  public final ConstraintLayout rlMainLayoutSecondary;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout viewBackground;

  @NonNull
  public final MaterialCardView viewForeground;

  private NotificationListAdaptarBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnNotification, @NonNull FrameLayout cvParent, @NonNull TextView date,
      @NonNull ImageView image, @NonNull TextView message,
      @NonNull ConstraintLayout rlMainLayoutSecondary, @NonNull TextView title,
      @NonNull ConstraintLayout viewBackground, @NonNull MaterialCardView viewForeground) {
    this.rootView = rootView;
    this.btnNotification = btnNotification;
    this.cvParent = cvParent;
    this.date = date;
    this.image = image;
    this.message = message;
    this.rlMainLayoutSecondary = rlMainLayoutSecondary;
    this.title = title;
    this.viewBackground = viewBackground;
    this.viewForeground = viewForeground;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationListAdaptarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationListAdaptarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated FrameLayout, not the parent, because attach is false here; when
    // attachToParent is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.notification_list_adaptar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationListAdaptarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the first missing one.
    int id;
    missingId: {
      // Lookups follow field order; if btn_notification is missing, the error names it even when
      // other ids are also absent.
      id = R.id.btn_notification;
      Button btnNotification = ViewBindings.findChildViewById(rootView, id);
      if (btnNotification == null) {
        break missingId;
      }

      // Cast rather than looked up because it is the root itself; a root that is not a FrameLayout
      // throws ClassCastException here, before date or any later child is searched.
      FrameLayout cvParent = (FrameLayout) rootView;

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.rl_main_layout_secondary;
      ConstraintLayout rlMainLayoutSecondary = ViewBindings.findChildViewById(rootView, id);
      if (rlMainLayoutSecondary == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_background;
      ConstraintLayout viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      id = R.id.view_foreground;
      MaterialCardView viewForeground = ViewBindings.findChildViewById(rootView, id);
      if (viewForeground == null) {
        break missingId;
      }

      // Casts rootView again, giving the same reference already held in cvParent.
      return new NotificationListAdaptarBinding((FrameLayout) rootView, btnNotification, cvParent,
          date, image, message, rlMainLayoutSecondary, title, viewBackground, viewForeground);
    }
    // id still holds the last id tried, which is the one whose lookup returned null; for example,
    // a missing view_foreground is reported only after the seven earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
