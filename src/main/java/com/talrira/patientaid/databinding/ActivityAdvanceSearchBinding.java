/*
 * Gives typed references to the search-form views of the activity_advance_search layout: four
 * EditTexts, three RadioButtons, five LinearLayouts, a TextView and a toolbar. The inflate
 * overloads create the tree and hand the root to bind. bind checks fourteen child ids one after
 * another and throws on the first that is missing; only when all are present does it call the
 * private constructor, so a returned instance never holds a null field. The root ConstraintLayout
 * is kept both as the private rootView returned by getRoot and as the public myActivity.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.talrira.patientaid.R;

public final class ActivityAdvanceSearchBinding implements ViewBinding {
    @NonNull
    public final TextView advanceSearchButton;

    @NonNull
    public final RadioButton all;

    @NonNull
    public final EditText etArea;

    @NonNull
    public final EditText etChamber;

    @NonNull
    public final EditText etDistrict;

    @NonNull
    public final EditText etSpecialty;

    @NonNull
    public final RadioButton female;

    @NonNull
    public final LinearLayout llGender;

    @NonNull
    public final LinearLayout llHos;

    @NonNull
    public final LinearLayout llSp;

    @NonNull
    public final RadioButton male;

    /**
     * Same object as myActivity. getRoot narrows the return type to ConstraintLayout, so callers
     * need no cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout nameLayout;
    @NonNull
    public final ConstraintLayout myActivity;

    @NonNull
    public final LinearLayout popupWindow;

    @NonNull
    public final Toolbar toolbarAdv;

    @NonNull
    public static ActivityAdvanceSearchBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Convenience form with no parent, so the root is neither given parent layout params nor
        // attached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityAdvanceSearchBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed only so the root's layout params can be built for it. attachToRoot
        // stays false so the root, not the parent, comes back, and the explicit addView below does
        // the attaching, which needs a non-null viewGroup.
        View root = layoutInflater.inflate(R.layout.activity_advance_search, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * After the root, parameters follow the alphabetical order of the fields. Several share a type
     * (four EditTexts, three RadioButtons, five LinearLayouts), so swapping two arguments in the
     * call from bind still compiles but wires the wrong views to the fields.
     */
    private ActivityAdvanceSearchBinding(@NonNull ConstraintLayout rootView, @NonNull TextView advanceSearchButton, @NonNull RadioButton all, @NonNull EditText etArea, @NonNull EditText etChamber, @NonNull EditText etDistrict, @NonNull EditText etSpecialty, @NonNull RadioButton female, @NonNull LinearLayout llGender, @NonNull LinearLayout llHos, @NonNull LinearLayout llSp, @NonNull RadioButton male, @NonNull ConstraintLayout myActivity, @NonNull LinearLayout nameLayout, @NonNull LinearLayout popupWindow, @NonNull Toolbar toolbarAdv) {
        this.rootView = rootView;
        this.advanceSearchButton = advanceSearchButton;
        this.all = all;
        this.etArea = etArea;
        this.etChamber = etChamber;
        this.etDistrict = etDistrict;
        this.etSpecialty = etSpecialty;
        this.female = female;
        this.llGender = llGender;
        this.llHos = llHos;
        this.llSp = llSp;
        this.male = male;
        this.myActivity = myActivity;
        this.nameLayout = nameLayout;
        this.popupWindow = popupWindow;
        this.toolbarAdv = toolbarAdv;
    }

    @NonNull
    public static ActivityAdvanceSearchBinding bind(@NonNull View view) {
        // Each step first stores the id it is about to search for in i, then nests the next lookup
        // inside the null check. If et_area and everything before it are found but et_chamber is
        // not, control drops to the throw with i equal to R.id.et_chamber.
        int i = R.id.advanceSearchButton;
        TextView advanceSearchButton = (TextView) ViewBindings.findChildViewById(view, R.id.advanceSearchButton);
        if (advanceSearchButton != null) {
            i = R.id.all;
            RadioButton all = (RadioButton) ViewBindings.findChildViewById(view, R.id.all);
            if (all != null) {
                i = R.id.et_area;
                EditText etArea = (EditText) ViewBindings.findChildViewById(view, R.id.et_area);
                if (etArea != null) {
                    i = R.id.et_chamber;
                    EditText etChamber = (EditText) ViewBindings.findChildViewById(view, R.id.et_chamber);
                    if (etChamber != null) {
                        i = R.id.et_district;
                        EditText etDistrict = (EditText) ViewBindings.findChildViewById(view, R.id.et_district);
                        if (etDistrict != null) {
                            i = R.id.et_specialty;
                            EditText etSpecialty = (EditText) ViewBindings.findChildViewById(view, R.id.et_specialty);
                            if (etSpecialty != null) {
                                i = R.id.female;
                                RadioButton female = (RadioButton) ViewBindings.findChildViewById(view, R.id.female);
                                if (female != null) {
                                    i = R.id.ll_gender;
                                    LinearLayout llGender = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_gender);
                                    if (llGender != null) {
                                        i = R.id.llHos;
                                        LinearLayout llHos = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llHos);
                                        if (llHos != null) {
                                            i = R.id.llSp;
                                            LinearLayout llSp = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llSp);
                                            if (llSp != null) {
                                                i = R.id.male;
                                                RadioButton male = (RadioButton) ViewBindings.findChildViewById(view, R.id.male);
                                                if (male != null) {
                                                    // The root is cast rather than searched, since
                                                    // findChildViewById only looks below view, never at
                                                    // view itself. i is not updated here, so a root that
                                                    // is not a ConstraintLayout throws
                                                    // ClassCastException instead of the missing-view
                                                    // message.
                                                    ConstraintLayout myActivity = (ConstraintLayout) view;
                                                    i = R.id.name_layout;
                                                    LinearLayout nameLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.name_layout);
                                                    if (nameLayout != null) {
                                                        i = R.id.popupWindow;
                                                        LinearLayout popupWindow = (LinearLayout) ViewBindings.findChildViewById(view, R.id.popupWindow);
                                                        if (popupWindow != null) {
                                                            i = R.id.toolbar_adv;
                                                            Toolbar toolbarAdv = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar_adv);
                                                            if (toolbarAdv != null) {
                                                                // myActivity is passed twice: once as the root and
                                                                // once as the public field of the same name.
                                                                return new ActivityAdvanceSearchBinding(myActivity, advanceSearchButton, all, etArea, etChamber, etDistrict, etSpecialty, female, llGender, llHos, llSp, male, myActivity, nameLayout, popupWindow, toolbarAdv);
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
        // getResourceName turns the numeric id into a string of the form package:id/entry, so the
        // message shows the layout id name rather than a number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
