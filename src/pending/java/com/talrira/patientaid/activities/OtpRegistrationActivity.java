/*
 * Phone-number registration screen. onCreate inflates the layout, and init binds the four views
 * and builds a PrefManager. When PrefManager reports the user as not registered, the title, link
 * and button texts are replaced with fixed Unicode strings. Afterwards, the submit button and the
 * already-registered link get their click listeners.
 */
package com.talrira.patientaid.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.talrira.patientaid.app.core.preferences.PrefManager;

import listeners.ItemClickListener;
import listeners.BookmarkClickListener2;

import com.talrira.patientaid.R;

import java.util.LinkedHashMap;

public final class OtpRegistrationActivity extends AppCompatActivity {
    public EditText etPhone;
    public Button btnSubmit;
    public TextView tvAlreadyRegistered;
    public TextView tvPhoneTitle;
    public PrefManager prefManager;
    public String phoneNumber;
    private LinkedHashMap viewCache = new LinkedHashMap();

    /**
     * Must run after setContentView, because findViewById searches the inflated layout and would
     * return null before it.
     */
    public final void init() {
        View view = this.findViewById(R.id.et_phone_otpRegistrationActivity);
        this.etPhone = (EditText)view;
        view = this.findViewById(R.id.btn_submitPhone_OptRegistrationActivity);
        this.btnSubmit = (Button)view;
        view = this.findViewById(R.id.alreadyRegistered_OptRegistrationActivity);
        this.tvAlreadyRegistered = (TextView)view;
        view = this.findViewById(R.id.tv_phoneTitle_OtpRegistrationActivity);
        this.tvPhoneTitle = (TextView)view;
        PrefManager manager = new PrefManager(this);
        this.prefManager = manager;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_otp_registration);
        this.init();
        PrefManager manager = this.prefManager;
        // Relies on init having set prefManager; for a registered user, the texts from the layout
        // stay as they are.
        if (!manager.isRegistered()) {
            TextView textView = this.tvAlreadyRegistered;
            textView.setText(this.getString(R.string.alreadyRegistered_Bangla));
            textView = this.tvPhoneTitle;
            textView.setText("\u0986\u09aa\u09a8\u09be\u09b0 \u09ab\u09cb\u09a8 \u09a8\u09be\u09ae\u09cd\u09ac\u09be\u09b0 \u09a6\u09bf\u09a8");
            // A Button is a TextView subclass, so the same variable holds it when its label is
            // changed.
            textView = this.btnSubmit;
            textView.setText("\u09b8\u09be\u09ac\u09ae\u09bf\u099f");
        }

        View view;
        view = this.btnSubmit;
        view.setOnClickListener(new ItemClickListener(this, 3));
        view = this.tvAlreadyRegistered;
        view.setOnClickListener(new BookmarkClickListener2(this, 2));
    }
}
