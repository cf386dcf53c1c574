/*
 * Binds the views of the activity_demo layout to typed fields, so callers can reach them without
 * doing their own lookups. Callers either inflate the layout through one of the two inflate
 * methods, both of which end in bind, or pass an already inflated tree to bind directly. bind
 * looks up each required child by resource id in a fixed order. It stops at the first id it cannot
 * find and throws a NullPointerException naming that id. Only when every lookup succeeds does it
 * call the private constructor, so a binding object exists only with every child view field
 * non-null, and those fields never change afterwards.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import com.talrira.patientaid.R;

import androidx.viewbinding.ViewBindings;

/**
 * Every field is final, and all except rootView are public, so callers read views directly but can
 * never reassign them; the references stay fixed for the life of the binding.
 */
public final class ActivityDemoBinding implements ViewBinding {
    /**
     * Holds the top-level view of the layout and is exposed only through getRoot. Its static type
     * is FrameLayout because bind casts the root it receives to that type before storing it here.
     */
    private final FrameLayout rootView;

    /**
     * Each public field refers to the child view that bind found under the matching R.id. Its
     * declared type is also the type bind assigns the lookup result to. If the layout's view with
     * that id has a different type, bind fails with a ClassCastException instead of building a
     * binding.
     */
    public final LinearLayout btnCost;

    public final LinearLayout btnMyDrug;

    public final LinearLayout btnSearch;

    public final TextView chartCalculator;

    public final LinearLayout chartCalculatorButton;

    public final TextView diseaseText;

    public final LinearLayout diseasesSymptoms;

    public final TextView foodCharText;

    public final LinearLayout foodChart;

    /**
     * The Guideline fields are bound and null-checked like every other view. Removing any of these
     * ids from the layout therefore makes bind throw, even if no caller ever reads that field.
     */
    public final Guideline guideline10;

    public final Guideline guideline11;

    public final Guideline guideline15;

    public final Guideline guideline16;

    public final Guideline guideline170;

    public final Guideline guideline175;

    public final Guideline guideline176;

    public final Guideline guideline177;

    public final Guideline guideline178;

    public final Guideline guideline18;

    public final Guideline guideline180;

    public final Guideline guideline181;

    public final Guideline guideline182;

    public final Guideline guideline183;

    public final Guideline guideline184;

    public final Guideline guideline185;

    public final Guideline guideline186;

    public final Guideline guideline188;

    public final Guideline guideline190;

    public final Guideline guideline191;

    public final Guideline guideline192;

    public final Guideline guideline193;

    public final Guideline guideline194;

    public final Guideline guideline195;

    public final Guideline guideline196;

    public final Guideline guideline1960;

    public final Guideline guideline197;

    public final Guideline guideline1970;

    public final Guideline guideline198;

    public final Guideline guideline1980;

    public final Guideline guideline199;

    public final Guideline guideline1990;

    public final Guideline guideline200;

    public final Guideline guideline201;

    public final Guideline guideline202;

    public final Guideline guideline203;

    public final Guideline guideline204;

    public final Guideline guideline205;

    public final Guideline guideline206;

    public final Guideline guideline207;

    public final Guideline guideline24;

    public final Guideline guideline25;

    public final Guideline guideline26;

    public final Guideline guideline27;

    public final TextView healthText;

    public final LinearLayout healthTips;

    public final ImageView imageView1;

    public final TextView medicineCostText;

    public final TextView myMedicineText;

    public final TextView searchText;

    public final LinearLayout setAlerm;

    public final TextView setAlermText;

    public final LinearLayout vaccination;

    public final TextView vaccinationTV;

    /**
     * Inflates without a parent, so the root gets no layout parameters generated for a parent and
     * is attached nowhere; the caller decides where to place getRoot().
     */
    public static ActivityDemoBinding inflate(LayoutInflater inflater) {
        // Passing false for attachToParent means the null parent is never dereferenced by addView
        // in the overload below.
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it. When
     * it is false, parent may be null and is only handed to the inflater.
     */
    public static ActivityDemoBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here so that the returned value is the layout's own root,
        // not parent. With true, LayoutInflater returns parent instead, and bind would then search
        // and cast the wrong view. The parent is still passed so the inflater can create layout
        // parameters that suit it.
        View root = inflater.inflate(R.layout.activity_demo, parent, false);
        // Attaching after inflation adds root as the last child of parent, which gives the same
        // placement as attaching during inflation while keeping root as the inflated view.
        if (attachToParent) {
            parent.addView(root);
        }
        // A missing child view surfaces here as the NullPointerException from bind. When
        // attachToParent was true, root has already been added to parent by that point.
        return bind(root);
    }

    /**
     * Returns the same FrameLayout that bind received. The return type is narrower than the View
     * that ViewBinding requires, so callers can use FrameLayout methods without a cast.
     */
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * The constructor is private, so bind is the only way to build an instance, and bind calls it
     * only after every lookup has returned a non-null view. The constructor itself copies the
     * references without checking them.
     */
    private ActivityDemoBinding(FrameLayout rootView, LinearLayout btnCost,
            LinearLayout btnMyDrug, LinearLayout btnSearch, TextView chartCalculator,
            LinearLayout chartCalculatorButton, TextView diseaseText,
            LinearLayout diseasesSymptoms, TextView foodCharText, LinearLayout foodChart,
            Guideline guideline10, Guideline guideline11, Guideline guideline15,
            Guideline guideline16, Guideline guideline170, Guideline guideline175,
            Guideline guideline176, Guideline guideline177, Guideline guideline178,
            Guideline guideline18, Guideline guideline180, Guideline guideline181,
            Guideline guideline182, Guideline guideline183, Guideline guideline184,
            Guideline guideline185, Guideline guideline186, Guideline guideline188,
            Guideline guideline190, Guideline guideline191, Guideline guideline192,
            Guideline guideline193, Guideline guideline194, Guideline guideline195,
            Guideline guideline196, Guideline guideline1960, Guideline guideline197,
            Guideline guideline1970, Guideline guideline198, Guideline guideline1980,
            Guideline guideline199, Guideline guideline1990, Guideline guideline200,
            Guideline guideline201, Guideline guideline202, Guideline guideline203,
            Guideline guideline204, Guideline guideline205, Guideline guideline206,
            Guideline guideline207, Guideline guideline24, Guideline guideline25,
            Guideline guideline26, Guideline guideline27, TextView healthText,
            LinearLayout healthTips, ImageView imageView1, TextView medicineCostText,
            TextView myMedicineText, TextView searchText, LinearLayout setAlerm,
            TextView setAlermText, LinearLayout vaccination, TextView vaccinationTV) {
        this.rootView = rootView;
        this.btnCost = btnCost;
        this.btnMyDrug = btnMyDrug;
        this.btnSearch = btnSearch;
        this.chartCalculator = chartCalculator;
        this.chartCalculatorButton = chartCalculatorButton;
        this.diseaseText = diseaseText;
        this.diseasesSymptoms = diseasesSymptoms;
        this.foodCharText = foodCharText;
        this.foodChart = foodChart;
        this.guideline10 = guideline10;
        this.guideline11 = guideline11;
        this.guideline15 = guideline15;
        this.guideline16 = guideline16;
        this.guideline170 = guideline170;
        this.guideline175 = guideline175;
        this.guideline176 = guideline176;
        this.guideline177 = guideline177;
        this.guideline178 = guideline178;
        this.guideline18 = guideline18;
        this.guideline180 = guideline180;
        this.guideline181 = guideline181;
        this.guideline182 = guideline182;
        this.guideline183 = guideline183;
        this.guideline184 = guideline184;
        this.guideline185 = guideline185;
        this.guideline186 = guideline186;
        this.guideline188 = guideline188;
        this.guideline190 = guideline190;
        this.guideline191 = guideline191;
        this.guideline192 = guideline192;
        this.guideline193 = guideline193;
        this.guideline194 = guideline194;
        this.guideline195 = guideline195;
        this.guideline196 = guideline196;
        this.guideline1960 = guideline1960;
        this.guideline197 = guideline197;
        this.guideline1970 = guideline1970;
        this.guideline198 = guideline198;
        this.guideline1980 = guideline1980;
        this.guideline199 = guideline199;
        this.guideline1990 = guideline1990;
        this.guideline200 = guideline200;
        this.guideline201 = guideline201;
        this.guideline202 = guideline202;
        this.guideline203 = guideline203;
        this.guideline204 = guideline204;
        this.guideline205 = guideline205;
        this.guideline206 = guideline206;
        this.guideline207 = guideline207;
        this.guideline24 = guideline24;
        this.guideline25 = guideline25;
        this.guideline26 = guideline26;
        this.guideline27 = guideline27;
        this.healthText = healthText;
        this.healthTips = healthTips;
        this.imageView1 = imageView1;
        this.medicineCostText = medicineCostText;
        this.myMedicineText = myMedicineText;
        this.searchText = searchText;
        this.setAlerm = setAlerm;
        this.setAlermText = setAlermText;
        this.vaccination = vaccination;
        this.vaccinationTV = vaccinationTV;
    }

    /**
     * Works on any already inflated tree whose root is a FrameLayout and which contains every
     * required id, such as the tree the inflate methods produce. It either returns a binding with
     * every child field set or throws; it never returns null, and it does not modify the views it
     * finds.
     */
    public static ActivityDemoBinding bind(View rootView) {
        // The id of the last lookup is kept so a missing view can be reported by name.
        int id;
        // The labeled block lets all checks share one throw. Every failed lookup jumps past the
        // return to the common error path below, while a run where every lookup succeeds leaves
        // through the return and never reaches that path.
        missingId: {
            // id is set before each lookup rather than after, so at a break it already names the
            // view that was not found. Trace: if btnCost is found but btnMyDrug is not, id was
            // last set to R.id.btnMyDrug, and the message names btnMyDrug rather than btnCost.
            id = R.id.btnCost;
            // The view type comes from the assignment target, because findChildViewById is
            // generic. A view with this id that is not a LinearLayout therefore throws
            // ClassCastException here instead of taking the missing-view path.
            LinearLayout btnCost = ViewBindings.findChildViewById(rootView, id);
            // Lookups run strictly in this order and stop at the first null. When several views
            // are missing, only the earliest one in this sequence is reported, and fixing it may
            // reveal the next.
            if (btnCost == null) {
                break missingId;
            }

            id = R.id.btnMyDrug;
            LinearLayout btnMyDrug = ViewBindings.findChildViewById(rootView, id);
            if (btnMyDrug == null) {
                break missingId;
            }

            id = R.id.btnSearch;
            LinearLayout btnSearch = ViewBindings.findChildViewById(rootView, id);
            if (btnSearch == null) {
                break missingId;
            }

            id = R.id.chartCalculator;
            TextView chartCalculator = ViewBindings.findChildViewById(rootView, id);
            if (chartCalculator == null) {
                break missingId;
            }

            id = R.id.chartCalculatorButton;
            LinearLayout chartCalculatorButton = ViewBindings.findChildViewById(rootView, id);
            if (chartCalculatorButton == null) {
                break missingId;
            }

            id = R.id.diseaseText;
            TextView diseaseText = ViewBindings.findChildViewById(rootView, id);
            if (diseaseText == null) {
                break missingId;
            }

            id = R.id.diseasesSymptoms;
            LinearLayout diseasesSymptoms = ViewBindings.findChildViewById(rootView, id);
            if (diseasesSymptoms == null) {
                break missingId;
            }

            id = R.id.foodCharText;
            TextView foodCharText = ViewBindings.findChildViewById(rootView, id);
            if (foodCharText == null) {
                break missingId;
            }

            id = R.id.foodChart;
            LinearLayout foodChart = ViewBindings.findChildViewById(rootView, id);
            if (foodChart == null) {
                break missingId;
            }

            id = R.id.guideline10;
            Guideline guideline10 = ViewBindings.findChildViewById(rootView, id);
            if (guideline10 == null) {
                break missingId;
            }

            id = R.id.guideline11;
            Guideline guideline11 = ViewBindings.findChildViewById(rootView, id);
            if (guideline11 == null) {
                break missingId;
            }

            id = R.id.guideline15;
            Guideline guideline15 = ViewBindings.findChildViewById(rootView, id);
            if (guideline15 == null) {
                break missingId;
            }

            id = R.id.guideline16;
            Guideline guideline16 = ViewBindings.findChildViewById(rootView, id);
            if (guideline16 == null) {
                break missingId;
            }

            id = R.id.guideline170;
            Guideline guideline170 = ViewBindings.findChildViewById(rootView, id);
            if (guideline170 == null) {
                break missingId;
            }

            id = R.id.guideline175;
            Guideline guideline175 = ViewBindings.findChildViewById(rootView, id);
            if (guideline175 == null) {
                break missingId;
            }

            id = R.id.guideline176;
            Guideline guideline176 = ViewBindings.findChildViewById(rootView, id);
            if (guideline176 == null) {
                break missingId;
            }

            id = R.id.guideline177;
            Guideline guideline177 = ViewBindings.findChildViewById(rootView, id);
            if (guideline177 == null) {
                break missingId;
            }

            id = R.id.guideline178;
            Guideline guideline178 = ViewBindings.findChildViewById(rootView, id);
            if (guideline178 == null) {
                break missingId;
            }

            id = R.id.guideline18;
            Guideline guideline18 = ViewBindings.findChildViewById(rootView, id);
            if (guideline18 == null) {
                break missingId;
            }

            id = R.id.guideline180;
            Guideline guideline180 = ViewBindings.findChildViewById(rootView, id);
            if (guideline180 == null) {
                break missingId;
            }

            id = R.id.guideline181;
            Guideline guideline181 = ViewBindings.findChildViewById(rootView, id);
            if (guideline181 == null) {
                break missingId;
            }

            id = R.id.guideline182;
            Guideline guideline182 = ViewBindings.findChildViewById(rootView, id);
            if (guideline182 == null) {
                break missingId;
            }

            id = R.id.guideline183;
            Guideline guideline183 = ViewBindings.findChildViewById(rootView, id);
            if (guideline183 == null) {
                break missingId;
            }

            id = R.id.guideline184;
            Guideline guideline184 = ViewBindings.findChildViewById(rootView, id);
            if (guideline184 == null) {
                break missingId;
            }

            id = R.id.guideline185;
            Guideline guideline185 = ViewBindings.findChildViewById(rootView, id);
            if (guideline185 == null) {
                break missingId;
            }

            id = R.id.guideline186;
            Guideline guideline186 = ViewBindings.findChildViewById(rootView, id);
            if (guideline186 == null) {
                break missingId;
            }

            id = R.id.guideline188;
            Guideline guideline188 = ViewBindings.findChildViewById(rootView, id);
            if (guideline188 == null) {
                break missingId;
            }

            id = R.id.guideline190;
            Guideline guideline190 = ViewBindings.findChildViewById(rootView, id);
            if (guideline190 == null) {
                break missingId;
            }

            id = R.id.guideline191;
            Guideline guideline191 = ViewBindings.findChildViewById(rootView, id);
            if (guideline191 == null) {
                break missingId;
            }

            id = R.id.guideline192;
            Guideline guideline192 = ViewBindings.findChildViewById(rootView, id);
            if (guideline192 == null) {
                break missingId;
            }

            id = R.id.guideline193;
            Guideline guideline193 = ViewBindings.findChildViewById(rootView, id);
            if (guideline193 == null) {
                break missingId;
            }

            id = R.id.guideline194;
            Guideline guideline194 = ViewBindings.findChildViewById(rootView, id);
            if (guideline194 == null) {
                break missingId;
            }

            id = R.id.guideline195;
            Guideline guideline195 = ViewBindings.findChildViewById(rootView, id);
            if (guideline195 == null) {
                break missingId;
            }

            id = R.id.guideline196;
            Guideline guideline196 = ViewBindings.findChildViewById(rootView, id);
            if (guideline196 == null) {
                break missingId;
            }

            id = R.id.guideline1960;
            Guideline guideline1960 = ViewBindings.findChildViewById(rootView, id);
            if (guideline1960 == null) {
                break missingId;
            }

            id = R.id.guideline197;
            Guideline guideline197 = ViewBindings.findChildViewById(rootView, id);
            if (guideline197 == null) {
                break missingId;
            }

            id = R.id.guideline1970;
            Guideline guideline1970 = ViewBindings.findChildViewById(rootView, id);
            if (guideline1970 == null) {
                break missingId;
            }

            id = R.id.guideline198;
            Guideline guideline198 = ViewBindings.findChildViewById(rootView, id);
            if (guideline198 == null) {
                break missingId;
            }

            id = R.id.guideline1980;
            Guideline guideline1980 = ViewBindings.findChildViewById(rootView, id);
            if (guideline1980 == null) {
                break missingId;
            }

            id = R.id.guideline199;
            Guideline guideline199 = ViewBindings.findChildViewById(rootView, id);
            if (guideline199 == null) {
                break missingId;
            }

            id = R.id.guideline1990;
            Guideline guideline1990 = ViewBindings.findChildViewById(rootView, id);
            if (guideline1990 == null) {
                break missingId;
            }

            id = R.id.guideline200;
            Guideline guideline200 = ViewBindings.findChildViewById(rootView, id);
            if (guideline200 == null) {
                break missingId;
            }

            id = R.id.guideline201;
            Guideline guideline201 = ViewBindings.findChildViewById(rootView, id);
            if (guideline201 == null) {
                break missingId;
            }

            id = R.id.guideline202;
            Guideline guideline202 = ViewBindings.findChildViewById(rootView, id);
            if (guideline202 == null) {
                break missingId;
            }

            id = R.id.guideline203;
            Guideline guideline203 = ViewBindings.findChildViewById(rootView, id);
            if (guideline203 == null) {
                break missingId;
            }

            id = R.id.guideline204;
            Guideline guideline204 = ViewBindings.findChildViewById(rootView, id);
            if (guideline204 == null) {
                break missingId;
            }

            id = R.id.guideline205;
            Guideline guideline205 = ViewBindings.findChildViewById(rootView, id);
            if (guideline205 == null) {
                break missingId;
            }

            id = R.id.guideline206;
            Guideline guideline206 = ViewBindings.findChildViewById(rootView, id);
            if (guideline206 == null) {
                break missingId;
            }

            id = R.id.guideline207;
            Guideline guideline207 = ViewBindings.findChildViewById(rootView, id);
            if (guideline207 == null) {
                break missingId;
            }

            id = R.id.guideline24;
            Guideline guideline24 = ViewBindings.findChildViewById(rootView, id);
            if (guideline24 == null) {
                break missingId;
            }

            id = R.id.guideline25;
            Guideline guideline25 = ViewBindings.findChildViewById(rootView, id);
            if (guideline25 == null) {
                break missingId;
            }

            id = R.id.guideline26;
            Guideline guideline26 = ViewBindings.findChildViewById(rootView, id);
            if (guideline26 == null) {
                break missingId;
            }

            id = R.id.guideline27;
            Guideline guideline27 = ViewBindings.findChildViewById(rootView, id);
            if (guideline27 == null) {
                break missingId;
            }

            id = R.id.healthText;
            TextView healthText = ViewBindings.findChildViewById(rootView, id);
            if (healthText == null) {
                break missingId;
            }

            id = R.id.healthTips;
            LinearLayout healthTips = ViewBindings.findChildViewById(rootView, id);
            if (healthTips == null) {
                break missingId;
            }

            id = R.id.imageView1;
            ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
            if (imageView1 == null) {
                break missingId;
            }

            id = R.id.medicineCostText;
            TextView medicineCostText = ViewBindings.findChildViewById(rootView, id);
            if (medicineCostText == null) {
                break missingId;
            }

            id = R.id.myMedicineText;
            TextView myMedicineText = ViewBindings.findChildViewById(rootView, id);
            if (myMedicineText == null) {
                break missingId;
            }

            id = R.id.searchText;
            TextView searchText = ViewBindings.findChildViewById(rootView, id);
            if (searchText == null) {
                break missingId;
            }

            id = R.id.setAlerm;
            LinearLayout setAlerm = ViewBindings.findChildViewById(rootView, id);
            if (setAlerm == null) {
                break missingId;
            }

            id = R.id.setAlermText;
            TextView setAlermText = ViewBindings.findChildViewById(rootView, id);
            if (setAlermText == null) {
                break missingId;
            }

            id = R.id.vaccination;
            LinearLayout vaccination = ViewBindings.findChildViewById(rootView, id);
            if (vaccination == null) {
                break missingId;
            }

            // This is the last lookup. Getting past its check means every required id was found
            // under rootView.
            id = R.id.vaccinationTV;
            TextView vaccinationTV = ViewBindings.findChildViewById(rootView, id);
            if (vaccinationTV == null) {
                break missingId;
            }

            // rootView is cast only after all lookups succeed. A root that is not a FrameLayout
            // raises ClassCastException here, but a missing child is reported first. Arguments
            // must stay in the same order as the constructor's parameters. Many share a type, so a
            // swapped pair would still compile and bind the wrong views to fields.
            return new ActivityDemoBinding((FrameLayout) rootView, btnCost, btnMyDrug, btnSearch,
                    chartCalculator, chartCalculatorButton, diseaseText, diseasesSymptoms,
                    foodCharText, foodChart, guideline10, guideline11, guideline15, guideline16,
                    guideline170, guideline175, guideline176, guideline177, guideline178,
                    guideline18, guideline180, guideline181, guideline182, guideline183,
                    guideline184, guideline185, guideline186, guideline188, guideline190,
                    guideline191, guideline192, guideline193, guideline194, guideline195,
                    guideline196, guideline1960, guideline197, guideline1970, guideline198,
                    guideline1980, guideline199, guideline1990, guideline200, guideline201,
                    guideline202, guideline203, guideline204, guideline205, guideline206,
                    guideline207, guideline24, guideline25, guideline26, guideline27, healthText,
                    healthTips, imageView1, medicineCostText, myMedicineText, searchText,
                    setAlerm, setAlermText, vaccination, vaccinationTV);
        }
        // Reached only through a break, so id holds the first id whose lookup returned null.
        // getResourceName gives the full package:type/entry form, for example
        // "com.talrira.patientaid:id/btnCost", which identifies the view even when several
        // layouts share entry names.
        String missingId = rootView.getResources().getResourceName(id);
        // Nothing in bind or inflate catches this exception, so it reaches whoever called inflate
        // or bind, with the full resource name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
