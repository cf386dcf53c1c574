/*
 * Gives typed access to the views of the R.layout.dialog_subscription_expiring layout, whose root
 * must be a CardView. Its field names match DialogSubscriptionExpiredBinding's, but the views are
 * read from this other layout. inflate builds the tree and forwards the root to bind, and bind can
 * also wrap a tree that already exists. bind resolves seven required children in a fixed order and
 * constructs the instance only when all are found, so the final fields are never null.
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

public final class DialogSubscriptionExpiringBinding implements ViewBinding {
    /**
     * Held privately and exposed through getRoot as a CardView.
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
     * Private, so callers cannot build an instance with null or unrelated views and must go
     * through bind.
     */
    private DialogSubscriptionExpiringBinding(CardView rootView,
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
     * Same as the three-argument form with a null parent and no attaching.
     */
    public static DialogSubscriptionExpiringBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogSubscriptionExpiringBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // false is passed so inflate returns the inflated root rather than parent. The parent
        // still shapes the layout params, and attaching, if wanted, happens on the next lines.
        View root = inflater.inflate(R.layout.dialog_subscription_expiring, parent, false);
        // A null parent combined with attachToParent true makes addView throw.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each failed lookup leaves the block with id still naming the child just tried. Example: if
     * imageView3 is missing, the later iv_close and iv_warn checks never run and the message names
     * imageView3.
     */
    public static DialogSubscriptionExpiringBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.cv_upgrade_dialogue_subscription_required;
            // A view with this id of a type other than MaterialCardView throws ClassCastException
            // here, before any null check.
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

            // Casting the root happens last, after all seven children are found, and throws
            // ClassCastException for a root that is not a CardView.
            return new DialogSubscriptionExpiringBinding((CardView) rootView,
                    cvUpgradeDialogueSubscriptionRequired, imageView3, ivClose, ivWarn,
                    tvBodyDialoguePremiumPrompt, tvTitleDialoguePremiumPrompt, tvUpgradePremiumPrompt);
        }
        // Builds the message from the resource name, e.g. com.talrira.patientaid:id/iv_warn, so
        // the failure can be traced to the layout.
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked and not caught here, so both inflate overloads let it pass to their callers.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
