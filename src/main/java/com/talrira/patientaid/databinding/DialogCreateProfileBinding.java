/*
 * Gives typed access to the nine required child views of the dialog_create_profile layout,
 * including an AppCompatEditText, beneath a CardView root. The one-argument inflate calls the
 * three-argument one, which inflates the layout and passes the root to bind. bind checks each id
 * in a fixed order and either builds the object or throws naming the first missing id. Its ids
 * match DialogCommonBinding's, except that et_create_new_profile takes the place of tv_body.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.talrira.patientaid.R;

public final class DialogCreateProfileBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final CardView cvUpgradeDialogueSubscriptionRequired;

  /**
   * Typed as AppCompatEditText, so the layout element with this id must be that class or a
   * subclass, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatEditText etCreateNewProfile;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvBody2;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpgradePremiumPrompt;

  /**
   * Private; bind calls it only after confirming all nine views exist.
   */
  private DialogCreateProfileBinding(@NonNull CardView rootView,
      @NonNull LottieAnimationView animationView,
      @NonNull CardView cvUpgradeDialogueSubscriptionRequired,
      @NonNull AppCompatEditText etCreateNewProfile, @NonNull ImageView imageView3,
      @NonNull ImageView ivClose, @NonNull TextView tvBody2, @NonNull TextView tvButton,
      @NonNull TextView tvTitle, @NonNull TextView tvUpgradePremiumPrompt) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.cvUpgradeDialogueSubscriptionRequired = cvUpgradeDialogueSubscriptionRequired;
    this.etCreateNewProfile = etCreateNewProfile;
    this.imageView3 = imageView3;
    this.ivClose = ivClose;
    this.tvBody2 = tvBody2;
    this.tvButton = tvButton;
    this.tvTitle = tvTitle;
    this.tvUpgradePremiumPrompt = tvUpgradePremiumPrompt;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root's own layout_ attributes are not applied until a
   * container adds the view.
   */
  @NonNull
  public static DialogCreateProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent makes the addView call throw NullPointerException.
   */
  @NonNull
  public static DialogCreateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_create_profile, parent, false);
    // The view is added by hand so that root stays the CardView bind expects; inflating with
    // attachToRoot true would return parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each block assigns id first so the error path can report it; findChildViewById searches
      // only rootView's descendants.
      id = R.id.animation_view;
      LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.cv_upgrade_dialogue_subscription_required;
      CardView cvUpgradeDialogueSubscriptionRequired = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvUpgradeDialogueSubscriptionRequired == null) {
        break missingId;
      }

      // If several views are missing, the one checked earliest is reported; here animation_view
      // and cv_upgrade_dialogue_subscription_required are checked before this one.
      id = R.id.et_create_new_profile;
      AppCompatEditText etCreateNewProfile = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (etCreateNewProfile == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_body_2;
      TextView tvBody2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBody2 == null) {
        break missingId;
      }

      id = R.id.tvButton;
      TextView tvButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_premium_prompt;
      TextView tvUpgradePremiumPrompt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradePremiumPrompt == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the CardView cast fails for a root of any
      // other type.
      return new DialogCreateProfileBinding((CardView) rootView, animationView,
          cvUpgradeDialogueSubscriptionRequired, etCreateNewProfile, imageView3, ivClose, tvBody2,
          tvButton, tvTitle, tvUpgradePremiumPrompt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
