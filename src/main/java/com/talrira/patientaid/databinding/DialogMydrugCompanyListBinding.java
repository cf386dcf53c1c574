/*
 * Binds the dialog_mydrug_company_list layout, a CardView root with a nested card, two ImageViews,
 * a RecyclerView and three TextViews, to public final fields. inflate expands the layout and hands
 * the root to bind. bind looks up each child by id, stops at the first missing one with
 * NullPointerException naming it, and otherwise builds the binding through the private
 * constructor. Nothing here sets an adapter or layout manager on rv, so callers must do that
 * themselves after binding.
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

import androidx.viewbinding.ViewBindings;

import com.talrira.patientaid.R;

public final class DialogMydrugCompanyListBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * A separate CardView nested inside the root and found by its own id; it is not the root
     * object.
     */
    @NonNull
    public final CardView cvUpgradeDialogueSubscriptionRequired;

    @NonNull
    public final ImageView imageView3;

    /**
     * Filled from the view with id img_close, not iv_close, so a missing close icon is reported
     * under img_close.
     */
    @NonNull
    public final ImageView ivClose;

    /**
     * Holds only the RecyclerView reference; no adapter or layout manager is attached by this
     * class.
     */
    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView tvBody2;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUpgradePremiumPrompt;

    private DialogMydrugCompanyListBinding(@NonNull CardView rootView,
            @NonNull CardView cvUpgradeDialogueSubscriptionRequired, @NonNull ImageView imageView3,
            @NonNull ImageView ivClose, @NonNull RecyclerView rv, @NonNull TextView tvBody2,
            @NonNull TextView tvTitle, @NonNull TextView tvUpgradePremiumPrompt) {
        this.rootView = rootView;
        this.cvUpgradeDialogueSubscriptionRequired = cvUpgradeDialogueSubscriptionRequired;
        this.imageView3 = imageView3;
        this.ivClose = ivClose;
        this.rv = rv;
        this.tvBody2 = tvBody2;
        this.tvTitle = tvTitle;
        this.tvUpgradePremiumPrompt = tvUpgradePremiumPrompt;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMydrugCompanyListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMydrugCompanyListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root; when attachToParent is
        // true, parent is attached below and must not be null.
        View root = inflater.inflate(R.layout.dialog_mydrug_company_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMydrugCompanyListBinding bind(@NonNull View rootView) {
        // id always holds the last looked-up id, so a missing view can be reported by name.
        int id;
        missingId: {
            // Lookups run in this order and the first null ends the block, so only the earliest
            // missing id is reported.
            id = R.id.cvUpgradeDialogueSubscriptionRequired;
            CardView cvUpgradeDialogueSubscriptionRequired = ViewBindings.findChildViewById(rootView, id);
            if (cvUpgradeDialogueSubscriptionRequired == null) {
                break missingId;
            }

            id = R.id.imageView3;
            ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
            if (imageView3 == null) {
                break missingId;
            }

            // The id name differs from the field name; renaming either side changes which view
            // ivClose refers to.
            id = R.id.img_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.rv;
            // The generic lookup casts to RecyclerView on assignment, so a view with this id of
            // another class throws ClassCastException rather than being reported as missing.
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.tv_body_2;
            TextView tvBody2 = ViewBindings.findChildViewById(rootView, id);
            if (tvBody2 == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_upgrade_premium_prompt;
            TextView tvUpgradePremiumPrompt = ViewBindings.findChildViewById(rootView, id);
            if (tvUpgradePremiumPrompt == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded; the root is cast to CardView only
            // here, after them.
            return new DialogMydrugCompanyListBinding((CardView) rootView,
                    cvUpgradeDialogueSubscriptionRequired, imageView3, ivClose, rv, tvBody2,
                    tvTitle, tvUpgradePremiumPrompt);
        }
        // id still holds the id whose lookup returned null. Its resource name, for example the one
        // for img_close, completes the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
