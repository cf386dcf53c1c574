/*
 * Binds the search_drug_activity layout to typed view references. inflate builds the view tree
 * from that layout and hands its root to bind. bind looks up each required child by ID, casts it
 * to its widget type and passes all of them to the private constructor. The object holds only
 * final references: callers reach the views through its public fields and use getRoot as the top
 * of the tree. Binding stops with a NullPointerException that names the first missing ID. The root
 * must be a ConstraintLayout, because it is cast directly rather than searched for.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.talrira.patientaid.R;

public final class SearchDrugActivityBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which the ViewBinding interface requires; it
     * is the same object that bind also stores in mainLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final LinearLayout addMedicineLayout;

    @NonNull
    public final ConstraintLayout appBarLayout;

    @NonNull
    public final ImageView arrowSign;

    @NonNull
    public final ConstraintLayout botLayout;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final MaterialCardView cvAddMedicine;

    @NonNull
    public final ConstraintLayout cvHistory;

    @NonNull
    public final ImageView drugSearchAdsView;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ConstraintLayout historyContainer;

    @NonNull
    public final ImageView ivAddMedicine;

    @NonNull
    public final ImageView ivHistory;

    /**
     * Not a separate child: bind fills it with the root view itself, so it is identical to
     * getRoot() and no ID lookup can fail for it.
     */
    @NonNull
    public final ConstraintLayout mainLayout;

    @NonNull
    public final TemplateView myTemplate;

    @NonNull
    public final LinearLayout rlNoResult;

    @NonNull
    public final RecyclerView rvDrug;

    @NonNull
    public final TabLayout selectTab;

    @NonNull
    public final LinearLayout tabLayout;

    /**
     * A Barrier is a ConstraintLayout helper rather than a visible widget, yet it is still
     * required here, so a layout without top_barrier fails bind like any other missing view.
     */
    @NonNull
    public final Barrier topBarrier;

    @NonNull
    public final TextView tvAddMedicine;

    @NonNull
    public final TextView tvHistory;

    @NonNull
    public final TextView tvNoResult;

    private SearchDrugActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout adContainer, @NonNull LinearLayout addMedicineLayout,
            @NonNull ConstraintLayout appBarLayout, @NonNull ImageView arrowSign,
            @NonNull ConstraintLayout botLayout, @NonNull CardView cardView,
            @NonNull MaterialCardView cvAddMedicine, @NonNull ConstraintLayout cvHistory,
            @NonNull ImageView drugSearchAdsView, @NonNull EditText etSearch,
            @NonNull ConstraintLayout historyContainer, @NonNull ImageView ivAddMedicine,
            @NonNull ImageView ivHistory, @NonNull ConstraintLayout mainLayout,
            @NonNull TemplateView myTemplate, @NonNull LinearLayout rlNoResult,
            @NonNull RecyclerView rvDrug, @NonNull TabLayout selectTab,
            @NonNull LinearLayout tabLayout, @NonNull Barrier topBarrier,
            @NonNull TextView tvAddMedicine, @NonNull TextView tvHistory,
            @NonNull TextView tvNoResult) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.addMedicineLayout = addMedicineLayout;
        this.appBarLayout = appBarLayout;
        this.arrowSign = arrowSign;
        this.botLayout = botLayout;
        this.cardView = cardView;
        this.cvAddMedicine = cvAddMedicine;
        this.cvHistory = cvHistory;
        this.drugSearchAdsView = drugSearchAdsView;
        this.etSearch = etSearch;
        this.historyContainer = historyContainer;
        this.ivAddMedicine = ivAddMedicine;
        this.ivHistory = ivHistory;
        this.mainLayout = mainLayout;
        this.myTemplate = myTemplate;
        this.rlNoResult = rlNoResult;
        this.rvDrug = rvDrug;
        this.selectTab = selectTab;
        this.tabLayout = tabLayout;
        this.topBarrier = topBarrier;
        this.tvAddMedicine = tvAddMedicine;
        this.tvHistory = tvHistory;
        this.tvNoResult = tvNoResult;
    }

    /**
     * Returns the same ConstraintLayout that was passed to bind; the narrowed return type lets
     * callers use it as a ConstraintLayout without casting.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and leaves the root unattached, so it gets no parent LayoutParams
     * and the caller must place getRoot() itself.
     */
    @NonNull
    public static SearchDrugActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates search_drug_activity and binds it. The parent, when given, only supplies layout
     * params during inflation because attachment is always passed as false below. If
     * attachToParent is true, the root is added afterwards with addView, so a null parent combined
     * with attachToParent true fails with a NullPointerException at addView.
     */
    @NonNull
    public static SearchDrugActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root rather than the parent, and
        // that root is what bind must receive.
        View root = inflater.inflate(R.layout.search_drug_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves every view of the layout beneath rootView in a fixed order. Each lookup sits inside
     * the previous null check, so the first absent ID ends the chain and falls through to the
     * throw at the bottom. A view found with the right ID but a different widget type fails
     * earlier with a ClassCastException instead. rootView must be a ConstraintLayout containing
     * all these IDs.
     */
    @NonNull
    public static SearchDrugActivityBinding bind(@NonNull View rootView) {
        // Set to each ID just before that ID is looked up, so after an early exit it still names
        // the view that was missing. Example: if ad_container and add_medicine_layout are found
        // but appBarLayout is not, id equals R.id.appBarLayout when the throw is reached.
        int id;
        id = R.id.ad_container;
        FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.ad_container);
        if (adContainer != null) {
            id = R.id.add_medicine_layout;
            LinearLayout addMedicineLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.add_medicine_layout);
            if (addMedicineLayout != null) {
                id = R.id.appBarLayout;
                ConstraintLayout appBarLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.appBarLayout);
                if (appBarLayout != null) {
                    id = R.id.arrow_sign;
                    ImageView arrowSign = (ImageView) ViewBindings.findChildViewById(rootView, R.id.arrow_sign);
                    if (arrowSign != null) {
                        id = R.id.bot_layout;
                        ConstraintLayout botLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.bot_layout);
                        if (botLayout != null) {
                            id = R.id.card_view;
                            CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, R.id.card_view);
                            if (cardView != null) {
                                id = R.id.cv_add_medicine;
                                MaterialCardView cvAddMedicine = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.cv_add_medicine);
                                if (cvAddMedicine != null) {
                                    id = R.id.cv_history;
                                    ConstraintLayout cvHistory = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cv_history);
                                    if (cvHistory != null) {
                                        id = R.id.drug_search_adsView;
                                        ImageView drugSearchAdsView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.drug_search_adsView);
                                        if (drugSearchAdsView != null) {
                                            id = R.id.et_search;
                                            EditText etSearch = (EditText) ViewBindings.findChildViewById(rootView, R.id.et_search);
                                            if (etSearch != null) {
                                                id = R.id.history_container;
                                                ConstraintLayout historyContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.history_container);
                                                if (historyContainer != null) {
                                                    id = R.id.ivAddMedicine;
                                                    ImageView ivAddMedicine = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivAddMedicine);
                                                    if (ivAddMedicine != null) {
                                                        id = R.id.ivHistory;
                                                        ImageView ivHistory = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivHistory);
                                                        if (ivHistory != null) {
                                                            // The root is cast, not searched, so this step
                                                            // cannot fall through to the missing-ID path. A root
                                                            // of another type throws ClassCastException here,
                                                            // and only after the thirteen lookups before it have
                                                            // succeeded.
                                                            ConstraintLayout mainLayout = (ConstraintLayout) rootView;
                                                            id = R.id.myTemplate;
                                                            TemplateView myTemplate = (TemplateView) ViewBindings.findChildViewById(rootView, R.id.myTemplate);
                                                            if (myTemplate != null) {
                                                                id = R.id.rl_noResult;
                                                                LinearLayout rlNoResult = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.rl_noResult);
                                                                if (rlNoResult != null) {
                                                                    id = R.id.rv_drug;
                                                                    RecyclerView rvDrug = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_drug);
                                                                    if (rvDrug != null) {
                                                                        id = R.id.selectTab;
                                                                        TabLayout selectTab = (TabLayout) ViewBindings.findChildViewById(rootView, R.id.selectTab);
                                                                        if (selectTab != null) {
                                                                            id = R.id.tabLayout;
                                                                            LinearLayout tabLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.tabLayout);
                                                                            if (tabLayout != null) {
                                                                                id = R.id.top_barrier;
                                                                                Barrier topBarrier = (Barrier) ViewBindings.findChildViewById(rootView, R.id.top_barrier);
                                                                                if (topBarrier != null) {
                                                                                    id = R.id.tvAddMedicine;
                                                                                    TextView tvAddMedicine = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvAddMedicine);
                                                                                    if (tvAddMedicine != null) {
                                                                                        id = R.id.tv_history;
                                                                                        TextView tvHistory = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_history);
                                                                                        if (tvHistory != null) {
                                                                                            id = R.id.tv_no_result;
                                                                                            TextView tvNoResult = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_no_result);
                                                                                            if (tvNoResult != null) {
                                                                                                // Reached only when all twenty-two lookups returned
                                                                                                // non-null; the root is cast again for the rootView
                                                                                                // argument, so rootView and mainLayout hold the same
                                                                                                // object.
                                                                                                return new SearchDrugActivityBinding((ConstraintLayout) rootView, adContainer, addMedicineLayout, appBarLayout, arrowSign, botLayout, cardView, cvAddMedicine, cvHistory, drugSearchAdsView, etSearch, historyContainer, ivAddMedicine, ivHistory, mainLayout, myTemplate, rlNoResult, rvDrug, selectTab, tabLayout, topBarrier, tvAddMedicine, tvHistory, tvNoResult);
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
        // getResourceName turns the numeric ID into its package:type/entry resource name, so the
        // message shows which view the layout lacks; execution gets here only by falling out of
        // the nested checks.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a binding with a null
        // @NonNull field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
