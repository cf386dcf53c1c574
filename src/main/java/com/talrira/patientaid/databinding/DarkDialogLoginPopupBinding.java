/*
 * Holds typed references to the views of the dark login popup: phone and password fields with
 * their counters and cards, a password toggle, a country-code button, login and sign-up texts, a
 * progress bar and the containers around them. The inflate overloads build
 * R.layout.dark_dialog_login_popup and pass its root to bind. bind looks up eighteen child views
 * by id and takes the nineteenth, cardContainer, from the root itself. The object is created only
 * when every lookup succeeded.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.talrira.patientaid.R;

public final class DarkDialogLoginPopupBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Button btnCountryCode;

  @NonNull
  public final ImageButton btnPasswordToggle;

  /**
   * Always the same object as rootView and as the result of getRoot, not a separate child card.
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

  /**
   * Held like every other view; nothing here sets its visibility, so it stays as the layout
   * declares until a caller changes it.
   */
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
  public final LinearLayout tvBotLayout;

  /**
   * Private; only bind calls it. Several parameters share a type (seven TextViews, two EditTexts,
   * three CardViews), so reordering them here or in bind's call still compiles while putting views
   * in the wrong fields.
   */
  private DarkDialogLoginPopupBinding(@NonNull MaterialCardView rootView,
      @NonNull Button btnCountryCode, @NonNull ImageButton btnPasswordToggle,
      @NonNull MaterialCardView cardContainer, @NonNull CardView cvPassword,
      @NonNull CardView cvPhone, @NonNull TextView forgetPass, @NonNull ImageView ivClose,
      @NonNull TextView login, @NonNull CardView loginCard, @NonNull ProgressBar loginProgress,
      @NonNull TextView passwordCounter, @NonNull EditText passwordEd,
      @NonNull TextView phoneCounter, @NonNull EditText phoneEd,
      @NonNull ConstraintLayout signInContainer, @NonNull TextView signInHeading,
      @NonNull TextView signUp, @NonNull TextView signupPrompt, @NonNull LinearLayout tvBotLayout) {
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
  public static DarkDialogLoginPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DarkDialogLoginPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root that bind casts, while
    // still building its layout params for parent. The attach is done below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dark_dialog_login_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DarkDialogLoginPopupBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.btnCountryCode;
      Button btnCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (btnCountryCode == null) {
        break missingId;
      }

      // Lookups follow field order, not screen order. When several views are missing, this order
      // decides which one is reported, since only the first absent id is named.
      id = R.id.btnPasswordToggle;
      ImageButton btnPasswordToggle = ViewBindings.findChildViewById(rootView, id);
      if (btnPasswordToggle == null) {
        break missingId;
      }

      // The root is the card container itself, so it is cast rather than searched for. If the root
      // is not a MaterialCardView, this cast throws ClassCastException here, after the first two
      // lookups and before the remaining ones run.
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

      id = R.id.forgetPass;
      TextView forgetPass = ViewBindings.findChildViewById(rootView, id);
      if (forgetPass == null) {
        break missingId;
      }

      // Uses R.id.iv_close, the same id as the restricted-field dialog and unlike the R.id.ivClose
      // of the create-profile dialog.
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

      id = R.id.passwordCounter;
      TextView passwordCounter = ViewBindings.findChildViewById(rootView, id);
      if (passwordCounter == null) {
        break missingId;
      }

      id = R.id.passwordEd;
      EditText passwordEd = ViewBindings.findChildViewById(rootView, id);
      if (passwordEd == null) {
        break missingId;
      }

      id = R.id.phoneCounter;
      TextView phoneCounter = ViewBindings.findChildViewById(rootView, id);
      if (phoneCounter == null) {
        break missingId;
      }

      id = R.id.phoneEd;
      EditText phoneEd = ViewBindings.findChildViewById(rootView, id);
      if (phoneEd == null) {
        break missingId;
      }

      id = R.id.signInContainer;
      ConstraintLayout signInContainer = ViewBindings.findChildViewById(rootView, id);
      if (signInContainer == null) {
        break missingId;
      }

      id = R.id.signInHeading;
      TextView signInHeading = ViewBindings.findChildViewById(rootView, id);
      if (signInHeading == null) {
        break missingId;
      }

      id = R.id.signUp;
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
      LinearLayout tvBotLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvBotLayout == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups; rootView is cast again to fill the private root
      // field, giving the same object as cardContainer.
      return new DarkDialogLoginPopupBinding((MaterialCardView) rootView, btnCountryCode,
          btnPasswordToggle, cardContainer, cvPassword, cvPhone, forgetPass, ivClose, login,
          loginCard, loginProgress, passwordCounter, passwordEd, phoneCounter, phoneEd,
          signInContainer, signInHeading, signUp, signupPrompt, tvBotLayout);
    }
    // For example, a layout without the progress bar passes the first eight checks and leaves id
    // as R.id.login_progress, so the message ends in id/login_progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
