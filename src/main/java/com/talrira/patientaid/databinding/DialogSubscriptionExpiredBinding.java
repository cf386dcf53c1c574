/*
 * Gives typed access to the views of the R.layout.dialog_subscription_expired layout, whose root
 * must be a CardView. Either inflate overload builds the tree and hands its root to bind, and bind
 * can also be called on a tree inflated elsewhere. bind looks up seven required children by id and
 * passes them, with the root, to the private constructor, which only stores them. Once an instance
 * exists, every public field is final and non-null, because bind throws before construction when
 * any lookup comes back empty.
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

public final class DialogSubscriptionExpiredBinding implements ViewBinding {
    /**
     * Private and returned through getRoot, whose CardView return type spares callers a cast from
     * View.
     */
    private final CardView rootView;

    public final MaterialCardView cvUpgradeDialogueSubscriptionRequired;

    public final ImageView imageView3;

    public final ImageView ivClose;

    public final ImageView ivWarn;

    public final TextView tvBodyDialoguePremiumPrompt;

    public final TextView tvTitleDialoguePremiumPrompt;

    public final TextView tvUpgradePremiumPrompt;

    /**
     * Private, so instances come only from bind, after every argument has been checked for null.
     */
    private DialogSubscriptionExpiredBinding(CardView rootView,
            MaterialCardView cvUpgradeDialogueSubscriptionRequired, ImageView imageView3,
            ImageView ivClose, ImageView ivWarn, TextView tvBodyDialoguePremiumPrompt,
            TextView tvTitleDialoguePremiumPrompt, TextView tvUpgradePremiumPrompt) {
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
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root gets no layout params from a container and is left detached.
     */
    public static DialogSubscriptionExpiredBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogSubscriptionExpiredBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so the call returns the layout's own root rather than
        // parent. When a parent is given it still supplies the layout params, and attaching is
        // done by hand below.
        View root = inflater.inflate(R.layout.dialog_subscription_expired, parent, false);
        // With attachToParent true, parent must be non-null or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks children in a fixed order and leaves the block at the first one missing, so id still
     * holds that view's id when the message is built. Example: with iv_close and iv_warn both
     * absent, the error names iv_close, the earlier check.
     */
    public static DialogSubscriptionExpiredBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.cv_upgrade_dialogue_subscription_required;
            // A view that has this id but a different type fails this cast with ClassCastException
            // instead of reaching the missing-view error.
            MaterialCardView cvUpgradeDialogueSubscriptionRequired = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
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

            id = R.id.iv_warn;
            ImageView ivWarn = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivWarn == null) {
                break missingId;
            }

            id = R.id.tv_body_dialogue_premium_prompt;
            TextView tvBodyDialoguePremiumPrompt = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBodyDialoguePremiumPrompt == null) {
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

            // The root is cast only after every child is found, so a root that is not a CardView
            // throws ClassCastException here.
            return new DialogSubscriptionExpiredBinding((CardView) rootView,
                    cvUpgradeDialogueSubscriptionRequired, imageView3, ivClose, ivWarn,
                    tvBodyDialoguePremiumPrompt, tvTitleDialoguePremiumPrompt, tvUpgradePremiumPrompt);
        }
        // Turns the int id into a readable name such as com.talrira.patientaid:id/iv_close for
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        // Nothing here catches it, so both inflate overloads pass it on to their callers.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
