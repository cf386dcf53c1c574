/*
 * Shows the user's stored profile. onCreate inflates the layout, applies dark colours when
 * PrefManager reports dark mode, sets up the toolbar, the subscription label and the click
 * listeners, and reads the occupation name once into a field. onResume then fills the name, email,
 * password, phone, occupation and gender views from PrefManager with English or Bangla labels, and
 * decides whether the tempData view is visible, so these values are read again on every return to
 * the screen. Views are looked up through _$_findCachedViewById, which keeps each found view in
 * viewCache and depends on setContentView having run first in onCreate.
 */
package com.talrira.patientaid.activities.profile;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import analytics.AnalyticsTracker;

import compat.ColorCompat;

import com.talrira.patientaid.app.core.preferences.PrefManager;

import listeners.AdWatchClickListener;
import listeners.AlreadySubscribedClickListener;
import listeners.ItemClickListener;
import listeners.MapClickListener3;

import com.talrira.patientaid.R;

import helpers.AnalyticsEvents;
import theme.ThemeHelper;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import mg.i;

import data.DataAdapter;

import tg.m;

import ui.ToolbarHelper;

import util.StringUtils;

public final class ProfileActivity extends AppCompatActivity {
    public PrefManager prefManager;
    public DataAdapter profileHelper;
    /**
     * Display name of the stored occupation, empty until onCreate sets it. onResume does not
     * refresh it, so an occupation changed while this activity lives only appears after the
     * activity is recreated.
     */
    public String occupation = "";
    public static final int DEFAULT_VALUE = 0;
    public TextView tvSubscriptionType;
    public Toolbar toolbar;
    public CardView cvSubscription;
    /**
     * Maps a resource id, boxed as an Integer, to its view for _$_findCachedViewById. An entry is
     * added on the first successful lookup of that id and is never removed.
     */
    public LinkedHashMap viewCache = new LinkedHashMap();

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Must come before any findViewById or _$_findCachedViewById call. Without the layout
        // those lookups return null, and the casts and setText calls that follow them fail.
        setContentView(R.layout.activity_profile);
        // Assigned first because every later read in onCreate and onResume goes through this
        // field; the null checks that follow guard the field.
        prefManager = new PrefManager(this);

        View findViewById = findViewById(R.id.toolbar_profile);
        i.m(findViewById, "findViewById(R.id.toolbar_profile)");
        toolbar = (Toolbar) findViewById;

        profileHelper = new DataAdapter(this);
        // This local shadows the field. The later prefManager2 and prefManager3 assignments read
        // this local, which holds the same object.
        PrefManager prefManager = this.prefManager;
        if (prefManager == null) {
            i.z("prefManager");
            throw null;
        }

        // Dark mode recolours the toolbar, the two background layouts and nine text views; in
        // light mode the colours from the layout stay as they are.
        if (prefManager.isDarkMode()){
            ThemeHelper.Companion themeHelper = ThemeHelper.Companion;
            Toolbar toolbar = this.toolbar;
            if (toolbar == null) {
                i.z("toolbar");
                throw null;
            }
            themeHelper.applyDarkToolbar(this, this, toolbar);
            // These lookups skip the cache and rely on the generic findViewById cast, so both ids
            // must name ConstraintLayouts in activity_profile.
            ConstraintLayout mainLayout  = findViewById(R.id.mainLayout);
            ConstraintLayout clProfile  = findViewById(R.id.cl_profile);
            mainLayout.setBackgroundColor(ColorCompat.getColor(this,R.color.dark_surface));
            clProfile.setBackgroundColor(ColorCompat.getColor(this,R.color.dark_card1));
            ((TextView) _$_findCachedViewById(R.id.et_profile_name)).setTextColor(ColorCompat.getColor(this,R.color.dark_textColor4));
            ((TextView) _$_findCachedViewById(R.id.et_profile_phone)).setTextColor(ColorCompat.getColor(this,R.color.dark_textColor4));
            ((TextView) _$_findCachedViewById(R.id.et_profile_email)).setTextColor(ColorCompat.getColor(this,R.color.dark_textColor4));
            ((TextView) _$_findCachedViewById(R.id.tv_profile_gender)).setTextColor(ColorCompat.getColor(this,R.color.dark_textColor4));
            ((TextView) _$_findCachedViewById(R.id.tv_subscriptionType)).setTextColor(ColorCompat.getColor(this,R.color.dark_textColor4));
            ((TextView) _$_findCachedViewById(R.id.tv_profile_name)).setTextColor(ColorCompat.getColor(this,R.color.dark_textColor3));
            ((TextView) _$_findCachedViewById(R.id.tv_profile_phone)).setTextColor(ColorCompat.getColor(this,R.color.dark_textColor3));
            ((TextView) _$_findCachedViewById(R.id.tv_profile_edit)).setTextColor(ColorCompat.getColor(this,R.color.dark_textColor3));
            ((TextView) _$_findCachedViewById(R.id.et_profile_occupation)).setTextColor(ColorCompat.getColor(this,R.color.dark_textColor3));
        }

        AnalyticsEvents.SearchEventNames searchEventNames = AnalyticsEvents.SearchEventNames;
        PrefManager prefManager2 = prefManager;
        if (prefManager2 == null) {
            i.z("prefManager");
            throw null;
        }
        // The stored value is a key; getOccupationName turns it into display text using this
        // activity as context.
        String occupationKey = prefManager2.getOccupation();
        occupation = searchEventNames.getOccupationName(this, occupationKey);

        View tv_subscriptionType = findViewById(R.id.tv_subscriptionType);
        i.m(tv_subscriptionType, "findViewById(R.id.tv_subscriptionType)");
        tvSubscriptionType = (TextView) tv_subscriptionType;
        View cv_upgradeToPremium = findViewById(R.id.cv_upgradeToPremium);
        i.m(cv_upgradeToPremium, "findViewById(R.id.cv_upgradeToPremium)");
        cvSubscription = (CardView) cv_upgradeToPremium;
        TextView textView = tvSubscriptionType;
        if (textView == null) {
            i.z("tvSubscriptionType");
            throw null;
        }
        // Reads the boolean sslIsSubscribed from the PatientAid preferences file opened in mode 0
        // (private), with false as the default. A missing key therefore shows Basic, and true
        // shows Premium.
        textView.setText(StringUtils.readBoolean(getSharedPreferences("PatientAid", 0), "_context.getSharedPrefer\u2026(PREF_NAME, PRIVATE_MODE)", "pref.edit()", "sslIsSubscribed", false) ? "Premium" : "Basic");

        Toolbar toolbar = this.toolbar;

        if (toolbar == null) {
            i.z("toolbar");
            throw null;

        }

        // Installs the toolbar as the action bar; the getSupportActionBar calls below configure
        // the bar installed here.
        setSupportActionBar(toolbar);

        ActionBar supportActionBar = getSupportActionBar();
        i.k(supportActionBar);

        supportActionBar.m(true);
        ActionBar supportActionBar2 = getSupportActionBar();
        i.k(supportActionBar2);

        supportActionBar2.n();
        ActionBar supportActionBar3 = getSupportActionBar();
        i.k(supportActionBar3);

        supportActionBar3.o(false);
        ActionBar supportActionBar4 = getSupportActionBar();
        i.k(supportActionBar4);

        PrefManager prefManager3 = prefManager;
        if (prefManager3 == null) {
            i.z("prefManager");
            throw null;
        }

        // The title is chosen from the language flag only at creation. Unlike the labels in
        // onResume, it is not set again on resume.
        supportActionBar4.s(prefManager3.isEnglish() ? "Patient Aid | Profile" : "পেশেন্ট এইড | প্রোফাইল");
        EditText editText = (EditText) _$_findCachedViewById(R.id.et_profile_password);
        i.m(editText, "et_profile_password");
        ImageView imageView = (ImageView) _$_findCachedViewById(R.id.iv_pass_show);
        i.m(imageView, "iv_pass_show");
        String tag = ToolbarHelper.TAG;
        // Clicks on iv_pass_show go to an ItemClickListener built around the password EditText.
        imageView.setOnClickListener(new ItemClickListener(editText, 11));

        // Repeats the preference read from above. For subscribed users the card is set to 8
        // (View.GONE), which removes it from the layout so it cannot be tapped. The listener below
        // is attached in either case.
        if (StringUtils.readBoolean(getSharedPreferences("PatientAid", 0), "_context.getSharedPrefer\u2026(PREF_NAME, PRIVATE_MODE)", "pref.edit()", "sslIsSubscribed", false)) {
            CardView cardView = cvSubscription;
            if (cardView == null) {
                i.z("cvSubscription");
                throw null;
            }
            cardView.setVisibility(8);
        }
        CardView cardView = cvSubscription;
        if (cardView == null) {
            i.z("cvSubscription");
            throw null;
        }
        cardView.setOnClickListener(new AdWatchClickListener(this, 8));
        ((TextView) _$_findCachedViewById(R.id.tv_profile_edit)).setOnClickListener(new AlreadySubscribedClickListener(this, 8));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        i.n(item, "item");
        // Every selected item leaves the screen whatever its id: back handling runs, finish() ends
        // the activity, and the superclass result is returned.
        onBackPressed();
        finish();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResume() {
        // Runs on each return to the foreground, so the profile fields show what PrefManager holds
        // at that moment rather than what it held at creation.
        super.onResume();

        PrefManager prefManager = this.prefManager;
        if (prefManager == null) {
            i.z("prefManager");
            throw null;
        }

        // Both branches fill the same views and differ only in label language. The version text is
        // a fixed literal in each branch.
        if (prefManager.isEnglish()) {
            ((TextView) _$_findCachedViewById(R.id.tv_profile_phone)).setText("Version: 2.0.22");
            ((TextView) _$_findCachedViewById(R.id.tv_profile_name)).setText(getResources().getString(R.string.app_name));
            ((TextView) _$_findCachedViewById(R.id.tv_profile_edit)).setText("Edit");
            // tv_profile_phone and tv_profile_name carry the version and the app name, while the
            // et_ views carry the stored user details.
            TextView textView = (TextView) _$_findCachedViewById(R.id.et_profile_name);
            PrefManager prefManager2 = prefManager;
            if (prefManager2 == null) {
                i.z("prefManager");
                throw null;
            }
            textView.setText(prefManager2.getName());
            TextView textView2 = (TextView) _$_findCachedViewById(R.id.et_profile_email);
            PrefManager prefManager3 = prefManager;
            if (prefManager3 == null) {
                i.z("prefManager");
                throw null;
            }
            textView2.setText(prefManager3.getEmail());
            EditText editText = (EditText) _$_findCachedViewById(R.id.et_profile_password);
            PrefManager prefManager4 = prefManager;
            if (prefManager4 == null) {
                i.z("prefManager");
                throw null;
            }
            editText.setText(prefManager4.getPassword());
            TextView textView3 = (TextView) _$_findCachedViewById(R.id.et_profile_phone);
            PrefManager prefManager5 = prefManager;
            if (prefManager5 == null) {
                i.z("prefManager");
                throw null;
            }
            textView3.setText(prefManager5.getPhone());
            ((TextView) _$_findCachedViewById(R.id.et_profile_occupation)).setText(occupation);
            PrefManager prefManager6 = prefManager;
            if (prefManager6 == null) {
                i.z("prefManager");
                throw null;
            }
            int gender = prefManager6.getGender();
            // Gender mapping: 1 gives Male, 0 gives Female, and any other value, such as 2 or -1,
            // clears the text by setting null.
            if (gender == 1) {
                ((TextView) _$_findCachedViewById(R.id.tv_profile_gender)).setText("Male");
            } else {
                PrefManager prefManager7 = prefManager;
                if (prefManager7 == null) {
                    i.z("prefManager");
                    throw null;
                }
                // Reads getGender a second time instead of reusing the gender local; both reads
                // come from the same PrefManager.
                if (prefManager7.getGender() == 0) {
                    ((TextView) _$_findCachedViewById(R.id.tv_profile_gender)).setText("Female");
                } else {
                    ((TextView) _$_findCachedViewById(R.id.tv_profile_gender)).setText(null);
                }
            }
        } else {
            ((TextView) _$_findCachedViewById(R.id.tv_profile_phone)).setText("ভার্শন: 2.0.22");
            ((TextView) _$_findCachedViewById(R.id.tv_profile_name)).setText("পেশেন্ট এইড");
            ((TextView) _$_findCachedViewById(R.id.tv_profile_edit)).setText("সম্পাদন করুন");
            TextView textView = (TextView) _$_findCachedViewById(R.id.et_profile_name);
            PrefManager prefManager2 = prefManager;
            if (prefManager2 == null) {
                i.z("prefManager");
                throw null;
            }
            textView.setText(prefManager2.getName());
            TextView textView2 = (TextView) _$_findCachedViewById(R.id.et_profile_email);
            PrefManager prefManager3 = prefManager;
            if (prefManager3 == null) {
                i.z("prefManager");
                throw null;
            }
            textView2.setText(prefManager3.getEmail());
            EditText editText = (EditText) _$_findCachedViewById(R.id.et_profile_password);
            PrefManager prefManager4 = prefManager;
            if (prefManager4 == null) {
                i.z("prefManager");
                throw null;
            }
            editText.setText(prefManager4.getPassword());
            TextView textView3 = (TextView) _$_findCachedViewById(R.id.et_profile_phone);
            PrefManager prefManager5 = prefManager;
            if (prefManager5 == null) {
                i.z("prefManager");
                throw null;
            }
            textView3.setText(prefManager5.getPhone());
            ((TextView) _$_findCachedViewById(R.id.et_profile_occupation)).setText(occupation);
            PrefManager prefManager6 = prefManager;
            if (prefManager6 == null) {
                i.z("prefManager");
                throw null;
            }
            int gender = prefManager6.getGender();
            // Same mapping as the English branch, with Bangla labels for 1 and 0 and null for any
            // other value.
            if (gender == 1) {
                ((TextView) _$_findCachedViewById(R.id.tv_profile_gender)).setText("পুরুষ");
            } else {
                PrefManager prefManager7 = prefManager;
                if (prefManager7 == null) {
                    i.z("prefManager");
                    throw null;
                }
                if (prefManager7.getGender() == 0) {
                    ((TextView) _$_findCachedViewById(R.id.tv_profile_gender)).setText("মহিলা");
                } else {
                    ((TextView) _$_findCachedViewById(R.id.tv_profile_gender)).setText(null);
                }
            }
        }
        // Phone numbers for which the tempData view is shown
        ArrayList arrayList = new ArrayList();
        // Each number appears twice, once with the +880 prefix and once with a leading 0, so a
        // stored phone in either form can match.
        arrayList.add("+8801500000001");
        arrayList.add("+8801500000002");
        arrayList.add("+8801500000003");
        arrayList.add("+8801500000004");
        arrayList.add("+8801500000005");
        arrayList.add("+8801500000006");
        arrayList.add("+8801500000007");

        arrayList.add("01500000001");
        arrayList.add("01500000002");
        arrayList.add("01500000003");
        arrayList.add("01500000004");
        arrayList.add("01500000005");
        arrayList.add("01500000006");
        arrayList.add("01500000007");

        PrefManager prefManager8 = prefManager;
        if (prefManager8 == null) {
            i.z("prefManager");
            throw null;
        }

        // contains compares with equals, so tempData is shown only when the string built from the
        // stored phone exactly matches a list entry; any other phone sets the view to GONE. Its
        // click listener is attached in both cases.
        if (arrayList.contains(m.G0(prefManager8.getPhone()).toString())) {
            ((TextView) _$_findCachedViewById(R.id.tempData)).setVisibility(View.VISIBLE);
        } else {
            ((TextView) _$_findCachedViewById(R.id.tempData)).setVisibility(View.GONE);
        }
        ((TextView) _$_findCachedViewById(R.id.tempData)).setOnClickListener(new MapClickListener3(this, 6));

        // Logs the Profile screen on every resume, not just on the first display.
        AnalyticsTracker.Companion.logScreen("Profile");
    }

    /**
     * Looks the id up in viewCache first. On a miss it calls findViewById and caches the result
     * only when it is non-null, so an id absent from the layout is searched again on every call
     * and returns null. Callers cast and dereference the result at once, so such an id ends in a
     * NullPointerException.
     */
    public final View _$_findCachedViewById(int id) {
        LinkedHashMap linkedHashMap = this.viewCache;
        View view = (View) linkedHashMap.get(Integer.valueOf(id));
        if (view == null) {
            View findViewById = findViewById(id);
            if (findViewById != null) {
                linkedHashMap.put(Integer.valueOf(id), findViewById);
                view = findViewById;
            } else {
                view = null;
            }
        }
        return view;
    }
}
