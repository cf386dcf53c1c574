/*
 * Binds the layout R.layout.dialog_doesfiled_rewarded_ad_point_awarded, rooted at a CardView, to
 * nine public fields so callers can reach its views without searching. One of them,
 * adsLoadingLayout, is the root itself, obtained by casting; the other eight are found by id
 * beneath the root. inflate always goes through bind. bind constructs the object only once every
 * lookup has returned a view; otherwise it throws with the name of the first missing id.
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
import androidx.cardview.widget.CardView;

import com.talrira.patientaid.R;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

public final class DialogDoesfiledRewardedAdPointAwardedBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView and getRoot(); no separate child view is involved.
   */
  @NonNull
  public final CardView adsLoadingLayout;

  @NonNull
  public final MaterialCardView cvLaterDialogueSubscriptionRequired;

  @NonNull
  public final MaterialCardView cvOkDialogueSubscriptionConfirmed;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView ivClosePremiumPrompt;

  @NonNull
  public final ImageView ivWarn;

  @NonNull
  public final TextView tvBodyDialogueSubscriptionConfirmed;

  @NonNull
  public final TextView tvOkSubscriptionConfirmed;

  @NonNull
  public final TextView tvTitleDialogueSubscriptionConfirmed;

  private DialogDoesfiledRewardedAdPointAwardedBinding(@NonNull CardView rootView,
      @NonNull CardView adsLoadingLayout,
      @NonNull MaterialCardView cvLaterDialogueSubscriptionRequired,
      @NonNull MaterialCardView cvOkDialogueSubscriptionConfirmed, @NonNull ImageView imageView3,
      @NonNull ImageView ivClosePremiumPrompt, @NonNull ImageView ivWarn,
      @NonNull TextView tvBodyDialogueSubscriptionConfirmed,
      @NonNull TextView tvOkSubscriptionConfirmed,
      @NonNull TextView tvTitleDialogueSubscriptionConfirmed) {
    this.rootView = rootView;
    this.adsLoadingLayout = adsLoadingLayout;
    this.cvLaterDialogueSubscriptionRequired = cvLaterDialogueSubscriptionRequired;
    this.cvOkDialogueSubscriptionConfirmed = cvOkDialogueSubscriptionConfirmed;
    this.imageView3 = imageView3;
    this.ivClosePremiumPrompt = ivClosePremiumPrompt;
    this.ivWarn = ivWarn;
    this.tvBodyDialogueSubscriptionConfirmed = tvBodyDialogueSubscriptionConfirmed;
    this.tvOkSubscriptionConfirmed = tvOkSubscriptionConfirmed;
    this.tvTitleDialogueSubscriptionConfirmed = tvTitleDialogueSubscriptionConfirmed;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and attachToParent false.
   */
  @NonNull
  public static DialogDoesfiledRewardedAdPointAwardedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDoesfiledRewardedAdPointAwardedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; with attachToRoot true the inflater would return
    // the parent rather than the inflated root, which bind could not use.
    View root = inflater.inflate(R.layout.dialog_doesfiled_rewarded_ad_point_awarded, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated tree; the root must be a CardView, which the cast below checks
   * first.
   */
  @NonNull
  public static DialogDoesfiledRewardedAdPointAwardedBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below with its id.
    int id;
    missingId: {
      // This cast runs before any id is set and cannot break, so a root of another type fails here
      // with ClassCastException rather than through the missing-id path.
      CardView adsLoadingLayout = (CardView) rootView;

      // From here each check sets id and breaks on null; for example, if only iv_warn is absent,
      // the first four lookups succeed and the fifth breaks with id equal to R.id.iv_warn.
      id = R.id.cv_later_dialogue_subscription_required;
      MaterialCardView cvLaterDialogueSubscriptionRequired = ViewBindings.findChildViewById(rootView, id);
      if (cvLaterDialogueSubscriptionRequired == null) {
        break missingId;
      }

      id = R.id.cv_ok_dialogue_subscription_confirmed;
      MaterialCardView cvOkDialogueSubscriptionConfirmed = ViewBindings.findChildViewById(rootView, id);
      if (cvOkDialogueSubscriptionConfirmed == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.iv_close_premium_prompt;
      ImageView ivClosePremiumPrompt = ViewBindings.findChildViewById(rootView, id);
      if (ivClosePremiumPrompt == null) {
        break missingId;
      }

      id = R.id.iv_warn;
      ImageView ivWarn = ViewBindings.findChildViewById(rootView, id);
      if (ivWarn == null) {
        break missingId;
      }

      id = R.id.tv_body_dialogue_subscription_confirmed;
      TextView tvBodyDialogueSubscriptionConfirmed = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyDialogueSubscriptionConfirmed == null) {
        break missingId;
      }

      id = R.id.tv_ok_subscription_confirmed;
      TextView tvOkSubscriptionConfirmed = ViewBindings.findChildViewById(rootView, id);
      if (tvOkSubscriptionConfirmed == null) {
        break missingId;
      }

      id = R.id.tv_title_dialogue_subscription_confirmed;
      TextView tvTitleDialogueSubscriptionConfirmed = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDialogueSubscriptionConfirmed == null) {
        break missingId;
      }

      // rootView is passed twice: as the root and as adsLoadingLayout, already cast above.
      return new DialogDoesfiledRewardedAdPointAwardedBinding((CardView) rootView, adsLoadingLayout,
          cvLaterDialogueSubscriptionRequired, cvOkDialogueSubscriptionConfirmed, imageView3,
          ivClosePremiumPrompt, ivWarn, tvBodyDialogueSubscriptionConfirmed,
          tvOkSubscriptionConfirmed, tvTitleDialogueSubscriptionConfirmed);
    }
    // The message names only the first missing id, e.g. "Missing required view with ID:
    // com.talrira.patientaid:id/tv_ok_subscription_confirmed".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException signals that a @NonNull field could not be filled; no partly built
    // binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
