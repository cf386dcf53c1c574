/*
 * Binds the four text and image views of the splash layout to typed final fields. Construction
 * goes through inflate, which inflates detached and then calls bind, or through bind on an
 * existing view. bind looks each view up by id and throws, naming the first missing id, before any
 * binding is built. The root must be a ConstraintLayout, because bind casts it for the stored
 * root.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.talrira.patientaid.R;

import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivitySplashBinding implements ViewBinding {
    public final TextView poweredBy;

    public final RoundedImageView poweredByImage;

    public final TextView subtitle;

    public final TextView titleSponsored;

    private final ConstraintLayout rootView;

    /**
     * Reached only from bind after all four lookups succeeded.
     */
    private ActivitySplashBinding(ConstraintLayout rootView, TextView poweredBy,
            RoundedImageView poweredByImage, TextView subtitle,
            TextView titleSponsored) {
        this.rootView = rootView;
        this.poweredBy = poweredBy;
        this.poweredByImage = poweredByImage;
        this.subtitle = subtitle;
        this.titleSponsored = titleSponsored;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // false keeps the inflater from returning the parent, so bind always receives the layout's
        // own root.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Unlike the other bindings, this one never reads rootView as a field value. The
     * ConstraintLayout cast happens only when the constructor is called, after all lookups have
     * passed.
     */
    public static ActivitySplashBinding bind(View rootView) {
        int id;
        // Left early with the id of the first view that is missing
        missingId: {
            id = R.id.poweredBy;
            TextView poweredBy = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (poweredBy == null) {
                break missingId;
            }

            id = R.id.poweredByImage;
            RoundedImageView poweredByImage = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
            if (poweredByImage == null) {
                break missingId;
            }

            id = R.id.subtitle;
            TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            // The id title_sponsored feeds the field titleSponsored.
            id = R.id.title_sponsored;
            TextView titleSponsored = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleSponsored == null) {
                break missingId;
            }

            return new ActivitySplashBinding((ConstraintLayout) rootView, poweredBy, poweredByImage, subtitle,
                    titleSponsored);
        }
        // id still names the view that was not found; getResourceName turns it into
        // package:type/name text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
