/*
 * Holds typed references to the views of the dialog_login_popup layout, whose root is a
 * MaterialCardView. inflate expands the layout and passes the root to bind. bind looks up the
 * required views by id in a fixed order and stops at the first one that is absent; it reaches the
 * private constructor only when all of them are present. The root is exposed twice, through
 * getRoot() and through cardContainer, which are the same object. Callers reach the phone and
 * password inputs, their counter TextViews, the password toggle and the login progress bar
 * directly through the public final fields.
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
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.talrira.patientaid.R;

public final class DialogLoginPopupBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final Button btnCountryCode;

    @NonNull
    public final ImageButton btnPasswordToggle;

    /**
     * Same instance as rootView: bind fills it by casting the root itself, not by a child lookup.
     */
    @NonNull
    public final MaterialCardView cardContainer;

    @NonNull
    public final CardView cvPassword;

    @NonNull
    public final CardView cvPhone;

    @NonNull
    public final TextView forgetPass;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView login;

    @NonNull
    public final CardView loginCard;

    @NonNull
    public final ProgressBar loginProgress;

    @NonNull
    public final TextView passwordCounter;

    @NonNull
    public final EditText passwordEd;

    @NonNull
    public final TextView phoneCounter;

    @NonNull
    public final EditText phoneEd;

    @NonNull
    public final ConstraintLayout signInContainer;

    @NonNull
    public final TextView signInHeading;

    @NonNull
    public final TextView signUp;

    @NonNull
    public final TextView signupPrompt;

    @NonNull
    public final ConstraintLayout tvBotLayout;

    /**
     * Arguments are assigned by position. Several parameters share the type TextView, CardView,
     * EditText or ConstraintLayout, so swapping two of them in the call from bind would still
     * compile but would wire fields to the wrong views.
     */
    private DialogLoginPopupBinding(@NonNull MaterialCardView rootView,
            @NonNull Button btnCountryCode, @NonNull ImageButton btnPasswordToggle,
            @NonNull MaterialCardView cardContainer, @NonNull CardView cvPassword,
            @NonNull CardView cvPhone, @NonNull TextView forgetPass, @NonNull ImageView ivClose,
            @NonNull TextView login, @NonNull CardView loginCard, @NonNull ProgressBar loginProgress,
            @NonNull TextView passwordCounter, @NonNull EditText passwordEd,
            @NonNull TextView phoneCounter, @NonNull EditText phoneEd,
            @NonNull ConstraintLayout signInContainer, @NonNull TextView signInHeading,
            @NonNull TextView signUp, @NonNull TextView signupPrompt,
            @NonNull ConstraintLayout tvBotLayout) {
        this.rootView = rootView;
        this.btnCountryCode = btnCountryCode;
        this.btnPasswordToggle = btnPasswordToggle;
        this.cardContainer = cardContainer;
        this.cvPassword = cvPassword;
        this.cvPhone = cvPhone;
        this.forgetPass = forgetPass;
        this.ivClose = ivClose;
        this.login = login;
        this.loginCard = loginCard;
        this.loginProgress = loginProgress;
        this.passwordCounter = passwordCounter;
        this.passwordEd = passwordEd;
        this.phoneCounter = phoneCounter;
        this.phoneEd = phoneEd;
        this.signInContainer = signInContainer;
        this.signInHeading = signInHeading;
        this.signUp = signUp;
        this.signupPrompt = signupPrompt;
        this.tvBotLayout = tvBotLayout;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLoginPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLoginPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout root itself rather than parent, so
        // bind always receives the MaterialCardView; parent only supplies layout params here.
        View root = inflater.inflate(R.layout.dialog_login_popup, parent, false);
        // A true flag with a null parent throws NullPointerException at addView, because nothing
        // checks parent first.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLoginPopupBinding bind(@NonNull View rootView) {
        // id always holds the last looked-up id, so a missing view can be reported by name.
        int id;
        missingId: {
            // Lookups run in this order and stop at the first null. If several views are absent,
            // only the earliest one in this sequence is named in the exception.
            id = R.id.btnCountryCode;
            // The result type is inferred from the assignment, so a view carrying this id but of a
            // class other than Button throws ClassCastException here instead of taking the
            // missing-view path.
            Button btnCountryCode = ViewBindings.findChildViewById(rootView, id);
            if (btnCountryCode == null) {
                break missingId;
            }

            id = R.id.btn_password_toggle;
            ImageButton btnPasswordToggle = ViewBindings.findChildViewById(rootView, id);
            if (btnPasswordToggle == null) {
                break missingId;
            }

            // The cast comes after two lookups. A root of another type is therefore reported as a
            // missing btnCountryCode or btn_password_toggle if either is absent, and otherwise
            // throws ClassCastException on this line.
            MaterialCardView cardContainer = (MaterialCardView) rootView;

            id = R.id.cv_password;
            CardView cvPassword = ViewBindings.findChildViewById(rootView, id);
            if (cvPassword == null) {
                break missingId;
            }

            id = R.id.cv_phone;
            CardView cvPhone = ViewBindings.findChildViewById(rootView, id);
            if (cvPhone == null) {
                break missingId;
            }

            id = R.id.forget_pass;
            TextView forgetPass = ViewBindings.findChildViewById(rootView, id);
            if (forgetPass == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.login;
            TextView login = ViewBindings.findChildViewById(rootView, id);
            if (login == null) {
                break missingId;
            }

            id = R.id.login_card;
            CardView loginCard = ViewBindings.findChildViewById(rootView, id);
            if (loginCard == null) {
                break missingId;
            }

            id = R.id.login_progress;
            ProgressBar loginProgress = ViewBindings.findChildViewById(rootView, id);
            if (loginProgress == null) {
                break missingId;
            }

            id = R.id.password_counter;
            TextView passwordCounter = ViewBindings.findChildViewById(rootView, id);
            if (passwordCounter == null) {
                break missingId;
            }

            id = R.id.password_ed;
            EditText passwordEd = ViewBindings.findChildViewById(rootView, id);
            if (passwordEd == null) {
                break missingId;
            }

            id = R.id.phone_counter;
            TextView phoneCounter = ViewBindings.findChildViewById(rootView, id);
            if (phoneCounter == null) {
                break missingId;
            }

            id = R.id.phone_ed;
            EditText phoneEd = ViewBindings.findChildViewById(rootView, id);
            if (phoneEd == null) {
                break missingId;
            }

            id = R.id.sign_in_container;
            ConstraintLayout signInContainer = ViewBindings.findChildViewById(rootView, id);
            if (signInContainer == null) {
                break missingId;
            }

            id = R.id.sign_in_heading;
            TextView signInHeading = ViewBindings.findChildViewById(rootView, id);
            if (signInHeading == null) {
                break missingId;
            }

            id = R.id.sign_up;
            TextView signUp = ViewBindings.findChildViewById(rootView, id);
            if (signUp == null) {
                break missingId;
            }

            id = R.id.signup_prompt;
            TextView signupPrompt = ViewBindings.findChildViewById(rootView, id);
            if (signupPrompt == null) {
                break missingId;
            }

            id = R.id.tvBotLayout;
            ConstraintLayout tvBotLayout = ViewBindings.findChildViewById(rootView, id);
            if (tvBotLayout == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded, so each field of the new binding is
            // non-null. rootView is cast again for the root field and is also passed as
            // cardContainer.
            return new DialogLoginPopupBinding((MaterialCardView) rootView, btnCountryCode,
                    btnPasswordToggle, cardContainer, cvPassword, cvPhone, forgetPass, ivClose,
                    login, loginCard, loginProgress, passwordCounter, passwordEd, phoneCounter,
                    phoneEd, signInContainer, signInHeading, signUp, signupPrompt, tvBotLayout);
        }
        // Runs only after a break. id still holds the value assigned just before the failed
        // lookup. For example, a layout that has every earlier view but lacks sign_up reports
        // sign_up's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
