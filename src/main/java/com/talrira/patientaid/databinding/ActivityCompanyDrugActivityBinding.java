/*
 * Inflates or wraps the activity_company_drug_activity layout and holds a typed, final reference
 * to each of its named views, so callers reach them through fields instead of repeated ID lookups.
 * Both inflate overloads end in bind, which looks up every required view in a fixed order and
 * either builds the holder or throws naming the first view it could not find. Each instance is
 * fixed once built: all references are set by the private constructor and never change.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdView;
import com.google.android.material.card.MaterialCardView;
import com.talrira.patientaid.R;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

/**
 * Instances come only from bind, so every public field is non-null whenever a holder exists; a
 * layout missing any listed view yields an exception instead of a partial holder.
 */
public final class ActivityCompanyDrugActivityBinding implements ViewBinding {
    /**
     * Holds the same object as mainLayout, because bind passes the root view into both slots.
     */
    private final ConstraintLayout rootView;
    public final MaterialCardView aaa;
    public final AdView adView;
    public final TextView adsLoadingTextView;
    public final LinearLayout adsProgressBar;
    public final ImageView clearSearchIcon;
    public final ImageView drugOtherBrandAdsView;
    public final EditText etCompanyName;
    public final IndexFastScrollRecyclerView listView;
    public final LinearLayout llNotFound;
    public final ConstraintLayout mainLayout;
    public final TemplateView myTemplate;
    public final ProgressBar progressBar;
    public final ImageView searchIcon;
    public final Toolbar toolbar;
    public final TextView tvNoResult;
    public final View view;

    /**
     * Passes a null parent and no attaching, so the caller must attach getRoot() itself, for
     * example as the activity's content view.
     */
    public static ActivityCompanyDrugActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityCompanyDrugActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false even when attaching is wanted, because LayoutInflater
        // returns the parent, not the inflated root, when it attaches; the explicit addView below
        // keeps root pointing at the layout's own top view for bind.
        View root = inflater.inflate(R.layout.activity_company_drug_activity, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true, since parent is
            // dereferenced here with no check.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Receives views that bind has already checked to be non-null; nothing here checks them again.
     */
    private ActivityCompanyDrugActivityBinding(ConstraintLayout rootView, MaterialCardView aaa, AdView adView, TextView adsLoadingTextView, LinearLayout adsProgressBar, ImageView clearSearchIcon, ImageView drugOtherBrandAdsView, EditText etCompanyName, IndexFastScrollRecyclerView listView, LinearLayout llNotFound, ConstraintLayout mainLayout, TemplateView myTemplate, ProgressBar progressBar, ImageView searchIcon, Toolbar toolbar, TextView tvNoResult, View view) {
        this.rootView = rootView;
        this.aaa = aaa;
        this.adView = adView;
        this.adsLoadingTextView = adsLoadingTextView;
        this.adsProgressBar = adsProgressBar;
        this.clearSearchIcon = clearSearchIcon;
        this.drugOtherBrandAdsView = drugOtherBrandAdsView;
        this.etCompanyName = etCompanyName;
        this.listView = listView;
        this.llNotFound = llNotFound;
        this.mainLayout = mainLayout;
        this.myTemplate = myTemplate;
        this.progressBar = progressBar;
        this.searchIcon = searchIcon;
        this.toolbar = toolbar;
        this.tvNoResult = tvNoResult;
        this.view = view;
    }

    /**
     * Each lookup runs only after the previous one succeeded, and id is set to the next resource
     * ID just before each lookup. When a lookup returns null, control falls through every
     * enclosing if to the throw with id still naming that view. For example, if etCompanyName is
     * absent, the seven earlier views are found, id was last set to R.id.etCompanyName, and that
     * is the name reported.
     */
    public static ActivityCompanyDrugActivityBinding bind(View rootView) {
        // Starts at the first ID so that a missing aaa is reported correctly even though no other
        // assignment has run yet.
        int id = R.id.aaa;
        MaterialCardView aaa2 = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.aaa);
        if (aaa2 != null) {
            id = R.id.adView;
            AdView adView2 = (AdView) ViewBindings.findChildViewById(rootView, R.id.adView);
            if (adView2 != null) {
                id = R.id.adsLoadingTextView;
                TextView adsLoadingTextView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.adsLoadingTextView);
                if (adsLoadingTextView2 != null) {
                    id = R.id.adsProgressBar;
                    LinearLayout adsProgressBar2 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.adsProgressBar);
                    if (adsProgressBar2 != null) {
                        id = R.id.clearSearchIcon;
                        ImageView clearSearchIcon2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.clearSearchIcon);
                        if (clearSearchIcon2 != null) {
                            id = R.id.drugOtherBrandAdsView;
                            ImageView drugOtherBrandAdsView2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.drugOtherBrandAdsView);
                            if (drugOtherBrandAdsView2 != null) {
                                id = R.id.etCompanyName;
                                EditText etCompanyName2 = (EditText) ViewBindings.findChildViewById(rootView, R.id.etCompanyName);
                                if (etCompanyName2 != null) {
                                    id = R.id.listView;
                                    IndexFastScrollRecyclerView listView2 = (IndexFastScrollRecyclerView) ViewBindings.findChildViewById(rootView, R.id.listView);
                                    if (listView2 != null) {
                                        id = R.id.llNotFound;
                                        LinearLayout llNotFound2 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llNotFound);
                                        if (llNotFound2 != null) {
                                            // The root itself serves as mainLayout through a cast
                                            // instead of a lookup, so id is left unchanged here. A
                                            // root that is not a ConstraintLayout fails with a
                                            // ClassCastException rather than the missing-view
                                            // message.
                                            ConstraintLayout mainLayout2 = (ConstraintLayout) rootView;
                                            id = R.id.myTemplate;
                                            TemplateView myTemplate2 = (TemplateView) ViewBindings.findChildViewById(rootView, R.id.myTemplate);
                                            if (myTemplate2 != null) {
                                                id = R.id.progressBar;
                                                ProgressBar progressBar2 = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progressBar);
                                                if (progressBar2 != null) {
                                                    id = R.id.searchIcon;
                                                    ImageView searchIcon2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.searchIcon);
                                                    if (searchIcon2 != null) {
                                                        id = R.id.toolbar;
                                                        Toolbar toolbar2 = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
                                                        if (toolbar2 != null) {
                                                            id = R.id.tvNoResult;
                                                            TextView tvNoResult2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvNoResult);
                                                            if (tvNoResult2 != null) {
                                                                id = R.id.view;
                                                                // Kept as a plain View with no cast, so any view
                                                                // type carrying this ID satisfies the check.
                                                                View view2 = ViewBindings.findChildViewById(rootView, R.id.view);
                                                                if (view2 != null) {
                                                                    // Reached only when all sixteen lookups returned
                                                                    // non-null; mainLayout2 fills both the rootView and
                                                                    // mainLayout parameters.
                                                                    return new ActivityCompanyDrugActivityBinding(mainLayout2, aaa2, adView2, adsLoadingTextView2, adsProgressBar2, clearSearchIcon2, drugOtherBrandAdsView2, etCompanyName2, listView2, llNotFound2, mainLayout2, myTemplate2, progressBar2, searchIcon2, toolbar2, tvNoResult2, view2);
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
        // getResourceName turns the int ID into its package:type/entry form, so the message names
        // the layout ID rather than a bare number.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
