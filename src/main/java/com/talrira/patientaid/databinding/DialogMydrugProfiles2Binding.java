/*
 * Wraps the profiles dialog layout, whose root is a CardView. The inflate overloads inflate
 * R.layout.dialog_mydrug_profiles_2 and pass the root to bind. bind looks up eight required
 * descendants, among them a nested CardView and a RecyclerView, and keeps them in final fields for
 * callers to reach. The private constructor is reached only after every lookup has succeeded, so
 * no field of a returned binding is null.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.talrira.patientaid.R;

public final class DialogMydrugProfiles2Binding implements ViewBinding {
    /**
     * Holds the view passed to bind, cast to CardView. It is separate from
     * cvUpgradeDialogueSubscriptionRequired, which is found as a descendant.
     */
    private final CardView rootView;

    public final CardView cvUpgradeDialogueSubscriptionRequired;

    public final ImageView imageView3;

    public final ImageView ivClose;

    public final RecyclerView rv;

    public final TextView tvBody2;

    public final TextView tvCreateNewProfile;

    public final TextView tvTitle;

    public final TextView tvUpgradePremiumPrompt;

    /**
     * Arguments are positional and five of them are TextView, so swapping two of them still
     * compiles but binds the wrong views. The order must match the call in bind.
     */
    private DialogMydrugProfiles2Binding(CardView rootView,
            CardView cvUpgradeDialogueSubscriptionRequired, ImageView imageView3, ImageView ivClose,
            RecyclerView rv, TextView tvBody2, TextView tvCreateNewProfile, TextView tvTitle,
            TextView tvUpgradePremiumPrompt) {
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
    public CardView getRoot() {
        return rootView;
    }

    public static DialogMydrugProfiles2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes parent to the inflater only to get LayoutParams (attachToRoot false), then calls
     * addView itself when asked. A null parent with attachToParent true fails there.
     */
    public static DialogMydrugProfiles2Binding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_mydrug_profiles_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a ViewGroup, because findChildViewById looks only among its descendants.
     * Anything else makes every lookup null, so the first ID is reported missing.
     */
    public static DialogMydrugProfiles2Binding bind(View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // Lookups run in the order listed, and the first null one ends the block with id still set
        // to it. A layout lacking both rv and tvBody2 is reported as missing rv.
        missingId: {
            id = R.id.cvUpgradeDialogueSubscriptionRequired;
            CardView cvUpgradeDialogueSubscriptionRequired = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cvUpgradeDialogueSubscriptionRequired == null) {
                break missingId;
            }

            id = R.id.imageView3;
            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView3 == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            // rv is returned exactly as inflated; nothing here sets an adapter or layout manager
            // on it.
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

            // The resource entry is tv_title while the field is tvTitle, so an error message names
            // tv_title.
            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvUpgradePremiumPrompt;
            TextView tvUpgradePremiumPrompt = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvUpgradePremiumPrompt == null) {
                break missingId;
            }

            // The root is cast to CardView only here, after all eight lookups have passed.
            return new DialogMydrugProfiles2Binding((CardView) rootView,
                    cvUpgradeDialogueSubscriptionRequired, imageView3, ivClose, rv, tvBody2,
                    tvCreateNewProfile, tvTitle, tvUpgradePremiumPrompt);
        }
        // getResourceName returns the full package:type/entry name, which goes into the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
