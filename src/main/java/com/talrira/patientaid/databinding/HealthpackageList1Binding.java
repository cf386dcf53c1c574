/*
 * Binds R.layout.healthpackage_list_1, whose root must be a LinearLayout, to three typed children:
 * TextView01, the card_view CardView and tvName. inflate builds the tree and passes it to bind,
 * which returns a binding only when all three IDs are found below the root.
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

public final class HealthpackageList1Binding implements ViewBinding {
    public final TextView TextView01;
    public final CardView cardView;
    private final LinearLayout rootView;
    public final TextView tvName;

    private HealthpackageList1Binding(LinearLayout linearLayout, TextView textView, CardView cardView2, TextView textView2) {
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
     * No parent and no attaching, so the caller must add getRoot() to a container itself.
     */
    public static HealthpackageList1Binding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * With z true the parent must be non-null, since addView is called on it.
     */
    public static HealthpackageList1Binding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.healthpackage_list_1, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Lookups run TextView01, card_view, tvName; i tracks the current ID, so a row lacking
     * card_view reports ":id/card_view".
     */
    public static HealthpackageList1Binding bind(View view) {
        int i = R.id.TextView01;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.TextView01);
        if (textView != null) {
            i = R.id.card_view;
            CardView cardView2 = (CardView) ViewBindings.findChildViewById(view, R.id.card_view);
            if (cardView2 != null) {
                i = R.id.tvName;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tvName);
                if (textView2 != null) {
                    // The root cast runs only after all three children are found, so a
                    // non-LinearLayout root fails with ClassCastException rather than the
                    // missing-view message.
                    return new HealthpackageList1Binding((LinearLayout) view, textView, cardView2, textView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
