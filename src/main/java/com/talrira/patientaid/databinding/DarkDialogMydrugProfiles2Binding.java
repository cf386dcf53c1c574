/*
 * Exposes the views of the dark_dialog_mydrug_profiles_2 layout: a nested card, two images, a
 * RecyclerView and four text views inside a CardView root. inflate builds the tree and delegates
 * to bind. bind searches for each of the eight children in declaration order and aborts with an
 * exception at the first one that is missing. The field set matches the company list dialog's,
 * plus tvCreateNewProfile.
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
import androidx.recyclerview.widget.RecyclerView;

import com.talrira.patientaid.R;

import androidx.viewbinding.ViewBindings;

public final class DarkDialogMydrugProfiles2Binding implements ViewBinding {
  /**
   * The dialog's outer card, produced by casting bind's argument. The layout root must therefore
   * be a CardView.
   */
  @NonNull
  private final CardView rootView;

  /**
   * A second CardView inside the tree, found by its underscore id. It is not the same object as
   * rootView.
   */
  @NonNull
  public final CardView cvUpgradeDialogueSubscriptionRequired;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView ivClose;

  /**
   * Only the RecyclerView instance is captured here. Setting its adapter and layout manager is
   * left to the caller.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvBody2;

  /**
   * A text view that the other dialogs in this group lack. Removing it from the layout makes bind
   * throw for this binding.
   */
  @NonNull
  public final TextView tvCreateNewProfile;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpgradePremiumPrompt;

  private DarkDialogMydrugProfiles2Binding(@NonNull CardView rootView,
      @NonNull CardView cvUpgradeDialogueSubscriptionRequired, @NonNull ImageView imageView3,
      @NonNull ImageView ivClose, @NonNull RecyclerView rv, @NonNull TextView tvBody2,
      @NonNull TextView tvCreateNewProfile, @NonNull TextView tvTitle,
      @NonNull TextView tvUpgradePremiumPrompt) {
    this.rootView = rootView;
    this.cvUpgradeDialogueSubscriptionRequired = cvUpgradeDialogueSubscriptionRequired;
    this.imageView3 = imageView3;
    this.ivClose = ivClose;
    this.rv = rv;
    this.tvBody2 = tvBody2;
    this.tvCreateNewProfile = tvCreateNewProfile;
    this.tvTitle = tvTitle;
    this.tvUpgradePremiumPrompt = tvUpgradePremiumPrompt;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DarkDialogMydrugProfiles2Binding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and false. The result is unattached, and
    // its root has no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DarkDialogMydrugProfiles2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent helps resolve layout parameters but is never attached here. When attachToParent
    // is true, the addView call below needs a non-null parent.
    View root = inflater.inflate(R.layout.dark_dialog_mydrug_profiles_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DarkDialogMydrugProfiles2Binding bind(@NonNull View rootView) {
    int id;
    // Every step assigns id first, so a break reports the view being sought at that moment. With
    // tvCreateNewProfile missing, the error names it even if tvTitle is also missing, because
    // tvTitle is checked later.
    missingId: {
      id = R.id.cv_upgrade_dialogue_subscription_required;
      CardView cvUpgradeDialogueSubscriptionRequired =
          (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvUpgradeDialogueSubscriptionRequired == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      // Reads the iv_close id into the field ivClose.
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvBody2;
      TextView tvBody2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBody2 == null) {
        break missingId;
      }

      id = R.id.tvCreateNewProfile;
      TextView tvCreateNewProfile = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCreateNewProfile == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUpgradePremiumPrompt;
      TextView tvUpgradePremiumPrompt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradePremiumPrompt == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null. The constructor receives the
      // children in the same order as its parameter list.
      return new DarkDialogMydrugProfiles2Binding((CardView) rootView,
          cvUpgradeDialogueSubscriptionRequired, imageView3, ivClose, rv, tvBody2, tvCreateNewProfile,
          tvTitle, tvUpgradePremiumPrompt);
    }
    // Builds the error text from the failing id's resource name and throws a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
