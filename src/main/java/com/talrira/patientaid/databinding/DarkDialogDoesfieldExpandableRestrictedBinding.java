/*
 * Holds typed references to ten child views of the dark_dialog_doesfield_expandable_restricted
 * layout, under a MaterialCardView root. Both inflate overloads build that layout and hand the
 * root to bind. bind looks the views up by id in field order and, when every one is present,
 * passes them to the private constructor. Besides these final view references, nothing is stored.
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

import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.talrira.patientaid.R;

public final class DarkDialogDoesfieldExpandableRestrictedBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cvSeeRewardedAd;

  /**
   * Declared as MaterialCardView here, while the create-profile binding declares the same-named
   * upgrade card as a plain CardView; code shared between the two dialogs can rely only on the
   * CardView part, which MaterialCardView extends.
   */
  @NonNull
  public final MaterialCardView cvUpgradeDialogueSubscriptionRequired;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvAlreadySubscribedDialogueSubscriptionRequired;

  @NonNull
  public final TextView tvDescription2;

  @NonNull
  public final TextView tvLoginDialogueSubscriptionRequired;

  @NonNull
  public final TextView tvSubscriptionNoticeDialogueSubscriptionRequired;

  @NonNull
  public final TextView tvTitleSubscriptionRequired;

  @NonNull
  public final TextView tvUpgradePremiumPrompt;

  /**
   * Private; callers obtain instances only from bind. Six arguments are TextViews and two are
   * MaterialCardViews, so the order in bind's constructor call must match this list exactly,
   * because a swap still compiles.
   */
  private DarkDialogDoesfieldExpandableRestrictedBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cvSeeRewardedAd,
      @NonNull MaterialCardView cvUpgradeDialogueSubscriptionRequired,
      @NonNull ImageView imageView3, @NonNull ImageView ivClose,
      @NonNull TextView tvAlreadySubscribedDialogueSubscriptionRequired,
      @NonNull TextView tvDescription2, @NonNull TextView tvLoginDialogueSubscriptionRequired,
      @NonNull TextView tvSubscriptionNoticeDialogueSubscriptionRequired,
      @NonNull TextView tvTitleSubscriptionRequired, @NonNull TextView tvUpgradePremiumPrompt) {
    this.rootView = rootView;
    this.cvSeeRewardedAd = cvSeeRewardedAd;
    this.cvUpgradeDialogueSubscriptionRequired = cvUpgradeDialogueSubscriptionRequired;
    this.imageView3 = imageView3;
    this.ivClose = ivClose;
    this.tvAlreadySubscribedDialogueSubscriptionRequired = tvAlreadySubscribedDialogueSubscriptionRequired;
    this.tvDescription2 = tvDescription2;
    this.tvLoginDialogueSubscriptionRequired = tvLoginDialogueSubscriptionRequired;
    this.tvSubscriptionNoticeDialogueSubscriptionRequired = tvSubscriptionNoticeDialogueSubscriptionRequired;
    this.tvTitleSubscriptionRequired = tvTitleSubscriptionRequired;
    this.tvUpgradePremiumPrompt = tvUpgradePremiumPrompt;
  }

  /**
   * Returns the MaterialCardView root, a CardView subtype, so callers get MaterialCardView methods
   * without casting.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DarkDialogDoesfieldExpandableRestrictedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DarkDialogDoesfieldExpandableRestrictedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params suited to the parent
    // while still returning the layout root itself. When asked for, the attach follows by hand and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dark_dialog_doesfield_expandable_restricted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DarkDialogDoesfieldExpandableRestrictedBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.cvSeeRewardedAd;
      MaterialCardView cvSeeRewardedAd = ViewBindings.findChildViewById(rootView, id);
      if (cvSeeRewardedAd == null) {
        break missingId;
      }

      id = R.id.cv_upgrade_dialogue_subscription_required;
      MaterialCardView cvUpgradeDialogueSubscriptionRequired = ViewBindings.findChildViewById(rootView, id);
      if (cvUpgradeDialogueSubscriptionRequired == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      // Searches R.id.iv_close, not the R.id.ivClose that the create-profile binding uses, so each
      // layout must use its own spelling of the close icon's id.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvAlreadySubscribedDialogueSubscriptionRequired;
      TextView tvAlreadySubscribedDialogueSubscriptionRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadySubscribedDialogueSubscriptionRequired == null) {
        break missingId;
      }

      id = R.id.tvDescription2;
      TextView tvDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription2 == null) {
        break missingId;
      }

      id = R.id.tvLoginDialogueSubscriptionRequired;
      TextView tvLoginDialogueSubscriptionRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginDialogueSubscriptionRequired == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionNoticeDialogueSubscriptionRequired;
      TextView tvSubscriptionNoticeDialogueSubscriptionRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionNoticeDialogueSubscriptionRequired == null) {
        break missingId;
      }

      id = R.id.tvTitleSubscriptionRequired;
      TextView tvTitleSubscriptionRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSubscriptionRequired == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_premium_prompt;
      TextView tvUpgradePremiumPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradePremiumPrompt == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views; the root must itself be a
      // MaterialCardView, or the cast throws ClassCastException instead of the missing-view
      // exception.
      return new DarkDialogDoesfieldExpandableRestrictedBinding((MaterialCardView) rootView,
          cvSeeRewardedAd, cvUpgradeDialogueSubscriptionRequired, imageView3, ivClose,
          tvAlreadySubscribedDialogueSubscriptionRequired, tvDescription2,
          tvLoginDialogueSubscriptionRequired, tvSubscriptionNoticeDialogueSubscriptionRequired,
          tvTitleSubscriptionRequired, tvUpgradePremiumPrompt);
    }
    // For example, a layout lacking the rewarded-ad card stops at the first check with id still
    // R.id.cvSeeRewardedAd, so the message ends in id/cvSeeRewardedAd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
