/*
 * Binds a simple chamber list item: a LinearLayout root holding one text view exposed as
 * chamberName. inflate creates the tree and passes it to bind. bind either builds the instance or
 * throws NullPointerException with the resource name of the absent id.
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

public final class DarkChamberSimpleListItemBinding
implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView chamberName;

    public static DarkChamberSimpleListItemBinding inflate(LayoutInflater layoutInflater) {
        return DarkChamberSimpleListItemBinding.inflate(layoutInflater, null, false);
    }

    /**
     * The parent gives layout params only, and attaching happens through addView afterwards. A
     * true flag with a null parent therefore fails there, and bind always gets the item root.
     */
    public static DarkChamberSimpleListItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(0x7F0D0079, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return DarkChamberSimpleListItemBinding.bind(view);
    }

    private DarkChamberSimpleListItemBinding(LinearLayout linearLayout, TextView textView) {
        this.rootView = linearLayout;
        this.chamberName = textView;
    }

    public static DarkChamberSimpleListItemBinding bind(View view) {
        // chamberName is filled from the child with id textView. Because the field and id names
        // differ, renaming the id in the layout requires changing this lookup too.
        TextView textView = (TextView)ViewBindings.findChildViewById(view, R.id.textView);
        if (textView == null) {
            String resourceName = view.getResources().getResourceName(R.id.textView);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The root cast runs only after the child was found, so a non-LinearLayout root fails with
        // ClassCastException.
        return new DarkChamberSimpleListItemBinding((LinearLayout)view, textView);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
