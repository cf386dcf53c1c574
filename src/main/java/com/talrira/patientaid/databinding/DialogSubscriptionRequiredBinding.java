/*
 * Gives typed access to the views of the R.layout.dialog_subscription_required layout, whose root
 * must be a CardView. Both inflate overloads create the tree and pass its root to bind, and bind
 * can also be called on any tree inflated elsewhere. bind looks up twelve required children in a
 * fixed order: two MaterialCardViews, three ImageViews and seven TextViews. It then passes them
 * with the root to the private constructor. Since bind throws before construction when any child
 * is missing, every public field of an instance is non-null.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.talrira.patientaid.R;

public final class DialogSubscriptionRequiredBinding implements ViewBinding {
    /**
     * Private and handed out only through getRoot, typed as CardView.
     */
    private final CardView rootView;

    /**
     * One of two MaterialCardView fields; bind fills the two from different ids, so their order in
     * the constructor call matters.
     */
    public final MaterialCardView cvLaterDialogueSubscriptionRequired;

    public final MaterialCardView cvUpgradeDialogueSubscriptionRequired;

    public final ImageView imageView3;

    public final ImageView ivClosePremiumPrompt;

    public final ImageView ivWarn;

    public final TextView tvAlreadySubscribedDialogueSubscriptionRequired;

    public final TextView tvBodyDialoguePremiumPrompt;

    public final TextView tvLaterPremiumPrompt;

    public final TextView tvLoginDialogueSubscriptionRequired;

    public final TextView tvSubscriptionNoticeDialogueSubscriptionRequired;

    public final TextView tvTitleDialoguePremiumPrompt;

    public final TextView tvUpgradePremiumPrompt;

    /**
     * Private, so instances exist only after bind has checked all twelve children.
     */
    private DialogSubscriptionRequiredBinding(CardView rootView,
            MaterialCardView cvLaterDialogueSubscriptionRequired,
            MaterialCardView cvUpgradeDialogueSubscriptionRequired, ImageView imageView3,
            ImageView ivClosePremiumPrompt, ImageView ivWarn,
            TextView tvAlreadySubscribedDialogueSubscriptionRequired,
            TextView tvBodyDialoguePremiumPrompt, TextView tvLaterPremiumPrompt,
            TextView tvLoginDialogueSubscriptionRequired,
            TextView tvSubscriptionNoticeDialogueSubscriptionRequired,
            TextView tvTitleDialoguePremiumPrompt, TextView tvUpgradePremiumPrompt) {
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

    @Override
    public CardView getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root is created without container layout params and stays
     * detached.
     */
    public static DialogSubscriptionRequiredBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogSubscriptionRequiredBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout's root and not parent. The
        // parent, when supplied, still determines the root's layout params, and the next lines
        // attach it by hand.
        View root = inflater.inflate(R.layout.dialog_subscription_required, parent, false);
        // attachToParent true requires a non-null parent, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The twelve checks run in order, and the first failure leaves the block with id still set to
     * that child. Example: if both tv_body_dialogue_premium_prompt and tv_upgrade_premium_prompt
     * are missing, only the first is reported, because it is checked seventh and the other
     * twelfth.
     */
    public static DialogSubscriptionRequiredBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.cv_later_dialogue_subscription_required;
            // If a view with this id is of another type, this cast throws ClassCastException
            // instead of reaching the missing-view message.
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

            // Only the first missing view is reported; later ids, such as this one, are never
            // checked after an earlier failure.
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

            // Several arguments share a type, such as the two MaterialCardViews and the seven
            // TextViews, so swapping two of them here would still compile but would bind fields to
            // the wrong views. The root cast also throws ClassCastException here if the root is
            // not a CardView.
            return new DialogSubscriptionRequiredBinding((CardView) rootView,
                    cvLaterDialogueSubscriptionRequired, cvUpgradeDialogueSubscriptionRequired, imageView3, ivClosePremiumPrompt,
                    ivWarn, tvAlreadySubscribedDialogueSubscriptionRequired, tvBodyDialoguePremiumPrompt,
                    tvLaterPremiumPrompt, tvLoginDialogueSubscriptionRequired, tvSubscriptionNoticeDialogueSubscriptionRequired,
                    tvTitleDialoguePremiumPrompt, tvUpgradePremiumPrompt);
        }
        // Resolves the int id to a name such as
        // com.talrira.patientaid:id/tv_later_premium_prompt for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Not caught in this class, so callers of bind and of both inflate overloads receive it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
