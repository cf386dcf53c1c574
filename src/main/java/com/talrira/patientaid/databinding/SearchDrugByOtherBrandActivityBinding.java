/*
 * Binds the search_drug_by_other_brand_activity layout, giving typed access to its search field,
 * result list, progress bar, empty-state views, toolbar and ad slots. inflate builds the tree from
 * that layout and passes its root to bind. bind finds each required child by ID under the root,
 * casts it and passes all of them to the private constructor. Binding stops with a
 * NullPointerException naming the first missing ID. The root must be a ConstraintLayout because it
 * is cast directly rather than looked up.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.card.MaterialCardView;
import com.talrira.patientaid.R;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

public final class SearchDrugByOtherBrandActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final ImageView drugOtherBrandAdsView;

    @NonNull
    public final EditText etCompanyName;

    /**
     * Same object as the private root: bind casts the root view itself into this field instead of
     * searching for an ID.
     */
    @NonNull
    public final ConstraintLayout mainLayout;

    @NonNull
    public final TemplateView myTemplate;

    @NonNull
    public final LinearLayout notFoundLayout;

    @NonNull
    public final AppCompatTextView notFoundTxt;

    /**
     * Typed as IndexFastScrollRecyclerView from the alphabetsindexfastscrollrecycler library, so
     * the view under other_brand_rv must be that class or a subclass; a plain RecyclerView there
     * makes bind throw ClassCastException.
     */
    @NonNull
    public final IndexFastScrollRecyclerView otherBrandRv;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final MaterialCardView searchViewLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView toolbarTitle;

    @NonNull
    public final Barrier topBarrier;

    /**
     * Called only from bind once every lookup has succeeded. Like-typed parameters mean a swapped
     * argument would still compile, so the argument order must follow the field list.
     */
    private SearchDrugByOtherBrandActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout adContainer, @NonNull ImageView drugOtherBrandAdsView,
            @NonNull EditText etCompanyName, @NonNull ConstraintLayout mainLayout,
            @NonNull TemplateView myTemplate, @NonNull LinearLayout notFoundLayout,
            @NonNull AppCompatTextView notFoundTxt,
            @NonNull IndexFastScrollRecyclerView otherBrandRv, @NonNull ProgressBar progressBar,
            @NonNull MaterialCardView searchViewLayout, @NonNull Toolbar toolbar,
            @NonNull TextView toolbarTitle, @NonNull Barrier topBarrier) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.drugOtherBrandAdsView = drugOtherBrandAdsView;
        this.etCompanyName = etCompanyName;
        this.mainLayout = mainLayout;
        this.myTemplate = myTemplate;
        this.notFoundLayout = notFoundLayout;
        this.notFoundTxt = notFoundTxt;
        this.otherBrandRv = otherBrandRv;
        this.progressBar = progressBar;
        this.searchViewLayout = searchViewLayout;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.topBarrier = topBarrier;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchDrugByOtherBrandActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root unattached; the caller must add getRoot() to
        // the hierarchy itself.
        return inflate(inflater, null, false);
    }

    /**
     * The parent only provides layout params during inflation. Attaching happens afterwards
     * through addView when attachToParent is true, which needs a non-null parent or addView throws
     * NullPointerException.
     */
    @NonNull
    public static SearchDrugByOtherBrandActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.search_drug_by_other_brand_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchDrugByOtherBrandActivityBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress so the throw after the nested checks can name the
        // missing view. Example: with ad_container found but drug_other_brand_adsView absent, id
        // still equals R.id.drug_other_brand_adsView at the throw.
        int id;
        id = R.id.ad_container;
        FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.ad_container);
        if (adContainer != null) {
            id = R.id.drug_other_brand_adsView;
            ImageView drugOtherBrandAdsView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.drug_other_brand_adsView);
            if (drugOtherBrandAdsView != null) {
                id = R.id.et_company_name;
                EditText etCompanyName = (EditText) ViewBindings.findChildViewById(rootView, R.id.et_company_name);
                if (etCompanyName != null) {
                    // Cast, not looked up, so it cannot trigger the missing-ID path; it runs after
                    // three successful lookups and throws ClassCastException if the root is not a
                    // ConstraintLayout.
                    ConstraintLayout mainLayout = (ConstraintLayout) rootView;
                    id = R.id.myTemplate;
                    TemplateView myTemplate = (TemplateView) ViewBindings.findChildViewById(rootView, R.id.myTemplate);
                    if (myTemplate != null) {
                        id = R.id.not_found_layout;
                        LinearLayout notFoundLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.not_found_layout);
                        if (notFoundLayout != null) {
                            id = R.id.not_found_txt;
                            AppCompatTextView notFoundTxt = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.not_found_txt);
                            if (notFoundTxt != null) {
                                id = R.id.other_brand_rv;
                                IndexFastScrollRecyclerView otherBrandRv = (IndexFastScrollRecyclerView) ViewBindings.findChildViewById(rootView, R.id.other_brand_rv);
                                if (otherBrandRv != null) {
                                    id = R.id.progressBar;
                                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progressBar);
                                    if (progressBar != null) {
                                        id = R.id.search_view_layout;
                                        MaterialCardView searchViewLayout = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.search_view_layout);
                                        if (searchViewLayout != null) {
                                            id = R.id.toolbar;
                                            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
                                            if (toolbar != null) {
                                                id = R.id.toolbarTitle;
                                                TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.toolbarTitle);
                                                if (toolbarTitle != null) {
                                                    id = R.id.top_barrier;
                                                    Barrier topBarrier = (Barrier) ViewBindings.findChildViewById(rootView, R.id.top_barrier);
                                                    if (topBarrier != null) {
                                                        // mainLayout is passed twice, as rootView and as the
                                                        // public mainLayout field, so getRoot() and
                                                        // mainLayout return the same view; reached only
                                                        // after all twelve lookups found their views.
                                                        return new SearchDrugByOtherBrandActivityBinding(mainLayout, adContainer, drugOtherBrandAdsView, etCompanyName, mainLayout, myTemplate, notFoundLayout, notFoundTxt, otherBrandRv, progressBar, searchViewLayout, toolbar, toolbarTitle, topBarrier);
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
        // Converts the numeric ID into its package:type/entry resource name for the message;
        // execution gets here only when one of the nested null checks failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
