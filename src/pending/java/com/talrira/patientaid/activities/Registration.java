/*
 * Runs the sign-up screen: it loads stored occupations from the local database into parallel name
 * and id lists, wires up the form views, then labels them in English or Bangla and restyles them
 * for dark mode, based on saved preferences. Radio clicks set genderValue. Tapping the occupation
 * field opens a picker over the name list. The sign-up click validates name, email and password,
 * then builds a RegistrationBodyModel whose name, gender and email are joined into encodeBodyText.
 * The back arrow and the back key return to Login and close this screen, and showSignUpButton
 * swaps the progress bar back for the sign-up button.
 */
package com.talrira.patientaid.activities;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import analytics.AnalyticsTracker;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.hbb20.CountryCodePicker;
import com.talrira.patientaid.R;
import com.talrira.patientaid.retrofit.models.RegistrationBodyModel;

import database.DataAdapter;

import com.talrira.patientaid.app.core.preferences.PrefManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import models.OccupationDetails;

import okhttp3.OkHttpClient;

import viewmodels.RegistrationViewModel;

public final class Registration extends AppCompatActivity {

    /**
     * Rows read from the database in onCreate. This list replaces the empty one created there, and
     * both click handlers search it by position or by name.
     */
    public List<OccupationDetails> occupationDetailsList;
    /**
     * Names and ids of occupationDetailsList in the same order, so index i in each list refers to
     * the same row. The picker dialog relies on that order when it maps a tapped position to a
     * name.
     */
    public List<String> occupationListNames;
    public List<Integer> occupationListIds;
    public EditText email,confirmPassword;
    public EditText name,password;
    public EditText phone;
    public RadioButton male,feMale;
    public CountryCodePicker ccp;
    public TextView haa,signup,signIn;
    public TextView selectGenderText;
    /**
     * In the sign-up handler, a genderValue of 0 means male and 1 means female; any other value
     * falls back to male.
     */
    public int countryCode,genderValue;
    public DataAdapter db;
    public Intent intent;
    public PrefManager prefManager;
    public ImageView back;
    public ProgressBar progress;
    public RegistrationBodyModel registrationBodyModel;
    public TextView tvOccupation;
    /**
     * Set only after validation passes, as the name, gender and email strings joined with no
     * separator, e.g. Ann, female and an empty email give Annfemale.
     */
    public String encodeBodyText;
    public RegistrationViewModel viewModel;
    public MaterialCardView countryCodePickerLayout;
    public TextView signUpText;

    static {
        // Runs once when the class is first loaded. If the library can't be found, an
        // UnsatisfiedLinkError stops class initialization.
        System.loadLibrary("native-lib");
    }

    /**
     * Static helper that restores the idle state on the given screen: the sign-up button is shown
     * again and the dotted progress bar is removed from layout.
     */
    public static final void showSignUpButton(Registration registration) {
        registration.getSignup().setVisibility(View.VISIBLE);
        registration.progress.setVisibility(View.GONE);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Preferences must be read before super.onCreate, because setTheme only affects views
        // inflated after it, so the dark theme has to be chosen before setContentView.
        prefManager = new PrefManager(this);
        if(prefManager.isDarkMode()) {
            setTheme(R.style.AppThemeDark);
        } 
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration);

        viewModel = new ViewModelProvider(this).get(RegistrationViewModel.class);

        occupationDetailsList = new ArrayList<>();
        occupationListNames = new ArrayList<>();
        occupationListIds = new ArrayList<>();
        registrationBodyModel = new RegistrationBodyModel();
        intent = getIntent();
        // The adapter stays open only long enough to read the occupation rows and is closed before
        // any view work.
        db = new DataAdapter(Registration.this);
        db.open();
        occupationDetailsList = db.fetchOccupationDetails();
        db.close();

        Log.d("tag","OccupationList size in registration is -> "+getOccupationDetailsList().size());
        // Fills the id and name lists in database row order, keeping them aligned with
        // occupationDetailsList.
        for(int i = 0; i < getOccupationDetailsList().size(); i++){
            occupationListIds.add(getOccupationDetailsList().get(i).id);
            occupationListNames.add(getOccupationDetailsList().get(i).name);
        }

        // Until a radio button is clicked, this holds the occupation count rather than a gender
        // code. With five rows it is 5 and maps to male; with zero rows it is 0 (male); with one
        // row it is 1 (female).
        genderValue = getOccupationDetailsList().size();
        name = findViewById(R.id.et_name);
        tvOccupation = findViewById(R.id.et_occupation);
        email = findViewById(R.id.et_email);
        password = findViewById(R.id.et_password);
        confirmPassword = findViewById(R.id.et_confirm_password);
        male = findViewById(R.id.male);
        feMale = findViewById(R.id.female);
        ccp = findViewById(R.id.countryCodePicker);
        countryCodePickerLayout = findViewById(R.id.countryCodePickerLayout);
        RadioGroup radioGroup = findViewById(R.id.radio_group);
        signup = findViewById(R.id.sign_up);
        back = findViewById(R.id.back);
        progress = findViewById(R.id.doted_prog);
        signIn = findViewById(R.id.sign_in);
        signUpText = findViewById(R.id.sign_up_text);
        haa = findViewById(R.id.haa);
        selectGenderText = findViewById(R.id.select_gender_text);

        // Opens Login but keeps this screen on the back stack, unlike the back arrow, which also
        // finishes it.
        signIn.setOnClickListener(v -> startActivity(new Intent(Registration.this, Login.class)));
        phone = findViewById(R.id.et_phone);
        // Prefills the phone field from the "phone_number" extra of the launching intent.
        phone.setText(intent.getStringExtra("phone_number"));

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(200000, TimeUnit.SECONDS).readTimeout(200000, TimeUnit.SECONDS).writeTimeout(200000, TimeUnit.SECONDS);
        builder.build();

        back.setOnClickListener(v -> {
            startActivity(new Intent(Registration.this, Login.class));
            finish();
        });

         ColorStateList colorStateList = new ColorStateList(
                 new int[][]{
                         new int[]{-android.R.attr.state_enabled}, //disabled
                         new int[]{android.R.attr.state_enabled} //enabled
                 },
                 new int[]{
                         R.color.primary, //disabled
                         R.color.primary //enabled
                 }
         );

        male.setButtonTintList(colorStateList);//set the color tint list
        male.invalidate();
        feMale.setButtonTintList(colorStateList);//set the color tint list
        feMale.invalidate();

        // Apply Language.
        if(prefManager.isEnglish()) {
            // English labels. The occupation hint here is a literal string, while the other labels
            // come from string resources.
            signUpText.setText("SIGN UP");
            name.setHint(getResources().getString(R.string.name_english));
            selectGenderText.setText(getResources().getString(R.string.select_gender_english));
            tvOccupation.setHint("occupation");
            male.setText(getResources().getString(R.string.male_english));
            feMale.setText(getResources().getString(R.string.female_english));
            phone.setHint(getString(R.string.eng_phone));
            email.setHint(getResources().getString(R.string.email_english));
            password.setHint(getResources().getString(R.string.password_english));
            confirmPassword.setHint(getResources().getString(R.string.confirm_password_english));
            haa.setText(getResources().getString(R.string.have_an_account_english));
            signup.setText(getResources().getString(R.string.sign_up_english));
            signIn.setText(getResources().getString(R.string.sign_in_english));
        } else{
            // Any other language setting gets the Bangla labels.
            signUpText.setText(getResources().getString(R.string.sign_up_bangla));
            name.setHint(getResources().getString(R.string.name_bangla));
            selectGenderText.setText(getResources().getString(R.string.select_gender_bangla));
            male.setText(getResources().getString(R.string.male_bangla));
            tvOccupation.setHint("পেশা");
            feMale.setText(getResources().getString(R.string.female_bangla));
            phone.setHint(getString(R.string.ban_phone));
            email.setHint(getResources().getString(R.string.email_bangla));
            password.setHint(getResources().getString(R.string.password_bangla));
            confirmPassword.setHint(getResources().getString(R.string.confirm_password_bangla));
            haa.setText(getResources().getString(R.string.have_an_account_bangla));
            signup.setText(getResources().getString(R.string.sign_up_bangla));
            signIn.setText(getResources().getString(R.string.sign_in_bangla));
        }

        // Apply Theme.
        if(prefManager.isDarkMode()){
            getWindow().setNavigationBarColor(getResources().getColor(R.color.dark_card2));
            Window w = getWindow();
            // Clearing the translucent flag and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets the
            // window paint the status bar itself, so setStatusBarColor takes effect.
            w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            w.setStatusBarColor(ContextCompat.getColor(this, R.color.dark_card2));

            ((TextView)findViewById(R.id.tv_topLayout)).setBackgroundColor(ContextCompat.getColor(this, R.color.dark_surface));
            ((TextView)findViewById(R.id.tv_botLayout)).setBackgroundColor(ContextCompat.getColor(this, R.color.dark_surface));
            ((CardView)findViewById(R.id.card_view)).setBackgroundColor(ContextCompat.getColor(this, R.color.dark_card2));
            countryCodePickerLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.dark_surface));
            // A zero stroke removes the card outline so the picker blends into the dark surface.
            countryCodePickerLayout.setStrokeWidth(0);
            name.setBackground(ContextCompat.getDrawable(this, R.drawable.dark_email_box));
            tvOccupation.setBackground(ContextCompat.getDrawable(this, R.drawable.dark_email_box));
            phone.setBackground(ContextCompat.getDrawable(this, R.drawable.dark_email_box));
            email.setBackground(ContextCompat.getDrawable(this, R.drawable.dark_email_box));
            password.setBackground(ContextCompat.getDrawable(this, R.drawable.dark_email_box));
            confirmPassword.setBackground(ContextCompat.getDrawable(this, R.drawable.dark_email_box));
            name.setHintTextColor(ContextCompat.getColor(this, R.color.dark_textColor5));
            tvOccupation.setHintTextColor(ContextCompat.getColor(this, R.color.dark_textColor5));
            phone.setHintTextColor(ContextCompat.getColor(this, R.color.dark_textColor5));
            email.setHintTextColor(ContextCompat.getColor(this, R.color.dark_textColor5));
            password.setHintTextColor(ContextCompat.getColor(this, R.color.dark_textColor5));
            confirmPassword.setHintTextColor(ContextCompat.getColor(this, R.color.dark_textColor5));
            name.setTextColor(ContextCompat.getColor(this, R.color.dark_textColor4));
            tvOccupation.setTextColor(ContextCompat.getColor(this, R.color.dark_textColor4));
            phone.setTextColor(ContextCompat.getColor(this, R.color.dark_textColor4));
            email.setTextColor(ContextCompat.getColor(this, R.color.dark_textColor4));
            password.setTextColor(ContextCompat.getColor(this, R.color.dark_textColor4));
            confirmPassword.setTextColor(ContextCompat.getColor(this, R.color.dark_textColor4));
            signup.setTextColor(ContextCompat.getColor(this, R.color.dark_textColor4));
            haa.setTextColor(ContextCompat.getColor(this, R.color.dark_textColor4_5));
            signup.setBackground(ContextCompat.getDrawable(this, R.drawable.dark_login_button));
        }

        // Each radio click overwrites genderValue, replacing the initial occupation count.
        male.setOnClickListener(view -> genderValue = 0);

        feMale.setOnClickListener(view -> genderValue = 1);


        // Validate the form and build the registration body.
        signup.setOnClickListener(view -> {
            // Checks run in order and stop at the first failure, setting an error only on that
            // field. Nothing is built until all of them pass. Any exception is caught below and
            // its message is shown as a toast.
            try {
                // The name must contain at least one non-space character.
                if (name.getText().toString().trim().length() == 0) {
                    name.setError("Name is required.");
                } else if (email.getText().toString().trim().length() != 0 && !Pattern.compile(
                        "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@" + "[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$")
                        .matcher(email.getText().toString().trim()).matches()) {
                    email.setError("Invalid Email.");
                } else if (password.getText().toString().trim().length() < 6 || password.getText().toString().trim().length() > 12) {
                    // Length is counted on the trimmed text, so 6 to 12 characters inclusive pass.
                    // The match check below compares the untrimmed fields, while the body stores
                    // the trimmed password.
                    password.setError("Password length should be atleast 6 and atmost 12 character.");
                } else if (!password.getText().toString().equals(confirmPassword.getText().toString())) {
                    confirmPassword.setError("Password does not match.");
                } else {
                    RegistrationBodyModel reg = new RegistrationBodyModel();
                    reg.setName(name.getText().toString());
                    // Maps genderValue 0 to male and 1 to female. Any other value, such as the
                    // untouched occupation count, also yields male.
                    if (genderValue == 0) reg.setGender("male");
                    else if (genderValue == 1) reg.setGender("female");
                    else reg.setGender("male");

                    reg.setEmail( email.getText().toString());
                    reg.setPassword(password.getText().toString().trim());

                    // Exactly 11 digits after trimming is treated as a local number and gets the
                    // fixed +88 code. Anything else, including numbers with spaces or a leading
                    // plus, uses the picker's code with a plus. For example, 12345678901 gives +88
                    // and 1234567 gives the picked code.
                    if (String.valueOf(phone.getText().toString().trim()).matches("\\d{11}")) {
                        reg.setPhone(phone.getText().toString().trim());
                        reg.setPostCode("+88");
                    } else {
                        reg.setPostCode(ccp.getSelectedCountryCodeWithPlus());
                        reg.setPhone(phone.getText().toString().trim());
                    }


                    // Occupation DropDown List Logic
                    for (int i = 0; i < getOccupationDetailsList().size(); i++) {
                        // Matches the field text exactly, with case, against each name. The loop
                        // does not stop at a hit, so with duplicate names the last row's id wins.
                        // With no match, the occupation stays unset.
                        if (tvOccupation.getText().toString().equals(getOccupationDetailsList().get(i).name)) {
                            reg.setOccupation(getOccupationDetailsList().get(i).id.toString());
                        }
                    }
                    // Assigned only on this success path, so a failed check leaves the previous
                    // value in place.
                    encodeBodyText = reg.getName()+reg.getGender()+reg.getEmail();
                }
            } catch (Exception e) {
                // Shows the exception's message as a short toast instead of letting the click
                // crash the screen.
                Toast.makeText(Registration.this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

        // Builds a new dialog on every tap from the current name list, so the choices always
        // reflect occupationListNames.
        tvOccupation.setOnClickListener(view -> {
            MaterialAlertDialogBuilder alert = new MaterialAlertDialogBuilder(Registration.this);
            ArrayAdapter<String> occupationListAdapter = new ArrayAdapter<>(Registration.this,
                    android.R.layout.select_dialog_item, getOccupationListNames());

            alert.setAdapter(occupationListAdapter, (dialog, which) -> {
                // The tapped index points into occupationListNames. The field then holds an exact
                // name, which the sign-up loop can match back to its id.
                tvOccupation.setText(getOccupationListNames().get(which));
                dialog.dismiss();
            });
            AlertDialog alertDialog = alert.create();
            alertDialog.show();
        });
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Logs the screen name each time it comes to the foreground, including returns from other
        // screens.
        AnalyticsTracker.INSTANCE.logScreen("Registration");
    }

    // Go back to the login screen on the back key.
    @Override
    public final boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        // Opens Login and finishes this screen, then still passes the key to the superclass
        // handler.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            startActivity(new Intent(Registration.this, Login.class));
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    public final DataAdapter getDb() {
        return db;
    }

    public final EditText getEmail() {
        return email;
    }

    public final RadioButton getFeMale() {
        return feMale;
    }

    public final TextView getHaa() {
        return haa;
    }

    public final RadioButton getMale() {
        return male;
    }

    public final EditText getName() {
        return name;
    }

    /**
     * Returns the list field itself, not a copy. Both click handlers read occupation rows through
     * this getter.
     */
    public final List<OccupationDetails> getOccupationDetailsList() {
        return occupationDetailsList;
    }

    public final List<String> getOccupationListNames() {
        return occupationListNames;
    }

    public final EditText getPassword() {
        return password;
    }

    public final EditText getPhone() {
        return phone;
    }

    public final PrefManager getPrefManager() {
        return prefManager;
    }

    public final TextView getSignIn() {
        return signIn;
    }

    public final TextView getSignup() {
        return signup;
    }

    public final TextView getTvOccupation() {
        return tvOccupation;
    }
}
