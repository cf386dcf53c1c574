/*
 * Wraps the OTP verification popup, whose root is a MaterialCardView. The inflate overloads
 * inflate R.layout.dialog_otp_verify_popup and pass the root to bind. bind looks up eleven
 * required descendants, including the OTP field, a progress bar, error and sign-up rows and
 * several text views, and stores them with the root in final fields. Any missing descendant makes
 * bind throw, naming the first one absent in lookup order.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import com.talrira.patientaid.R;

public final class DialogOtpVerifyPopupBinding implements ViewBinding {
    /**
     * rootView and cardView end up as the same object, since bind casts the one root view for
     * both.
     */
    private final MaterialCardView rootView;

    public final MaterialCardView cardView;

    public final ConstraintLayout clOtp;

    public final TextView dhaa;

    public final ProgressBar dotedProg;

    public final EditText etOtp;

    public final ImageView ivClose;

    public final ImageView ivErrorIcon;

    public final LinearLayout llInvalidCredential;

    public final LinearLayout llSignUp;

    public final TextView login;

    public final TextView signInText;

    public final TextView signUp;

    public final TextView timmerResent;

    /**
     * Arguments are positional, with five TextViews and two ImageViews and LinearLayouts in a row,
     * so a swap compiles but wires the wrong views. Keep the order in step with bind.
     */
    private DialogOtpVerifyPopupBinding(MaterialCardView rootView, MaterialCardView cardView,
            ConstraintLayout clOtp, TextView dhaa, ProgressBar dotedProg, EditText etOtp,
            ImageView ivClose, ImageView ivErrorIcon, LinearLayout llInvalidCredential,
            LinearLayout llSignUp, TextView login, TextView signInText, TextView signUp,
            TextView timmerResent) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.clOtp = clOtp;
        this.dhaa = dhaa;
        this.dotedProg = dotedProg;
        this.etOtp = etOtp;
        this.ivClose = ivClose;
        this.ivErrorIcon = ivErrorIcon;
        this.llInvalidCredential = llInvalidCredential;
        this.llSignUp = llSignUp;
        this.login = login;
        this.signInText = signInText;
        this.signUp = signUp;
        this.timmerResent = timmerResent;
    }

    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    public static DialogOtpVerifyPopupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches; the parent only supplies LayoutParams. addView runs only when
     * attachToParent is true, and then parent must not be null.
     */
    public static DialogOtpVerifyPopupBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_otp_verify_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a MaterialCardView with all eleven IDs below it; findChildViewById skips
     * rootView itself.
     */
    public static DialogOtpVerifyPopupBinding bind(View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // cardView is the root itself, so it needs no lookup or null check. Because this cast
            // comes first, a root of the wrong type throws ClassCastException before any lookup.
            MaterialCardView cardView = (MaterialCardView) rootView;

            id = R.id.clOtp;
            ConstraintLayout clOtp = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clOtp == null) {
                break missingId;
            }

            id = R.id.dhaa;
            TextView dhaa = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (dhaa == null) {
                break missingId;
            }

            // The resource entry is doted_prog while the field is dotedProg, so an error for it
            // shows doted_prog.
            id = R.id.doted_prog;
            ProgressBar dotedProg = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (dotedProg == null) {
                break missingId;
            }

            id = R.id.etOtp;
            EditText etOtp = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etOtp == null) {
                break missingId;
            }

            // This view is looked up by iv_close, the same entry name used by other dialog
            // layouts. R.id values are app-wide, and the search stays inside this root.
            id = R.id.iv_close;
            ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ivErrorIcon;
            ImageView ivErrorIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivErrorIcon == null) {
                break missingId;
            }

            id = R.id.llInvalidCredential;
            LinearLayout llInvalidCredential = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llInvalidCredential == null) {
                break missingId;
            }

            id = R.id.llSignUp;
            LinearLayout llSignUp = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llSignUp == null) {
                break missingId;
            }

            id = R.id.login;
            TextView login = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (login == null) {
                break missingId;
            }

            id = R.id.signInText;
            TextView signInText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (signInText == null) {
                break missingId;
            }

            id = R.id.signUp;
            TextView signUp = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (signUp == null) {
                break missingId;
            }

            // The resource entry is timmer_resent, so a missing-view message shows that name
            // rather than timmerResent.
            id = R.id.timmer_resent;
            TextView timmerResent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (timmerResent == null) {
                break missingId;
            }

            // The root is cast again here; it yields the same object as cardView.
            return new DialogOtpVerifyPopupBinding((MaterialCardView) rootView, cardView, clOtp,
                    dhaa, dotedProg, etOtp, ivClose, ivErrorIcon, llInvalidCredential, llSignUp,
                    login, signInText, signUp, timmerResent);
        }
        // id still holds the last ID tried, so the message names the first missing view. With
        // etOtp and login both absent, that is etOtp.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
