/*
 * Binds R.layout.healthpackage_list to a LinearLayout root and three typed children, TextView01,
 * the card_view CardView and tvName. inflate builds the tree, optionally attaches it, and passes
 * it to bind, which builds the binding only when every ID is present.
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

public final class HealthpackageListBinding implements ViewBinding {
    public final TextView TextView01;
    public final CardView cardView;
    private final LinearLayout rootView;
    public final TextView tvName;

    private HealthpackageListBinding(LinearLayout linearLayout, TextView textView, CardView cardView2, TextView textView2) {
        this.rootView = linearLayout;
        this.TextView01 = textView;
        this.cardView = cardView2;
        this.tvName = textView2;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates detached, with no parent layout params; adding getRoot() to a container is left to
     * the caller.
     */
    public static HealthpackageListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The inflater is never told to attach, so the returned view is the layout root; when z is
     * true the parent must be non-null for addView.
     */
    public static HealthpackageListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.healthpackage_list, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Lookups stop at the first missing child, and i names it, e.g. ":id/tvName" when tvName is
     * absent.
     */
    public static HealthpackageListBinding bind(View view) {
        int i = R.id.TextView01;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.TextView01);
        if (textView != null) {
            i = R.id.card_view;
            CardView cardView2 = (CardView) ViewBindings.findChildViewById(view, R.id.card_view);
            if (cardView2 != null) {
                i = R.id.tvName;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tvName);
                if (textView2 != null) {
                    // The cast to LinearLayout comes last, after all three children were found.
                    return new HealthpackageListBinding((LinearLayout) view, textView, cardView2, textView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
