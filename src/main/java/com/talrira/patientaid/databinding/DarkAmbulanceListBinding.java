/*
 * Wraps one inflated row layout whose root is a LinearLayout and exposes its card, ripple
 * container and four text views as final fields. Callers either use inflate, which creates the
 * view tree and hands it to bind, or call bind directly on an existing view. bind looks up every
 * child by id and then either builds the binding or throws. Because the constructor is private and
 * only bind calls it after its null checks, every field of an instance is non-null, and getRoot
 * returns the same view that was given to bind.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;
import com.talrira.patientaid.R;

public final class DarkAmbulanceListBinding
implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView TextView01;
    public final TextView TextView07;
    public final CardView cardView;
    public final LinearLayout rippleLayout;
    public final TextView tvArea;
    public final TextView tvName;

    /**
     * With no parent, the view gets no parent-derived layout params and is not attached, so the
     * caller must add getRoot() to a container itself.
     */
    public static DarkAmbulanceListBinding inflate(LayoutInflater layoutInflater) {
        return DarkAmbulanceListBinding.inflate(layoutInflater, null, false);
    }

    /**
     * Passing false to the inflater even when attaching means the parent only supplies layout
     * params, and bind receives the new root rather than the parent. A true attachToParent with a
     * null viewGroup fails at addView.
     */
    public static DarkAmbulanceListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(0x7F0D0074, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return DarkAmbulanceListBinding.bind(view);
    }

    private DarkAmbulanceListBinding(LinearLayout linearLayout, TextView textView, TextView textView2, CardView cardView, LinearLayout linearLayout2, TextView textView3, TextView textView4) {
        this.rootView = linearLayout;
        this.TextView01 = textView;
        this.TextView07 = textView2;
        this.cardView = cardView;
        this.rippleLayout = linearLayout2;
        this.tvArea = textView3;
        this.tvName = textView4;
    }

    /**
     * Children are searched in declaration order, and the search stops at the first absent one, so
     * only that id is reported. For example, if tvArea is missing, tvName is never searched and
     * the message names tvArea.
     */
    public static DarkAmbulanceListBinding bind(View view) {
        // Id of the first required view that could not be found, for the error message.
        int missingId = R.id.textView01;
        // The field TextView01 is filled from the id textView01; the two names differ only in the
        // case of the first letter.
        TextView textView01 = (TextView)ViewBindings.findChildViewById(view, R.id.textView01);
        if (textView01 != null) {
            missingId = R.id.textView07;
            TextView textView07 = (TextView)ViewBindings.findChildViewById(view, R.id.textView07);
            if (textView07 != null) {
                missingId = R.id.cardView;
                CardView cardView = (CardView)ViewBindings.findChildViewById(view, R.id.cardView);
                if (cardView != null) {
                    missingId = R.id.rippleLayout;
                    LinearLayout rippleLayout = (LinearLayout)ViewBindings.findChildViewById(view, R.id.rippleLayout);
                    if (rippleLayout != null) {
                        missingId = R.id.tvArea;
                        TextView tvArea = (TextView)ViewBindings.findChildViewById(view, R.id.tvArea);
                        if (tvArea != null) {
                            missingId = R.id.tvName;
                            TextView tvName = (TextView)ViewBindings.findChildViewById(view, R.id.tvName);
                            if (tvName != null) {
                                // The root is cast to LinearLayout only here, after every child
                                // was found, so a root of another type fails with
                                // ClassCastException rather than with the missing-view message.
                                return new DarkAmbulanceListBinding((LinearLayout)view, textView01, textView07, cardView, rippleLayout, tvArea, tvName);
                            }
                        }
                    }
                }
            }
        }
        // This line is reached only after a lookup returned null, and missingId is turned into its
        // full resource name for the exception text.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
