/*
 * Builds a typed holder for the views of the activity_chart_fragment layout. inflate turns the
 * layout resource into a view tree, bind looks up each required child by ID and stops at the first
 * one that is absent, and the private constructor stores the views it found in final fields.
 * Callers either use one of the inflate overloads or call bind on a tree they already have. Both
 * paths end in bind, so the same checks apply to every instance. A returned binding has every
 * field non-null, and the top ConstraintLayout of the tree is held twice: as rootView, which
 * getRoot returns, and as myActivity.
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

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.ads.nativetemplates.TemplateView;
import com.talrira.patientaid.R;

/**
 * Implements ViewBinding so code that only knows the interface can still reach the inflated tree
 * through getRoot. Instances come only from bind, reached directly or through either inflate
 * overload.
 */
public final class ActivityChartFragmentBinding implements ViewBinding {
    /**
     * Top of the inflated tree. bind sets it from its argument cast to ConstraintLayout, and
     * passes the same object as myActivity.
     */
    private final ConstraintLayout rootView;
    public final FrameLayout adContainer;
    /**
     * The public fields are final and are read directly by callers. For any binding returned by
     * bind, each one holds the non-null view that bind found under the root with the matching ID.
     */
    public final LinearLayout bht;
    public final LinearLayout bmi;
    public final LinearLayout calculateLayout;
    public final LinearLayout calculateList;
    public final TextView calculator;
    public final ImageView chatAdsView;
    public final LinearLayout childImm;
    public final LinearLayout diabetes;
    public final LinearLayout edd;
    public final TextView food;
    public final LinearLayout foodList;
    public final LinearLayout ibw;
    public final ImageView ivBHT;
    public final ImageView ivBMI;
    public final ImageView ivDiabetes;
    public final ImageView ivEDD;
    public final ImageView ivIBW;
    public final ImageView ivWeightFemale;
    public final ImageView ivWeightMale;
    /**
     * Found by ID below the root, so it is a different ConstraintLayout from rootView and
     * myActivity, which both hold the root itself.
     */
    public final ConstraintLayout llMainLayout;
    /**
     * Not looked up by ID. bind passes the root view in this position, so myActivity and getRoot()
     * return the same object for every binding.
     */
    public final ConstraintLayout myActivity;
    /**
     * A TemplateView from the native ad templates library. bind only checks that it exists and
     * casts it; it does nothing else with it here.
     */
    public final TemplateView myTemplate;
    public final TextView title;
    public final Toolbar toolbar;
    /**
     * A ConstraintLayout Barrier helper. It positions itself from the views it references rather
     * than drawing content, yet bind requires it like any other view, so removing it from the
     * layout makes bind throw.
     */
    public final Barrier topBarrier;
    public final TextView txtBht;
    public final TextView txtBmi;
    public final TextView txtChildImm;
    public final TextView txtDiabetes;
    public final TextView txtEdd;
    public final TextView txtFoodList;
    public final TextView txtIbw;
    public final TextView txtWeightFemale;
    public final TextView txtWeightMale;
    public final TextView txtWomenImm;
    public final TextView vaccineList;
    public final LinearLayout weightFemale;
    public final TextView weightList;
    public final LinearLayout weightMale;
    public final LinearLayout womenImm;

    /**
     * Inflates with no parent and attaches nothing. Without a parent, layout attributes on the
     * root that need the parent's LayoutParams are not resolved.
     */
    public static ActivityChartFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: when attachToParent is true, parent must be non-null, because addView is
     * called on it directly.
     */
    public static ActivityChartFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passes parent with attachRoot false so the inflater can build the root's LayoutParams
        // from the parent. The inflater still returns the layout's own root, which is the view
        // bind must receive. With attachRoot true the inflater would return parent instead, and
        // bind would search from the wrong view.
        View root = inflater.inflate(R.layout.activity_chart_fragment, parent, false);
        if (attachToParent) {
            // Attachment happens before bind runs. If bind throws, the view has already been added
            // to parent.
            parent.addView(root);
        }
        // Every construction path ends here, so both inflate overloads get the same missing-view
        // checks as a direct bind call.
        return bind(root);
    }

    /**
     * Narrows the interface's View return type to ConstraintLayout through a covariant override,
     * so callers get the concrete root type without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Private, so only bind creates instances, and it does so only after checking that each
     * argument is non-null. The constructor itself does no checks.
     */
    private ActivityChartFragmentBinding(ConstraintLayout rootView, FrameLayout adContainer, LinearLayout bht, LinearLayout bmi, LinearLayout calculateLayout, LinearLayout calculateList, TextView calculator, ImageView chatAdsView, LinearLayout childImm, LinearLayout diabetes, LinearLayout edd, TextView food, LinearLayout foodList, LinearLayout ibw, ImageView ivBHT, ImageView ivBMI, ImageView ivDiabetes, ImageView ivEDD, ImageView ivIBW, ImageView ivWeightFemale, ImageView ivWeightMale, ConstraintLayout llMainLayout, ConstraintLayout myActivity, TemplateView myTemplate, TextView title, Toolbar toolbar, Barrier topBarrier, TextView txtBht, TextView txtBmi, TextView txtChildImm, TextView txtDiabetes, TextView txtEdd, TextView txtFoodList, TextView txtIbw, TextView txtWeightFemale, TextView txtWeightMale, TextView txtWomenImm, TextView vaccineList, LinearLayout weightFemale, TextView weightList, LinearLayout weightMale, LinearLayout womenImm) {
        this.rootView = rootView;
        // These are plain copies in parameter order. Many parameters share a type (LinearLayout,
        // TextView, ImageView), so a reordered parameter list or argument list would still compile
        // but store the wrong view in a field.
        this.adContainer = adContainer;
        this.bht = bht;
        this.bmi = bmi;
        this.calculateLayout = calculateLayout;
        this.calculateList = calculateList;
        this.calculator = calculator;
        this.chatAdsView = chatAdsView;
        this.childImm = childImm;
        this.diabetes = diabetes;
        this.edd = edd;
        this.food = food;
        this.foodList = foodList;
        this.ibw = ibw;
        this.ivBHT = ivBHT;
        this.ivBMI = ivBMI;
        this.ivDiabetes = ivDiabetes;
        this.ivEDD = ivEDD;
        this.ivIBW = ivIBW;
        this.ivWeightFemale = ivWeightFemale;
        this.ivWeightMale = ivWeightMale;
        this.llMainLayout = llMainLayout;
        this.myActivity = myActivity;
        this.myTemplate = myTemplate;
        this.title = title;
        this.toolbar = toolbar;
        this.topBarrier = topBarrier;
        this.txtBht = txtBht;
        this.txtBmi = txtBmi;
        this.txtChildImm = txtChildImm;
        this.txtDiabetes = txtDiabetes;
        this.txtEdd = txtEdd;
        this.txtFoodList = txtFoodList;
        this.txtIbw = txtIbw;
        this.txtWeightFemale = txtWeightFemale;
        this.txtWeightMale = txtWeightMale;
        this.txtWomenImm = txtWomenImm;
        this.vaccineList = vaccineList;
        this.weightFemale = weightFemale;
        this.weightList = weightList;
        this.weightMale = weightMale;
        this.womenImm = womenImm;
    }

    /**
     * Works on any tree inflated from activity_chart_fragment, including one inflated by other
     * code. It makes 40 lookups in a fixed order, nested so that each lookup runs only when every
     * earlier one returned non-null. The first null falls through all the enclosing ifs to the
     * throw at the end.
     */
    public static ActivityChartFragmentBinding bind(View rootView) {
        // id always holds the ID currently being looked up, so the throw reports exactly the view
        // that was missing. For example, if adContainer and bht are found but bmi is not, id was
        // last set to R.id.bmi and the message names bmi.
        int id = R.id.adContainer;
        // findChildViewById searches beneath rootView. A view that has this ID but a different
        // class fails the cast with a ClassCastException, not the NullPointerException thrown
        // below.
        FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.adContainer);
        if (adContainer != null) {
            id = R.id.bht;
            LinearLayout bht = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.bht);
            if (bht != null) {
                id = R.id.bmi;
                LinearLayout bmi = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.bmi);
                if (bmi != null) {
                    id = R.id.calculateLayout;
                    LinearLayout calculateLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.calculateLayout);
                    if (calculateLayout != null) {
                        id = R.id.calculateList;
                        LinearLayout calculateList = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.calculateList);
                        if (calculateList != null) {
                            id = R.id.calculator;
                            // calculator is cast to TextView, while calculateLayout and
                            // calculateList are LinearLayouts. Each cast must match the class the
                            // layout declares for that ID, so changing a view's class in the
                            // layout means changing both the cast and the field type here.
                            TextView calculator = (TextView) ViewBindings.findChildViewById(rootView, R.id.calculator);
                            if (calculator != null) {
                                id = R.id.chatAdsView;
                                ImageView chatAdsView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.chatAdsView);
                                if (chatAdsView != null) {
                                    id = R.id.childImm;
                                    LinearLayout childImm = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.childImm);
                                    if (childImm != null) {
                                        id = R.id.diabetes;
                                        LinearLayout diabetes = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.diabetes);
                                        if (diabetes != null) {
                                            id = R.id.edd;
                                            LinearLayout edd = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.edd);
                                            if (edd != null) {
                                                id = R.id.food;
                                                TextView food = (TextView) ViewBindings.findChildViewById(rootView, R.id.food);
                                                if (food != null) {
                                                    id = R.id.foodList;
                                                    LinearLayout foodList = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.foodList);
                                                    if (foodList != null) {
                                                        id = R.id.ibw;
                                                        LinearLayout ibw = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ibw);
                                                        if (ibw != null) {
                                                            id = R.id.ivBHT;
                                                            // The ivBHT to ivWeightMale lookups all cast to
                                                            // ImageView. Because they share a type, an ID
                                                            // mismatch between a lookup and the variable it
                                                            // fills would not be caught at compile time.
                                                            ImageView ivBHT = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivBHT);
                                                            if (ivBHT != null) {
                                                                id = R.id.ivBMI;
                                                                ImageView ivBMI = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivBMI);
                                                                if (ivBMI != null) {
                                                                    id = R.id.ivDiabetes;
                                                                    ImageView ivDiabetes = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivDiabetes);
                                                                    if (ivDiabetes != null) {
                                                                        id = R.id.ivEDD;
                                                                        ImageView ivEDD = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivEDD);
                                                                        if (ivEDD != null) {
                                                                            id = R.id.ivIBW;
                                                                            ImageView ivIBW = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivIBW);
                                                                            if (ivIBW != null) {
                                                                                id = R.id.ivWeightFemale;
                                                                                ImageView ivWeightFemale = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivWeightFemale);
                                                                                if (ivWeightFemale != null) {
                                                                                    id = R.id.ivWeightMale;
                                                                                    ImageView ivWeightMale = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivWeightMale);
                                                                                    if (ivWeightMale != null) {
                                                                                        id = R.id.llMainLayout;
                                                                                        ConstraintLayout llMainLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.llMainLayout);
                                                                                        // The root is cast only after the first 21 lookups
                                                                                        // succeed. A root that is not a ConstraintLayout
                                                                                        // therefore raises a ClassCastException here, and
                                                                                        // only when all of those views were present.
                                                                                        if (llMainLayout != null) {
                                                                                            // This single cast result is passed twice to the
                                                                                            // constructor, once as rootView and once as
                                                                                            // myActivity.
                                                                                            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                                                                                            // No lookup for myActivity sits between llMainLayout
                                                                                            // and myTemplate, because its value is the root
                                                                                            // taken on the line above.
                                                                                            id = R.id.myTemplate;
                                                                                            TemplateView myTemplate = (TemplateView) ViewBindings.findChildViewById(rootView, R.id.myTemplate);
                                                                                            if (myTemplate != null) {
                                                                                                id = R.id.title;
                                                                                                TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
                                                                                                if (title != null) {
                                                                                                    id = R.id.toolbar;
                                                                                                    // The cast is to the androidx.appcompat Toolbar. If
                                                                                                    // the layout declared the platform
                                                                                                    // android.widget.Toolbar, this line would throw
                                                                                                    // ClassCastException.
                                                                                                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
                                                                                                    if (toolbar != null) {
                                                                                                        id = R.id.topBarrier;
                                                                                                        // A Barrier is found and checked like a visible
                                                                                                        // view, even though it draws nothing itself.
                                                                                                        Barrier topBarrier = (Barrier) ViewBindings.findChildViewById(rootView, R.id.topBarrier);
                                                                                                        if (topBarrier != null) {
                                                                                                            id = R.id.txtBht;
                                                                                                            TextView txtBht = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtBht);
                                                                                                            if (txtBht != null) {
                                                                                                                id = R.id.txtBmi;
                                                                                                                TextView txtBmi = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtBmi);
                                                                                                                if (txtBmi != null) {
                                                                                                                    id = R.id.txtChildImm;
                                                                                                                    TextView txtChildImm = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtChildImm);
                                                                                                                    if (txtChildImm != null) {
                                                                                                                        id = R.id.txtDiabetes;
                                                                                                                        TextView txtDiabetes = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtDiabetes);
                                                                                                                        if (txtDiabetes != null) {
                                                                                                                            id = R.id.txtEdd;
                                                                                                                            TextView txtEdd = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtEdd);
                                                                                                                            if (txtEdd != null) {
                                                                                                                                id = R.id.txtFoodList;
                                                                                                                                TextView txtFoodList = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtFoodList);
                                                                                                                                if (txtFoodList != null) {
                                                                                                                                    id = R.id.txtIbw;
                                                                                                                                    TextView txtIbw = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtIbw);
                                                                                                                                    if (txtIbw != null) {
                                                                                                                                        id = R.id.txtWeightFemale;
                                                                                                                                        TextView txtWeightFemale = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtWeightFemale);
                                                                                                                                        if (txtWeightFemale != null) {
                                                                                                                                            id = R.id.txtWeightMale;
                                                                                                                                            TextView txtWeightMale = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtWeightMale);
                                                                                                                                            if (txtWeightMale != null) {
                                                                                                                                                id = R.id.txtWomenImm;
                                                                                                                                                TextView txtWomenImm = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtWomenImm);
                                                                                                                                                if (txtWomenImm != null) {
                                                                                                                                                    id = R.id.vaccineList;
                                                                                                                                                    // vaccineList is cast to TextView, while foodList is
                                                                                                                                                    // a LinearLayout. Similar names here do not imply
                                                                                                                                                    // the same view type; the cast follows the layout's
                                                                                                                                                    // declared class.
                                                                                                                                                    TextView vaccineList = (TextView) ViewBindings.findChildViewById(rootView, R.id.vaccineList);
                                                                                                                                                    if (vaccineList != null) {
                                                                                                                                                        id = R.id.weightFemale;
                                                                                                                                                        LinearLayout weightFemale = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.weightFemale);
                                                                                                                                                        if (weightFemale != null) {
                                                                                                                                                            id = R.id.weightList;
                                                                                                                                                            TextView weightList = (TextView) ViewBindings.findChildViewById(rootView, R.id.weightList);
                                                                                                                                                            if (weightList != null) {
                                                                                                                                                                id = R.id.weightMale;
                                                                                                                                                                LinearLayout weightMale = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.weightMale);
                                                                                                                                                                if (weightMale != null) {
                                                                                                                                                                    id = R.id.womenImm;
                                                                                                                                                                    // This is the last lookup. Control reaches the
                                                                                                                                                                    // return only when womenImm is also found; otherwise
                                                                                                                                                                    // every enclosing if falls through to the throw.
                                                                                                                                                                    LinearLayout womenImm = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.womenImm);
                                                                                                                                                                    if (womenImm != null) {
                                                                                                                                                                        // The argument order mirrors the constructor's
                                                                                                                                                                        // parameters. constraintLayout appears first as
                                                                                                                                                                        // rootView and again in the 23rd position as
                                                                                                                                                                        // myActivity, right after llMainLayout.
                                                                                                                                                                        return new ActivityChartFragmentBinding(constraintLayout, adContainer, bht, bmi, calculateLayout, calculateList, calculator, chatAdsView, childImm, diabetes, edd, food, foodList, ibw, ivBHT, ivBMI, ivDiabetes, ivEDD, ivIBW, ivWeightFemale, ivWeightMale, llMainLayout, constraintLayout, myTemplate, title, toolbar, topBarrier, txtBht, txtBmi, txtChildImm, txtDiabetes, txtEdd, txtFoodList, txtIbw, txtWeightFemale, txtWeightMale, txtWomenImm, vaccineList, weightFemale, weightList, weightMale, womenImm);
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
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the int ID held in id
        // into its full resource name, so the message names the missing view. Throwing instead of
        // returning null means callers never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
