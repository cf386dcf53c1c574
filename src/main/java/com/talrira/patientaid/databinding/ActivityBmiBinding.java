/*
 * Holds typed references to the views in the R.layout.activity_bmi layout, so callers read fields
 * instead of repeating ID lookups. Either inflate overload builds the view tree and passes its
 * root to bind. bind looks up each required child ID in a fixed order and, only when every one is
 * found, hands them by position to the private constructor. The root itself is cast rather than
 * looked up, and it is stored twice, as rootView and as mainLayout. A missing ID stops binding
 * with a NullPointerException that names that ID, so a half-filled binding is never returned.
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
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.talrira.patientaid.R;
import com.talrira.patientaid.textview.FontAwesomFonts;

/**
 * Implements ViewBinding, whose one required method, getRoot, exposes the top view. Every other
 * reference is a public final field assigned once in the constructor. The binding therefore
 * reflects the views present at bind time and is not refreshed if the hierarchy changes later.
 */
public final class ActivityBmiBinding implements ViewBinding {

    /**
     * Returned by getRoot. bind casts its own argument and passes that same object in as
     * mainLayout too, so rootView and mainLayout are one instance after any successful bind.
     */
    private final ConstraintLayout rootView;
    /**
     * TextView01 to TextView03 keep the capitalised layout IDs exactly; bind looks them up first,
     * before any other child.
     */
    public final TextView TextView01;
    public final TextView TextView02;
    public final TextView TextView03;
    public final TextView adsLoadingTextView;
    /**
     * Declared as LinearLayout to match the cast in bind, so only LinearLayout and View methods
     * are reachable through this field, whatever the ID suggests.
     */
    public final LinearLayout adsProgressBar;
    public final TextView bmi;
    public final TextView bmiDet;
    public final TextView bmiDetails;
    public final ImageView bmiDetailsIcon;
    public final TextView bmiResult;
    public final TextView bmiStatus;
    public final ImageView bmiStatusIcon;
    /**
     * btnCal and btnCalNew are typed differently. btnCal is cast to Button, so any Button
     * subclass, a MaterialButton included, satisfies it. btnCalNew must be a MaterialButton or one
     * of its subclasses.
     */
    public final Button btnCal;
    public final MaterialButton btnCalNew;
    /**
     * Cast to CardView, so a MaterialCardView placed under R.id.card also passes, while cvHeight
     * and cvWeight below require MaterialCardView itself.
     */
    public final CardView card;
    public final ImageView chatAdsView;
    public final MaterialCardView cvHeight;
    public final MaterialCardView cvWeight;
    public final EditText etAge;
    public final EditText etFt;
    public final EditText etIn;
    public final EditText etWeight;
    public final TextView healthy;
    public final TextView healthyResult;
    /**
     * layout is a child ConstraintLayout found by R.id.layout; mainLayout is not looked up at all
     * and is the root view itself.
     */
    public final ConstraintLayout layout;
    public final ConstraintLayout mainLayout;
    public final RelativeLayout mainLayout2;
    public final LinearLayout mainLayout3;
    public final TextView note;
    public final TextView noteText;
    public final TextView obese;
    public final TextView obeseResult;
    public final TextView overWeight;
    public final TextView overWeightResult;
    public final ScrollView scrollView1;
    public final TextView textHeading;
    public final TextView title;
    public final Toolbar toolbar;
    public final TextView tvRes;
    public final TextView txtAge;
    /**
     * txtFemale and txtMale use the project's FontAwesomFonts class, so the layout must declare
     * that class, or a subclass of it, for these IDs or the cast in bind fails.
     */
    public final FontAwesomFonts txtFemale;
    public final TextView txtFt;
    public final TextView txtHeight;
    public final TextView txtIn;
    public final TextView txtKg;
    public final FontAwesomFonts txtMale;
    public final TextView txtWeight;
    public final TextView underWeight;
    public final TextView underWeightResult;
    /**
     * Typed as plain View because bind applies no cast for R.id.view; any view class works, and
     * only a missing ID fails.
     */
    public final View view;

    /**
     * Passes no parent and no attach flag. With a null parent the inflater has no container to
     * build LayoutParams from, so the root's layout_* attributes take effect only once the caller
     * adds the view somewhere.
     */
    public static ActivityBmiBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * viewGroup serves two ends: it lets the inflater turn the root's layout_* attributes into
     * LayoutParams, and when z is true it also receives the view. Inflation always passes
     * attachToRoot=false and attaches by hand afterwards. With attachToRoot=true, LayoutInflater
     * would return the parent instead of the inflated root, and bind would then search and cast
     * the wrong view.
     */
    public static ActivityBmiBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_bmi, viewGroup, false);
        // When z is true viewGroup must be non-null, or the addView call throws a
        // NullPointerException before binding starts.
        if (z) {
            viewGroup.addView(inflate);
        }
        // Attachment comes before binding. So when z is true and a required ID is missing, the
        // exception is thrown with the view already added to viewGroup.
        return bind(inflate);
    }

    /**
     * Overrides with the narrower ConstraintLayout return type, so callers get the concrete root
     * class without casting.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Parameters are positional and many share a type (28 are TextView), so the argument order in
     * bind must match this list exactly. Swapping two TextView arguments would still compile and
     * would silently attach fields to the wrong views. Being private, this constructor is reached
     * only through bind, which has already rejected any missing child, so it stores references
     * without further checks.
     */
    private ActivityBmiBinding(ConstraintLayout constraintLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, LinearLayout linearLayout, TextView textView5, TextView textView6, TextView textView7, ImageView imageView, TextView textView8, TextView textView9, ImageView imageView2, Button button, MaterialButton materialButton, CardView cardView, ImageView imageView3, MaterialCardView materialCardView, MaterialCardView materialCardView2, EditText editText, EditText editText2, EditText editText3, EditText editText4, TextView textView10, TextView textView11, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, RelativeLayout relativeLayout, LinearLayout linearLayout2, TextView textView12, TextView textView13, TextView textView14, TextView textView15, TextView textView16, TextView textView17, ScrollView scrollView, TextView textView18, TextView textView19, Toolbar toolbar, TextView textView20, TextView textView21, FontAwesomFonts fontAwesomFonts, TextView textView22, TextView textView23, TextView textView24, TextView textView25, FontAwesomFonts fontAwesomFonts2, TextView textView26, TextView textView27, TextView textView28, View view) {
        // bind passes the same root object as both the first and the 27th argument, so this
        // assignment and the mainLayout one below hold one instance.
        this.rootView = constraintLayout;
        this.TextView01 = textView;
        this.TextView02 = textView2;
        this.TextView03 = textView3;
        this.adsLoadingTextView = textView4;
        this.adsProgressBar = linearLayout;
        this.bmi = textView5;
        this.bmiDet = textView6;
        this.bmiDetails = textView7;
        this.bmiDetailsIcon = imageView;
        this.bmiResult = textView8;
        this.bmiStatus = textView9;
        this.bmiStatusIcon = imageView2;
        this.btnCal = button;
        this.btnCalNew = materialButton;
        this.card = cardView;
        this.chatAdsView = imageView3;
        this.cvHeight = materialCardView;
        this.cvWeight = materialCardView2;
        this.etAge = editText;
        this.etFt = editText2;
        this.etIn = editText3;
        this.etWeight = editText4;
        this.healthy = textView10;
        this.healthyResult = textView11;
        // Local names do not line up between the two methods. Here constraintLayout2 is what bind
        // calls constraintLayout, the R.id.layout child. Here constraintLayout3 is what bind calls
        // constraintLayout2, the cast root.
        this.layout = constraintLayout2;
        this.mainLayout = constraintLayout3;
        this.mainLayout2 = relativeLayout;
        this.mainLayout3 = linearLayout2;
        this.note = textView12;
        this.noteText = textView13;
        this.obese = textView14;
        this.obeseResult = textView15;
        this.overWeight = textView16;
        this.overWeightResult = textView17;
        this.scrollView1 = scrollView;
        this.textHeading = textView18;
        this.title = textView19;
        this.toolbar = toolbar;
        this.tvRes = textView20;
        this.txtAge = textView21;
        this.txtFemale = fontAwesomFonts;
        this.txtFt = textView22;
        this.txtHeight = textView23;
        this.txtIn = textView24;
        this.txtKg = textView25;
        this.txtMale = fontAwesomFonts2;
        this.txtWeight = textView26;
        this.underWeight = textView27;
        this.underWeightResult = textView28;
        this.view = view;
    }

    /**
     * Resolves each required child ID in field order through nested null checks, and the first ID
     * not found drops straight to the throw at the end. i is reassigned before every lookup rather
     * than passing each R.id constant inline, so that it always holds the ID being searched when a
     * check fails. Each cast assumes the layout gives that ID a compatible class; a view of
     * another class throws ClassCastException rather than the missing-view error.
     */
    public static ActivityBmiBinding bind(View view) {
        // Worked case: if et_weight is absent, the checks for TextView01 through et_in pass, i is
        // set to R.id.et_weight, the lookup returns null, every enclosing if falls through, and
        // the exception names et_weight.
        int i = R.id.TextView01;
        // ViewBindings.findChildViewById searches only the children of view and their descendants,
        // never view itself. That is why the root is handled by a cast further down rather than by
        // a lookup.
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.TextView02;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView2 != null) {
                i = R.id.TextView03;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView3 != null) {
                    i = R.id.adsLoadingTextView;
                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView4 != null) {
                        i = R.id.adsProgressBar;
                        // The view registered under adsProgressBar must be a LinearLayout or
                        // subclass; the cast applies whatever the ID suggests.
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                        if (linearLayout != null) {
                            i = R.id.bmi;
                            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView5 != null) {
                                i = R.id.bmiDet;
                                TextView textView6 = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textView6 != null) {
                                    i = R.id.bmiDetails;
                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (textView7 != null) {
                                        i = R.id.bmiDetailsIcon;
                                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                                        if (imageView != null) {
                                            // Several IDs are snake case in R.id while their
                                            // fields are camel case. bmi_result fills bmiResult,
                                            // btn_cal btnCal, et_age etAge, healthy_result
                                            // healthyResult, tv_res tvRes, and the three other
                                            // *_result IDs their matching fields. Renaming a
                                            // layout ID means changing the constant here, not the
                                            // field name.
                                            i = R.id.bmi_result;
                                            TextView textView8 = (TextView) ViewBindings.findChildViewById(view, i);
                                            if (textView8 != null) {
                                                i = R.id.bmiStatus;
                                                TextView textView9 = (TextView) ViewBindings.findChildViewById(view, i);
                                                if (textView9 != null) {
                                                    i = R.id.bmiStatusIcon;
                                                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                                                    if (imageView2 != null) {
                                                        i = R.id.btn_cal;
                                                        // A Button cast accepts any subclass, so this check
                                                        // cannot tell a plain Button from a MaterialButton;
                                                        // btnCalNew's cast below is the stricter one.
                                                        Button button = (Button) ViewBindings.findChildViewById(view, i);
                                                        if (button != null) {
                                                            i = R.id.btnCalNew;
                                                            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, i);
                                                            if (materialButton != null) {
                                                                i = R.id.card;
                                                                // A CardView cast also accepts MaterialCardView,
                                                                // which extends it.
                                                                CardView cardView = (CardView) ViewBindings.findChildViewById(view, i);
                                                                if (cardView != null) {
                                                                    i = R.id.chatAdsView;
                                                                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, i);
                                                                    if (imageView3 != null) {
                                                                        i = R.id.cvHeight;
                                                                        // cvHeight and cvWeight must be MaterialCardView or
                                                                        // a subclass; a plain CardView under these IDs
                                                                        // throws ClassCastException.
                                                                        MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(view, i);
                                                                        if (materialCardView != null) {
                                                                            i = R.id.cvWeight;
                                                                            MaterialCardView materialCardView2 = (MaterialCardView) ViewBindings.findChildViewById(view, i);
                                                                            if (materialCardView2 != null) {
                                                                                i = R.id.et_age;
                                                                                // The four EditText lookups run in field order
                                                                                // (et_age, et_ft, et_in, et_weight), so when several
                                                                                // are missing only the first of these in that order
                                                                                // is reported.
                                                                                EditText editText = (EditText) ViewBindings.findChildViewById(view, i);
                                                                                if (editText != null) {
                                                                                    i = R.id.et_ft;
                                                                                    EditText editText2 = (EditText) ViewBindings.findChildViewById(view, i);
                                                                                    if (editText2 != null) {
                                                                                        i = R.id.et_in;
                                                                                        EditText editText3 = (EditText) ViewBindings.findChildViewById(view, i);
                                                                                        if (editText3 != null) {
                                                                                            i = R.id.et_weight;
                                                                                            EditText editText4 = (EditText) ViewBindings.findChildViewById(view, i);
                                                                                            if (editText4 != null) {
                                                                                                i = R.id.healthy;
                                                                                                TextView textView10 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                if (textView10 != null) {
                                                                                                    i = R.id.healthy_result;
                                                                                                    TextView textView11 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                    if (textView11 != null) {
                                                                                                        i = R.id.layout;
                                                                                                        // A nested ConstraintLayout found by ID and kept
                                                                                                        // separate from the root; it becomes the layout
                                                                                                        // field.
                                                                                                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                                                                                        if (constraintLayout != null) {
                                                                                                            // The top element of the layout must be a
                                                                                                            // ConstraintLayout, or this cast throws
                                                                                                            // ClassCastException after the first 25 lookups have
                                                                                                            // already run. It sits at this point in the chain,
                                                                                                            // matching where mainLayout falls between layout and
                                                                                                            // mainLayout2 in field order. The same reference
                                                                                                            // later becomes both rootView and mainLayout.
                                                                                                            ConstraintLayout constraintLayout2 = (ConstraintLayout) view;
                                                                                                            i = R.id.mainLayout2;
                                                                                                            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                                                                                            if (relativeLayout != null) {
                                                                                                                i = R.id.mainLayout3;
                                                                                                                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                                                                if (linearLayout2 != null) {
                                                                                                                    i = R.id.note;
                                                                                                                    TextView textView12 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                    if (textView12 != null) {
                                                                                                                        i = R.id.noteText;
                                                                                                                        TextView textView13 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                        if (textView13 != null) {
                                                                                                                            i = R.id.obese;
                                                                                                                            TextView textView14 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                            if (textView14 != null) {
                                                                                                                                i = R.id.obese_result;
                                                                                                                                TextView textView15 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                if (textView15 != null) {
                                                                                                                                    i = R.id.overWeight;
                                                                                                                                    TextView textView16 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                    if (textView16 != null) {
                                                                                                                                        i = R.id.over_weight_result;
                                                                                                                                        TextView textView17 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                        if (textView17 != null) {
                                                                                                                                            i = R.id.scrollView1;
                                                                                                                                            // scrollView1 must be a framework ScrollView or
                                                                                                                                            // subclass.
                                                                                                                                            ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, i);
                                                                                                                                            if (scrollView != null) {
                                                                                                                                                i = R.id.textHeading;
                                                                                                                                                TextView textView18 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                if (textView18 != null) {
                                                                                                                                                    i = R.id.title;
                                                                                                                                                    TextView textView19 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                    if (textView19 != null) {
                                                                                                                                                        i = R.id.toolbar;
                                                                                                                                                        // The import is androidx.appcompat.widget.Toolbar,
                                                                                                                                                        // so a framework android.widget.Toolbar declared
                                                                                                                                                        // under R.id.toolbar fails this cast even though the
                                                                                                                                                        // ID is found.
                                                                                                                                                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, i);
                                                                                                                                                        if (toolbar != null) {
                                                                                                                                                            i = R.id.tv_res;
                                                                                                                                                            TextView textView20 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                            if (textView20 != null) {
                                                                                                                                                                i = R.id.txtAge;
                                                                                                                                                                TextView textView21 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                if (textView21 != null) {
                                                                                                                                                                    i = R.id.txtFemale;
                                                                                                                                                                    // Both FontAwesomFonts lookups cast to the project
                                                                                                                                                                    // class; an ordinary TextView under txtFemale or
                                                                                                                                                                    // txtMale fails here.
                                                                                                                                                                    FontAwesomFonts fontAwesomFonts = (FontAwesomFonts) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                    if (fontAwesomFonts != null) {
                                                                                                                                                                        i = R.id.txtFt;
                                                                                                                                                                        TextView textView22 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                        if (textView22 != null) {
                                                                                                                                                                            i = R.id.txtHeight;
                                                                                                                                                                            TextView textView23 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                            if (textView23 != null) {
                                                                                                                                                                                i = R.id.txtIn;
                                                                                                                                                                                TextView textView24 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                if (textView24 != null) {
                                                                                                                                                                                    i = R.id.txtKg;
                                                                                                                                                                                    TextView textView25 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                    if (textView25 != null) {
                                                                                                                                                                                        i = R.id.txtMale;
                                                                                                                                                                                        FontAwesomFonts fontAwesomFonts2 = (FontAwesomFonts) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                        if (fontAwesomFonts2 != null) {
                                                                                                                                                                                            i = R.id.txtWeight;
                                                                                                                                                                                            TextView textView26 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                            if (textView26 != null) {
                                                                                                                                                                                                i = R.id.underWeight;
                                                                                                                                                                                                TextView textView27 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                                if (textView27 != null) {
                                                                                                                                                                                                    i = R.id.under_weight_result;
                                                                                                                                                                                                    TextView textView28 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                                    if (textView28 != null) {
                                                                                                                                                                                                        i = R.id.view;
                                                                                                                                                                                                        // No cast is applied, so this lookup fails only when
                                                                                                                                                                                                        // R.id.view is absent, never for a view of an
                                                                                                                                                                                                        // unexpected class.
                                                                                                                                                                                                        View viewJ = ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                                        if (viewJ != null) {
                                                                                                                                                                                                            // Reached only when all 49 child lookups returned
                                                                                                                                                                                                            // non-null, so every field except the cast root is
                                                                                                                                                                                                            // guaranteed non-null. constraintLayout2, the root,
                                                                                                                                                                                                            // is passed twice: first as rootView and 27th as
                                                                                                                                                                                                            // mainLayout.
                                                                                                                                                                                                            return new ActivityBmiBinding(constraintLayout2, textView, textView2, textView3, textView4, linearLayout, textView5, textView6, textView7, imageView, textView8, textView9, imageView2, button, materialButton, cardView, imageView3, materialCardView, materialCardView2, editText, editText2, editText3, editText4, textView10, textView11, constraintLayout, constraintLayout2, relativeLayout, linearLayout2, textView12, textView13, textView14, textView15, textView16, textView17, scrollView, textView18, textView19, toolbar, textView20, textView21, fontAwesomFonts, textView22, textView23, textView24, textView25, fontAwesomFonts2, textView26, textView27, textView28, viewJ);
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
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any null check fails. i still holds the failing ID, and getResourceName
        // expands it to the full resource name, for a missing et_age one ending in id/et_age.
        // Because the checks are nested, lookups after the failing one never run, so only the
        // first missing ID is reported even when several are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
