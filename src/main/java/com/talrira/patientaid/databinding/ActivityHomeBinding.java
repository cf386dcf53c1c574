/*
 * Ties the home screen layout to typed, final references so callers can reach each child view
 * without their own lookups. Callers either inflate the layout through one of the inflate
 * overloads or hand an already inflated root to bind, and both paths end in bind. bind looks up
 * each required id under the root in a fixed order and builds an instance only when every view is
 * found. The first absent view stops the search and raises a NullPointerException naming that id.
 * After construction the references never change, and the drawer root serves both as getRoot and
 * as the drawerLayout field.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.talrira.patientaid.R;
import com.talrira.patientaid.app.feature_home.ui.ImageSliderView;

/**
 * Holds one reference per required view. The set of fields, their types and the lookup order in
 * bind must stay in step with each other and with the activity_home layout.
 */
public final class ActivityHomeBinding implements ViewBinding {
  /**
   * bind casts the given root to DrawerLayout. A root of any other type fails with
   * ClassCastException before any id is checked, not with the missing-view exception.
   */
  @NonNull
  private final androidx.drawerlayout.widget.DrawerLayout rootView;

  @NonNull
  public final ConstraintLayout clSync;

  @NonNull
  public final MaterialCardView cvSubscriptionStatusBanner;

  @NonNull
  public final MaterialCardView cvSubscriptionStatusButton;

  @NonNull
  public final MaterialCardView cvSync;

  @NonNull
  public final CardView cvUpgradePremium;

  /**
   * Not looked up by id: bind assigns the cast root itself here, so this is the same object that
   * getRoot returns.
   */
  @NonNull
  public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;

  /**
   * The view under home_pager is cast to ImageSliderView. If the layout declares a different class
   * there, bind fails with ClassCastException instead of a missing-view error.
   */
  @NonNull
  public final ImageSliderView homePager;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView ivCloseSubscriptionBanner;

  @NonNull
  public final ImageView ivPremiumStateIcon;

  @NonNull
  public final LinearLayout linearLayout2ContentMain3;

  @NonNull
  public final LinearLayout llSync;

  /**
   * A nested binding rather than a view. bind finds the included root under lyt_popup and passes
   * it to ItemHomeAdsPopupLayoutBinding.bind, whose own checks can also throw.
   */
  @NonNull
  public final ItemHomeAdsPopupLayoutBinding lytPopup;

  @NonNull
  public final ConstraintLayout mainLayoutContent3;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final TextView pageName;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final ProgressBar syncProgressBar;

  @NonNull
  public final LinearLayout syncProgressContainer;

  @NonNull
  public final TextView syncText;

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

  @NonNull
  public final MaterialTextView tvSyncProgress;

  @NonNull
  public final TextView tvUpgradePremiumPrompt;

  @NonNull
  public final TextView txSync;

  /**
   * Private, so instances come only from bind, which passes every argument only after its null
   * check has passed.
   */
  private ActivityHomeBinding(@NonNull androidx.drawerlayout.widget.DrawerLayout rootView,
      @NonNull ConstraintLayout clSync, @NonNull MaterialCardView cvSubscriptionStatusBanner,
      @NonNull MaterialCardView cvSubscriptionStatusButton, @NonNull MaterialCardView cvSync,
      @NonNull CardView cvUpgradePremium,
      @NonNull androidx.drawerlayout.widget.DrawerLayout drawerLayout,
      @NonNull ImageSliderView homePager, @NonNull ImageView imageView3,
      @NonNull ImageView ivCloseSubscriptionBanner, @NonNull ImageView ivPremiumStateIcon,
      @NonNull LinearLayout linearLayout2ContentMain3, @NonNull LinearLayout llSync,
      @NonNull ItemHomeAdsPopupLayoutBinding lytPopup,
      @NonNull ConstraintLayout mainLayoutContent3, @NonNull NavigationView navView,
      @NonNull TextView pageName, @NonNull ViewPager2 pager, @NonNull ProgressBar syncProgressBar,
      @NonNull LinearLayout syncProgressContainer, @NonNull TextView syncText,
      @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar,
      @NonNull TextView tvSubscriptionStatusBody,
      @NonNull TextView tvSubscriptionStatusButton,
      @NonNull TextView tvSubscriptionStatusTitle, @NonNull MaterialTextView tvSyncProgress,
      @NonNull TextView tvUpgradePremiumPrompt, @NonNull TextView txSync) {
    this.rootView = rootView;
    this.clSync = clSync;
    this.cvSubscriptionStatusBanner = cvSubscriptionStatusBanner;
    this.cvSubscriptionStatusButton = cvSubscriptionStatusButton;
    this.cvSync = cvSync;
    this.cvUpgradePremium = cvUpgradePremium;
    this.drawerLayout = drawerLayout;
    this.homePager = homePager;
    this.imageView3 = imageView3;
    this.ivCloseSubscriptionBanner = ivCloseSubscriptionBanner;
    this.ivPremiumStateIcon = ivPremiumStateIcon;
    this.linearLayout2ContentMain3 = linearLayout2ContentMain3;
    this.llSync = llSync;
    this.lytPopup = lytPopup;
    this.mainLayoutContent3 = mainLayoutContent3;
    this.navView = navView;
    this.pageName = pageName;
    this.pager = pager;
    this.syncProgressBar = syncProgressBar;
    this.syncProgressContainer = syncProgressContainer;
    this.syncText = syncText;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvSubscriptionStatusBody = tvSubscriptionStatusBody;
    this.tvSubscriptionStatusButton = tvSubscriptionStatusButton;
    this.tvSubscriptionStatusTitle = tvSubscriptionStatusTitle;
    this.tvSyncProgress = tvSyncProgress;
    this.tvUpgradePremiumPrompt = tvUpgradePremiumPrompt;
    this.txSync = txSync;
  }

  /**
   * Returns the same DrawerLayout instance stored in drawerLayout, so the two can be used
   * interchangeably.
   */
  @Override
  @NonNull
  public androidx.drawerlayout.widget.DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is left unattached, and its layout parameters are not resolved
   * against any container.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent. With a null parent and true, parent.addView
   * throws NullPointerException after the layout has already been inflated.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters for the root from it.
    // Attachment is always false here, so the call returns the inflated root itself rather than
    // the parent, and bind receives the right view.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    // Attaching by hand after inflation keeps the same root for bind whether or not the view ends
    // up in a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root whose subtree holds every id, whether just inflated or set by an activity.
   * The order of lookups decides which id is reported. For example, if cl_sync is found but
   * cvSubscriptionStatusBanner is not, id still holds the banner's id at the break, so the message
   * names the banner and the ids after it are never searched.
   */
  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // The labeled block ends in a return, so control reaches the code after it only through a
    // break from a failed lookup.
    missingId: {
      id = R.id.cl_sync;
      ConstraintLayout clSync = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clSync == null) {
        break missingId;
      }

      id = R.id.cvSubscriptionStatusBanner;
      MaterialCardView cvSubscriptionStatusBanner = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cvSubscriptionStatusBanner == null) {
        break missingId;
      }

      id = R.id.cvSubscriptionStatusButton;
      MaterialCardView cvSubscriptionStatusButton = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cvSubscriptionStatusButton == null) {
        break missingId;
      }

      id = R.id.cv_sync;
      MaterialCardView cvSync = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cvSync == null) {
        break missingId;
      }

      id = R.id.cv_upgrade_premium;
      CardView cvUpgradePremium = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvUpgradePremium == null) {
        break missingId;
      }

      // Needs no null check because it is the root, not a child found by id.
      androidx.drawerlayout.widget.DrawerLayout drawerLayout = (androidx.drawerlayout.widget.DrawerLayout) rootView;

      id = R.id.home_pager;
      ImageSliderView homePager = (ImageSliderView) ViewBindings.findChildViewById(rootView, id);
      if (homePager == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.ivCloseSubscriptionBanner;
      ImageView ivCloseSubscriptionBanner = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCloseSubscriptionBanner == null) {
        break missingId;
      }

      id = R.id.iv_premium_state_icon;
      ImageView ivPremiumStateIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPremiumStateIcon == null) {
        break missingId;
      }

      id = R.id.linearLayout2ContentMain3;
      LinearLayout linearLayout2ContentMain3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2ContentMain3 == null) {
        break missingId;
      }

      id = R.id.llSync;
      LinearLayout llSync = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSync == null) {
        break missingId;
      }

      // Fetched as a plain View because only the nested binding needs its concrete type.
      id = R.id.lyt_popup;
      View lytPopup = ViewBindings.findChildViewById(rootView, id);
      if (lytPopup == null) {
        break missingId;
      }
      // Runs before the remaining lookups. If the included layout lacks one of its own views, that
      // nested bind throws first, and ids such as mainLayoutContent3 are never checked.
      ItemHomeAdsPopupLayoutBinding binding_lytPopup = ItemHomeAdsPopupLayoutBinding.bind(lytPopup);

      id = R.id.mainLayoutContent3;
      ConstraintLayout mainLayoutContent3 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainLayoutContent3 == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = (NavigationView) ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.page_name;
      TextView pageName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pageName == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.syncProgressBar;
      ProgressBar syncProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (syncProgressBar == null) {
        break missingId;
      }

      id = R.id.syncProgressContainer;
      LinearLayout syncProgressContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (syncProgressContainer == null) {
        break missingId;
      }

      id = R.id.syncText;
      TextView syncText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (syncText == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionStatusBody;
      TextView tvSubscriptionStatusBody = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionStatusBody == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionStatusButton;
      TextView tvSubscriptionStatusButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionStatusButton == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionStatusTitle;
      TextView tvSubscriptionStatusTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionStatusTitle == null) {
        break missingId;
      }

      id = R.id.tvSyncProgress;
      MaterialTextView tvSyncProgress = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSyncProgress == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_premium_prompt;
      TextView tvUpgradePremiumPrompt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradePremiumPrompt == null) {
        break missingId;
      }

      id = R.id.tx_sync;
      TextView txSync = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txSync == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The root is cast a second time here, and it is
      // the same object already held in drawerLayout.
      return new ActivityHomeBinding((androidx.drawerlayout.widget.DrawerLayout) rootView, clSync,
          cvSubscriptionStatusBanner, cvSubscriptionStatusButton, cvSync, cvUpgradePremium,
          drawerLayout, homePager, imageView3, ivCloseSubscriptionBanner, ivPremiumStateIcon,
          linearLayout2ContentMain3, llSync, binding_lytPopup, mainLayoutContent3, navView,
          pageName, pager, syncProgressBar, syncProgressContainer, syncText, tabLayout, toolbar,
          tvSubscriptionStatusBody, tvSubscriptionStatusButton, tvSubscriptionStatusTitle,
          tvSyncProgress, tvUpgradePremiumPrompt, txSync);
    }
    // Converts the numeric id left by the failed lookup into its full resource name for the
    // message. An id unknown to the resources would make this call throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to recover from a layout mismatch must catch NullPointerException, since
    // this method reports a missing view no other way.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
