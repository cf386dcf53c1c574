/*
 * Binds a list layout whose LinearLayout root holds a single required text view, exposed as t2.
 * inflate creates the tree and hands it to bind. bind then either builds the instance or throws
 * NullPointerException naming the absent id.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import com.talrira.patientaid.R;

public final class DarkCallList1Binding
implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView t2;

    public static DarkCallList1Binding inflate(LayoutInflater layoutInflater) {
        return DarkCallList1Binding.inflate(layoutInflater, null, false);
    }

    /**
     * The parent only supplies layout params to the inflater, and attaching happens through
     * addView, so bind always receives the inflated root. A true flag with a null parent fails at
     * addView.
     */
    public static DarkCallList1Binding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(0x7F0D0076, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return DarkCallList1Binding.bind(view);
    }

    private DarkCallList1Binding(LinearLayout linearLayout, TextView textView) {
        this.rootView = linearLayout;
        this.t2 = textView;
    }

    /**
     * The child with id text_view is stored in the field t2. Because the names differ, search by
     * id when tracing which view t2 holds.
     */
    public static DarkCallList1Binding bind(View view) {
        TextView textView = (TextView)ViewBindings.findChildViewById(view, R.id.text_view);
        if (textView == null) {
            String resourceName = view.getResources().getResourceName(R.id.text_view);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The root cast to LinearLayout happens after the child check, so a wrong root type shows
        // up as ClassCastException.
        return new DarkCallList1Binding((LinearLayout)view, textView);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
