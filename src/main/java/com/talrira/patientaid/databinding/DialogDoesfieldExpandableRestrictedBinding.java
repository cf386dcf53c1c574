/*
 * Wraps the layout R.layout.dialog_doesfield_expandable_restricted, whose root is a
 * MaterialCardView, together with ten child views: two MaterialCardViews, two ImageViews and six
 * TextViews. Callers get an instance from inflate, which creates the view tree, or from bind,
 * which takes a tree already inflated. Both routes converge on bind, the sole caller of the
 * private constructor. bind looks up the ten ids one after another and stops at the first that is
 * absent, so a returned object has all ten fields set. The fields are public and final, so callers
 * work with the views directly.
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

import com.talrira.patientaid.R;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

public final class DialogDoesfieldExpandableRestrictedBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * MaterialCardView so callers need no cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cvSeeRewardedAd;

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

  private DialogDoesfieldExpandableRestrictedBinding(@NonNull MaterialCardView rootView,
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

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): with no parent, the inflater has nothing to
   * derive root layout params from, and the view is left unattached.
   */
  @NonNull
  public static DialogDoesfieldExpandableRestrictedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDoesfieldExpandableRestrictedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent only supplies layout params, and attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.dialog_doesfield_expandable_restricted, parent, false);
    // Calling with attachToParent true and a null parent throws NullPointerException at addView,
    // so the flag needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view tree from any source, such as one inflated elsewhere; it must be a
   * MaterialCardView containing every id below, or the call throws.
   */
  @NonNull
  public static DialogDoesfieldExpandableRestrictedBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below with its id.
    int id;
    // The order of lookups decides which id is reported when several are absent: if both iv_close
    // and tv_title_subscription_required are missing, the message names iv_close because it is
    // checked first.
    missingId: {
      id = R.id.cv_see_rewarded_ad;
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

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_already_subscribed_dialogue_subscription_required;
      TextView tvAlreadySubscribedDialogueSubscriptionRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadySubscribedDialogueSubscriptionRequired == null) {
        break missingId;
      }

      id = R.id.tv_description2;
      TextView tvDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription2 == null) {
        break missingId;
      }

      id = R.id.tv_login_dialogue_subscription_required;
      TextView tvLoginDialogueSubscriptionRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginDialogueSubscriptionRequired == null) {
        break missingId;
      }

      id = R.id.tv_subscription_notice_dialogue_subscription_required;
      TextView tvSubscriptionNoticeDialogueSubscriptionRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionNoticeDialogueSubscriptionRequired == null) {
        break missingId;
      }

      id = R.id.tv_title_subscription_required;
      TextView tvTitleSubscriptionRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSubscriptionRequired == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_premium_prompt;
      TextView tvUpgradePremiumPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradePremiumPrompt == null) {
        break missingId;
      }

      // All ten lookups succeeded; the cast of rootView to MaterialCardView throws
      // ClassCastException if the tree's root is some other view type.
      return new DialogDoesfieldExpandableRestrictedBinding((MaterialCardView) rootView,
          cvSeeRewardedAd, cvUpgradeDialogueSubscriptionRequired, imageView3, ivClose,
          tvAlreadySubscribedDialogueSubscriptionRequired, tvDescription2,
          tvLoginDialogueSubscriptionRequired, tvSubscriptionNoticeDialogueSubscriptionRequired,
          tvTitleSubscriptionRequired, tvUpgradePremiumPrompt);
    }
    // getResourceName gives "package:type/entry", so the message reads e.g. "Missing required view
    // with ID: com.talrira.patientaid:id/iv_close".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, in line with the @NonNull contract that no field is ever
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
