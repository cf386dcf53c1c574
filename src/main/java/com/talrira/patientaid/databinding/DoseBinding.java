/*
 * Holds references to the dose layout: a LinearLayout root containing a MaterialCheckBox, a
 * ripple_layout container and two TextViews. inflate creates the layout and passes it to bind.
 * bind checks the four ids in order and either constructs the binding or throws a
 * NullPointerException naming the first one that is absent.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBindings;

import com.talrira.patientaid.R;

public final class DoseBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootView;

    /**
     * Typed as a MaterialCheckBox, so the view with id checkBox1 in the layout must be of that
     * type or a subclass.
     */
    @androidx.annotation.NonNull
    public final com.google.android.material.checkbox.MaterialCheckBox checkBox1;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout rippleLayout;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvName;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvName1;

    private DoseBinding(@androidx.annotation.NonNull android.widget.LinearLayout rootView,
            @androidx.annotation.NonNull com.google.android.material.checkbox.MaterialCheckBox checkBox1,
            @androidx.annotation.NonNull android.widget.LinearLayout rippleLayout,
            @androidx.annotation.NonNull android.widget.TextView tvName,
            @androidx.annotation.NonNull android.widget.TextView tvName1) {
        this.rootView = rootView;
        this.checkBox1 = checkBox1;
        this.rippleLayout = rippleLayout;
        this.tvName = tvName;
        this.tvName1 = tvName1;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static DoseBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static DoseBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        android.view.View root = inflater.inflate(R.layout.dose, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static DoseBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.checkBox1;
            com.google.android.material.checkbox.MaterialCheckBox checkBox1 = ViewBindings.findChildViewById(rootView, id);
            if (checkBox1 == null) {
                break missingId;
            }

            id = R.id.ripple_layout;
            android.widget.LinearLayout rippleLayout = ViewBindings.findChildViewById(rootView, id);
            if (rippleLayout == null) {
                break missingId;
            }

            // The fields tvName and tvName1 are bound to the ids tv_name and tv_name1.
            id = R.id.tv_name;
            android.widget.TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_name1;
            android.widget.TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
            if (tvName1 == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed. The root is cast to LinearLayout here,
            // so another root type throws a ClassCastException at this point.
            return new DoseBinding((android.widget.LinearLayout) rootView, checkBox1, rippleLayout, tvName, tvName1);
        }
        // id is the constant of the first missing view. For example, if checkBox1 is absent, the
        // message names checkBox1, and the later lookups never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
