/*
 * Inflates the myalarmdrug layout and binds its card, form image and strength text to final
 * fields. Both inflate paths end in bind, which looks each id up under the root. If one is
 * missing, bind throws NullPointerException naming the first id it could not find, so a binding
 * exists only when all three views do.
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

import com.talrira.patientaid.R;

public final class MyalarmdrugBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView ivForm;
    @NonNull
    public final TextView tvStrength;

    @NonNull
    public static MyalarmdrugBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyalarmdrugBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always runs with attach set to false, so bind works on the layout root itself;
        // a given parent still supplies layout params. A true attachToParent needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.myalarmdrug, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    private MyalarmdrugBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
                               @NonNull ImageView ivForm, @NonNull TextView tvStrength) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.ivForm = ivForm;
        this.tvStrength = tvStrength;
    }

    @NonNull
    public static MyalarmdrugBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing
        int id;
        // The labeled block is left at the first missing view, so id still names that view when
        // the message is built. Reaching the return means all three were found.
        missingId: {
            id = R.id.cardView;
            CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, R.id.cardView);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.iv_form;
            ImageView ivForm = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_form);
            if (ivForm == null) {
                break missingId;
            }

            id = R.id.tv_strength;
            TextView tvStrength = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_strength);
            if (tvStrength == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new MyalarmdrugBinding((LinearLayout) rootView, cardView, ivForm, tvStrength);
        }
        // getResourceName turns the int id into its readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
