/*
 * Holds typed, final references to the views of the profile editing layout, including three
 * EditText inputs, two RadioButtons, a RadioGroup, six CardViews and a ProgressBar. The inflate
 * overloads build the tree from R.layout.activity_profile_edit, attach it to a parent if asked,
 * and pass the root to bind. bind resolves each required child by id in a fixed order. It either
 * returns a complete instance or throws NullPointerException naming the first id it could not
 * find. getRoot returns the outer ConstraintLayout, which is also stored as mainLayout.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.talrira.patientaid.R;

/**
 * Every public field is non-null once an instance exists, because bind constructs one only after
 * all twenty-five child lookups succeed and the root cast passes.
 */
public final class ActivityProfileEditBinding implements ViewBinding {
    /**
     * btnUpdate is a TextView and tvUpdate a MaterialCardView; both are bound by id with casts, so
     * changing either widget's type in the layout requires changing the field type too, or bind
     * throws ClassCastException.
     */
    @NonNull
    public final TextView btnUpdate;
    @NonNull
    public final ConstraintLayout cl;
    @NonNull
    public final CardView cvOccupation;
    @NonNull
    public final EditText etUpdateEmail;
    @NonNull
    public final EditText etUpdateName;
    /**
     * Unlike etUpdateEmail and etUpdateName, this is typed TextView, so getText through it returns
     * a CharSequence rather than an Editable.
     */
    @NonNull
    public final TextView etUpdateOccupation;
    /**
     * five, one, three and two are separate CardView fields, each bound from the id of the same
     * name.
     */
    @NonNull
    public final CardView five;
    @NonNull
    public final View headerLine;
    @NonNull
    public final ImageView ivJob;
    @NonNull
    public final ImageView ivProfilePic;
    @NonNull
    public final CardView loginCard;
    @NonNull
    public final ProgressBar loginProgress;
    /**
     * The same object as rootView: bind passes the cast root view for both slots.
     */
    @NonNull
    public final ConstraintLayout mainLayout;
    @NonNull
    public final CardView one;
    /**
     * The third EditText field, alongside etUpdateEmail and etUpdateName.
     */
    @NonNull
    public final EditText phoneEd;
    @NonNull
    public final RadioButton rbFemale;
    @NonNull
    public final RadioButton rbMale;
    /**
     * Typed RadioGroup; bind finds this group, rbFemale and rbMale independently by id and does
     * not check how they are nested.
     */
    @NonNull
    public final RadioGroup spProfileOccupation;
    @NonNull
    public final CardView three;
    @NonNull
    public final TextView title;
    @NonNull
    public final Toolbar toolbar4;
    @NonNull
    public final MaterialCardView tvUpdate;
    @NonNull
    public final TextView tvUpdateAppName;
    @NonNull
    public final TextView tvUpdateAppVersion;
    @NonNull
    public final TextView tvUpdateCancel;
    @NonNull
    public final CardView two;
    /**
     * Private and reached through getRoot, which the ViewBinding interface requires.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Twenty-seven positional arguments with repeated types (six CardViews, six TextViews, three
     * ConstraintLayouts, three EditTexts, two ImageViews, two RadioButtons) mean a swapped
     * argument still compiles; keep this order in step with the call in bind.
     */
    private ActivityProfileEditBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView, @NonNull ConstraintLayout constraintLayout2, @NonNull CardView cardView, @NonNull EditText editText, @NonNull EditText editText2, @NonNull TextView textView2, @NonNull CardView cardView2, @NonNull View view, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull CardView cardView3, @NonNull ProgressBar progressBar, @NonNull ConstraintLayout constraintLayout3, @NonNull CardView cardView4, @NonNull EditText editText3, @NonNull RadioButton radioButton, @NonNull RadioButton radioButton2, @NonNull RadioGroup radioGroup, @NonNull CardView cardView5, @NonNull TextView textView3, @NonNull Toolbar toolbar, @NonNull MaterialCardView materialCardView, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull CardView cardView6) {
        this.rootView = constraintLayout;
        this.btnUpdate = textView;
        this.cl = constraintLayout2;
        this.cvOccupation = cardView;
        this.etUpdateEmail = editText;
        this.etUpdateName = editText2;
        this.etUpdateOccupation = textView2;
        this.five = cardView2;
        this.headerLine = view;
        this.ivJob = imageView;
        this.ivProfilePic = imageView2;
        this.loginCard = cardView3;
        this.loginProgress = progressBar;
        this.mainLayout = constraintLayout3;
        this.one = cardView4;
        this.phoneEd = editText3;
        // radioButton comes from rb_female and radioButton2 from rb_male in bind, so swapping
        // those two arguments would silently exchange the fields.
        this.rbFemale = radioButton;
        this.rbMale = radioButton2;
        this.spProfileOccupation = radioGroup;
        this.three = cardView5;
        this.title = textView3;
        this.toolbar4 = toolbar;
        this.tvUpdate = materialCardView;
        this.tvUpdateAppName = textView4;
        this.tvUpdateAppVersion = textView5;
        this.tvUpdateCancel = textView6;
        this.two = cardView6;
    }

    @NonNull
    public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes no parent and no attach flag, so the root's layout_ attributes have no parent to
        // produce LayoutParams from.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot stays false because attaching here would make inflate return the parent,
        // and bind would then search the parent instead of the new root; the parent still supplies
        // matching LayoutParams.
        View inflate = layoutInflater.inflate(R.layout.activity_profile_edit, viewGroup, false);
        // Attaching is done by hand after inflation; z true with a null viewGroup throws
        // NullPointerException on the next line.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ActivityProfileEditBinding bind(@NonNull View view) {
        // i holds the id of the lookup in progress, so any null result falls through the nested
        // ifs to the throw with that id; for example, a layout without phoneEd ends with i equal
        // to R.id.phoneEd.
        int i = R.id.btn_update;
        // findChildViewById searches the descendants of view, not view itself; a found view of the
        // wrong type throws ClassCastException at the cast instead of reaching the
        // NullPointerException below.
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.btn_update);
        if (textView != null) {
            i = R.id.cl;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl);
            if (constraintLayout != null) {
                i = R.id.cvOccupation;
                CardView cardView = (CardView) ViewBindings.findChildViewById(view, R.id.cvOccupation);
                if (cardView != null) {
                    i = R.id.etUpdateEmail;
                    EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.etUpdateEmail);
                    if (editText != null) {
                        i = R.id.etUpdateName;
                        EditText editText2 = (EditText) ViewBindings.findChildViewById(view, R.id.etUpdateName);
                        if (editText2 != null) {
                            i = R.id.etUpdateOccupation;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.etUpdateOccupation);
                            if (textView2 != null) {
                                i = R.id.five;
                                CardView cardView2 = (CardView) ViewBindings.findChildViewById(view, R.id.five);
                                if (cardView2 != null) {
                                    i = R.id.headerLine;
                                    // Kept as View with no cast, so any widget type under the
                                    // headerLine id is accepted.
                                    View findView = ViewBindings.findChildViewById(view, R.id.headerLine);
                                    if (findView != null) {
                                        i = R.id.ivJob;
                                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.ivJob);
                                        if (imageView != null) {
                                            i = R.id.iv_profile_pic;
                                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_profile_pic);
                                            if (imageView2 != null) {
                                                i = R.id.loginCard;
                                                CardView cardView3 = (CardView) ViewBindings.findChildViewById(view, R.id.loginCard);
                                                if (cardView3 != null) {
                                                    i = R.id.loginProgress;
                                                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.loginProgress);
                                                    if (progressBar != null) {
                                                        // The root is cast rather than looked up, so it
                                                        // needs no id and leaves i unchanged, but a
                                                        // top-level element other than ConstraintLayout
                                                        // throws ClassCastException here.
                                                        ConstraintLayout constraintLayout2 = (ConstraintLayout) view;
                                                        i = R.id.one;
                                                        CardView cardView4 = (CardView) ViewBindings.findChildViewById(view, R.id.one);
                                                        if (cardView4 != null) {
                                                            i = R.id.phoneEd;
                                                            EditText editText3 = (EditText) ViewBindings.findChildViewById(view, R.id.phoneEd);
                                                            if (editText3 != null) {
                                                                i = R.id.rb_female;
                                                                RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(view, R.id.rb_female);
                                                                if (radioButton != null) {
                                                                    i = R.id.rb_male;
                                                                    RadioButton radioButton2 = (RadioButton) ViewBindings.findChildViewById(view, R.id.rb_male);
                                                                    if (radioButton2 != null) {
                                                                        i = R.id.spProfileOccupation;
                                                                        RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(view, R.id.spProfileOccupation);
                                                                        if (radioGroup != null) {
                                                                            i = R.id.three;
                                                                            CardView cardView5 = (CardView) ViewBindings.findChildViewById(view, R.id.three);
                                                                            if (cardView5 != null) {
                                                                                i = R.id.title;
                                                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                                                                                if (textView3 != null) {
                                                                                    i = R.id.toolbar4;
                                                                                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar4);
                                                                                    if (toolbar != null) {
                                                                                        i = R.id.tvUpdate;
                                                                                        MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.tvUpdate);
                                                                                        if (materialCardView != null) {
                                                                                            i = R.id.tvUpdateAppName;
                                                                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tvUpdateAppName);
                                                                                            if (textView4 != null) {
                                                                                                i = R.id.tvUpdateAppVersion;
                                                                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.tvUpdateAppVersion);
                                                                                                if (textView5 != null) {
                                                                                                    i = R.id.tvUpdateCancel;
                                                                                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.tvUpdateCancel);
                                                                                                    if (textView6 != null) {
                                                                                                        i = R.id.two;
                                                                                                        CardView cardView6 = (CardView) ViewBindings.findChildViewById(view, R.id.two);
                                                                                                        if (cardView6 != null) {
                                                                                                            // constraintLayout2, the root, fills both rootView
                                                                                                            // and mainLayout, while constraintLayout from
                                                                                                            // R.id.cl becomes cl; each other argument sits in
                                                                                                            // the constructor's positional order.
                                                                                                            return new ActivityProfileEditBinding(constraintLayout2, textView, constraintLayout, cardView, editText, editText2, textView2, cardView2, findView, imageView, imageView2, cardView3, progressBar, constraintLayout2, cardView4, editText3, radioButton, radioButton2, radioGroup, cardView5, textView3, toolbar, materialCardView, textView4, textView5, textView6, cardView6);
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
        // Builds the message from the full resource name of the missing id, such as
        // com.talrira.patientaid:id/two; getResourceName throws Resources.NotFoundException
        // instead if view's Resources has no entry for i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the top-level view given to bind, the same object as mainLayout.
        return this.rootView;
    }
}
