/*
 * Binds a list layout whose LinearLayout root holds one required text view. inflate creates the
 * tree and delegates to bind. bind throws NullPointerException naming the id when that child is
 * absent; otherwise it builds an instance holding the root and the child, which getRoot and
 * textView expose.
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

public final class DarkCallListBinding
implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView textView;

    public static DarkCallListBinding inflate(LayoutInflater layoutInflater) {
        return DarkCallListBinding.inflate(layoutInflater, null, false);
    }

    /**
     * Passing false here keeps the parent for layout params only, and addView then attaches the
     * view on request. Attaching on request needs a non-null viewGroup, and bind is always given
     * the new root.
     */
    public static DarkCallListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(0x7F0D0075, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return DarkCallListBinding.bind(view);
    }

    private DarkCallListBinding(LinearLayout linearLayout, TextView textView) {
        this.rootView = linearLayout;
        this.textView = textView;
    }

    public static DarkCallListBinding bind(View view) {
        // The field textView is filled from the id textView_2, not from an id named textView, so
        // renaming either side requires matching the other.
        TextView textView = (TextView)ViewBindings.findChildViewById(view, R.id.textView_2);
        if (textView == null) {
            String resourceName = view.getResources().getResourceName(R.id.textView_2);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new DarkCallListBinding((LinearLayout)view, textView);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
