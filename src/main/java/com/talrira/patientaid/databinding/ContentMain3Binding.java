/*
 * Binds the content_main3 layout, a ConstraintLayout root whose required children include a
 * Toolbar, a TabLayout, three ViewPagers, sync progress views, and subscription status cards and
 * texts. Callers get an instance from either inflate overload or by passing an inflated view to
 * bind. bind looks up each child by resource ID in the same order as the fields and stops at the
 * first one that is absent, reporting it in a NullPointerException. Only when all children are
 * present does it call the private constructor. The result is immutable, and the root is reachable
 * both through getRoot and through mainLayoutContent3.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.talrira.patientaid.R;

public final class ContentMain3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout SliderDots;

  @NonNull
  public final RelativeLayout addViewer;

  @NonNull
  public final ImageView askADoctor;

  /**
   * A ConstraintLayout child, distinct from the root; mainLayoutContent3 is the field that refers
   * to the root.
   */
  @NonNull
  public final ConstraintLayout clSync;

  @NonNull
  public final MaterialCardView cvSubscriptionStatusBanner;

  /**
   * A card, distinct from tvSubscriptionStatusButton, which bind finds by its own ID as a
   * TextView.
   */
  @NonNull
  public final MaterialCardView cvSubscriptionStatusButton;

  @NonNull
  public final MaterialCardView cvSync;

  @NonNull
  public final ImageView ivCloseSubscriptionBanner;

  @NonNull
  public final ImageView ivPremiumStateIcon;

  @NonNull
  public final LinearLayout linearLayout2ContentMain3;

  @NonNull
  public final LinearLayout llSync;

  /**
   * Same object as rootView, filled by casting the root in bind.
   */
  @NonNull
  public final ConstraintLayout mainLayoutContent3;

  @NonNull
  public final RelativeLayout notification;

  @NonNull
  public final TextView notificationCount;

  @NonNull
  public final TextView pageName;

  /**
   * pager, viewPager and viewPagere are three separate views found by three distinct IDs, and bind
   * requires each of them.
   */
  @NonNull
  public final ViewPager pager;

  @NonNull
  public final ProgressBar syncProgressBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSubscriptionStatusBody;

  @NonNull
  public final TextView tvSubscriptionStatusButton;

  @NonNull
  public final TextView tvSubscriptionStatusTitle;

  /**
   * Declared as MaterialTextView, so the view with ID tv_sync_progress must be that type or a
   * subclass. A plain TextView there makes bind throw ClassCastException.
   */
  @NonNull
  public final MaterialTextView tvSyncProgress;

  @NonNull
  public final TextView txSync;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ViewPager viewPagere;

  /**
   * Only bind calls this, after every lookup has succeeded, so none of the arguments is null.
   */
  private ContentMain3Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout SliderDots, @NonNull RelativeLayout addViewer,
      @NonNull ImageView askADoctor, @NonNull ConstraintLayout clSync,
      @NonNull MaterialCardView cvSubscriptionStatusBanner,
      @NonNull MaterialCardView cvSubscriptionStatusButton, @NonNull MaterialCardView cvSync,
      @NonNull ImageView ivCloseSubscriptionBanner, @NonNull ImageView ivPremiumStateIcon,
      @NonNull LinearLayout linearLayout2ContentMain3, @NonNull LinearLayout llSync,
      @NonNull ConstraintLayout mainLayoutContent3, @NonNull RelativeLayout notification,
      @NonNull TextView notificationCount, @NonNull TextView pageName, @NonNull ViewPager pager,
      @NonNull ProgressBar syncProgressBar, @NonNull TabLayout tabLayout,
      @NonNull Toolbar toolbar, @NonNull TextView tvSubscriptionStatusBody,
      @NonNull TextView tvSubscriptionStatusButton, @NonNull TextView tvSubscriptionStatusTitle,
      @NonNull MaterialTextView tvSyncProgress, @NonNull TextView txSync,
      @NonNull ViewPager viewPager, @NonNull ViewPager viewPagere) {
    this.rootView = rootView;
    this.SliderDots = SliderDots;
    this.addViewer = addViewer;
    this.askADoctor = askADoctor;
    this.clSync = clSync;
    this.cvSubscriptionStatusBanner = cvSubscriptionStatusBanner;
    this.cvSubscriptionStatusButton = cvSubscriptionStatusButton;
    this.cvSync = cvSync;
    this.ivCloseSubscriptionBanner = ivCloseSubscriptionBanner;
    this.ivPremiumStateIcon = ivPremiumStateIcon;
    this.linearLayout2ContentMain3 = linearLayout2ContentMain3;
    this.llSync = llSync;
    this.mainLayoutContent3 = mainLayoutContent3;
    this.notification = notification;
    this.notificationCount = notificationCount;
    this.pageName = pageName;
    this.pager = pager;
    this.syncProgressBar = syncProgressBar;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvSubscriptionStatusBody = tvSubscriptionStatusBody;
    this.tvSubscriptionStatusButton = tvSubscriptionStatusButton;
    this.tvSubscriptionStatusTitle = tvSubscriptionStatusTitle;
    this.tvSyncProgress = tvSyncProgress;
    this.txSync = txSync;
    this.viewPager = viewPager;
    this.viewPagere = viewPagere;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMain3Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach, so the root's layout parameters from the XML
    // are not applied until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMain3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that inflate returns the layout's own root rather than
    // the parent, which is the view bind expects. Attaching, if asked, is done next.
    View root = inflater.inflate(R.layout.content_main3, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; with attachToParent true and parent null, this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind may still throw after the view has been added to parent, leaving the view attached
    // without a binding.
    return bind(root);
  }

  @NonNull
  public static ContentMain3Binding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first and breaks on null, so leaving the block early always leaves
    // id at the failing lookup's ID. A successful pass returns from inside the block and never
    // reaches the code after it.
    missingId: {
      id = R.id.SliderDots;
      // findChildViewById is generic, so the declared type here acts as a checked cast. A view of
      // another type with this ID throws ClassCastException, not the missing-view error.
      LinearLayout SliderDots = ViewBindings.findChildViewById(rootView, id);
      if (SliderDots == null) {
        break missingId;
      }

      id = R.id.add_viewer;
      RelativeLayout addViewer = ViewBindings.findChildViewById(rootView, id);
      if (addViewer == null) {
        break missingId;
      }

      id = R.id.ask_a_doctor;
      ImageView askADoctor = ViewBindings.findChildViewById(rootView, id);
      if (askADoctor == null) {
        break missingId;
      }

      id = R.id.cl_sync;
      ConstraintLayout clSync = ViewBindings.findChildViewById(rootView, id);
      if (clSync == null) {
        break missingId;
      }

      id = R.id.cv_subscription_status_banner;
      MaterialCardView cvSubscriptionStatusBanner = ViewBindings.findChildViewById(rootView, id);
      if (cvSubscriptionStatusBanner == null) {
        break missingId;
      }

      id = R.id.cv_subscription_status_button;
      MaterialCardView cvSubscriptionStatusButton = ViewBindings.findChildViewById(rootView, id);
      if (cvSubscriptionStatusButton == null) {
        break missingId;
      }

      id = R.id.cv_sync;
      MaterialCardView cvSync = ViewBindings.findChildViewById(rootView, id);
      if (cvSync == null) {
        break missingId;
      }

      id = R.id.iv_close_subscription_banner;
      ImageView ivCloseSubscriptionBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseSubscriptionBanner == null) {
        break missingId;
      }

      id = R.id.iv_premium_state_icon;
      ImageView ivPremiumStateIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPremiumStateIcon == null) {
        break missingId;
      }

      id = R.id.linear_layout2_content_main3;
      LinearLayout linearLayout2ContentMain3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2ContentMain3 == null) {
        break missingId;
      }

      id = R.id.ll_sync;
      LinearLayout llSync = ViewBindings.findChildViewById(rootView, id);
      if (llSync == null) {
        break missingId;
      }

      // Cast of the root between lookups. It does not change id, so a later missing view is still
      // reported correctly. A wrong root type throws ClassCastException before notification is
      // looked up.
      ConstraintLayout mainLayoutContent3 = (ConstraintLayout) rootView;

      id = R.id.notification;
      RelativeLayout notification = ViewBindings.findChildViewById(rootView, id);
      if (notification == null) {
        break missingId;
      }

      id = R.id.notification_count;
      TextView notificationCount = ViewBindings.findChildViewById(rootView, id);
      if (notificationCount == null) {
        break missingId;
      }

      id = R.id.page_name;
      TextView pageName = ViewBindings.findChildViewById(rootView, id);
      if (pageName == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.sync_progress_bar;
      ProgressBar syncProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (syncProgressBar == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Toolbar here is the androidx.appcompat class, per the import; a platform
      // android.widget.Toolbar with this ID would fail the implicit cast.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_subscription_status_body;
      TextView tvSubscriptionStatusBody = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionStatusBody == null) {
        break missingId;
      }

      id = R.id.tv_subscription_status_button;
      TextView tvSubscriptionStatusButton = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionStatusButton == null) {
        break missingId;
      }

      id = R.id.tv_subscription_status_title;
      TextView tvSubscriptionStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionStatusTitle == null) {
        break missingId;
      }

      id = R.id.tv_sync_progress;
      MaterialTextView tvSyncProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvSyncProgress == null) {
        break missingId;
      }

      id = R.id.tx_sync;
      TextView txSync = ViewBindings.findChildViewById(rootView, id);
      if (txSync == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewPagere;
      // Last lookup. A layout missing both viewPager and viewPagere reports viewPager, since
      // checking stops at the first failure.
      ViewPager viewPagere = ViewBindings.findChildViewById(rootView, id);
      if (viewPagere == null) {
        break missingId;
      }

      // All lookups have succeeded at this point. The root is cast once more for the rootView
      // argument, so rootView and mainLayoutContent3 refer to the same object.
      return new ContentMain3Binding((ConstraintLayout) rootView, SliderDots, addViewer, askADoctor,
          clSync, cvSubscriptionStatusBanner, cvSubscriptionStatusButton, cvSync,
          ivCloseSubscriptionBanner, ivPremiumStateIcon, linearLayout2ContentMain3, llSync,
          mainLayoutContent3, notification, notificationCount, pageName, pager, syncProgressBar,
          tabLayout, toolbar, tvSubscriptionStatusBody, tvSubscriptionStatusButton,
          tvSubscriptionStatusTitle, tvSyncProgress, txSync, viewPager, viewPagere);
    }
    // id holds the ID assigned just before the break, so it is the missing view. The message reads
    // like "Missing required view with ID: com.talrira.patientaid:id/tab_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
