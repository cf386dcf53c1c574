/*
 * Holds references to the date and title TextViews of the doctor_list_adapter_view layout, whose
 * root is a LinearLayout. inflate creates the layout and passes it to bind. bind looks up date and
 * then title, and it either builds the binding or throws a NullPointerException naming the first
 * id it could not find.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBindings;

import com.talrira.patientaid.R;

public final class DoctorListAdapterViewBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootView;

    @androidx.annotation.NonNull
    public final android.widget.TextView date;

    @androidx.annotation.NonNull
    public final android.widget.TextView title;

    private DoctorListAdapterViewBinding(@androidx.annotation.NonNull android.widget.LinearLayout rootView,
            @androidx.annotation.NonNull android.widget.TextView date,
            @androidx.annotation.NonNull android.widget.TextView title) {
        this.rootView = rootView;
        this.date = date;
        this.title = title;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static DoctorListAdapterViewBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static DoctorListAdapterViewBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        android.view.View root = inflater.inflate(R.layout.doctor_list_adapter_view, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        // The inflater itself never attaches, so root is always the layout's own LinearLayout.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Any view tree that holds both ids can be bound. A root that is not a LinearLayout fails at
     * the cast in the return with a ClassCastException rather than the missing-view message.
     */
    @androidx.annotation.NonNull
    public static DoctorListAdapterViewBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.date;
            android.widget.TextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.title;
            android.widget.TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only when both lookups returned non-null views.
            return new DoctorListAdapterViewBinding((android.widget.LinearLayout) rootView, date, title);
        }
        // id holds R.id.date if date was missing first, otherwise R.id.title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
