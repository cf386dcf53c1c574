/*
 * Holds references to the doctor_list_show_item layout: a LinearLayout root, a CardView found by
 * id, and five TextViews. inflate creates the layout and passes it to bind. bind looks up the six
 * child ids in order and either constructs the binding or throws a NullPointerException naming the
 * first id that is absent. Unlike the CardView-rooted doctor_list binding, the card here is a
 * child found by id rather than the root.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBindings;

import com.talrira.patientaid.R;

public final class DoctorListShowItemBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootView;

    /**
     * Found by the cardView id under the root, so it is a different object from rootView.
     */
    @androidx.annotation.NonNull
    public final androidx.cardview.widget.CardView cardView;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvArea;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvName;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvOrganization;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvQualification;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvSpecialty;

    private DoctorListShowItemBinding(@androidx.annotation.NonNull android.widget.LinearLayout rootView,
            @androidx.annotation.NonNull androidx.cardview.widget.CardView cardView,
            @androidx.annotation.NonNull android.widget.TextView tvArea,
            @androidx.annotation.NonNull android.widget.TextView tvName,
            @androidx.annotation.NonNull android.widget.TextView tvOrganization,
            @androidx.annotation.NonNull android.widget.TextView tvQualification,
            @androidx.annotation.NonNull android.widget.TextView tvSpecialty) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.tvArea = tvArea;
        this.tvName = tvName;
        this.tvOrganization = tvOrganization;
        this.tvQualification = tvQualification;
        this.tvSpecialty = tvSpecialty;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static DoctorListShowItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static DoctorListShowItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        android.view.View root = inflater.inflate(R.layout.doctor_list_show_item, parent, false);
        // parent must not be null when attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static DoctorListShowItemBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // cardView is checked first. If it is missing, the exception names cardView even when
            // the TextViews are also absent.
            id = R.id.cardView;
            androidx.cardview.widget.CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.tvArea;
            android.widget.TextView tvArea = ViewBindings.findChildViewById(rootView, id);
            if (tvArea == null) {
                break missingId;
            }

            id = R.id.tvName;
            android.widget.TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvOrganization;
            android.widget.TextView tvOrganization = ViewBindings.findChildViewById(rootView, id);
            if (tvOrganization == null) {
                break missingId;
            }

            id = R.id.tvQualification;
            android.widget.TextView tvQualification = ViewBindings.findChildViewById(rootView, id);
            if (tvQualification == null) {
                break missingId;
            }

            id = R.id.tvSpecialty;
            android.widget.TextView tvSpecialty = ViewBindings.findChildViewById(rootView, id);
            if (tvSpecialty == null) {
                break missingId;
            }

            // The root is cast to LinearLayout here. A different root type throws a
            // ClassCastException only after all six lookups have succeeded.
            return new DoctorListShowItemBinding((android.widget.LinearLayout) rootView, cardView, tvArea, tvName,
                    tvOrganization, tvQualification, tvSpecialty);
        }
        // Converts the int id left by the last assignment into its resource name, so the message
        // identifies the missing view, for example tvOrganization when the first three lookups
        // succeeded.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
