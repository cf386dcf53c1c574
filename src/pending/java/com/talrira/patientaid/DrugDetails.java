/*
 * Shows one medicine's details: identifiers and display values come from the launching Intent, and
 * the English and Bengali detail rows for the generic_id come from the local database. The details
 * appear as expandable sections with one child each. A stored "togg" preference picks the visible
 * language list, and the txBangla and txEnglish labels switch it and write the preference back. A
 * star toggles the brand's favourite row through DataAdapter. A report icon leads through two
 * dialogs to a background thread that sends a GET request and posts its outcome to a main-thread
 * Handler. Back and up navigation rebuild the previous screen from searchtype and the kept Intent
 * extras, then finish this one.
 */
package com.talrira.patientaid;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.talrira.patientaid.db.DataAdapter;
import com.talrira.patientaid.db.DatabaseAdapter1;
import com.talrira.patientaid.db.Drugs;
import com.talrira.patientaid.db.IdName;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;

/**
 * The launching Intent must carry a non-null "form" and "searchtype" and a "generic_id". onCreate
 * compares form without a null check, the back and up handlers compare searchtype, and both detail
 * lists are queried by generic_id.
 */
public class DrugDetails extends AppCompatActivity {

    private ExpandableListView expandableListView1;
    private CustomAdapter adapter;
    private CustomAdapter1 adapter1;
    /**
     * English detail rows for generic_id; CustomAdapter reads only element 0, so the list must
     * hold at least one row before any English section is expanded.
     */
    private ArrayList<Drugs> drugs;
    /**
     * Bengali detail rows for generic_id; an empty list hides the Bengali toggle at start, and
     * CustomAdapter1 reads only element 0.
     */
    private ArrayList<Drugs> bangladrugs;
    private ListView list;
    /**
     * True means the English list is shown; read from the "togg" preference with true as the
     * default when the key is absent.
     */
    private Boolean togg;
    TextView btnGeneric;
    private TextView txReport, txEnglish, txBangla;
    private ImageView ivStar, ivForm;
    DatabaseAdapter1 dbAdapter;
    DataAdapter dbAdap;
    private TextView tvName, tvStrength, tvForm, tvGeneric, tvCompany;
    private ExpandableListView expandableListView;
    private String brand_id, generic_id, indication_id, therapitic_id, systemic_id, first_systemic_id, first_systemic_name;
    private String generic_name, indication_name, systemic_name, company_id, company_name, brand_name;
    private String brandName, companyName, genericName, conditionName;
    private String cNameKey,searchKey;
    /**
     * searchtype chooses the back and up navigation target; nprice is the text shown under the
     * price heading, derived from price in onCreate.
     */
    private String searchtype = "", strength, form, price, packsize, nprice;
    /**
     * Set to true in onCreate only when searchtype equals "brand", ignoring case.
     */
    private boolean search = false;
    /**
     * Mirrors whether brand_id is stored as a favourite; read once in onCreate and flipped by the
     * star's touch handler.
     */
    private boolean favourite = false;
    Typeface face, awsom_face;
    private String t_class;
    private String pi, advanceSearch;
    private String mode_of_action;
    // sending complain part
    private EditText report_note;
    private TextView tvPrice;
    private Boolean isAddvirtise = false;
    /**
     * dialog lists the report reasons; dialog1 collects the note and submit action, and dismisses
     * dialog when it is created.
     */
    AlertDialog dialog, dialog1;
    /**
     * Report reasons loaded with getErrorReport("1"); the position of a clicked row indexes
     * straight into this list.
     */
    ArrayList<IdName> errorlist;
    CustomSpinnerAdapter1 errorAdapter;
    /**
     * report_id holds the chosen reason's getId1 value and email_id is refreshed from preferences
     * inside RegistrationThread; both are read on the worker thread.
     */
    String id, report_id, email_id;
    private Handler adHandler;
    private Runnable adRunnable;
    /**
     * The Handler compares msg.what with the literals 1 and 0, which match SUCCESS and FAILURE.
     */
    private static final int SUCCESS = 1;
    private static final int FAILURE = 0;
    String selectedindex = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drug_details);
        // face is applied to nearly every text view and row; awsom_face is applied only to
        // txReport, whose text is drawn as an icon glyph from that font.
        face = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        awsom_face = Typeface.createFromAsset(getAssets(), "fonts/fontawesome-webfont.ttf");
        dbAdap = new DataAdapter(this);
        bangladrugs = new ArrayList<>();
        btnGeneric = (TextView) findViewById(R.id.button1);
        Intent i = getIntent();
        // A null searchtype is tolerated here, but onBackPressed and onOptionsItemSelected call
        // equalsIgnoreCase on it without a check.
        searchtype = i.getStringExtra("searchtype");
        if (searchtype != null && searchtype.equalsIgnoreCase("brand")) {
            this.search = true;
        }
        // get analytics
        Tracker tt = ((MyApplication) getApplication())
                .getTracker(MyApplication.TrackerName.APP_TRACKER);
        tt.setScreenName("Medicine Details");
        tt.send(new HitBuilders.AppViewBuilder().build());
        selectedindex = i.getStringExtra("selectedindex");
        cNameKey = i.getStringExtra("cNameKey");
        searchKey = i.getStringExtra("searchKey");
        pi = i.getStringExtra("pi");
        company_id = i.getStringExtra("company_id");
        brand_id = i.getStringExtra("brand_id");
        generic_id = i.getStringExtra("generic_id");
        indication_id = i.getStringExtra("indication_id");
        therapitic_id = i.getStringExtra("therapitic_id");
        generic_name = i.getStringExtra("generic_name");
        indication_name = i.getStringExtra("indication_name");
        systemic_id = i.getStringExtra("systemic_id");
        systemic_name = i.getStringExtra("systemic_name");

        first_systemic_id = i.getStringExtra("first_systemic_id");
        first_systemic_name = i.getStringExtra("first_systemic_name");

        company_name = i.getStringExtra("company_name");
        brand_name = i.getStringExtra("brand_name");
        price = i.getStringExtra("price");
        strength = i.getStringExtra("strength");
        packsize = i.getStringExtra("packsize");
        form = i.getStringExtra("form");
        // packsize is replaced by a single space when absent, so later uses never see null.
        if (packsize == null) {
            packsize = " ";
        }
        // Example: price "12.50" gives nprice "12.50 BDT"; no price extra gives a single space.
        // The value appears under the "Unit Price" heading and its Bengali counterpart.
        if (price == null) {
            nprice = " ";
        } else
            nprice = price + " BDT";
        //set tool bar
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Enabling the home-as-up arrow routes its taps to onOptionsItemSelected, which navigates
        // like the back key.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Medicine details");

        // The database is open only around the two queries and is closed right after. Both lists
        // are keyed by generic_id, so every brand of one generic shows the same details.
        dbAdapter = new DatabaseAdapter1(this);
        dbAdapter.open();
        this.drugs = dbAdapter.getDrugsDetailsByGenericId(generic_id);
        bangladrugs = dbAdapter.getGenericBanglaDetailsByGenericId(generic_id);
        dbAdapter.close();
        // drugs must be non-null here, because toString is called on it directly.
        Log.i("Drugs : ", drugs.toString());
        expandableListView = (ExpandableListView) findViewById(R.id.expandableListView);
        expandableListView1 = (ExpandableListView) findViewById(R.id.expandableListView1);
        ivStar = (ImageView) findViewById(R.id.ivStar);
        ivForm = (ImageView) findViewById(R.id.ivForm);
        tvName = (TextView) findViewById(R.id.tvName);
        tvStrength = (TextView) findViewById(R.id.tvStrength);
        tvForm = (TextView) findViewById(R.id.tvForm);
        tvGeneric = (TextView) findViewById(R.id.tvGeneric);
        tvCompany = (TextView) findViewById(R.id.tvCompany);
        txBangla = (TextView) findViewById(R.id.txBangla);
        txEnglish = (TextView) findViewById(R.id.txEnglish);
        //error report code
        errorlist = new ArrayList<IdName>();
        // A separate DatabaseAdapter1 for the report flow; the click handler opens and closes it
        // around each reason lookup.
        dbAdapter = new DatabaseAdapter1(this);
        txReport = (TextView) findViewById(R.id.txReport);
        txReport.setTypeface(awsom_face);
        id = i.getStringExtra("id");

        // Report flow: a first dialog lists reasons, a click opens a second dialog with the brand
        // name, chosen reason and a note field, and Submit checks the network before starting
        // RegistrationThread.
        txReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                LayoutInflater inflater = getLayoutInflater();
                View alertLayout = inflater.inflate(R.layout.report_activity, null);
                TextView textView22 = (TextView) alertLayout.findViewById(R.id.textView22);
                ListView listView = (ListView) alertLayout.findViewById(R.id.listView);

                android.support.v7.app.AlertDialog.Builder alert = new android.support.v7.app.AlertDialog.Builder(DrugDetails.this);
                alert.setIcon(R.drawable.medicine);
                alert.setTitle("Report this entry.");
                // this is set the view from XML inside AlertDialog
                alert.setView(alertLayout);
                textView22.setTypeface(face);
                // The reason list is fetched on every tap, so each dialog shows the current table
                // contents.
                dialog = alert.create();
                dbAdapter.open();
                errorlist = dbAdapter.getErrorReport("1");
                dbAdapter.close();
                errorAdapter = new CustomSpinnerAdapter1(getApplicationContext(), R.layout.spinner_item2, R.id.txSymptom, errorlist);
                listView.setAdapter(errorAdapter);
                // The click position i indexes errorlist, which is the list the adapter was built
                // from just above.
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        LayoutInflater inflater = getLayoutInflater();
                        View alertLayout = inflater.inflate(R.layout.report_submet_activity, null);
                        TextView txName = (TextView) alertLayout.findViewById(R.id.txName);
                        TextView txError = (TextView) alertLayout.findViewById(R.id.txError);
                        report_note = (EditText) alertLayout.findViewById(R.id.etNote);
                        Button btnSubmit = (Button) alertLayout.findViewById(R.id.btnSubmit);
                        txName.setText(brand_name);
                        txError.setText(errorlist.get(i).getName());
                        // Stored in a field rather than passed along, because RegistrationThread
                        // reads report_id when it builds the request.
                        report_id = errorlist.get(i).getId1();
                        txName.setTypeface(face);
                        txError.setTypeface(face);
                        android.support.v7.app.AlertDialog.Builder alert = new android.support.v7.app.AlertDialog.Builder(DrugDetails.this);
                        alert.setIcon(R.drawable.medicine);
                        alert.setTitle("Report info");
                        // this is set the view from XML inside AlertDialog
                        alert.setView(alertLayout);
                        dialog1 = alert.create();
                        // The reason dialog is closed before the note dialog is shown, so only one
                        // report dialog is on screen at a time.
                        dialog.dismiss();
                        btnSubmit.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View arg0) {
                                // isNetwork only checks that an active network exists; the request
                                // can still fail later and is then reported through the Handler.
                                if (isNetwork()) {
                                    // The note dialog closes before the thread starts; the thread
                                    // reads report_note afterwards and posts 1 or 0 to
                                    // RegistrationThreadhandler.
                                    dialog1.dismiss();
                                    RegistrationThread rt = new RegistrationThread();
                                    rt.start();
                                } else {
                                    // With no network the note dialog stays open behind this
                                    // alert, so the user can connect and press Submit again
                                    // without retyping the note.
                                    android.app.AlertDialog.Builder alert = new android.app.AlertDialog.Builder(
                                            DrugDetails.this);

                                    alert.setTitle("No Internet Connection");
                                    alert.setMessage("Please Connect to INTERNET and send your complain report.");

                                    alert.setNegativeButton("Cancel",
                                            new DialogInterface.OnClickListener() {

                                                @Override
                                                public void onClick(
                                                        DialogInterface dialog,
                                                        int which) {
                                                    dialog.dismiss();

                                                }
                                            });
                                    alert.setPositiveButton("Settings",
                                            new DialogInterface.OnClickListener() {

                                                @Override
                                                public void onClick(
                                                        DialogInterface arg0, int arg1) {

                                                    // Opens the system wireless settings screen through
                                                    // its action string.
                                                    startActivity(new Intent(
                                                            "android.settings.WIRELESS_SETTINGS"));
                                                }
                                            });
                                    // show the alert
                                    alert.show();
                                }
                            }
                        });

                        dialog1.show();
                    }
                });
                dialog.show();
            }
        });
        // Reads "brand_name" from the Intent again; it is the same extra already held in
        // brand_name.
        tvName.setText(i.getStringExtra("brand_name"));
        tvForm.setText(form);
        tvStrength.setText(strength);
        form = i.getStringExtra("form");
        tvName.setTypeface(face);
        tvStrength.setTypeface(face);
        tvForm.setTypeface(face);

        //drug type by form name
        txEnglish.setTypeface(face);
        txBangla.setTypeface(face);
        // The image is cleared first, so a form not matched below shows no icon. Comparisons
        // ignore case, so "tablet" matches "Tablet", and "Syrup", "Suspension" and "Powder For
        // Suspension" all share the syrup icon.
        ivForm.setImageResource(android.R.color.transparent);
        if (form.equalsIgnoreCase("Tablet")) {
            ivForm.setImageResource(R.mipmap.tablet);

        } else if (form.equalsIgnoreCase("Capsule")) {
            ivForm.setImageResource(R.mipmap.capsule);

        } else if (form.equalsIgnoreCase("Ointment")) {
            ivForm.setImageResource(R.mipmap.ointment);

        } else if (form.equalsIgnoreCase("Injection")) {
            ivForm.setImageResource(R.mipmap.injection);

        } else if (form.equalsIgnoreCase("Powder For Suspension")) {
            ivForm.setImageResource(R.mipmap.syrup);

        } else if (form.equalsIgnoreCase("Syrup")) {
            ivForm.setImageResource(R.mipmap.syrup);

        } else if (form.equalsIgnoreCase("Suspension")) {
            ivForm.setImageResource(R.mipmap.syrup);

        } else if (form.equalsIgnoreCase("Gel")) {
            ivForm.setImageResource(R.mipmap.gel);

        } else if (form.equalsIgnoreCase("Paediatric Drop")) {
            ivForm.setImageResource(R.mipmap.drop);

        } else if (form.equalsIgnoreCase("Cream")) {
            ivForm.setImageResource(R.mipmap.cream);

        } else if (form.equalsIgnoreCase("Inhaler")) {
            ivForm.setImageResource(R.mipmap.inhaler);
        }
        tvGeneric.setText(generic_name);
        tvCompany.setText(i.getStringExtra("company_name"));
        tvGeneric.setTypeface(face);
        tvCompany.setTypeface(face);


        // The "PatientAid" preference file holds both the language toggle and the email_id read by
        // RegistrationThread.
        SharedPreferences prefs = getSharedPreferences("PatientAid", MODE_PRIVATE);

        togg = prefs.getBoolean("togg", true);
        // With the Bengali preference stored, Bengali is shown only if rows exist. Otherwise the
        // English list is shown with both toggle labels hidden, because there is nothing to switch
        // to.
        if (!togg) {
            if (bangladrugs.size() > 0) {
                txBangla.setVisibility(View.GONE);
                txEnglish.setVisibility(View.VISIBLE);
                expandableListView.setVisibility(View.GONE);
                expandableListView1.setVisibility(View.VISIBLE);
                adapter1 = new CustomAdapter1(this, R.layout.row_parent, R.id.tvName, details1);
                expandableListView1.setAdapter(adapter1);
                // Keeps one section open at a time: expanding group 5 after group 2 collapses 2.
                // previousGroup starts at -1, so the first expansion compares against -1.
                expandableListView1.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
                    int previousGroup = -1;

                    @Override
                    public void onGroupExpand(int groupPosition) {
                        if (groupPosition != previousGroup)
                            expandableListView1.collapseGroup(previousGroup);
                        previousGroup = groupPosition;
                    }
                });
            } else {
                txBangla.setVisibility(View.GONE);
                txEnglish.setVisibility(View.GONE);
                expandableListView.setVisibility(View.VISIBLE);
                expandableListView1.setVisibility(View.GONE);
                adapter = new CustomAdapter(this, R.layout.row_parent, R.id.tvName, details);
                expandableListView.setAdapter(adapter);
                expandableListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
                    int previousGroup = -1;

                    @Override
                    public void onGroupExpand(int groupPosition) {
                        if (groupPosition != previousGroup)
                            expandableListView.collapseGroup(previousGroup);
                        previousGroup = groupPosition;
                    }
                });
            }

        } else if (togg) {
            // English is shown; the Bengali label is offered only when Bengali rows exist, and the
            // English label stays hidden because English is already shown.
            if (bangladrugs.size() > 0) {
                txBangla.setVisibility(View.VISIBLE);
                txEnglish.setVisibility(View.GONE);
            } else {
                txBangla.setVisibility(View.GONE);
                txEnglish.setVisibility(View.GONE);
            }
            expandableListView.setVisibility(View.VISIBLE);
            expandableListView1.setVisibility(View.GONE);
            adapter = new CustomAdapter(this, R.layout.row_parent, R.id.tvName, details);
            expandableListView.setAdapter(adapter);
            expandableListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
                int previousGroup = -1;

                @Override
                public void onGroupExpand(int groupPosition) {
                    if (groupPosition != previousGroup)
                        expandableListView.collapseGroup(previousGroup);
                    previousGroup = groupPosition;
                }
            });
        }

        // Switches to Bengali and stores false with commit, which writes synchronously, so the
        // choice applies the next time this screen opens. A new adapter and listener are set on
        // every tap, which resets the expanded state.
        txBangla.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                txBangla.setVisibility(View.GONE);
                txEnglish.setVisibility(View.VISIBLE);
                expandableListView.setVisibility(View.GONE);
                expandableListView1.setVisibility(View.VISIBLE);
                SharedPreferences prefs = getSharedPreferences("PatientAid", MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putBoolean("togg", false);
                editor.commit();
                adapter1 = new CustomAdapter1(DrugDetails.this, R.layout.row_parent, R.id.tvName, details1);
                expandableListView1.setAdapter(adapter1);
                expandableListView1.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
                    int previousGroup = -1;

                    @Override
                    public void onGroupExpand(int groupPosition) {
                        if (groupPosition != previousGroup)
                            expandableListView1.collapseGroup(previousGroup);
                        previousGroup = groupPosition;
                    }
                });
            }
        });

        // Mirror of the Bengali handler: stores true, shows the English list and rebuilds its
        // adapter and accordion listener.
        txEnglish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                txBangla.setVisibility(View.VISIBLE);
                txEnglish.setVisibility(View.GONE);
                SharedPreferences prefs = getSharedPreferences("PatientAid", MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putBoolean("togg", true);
                editor.commit();
                expandableListView.setVisibility(View.VISIBLE);
                expandableListView1.setVisibility(View.GONE);
                adapter = new CustomAdapter(DrugDetails.this, R.layout.row_parent, R.id.tvName, details);
                expandableListView.setAdapter(adapter);
                expandableListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
                    int previousGroup = -1;

                    @Override
                    public void onGroupExpand(int groupPosition) {
                        if (groupPosition != previousGroup)
                            expandableListView.collapseGroup(previousGroup);
                        previousGroup = groupPosition;
                    }
                });
            }
        });

        // Opens the brand list for this generic and passes on the search context so that screen
        // can be rebuilt. finish removes this screen from the back stack.
        btnGeneric.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(DrugDetails.this, DrugByBrandSimple.class);
                i.putExtra("searchtype", searchtype);
                i.putExtra("searchKey", searchKey);
                i.putExtra("generic_id", generic_id);
                i.putExtra("generic_name", generic_name);
                i.putExtra("indication_id", indication_id);
                i.putExtra("indication_name", indication_name);
                i.putExtra("therapitic_id", therapitic_id);
                i.putExtra("systemic_id", systemic_id);
                i.putExtra("systemic_name", systemic_name);
                i.putExtra("first_systemic_id", first_systemic_id);
                i.putExtra("first_systemic_name", first_systemic_name);

                startActivity(i);
                overridePendingTransition(R.anim.left_in, R.anim.left_out);
                finish();
            }
        });

        // The star shows star_on only when the brand is already a favourite; otherwise the
        // layout's default image stays.
        dbAdap.open();
        favourite = dbAdap.isFavourite(brand_id);
        dbAdap.close();
        if (favourite) {
            ivStar.setImageDrawable(getResources().getDrawable(R.mipmap.star_on));
        }
        // The handler runs on each touch event delivered to the star and does not filter by event
        // action; it returns false, so the event is not consumed here.
        ivStar.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // On removal, the icon and favourite flag change only when DeleteFavourite reports
                // true, so a failed delete leaves the star on.
                if (favourite) {
                    dbAdap.open();
                    boolean x = dbAdap.DeleteFavourite(brand_id);
                    dbAdap.close();
                    if (x) {
                        ivStar.setImageDrawable(getResources().getDrawable(R.mipmap.star_off));
                        favourite = false;
                    }
                } else {
                    // On adding, the icon and flag change without checking a result; the row is
                    // written with both brand_id and generic_id.
                    dbAdap.open();
                    dbAdap.Update_T_FAVOURITE_DRUGS(brand_id, generic_id);
                    dbAdap.close();
                    ivStar.setImageDrawable(getResources().getDrawable(R.mipmap.star_on));
                    favourite = true;
                }
                return false;
            }
        });


    }

   /**
    * English section headings. Position i pairs with case i in CustomAdapter.getChildView; for
    * example, index 7 "Unit Price" shows nprice. The group count equals the array length, so eight
    * sections appear.
    */
   public String[] details = {"Uses", "How should I take this ?", "Not to be used in ", "Side effects",
            "Precautions & warnings", "Overdose", "Pregnancy & breastfeeding", "Unit Price"};
   /**
    * Bengali section headings, seven entries paired with cases 0 to 6 of
    * CustomAdapter1.getChildView; that adapter has no overdose section, so the order shifts from
    * index 5 on.
    */
   public String[] details1 = {"ব্যবহার সমূহ ", "আমি কি ভাবে এটা গ্রহণ করবো ? ", "যে সব ক্ষেত্রে ব্যবহার করা যাবে না ", "পার্শ্ব  প্রতিক্রিয়া ", "সতর্কতা ও সতর্কবাণী ", "গর্ভাবস্থায় ও স্তন্যদান কালে  ব্যবহার   ", "মূল্য "};


    /**
     * super.onBackPressed runs first, then the previous screen is started again with its search
     * context and this one finishes. A searchtype other than the three handled values keeps only
     * the default back behaviour.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (searchtype.equalsIgnoreCase("brand")) {
            Intent i = new Intent(DrugDetails.this, DrugBySearch.class);
            i.putExtra("searchtype", searchtype);
            i.putExtra("searchKey", searchKey);
            // DrugBySearch receives "last" as true along with the search type and key, instead of
            // the generic and category extras.
            i.putExtra("last", true);
            startActivity(i);
            overridePendingTransition(R.anim.left_in, R.anim.left_out);
            finish();
        } else if (searchtype.equalsIgnoreCase("generic")) {
            Intent i = new Intent(DrugDetails.this, DrugByBrandSimple.class);
            i.putExtra("searchtype", searchtype);
            i.putExtra("searchKey", searchKey);
            i.putExtra("generic_id", generic_id);
            i.putExtra("generic_name", generic_name);
            i.putExtra("indication_id", indication_id);
            i.putExtra("indication_name", indication_name);
            i.putExtra("therapitic_id", therapitic_id);
            i.putExtra("systemic_id", systemic_id);
            i.putExtra("systemic_name", systemic_name);
            i.putExtra("first_systemic_id", first_systemic_id);
            i.putExtra("first_systemic_name", first_systemic_name);
            startActivity(i);
            overridePendingTransition(R.anim.left_in, R.anim.left_out);
            finish();
        } else if (searchtype.equalsIgnoreCase("by_favourite")) {
            Intent i = new Intent(DrugDetails.this, DrugCost.class);
            i.putExtra("searchtype", searchtype);
            i.putExtra("searchKey", searchKey);
            i.putExtra("generic_id", generic_id);
            i.putExtra("generic_name", generic_name);
            i.putExtra("indication_id", indication_id);
            i.putExtra("indication_name", indication_name);
            i.putExtra("therapitic_id", therapitic_id);
            i.putExtra("systemic_id", systemic_id);
            i.putExtra("systemic_name", systemic_name);
            i.putExtra("first_systemic_id", first_systemic_id);
            i.putExtra("first_systemic_name", first_systemic_name);
            startActivity(i);
            overridePendingTransition(R.anim.left_in, R.anim.left_out);
            finish();
        }
    }

    /**
     * Every menu item, including the up arrow, takes the same route as the back key. The method
     * returns false in every branch.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle presses on the action bar items
        if (searchtype.equalsIgnoreCase("brand")) {
            Intent i = new Intent(DrugDetails.this, DrugBySearch.class);
            i.putExtra("searchtype", searchtype);
            i.putExtra("searchKey", searchKey);
            i.putExtra("last", true);
            startActivity(i);
            overridePendingTransition(R.anim.left_in, R.anim.left_out);
            finish();
        } else if (searchtype.equalsIgnoreCase("generic")) {
            Intent i = new Intent(DrugDetails.this, DrugByBrandSimple.class);
            i.putExtra("searchtype", searchtype);
            i.putExtra("searchKey", searchKey);
            i.putExtra("generic_id", generic_id);
            i.putExtra("generic_name", generic_name);
            i.putExtra("indication_id", indication_id);
            i.putExtra("indication_name", indication_name);
            i.putExtra("therapitic_id", therapitic_id);
            i.putExtra("systemic_id", systemic_id);
            i.putExtra("systemic_name", systemic_name);
            i.putExtra("first_systemic_id", first_systemic_id);
            i.putExtra("first_systemic_name", first_systemic_name);
            startActivity(i);
            overridePendingTransition(R.anim.left_in, R.anim.left_out);
            finish();
        } else if (searchtype.equalsIgnoreCase("by_favourite")) {
            Intent i = new Intent(DrugDetails.this, DrugCost.class);
            i.putExtra("searchtype", searchtype);
            i.putExtra("searchKey", searchKey);
            i.putExtra("generic_id", generic_id);
            i.putExtra("generic_name", generic_name);
            i.putExtra("indication_id", indication_id);
            i.putExtra("indication_name", indication_name);
            i.putExtra("therapitic_id", therapitic_id);
            i.putExtra("systemic_id", systemic_id);
            i.putExtra("systemic_name", systemic_name);
            i.putExtra("first_systemic_id", first_systemic_id);
            i.putExtra("first_systemic_name", first_systemic_name);
            startActivity(i);
            overridePendingTransition(R.anim.left_in, R.anim.left_out);
            finish();
        }
        return false;
    }

    /**
     * Expandable adapter for the English details: each heading in lists is a group with exactly
     * one child. The child's text is chosen by group position from drugs element 0. getGroup and
     * getChild return null and the ids are all 0, so the list works by position alone.
     */
    class CustomAdapter extends BaseExpandableListAdapter {

        String[] lists;
        Context context;

        /**
         * Only the heading array is kept; the row layouts are chosen inside getGroupView and
         * getChildView.
         */
        public CustomAdapter(Activity context, int movielistlayout, int tvmoviename, String[] details) {

            this.lists = details;
            this.context = context;

        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return null;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return 0;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition,
                                 boolean isLastChild, View convertView, ViewGroup parent) {
            Log.i("positions : ", "groupPosition:" + groupPosition + " childPosition:" + childPosition);
            View v = convertView;
            // A recycled row is reused when given; otherwise row_childname_details is inflated
            // without attaching it to parent.
            if (convertView == null) {
                LayoutInflater vi = (LayoutInflater) getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE);
                v = vi.inflate(R.layout.row_childname_details,
                        parent, false);
            }

            TextView tvName = (TextView) v.findViewById(R.id.tvName);

            // Group position picks the field: 0 uses indication, 2 contraindication, 3 side
            // effects, 4 precautions, 5 overdose, 6 pregnancy category, and 7 the price. Case 1
            // shows fixed dosing advice rather than data.
            switch (groupPosition) {
                case 0:
                    // drugs.get(0) requires at least one English row for this generic.
                    tvName.setText(drugs.get(0).getIndication());
                    tvName.setTypeface(face);
                    break;
                case 1:
                    tvName.setText("The dose prescribed will vary from person to person."+
                            "Take this medication exactly as it was prescribed for you."+
                            "Follow the directions on your prescription.");
                    tvName.setTypeface(face);
                    break;
                case 2:
                    tvName.setText(drugs.get(0).getContra_indication());
                    tvName.setTypeface(face);
                    break;
                case 3:
                    tvName.setText(drugs.get(0).getSide_effect());
                    tvName.setTypeface(face);
                    break;
                case 4:
                    tvName.setText(drugs.get(0).getPrecaution());
                    tvName.setTypeface(face);
                    break;
                case 5:
                    tvName.setText(drugs.get(0).getOverdose());
                    tvName.setTypeface(face);
                    break;
                case 6:
                    // Example: category "B" is shown as "Pregnancy Category - B".
                    tvName.setText("Pregnancy Category - " + drugs.get(0).getPregnancy_category());
                    tvName.setTypeface(face);
                    break;
                case 7:
                    // Leading spaces indent the price; nprice already carries the " BDT" suffix or
                    // is a single space.
                    tvName.setText("            " + nprice);
                    tvName.setTypeface(face);
                    break;
                default:
                    break;
            }

            return v;
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // Every group has exactly one child, the text block filled in getChildView.
            return 1;
        }

        @Override
        public Object getGroup(int groupPosition) {
            return null;
        }

        @Override
        public int getGroupCount() {
            // One group per heading, so the array's length sets the number of sections.
            return lists.length;
        }

        @Override
        public long getGroupId(int groupPosition) {
            return 0;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded,
                                 View convertView, ViewGroup parent) {
            View v = convertView;
            if (convertView == null) {
                LayoutInflater vi = (LayoutInflater) getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE);
                v = vi.inflate(R.layout.row_parent,
                        parent, false);
            }
            // The group row shows the heading at this position in the typeface shared across the
            // screen.
            TextView tvName = (TextView) v.findViewById(R.id.tvName);
            tvName.setText(lists[groupPosition]);
            tvName.setTypeface(face);
            return v;
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }

    }

    /**
     * Bengali counterpart of CustomAdapter. It uses bangladrugs element 0 and the details1
     * headings, and it has seven cases with no overdose section.
     */
    class CustomAdapter1 extends BaseExpandableListAdapter {

        String[] lists;
        Context context;

        public CustomAdapter1(Activity context, int movielistlayout, int tvmoviename, String[] details) {

            this.lists = details;
            this.context = context;

        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return null;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return 0;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition,
                                 boolean isLastChild, View convertView, ViewGroup parent) {
            Log.i("positions : ", "groupPosition:" + groupPosition + " childPosition:" + childPosition);
            View v = convertView;
            if (convertView == null) {
                LayoutInflater vi = (LayoutInflater) getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE);
                v = vi.inflate(R.layout.row_childname_details,
                        parent, false);
            }

            TextView tvName = (TextView) v.findViewById(R.id.tvName);

            switch (groupPosition) {
                case 0:
                    // bangladrugs.get(0) requires at least one Bengali row; onCreate shows this
                    // list only when the list is non-empty.
                    tvName.setText(bangladrugs.get(0).getIndication());
                    tvName.setTypeface(face);
                    break;
                case 1:
                    // Case 1 shows fixed Bengali dosing advice rather than database text.
                    tvName.setText("বিভিন্ন কারনে ওষুধের মাত্রার তারতম্য হতে পারে। এই ওষুধ আপনার জন্য ডাক্তার যেভাবে নির্দেশিত করেছেন ঠিক সেভাবে গ্রহণ করুন। আপনার প্রেসক্রিপশনের নির্দেশাবলী অনুসরণ করুন। ");
                    tvName.setTypeface(face);
                    break;
                case 2:
                    tvName.setText(bangladrugs.get(0).getContra_indication());
                    tvName.setTypeface(face);
                    break;
                case 3:
                    tvName.setText(bangladrugs.get(0).getSide_effect());
                    tvName.setTypeface(face);
                    break;
                case 4:
                    tvName.setText(bangladrugs.get(0).getPrecaution());
                    tvName.setTypeface(face);
                    break;
                case 5:
                    // Unlike the English adapter, the pregnancy category is shown with no label
                    // prefix.
                    tvName.setText(bangladrugs.get(0).getPregnancy_category());
                    tvName.setTypeface(face);
                    break;
                case 6:
                    // Price under the seventh Bengali heading, indented with the same leading
                    // spaces as the English row.
                    tvName.setText("            " + nprice);
                    tvName.setTypeface(face);
                    break;
                default:
                    break;
            }

            return v;
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            return 1;
        }

        @Override
        public Object getGroup(int groupPosition) {
            return null;
        }

        @Override
        public int getGroupCount() {
            return lists.length;
        }

        @Override
        public long getGroupId(int groupPosition) {
            return 0;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded,
                                 View convertView, ViewGroup parent) {
            View v = convertView;
            if (convertView == null) {
                LayoutInflater vi = (LayoutInflater) getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE);
                v = vi.inflate(R.layout.row_parent,
                        parent, false);
            }
            TextView tvName = (TextView) v.findViewById(R.id.tvName);
            tvName.setText(lists[groupPosition]);
            tvName.setTypeface(face);

            return v;
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }

    }

    //check the net connectivity
    private boolean isNetwork() {
        // Returns true whenever the system reports an active network; getActiveNetworkInfo returns
        // null when there is none, and this check does not ask whether it is connected.
        ConnectivityManager cm = (ConnectivityManager) getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null;
        return isConnected;
    }

    // Send complain to server
    class RegistrationThread extends Thread {

        public void run() {
            // The stored email is used when present; otherwise email_id keeps its current value,
            // which may be null.
            SharedPreferences prefs = getSharedPreferences(
                    "PatientAid", MODE_PRIVATE);
            email_id = prefs.getString(
                    "email_id", email_id);

            HttpURLConnection client = null;

            // Only the email and note pass through encodeParam; report_id and brand_id are
            // inserted as they stand.
            String REQUEST_URL = "https://reports.example/report/?report_id="
                    + report_id + "&entry_type_id=" + "1"
                    + "&entry_id=" + brand_id
                    + "&user=" + encodeParam(email_id) + "&note=" + encodeParam(report_note.getText().toString());
            // Encoded values carry no spaces, so this replaces spaces left only in report_id or
            // brand_id.
            REQUEST_URL = REQUEST_URL.replace(" ", "%20");
            BufferedReader r = null;
            try {
                URL url = new URL(REQUEST_URL);
                client = (HttpURLConnection) url.openConnection();
                // getResponseCode sends the request; any status other than 200 is reported as
                // failure without reading the body.
                if (client.getResponseCode() != 200) {
                    RegistrationThreadhandler.sendEmptyMessage(0);
                } else {
                    r = new BufferedReader(new InputStreamReader(client.getInputStream()));
                    String l = null;
                    boolean ok = false;
                    // The whole body is scanned line by line as plain text with no JSON parsing.
                    // Example: a line {"success":"true"} sets ok, but {"success": "true"} with a
                    // space after the colon does not.
                    while (((l = r.readLine()) != null)) {
                        if (l.contains("\"success\":\"true\"")) {
                            ok = true;
                        }
                    }
                    RegistrationThreadhandler.sendEmptyMessage(ok ? 1 : 0);

                }
            } catch (MalformedURLException e) {
                // URL and I/O errors are logged and reported as a failure, so the retry message
                // appears.
                e.printStackTrace();
                RegistrationThreadhandler.sendEmptyMessage(0);
            } catch (IOException e) {
                e.printStackTrace();
                RegistrationThreadhandler.sendEmptyMessage(0);
            } finally {
                // The connection is disconnected and the reader closed on every path, including
                // after an exception.
                if (client != null) {
                    client.disconnect();
                }
                if (r != null) {
                    try {
                        r.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        // user text must not be able to add or change query parameters
        private String encodeParam(String value) {
            try {
                return URLEncoder.encode(String.valueOf(value), "UTF-8").replace("+", "%20");
            } catch (UnsupportedEncodingException e) {
                // UTF-8 is always supported on Java platforms, so this fallback returning the raw
                // text is not expected to run.
                return String.valueOf(value);
            }
        }
    }

    /**
     * Created while the activity is constructed on the main thread, so the Handler binds to the
     * main looper and can show dialogs. Only what 1 gives the thanks dialog; any other value gives
     * the retry message.
     */
    Handler RegistrationThreadhandler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                AlertDialog alertDialog;
                alertDialog = new AlertDialog.Builder(DrugDetails.this).create();
                alertDialog.setTitle("PatientAid");
                alertDialog.setMessage("Thanks for your complain");
                alertDialog.setButton(DialogInterface.BUTTON_NEUTRAL, "OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                alertDialog.show();
            } else {
                AlertDialog alertDialog;
                alertDialog = new AlertDialog.Builder(DrugDetails.this).create();
                alertDialog.setTitle("PatientAid");
                alertDialog.setMessage("Complain are not send .Please try again");
                alertDialog.setButton(DialogInterface.BUTTON_NEUTRAL, "OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                alertDialog.show();
            }
        }
    };

    // custom Spinner adapter
    class CustomSpinnerAdapter1 extends ArrayAdapter<IdName> {
        ArrayList<IdName> lists;
        Context context;

        public CustomSpinnerAdapter1(Context context, int movielistlayout, int tvmoviename, ArrayList<IdName> details) {
            super(context, movielistlayout, tvmoviename, details);
            this.lists = details;
            this.context = context;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View v = convertView;
            if (convertView == null) {
                LayoutInflater vi = (LayoutInflater) context.getSystemService(Context
                        .LAYOUT_INFLATER_SERVICE);
                // Recycled rows are reused; new ones inflate spinner_item2 using the context
                // passed in, which is the application context.
                v = vi.inflate(R.layout.spinner_item2, parent, false);
            }
            TextView tvName = (TextView) v.findViewById(R.id.txSymptom);

            IdName i = lists.get(position);
            // A reason whose id is empty has its label hidden and no text set; getId must not
            // return null, or isEmpty would throw.
            if (i.getId() == "" || i.getId().isEmpty()) {
                tvName.setVisibility(View.GONE);
            } else {
                tvName.setText(i.getName());
            }
            // The shared Roboto typeface is applied to every row, hidden or not.
            tvName.setTypeface(face);
            return v;
        }
    }


}
