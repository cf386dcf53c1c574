/*
 * Holds typed references to the views of the activity_company_activity layout. inflate builds the
 * tree, bind looks up each required child by ID and throws a NullPointerException naming the first
 * missing one, and the private constructor stores what was found. Every field of a returned
 * binding is non-null, and the root ConstraintLayout is stored both as rootView and as mainLayout.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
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

public final class ActivityCompanyActivityBinding implements ViewBinding {
    public final MaterialCardView aaa;
    public final FrameLayout adContainer;
    public final AdView adView;
    public final ImageView clearSearchIcon;
    public final ImageView drugOtherBrandAdsView;
    public final EditText etCompanyName;
    public final IndexFastScrollRecyclerView listView;
    public final LinearLayout llNotFound;
    /**
     * Not looked up by ID. bind passes the root view here, so mainLayout is the same object
     * getRoot returns.
     */
    public final ConstraintLayout mainLayout;
    public final TemplateView myTemplate;
    public final ProgressBar progressBar;
    public final ImageView searchIcon;
    public final Toolbar toolbar;
    public final TextView tvNoResult;
    /**
     * Declared after the public fields but assigned first in the constructor. Field order has no
     * effect on behaviour.
     */
    private final ConstraintLayout rootView;

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Private and unchecked, so only bind creates instances, after every view has been confirmed
     * non-null. clearSearchIcon, drugOtherBrandAdsView and searchIcon are all ImageViews, so
     * swapping any two of them would compile but bind the wrong view.
     */
    private ActivityCompanyActivityBinding(ConstraintLayout rootView, MaterialCardView aaa, FrameLayout adContainer, AdView adView, ImageView clearSearchIcon, ImageView drugOtherBrandAdsView, EditText etCompanyName, IndexFastScrollRecyclerView listView, LinearLayout llNotFound, ConstraintLayout mainLayout, TemplateView myTemplate, ProgressBar progressBar, ImageView searchIcon, Toolbar toolbar, TextView tvNoResult) {
        this.rootView = rootView;
        this.aaa = aaa;
        this.adContainer = adContainer;
        this.adView = adView;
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
    }

    public static ActivityCompanyActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it. The
     * inflater gets parent with attachRoot false so it returns the layout's own root for bind to
     * search.
     */
    public static ActivityCompanyActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_company_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Makes 13 lookups in a fixed nested order, each running only if all earlier ones succeeded.
     * The first null skips to the throw.
     */
    public static ActivityCompanyActivityBinding bind(View rootView) {
        // id tracks the lookup in progress for the error message. For example, if aaa is found but
        // adContainer is not, the message names adContainer.
        int id = R.id.aaa;
        MaterialCardView aaa = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.aaa);
        if (aaa != null) {
            id = R.id.adContainer;
            FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.adContainer);
            if (adContainer != null) {
                id = R.id.adView;
                AdView adView = (AdView) ViewBindings.findChildViewById(rootView, R.id.adView);
                if (adView != null) {
                    id = R.id.clearSearchIcon;
                    ImageView clearSearchIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.clearSearchIcon);
                    if (clearSearchIcon != null) {
                        id = R.id.drugOtherBrandAdsView;
                        ImageView drugOtherBrandAdsView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.drugOtherBrandAdsView);
                        if (drugOtherBrandAdsView != null) {
                            id = R.id.etCompanyName;
                            EditText etCompanyName = (EditText) ViewBindings.findChildViewById(rootView, R.id.etCompanyName);
                            if (etCompanyName != null) {
                                id = R.id.listView;
                                IndexFastScrollRecyclerView listView = (IndexFastScrollRecyclerView) ViewBindings.findChildViewById(rootView, R.id.listView);
                                if (listView != null) {
                                    id = R.id.llNotFound;
                                    LinearLayout llNotFound = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llNotFound);
                                    if (llNotFound != null) {
                                        // The root is cast only after the first eight lookups
                                        // succeed. A root of another class throws
                                        // ClassCastException here rather than a
                                        // NullPointerException.
                                        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                                        id = R.id.myTemplate;
                                        TemplateView myTemplate = (TemplateView) ViewBindings.findChildViewById(rootView, R.id.myTemplate);
                                        if (myTemplate != null) {
                                            id = R.id.progressBar;
                                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progressBar);
                                            if (progressBar != null) {
                                                id = R.id.searchIcon;
                                                ImageView searchIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.searchIcon);
                                                if (searchIcon != null) {
                                                    id = R.id.toolbar;
                                                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
                                                    if (toolbar != null) {
                                                        id = R.id.tvNoResult;
                                                        TextView tvNoResult = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvNoResult);
                                                        if (tvNoResult != null) {
                                                            // constraintLayout fills both the first position
                                                            // (rootView) and the tenth position (mainLayout).
                                                            return new ActivityCompanyActivityBinding(constraintLayout, aaa, adContainer, adView, clearSearchIcon, drugOtherBrandAdsView, etCompanyName, listView, llNotFound, constraintLayout, myTemplate, progressBar, searchIcon, toolbar, tvNoResult);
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
        // Reached only when a lookup returned null. The message names that view's full resource
        // name, taken from the last value stored in id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
