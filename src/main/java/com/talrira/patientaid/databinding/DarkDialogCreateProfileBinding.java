/*
 * Gives typed, non-null references to the views of the dark create-profile dialog layout, so
 * callers need no id lookups of their own. Either inflate overload builds the tree from
 * R.layout.dark_dialog_create_profile and passes its root to bind. bind looks up the nine child
 * views by id in field order and hands them, with the root CardView, to the private constructor.
 * An instance comes only from bind, and only when every view was found.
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

public final class DarkDialogCreateProfileBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final CardView cvUpgradeDialogueSubscriptionRequired;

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
   * Private, so every instance comes from bind after each lookup has returned non-null.
   */
  private DarkDialogCreateProfileBinding(@NonNull CardView rootView,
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

  /**
   * Narrows ViewBinding's View return type to CardView, the same object bind received, so callers
   * can use card methods without a cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false: the root comes back unattached, with no layout params
   * taken from a parent, so the caller must place it.
   */
  @NonNull
  public static DarkDialogCreateProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DarkDialogCreateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build the root's layout params
    // for the parent's type and still return the layout root itself rather than the parent;
    // attaching happens by hand just below.
    View root = inflater.inflate(R.layout.dark_dialog_create_profile, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, since addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree that carries these ids, not only one from inflate; each id is searched
   * beneath rootView, and rootView itself must be a CardView for the final cast.
   */
  @NonNull
  public static DarkDialogCreateProfileBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.cv_upgrade_dialogue_subscription_required;
      CardView cvUpgradeDialogueSubscriptionRequired = ViewBindings.findChildViewById(rootView, id);
      if (cvUpgradeDialogueSubscriptionRequired == null) {
        break missingId;
      }

      id = R.id.et_CreateNewProfile;
      AppCompatEditText etCreateNewProfile = ViewBindings.findChildViewById(rootView, id);
      if (etCreateNewProfile == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvBody2;
      TextView tvBody2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBody2 == null) {
        break missingId;
      }

      id = R.id.tvButton;
      TextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_premium_prompt;
      TextView tvUpgradePremiumPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradePremiumPrompt == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; if the root is some other view type, the
      // cast throws ClassCastException rather than the exception below.
      return new DarkDialogCreateProfileBinding((CardView) rootView, animationView,
          cvUpgradeDialogueSubscriptionRequired, etCreateNewProfile, imageView3, ivClose, tvBody2,
          tvButton, tvTitle, tvUpgradePremiumPrompt);
    }
    // Turns the int id into its resource name, so a layout lacking the close icon gives a message
    // ending in id/ivClose rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
