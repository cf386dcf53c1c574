/*
 * Binds the views of the registration layout to typed final fields, so callers reach each widget
 * without doing their own lookups. A binding is built in one of two ways: inflate inflates the
 * layout detached and passes its root to bind, or bind is called directly on a view that is
 * already inflated. bind looks up each required child by id in a fixed order and stops at the
 * first one that is absent, throwing an exception that carries that id's resource name. The
 * private constructor runs only when every lookup succeeds. The root must be a ConstraintLayout,
 * because bind casts it to one both for mainLayout and for the stored root.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.talrira.patientaid.R;

import androidx.viewbinding.ViewBindings;

/**
 * Each instance holds references into a single inflated view tree, and every field is assigned
 * once in the constructor.
 */
public final class ActivityRegistrationBinding implements ViewBinding {
    public final Button btnCountryCode;

    public final ImageButton btnPasswordToggle;

    public final ImageButton btnRepasswordToggle;

    public final CardView cvEmail;

    public final CardView cvName;

    public final CardView cvOccupation;

    public final CardView cvPassword;

    public final CardView cvPhone;

    public final CardView cvRePassword;

    public final EditText etConfirmPassword;

    public final EditText etEmail;

    public final EditText etName;

    /**
     * Unlike its et-prefixed neighbours, this field is typed TextView. bind casts the found view
     * only that far, so EditText-specific calls are not available through this field.
     */
    public final TextView etOccupation;

    public final EditText etPassword;

    public final EditText etPhone;

    public final AppCompatRadioButton female;

    public final CardView genderContainer;

    public final View headerLine;

    public final ImageView ivJob;

    /**
     * This is the same object as the root view, not a child found by id; bind assigns it from the
     * cast root.
     */
    public final ConstraintLayout mainLayout;

    public final AppCompatRadioButton male;

    public final RadioGroup radioGroup;

    public final TextView signIn;

    public final ConstraintLayout signInContainer;

    public final TextView signUp;

    public final LinearLayout signUpLayout;

    public final TextView signUpText;

    public final ProgressBar signupProgress;

    public final TextView signupPrompt;

    public final Toolbar toolbar;

    public final ScrollView tvBotLayout;

    public final CardView tvSignUp;

    /**
     * Exposed only through getRoot, which lets callers pass the whole tree to setContentView or a
     * parent.
     */
    private final ConstraintLayout rootView;

    /**
     * Only bind calls this, after every lookup has returned a view, so no public field is ever
     * null.
     */
    private ActivityRegistrationBinding(ConstraintLayout rootView, Button btnCountryCode,
            ImageButton btnPasswordToggle, ImageButton btnRepasswordToggle,
            CardView cvEmail, CardView cvName, CardView cvOccupation,
            CardView cvPassword, CardView cvPhone, CardView cvRePassword,
            EditText etConfirmPassword, EditText etEmail, EditText etName,
            TextView etOccupation, EditText etPassword, EditText etPhone,
            AppCompatRadioButton female, CardView genderContainer, View headerLine,
            ImageView ivJob, ConstraintLayout mainLayout, AppCompatRadioButton male,
            RadioGroup radioGroup, TextView signIn, ConstraintLayout signInContainer,
            TextView signUp, LinearLayout signUpLayout, TextView signUpText,
            ProgressBar signupProgress, TextView signupPrompt, Toolbar toolbar,
            ScrollView tvBotLayout, CardView tvSignUp) {
        this.rootView = rootView;
        this.btnCountryCode = btnCountryCode;
        this.btnPasswordToggle = btnPasswordToggle;
        this.btnRepasswordToggle = btnRepasswordToggle;
        this.cvEmail = cvEmail;
        this.cvName = cvName;
        this.cvOccupation = cvOccupation;
        this.cvPassword = cvPassword;
        this.cvPhone = cvPhone;
        this.cvRePassword = cvRePassword;
        this.etConfirmPassword = etConfirmPassword;
        this.etEmail = etEmail;
        this.etName = etName;
        this.etOccupation = etOccupation;
        this.etPassword = etPassword;
        this.etPhone = etPhone;
        this.female = female;
        this.genderContainer = genderContainer;
        this.headerLine = headerLine;
        this.ivJob = ivJob;
        this.mainLayout = mainLayout;
        this.male = male;
        this.radioGroup = radioGroup;
        this.signIn = signIn;
        this.signInContainer = signInContainer;
        this.signUp = signUp;
        this.signUpLayout = signUpLayout;
        this.signUpText = signUpText;
        this.signupProgress = signupProgress;
        this.signupPrompt = signupPrompt;
        this.toolbar = toolbar;
        this.tvBotLayout = tvBotLayout;
        this.tvSignUp = tvSignUp;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false. The layout is therefore inflated without a container, and
     * LayoutInflater does not resolve the root element's layout_ attributes against any parent.
     */
    public static ActivityRegistrationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is still handed to the inflater so the root gets layout params suited to it, even
     * when it is not attached.
     */
    public static ActivityRegistrationBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater always gets false, and attaching is done by hand below. With true,
        // LayoutInflater would return the parent rather than the layout's own root, and bind needs
        // the layout's root.
        View root = inflater.inflate(R.layout.activity_registration, parent, false);
        if (attachToParent) {
            // This branch needs a non-null parent; calling with a null parent and attachToParent
            // true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the root of this layout, or of a tree carrying the same ids. Lookups search
     * the descendants of rootView for each id.
     */
    public static ActivityRegistrationBinding bind(View rootView) {
        // id holds whichever id is being looked up, so after a break it still names the view that
        // was not found.
        int id;
        // Left early with the id of the first view that is missing
        missingId: {
            // Lookups follow the order of the fields. If cvEmail and etPhone were both absent,
            // only cvEmail would be reported, because the first null ends the search.
            id = R.id.btnCountryCode;
            Button btnCountryCode = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnCountryCode == null) {
                break missingId;
            }

            id = R.id.btnPasswordToggle;
            ImageButton btnPasswordToggle = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (btnPasswordToggle == null) {
                break missingId;
            }

            id = R.id.btnRepasswordToggle;
            ImageButton btnRepasswordToggle = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (btnRepasswordToggle == null) {
                break missingId;
            }

            id = R.id.cvEmail;
            CardView cvEmail = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cvEmail == null) {
                break missingId;
            }

            // Some ids use underscores while their fields do not, e.g. cv_name feeds cvName, so
            // search the layout by id, not by field name.
            id = R.id.cv_name;
            CardView cvName = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cvName == null) {
                break missingId;
            }

            id = R.id.cvOccupation;
            CardView cvOccupation = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cvOccupation == null) {
                break missingId;
            }

            id = R.id.cvPassword;
            CardView cvPassword = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cvPassword == null) {
                break missingId;
            }

            id = R.id.cvPhone;
            CardView cvPhone = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cvPhone == null) {
                break missingId;
            }

            id = R.id.cvRePassword;
            CardView cvRePassword = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cvRePassword == null) {
                break missingId;
            }

            id = R.id.etConfirmPassword;
            EditText etConfirmPassword = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etConfirmPassword == null) {
                break missingId;
            }

            id = R.id.etEmail;
            EditText etEmail = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etEmail == null) {
                break missingId;
            }

            id = R.id.etName;
            EditText etName = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.etOccupation;
            TextView etOccupation = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (etOccupation == null) {
                break missingId;
            }

            id = R.id.etPassword;
            EditText etPassword = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etPassword == null) {
                break missingId;
            }

            id = R.id.etPhone;
            EditText etPhone = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.female;
            AppCompatRadioButton female = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
            if (female == null) {
                break missingId;
            }

            id = R.id.gender_container;
            CardView genderContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (genderContainer == null) {
                break missingId;
            }

            id = R.id.headerLine;
            // Kept as a plain View with no cast, so a view of any type with this id is accepted.
            View headerLine = ViewBindings.findChildViewById(rootView, id);
            if (headerLine == null) {
                break missingId;
            }

            id = R.id.iv_job;
            ImageView ivJob = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivJob == null) {
                break missingId;
            }

            // Taken from the root itself with no lookup or null check. A root that is not a
            // ConstraintLayout fails this cast with ClassCastException, not with the missing-view
            // exception below.
            ConstraintLayout mainLayout = (ConstraintLayout) rootView;

            id = R.id.male;
            AppCompatRadioButton male = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
            if (male == null) {
                break missingId;
            }

            id = R.id.radio_group;
            RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }

            id = R.id.signIn;
            TextView signIn = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (signIn == null) {
                break missingId;
            }

            id = R.id.signInContainer;
            ConstraintLayout signInContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (signInContainer == null) {
                break missingId;
            }

            id = R.id.signUp;
            TextView signUp = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (signUp == null) {
                break missingId;
            }

            id = R.id.signUpLayout;
            LinearLayout signUpLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (signUpLayout == null) {
                break missingId;
            }

            id = R.id.signUpText;
            TextView signUpText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (signUpText == null) {
                break missingId;
            }

            id = R.id.signupProgress;
            ProgressBar signupProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (signupProgress == null) {
                break missingId;
            }

            id = R.id.signupPrompt;
            TextView signupPrompt = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (signupPrompt == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvBotLayout;
            ScrollView tvBotLayout = (ScrollView) ViewBindings.findChildViewById(rootView, id);
            if (tvBotLayout == null) {
                break missingId;
            }

            id = R.id.tvSignUp;
            CardView tvSignUp = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (tvSignUp == null) {
                break missingId;
            }

            // Reached only when all 31 lookups found their view; mainLayout and the first argument
            // are both the same root object.
            return new ActivityRegistrationBinding((ConstraintLayout) rootView, btnCountryCode, btnPasswordToggle,
                    btnRepasswordToggle, cvEmail, cvName, cvOccupation, cvPassword, cvPhone, cvRePassword,
                    etConfirmPassword, etEmail, etName, etOccupation, etPassword, etPhone, female, genderContainer,
                    headerLine, ivJob, mainLayout, male, radioGroup, signIn, signInContainer, signUp, signUpLayout,
                    signUpText, signupProgress, signupPrompt, toolbar, tvBotLayout, tvSignUp);
        }
        // getResourceName turns the int id into the package:type/name form, e.g.
        // com.talrira.patientaid:id/etEmail, which makes the message readable. It throws
        // Resources.NotFoundException if the id is unknown to the resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means a caller never receives a binding with some of
        // its views absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
