/*
 * Holds references to the does_time layout, whose root is a MaterialCardView, along with its
 * ripple_layout container and the tvName and tvStrength TextViews. inflate creates the layout and
 * passes it to bind. bind casts the root and looks up the three children in order, returning a
 * binding or throwing a NullPointerException that names the first missing id.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBindings;

import com.talrira.patientaid.R;

public final class DoesTimeBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final com.google.android.material.card.MaterialCardView rootView;

    /**
     * Set from the root view rather than found by id, so it is the same MaterialCardView that
     * getRoot returns.
     */
    @androidx.annotation.NonNull
    public final com.google.android.material.card.MaterialCardView mainLayout;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout rippleLayout;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvName;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvStrength;

    private DoesTimeBinding(@androidx.annotation.NonNull com.google.android.material.card.MaterialCardView rootView,
            @androidx.annotation.NonNull com.google.android.material.card.MaterialCardView mainLayout,
            @androidx.annotation.NonNull android.widget.LinearLayout rippleLayout,
            @androidx.annotation.NonNull android.widget.TextView tvName,
            @androidx.annotation.NonNull android.widget.TextView tvStrength) {
        this.rootView = rootView;
        this.mainLayout = mainLayout;
        this.rippleLayout = rippleLayout;
        this.tvName = tvName;
        this.tvStrength = tvStrength;
    }

    @Override
    @androidx.annotation.NonNull
    public com.google.android.material.card.MaterialCardView getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static DoesTimeBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static DoesTimeBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        android.view.View root = inflater.inflate(R.layout.does_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static DoesTimeBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // A root that is not a MaterialCardView fails here with a ClassCastException, before
            // any id lookup runs.
            com.google.android.material.card.MaterialCardView mainLayout = (com.google.android.material.card.MaterialCardView) rootView;

            id = R.id.ripple_layout;
            android.widget.LinearLayout rippleLayout = ViewBindings.findChildViewById(rootView, id);
            if (rippleLayout == null) {
                break missingId;
            }

            id = R.id.tvName;
            android.widget.TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvStrength;
            android.widget.TextView tvStrength = ViewBindings.findChildViewById(rootView, id);
            if (tvStrength == null) {
                break missingId;
            }

            // The root appears twice, once as rootView and once as mainLayout, followed by the
            // three views found by id.
            return new DoesTimeBinding((com.google.android.material.card.MaterialCardView) rootView, mainLayout,
                    rippleLayout, tvName, tvStrength);
        }
        // id holds the constant of the first child that was not found. For example, if only
        // tvStrength is missing, it is R.id.tvStrength.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
