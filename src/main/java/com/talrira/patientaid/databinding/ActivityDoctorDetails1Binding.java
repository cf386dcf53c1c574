/*
 * Holds a reference to each view of the activity_doctor_details1 layout, whose root is a
 * RelativeLayout. inflate inflates the layout and delegates to bind, and bind can also wrap a tree
 * that already exists. bind resolves 34 children in a fixed sequence, recording the ID of each
 * lookup in progress. It then either hands every view to the private constructor or throws a
 * NullPointerException naming the first absent ID. The root is kept both as rootView and as
 * myActivity, and every field is final.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.talrira.patientaid.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityDoctorDetails1Binding implements ViewBinding {

    /**
     * These five fields keep the capitalised form of their layout IDs, unlike the camel-cased
     * fields below; bind reads them into the lower-case locals textView02 and so on.
     */
    @NonNull
    public final TextView TextView02;

    @NonNull
    public final TextView TextView06;

    @NonNull
    public final TextView TextView08;

    @NonNull
    public final TextView TextView11;

    @NonNull
    public final TextView TextView12;

    @NonNull
    public final ImageView bookmark;

    @NonNull
    public final ImageView closeButton;

    /**
     * The androidx.cardview CardView, so the layout must use that class for bind's cast to
     * succeed.
     */
    @NonNull
    public final CardView cvPopup;

    @NonNull
    public final LinearLayout ff;

    /**
     * Declared as a plain View, so bind stores it without a cast and accepts any View subclass
     * with this ID.
     */
    @NonNull
    public final View headerLine;

    @NonNull
    public final ImageView ivBanner;

    @NonNull
    public final ImageView ivClosePopup;

    @NonNull
    public final ImageView ivPopupBanner;

    @NonNull
    public final LinearLayout llChamberInfo;

    /**
     * Only the reference is held here; nothing in this binding sets an adapter on the list.
     */
    @NonNull
    public final ListView lsChamber;

    @NonNull
    public final LinearLayout mainLayout2;

    /**
     * Stored as a RelativeLayout container; bind's cast fails if the layout gives this ID another
     * widget type.
     */
    @NonNull
    public final RelativeLayout mapView;

    @NonNull
    public final TextView more;

    @NonNull
    public final LinearLayout moreView;

    /**
     * The view passed to bind; getRoot returns it, and it is the same object as myActivity.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Filled by casting the root rather than by an ID lookup, so it always equals getRoot().
     */
    @NonNull
    public final RelativeLayout myActivity;

    @NonNull
    public final TextView reportFont;

    @NonNull
    public final RelativeLayout rlBanner;

    @NonNull
    public final ImageView share;

    @NonNull
    public final TextView title;

    /**
     * This is androidx.appcompat.widget.Toolbar, not android.widget.Toolbar, and the layout must
     * declare the AppCompat class or bind's cast throws ClassCastException.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvArea;

    @NonNull
    public final TextView tvDesignation;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvName1;

    @NonNull
    public final TextView tvOrganization;

    @NonNull
    public final TextView tvQualification;

    @NonNull
    public final TextView tvSpecialty;

    @NonNull
    public final TextView txChamber;

    /**
     * Held as an ImageView, whereas txReport1 is a TextView, so code using this field only has
     * ImageView methods available.
     */
    @NonNull
    public final ImageView txReport;

    @NonNull
    public final TextView txReport1;

    /**
     * Passes a null parent, so the root's layout_* attributes are not resolved against a container
     * and nothing is attached; the caller places getRoot() itself.
     */
    @NonNull
    public static ActivityDoctorDetails1Binding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToParent true requires a non-null viewGroup, since addView is called on it.
     */
    @NonNull
    public static ActivityDoctorDetails1Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot stays false even when attaching. With true, the inflater would return
        // viewGroup rather than the layout's root, and bind would search from the wrong view;
        // viewGroup is still used to build matching layout params.
        View viewInflate = layoutInflater.inflate(R.layout.activity_doctor_details1, viewGroup, false);
        if (attachToParent) {
            // The view is added before bind runs, so if bind throws, the inflated view remains a
            // child of viewGroup.
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Wraps an existing tree whose root must be a RelativeLayout holding all 34 child IDs.
     * ViewBindings.findChildViewById searches only the root's descendants, so each child is found
     * through it while the root itself is taken by cast. The lookups run in the order written and
     * the first null stops the chain. A view of the wrong class throws ClassCastException from its
     * cast, not the missing-view exception.
     */
    @NonNull
    public static ActivityDoctorDetails1Binding bind(@NonNull View view) {
        // ID reported if the next required view is missing
        int missingId = R.id.TextView02;
        TextView textView02 = (TextView) ViewBindings.findChildViewById(view, R.id.TextView02);
        if (textView02 != null) {
            // Each step assigns missingId before searching, so a null result falls through every
            // enclosing if to the throw carrying that step's ID. For example, if TextView02 is
            // present but TextView06 is absent, the message names TextView06.
            missingId = R.id.TextView06;
            TextView textView06 = (TextView) ViewBindings.findChildViewById(view, R.id.TextView06);
            if (textView06 != null) {
                missingId = R.id.TextView08;
                TextView textView08 = (TextView) ViewBindings.findChildViewById(view, R.id.TextView08);
                if (textView08 != null) {
                    missingId = R.id.TextView11;
                    TextView textView11 = (TextView) ViewBindings.findChildViewById(view, R.id.TextView11);
                    if (textView11 != null) {
                        missingId = R.id.TextView12;
                        TextView textView12 = (TextView) ViewBindings.findChildViewById(view, R.id.TextView12);
                        if (textView12 != null) {
                            missingId = R.id.bookmark;
                            ImageView bookmark = (ImageView) ViewBindings.findChildViewById(view, R.id.bookmark);
                            if (bookmark != null) {
                                missingId = R.id.closeButton;
                                ImageView closeButton = (ImageView) ViewBindings.findChildViewById(view, R.id.closeButton);
                                if (closeButton != null) {
                                    missingId = R.id.cvPopup;
                                    CardView cvPopup = (CardView) ViewBindings.findChildViewById(view, R.id.cvPopup);
                                    if (cvPopup != null) {
                                        missingId = R.id.ff;
                                        LinearLayout ff = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ff);
                                        if (ff != null) {
                                            missingId = R.id.header_line;
                                            // No cast is needed because the field type is View, so
                                            // this step can fail only when the ID is absent.
                                            View headerLine = ViewBindings.findChildViewById(view, R.id.header_line);
                                            if (headerLine != null) {
                                                missingId = R.id.iv_banner;
                                                ImageView ivBanner = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_banner);
                                                if (ivBanner != null) {
                                                    missingId = R.id.iv_close_popup;
                                                    ImageView ivClosePopup = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_close_popup);
                                                    if (ivClosePopup != null) {
                                                        missingId = R.id.iv_popup_banner;
                                                        ImageView ivPopupBanner = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_popup_banner);
                                                        if (ivPopupBanner != null) {
                                                            missingId = R.id.ll_chamber_info;
                                                            LinearLayout llChamberInfo = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_chamber_info);
                                                            if (llChamberInfo != null) {
                                                                missingId = R.id.lsChamber;
                                                                ListView lsChamber = (ListView) ViewBindings.findChildViewById(view, R.id.lsChamber);
                                                                if (lsChamber != null) {
                                                                    missingId = R.id.mainLayout_2;
                                                                    LinearLayout mainLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.mainLayout_2);
                                                                    if (mainLayout2 != null) {
                                                                        missingId = R.id.mapView;
                                                                        RelativeLayout mapView = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.mapView);
                                                                        if (mapView != null) {
                                                                            missingId = R.id.more;
                                                                            TextView more = (TextView) ViewBindings.findChildViewById(view, R.id.more);
                                                                            if (more != null) {
                                                                                missingId = R.id.moreView;
                                                                                LinearLayout moreView = (LinearLayout) ViewBindings.findChildViewById(view, R.id.moreView);
                                                                                if (moreView != null) {
                                                                                    // The root is cast, not searched for. The cast runs
                                                                                    // only after moreView and all earlier lookups have
                                                                                    // succeeded, so a root of the wrong type is reported
                                                                                    // by ClassCastException here rather than at the
                                                                                    // start of bind.
                                                                                    RelativeLayout myActivity = (RelativeLayout) view;
                                                                                    missingId = R.id.reportFont;
                                                                                    TextView reportFont = (TextView) ViewBindings.findChildViewById(view, R.id.reportFont);
                                                                                    if (reportFont != null) {
                                                                                        missingId = R.id.rl_banner;
                                                                                        RelativeLayout rlBanner = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rl_banner);
                                                                                        if (rlBanner != null) {
                                                                                            missingId = R.id.share;
                                                                                            ImageView share = (ImageView) ViewBindings.findChildViewById(view, R.id.share);
                                                                                            if (share != null) {
                                                                                                missingId = R.id.title;
                                                                                                TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                                                                                                if (title != null) {
                                                                                                    missingId = R.id.toolbar;
                                                                                                    // The cast targets the imported androidx.appcompat
                                                                                                    // Toolbar, so a platform Toolbar with this ID fails
                                                                                                    // here.
                                                                                                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                                                                                                    if (toolbar != null) {
                                                                                                        missingId = R.id.tv_area;
                                                                                                        TextView tvArea = (TextView) ViewBindings.findChildViewById(view, R.id.tv_area);
                                                                                                        if (tvArea != null) {
                                                                                                            missingId = R.id.tv_designation;
                                                                                                            TextView tvDesignation = (TextView) ViewBindings.findChildViewById(view, R.id.tv_designation);
                                                                                                            if (tvDesignation != null) {
                                                                                                                missingId = R.id.tv_name;
                                                                                                                TextView tvName = (TextView) ViewBindings.findChildViewById(view, R.id.tv_name);
                                                                                                                if (tvName != null) {
                                                                                                                    missingId = R.id.tv_name_1;
                                                                                                                    TextView tvName1 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_name_1);
                                                                                                                    if (tvName1 != null) {
                                                                                                                        missingId = R.id.tv_organization;
                                                                                                                        TextView tvOrganization = (TextView) ViewBindings.findChildViewById(view, R.id.tv_organization);
                                                                                                                        if (tvOrganization != null) {
                                                                                                                            missingId = R.id.tv_qualification;
                                                                                                                            TextView tvQualification = (TextView) ViewBindings.findChildViewById(view, R.id.tv_qualification);
                                                                                                                            if (tvQualification != null) {
                                                                                                                                missingId = R.id.tv_specialty;
                                                                                                                                TextView tvSpecialty = (TextView) ViewBindings.findChildViewById(view, R.id.tv_specialty);
                                                                                                                                if (tvSpecialty != null) {
                                                                                                                                    missingId = R.id.txChamber;
                                                                                                                                    TextView txChamber = (TextView) ViewBindings.findChildViewById(view, R.id.txChamber);
                                                                                                                                    if (txChamber != null) {
                                                                                                                                        missingId = R.id.txReport;
                                                                                                                                        // Cast to ImageView, so a TextView carrying this ID
                                                                                                                                        // would throw ClassCastException here rather than be
                                                                                                                                        // reported as missing.
                                                                                                                                        ImageView txReport = (ImageView) ViewBindings.findChildViewById(view, R.id.txReport);
                                                                                                                                        if (txReport != null) {
                                                                                                                                            missingId = R.id.txReport1;
                                                                                                                                            TextView txReport1 = (TextView) ViewBindings.findChildViewById(view, R.id.txReport1);
                                                                                                                                            if (txReport1 != null) {
                                                                                                                                                // Reached only when all 34 lookups succeed. The root
                                                                                                                                                // appears twice in the arguments, first as rootView
                                                                                                                                                // and later as myActivity, and both refer to the
                                                                                                                                                // same object. The order must match the
                                                                                                                                                // constructor's parameters exactly, since swapping
                                                                                                                                                // two same-typed neighbours would still compile.
                                                                                                                                                return new ActivityDoctorDetails1Binding(myActivity, textView02, textView06, textView08, textView11, textView12, bookmark, closeButton, cvPopup, ff, headerLine, ivBanner, ivClosePopup, ivPopupBanner, llChamberInfo, lsChamber, mainLayout2, mapView, more, moreView, myActivity, reportFont, rlBanner, share, title, toolbar, tvArea, tvDesignation, tvName, tvName1, tvOrganization, tvQualification, tvSpecialty, txChamber, txReport, txReport1);
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Resolves missingId to its full package:type/entry resource name, such as the txReport1
        // ID when the final lookup fails, so the message identifies the layout entry rather than
        // an integer.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    private ActivityDoctorDetails1Binding(@NonNull RelativeLayout rootView, @NonNull TextView textView02, @NonNull TextView textView06, @NonNull TextView textView08, @NonNull TextView textView11, @NonNull TextView textView12, @NonNull ImageView bookmark, @NonNull ImageView closeButton, @NonNull CardView cvPopup, @NonNull LinearLayout ff, @NonNull View headerLine, @NonNull ImageView ivBanner, @NonNull ImageView ivClosePopup, @NonNull ImageView ivPopupBanner, @NonNull LinearLayout llChamberInfo, @NonNull ListView lsChamber, @NonNull LinearLayout mainLayout2, @NonNull RelativeLayout mapView, @NonNull TextView more, @NonNull LinearLayout moreView, @NonNull RelativeLayout myActivity, @NonNull TextView reportFont, @NonNull RelativeLayout rlBanner, @NonNull ImageView share, @NonNull TextView title, @NonNull Toolbar toolbar, @NonNull TextView tvArea, @NonNull TextView tvDesignation, @NonNull TextView tvName, @NonNull TextView tvName1, @NonNull TextView tvOrganization, @NonNull TextView tvQualification, @NonNull TextView tvSpecialty, @NonNull TextView txChamber, @NonNull ImageView txReport, @NonNull TextView txReport1) {
        this.rootView = rootView;
        // The five capitalised fields receive the lower-case parameters here; renaming either side
        // must keep this pairing intact.
        this.TextView02 = textView02;
        this.TextView06 = textView06;
        this.TextView08 = textView08;
        this.TextView11 = textView11;
        this.TextView12 = textView12;
        this.bookmark = bookmark;
        this.closeButton = closeButton;
        this.cvPopup = cvPopup;
        this.ff = ff;
        this.headerLine = headerLine;
        this.ivBanner = ivBanner;
        this.ivClosePopup = ivClosePopup;
        this.ivPopupBanner = ivPopupBanner;
        this.llChamberInfo = llChamberInfo;
        this.lsChamber = lsChamber;
        this.mainLayout2 = mainLayout2;
        this.mapView = mapView;
        this.more = more;
        this.moreView = moreView;
        // Receives the same object that was assigned to rootView above.
        this.myActivity = myActivity;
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
    }
}
