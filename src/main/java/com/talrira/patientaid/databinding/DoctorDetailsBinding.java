/*
 * Holds direct references to the views of the doctor_details layout, so callers reach each view
 * through a field instead of searching by id again. Callers get an instance from inflate, which
 * inflates the layout and passes the result to bind, or from bind on a view that already holds
 * that layout. bind resolves each required id under the root in a fixed order. It then either
 * builds the object through the private constructor or throws, naming the first id it could not
 * find. getRoot and mainLayoutDoctorDetails return the same RelativeLayout.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBindings;

import com.talrira.patientaid.R;

/**
 * The only way to create an instance is through bind, because the constructor is private. Each
 * field is therefore set only after bind has found a non-null view for it, and the final fields
 * never change after that.
 */
public final class DoctorDetailsBinding implements androidx.viewbinding.ViewBinding {
    /**
     * The top view of the inflated layout, returned by getRoot. bind casts it to RelativeLayout,
     * so a layout whose root is any other type fails with a ClassCastException before any field is
     * set.
     */
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rootView;

    /**
     * The fields, constructor parameters, assignments, lookups in bind and arguments of the final
     * constructor call all follow the same order. A view added to the layout needs an entry in
     * each of those five places, in matching position, or arguments will shift between same-typed
     * parameters.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView TextView02;

    @androidx.annotation.NonNull
    public final android.widget.TextView TextView06;

    @androidx.annotation.NonNull
    public final android.widget.TextView TextView08;

    @androidx.annotation.NonNull
    public final android.widget.TextView TextView11;

    @androidx.annotation.NonNull
    public final android.widget.TextView TextView12;

    @androidx.annotation.NonNull
    public final android.widget.ImageView bookmark;

    @androidx.annotation.NonNull
    public final android.widget.ImageView closeButton;

    @androidx.annotation.NonNull
    public final androidx.cardview.widget.CardView cvPopup;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout ff;

    @androidx.annotation.NonNull
    public final android.view.View headerLine;

    @androidx.annotation.NonNull
    public final android.widget.ImageView ivBanner;

    @androidx.annotation.NonNull
    public final android.widget.ImageView ivClosePopup;

    @androidx.annotation.NonNull
    public final android.widget.ImageView ivPopupBanner;

    @androidx.annotation.NonNull
    public final android.widget.ImageView ivTemplateBanner;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llChamberInfo;

    @androidx.annotation.NonNull
    public final android.widget.ListView lsChamber;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout mainLayout2;

    /**
     * Unlike the other fields, this one is not found by id. bind takes the root view itself, so it
     * is the same object that getRoot returns.
     */
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout mainLayoutDoctorDetails;

    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout mapView;

    @androidx.annotation.NonNull
    public final android.widget.TextView more;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout moreView;

    /**
     * A TemplateView from the Google native templates library. bind fails if the layout does not
     * contain it under the my_template id.
     */
    @androidx.annotation.NonNull
    public final com.google.android.ads.nativetemplates.TemplateView myTemplate;

    @androidx.annotation.NonNull
    public final android.widget.TextView otherDoctor;

    @androidx.annotation.NonNull
    public final android.widget.TextView reportFont;

    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout rlBanner;

    @androidx.annotation.NonNull
    public final android.widget.ImageView share;

    @androidx.annotation.NonNull
    public final android.widget.TextView title;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvArea;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvDesignation;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvName;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvName1;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvOrganization;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvQualification;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvSpecialty;

    @androidx.annotation.NonNull
    public final android.widget.TextView txChamber;

    /**
     * Held as an ImageView, while txReport1 is a TextView, so code that uses it must treat it as
     * an image view despite the tx prefix.
     */
    @androidx.annotation.NonNull
    public final android.widget.ImageView txReport;

    @androidx.annotation.NonNull
    public final android.widget.TextView txReport1;

    /**
     * The last view bind looks up. If every earlier id is present and only this one is absent, the
     * exception names the view id.
     */
    @androidx.annotation.NonNull
    public final android.view.View view;

    /**
     * Only stores the references it receives and does no checks of its own. bind must pass views
     * that have already been confirmed non-null, in the declared parameter order.
     */
    private DoctorDetailsBinding(@androidx.annotation.NonNull android.widget.RelativeLayout rootView,
            @androidx.annotation.NonNull android.widget.TextView TextView02,
            @androidx.annotation.NonNull android.widget.TextView TextView06,
            @androidx.annotation.NonNull android.widget.TextView TextView08,
            @androidx.annotation.NonNull android.widget.TextView TextView11,
            @androidx.annotation.NonNull android.widget.TextView TextView12,
            @androidx.annotation.NonNull android.widget.ImageView bookmark,
            @androidx.annotation.NonNull android.widget.ImageView closeButton,
            @androidx.annotation.NonNull androidx.cardview.widget.CardView cvPopup,
            @androidx.annotation.NonNull android.widget.LinearLayout ff,
            @androidx.annotation.NonNull android.view.View headerLine,
            @androidx.annotation.NonNull android.widget.ImageView ivBanner,
            @androidx.annotation.NonNull android.widget.ImageView ivClosePopup,
            @androidx.annotation.NonNull android.widget.ImageView ivPopupBanner,
            @androidx.annotation.NonNull android.widget.ImageView ivTemplateBanner,
            @androidx.annotation.NonNull android.widget.LinearLayout llChamberInfo,
            @androidx.annotation.NonNull android.widget.ListView lsChamber,
            @androidx.annotation.NonNull android.widget.LinearLayout mainLayout2,
            @androidx.annotation.NonNull android.widget.RelativeLayout mainLayoutDoctorDetails,
            @androidx.annotation.NonNull android.widget.RelativeLayout mapView,
            @androidx.annotation.NonNull android.widget.TextView more,
            @androidx.annotation.NonNull android.widget.LinearLayout moreView,
            @androidx.annotation.NonNull com.google.android.ads.nativetemplates.TemplateView myTemplate,
            @androidx.annotation.NonNull android.widget.TextView otherDoctor,
            @androidx.annotation.NonNull android.widget.TextView reportFont,
            @androidx.annotation.NonNull android.widget.RelativeLayout rlBanner,
            @androidx.annotation.NonNull android.widget.ImageView share,
            @androidx.annotation.NonNull android.widget.TextView title,
            @androidx.annotation.NonNull androidx.appcompat.widget.Toolbar toolbar,
            @androidx.annotation.NonNull android.widget.TextView tvArea,
            @androidx.annotation.NonNull android.widget.TextView tvDesignation,
            @androidx.annotation.NonNull android.widget.TextView tvName,
            @androidx.annotation.NonNull android.widget.TextView tvName1,
            @androidx.annotation.NonNull android.widget.TextView tvOrganization,
            @androidx.annotation.NonNull android.widget.TextView tvQualification,
            @androidx.annotation.NonNull android.widget.TextView tvSpecialty,
            @androidx.annotation.NonNull android.widget.TextView txChamber,
            @androidx.annotation.NonNull android.widget.ImageView txReport,
            @androidx.annotation.NonNull android.widget.TextView txReport1,
            @androidx.annotation.NonNull android.view.View view) {
        // rootView and mainLayoutDoctorDetails get the same reference here, because bind passes
        // the root for both arguments.
        this.rootView = rootView;
        this.TextView02 = TextView02;
        this.TextView06 = TextView06;
        this.TextView08 = TextView08;
        this.TextView11 = TextView11;
        this.TextView12 = TextView12;
        this.bookmark = bookmark;
        this.closeButton = closeButton;
        this.cvPopup = cvPopup;
        this.ff = ff;
        this.headerLine = headerLine;
        this.ivBanner = ivBanner;
        this.ivClosePopup = ivClosePopup;
        this.ivPopupBanner = ivPopupBanner;
        this.ivTemplateBanner = ivTemplateBanner;
        this.llChamberInfo = llChamberInfo;
        this.lsChamber = lsChamber;
        this.mainLayout2 = mainLayout2;
        this.mainLayoutDoctorDetails = mainLayoutDoctorDetails;
        this.mapView = mapView;
        this.more = more;
        this.moreView = moreView;
        this.myTemplate = myTemplate;
        this.otherDoctor = otherDoctor;
        this.reportFont = reportFont;
        this.rlBanner = rlBanner;
        this.share = share;
        this.title = title;
        this.toolbar = toolbar;
        this.tvArea = tvArea;
        this.tvDesignation = tvDesignation;
        this.tvName = tvName;
        this.tvName1 = tvName1;
        this.tvOrganization = tvOrganization;
        this.tvQualification = tvQualification;
        this.tvSpecialty = tvSpecialty;
        this.txChamber = txChamber;
        this.txReport = txReport;
        this.txReport1 = txReport1;
        this.view = view;
    }

    /**
     * Narrows the return type of ViewBinding.getRoot to RelativeLayout, so callers can use
     * RelativeLayout methods without a cast. The object is the one given to bind.
     */
    @Override
    @androidx.annotation.NonNull
    public android.widget.RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching. Layout parameters declared on the root are
     * therefore not turned into LayoutParams until the caller adds the view to a container.
     */
    @androidx.annotation.NonNull
    public static DoctorDetailsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, because addView is called on it
     * directly. With a parent and attachToParent false, the parent only supplies layout params,
     * and the view is left for the caller to add.
     */
    @androidx.annotation.NonNull
    public static DoctorDetailsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater, even when attachToParent is true. The inflater then
        // returns the layout's own root rather than the parent, which is the view bind needs.
        android.view.View root = inflater.inflate(R.layout.doctor_details, parent, false);
        // Adds the inflated root to the parent by hand, giving the effect of attaching at inflate
        // time while keeping root as the layout's own top view.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any missing id in the freshly inflated layout surfaces here as the NullPointerException
        // thrown by bind. When attachToParent is true, the root has already been added to the
        // parent by then.
        return bind(root);
    }

    /**
     * Works on any view whose tree matches doctor_details, not just one made by inflate. The
     * lookups use ViewBindings.findChildViewById on rootView, and a null result counts as a
     * missing view.
     */
    @androidx.annotation.NonNull
    public static DoctorDetailsBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Java's definite-assignment rule requires id to be assigned before each break, because
        // the name lookup after this block reads it. The only normal exit from the block is the
        // return of a new binding.
        missingId: {
            // Lookups run in declaration order and stop at the first failure. For example, if
            // TextView02 and TextView06 are found but TextView08 is not, id still holds
            // R.id.TextView08 when the break runs, and the later lookups are skipped.
            id = R.id.TextView02;
            android.widget.TextView TextView02 = ViewBindings.findChildViewById(rootView, id);
            if (TextView02 == null) {
                break missingId;
            }

            id = R.id.TextView06;
            android.widget.TextView TextView06 = ViewBindings.findChildViewById(rootView, id);
            if (TextView06 == null) {
                break missingId;
            }

            id = R.id.TextView08;
            android.widget.TextView TextView08 = ViewBindings.findChildViewById(rootView, id);
            if (TextView08 == null) {
                break missingId;
            }

            id = R.id.TextView11;
            android.widget.TextView TextView11 = ViewBindings.findChildViewById(rootView, id);
            if (TextView11 == null) {
                break missingId;
            }

            id = R.id.TextView12;
            android.widget.TextView TextView12 = ViewBindings.findChildViewById(rootView, id);
            if (TextView12 == null) {
                break missingId;
            }

            id = R.id.bookmark;
            android.widget.ImageView bookmark = ViewBindings.findChildViewById(rootView, id);
            if (bookmark == null) {
                break missingId;
            }

            // The field name closeButton maps to the id close_button, so renaming the id in the
            // layout means changing this constant, not the field.
            id = R.id.close_button;
            android.widget.ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.cvPopup;
            androidx.cardview.widget.CardView cvPopup = ViewBindings.findChildViewById(rootView, id);
            if (cvPopup == null) {
                break missingId;
            }

            id = R.id.ff;
            android.widget.LinearLayout ff = ViewBindings.findChildViewById(rootView, id);
            if (ff == null) {
                break missingId;
            }

            id = R.id.headerLine;
            android.view.View headerLine = ViewBindings.findChildViewById(rootView, id);
            if (headerLine == null) {
                break missingId;
            }

            id = R.id.ivBanner;
            android.widget.ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
            if (ivBanner == null) {
                break missingId;
            }

            id = R.id.ivClosePopup;
            android.widget.ImageView ivClosePopup = ViewBindings.findChildViewById(rootView, id);
            if (ivClosePopup == null) {
                break missingId;
            }

            id = R.id.ivPopupBanner;
            android.widget.ImageView ivPopupBanner = ViewBindings.findChildViewById(rootView, id);
            if (ivPopupBanner == null) {
                break missingId;
            }

            id = R.id.ivTemplateBanner;
            android.widget.ImageView ivTemplateBanner = ViewBindings.findChildViewById(rootView, id);
            if (ivTemplateBanner == null) {
                break missingId;
            }

            id = R.id.llChamberInfo;
            android.widget.LinearLayout llChamberInfo = ViewBindings.findChildViewById(rootView, id);
            if (llChamberInfo == null) {
                break missingId;
            }

            id = R.id.lsChamber;
            android.widget.ListView lsChamber = ViewBindings.findChildViewById(rootView, id);
            if (lsChamber == null) {
                break missingId;
            }

            id = R.id.mainLayout2;
            android.widget.LinearLayout mainLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (mainLayout2 == null) {
                break missingId;
            }

            // This step is a cast rather than a lookup, so it cannot trigger a break. If the root
            // is not a RelativeLayout, a ClassCastException escapes instead of the missing-view
            // message.
            android.widget.RelativeLayout mainLayoutDoctorDetails = (android.widget.RelativeLayout) rootView;

            // The field mapView is bound to the id map_view.
            id = R.id.map_view;
            android.widget.RelativeLayout mapView = ViewBindings.findChildViewById(rootView, id);
            if (mapView == null) {
                break missingId;
            }

            id = R.id.more;
            android.widget.TextView more = ViewBindings.findChildViewById(rootView, id);
            if (more == null) {
                break missingId;
            }

            id = R.id.moreView;
            android.widget.LinearLayout moreView = ViewBindings.findChildViewById(rootView, id);
            if (moreView == null) {
                break missingId;
            }

            // The field myTemplate is bound to the id my_template.
            id = R.id.my_template;
            com.google.android.ads.nativetemplates.TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
            if (myTemplate == null) {
                break missingId;
            }

            id = R.id.otherDoctor;
            android.widget.TextView otherDoctor = ViewBindings.findChildViewById(rootView, id);
            if (otherDoctor == null) {
                break missingId;
            }

            id = R.id.reportFont;
            android.widget.TextView reportFont = ViewBindings.findChildViewById(rootView, id);
            if (reportFont == null) {
                break missingId;
            }

            id = R.id.rlBanner;
            android.widget.RelativeLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
            if (rlBanner == null) {
                break missingId;
            }

            id = R.id.share;
            android.widget.ImageView share = ViewBindings.findChildViewById(rootView, id);
            if (share == null) {
                break missingId;
            }

            id = R.id.title;
            android.widget.TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.toolbar;
            androidx.appcompat.widget.Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvArea;
            android.widget.TextView tvArea = ViewBindings.findChildViewById(rootView, id);
            if (tvArea == null) {
                break missingId;
            }

            id = R.id.tvDesignation;
            android.widget.TextView tvDesignation = ViewBindings.findChildViewById(rootView, id);
            if (tvDesignation == null) {
                break missingId;
            }

            id = R.id.tvName;
            android.widget.TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvName1;
            android.widget.TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
            if (tvName1 == null) {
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

            id = R.id.txChamber;
            android.widget.TextView txChamber = ViewBindings.findChildViewById(rootView, id);
            if (txChamber == null) {
                break missingId;
            }

            // Looked up as an ImageView, matching the txReport field's type.
            id = R.id.txReport;
            android.widget.ImageView txReport = ViewBindings.findChildViewById(rootView, id);
            if (txReport == null) {
                break missingId;
            }

            id = R.id.txReport1;
            android.widget.TextView txReport1 = ViewBindings.findChildViewById(rootView, id);
            if (txReport1 == null) {
                break missingId;
            }

            // The final check. Reaching the return below means all of the looked-up views were
            // found.
            id = R.id.view;
            android.view.View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // rootView is cast again here and passed both as the root and, through
            // mainLayoutDoctorDetails, as a named field, so both hold one object.
            return new DoctorDetailsBinding((android.widget.RelativeLayout) rootView, TextView02, TextView06,
                    TextView08, TextView11, TextView12, bookmark, closeButton, cvPopup, ff, headerLine, ivBanner,
                    ivClosePopup, ivPopupBanner, ivTemplateBanner, llChamberInfo, lsChamber, mainLayout2,
                    mainLayoutDoctorDetails, mapView, more, moreView, myTemplate, otherDoctor, reportFont, rlBanner, share,
                    title, toolbar, tvArea, tvDesignation, tvName, tvName1, tvOrganization, tvQualification,
                    tvSpecialty, txChamber, txReport, txReport1, view);
        }
        // Reached only through a break, so id holds the constant of the first missing view.
        // getResourceName turns it into the full resource name, giving a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        // The error is reported as a NullPointerException with the resource name appended, so
        // callers catching missing views must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
