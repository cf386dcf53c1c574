/*
 * Holds typed references to the views of the dialog_registration_popup layout, so callers can use
 * them without looking each one up. inflate builds the view tree from that layout and passes its
 * root to bind. bind finds each required child id, throws a NullPointerException naming the first
 * id it cannot find, and calls the private constructor only when all are present. The root must be
 * a CardView, and getRoot and the cardView field both return that same object.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.hbb20.CountryCodePicker;
import com.talrira.patientaid.R;
import com.talrira.patientaid.textview.MyriadProRegular;

public final class DialogRegistrationPopupBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is kept private and handed out only through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView. bind takes it from the root by cast rather than by id lookup, so it
   * has no missing-view check of its own.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final CountryCodePicker countryCodePicker;

  @NonNull
  public final MaterialCardView countryCodePickerLayout;

  @NonNull
  public final ProgressBar dotedProg;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etOccupation;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final RadioButton female;

  /**
   * haa and signIn are cast to the app's MyriadProRegular class, so the layout must declare them
   * with that class or bind fails with ClassCastException.
   */
  @NonNull
  public final MyriadProRegular haa;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivErrorIcon;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final RadioButton male;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView selectGenderText;

  @NonNull
  public final MyriadProRegular signIn;

  @NonNull
  public final TextView signUp;

  @NonNull
  public final TextView signUpText;

  /**
   * Private, so every instance comes from bind, which has already checked that none of the 21
   * views is null. The parameter order must match the call at the end of bind, because several
   * neighbours share a type and a swap would still compile.
   */
  private DialogRegistrationPopupBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull CountryCodePicker countryCodePicker,
      @NonNull MaterialCardView countryCodePickerLayout, @NonNull ProgressBar dotedProg,
      @NonNull EditText etConfirmPassword, @NonNull EditText etEmail, @NonNull EditText etName,
      @NonNull EditText etOccupation, @NonNull EditText etPassword, @NonNull EditText etPhone,
      @NonNull RadioButton female, @NonNull MyriadProRegular haa, @NonNull ImageView ivClose,
      @NonNull ImageView ivErrorIcon, @NonNull LinearLayout llLogin, @NonNull RadioButton male,
      @NonNull RadioGroup radioGroup, @NonNull TextView selectGenderText,
      @NonNull MyriadProRegular signIn, @NonNull TextView signUp, @NonNull TextView signUpText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.countryCodePicker = countryCodePicker;
    this.countryCodePickerLayout = countryCodePickerLayout;
    this.dotedProg = dotedProg;
    this.etConfirmPassword = etConfirmPassword;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etOccupation = etOccupation;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.female = female;
    this.haa = haa;
    this.ivClose = ivClose;
    this.ivErrorIcon = ivErrorIcon;
    this.llLogin = llLogin;
    this.male = male;
    this.radioGroup = radioGroup;
    this.selectGenderText = selectGenderText;
    this.signIn = signIn;
    this.signUp = signUp;
    this.signUpText = signUpText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRegistrationPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the tree comes back detached and the root's layout
    // attributes are not turned into layout params. The caller must place the root itself, for
    // example as a dialog's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRegistrationPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is passed only so the root gets layout params
    // of the parent's type; attaching, if asked for, happens separately below.
    View root = inflater.inflate(R.layout.dialog_registration_popup, parent, false);
    // Precondition: attachToParent true needs a non-null parent, otherwise parent.addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child still throws even when the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogRegistrationPopupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each check sets id before its lookup, so a break leaves id holding the id that failed.
    // Leaving the block by a break is the only way to reach the throw below.
    missingId: {
      // The root is taken as the CardView by cast, with no lookup. A root of another type throws
      // ClassCastException here instead of giving the missing-view message.
      CardView cardView = (CardView) rootView;

      // Checks run in this fixed order and stop at the first miss. If both et_email and et_phone
      // are absent, the message names only et_email.
      id = R.id.country_code_picker;
      // The result is cast straight to the expected type. A view that has this id but a different
      // class throws ClassCastException rather than counting as missing.
      CountryCodePicker countryCodePicker = (CountryCodePicker) ViewBindings.findChildViewById(rootView, id);
      if (countryCodePicker == null) {
        break missingId;
      }

      id = R.id.country_code_picker_layout;
      MaterialCardView countryCodePickerLayout = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (countryCodePickerLayout == null) {
        break missingId;
      }

      id = R.id.doted_prog;
      ProgressBar dotedProg = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (dotedProg == null) {
        break missingId;
      }

      id = R.id.et_confirm_password;
      EditText etConfirmPassword = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_occupation;
      EditText etOccupation = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etOccupation == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.female;
      RadioButton female = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (female == null) {
        break missingId;
      }

      id = R.id.haa;
      MyriadProRegular haa = (MyriadProRegular) ViewBindings.findChildViewById(rootView, id);
      if (haa == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_errorIcon;
      ImageView ivErrorIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivErrorIcon == null) {
        break missingId;
      }

      id = R.id.ll_login;
      LinearLayout llLogin = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.male;
      RadioButton male = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (male == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.select_gender_text;
      TextView selectGenderText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (selectGenderText == null) {
        break missingId;
      }

      id = R.id.sign_in;
      MyriadProRegular signIn = (MyriadProRegular) ViewBindings.findChildViewById(rootView, id);
      if (signIn == null) {
        break missingId;
      }

      id = R.id.sign_up;
      TextView signUp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (signUp == null) {
        break missingId;
      }

      id = R.id.sign_up_text;
      TextView signUpText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (signUpText == null) {
        break missingId;
      }

      // Reached only when all 20 lookups returned non-null. rootView is passed twice, once as the
      // root and once as cardView.
      return new DialogRegistrationPopupBinding((CardView) rootView, cardView, countryCodePicker,
          countryCodePickerLayout, dotedProg, etConfirmPassword, etEmail, etName, etOccupation,
          etPassword, etPhone, female, haa, ivClose, ivErrorIcon, llLogin, male, radioGroup,
          selectGenderText, signIn, signUp, signUpText);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
