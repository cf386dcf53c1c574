/*
 * Binds the dialog_subscription_confirmed layout, whose root must be a CardView, to ten typed
 * fields. inflate builds the tree and hands its root to bind. bind finds nine child ids in a fixed
 * order, throws a NullPointerException naming the first one missing, and otherwise calls the
 * private constructor. expiredCV is the root itself, so it and getRoot return the same object.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.talrira.patientaid.R;

public final class DialogSubscriptionConfirmedBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialCardView cvLaterDialogueSubscriptionRequired;

  @NonNull
  public final MaterialCardView cvOkDialogueSubscriptionConfirmed;

  /**
   * Same object as rootView, set in bind by cast rather than by lookup.
   */
  @NonNull
  public final CardView expiredCV;

  @NonNull
  public final ImageView ivClosePremiumPrompt;

  @NonNull
  public final ImageView ivWarn;

  @NonNull
  public final LinearLayout llTid;

  @NonNull
  public final TextView tvBodyDialogueSubscriptionConfirmed;

  @NonNull
  public final TextView tvOkSubscriptionConfirmed;

  @NonNull
  public final TextView tvTitleDialogueSubscriptionConfirmed;

  @NonNull
  public final TextView tvTransactionID;

  /**
   * Private; reached only from bind once all nine lookups are non-null. The argument order must
   * match, since several neighbours share a type.
   */
  private DialogSubscriptionConfirmedBinding(@NonNull CardView rootView,
      @NonNull MaterialCardView cvLaterDialogueSubscriptionRequired,
      @NonNull MaterialCardView cvOkDialogueSubscriptionConfirmed, @NonNull CardView expiredCV,
      @NonNull ImageView ivClosePremiumPrompt, @NonNull ImageView ivWarn,
      @NonNull LinearLayout llTid, @NonNull TextView tvBodyDialogueSubscriptionConfirmed,
      @NonNull TextView tvOkSubscriptionConfirmed,
      @NonNull TextView tvTitleDialogueSubscriptionConfirmed, @NonNull TextView tvTransactionID) {
    this.rootView = rootView;
    this.cvLaterDialogueSubscriptionRequired = cvLaterDialogueSubscriptionRequired;
    this.cvOkDialogueSubscriptionConfirmed = cvOkDialogueSubscriptionConfirmed;
    this.expiredCV = expiredCV;
    this.ivClosePremiumPrompt = ivClosePremiumPrompt;
    this.ivWarn = ivWarn;
    this.llTid = llTid;
    this.tvBodyDialogueSubscriptionConfirmed = tvBodyDialogueSubscriptionConfirmed;
    this.tvOkSubscriptionConfirmed = tvOkSubscriptionConfirmed;
    this.tvTitleDialogueSubscriptionConfirmed = tvTitleDialogueSubscriptionConfirmed;
    this.tvTransactionID = tvTransactionID;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubscriptionConfirmedBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false return a detached tree; the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubscriptionConfirmedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only shapes the root's layout params. The addView
    // below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_subscription_confirmed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubscriptionConfirmedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is stored before each lookup, so a break carries the failing id to the throw after the
    // block.
    missingId: {
      id = R.id.cv_later_dialogue_subscription_required;
      MaterialCardView cvLaterDialogueSubscriptionRequired = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cvLaterDialogueSubscriptionRequired == null) {
        break missingId;
      }

      id = R.id.cv_ok_dialogue_subscription_confirmed;
      MaterialCardView cvOkDialogueSubscriptionConfirmed = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cvOkDialogueSubscriptionConfirmed == null) {
        break missingId;
      }

      // Root cast with no lookup and no check. It sits after the two card lookups, so a missing
      // card is still reported before any cast problem with the root.
      CardView expiredCV = (CardView) rootView;

      // The same id name is bound in the subscription dialog binding. Each binding searches only
      // below its own root, so the two layouts do not clash.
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

      id = R.id.ll_tid;
      LinearLayout llTid = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTid == null) {
        break missingId;
      }

      id = R.id.tv_body_dialogue_subscription_confirmed;
      TextView tvBodyDialogueSubscriptionConfirmed = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBodyDialogueSubscriptionConfirmed == null) {
        break missingId;
      }

      id = R.id.tv_ok_subscription_confirmed;
      TextView tvOkSubscriptionConfirmed = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOkSubscriptionConfirmed == null) {
        break missingId;
      }

      id = R.id.tv_title_dialogue_subscription_confirmed;
      TextView tvTitleDialogueSubscriptionConfirmed = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDialogueSubscriptionConfirmed == null) {
        break missingId;
      }

      // The id is checked with the capitalised ID as written. If this is the only id absent, the
      // message names tv_transaction_ID.
      id = R.id.tv_transaction_ID;
      TextView tvTransactionID = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionID == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. rootView is passed both as the root and as
      // expiredCV.
      return new DialogSubscriptionConfirmedBinding((CardView) rootView, cvLaterDialogueSubscriptionRequired, cvOkDialogueSubscriptionConfirmed, expiredCV, ivClosePremiumPrompt, ivWarn, llTid, tvBodyDialogueSubscriptionConfirmed,
              tvOkSubscriptionConfirmed, tvTitleDialogueSubscriptionConfirmed, tvTransactionID);
    }
    // Converts the failing numeric id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
