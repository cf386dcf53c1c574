/*
 * Binds the dark_dialog_registration_popup layout to typed fields so callers can reach its text
 * inputs, country code picker, gender radio buttons, progress bar and text views without doing
 * their own lookups. inflate builds the tree and passes it to bind, which checks every required id
 * in a fixed order. Only after all checks pass does bind call the private constructor, so either
 * all twenty-one public fields are set or an exception is thrown. Here the root is itself a
 * CardView and is stored twice: once as the private root and once as the public cardView field.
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

public final class DarkDialogRegistrationPopupBinding implements ViewBinding {
  /**
   * Same object as cardView; kept private and handed out by getRoot, whose CardView return type
   * lets callers skip a cast.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Not found by id: bind assigns the root itself here, so this field never takes part in the
   * missing-id checks.
   */
  @NonNull
  public final CardView cardView;

  /**
   * Every public field from here on comes from a lookup in bind that had to return non-null before
   * construction.
   */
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

  /**
   * female and male are bound separately from radioGroup; bind checks only that each id exists
   * among the root's descendants, not how the buttons are nested.
   */
  @NonNull
  public final RadioButton female;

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

  private DarkDialogRegistrationPopupBinding(@NonNull CardView rootView,
      @NonNull CardView cardView, @NonNull CountryCodePicker countryCodePicker,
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
  public static DarkDialogRegistrationPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DarkDialogRegistrationPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root, which bind needs;
    // parent only lends layout params. The attach happens by hand below, so when attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.dark_dialog_registration_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DarkDialogRegistrationPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any id is checked, so a root that is not a CardView fails with
      // ClassCastException and never reaches the missing-id message.
      CardView cardView = (CardView) rootView;

      // Checks run in this fixed order and stop at the first failure. For example, if both
      // et_email and et_phone were absent, the error would name et_email because it is checked
      // first.
      id = R.id.country_code_picker;
      CountryCodePicker countryCodePicker = ViewBindings.findChildViewById(rootView, id);
      if (countryCodePicker == null) {
        break missingId;
      }

      id = R.id.country_code_picker_layout;
      MaterialCardView countryCodePickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (countryCodePickerLayout == null) {
        break missingId;
      }

      id = R.id.dotedProg;
      ProgressBar dotedProg = ViewBindings.findChildViewById(rootView, id);
      if (dotedProg == null) {
        break missingId;
      }

      id = R.id.et_confirm_password;
      EditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_occupation;
      EditText etOccupation = ViewBindings.findChildViewById(rootView, id);
      if (etOccupation == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.female;
      RadioButton female = ViewBindings.findChildViewById(rootView, id);
      if (female == null) {
        break missingId;
      }

      id = R.id.haa;
      MyriadProRegular haa = ViewBindings.findChildViewById(rootView, id);
      if (haa == null) {
        break missingId;
      }

      // The lookup is limited to this rootView's descendants, so the ivClose id name can also be
      // used in the other dialog layouts without a clash.
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_errorIcon;
      ImageView ivErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorIcon == null) {
        break missingId;
      }

      id = R.id.ll_login;
      LinearLayout llLogin = ViewBindings.findChildViewById(rootView, id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.male;
      RadioButton male = ViewBindings.findChildViewById(rootView, id);
      if (male == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.select_gender_text;
      TextView selectGenderText = ViewBindings.findChildViewById(rootView, id);
      if (selectGenderText == null) {
        break missingId;
      }

      id = R.id.sign_in;
      MyriadProRegular signIn = ViewBindings.findChildViewById(rootView, id);
      if (signIn == null) {
        break missingId;
      }

      id = R.id.sign_up;
      TextView signUp = ViewBindings.findChildViewById(rootView, id);
      if (signUp == null) {
        break missingId;
      }

      id = R.id.sign_up_text;
      TextView signUpText = ViewBindings.findChildViewById(rootView, id);
      if (signUpText == null) {
        break missingId;
      }

      // rootView is cast again for the root argument even though cardView already holds the same
      // object.
      return new DarkDialogRegistrationPopupBinding((CardView) rootView, cardView,
          countryCodePicker, countryCodePickerLayout, dotedProg, etConfirmPassword, etEmail, etName,
          etOccupation, etPassword, etPhone, female, haa, ivClose, ivErrorIcon, llLogin, male,
          radioGroup, selectGenderText, signIn, signUp, signUpText);
    }
    // Reached only by a break. getResourceName gives a readable name such as
    // com.talrira.patientaid:id/et_email instead of the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so code that wants to catch a layout
    // mismatch must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
