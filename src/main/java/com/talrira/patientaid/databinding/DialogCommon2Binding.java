/*
 * Gives typed access to the twelve required child views of the dialog_common_2 layout, whose root
 * must be a CardView. The one-argument inflate forwards to the three-argument inflate, which
 * inflates the layout and passes its root to bind; bind can also wrap a tree inflated elsewhere.
 * bind looks up every child id in a fixed order. It either builds the object with all references
 * filled or throws naming the first id it could not find, so an instance holds nothing but these
 * final references.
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

import com.airbnb.lottie.LottieAnimationView;
import com.talrira.patientaid.R;

public final class DialogCommon2Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Like every public field here, this is set once by the private constructor and is never null on
   * a built instance, since bind checks each lookup before constructing.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final CardView cvBtnNo;

  @NonNull
  public final CardView cvBtnYes;

  @NonNull
  public final CardView cvUpgradeDialogueSubscriptionRequired;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvBody2;

  @NonNull
  public final TextView tvBtnNo;

  @NonNull
  public final TextView tvBtnYes;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpgradePremiumPrompt;

  private DialogCommon2Binding(@NonNull CardView rootView,
      @NonNull LottieAnimationView animationView, @NonNull CardView cvBtnNo,
      @NonNull CardView cvBtnYes, @NonNull CardView cvUpgradeDialogueSubscriptionRequired,
      @NonNull ImageView imageView3, @NonNull ImageView ivClose, @NonNull TextView tvBody,
      @NonNull TextView tvBody2, @NonNull TextView tvBtnNo, @NonNull TextView tvBtnYes,
      @NonNull TextView tvTitle, @NonNull TextView tvUpgradePremiumPrompt) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.cvBtnNo = cvBtnNo;
    this.cvBtnYes = cvBtnYes;
    this.cvUpgradeDialogueSubscriptionRequired = cvUpgradeDialogueSubscriptionRequired;
    this.imageView3 = imageView3;
    this.ivClose = ivClose;
    this.tvBody = tvBody;
    this.tvBody2 = tvBody2;
    this.tvBtnNo = tvBtnNo;
    this.tvBtnYes = tvBtnYes;
    this.tvTitle = tvTitle;
    this.tvUpgradePremiumPrompt = tvUpgradePremiumPrompt;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommon2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommon2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so LayoutInflater returns the layout's own root rather than
    // parent; a non-null parent still decides the LayoutParams built from the root's attributes.
    View root = inflater.inflate(R.layout.dialog_common_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommon2Binding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block skips the return and drops to the error path after it;
    // finishing the block means every lookup found its view.
    missingId: {
      // findChildViewById searches the descendants of rootView, not rootView itself; the cast
      // assumes the layout declares this class, and a view of another class with the same id
      // throws ClassCastException instead of the missing-view error.
      id = R.id.animation_view;
      LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // Lookup order sets which id is reported: if both cv_btn_no and tv_title are absent, the
      // break here reports cv_btn_no and tv_title is never checked.
      id = R.id.cv_btn_no;
      CardView cvBtnNo = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvBtnNo == null) {
        break missingId;
      }

      id = R.id.cv_btn_yes;
      CardView cvBtnYes = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvBtnYes == null) {
        break missingId;
      }

      id = R.id.cv_upgrade_dialogue_subscription_required;
      CardView cvUpgradeDialogueSubscriptionRequired = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvUpgradeDialogueSubscriptionRequired == null) {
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

      id = R.id.tv_body;
      TextView tvBody = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tv_body_2;
      TextView tvBody2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBody2 == null) {
        break missingId;
      }

      id = R.id.tv_btn_no;
      TextView tvBtnNo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBtnNo == null) {
        break missingId;
      }

      id = R.id.tv_btn_yes;
      TextView tvBtnYes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBtnYes == null) {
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

      return new DialogCommon2Binding((CardView) rootView, animationView, cvBtnNo, cvBtnYes,
          cvUpgradeDialogueSubscriptionRequired, imageView3, ivClose, tvBody, tvBody2, tvBtnNo,
          tvBtnYes, tvTitle, tvUpgradePremiumPrompt);
    }
    // id still holds the id of the failed lookup; getResourceName turns it into its full
    // package:type/entry name, and throws Resources.NotFoundException if rootView's resources
    // don't define it.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
