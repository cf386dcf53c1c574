/*
 * Binds the dark_dialog_subscription_required layout to typed view references. inflate builds the
 * view tree and hands its root to bind, which looks up twelve child views by id and passes them to
 * the private constructor. It finds two MaterialCardViews, three ImageViews and seven TextViews,
 * and casts the root to CardView. The object it returns holds the root and every child as final
 * fields, so callers reach each view without further lookups. bind can also be called on a root
 * inflated elsewhere; it throws NullPointerException naming the first absent id rather than
 * returning a partial binding.
 */
package com.talrira.patientaid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.talrira.patientaid.R;

import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so code that knows only that interface can still reach the root through
 * getRoot(). Instances come only from bind, because the constructor is private.
 */
public final class DarkDialogSubscriptionRequiredBinding implements ViewBinding {
  /**
   * The layout root, kept private and exposed through getRoot(), which narrows the return type to
   * CardView.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Each public view field is final and set once in the constructor, so a binding keeps pointing
   * at the same view objects for its whole life.
   */
  @NonNull
  public final MaterialCardView cvLaterDialogueSubscriptionRequired;

  @NonNull
  public final MaterialCardView cvUpgradeDialogueSubscriptionRequired;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView ivClosePremiumPrompt;

  @NonNull
  public final ImageView ivWarn;

  @NonNull
  public final TextView tvAlreadySubscribedDialogueSubscriptionRequired;

  @NonNull
  public final TextView tvBodyDialoguePremiumPrompt;

  @NonNull
  public final TextView tvLaterPremiumPrompt;

  @NonNull
  public final TextView tvLoginDialogueSubscriptionRequired;

  @NonNull
  public final TextView tvSubscriptionNoticeDialogueSubscriptionRequired;

  @NonNull
  public final TextView tvTitleDialoguePremiumPrompt;

  @NonNull
  public final TextView tvUpgradePremiumPrompt;

  /**
   * Reached only from bind after all twelve lookups succeeded, so every argument is non-null as
   * annotated; the constructor itself checks nothing.
   */
  private DarkDialogSubscriptionRequiredBinding(@NonNull CardView rootView,
      @NonNull MaterialCardView cvLaterDialogueSubscriptionRequired,
      @NonNull MaterialCardView cvUpgradeDialogueSubscriptionRequired,
      @NonNull ImageView imageView3, @NonNull ImageView ivClosePremiumPrompt,
      @NonNull ImageView ivWarn, @NonNull TextView tvAlreadySubscribedDialogueSubscriptionRequired,
      @NonNull TextView tvBodyDialoguePremiumPrompt, @NonNull TextView tvLaterPremiumPrompt,
      @NonNull TextView tvLoginDialogueSubscriptionRequired,
      @NonNull TextView tvSubscriptionNoticeDialogueSubscriptionRequired,
      @NonNull TextView tvTitleDialoguePremiumPrompt, @NonNull TextView tvUpgradePremiumPrompt) {
    this.rootView = rootView;
    this.cvLaterDialogueSubscriptionRequired = cvLaterDialogueSubscriptionRequired;
    this.cvUpgradeDialogueSubscriptionRequired = cvUpgradeDialogueSubscriptionRequired;
    this.imageView3 = imageView3;
    this.ivClosePremiumPrompt = ivClosePremiumPrompt;
    this.ivWarn = ivWarn;
    this.tvAlreadySubscribedDialogueSubscriptionRequired = tvAlreadySubscribedDialogueSubscriptionRequired;
    this.tvBodyDialoguePremiumPrompt = tvBodyDialoguePremiumPrompt;
    this.tvLaterPremiumPrompt = tvLaterPremiumPrompt;
    this.tvLoginDialogueSubscriptionRequired = tvLoginDialogueSubscriptionRequired;
    this.tvSubscriptionNoticeDialogueSubscriptionRequired = tvSubscriptionNoticeDialogueSubscriptionRequired;
    this.tvTitleDialoguePremiumPrompt = tvTitleDialoguePremiumPrompt;
    this.tvUpgradePremiumPrompt = tvUpgradePremiumPrompt;
  }

  /**
   * Returns the same root object that bind received, so it is the very view that was inflated or
   * passed in.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root gets no LayoutParams from a container and is not attached
   * anywhere; whoever shows it must add or set it themselves.
   */
  @NonNull
  public static DarkDialogSubscriptionRequiredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DarkDialogSubscriptionRequiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater.inflate returns the parent, not the
    // new view, when it attaches. The parent is still passed so the root gets LayoutParams that
    // fit it.
    View root = inflater.inflate(R.layout.dark_dialog_subscription_required, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView, so a parent
    // is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry these ids, not only one from inflate. The root must
   * be a CardView or the final cast throws ClassCastException.
   */
  @NonNull
  public static DarkDialogSubscriptionRequiredBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step sets id before searching, so a break leaves id naming the view just looked for.
      // findChildViewById searches the root's descendants, not the root itself, and yields null
      // for an absent id.
      id = R.id.cv_later_dialogue_subscription_required;
      // A view that has this id but another type makes the cast throw ClassCastException instead
      // of the missing-view error.
      MaterialCardView cvLaterDialogueSubscriptionRequired = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cvLaterDialogueSubscriptionRequired == null) {
        break missingId;
      }

      id = R.id.cv_upgrade_dialogue_subscription_required;
      MaterialCardView cvUpgradeDialogueSubscriptionRequired = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cvUpgradeDialogueSubscriptionRequired == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.iv_close_premium_prompt;
      ImageView ivClosePremiumPrompt = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClosePremiumPrompt == null) {
        break missingId;
      }

      id = R.id.iv_warn;
      ImageView ivWarn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivWarn == null) {
        break missingId;
      }

      id = R.id.tv_already_subscribed_dialogue_subscription_required;
      TextView tvAlreadySubscribedDialogueSubscriptionRequired = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadySubscribedDialogueSubscriptionRequired == null) {
        break missingId;
      }

      id = R.id.tv_body_dialogue_premium_prompt;
      TextView tvBodyDialoguePremiumPrompt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBodyDialoguePremiumPrompt == null) {
        break missingId;
      }

      id = R.id.tv_later_premium_prompt;
      TextView tvLaterPremiumPrompt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLaterPremiumPrompt == null) {
        break missingId;
      }

      id = R.id.tv_login_dialogue_subscription_required;
      TextView tvLoginDialogueSubscriptionRequired = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLoginDialogueSubscriptionRequired == null) {
        break missingId;
      }

      id = R.id.tv_subscription_notice_dialogue_subscription_required;
      TextView tvSubscriptionNoticeDialogueSubscriptionRequired = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionNoticeDialogueSubscriptionRequired == null) {
        break missingId;
      }

      id = R.id.tv_title_dialogue_premium_prompt;
      TextView tvTitleDialoguePremiumPrompt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDialoguePremiumPrompt == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_premium_prompt;
      TextView tvUpgradePremiumPrompt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradePremiumPrompt == null) {
        break missingId;
      }

      // The root is cast only here, after every child was found, so a wrong root type surfaces
      // only when no child is missing.
      return new DarkDialogSubscriptionRequiredBinding((CardView) rootView,
          cvLaterDialogueSubscriptionRequired, cvUpgradeDialogueSubscriptionRequired, imageView3,
          ivClosePremiumPrompt, ivWarn, tvAlreadySubscribedDialogueSubscriptionRequired,
          tvBodyDialoguePremiumPrompt, tvLaterPremiumPrompt, tvLoginDialogueSubscriptionRequired,
          tvSubscriptionNoticeDialogueSubscriptionRequired, tvTitleDialoguePremiumPrompt,
          tvUpgradePremiumPrompt);
    }
    // Reached only through a break. id still holds the first missing view, so the message names
    // just that one even when later views are missing too. getResourceName gives the
    // package:type/entry form, e.g. com.talrira.patientaid:id/iv_warn.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown type is NullPointerException even though no null was dereferenced, so callers
    // that catch it must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
