/*
 * Gives typed access to the views of the R.layout.dialog_upgrade_account layout, whose root must
 * be a CardView. The inflate overloads build the tree and hand its root to bind, which can also be
 * used on a tree inflated elsewhere. bind resolves seven required children in a fixed order and
 * passes them, with the root, to the private constructor. An instance is built only when every
 * lookup succeeds, so each public final field is non-null.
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

public final class DialogUpgradeAccountBinding implements ViewBinding {
    /**
     * Private and handed out through getRoot as a CardView, so callers need no cast.
     */
    private final CardView rootView;

    public final MaterialCardView cvUpgradeDialoguePremiumPrompt;

    public final ImageView imageView3;

    public final ImageView ivClosePremiumPrompt;

    public final ImageView ivWarn;

    public final TextView tvBodyDialoguePremiumPrompt;

    public final TextView tvTitleDialoguePremiumPrompt;

    public final TextView tvUpgradePremiumPrompt;

    /**
     * Private, so instances come only from bind after all seven children are found.
     */
    private DialogUpgradeAccountBinding(CardView rootView,
            MaterialCardView cvUpgradeDialoguePremiumPrompt, ImageView imageView3,
            ImageView ivClosePremiumPrompt, ImageView ivWarn,
            TextView tvBodyDialoguePremiumPrompt, TextView tvTitleDialoguePremiumPrompt,
            TextView tvUpgradePremiumPrompt) {
        this.rootView = rootView;
        this.cvUpgradeDialoguePremiumPrompt = cvUpgradeDialoguePremiumPrompt;
        this.imageView3 = imageView3;
        this.ivClosePremiumPrompt = ivClosePremiumPrompt;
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
     * Delegates with a null parent and false, so the root has no container layout params and is
     * not attached.
     */
    public static DialogUpgradeAccountBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogUpgradeAccountBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value the inflated root card rather than parent. The
        // parent, if given, still supplies the layout params, and attaching is done manually next.
        View root = inflater.inflate(R.layout.dialog_upgrade_account, parent, false);
        // With attachToParent true, parent must not be null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each miss leaves the block with id set to the child just tried, and the remaining checks are
     * skipped. Example: if iv_close_premium_prompt and tv_title_dialogue_premium_prompt are both
     * absent, the message names iv_close_premium_prompt, which is checked third.
     */
    public static DialogUpgradeAccountBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.cv_upgrade_dialogue_premium_prompt;
            // A view with this id but not a MaterialCardView throws ClassCastException here rather
            // than the missing-view error.
            MaterialCardView cvUpgradeDialoguePremiumPrompt = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (cvUpgradeDialoguePremiumPrompt == null) {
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

            // Three TextView arguments and three ImageView arguments share types, so reordering
            // them here would compile but attach fields to the wrong views. The root cast throws
            // ClassCastException for a non-CardView root.
            return new DialogUpgradeAccountBinding((CardView) rootView, cvUpgradeDialoguePremiumPrompt,
                    imageView3, ivClosePremiumPrompt, ivWarn,
                    tvBodyDialoguePremiumPrompt, tvTitleDialoguePremiumPrompt, tvUpgradePremiumPrompt);
        }
        // The exception text shows the resource name, e.g. com.talrira.patientaid:id/iv_warn,
        // not the int id.
        String missingId = rootView.getResources().getResourceName(id);
        // Nothing in this class catches it, so it reaches callers of bind and of both inflate
        // overloads.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
