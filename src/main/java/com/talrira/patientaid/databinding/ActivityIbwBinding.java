/*
 * Wraps one inflated activity_ibw layout and exposes thirty of its views as typed public final
 * fields, including card views, text inputs, images and a plain View. The inflate overloads build
 * the view tree and hand its root to bind. bind resolves twenty-nine children by id, one after
 * another, and only when all are present passes them with the root to the private constructor. A
 * missing id ends binding with a NullPointerException that names it. The root must be a
 * ConstraintLayout; it is both getRoot's result and the myActivity field.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.talrira.patientaid.R;

/**
 * Holds references only and keeps no other state; every field is assigned once by the constructor
 * and never changes, so each instance reflects the single root it was bound from.
 */
public final class ActivityIbwBinding implements ViewBinding {
    /**
     * Field names keep the ids exactly, capital letters included, so TextView03 and TextView12 are
     * fields, not types.
     */
    public final TextView TextView03;

    public final TextView TextView12;

    public final TextView adsLoadingTextView;

    public final LinearLayout adsProgressBar;

    public final Button calculate;

    public final ImageView chatAdsView;

    public final MaterialCardView cvFemale;

    public final MaterialCardView cvMale;

    public final EditText etFeet;

    public final EditText etInc;

    public final TextView feet;

    public final TextView gender;

    public final TextView inch;

    public final ImageView ivTicFemale;

    public final ImageView ivTicMale;

    public final LinearLayout llHolderInput;

    public final LinearLayout mainLayout2;

    /**
     * Not found by id: bind stores the root view itself here, so it is the same object getRoot
     * returns.
     */
    public final ConstraintLayout myActivity;

    public final ScrollView ss;

    public final TextView textHeading;

    /**
     * Receives the same root as myActivity; it is private and reached only through getRoot.
     */
    private final ConstraintLayout rootView;

    public final TextView title;

    public final Toolbar toolbar;

    public final TextView txNote;

    public final TextView txResult;

    public final TextView txtFemale;

    public final TextView txtFemaleI;

    public final TextView txtHeight;

    public final TextView txtMale;

    public final TextView txtMaleI;

    /**
     * Holds the child with id R.id.view, not the root passed to bind; it is typed as plain View
     * because bind applies no cast to it.
     */
    public final View view;

    /**
     * Private and called only from bind, after every lookup has produced a non-null view. It
     * performs no checks of its own, so its argument order must keep matching the call in bind.
     */
    private ActivityIbwBinding(ConstraintLayout rootView, TextView TextView03,
            TextView TextView12, TextView adsLoadingTextView,
            LinearLayout adsProgressBar, Button calculate, ImageView chatAdsView,
            MaterialCardView cvFemale, MaterialCardView cvMale, EditText etFeet,
            EditText etInc, TextView feet, TextView gender, TextView inch,
            ImageView ivTicFemale, ImageView ivTicMale, LinearLayout llHolderInput,
            LinearLayout mainLayout2, ConstraintLayout myActivity, ScrollView ss,
            TextView textHeading, TextView title, Toolbar toolbar,
            TextView txNote, TextView txResult, TextView txtFemale,
            TextView txtFemaleI, TextView txtHeight, TextView txtMale,
            TextView txtMaleI, View view) {
        this.rootView = rootView;
        this.TextView03 = TextView03;
        this.TextView12 = TextView12;
        this.adsLoadingTextView = adsLoadingTextView;
        this.adsProgressBar = adsProgressBar;
        this.calculate = calculate;
        this.chatAdsView = chatAdsView;
        this.cvFemale = cvFemale;
        this.cvMale = cvMale;
        this.etFeet = etFeet;
        this.etInc = etInc;
        this.feet = feet;
        this.gender = gender;
        this.inch = inch;
        this.ivTicFemale = ivTicFemale;
        this.ivTicMale = ivTicMale;
        this.llHolderInput = llHolderInput;
        this.mainLayout2 = mainLayout2;
        this.myActivity = myActivity;
        this.ss = ss;
        this.textHeading = textHeading;
        this.title = title;
        this.toolbar = toolbar;
        this.txNote = txNote;
        this.txResult = txResult;
        this.txtFemale = txtFemale;
        this.txtFemaleI = txtFemaleI;
        this.txtHeight = txtHeight;
        this.txtMale = txtMale;
        this.txtMaleI = txtMaleI;
        this.view = view;
    }

    /**
     * Returns the ConstraintLayout that bind was given, never a newly looked-up view.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Expects a ConstraintLayout root whose tree contains every id below with the declared widget
     * type. Each lookup sits inside the success branch of the previous one, so the first null
     * skips all later lookups and falls through to the throw.
     */
    public static ActivityIbwBinding bind(View view) {
        // Reassigned before each lookup to the id being searched for, so the exception message
        // points at the first missing view rather than the last one tried.
        int id;
        {
            id = R.id.TextView03;
            // findChildViewById searches under the given root. A view found under this id but of
            // another class fails the cast with ClassCastException instead of reaching the
            // missing-view message.
            TextView TextView03 = (TextView) ViewBindings.findChildViewById(view, R.id.TextView03);
            if (TextView03 != null) {
                id = R.id.TextView12;
                TextView TextView12 = (TextView) ViewBindings.findChildViewById(view, R.id.TextView12);
                if (TextView12 != null) {
                    id = R.id.adsLoadingTextView;
                    TextView adsLoadingTextView = (TextView) ViewBindings.findChildViewById(view, R.id.adsLoadingTextView);
                    if (adsLoadingTextView != null) {
                        id = R.id.adsProgressBar;
                        LinearLayout adsProgressBar = (LinearLayout) ViewBindings.findChildViewById(view, R.id.adsProgressBar);
                        if (adsProgressBar != null) {
                            id = R.id.calculate;
                            Button calculate = (Button) ViewBindings.findChildViewById(view, R.id.calculate);
                            if (calculate != null) {
                                id = R.id.chatAdsView;
                                ImageView chatAdsView = (ImageView) ViewBindings.findChildViewById(view, R.id.chatAdsView);
                                if (chatAdsView != null) {
                                    id = R.id.cvFemale;
                                    MaterialCardView cvFemale = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.cvFemale);
                                    if (cvFemale != null) {
                                        id = R.id.cvMale;
                                        MaterialCardView cvMale = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.cvMale);
                                        if (cvMale != null) {
                                            id = R.id.etFeet;
                                            EditText etFeet = (EditText) ViewBindings.findChildViewById(view, R.id.etFeet);
                                            if (etFeet != null) {
                                                id = R.id.etInc;
                                                EditText etInc = (EditText) ViewBindings.findChildViewById(view, R.id.etInc);
                                                if (etInc != null) {
                                                    id = R.id.feet;
                                                    TextView feet = (TextView) ViewBindings.findChildViewById(view, R.id.feet);
                                                    if (feet != null) {
                                                        id = R.id.gender;
                                                        TextView gender = (TextView) ViewBindings.findChildViewById(view, R.id.gender);
                                                        if (gender != null) {
                                                            id = R.id.inch;
                                                            TextView inch = (TextView) ViewBindings.findChildViewById(view, R.id.inch);
                                                            if (inch != null) {
                                                                id = R.id.ivTicFemale;
                                                                ImageView ivTicFemale = (ImageView) ViewBindings.findChildViewById(view, R.id.ivTicFemale);
                                                                if (ivTicFemale != null) {
                                                                    id = R.id.ivTicMale;
                                                                    ImageView ivTicMale = (ImageView) ViewBindings.findChildViewById(view, R.id.ivTicMale);
                                                                    if (ivTicMale != null) {
                                                                        id = R.id.llHolderInput;
                                                                        LinearLayout llHolderInput = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llHolderInput);
                                                                        if (llHolderInput != null) {
                                                                            id = R.id.mainLayout2;
                                                                            LinearLayout mainLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.mainLayout2);
                                                                            if (mainLayout2 != null) {
                                                                                // The root itself is cast, with no lookup, no null
                                                                                // check and no change to id. A root that is not a
                                                                                // ConstraintLayout fails with ClassCastException
                                                                                // here, after the seventeen earlier lookups have
                                                                                // succeeded.
                                                                                ConstraintLayout myActivity = (ConstraintLayout) view;
                                                                                id = R.id.ss;
                                                                                ScrollView ss = (ScrollView) ViewBindings.findChildViewById(view, R.id.ss);
                                                                                if (ss != null) {
                                                                                    id = R.id.text_heading;
                                                                                    TextView textHeading = (TextView) ViewBindings.findChildViewById(view, R.id.text_heading);
                                                                                    if (textHeading != null) {
                                                                                        id = R.id.title;
                                                                                        TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                                                                                        if (title != null) {
                                                                                            id = R.id.toolbar;
                                                                                            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                                                                                            if (toolbar != null) {
                                                                                                id = R.id.txNote;
                                                                                                TextView txNote = (TextView) ViewBindings.findChildViewById(view, R.id.txNote);
                                                                                                if (txNote != null) {
                                                                                                    id = R.id.txResult;
                                                                                                    TextView txResult = (TextView) ViewBindings.findChildViewById(view, R.id.txResult);
                                                                                                    if (txResult != null) {
                                                                                                        id = R.id.txtFemale;
                                                                                                        TextView txtFemale = (TextView) ViewBindings.findChildViewById(view, R.id.txtFemale);
                                                                                                        if (txtFemale != null) {
                                                                                                            id = R.id.txtFemaleI;
                                                                                                            TextView txtFemaleI = (TextView) ViewBindings.findChildViewById(view, R.id.txtFemaleI);
                                                                                                            if (txtFemaleI != null) {
                                                                                                                id = R.id.txtHeight;
                                                                                                                TextView txtHeight = (TextView) ViewBindings.findChildViewById(view, R.id.txtHeight);
                                                                                                                if (txtHeight != null) {
                                                                                                                    id = R.id.txtMale;
                                                                                                                    TextView txtMale = (TextView) ViewBindings.findChildViewById(view, R.id.txtMale);
                                                                                                                    if (txtMale != null) {
                                                                                                                        id = R.id.txtMaleI;
                                                                                                                        TextView txtMaleI = (TextView) ViewBindings.findChildViewById(view, R.id.txtMaleI);
                                                                                                                        if (txtMaleI != null) {
                                                                                                                            // The last id checked, so it is named in the message
                                                                                                                            // only when every other lookup has already
                                                                                                                            // succeeded.
                                                                                                                            id = R.id.view;
                                                                                                                            // Named view2 because view already names the root
                                                                                                                            // parameter. The result is kept as a plain View
                                                                                                                            // without a cast, so any widget type under R.id.view
                                                                                                                            // is accepted and only a null result fails.
                                                                                                                            View view2 = ViewBindings.findChildViewById(view, R.id.view);
                                                                                                                            if (view2 != null) {
                                                                                                                                // Reached only when all twenty-nine lookups returned
                                                                                                                                // non-null. The root is passed twice, once cast for
                                                                                                                                // rootView and once as myActivity, while view2 fills
                                                                                                                                // the view field.
                                                                                                                                return new ActivityIbwBinding((ConstraintLayout) view, TextView03, TextView12, adsLoadingTextView, adsProgressBar, calculate, chatAdsView, cvFemale, cvMale, etFeet, etInc, feet, gender, inch, ivTicFemale, ivTicMale, llHolderInput, mainLayout2, myActivity, ss, textHeading, title, toolbar, txNote, txResult, txtFemale, txtFemaleI, txtHeight, txtMale, txtMaleI, view2);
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
        // Common exit for every failed lookup. Example: if etFeet is found but etInc is not, id
        // still equals R.id.etInc, so the message is the fixed prefix followed by that id's full
        // resource name from getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Delegates with a null parent and attachToParent false. The layout gets no parent to build
     * layout params from, and the caller attaches the returned root.
     */
    public static ActivityIbwBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent may be null only when attachToParent is false, since the true branch calls
     * addView on it.
     */
    public static ActivityIbwBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot always false, so the returned view is the layout's own root
        // rather than the parent, and the parent serves only to supply layout params.
        View root = inflater.inflate(R.layout.activity_ibw, parent, false);
        // Attaching happens before bind validates the tree, so when a required view is missing,
        // the root stays added to the parent even though no binding is returned.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
