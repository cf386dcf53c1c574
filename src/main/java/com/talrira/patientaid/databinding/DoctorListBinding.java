/*
 * Holds references to the CardView-rooted doctor_list layout: the card itself, its ripple_layout
 * container and five TextViews for area, name, organization, qualification and specialty. inflate
 * creates the layout and hands it to bind. bind casts the root, then looks up each child id in
 * order, returning a binding or throwing on the first missing one. getRoot and
 * mainLayoutDoctorListSample give the same card.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBindings;

import com.talrira.patientaid.R;

public final class DoctorListBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final androidx.cardview.widget.CardView rootView;

    /**
     * Not found by id. bind assigns the root view itself here, so it is the same CardView as
     * rootView.
     */
    @androidx.annotation.NonNull
    public final androidx.cardview.widget.CardView mainLayoutDoctorListSample;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout rippleLayout;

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

    private DoctorListBinding(@androidx.annotation.NonNull androidx.cardview.widget.CardView rootView,
            @androidx.annotation.NonNull androidx.cardview.widget.CardView mainLayoutDoctorListSample,
            @androidx.annotation.NonNull android.widget.LinearLayout rippleLayout,
            @androidx.annotation.NonNull android.widget.TextView tvArea,
            @androidx.annotation.NonNull android.widget.TextView tvName,
            @androidx.annotation.NonNull android.widget.TextView tvOrganization,
            @androidx.annotation.NonNull android.widget.TextView tvQualification,
            @androidx.annotation.NonNull android.widget.TextView tvSpecialty) {
        this.rootView = rootView;
        this.mainLayoutDoctorListSample = mainLayoutDoctorListSample;
        this.rippleLayout = rippleLayout;
        this.tvArea = tvArea;
        this.tvName = tvName;
        this.tvOrganization = tvOrganization;
        this.tvQualification = tvQualification;
        this.tvSpecialty = tvSpecialty;
    }

    @Override
    @androidx.annotation.NonNull
    public androidx.cardview.widget.CardView getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static DoctorListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static DoctorListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        android.view.View root = inflater.inflate(R.layout.doctor_list, parent, false);
        // parent must be non-null when attachToParent is true, because it is used directly. The
        // inflater is always told not to attach, so root is the CardView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A root that is not a CardView fails at the first statement with a ClassCastException, before
     * any id is assigned.
     */
    @androidx.annotation.NonNull
    public static DoctorListBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // The cast comes before the first id assignment, which is allowed because the cast
            // cannot break out of the block.
            androidx.cardview.widget.CardView mainLayoutDoctorListSample = (androidx.cardview.widget.CardView) rootView;

            // The field rippleLayout is bound to the id ripple_layout.
            id = R.id.ripple_layout;
            android.widget.LinearLayout rippleLayout = ViewBindings.findChildViewById(rootView, id);
            if (rippleLayout == null) {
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

            // The root is passed twice, as rootView and as mainLayoutDoctorListSample. The other
            // views are in the same order as the constructor parameters.
            return new DoctorListBinding((androidx.cardview.widget.CardView) rootView, mainLayoutDoctorListSample,
                    rippleLayout, tvArea, tvName, tvOrganization, tvQualification, tvSpecialty);
        }
        // Reached only through a break, so id is the constant of the first missing child, for
        // example R.id.tvName if ripple_layout and tvArea were both found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
