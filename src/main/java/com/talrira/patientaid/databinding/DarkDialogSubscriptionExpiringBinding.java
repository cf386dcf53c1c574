/*
 * Gives typed access to the views of the dark_dialog_subscription_expiring layout under a CardView
 * root: one MaterialCardView, three ImageViews and three TextViews. inflate creates the tree and
 * forwards it to bind, which checks all seven ids in turn. bind constructs the object only when
 * every one of them is found. The field names and ids are the same as in the expired-dialog
 * binding, so code written against one needs only the type changed to use the other.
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

import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.talrira.patientaid.R;

public final class DarkDialogSubscriptionExpiringBinding implements ViewBinding {
  /**
   * The CardView given to bind, exposed through getRoot; it is not looked up by id.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Every public field is filled from a lookup in bind that returned non-null, so none of them is
   * null after construction.
   */
  @NonNull
  public final MaterialCardView cvUpgradeDialogueSubscriptionRequired;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivWarn;

  @NonNull
  public final TextView tvBodyDialoguePremiumPrompt;

  @NonNull
  public final TextView tvTitleDialoguePremiumPrompt;

  @NonNull
  public final TextView tvUpgradePremiumPrompt;

  private DarkDialogSubscriptionExpiringBinding(@NonNull CardView rootView,
      @NonNull MaterialCardView cvUpgradeDialogueSubscriptionRequired,
      @NonNull ImageView imageView3, @NonNull ImageView ivClose, @NonNull ImageView ivWarn,
      @NonNull TextView tvBodyDialoguePremiumPrompt, @NonNull TextView tvTitleDialoguePremiumPrompt,
      @NonNull TextView tvUpgradePremiumPrompt) {
    this.rootView = rootView;
    this.cvUpgradeDialogueSubscriptionRequired = cvUpgradeDialogueSubscriptionRequired;
    this.imageView3 = imageView3;
    this.ivClose = ivClose;
    this.ivWarn = ivWarn;
    this.tvBodyDialoguePremiumPrompt = tvBodyDialoguePremiumPrompt;
    this.tvTitleDialoguePremiumPrompt = tvTitleDialoguePremiumPrompt;
    this.tvUpgradePremiumPrompt = tvUpgradePremiumPrompt;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DarkDialogSubscriptionExpiringBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DarkDialogSubscriptionExpiringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back for bind. Attaching is done by
    // hand afterwards, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dark_dialog_subscription_expiring, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DarkDialogSubscriptionExpiringBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null; because id is updated before each
    // one, it identifies exactly which child was missing.
    missingId: {
      id = R.id.cvUpgradeDialogueSubscriptionRequired;
      MaterialCardView cvUpgradeDialogueSubscriptionRequired = ViewBindings.findChildViewById(rootView, id);
      if (cvUpgradeDialogueSubscriptionRequired == null) {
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

      id = R.id.ivWarn;
      ImageView ivWarn = ViewBindings.findChildViewById(rootView, id);
      if (ivWarn == null) {
        break missingId;
      }

      id = R.id.tvBodyDialoguePremiumPrompt;
      TextView tvBodyDialoguePremiumPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyDialoguePremiumPrompt == null) {
        break missingId;
      }

      id = R.id.tvTitleDialoguePremiumPrompt;
      TextView tvTitleDialoguePremiumPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDialoguePremiumPrompt == null) {
        break missingId;
      }

      id = R.id.tvUpgradePremiumPrompt;
      TextView tvUpgradePremiumPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradePremiumPrompt == null) {
        break missingId;
      }

      // The cast expects a CardView root; another root type would throw ClassCastException here
      // rather than the missing-id error.
      return new DarkDialogSubscriptionExpiringBinding((CardView) rootView,
          cvUpgradeDialogueSubscriptionRequired, imageView3, ivClose, ivWarn,
          tvBodyDialoguePremiumPrompt, tvTitleDialoguePremiumPrompt, tvUpgradePremiumPrompt);
    }
    // Reached only through a break; the resource name makes the exception message readable, unlike
    // the raw int held in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
