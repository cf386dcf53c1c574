/*
 * Wraps the nav_header_main layout so callers reach its nine child views through typed final
 * fields instead of repeated id lookups. Either inflate overload builds the view tree and passes
 * its root to bind. bind looks each child up once, in the order the fields are declared. It then
 * either returns a fully populated instance or throws, naming the first id it could not find.
 * Instances hold no other state and never change after construction.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.talrira.patientaid.R;

import androidx.viewbinding.ViewBindings;

public final class NavHeaderMainBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, whose return type is narrowed to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appName;

  @NonNull
  public final ConstraintLayout clSubscriptionNavHeader;

  @NonNull
  public final CardView cvSubscriptionNavHeader;

  @NonNull
  public final TextView tvEmailNavHeader;

  @NonNull
  public final TextView tvNameNavHeader;

  @NonNull
  public final TextView tvPremiumRemaining;

  @NonNull
  public final TextView tvSubscriptionNavHeader;

  @NonNull
  public final TextView update;

  @NonNull
  public final TextView version;

  /**
   * Private, so bind is the only way to get an instance, and every field is filled with a view
   * that bind has already checked for null.
   */
  private NavHeaderMainBinding(@NonNull ConstraintLayout rootView, @NonNull TextView appName,
      @NonNull ConstraintLayout clSubscriptionNavHeader, @NonNull CardView cvSubscriptionNavHeader,
      @NonNull TextView tvEmailNavHeader, @NonNull TextView tvNameNavHeader,
      @NonNull TextView tvPremiumRemaining, @NonNull TextView tvSubscriptionNavHeader,
      @NonNull TextView update, @NonNull TextView version) {
    this.rootView = rootView;
    this.appName = appName;
    this.clSubscriptionNavHeader = clSubscriptionNavHeader;
    this.cvSubscriptionNavHeader = cvSubscriptionNavHeader;
    this.tvEmailNavHeader = tvEmailNavHeader;
    this.tvNameNavHeader = tvNameNavHeader;
    this.tvPremiumRemaining = tvPremiumRemaining;
    this.tvSubscriptionNavHeader = tvSubscriptionNavHeader;
    this.update = update;
    this.version = version;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own layout params from the XML are not applied; use
    // the three-argument form when a container is available.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root rather than the parent, which
    // bind needs. The parent, if given, still supplies layout params, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the first missing one.
    int id;
    missingId: {
      id = R.id.app_name;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.cl_subscription_nav_header;
      ConstraintLayout clSubscriptionNavHeader = ViewBindings.findChildViewById(rootView, id);
      if (clSubscriptionNavHeader == null) {
        break missingId;
      }

      id = R.id.cv_subscription_nav_header;
      CardView cvSubscriptionNavHeader = ViewBindings.findChildViewById(rootView, id);
      if (cvSubscriptionNavHeader == null) {
        break missingId;
      }

      id = R.id.tv_email_nav_header;
      TextView tvEmailNavHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailNavHeader == null) {
        break missingId;
      }

      id = R.id.tv_name_nav_header;
      TextView tvNameNavHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvNameNavHeader == null) {
        break missingId;
      }

      id = R.id.tv_premium_remaining;
      TextView tvPremiumRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumRemaining == null) {
        break missingId;
      }

      id = R.id.tv_subscription_nav_header;
      TextView tvSubscriptionNavHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionNavHeader == null) {
        break missingId;
      }

      id = R.id.update;
      TextView update = ViewBindings.findChildViewById(rootView, id);
      if (update == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound view is not a ConstraintLayout, for
      // example when bind is handed the root of another layout.
      return new NavHeaderMainBinding((ConstraintLayout) rootView, appName,
          clSubscriptionNavHeader, cvSubscriptionNavHeader, tvEmailNavHeader, tvNameNavHeader,
          tvPremiumRemaining, tvSubscriptionNavHeader, update, version);
    }
    // Only reached by a break, so id is the first id, in field order, whose lookup returned null;
    // if update and version were both absent, the message names update.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
