/*
 * Gives typed access to the views of the dark_dialog_subscription_expired layout: a
 * MaterialCardView, three ImageViews and three TextViews under a CardView root. inflate builds the
 * tree and calls bind, which looks up all seven required ids in order. bind constructs the object
 * only after every id is found and throws on the first one that is missing. Its fields and ids
 * match those of the expiring-dialog binding, so the two differ only in the layout they inflate.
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

public final class DarkDialogSubscriptionExpiredBinding implements ViewBinding {
  /**
   * The CardView passed to bind and returned by getRoot; no child lookup fills it.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Each public field comes from a successful lookup in bind, so all of them are non-null once the
   * constructor runs.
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

  private DarkDialogSubscriptionExpiredBinding(@NonNull CardView rootView,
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
  public static DarkDialogSubscriptionExpiredBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DarkDialogSubscriptionExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return this layout's root, which bind
    // needs. The attach then happens by hand, so a true attachToParent requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.dark_dialog_subscription_expired, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DarkDialogSubscriptionExpiredBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so after a break it names the missing view, e.g.
    // com.talrira.patientaid:id/ivWarn if that child is absent.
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

      // A root of any type other than CardView fails this cast with ClassCastException instead of
      // reaching the missing-id error.
      return new DarkDialogSubscriptionExpiredBinding((CardView) rootView,
          cvUpgradeDialogueSubscriptionRequired, imageView3, ivClose, ivWarn,
          tvBodyDialoguePremiumPrompt, tvTitleDialoguePremiumPrompt, tvUpgradePremiumPrompt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
