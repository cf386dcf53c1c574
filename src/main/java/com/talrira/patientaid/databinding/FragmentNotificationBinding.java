/*
 * Binds the fragment_notification layout: a ConstraintLayout root with an image, a text view, a
 * nested LinearLayout, an ad template view, a ListView and a RecyclerView. Inflation always passes
 * through bind, which checks six child ids in order and throws NullPointerException naming the
 * first absent one. The root fills two slots, since getRoot and llMainLayoutNotificationFragment
 * hold the same object.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.talrira.patientaid.R;

import androidx.viewbinding.ViewBindings;

import com.google.android.ads.nativetemplates.TemplateView;

public final class FragmentNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView clearAll;

  @NonNull
  public final TextView emptyInbox;

  @NonNull
  public final LinearLayout linearLayout8;

  /**
   * Not a separate child: bind stores the root view here, so this is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout llMainLayoutNotificationFragment;

  @NonNull
  public final TemplateView myTemplate;

  @NonNull
  public final ListView notificationList;

  @NonNull
  public final RecyclerView rvNotification;

  private FragmentNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView clearAll, @NonNull TextView emptyInbox,
      @NonNull LinearLayout linearLayout8,
      @NonNull ConstraintLayout llMainLayoutNotificationFragment, @NonNull TemplateView myTemplate,
      @NonNull ListView notificationList, @NonNull RecyclerView rvNotification) {
    this.rootView = rootView;
    this.clearAll = clearAll;
    this.emptyInbox = emptyInbox;
    this.linearLayout8 = linearLayout8;
    this.llMainLayoutNotificationFragment = llMainLayoutNotificationFragment;
    this.myTemplate = myTemplate;
    this.notificationList = notificationList;
    this.rvNotification = rvNotification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view afterwards, so bind receives the layout root; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.clear_all;
      ImageView clearAll = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (clearAll == null) {
        break missingId;
      }

      id = R.id.empty_inbox;
      TextView emptyInbox = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyInbox == null) {
        break missingId;
      }

      id = R.id.linearLayout8;
      LinearLayout linearLayout8 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout8 == null) {
        break missingId;
      }

      // The root is taken directly instead of looked up by id, so it adds no missing-view check.
      // The cast runs before the remaining lookups, so a non-ConstraintLayout root throws
      // ClassCastException even when my_template or a later view is missing.
      ConstraintLayout llMainLayoutNotificationFragment = (ConstraintLayout) rootView;

      id = R.id.my_template;
      // TemplateView comes from the native ads templates library; the view with this id must be of
      // that class for the cast to pass.
      TemplateView myTemplate = (TemplateView) ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      id = R.id.notification_list;
      ListView notificationList = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (notificationList == null) {
        break missingId;
      }

      id = R.id.rv_notification;
      // Both a ListView and this RecyclerView are required; the binding fails if either id is
      // absent.
      RecyclerView rvNotification = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvNotification == null) {
        break missingId;
      }

      return new FragmentNotificationBinding((ConstraintLayout) rootView, clearAll, emptyInbox,
          linearLayout8, llMainLayoutNotificationFragment, myTemplate, notificationList,
          rvNotification);
    }
    // Example: with clear_all and empty_inbox found but linearLayout8 absent, the message names
    // linearLayout8 and no later id is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
