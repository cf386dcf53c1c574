/*
 * Gives typed access to the dark_dialog_otp_verify_popup layout, whose MaterialCardView root holds
 * an OTP input, a progress bar, a close icon, two linear layouts and several text views. inflate
 * creates the tree and calls bind. bind takes the root itself as cardView and looks up the other
 * eleven children by id in field order. It throws at the first one that is absent, and otherwise
 * passes all twelve views to the private constructor.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.talrira.patientaid.R;

import androidx.viewbinding.ViewBindings;

public final class DarkDialogOtpVerifyPopupBinding implements ViewBinding {
  /**
   * The tree's root, returned by getRoot. It is the same object as cardView, because bind passes
   * the one root view into both constructor parameters.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Not found by an id lookup but cast straight from the root. The layout root must therefore be a
   * MaterialCardView.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ConstraintLayout clOtp;

  @NonNull
  public final TextView dhaa;

  /**
   * Cast to ProgressBar, so the element with the doted_prog id must be a ProgressBar or a
   * subclass.
   */
  @NonNull
  public final ProgressBar dotedProg;

  /**
   * Bound from the et_otp id. Reading or checking its contents is left to the caller.
   */
  @NonNull
  public final EditText etOtp;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llInvalidCredential;

  @NonNull
  public final LinearLayout llSignUp;

  @NonNull
  public final TextView login;

  @NonNull
  public final TextView signInText;

  @NonNull
  public final TextView signUp;

  @NonNull
  public final TextView timmerResent;

  private DarkDialogOtpVerifyPopupBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView, @NonNull ConstraintLayout clOtp, @NonNull TextView dhaa,
      @NonNull ProgressBar dotedProg, @NonNull EditText etOtp, @NonNull ImageView ivClose,
      @NonNull LinearLayout llInvalidCredential, @NonNull LinearLayout llSignUp,
      @NonNull TextView login, @NonNull TextView signInText, @NonNull TextView signUp,
      @NonNull TextView timmerResent) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.clOtp = clOtp;
    this.dhaa = dhaa;
    this.dotedProg = dotedProg;
    this.etOtp = etOtp;
    this.ivClose = ivClose;
    this.llInvalidCredential = llInvalidCredential;
    this.llSignUp = llSignUp;
    this.login = login;
    this.signInText = signInText;
    this.signUp = signUp;
    this.timmerResent = timmerResent;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DarkDialogOtpVerifyPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the popup root comes back detached with no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DarkDialogOtpVerifyPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent helps only with layout parameters. When attachToParent is true, addView below is
    // called on it, so it must be non-null.
    View root = inflater.inflate(R.layout.dark_dialog_otp_verify_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DarkDialogOtpVerifyPopupBinding bind(@NonNull View rootView) {
    int id;
    // The cast of the root comes before any lookup. A root of another type fails with a
    // ClassCastException before any missing-id check.
    missingId: {
      // The root card is also exposed as the cardView field.
      MaterialCardView cardView = (MaterialCardView) rootView;

      // From here on, each step assigns id before searching, so a break leaves id naming the first
      // absent child. For example, if etOtp is missing, the message names et_otp and later views
      // such as ivClose are never checked.
      id = R.id.cl_otp;
      ConstraintLayout clOtp = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clOtp == null) {
        break missingId;
      }

      id = R.id.dhaa;
      TextView dhaa = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dhaa == null) {
        break missingId;
      }

      // The underscore id doted_prog maps to the camelCase field dotedProg. Likewise cl_otp,
      // et_otp and timmer_resent map to clOtp, etOtp and timmerResent.
      id = R.id.doted_prog;
      ProgressBar dotedProg = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (dotedProg == null) {
        break missingId;
      }

      id = R.id.et_otp;
      EditText etOtp = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etOtp == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // A LinearLayout cast; the layout element with this id must be a LinearLayout or a subclass.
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

      id = R.id.timmer_resent;
      TextView timmerResent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timmerResent == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The root is cast a second time for the
      // rootView parameter, so the same instance fills rootView and cardView.
      return new DarkDialogOtpVerifyPopupBinding((MaterialCardView) rootView, cardView, clOtp, dhaa,
          dotedProg, etOtp, ivClose, llInvalidCredential, llSignUp, login, signInText, signUp,
          timmerResent);
    }
    // The failing id is turned into its resource name, and a NullPointerException is thrown
    // instead of a partly filled holder being returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
