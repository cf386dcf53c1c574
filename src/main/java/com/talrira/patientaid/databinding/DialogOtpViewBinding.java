/*
 * Wraps the OTP entry dialog, whose root is a MaterialCardView. The inflate overloads inflate
 * R.layout.dialog_otp_view and pass the root to bind. bind takes the root itself as cvOtp, then
 * looks up ten required descendants, such as the text input, progress bar, countdown and resend
 * text, and stores all of them in final fields. The first descendant that cannot be found makes
 * bind throw, and no binding is returned.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.talrira.patientaid.R;

public final class DialogOtpViewBinding implements ViewBinding {
    /**
     * Holds the same object as cvOtp; both come from casting the view passed to bind.
     */
    private final MaterialCardView rootView;

    /**
     * This is the root itself, not a child, so it never takes part in the missing-view check.
     */
    public final MaterialCardView cvOtp;

    public final TextInputEditText etOtp;

    public final ImageView ivClose;

    public final CardView loginCard;

    public final ProgressBar otpProgress;

    public final ConstraintLayout signInContainer;

    public final TextInputLayout tilOtp;

    public final TextView tvCoolDown;

    public final TextView tvDescription;

    public final TextView tvResendOtp;

    public final TextView tvSubmit;

    public final TextView tvTitle;

    /**
     * Twelve positional arguments, five of them TextView, so a swapped pair compiles silently.
     * Keep the order matching the call in bind.
     */
    private DialogOtpViewBinding(MaterialCardView rootView, MaterialCardView cvOtp,
            TextInputEditText etOtp, ImageView ivClose, CardView loginCard, ProgressBar otpProgress,
            ConstraintLayout signInContainer, TextInputLayout tilOtp, TextView tvCoolDown,
            TextView tvDescription, TextView tvResendOtp, TextView tvSubmit, TextView tvTitle) {
        this.rootView = rootView;
        this.cvOtp = cvOtp;
        this.etOtp = etOtp;
        this.ivClose = ivClose;
        this.loginCard = loginCard;
        this.otpProgress = otpProgress;
        this.signInContainer = signInContainer;
        this.tilOtp = tilOtp;
        this.tvCoolDown = tvCoolDown;
        this.tvDescription = tvDescription;
        this.tvResendOtp = tvResendOtp;
        this.tvSubmit = tvSubmit;
        this.tvTitle = tvTitle;
    }

    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    public static DialogOtpViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used only for LayoutParams during inflation. The root is added with addView
     * only when attachToParent is true, which needs a non-null parent.
     */
    public static DialogOtpViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_otp_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * All ten IDs must be found among rootView's descendants, since findChildViewById does not
     * test rootView itself.
     */
    public static DialogOtpViewBinding bind(View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // The cast comes before any lookup, so a root that is not a MaterialCardView throws
            // ClassCastException at once.
            MaterialCardView cvOtp = (MaterialCardView) rootView;

            id = R.id.etOtp;
            // The result is cast to TextInputEditText, so a plain EditText under this ID would
            // throw ClassCastException instead of being reported missing.
            TextInputEditText etOtp = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (etOtp == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            // The resource entry is login_card, so a missing-view error shows login_card, not
            // loginCard.
            id = R.id.login_card;
            CardView loginCard = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (loginCard == null) {
                break missingId;
            }

            id = R.id.otpProgress;
            ProgressBar otpProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (otpProgress == null) {
                break missingId;
            }

            id = R.id.signInContainer;
            ConstraintLayout signInContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (signInContainer == null) {
                break missingId;
            }

            id = R.id.tilOtp;
            // tilOtp and etOtp are looked up separately and each must be present; either one
            // missing stops bind.
            TextInputLayout tilOtp = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (tilOtp == null) {
                break missingId;
            }

            id = R.id.tvCoolDown;
            TextView tvCoolDown = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCoolDown == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvResendOtp;
            TextView tvResendOtp = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvResendOtp == null) {
                break missingId;
            }

            id = R.id.tvSubmit;
            TextView tvSubmit = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // rootView is cast a second time and gives the same object already held in cvOtp.
            return new DialogOtpViewBinding((MaterialCardView) rootView, cvOtp, etOtp, ivClose,
                    loginCard, otpProgress, signInContainer, tilOtp, tvCoolDown, tvDescription,
                    tvResendOtp, tvSubmit, tvTitle);
        }
        // id holds the ID that failed, so the message names that view. If tvCoolDown and tvTitle
        // are both absent, tvCoolDown is reported because it is checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
