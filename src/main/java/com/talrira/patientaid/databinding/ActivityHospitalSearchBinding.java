/*
 * Wraps one inflated activity_hospital_search layout and exposes fourteen of its views as typed
 * public final fields, several of them Material and AndroidX widgets. Both inflate overloads
 * inflate the layout and then call bind, which resolves thirteen children by id in a fixed order
 * and constructs the binding only when every one is found. On the first missing id, bind throws a
 * NullPointerException carrying that id's resource name. The root is cast to ConstraintLayout and
 * serves both as getRoot's result and as myActivity.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.talrira.patientaid.R;

public final class ActivityHospitalSearchBinding implements ViewBinding {
    public final ConstraintLayout bodyView;

    public final Chip chipArea;

    public final Chip chipDis;

    public final ChipGroup chipGroup;

    public final HorizontalScrollView chipScroller;

    public final ConstraintLayout clInput;

    public final ImageView ivAdv;

    public final AppCompatImageView ivNoResult;

    /**
     * Not looked up by id: bind stores the root itself here, so it is the same object getRoot
     * returns.
     */
    public final ConstraintLayout myActivity;

    public final ProgressBar progressBar;

    public final RecyclerView rvSearchItems;

    public final SearchView svSearch;

    public final MaterialToolbar tbSearch;

    /**
     * Set from the same root as myActivity; kept private and exposed only through getRoot.
     */
    private final ConstraintLayout rootView;

    public final TextView tvResultFailure;

    /**
     * Reachable only through bind, after all lookups succeed; it stores its arguments without any
     * checks.
     */
    private ActivityHospitalSearchBinding(ConstraintLayout rootView, ConstraintLayout bodyView,
            Chip chipArea, Chip chipDis, ChipGroup chipGroup,
            HorizontalScrollView chipScroller, ConstraintLayout clInput,
            ImageView ivAdv, AppCompatImageView ivNoResult, ConstraintLayout myActivity,
            ProgressBar progressBar, RecyclerView rvSearchItems, SearchView svSearch,
            MaterialToolbar tbSearch, TextView tvResultFailure) {
        this.rootView = rootView;
        this.bodyView = bodyView;
        this.chipArea = chipArea;
        this.chipDis = chipDis;
        this.chipGroup = chipGroup;
        this.chipScroller = chipScroller;
        this.clInput = clInput;
        this.ivAdv = ivAdv;
        this.ivNoResult = ivNoResult;
        this.myActivity = myActivity;
        this.progressBar = progressBar;
        this.rvSearchItems = rvSearchItems;
        this.svSearch = svSearch;
        this.tbSearch = tbSearch;
        this.tvResultFailure = tvResultFailure;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Expects a ConstraintLayout root with every id below present and of the declared type. A
     * wrong type under an id raises ClassCastException at that cast, not the missing-view
     * exception.
     */
    public static ActivityHospitalSearchBinding bind(View view) {
        int id;
        {
            // id tracks the lookup in progress so the throw after the nested blocks reports the
            // first view that was absent.
            id = R.id.body_view;
            ConstraintLayout bodyView = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.body_view);
            if (bodyView != null) {
                id = R.id.chip_area;
                Chip chipArea = (Chip) ViewBindings.findChildViewById(view, R.id.chip_area);
                if (chipArea != null) {
                    id = R.id.chip_dis;
                    Chip chipDis = (Chip) ViewBindings.findChildViewById(view, R.id.chip_dis);
                    if (chipDis != null) {
                        id = R.id.chip_group;
                        ChipGroup chipGroup = (ChipGroup) ViewBindings.findChildViewById(view, R.id.chip_group);
                        if (chipGroup != null) {
                            id = R.id.chip_scroller;
                            HorizontalScrollView chipScroller = (HorizontalScrollView) ViewBindings.findChildViewById(view, R.id.chip_scroller);
                            if (chipScroller != null) {
                                id = R.id.cl_input;
                                ConstraintLayout clInput = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_input);
                                if (clInput != null) {
                                    id = R.id.ivAdv;
                                    ImageView ivAdv = (ImageView) ViewBindings.findChildViewById(view, R.id.ivAdv);
                                    if (ivAdv != null) {
                                        id = R.id.iv_noResult;
                                        AppCompatImageView ivNoResult = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_noResult);
                                        if (ivNoResult != null) {
                                            // The root is cast without a null check or a change to
                                            // id. A root of another type fails here with
                                            // ClassCastException, after the eight earlier lookups.
                                            ConstraintLayout myActivity = (ConstraintLayout) view;
                                            id = R.id.progress_bar;
                                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress_bar);
                                            if (progressBar != null) {
                                                id = R.id.rvSearchItems;
                                                RecyclerView rvSearchItems = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvSearchItems);
                                                if (rvSearchItems != null) {
                                                    id = R.id.sv_search;
                                                    SearchView svSearch = (SearchView) ViewBindings.findChildViewById(view, R.id.sv_search);
                                                    if (svSearch != null) {
                                                        id = R.id.tb_search;
                                                        MaterialToolbar tbSearch = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.tb_search);
                                                        if (tbSearch != null) {
                                                            id = R.id.tvResultFailure;
                                                            TextView tvResultFailure = (TextView) ViewBindings.findChildViewById(view, R.id.tvResultFailure);
                                                            if (tvResultFailure != null) {
                                                                // Runs only when all thirteen lookups returned
                                                                // non-null; the root goes in twice, once as rootView
                                                                // and once as myActivity.
                                                                return new ActivityHospitalSearchBinding((ConstraintLayout) view, bodyView, chipArea, chipDis, chipGroup, chipScroller, clInput, ivAdv, ivNoResult, myActivity, progressBar, rvSearchItems, svSearch, tbSearch, tvResultFailure);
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
        // Example: if sv_search is absent, id equals R.id.sv_search, and the message ends with
        // that id's resource name; no lookups after it are attempted.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ActivityHospitalSearchBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and leaves attaching to the caller.
        return inflate(inflater, null, false);
    }

    public static ActivityHospitalSearchBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the returned view is the layout's own root;
        // attaching, when requested, is done just below.
        View root = inflater.inflate(R.layout.activity_hospital_search, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it. The
        // view is attached before bind runs, so it remains attached even if bind then throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
