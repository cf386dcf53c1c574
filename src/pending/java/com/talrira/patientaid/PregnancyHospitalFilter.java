/*
 * Finds maternity hospitals in a local database either by a typed name or by a district and area
 * filter, lists them in an indexed list, and opens PregnancyHospitalDetails with the chosen row's
 * fields as extras before finishing. onCreate rebuilds the screen state from intent extras, runs
 * the startup queries those extras call for, then wires the listeners. The district and area
 * pickers do not update the screen in place; they restart this activity with new extras. The
 * shared click counter is raised by the search button and decides whether back and the up arrow
 * finish the screen or restore the form.
 */
package com.talrira.patientaid;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SectionIndexer;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.talrira.patientaid.db.DatabaseAdapter1;
import com.talrira.patientaid.db.HospitalEvent;
import com.talrira.patientaid.db.IdName;

import java.util.ArrayList;

/**
 * All screen state lives in fields shared by the anonymous listeners below. Those listeners read
 * the fields at the moment they fire, not when they are created.
 */
public class PregnancyHospitalFilter extends AppCompatActivity {
    /**
     * textView16 and textView17 act as the name and advanced tabs. Each mode switch paints the
     * active one red (#ef3f23) with white text and the other one white with black text.
     */
    TextView tvNoResult, textView16, textView17;
    private EditText district, area, etName;
    /**
     * textView18 is a LinearLayout despite its name. It appears once advanced results collapse the
     * form, and tapping it brings the form back.
     */
    LinearLayout name_layout, search_layout, textView18;
    private DatabaseAdapter1 dbAdapter;
    /**
     * Replaced wholesale by each query. Row click listeners index into this field when tapped, not
     * into a copy taken when they were set.
     */
    private ArrayList<HospitalEvent> hospitalList;
    private IndexableListView lsDoctor;
    private Animation animShow, animHide, animDown, animUp;
    Typeface face, awsom_face;
    /**
     * dist_id and a_name are the two filters handed to SearchAdvancePregnancyHospital, while
     * d_name and a_name are what the district and area fields display. searchKey holds the
     * name-search text, but the picker dialogs' filter boxes write to it too.
     */
    String searchKey, d_name, a_name, a_id, dist_id, key, empty_key, area_name;
    AlertDialog dialog;
    /**
     * idNames receives the raw rows from the database. eType backs the district picker and
     * eTypeList the area picker, each with a placeholder row placed ahead of the database rows.
     */
    private ArrayList<IdName> eType, eTypeList, idNames;
    private CustomSpinnerAdapter spinnerAdapter;
    private Button btnSearch;
    /**
     * Counts presses of the search button. The district and area pickers restart the screen
     * without a "click" extra, so a pick brings the count back to 0.
     */
    int click = 0;
    /**
     * The current hospital list adapter, rebuilt around each new hospitalList so its rows match
     * the field.
     */
    private CustomHospitalAdapter adapter;

    /**
     * Order matters here: views and extras load first, the startup queries run next, and the name
     * watcher is attached only after etName has been filled from searchKey, so restoring that text
     * does not itself fire a query.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pregnancy_hospital_filter);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Shows the toolbar's up arrow; its presses reach onOptionsItemSelected as
        // android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Maternity Hospital");


        // Sends a screen-view hit on every onCreate. Each district or area pick restarts the
        // activity, so each pick sends another hit.
        Tracker tt = ((MyApplication) getApplication()).getTracker(MyApplication.TrackerName.APP_TRACKER);
        tt.setScreenName("Maternity Hospital");
        tt.send(new HitBuilders.AppViewBuilder().build());

        /*******     Get fonts from assets folder     ************/
        face = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        // Roboto (face) is for text and the icon font (awsom_face) is for the glyph labels in
        // hospital rows. Both adapters read these fields, so they must be loaded before any
        // adapter draws.
        awsom_face = Typeface.createFromAsset(getAssets(), "fonts/fontawesome-webfont.ttf");
        // view_show and view_hide go with tab switches, slide_up collapses the form after advanced
        // results, and slide_down brings it back.
        animShow = AnimationUtils.loadAnimation(this, R.anim.view_show);
        animHide = AnimationUtils.loadAnimation(this, R.anim.view_hide);
        animDown = AnimationUtils.loadAnimation(this, R.anim.slide_down);
        animUp = AnimationUtils.loadAnimation(this, R.anim.slide_up);

        /*****      All view ids     ********/
        name_layout = (LinearLayout) findViewById(R.id.name_layout);
        search_layout = (LinearLayout) findViewById(R.id.search_layout);
        textView16 = (TextView) findViewById(R.id.textView16);
        textView17 = (TextView) findViewById(R.id.textView17);


        textView18 = (LinearLayout) findViewById(R.id.textView18);
        district = (EditText) findViewById(R.id.etDistrict);
        area = (EditText) findViewById(R.id.etArea);
        etName = (EditText) findViewById(R.id.etName);

        tvNoResult = (TextView) findViewById(R.id.tvNoResult);
        btnSearch = (Button) findViewById(R.id.btnSearch);

        // Its fast-scroll index comes from CustomHospitalAdapter, which implements SectionIndexer.
        lsDoctor = (IndexableListView) findViewById(R.id.listView);

        textView16.setTypeface(face);
        textView17.setTypeface(face);

        tvNoResult.setTypeface(face);


        // One adapter object serves every query; each caller opens it just before its query and
        // closes it after.
        dbAdapter = new DatabaseAdapter1(this);
        hospitalList = new ArrayList<>();


        Intent i = getIntent();
        // A missing extra comes back as null, and the branches below treat null as "not given".
        // Example: an intent carrying only empty_key leaves dist_id, a_name and searchKey null, so
        // only the empty_key branch runs.
        dist_id = i.getStringExtra("dist_id");
        d_name = i.getStringExtra("d_name");
        a_id = i.getStringExtra("a_id");
        a_name = i.getStringExtra("a_name");
        // Only "1" triggers the advanced startup query below; that comparison ignores case.
        key = i.getStringExtra("key");

        searchKey = i.getStringExtra("searchKey");
        // Falls back to the field's current value, 0, when the caller sends no "click" extra.
        click = i.getIntExtra("click", click);

        empty_key = i.getStringExtra("empty_key");

        /***    Search By Name Layout    ********/
        textView16.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Switches to the name tab: the form, the search button, the results list and the
                // reopen bar are hidden, and the name field is shown.
                name_layout.setVisibility(View.VISIBLE);
                name_layout.startAnimation(animShow);
                search_layout.setVisibility(View.GONE);
                search_layout.startAnimation(animHide);
                btnSearch.setVisibility(View.GONE);
                textView16.setBackgroundColor(Color.parseColor("#ef3f23"));
                textView16.setTextColor(Color.parseColor("#ffffff"));
                textView17.setBackgroundColor(Color.parseColor("#ffffff"));
                textView17.setTextColor(Color.parseColor("#000000"));
                btnSearch.startAnimation(animHide);
                lsDoctor.setVisibility(View.GONE);
                textView18.setVisibility(View.GONE);
                textView18.startAnimation(animHide);
                // Clearing the field fires the name-search watcher, which shows tvNoResult for
                // empty text; the next line hides it again, so keep this order.
                etName.setText("");
                tvNoResult.setVisibility(View.GONE);
                // Reset after the watcher has already set it to an empty string, so the startup
                // name-search branch sees null on later reads.
                searchKey = null;
            }
        });
        /***    Advance Search Layout    ********/
        textView17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches to the advanced tab and clears what the previous mode left on screen.
                name_layout.setVisibility(View.GONE);
                name_layout.startAnimation(animHide);
                search_layout.setVisibility(View.VISIBLE);
                search_layout.startAnimation(animShow);
                btnSearch.setVisibility(View.VISIBLE);
                btnSearch.startAnimation(animShow);
                textView16.setBackgroundColor(Color.parseColor("#ffffff"));
                textView16.setTextColor(Color.parseColor("#000000"));
                textView17.setBackgroundColor(Color.parseColor("#ef3f23"));
                textView17.setTextColor(Color.parseColor("#ffffff"));
                tvNoResult.setVisibility(View.GONE);
                lsDoctor.setVisibility(View.GONE);

                textView18.setVisibility(View.GONE);
                textView18.startAnimation(animHide);


                // Empties the district and area fields on screen.
                district.setText("");
                area.setText("");
                tvNoResult.setVisibility(View.GONE);
                // The extras are read again here to overwrite the stored district and area names
                // when switching to the advanced tab.
                Intent i = getIntent();
                dist_id = i.getStringExtra("");
                d_name = i.getStringExtra("");
                a_id = i.getStringExtra("");
                a_name = i.getStringExtra("");
            }
        });
        /******* Show Advance search layout again ************/
        textView18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reopens the collapsed form with the slide-down animation and hides the current
                // results, so the filters can be changed and the search pressed again.
                search_layout.setVisibility(View.VISIBLE);
                search_layout.startAnimation(animDown);
                btnSearch.setVisibility(View.VISIBLE);
                btnSearch.startAnimation(animDown);
                textView18.setVisibility(View.GONE);
                textView18.startAnimation(animHide);
                textView16.setVisibility(View.VISIBLE);
                textView16.startAnimation(animShow);

                lsDoctor.setVisibility(View.GONE);
            }
        });

        /***    Search By Name     ********/
        if (searchKey != null && !searchKey.isEmpty()) {
            // Startup name search for a non-empty searchKey extra: the name tab is made active and
            // the query is run again for that text.
            name_layout.setVisibility(View.VISIBLE);
            search_layout.setVisibility(View.GONE);
            search_layout.startAnimation(animHide);
            btnSearch.setVisibility(View.GONE);

            textView17.setBackgroundColor(Color.parseColor("#ffffff"));
            textView17.setTextColor(Color.parseColor("#000000"));
            textView16.setBackgroundColor(Color.parseColor("#ef3f23"));
            textView16.setTextColor(Color.parseColor("#ffffff"));
            btnSearch.startAnimation(animHide);
            textView18.setVisibility(View.GONE);
            textView18.startAnimation(animHide);


            // The database is opened only around each query and closed straight after it.
            dbAdapter.open();
            // Only the name text goes to this query; district and area play no part.
            hospitalList = dbAdapter.searchPregnancyHospital(searchKey);
            dbAdapter.close();

            // With no matches the list keeps its layout visibility and only the no-result label is
            // shown.
            if (hospitalList.size() > 0) {
                // The adapter wraps hospitalList itself, so the rows shown and the list the click
                // listener reads are one object.
                adapter = new CustomHospitalAdapter(getApplicationContext(), R.layout.hospital_list, R.id.tvName, hospitalList);
                lsDoctor.setAdapter(adapter);
                lsDoctor.setVisibility(View.VISIBLE);
                lsDoctor.setFastScrollEnabled(true);

                lsDoctor.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> l, View v, int pos, long arg3) {
                        Intent intent = new Intent();
                        // CLEAR_TOP, together with finish() below, keeps this filter screen from
                        // staying on the back stack beneath the details screen.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        // The current search state goes along with the row's fields. "key" is "1"
                        // for startup and advanced results and "2" for rows picked from live name
                        // typing.
                        intent.putExtra("searchKey", searchKey);
                        intent.putExtra("key", "1");
                        // Reads the hospitalList field at click time. The field and the adapter
                        // are always replaced together, so pos always indexes the rows on screen.
                        intent.putExtra("id", hospitalList.get(pos).getId());
                        intent.putExtra("name", hospitalList.get(pos).getName());
                        intent.putExtra("type", hospitalList.get(pos).getType());
                        intent.putExtra("specialty", hospitalList.get(pos).getSpecialty());
                        intent.putExtra("phone", hospitalList.get(pos).getPhone());
                        intent.putExtra("address", hospitalList.get(pos).getAddress());
                        intent.putExtra("district", hospitalList.get(pos).getDistrict());
                        intent.putExtra("area", hospitalList.get(pos).getArea());
                        intent.putExtra("web", hospitalList.get(pos).getWeb());
                        // setClass sets the target after the extras are added, and startActivity
                        // receives the intent it returns.
                        startActivity(intent.setClass(PregnancyHospitalFilter.this, PregnancyHospitalDetails.class));
                        overridePendingTransition(R.anim.right_in, R.anim.right_out);
                        finish();
                    }
                });

            } else {
                tvNoResult.setVisibility(View.VISIBLE);

            }
        }
        // setText(null) shows an empty field, so absent extras leave these fields blank.
        district.setText(d_name);
        area.setText(a_name);
        etName.setText(searchKey);

        // Places the cursor after the restored text. A null searchKey leaves the field empty,
        // giving length 0.
        etName.setSelection(etName.getText().length());


        etName.setTypeface(face);
        district.setTypeface(face);
        area.setTypeface(face);

        /***    Advance Search     ********/
        if (key != null && !key.isEmpty() && key.equalsIgnoreCase("1")) {
            // At least one filter must be present; otherwise no advanced query is run and the form
            // stays as it is.
            if ((dist_id != null && !dist_id.isEmpty()) || (a_name != null && !a_name.isEmpty())) {
                // Runs only for key "1" with at least one filter. Both filters are passed exactly
                // as they arrived, so a null stands for a filter that was not supplied.
                dbAdapter.open();
                hospitalList = dbAdapter.SearchAdvancePregnancyHospital(dist_id, a_name);
                dbAdapter.close();

                if (hospitalList.size() > 0) {
                    adapter = new CustomHospitalAdapter(getApplicationContext(), R.layout.hospital_list, R.id.tvName, hospitalList);
                    lsDoctor.setAdapter(adapter);
                    lsDoctor.setVisibility(View.VISIBLE);
                    lsDoctor.setFastScrollEnabled(true);
                    // Results collapse the form upward, show textView18 so the form can be
                    // reopened, and mark the advanced tab as active.
                    search_layout.setVisibility(View.GONE);
                    search_layout.startAnimation(animUp);
                    btnSearch.setVisibility(View.GONE);
                    textView18.setVisibility(View.VISIBLE);
                    textView16.setBackgroundColor(Color.parseColor("#ffffff"));
                    textView16.setTextColor(Color.parseColor("#000000"));
                    textView17.setBackgroundColor(Color.parseColor("#ef3f23"));
                    textView17.setTextColor(Color.parseColor("#ffffff"));

                    lsDoctor.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> l, View v, int pos, long arg3) {
                            Intent intent = new Intent();
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            // This path also carries the district id, area name and district name,
                            // so the filter state travels with the chosen hospital; a_id is not
                            // sent.
                            intent.putExtra("searchKey", searchKey);
                            intent.putExtra("key", "1");
                            intent.putExtra("dist_id", dist_id);
                            intent.putExtra("a_name", a_name);
                            intent.putExtra("d_name", d_name);
                            intent.putExtra("id", hospitalList.get(pos).getId());
                            intent.putExtra("name", hospitalList.get(pos).getName());
                            intent.putExtra("type", hospitalList.get(pos).getType());
                            intent.putExtra("specialty", hospitalList.get(pos).getSpecialty());
                            intent.putExtra("phone", hospitalList.get(pos).getPhone());
                            intent.putExtra("address", hospitalList.get(pos).getAddress());
                            intent.putExtra("district", hospitalList.get(pos).getDistrict());
                            intent.putExtra("area", hospitalList.get(pos).getArea());
                            intent.putExtra("web", hospitalList.get(pos).getWeb());
                            startActivity(intent.setClass(PregnancyHospitalFilter.this, PregnancyHospitalDetails.class));
                            overridePendingTransition(R.anim.right_in, R.anim.right_out);
                            finish();
                        }
                    });

                } else {
                    // No match leaves the list hidden and the no-result label visible.
                    tvNoResult.setVisibility(View.VISIBLE);

                }
            }

        }

        // Runs only when the screen was opened with no district, area or name, and with the
        // literal "empty_key" marker. It then queries with no district given.
        if ((dist_id == null && a_name == null && searchKey == null) && (empty_key != null && !empty_key.isEmpty())) {
            // The marker must equal the exact string "empty_key". This check is case-sensitive,
            // unlike the key check above.
            if (empty_key.equals("empty_key")) {

                if (dist_id == null && area_name == null) {
                    dbAdapter.open();
                    // The area filter here is the area_name field, not a_name; dist_id is null on
                    // this path.
                    hospitalList = dbAdapter.SearchAdvancePregnancyHospital(dist_id, area_name);
                    dbAdapter.close();

                    // The success path matches the advanced one: the list is shown, the form
                    // collapsed and the reopen bar shown.
                    if (hospitalList.size() > 0) {
                        adapter = new CustomHospitalAdapter(getApplicationContext(), R.layout.hospital_list, R.id.tvName, hospitalList);
                        lsDoctor.setAdapter(adapter);
                        lsDoctor.setVisibility(View.VISIBLE);
                        lsDoctor.setFastScrollEnabled(true);
                        search_layout.setVisibility(View.GONE);
                        search_layout.startAnimation(animUp);
                        btnSearch.setVisibility(View.GONE);
                        textView18.setVisibility(View.VISIBLE);
                        textView16.setBackgroundColor(Color.parseColor("#ffffff"));
                        textView16.setTextColor(Color.parseColor("#000000"));
                        textView17.setBackgroundColor(Color.parseColor("#ef3f23"));
                        textView17.setTextColor(Color.parseColor("#ffffff"));

                        lsDoctor.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> l, View v, int pos, long arg3) {
                                Intent intent = new Intent();
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.putExtra("searchKey", searchKey);
                                intent.putExtra("key", "1");
                                intent.putExtra("dist_id", dist_id);
                                intent.putExtra("a_name", a_name);
                                intent.putExtra("d_name", d_name);
                                intent.putExtra("id", hospitalList.get(pos).getId());
                                intent.putExtra("name", hospitalList.get(pos).getName());
                                intent.putExtra("type", hospitalList.get(pos).getType());
                                intent.putExtra("specialty", hospitalList.get(pos).getSpecialty());
                                intent.putExtra("phone", hospitalList.get(pos).getPhone());
                                intent.putExtra("address", hospitalList.get(pos).getAddress());
                                intent.putExtra("district", hospitalList.get(pos).getDistrict());
                                intent.putExtra("area", hospitalList.get(pos).getArea());
                                intent.putExtra("web", hospitalList.get(pos).getWeb());
                                startActivity(intent.setClass(PregnancyHospitalFilter.this, PregnancyHospitalDetails.class));
                                overridePendingTransition(R.anim.right_in, R.anim.right_out);
                                finish();
                            }
                        });

                    } else {
                        tvNoResult.setVisibility(View.VISIBLE);

                    }
                }
            }
        }

        /*********   Search by Name     *******/
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke runs a fresh database query. The adapter and its row listener
                // are rebuilt from the result.
                searchKey = s.toString();
                // equalsIgnoreCase("") matches only the empty string, so any typed character, even
                // a space, runs a query.
                if (!searchKey.equalsIgnoreCase("")) {
                    // The list is made visible before the query and is hidden again below if
                    // nothing matches.
                    lsDoctor.setVisibility(View.VISIBLE);
                    tvNoResult.setVisibility(View.GONE);
                    dbAdapter.open();
                    // Each call replaces hospitalList, which the row listener set below then
                    // reads.
                    hospitalList = dbAdapter.searchPregnancyHospital(searchKey);
                    dbAdapter.close();
                    if (hospitalList.size() > 0) {
                        adapter = new CustomHospitalAdapter(getApplicationContext(), R.layout.hospital_list, R.id.tvName, hospitalList);
                        lsDoctor.setAdapter(adapter);
                        lsDoctor.setFastScrollEnabled(true);
                        lsDoctor.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> l, View v, int pos, long arg3) {
                                Intent intent = new Intent();
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.putExtra("searchKey", searchKey);
                                intent.putExtra("key", "2");
                                intent.putExtra("id", hospitalList.get(pos).getId());
                                intent.putExtra("name", hospitalList.get(pos).getName());
                                intent.putExtra("type", hospitalList.get(pos).getType());
                                intent.putExtra("specialty", hospitalList.get(pos).getSpecialty());
                                intent.putExtra("phone", hospitalList.get(pos).getPhone());
                                intent.putExtra("address", hospitalList.get(pos).getAddress());
                                intent.putExtra("district", hospitalList.get(pos).getDistrict());
                                intent.putExtra("area", hospitalList.get(pos).getArea());
                                intent.putExtra("web", hospitalList.get(pos).getWeb());
                                startActivity(intent.setClass(PregnancyHospitalFilter.this, PregnancyHospitalDetails.class));
                                overridePendingTransition(R.anim.right_in, R.anim.right_out);
                                finish();
                            }
                        });

                    } else {
                        // With no match the previous adapter stays on the list, but the list
                        // itself is hidden.
                        tvNoResult.setVisibility(View.VISIBLE);
                        lsDoctor.setVisibility(View.GONE);
                    }

                } else {
                    // Empty text counts as no result: the list is hidden and the no-result label
                    // is shown.
                    tvNoResult.setVisibility(View.VISIBLE);
                    lsDoctor.setVisibility(View.GONE);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        /***        District List Dialog     ********/
        district.setFocusable(false);
        // Focus was turned off above, so the field takes no typing, and a tap opens this picker
        // dialog instead.
        district.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LayoutInflater inflater = getLayoutInflater();
                // Inflated without a parent because the dialog becomes the view's container
                // through setView.
                View alertLayout = inflater.inflate(R.layout.doctor_activity1, null);

                // These are the dialog's own views. This tvNoResult shadows the activity field of
                // the same name and only affects the dialog.
                final EditText etSearch = (EditText) alertLayout.findViewById(R.id.etSearch);
                final TextView tvNoResult = (TextView) alertLayout.findViewById(R.id.tvNoResult);

                final ListView list = (ListView) alertLayout.findViewById(R.id.listView);


                AlertDialog.Builder alert = new AlertDialog.Builder(PregnancyHospitalFilter.this);

                alert.setIcon(R.mipmap.ic_launcher);
                alert.setTitle("District List");

                alert.setView(alertLayout);

                // The built dialog is kept in the shared dialog field, which the area picker also
                // writes.
                dialog = alert.create();

                idNames = new ArrayList<>();
                eType = new ArrayList<>();
                dbAdapter.open();

                // The full district list, loaded each time the picker opens.
                idNames = dbAdapter.getMotherHospitalDistrict();
                dbAdapter.close();

                // The placeholder always sits at index 0, ahead of the district rows loaded from
                // the database.
                IdName in1 = new IdName("0", "Any District");

                eType.add(in1);

                // Copies the database rows after the placeholder. Example: three districts give
                // eType four rows, with "Any District" (id "0") at index 0 and the first district
                // at index 1.
                for (int q = 0; q < idNames.size(); q++) {
                    eType.add(idNames.get(q));
                }
                spinnerAdapter = new CustomSpinnerAdapter(PregnancyHospitalFilter.this, R.layout.alart_list, R.id.tvName, eType);
                list.setAdapter(spinnerAdapter);

                etSearch.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Writes the activity's searchKey field, the same one the name search and
                        // the row click listeners use.
                        searchKey = s.toString();
                        // Clearing the box runs no query, so the list keeps the last filtered
                        // rows.
                        if (!searchKey.equalsIgnoreCase("")) {

                            dbAdapter.open();
                            // The filtered list takes eType's place. The placeholder is added only
                            // to the unfiltered list built above, so a filtered view shows no "Any
                            // District" row.
                            eType = dbAdapter.getSearchMotherHospitalDistrict(searchKey);


                            // On a match a new adapter is set over the filtered rows; otherwise
                            // the list hides and the dialog's label shows.
                            if (eType.size() > 0) {
                                list.setVisibility(View.VISIBLE);
                                tvNoResult.setVisibility(View.GONE);

                                spinnerAdapter = new CustomSpinnerAdapter(PregnancyHospitalFilter.this, R.layout.alart_list, R.id.tvName, eType);
                                list.setAdapter(spinnerAdapter);
                                dbAdapter.close();

                            } else {
                                tvNoResult.setVisibility(View.VISIBLE);
                                list.setVisibility(View.GONE);
                            }

                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                });

                // Any row, the placeholder included, restarts the screen. Choosing "Any District"
                // sends dist_id "0", which the search button later turns into null.
                list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Picking a district restarts this screen with the new district and
                        // finishes the current one, so onCreate rebuilds all state from extras.
                        // a_id is not carried over; a_name is.
                        Intent ii = new Intent(PregnancyHospitalFilter.this, PregnancyHospitalFilter.class);
                        // Reads eType at click time. After filtering, eType is the filtered list,
                        // so position refers to the rows currently shown.
                        ii.putExtra("dist_id", eType.get(position).getId());
                        ii.putExtra("d_name", eType.get(position).getName());
                        ii.putExtra("a_name", a_name);

                        startActivity(ii);
                        finish();
                    }
                });
                // The dialog is shown only after its list, filter watcher and row listener are in
                // place.
                dialog.show();

            }
        });

        /***        Area List Dialog     ********/
        area.setFocusable(false);
        area.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LayoutInflater inflater = getLayoutInflater();
                // Same dialog layout as the district picker, with its own title and data.
                View alertLayout = inflater.inflate(R.layout.doctor_activity1, null);

                final EditText etSearch = (EditText) alertLayout.findViewById(R.id.etSearch);
                final TextView tvNoResult = (TextView) alertLayout.findViewById(R.id.tvNoResult);

                final ListView list = (ListView) alertLayout.findViewById(R.id.listView);


                AlertDialog.Builder alert = new AlertDialog.Builder(PregnancyHospitalFilter.this);

                alert.setIcon(R.mipmap.ic_launcher);
                alert.setTitle("Area List");

                alert.setView(alertLayout);

                dialog = alert.create();
                // Areas are listed per district, so without a district id the picker is not opened
                // and a toast asks for one.
                if (dist_id != null) {
                    idNames = new ArrayList<>();
                    eTypeList = new ArrayList<>();
                    dbAdapter.open();

                    // Loads only the areas of the selected district; dist_id is the id stored by
                    // the last district pick.
                    idNames = dbAdapter.getPregnancyHospitalArea(dist_id);
                    dbAdapter.close();

                    // The placeholder is always the first row, ahead of the areas of the selected
                    // district.
                    IdName in1 = new IdName("0", "Any Area");
                    eTypeList.add(in1);

                    // Example: a district with two areas gives eTypeList three rows, with "Any
                    // Area" (id "0") first.
                    for (int q = 0; q < idNames.size(); q++) {
                        eTypeList.add(idNames.get(q));
                    }
                    spinnerAdapter = new CustomSpinnerAdapter(PregnancyHospitalFilter.this, R.layout.alart_list, R.id.tvName, eTypeList);
                    list.setAdapter(spinnerAdapter);

                    etSearch.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            // This filter also writes the shared searchKey field.
                            searchKey = s.toString();
                            if (!searchKey.equalsIgnoreCase("")) {

                                dbAdapter.open();
                                // The filter text is matched within the selected district, since
                                // dist_id goes along with it.
                                eTypeList = dbAdapter.searchPregnancyHospitalArea(dist_id, searchKey);


                                if (eTypeList.size() > 0) {
                                    list.setVisibility(View.VISIBLE);
                                    tvNoResult.setVisibility(View.GONE);

                                    spinnerAdapter = new CustomSpinnerAdapter(PregnancyHospitalFilter.this, R.layout.alart_list, R.id.tvName, eTypeList);
                                    list.setAdapter(spinnerAdapter);
                                    dbAdapter.close();

                                } else {
                                    tvNoResult.setVisibility(View.VISIBLE);
                                    list.setVisibility(View.GONE);
                                }

                            }
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                        }
                    });

                    // Choosing the placeholder sends a_name "Any Area", which the search button
                    // turns into null before it queries.
                    list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // An area pick also restarts the screen. It carries dist_id and d_name
                            // along so the district stays selected and the area picker still
                            // works.
                            Intent ii = new Intent(PregnancyHospitalFilter.this, PregnancyHospitalFilter.class);
                            // Reads eTypeList at click time, which the filter replaces, so the
                            // index matches the displayed rows.
                            ii.putExtra("a_id", eTypeList.get(position).getId());
                            ii.putExtra("a_name", eTypeList.get(position).getName());
                            ii.putExtra("d_name", d_name);
                            ii.putExtra("dist_id", dist_id);

                            startActivity(ii);
                            finish();
                        }
                    });
                    dialog.show();

                } else {
                    // Shown whenever dist_id is null, for example on a start with no district
                    // extra.
                    Toast.makeText(getApplicationContext(),
                            "Please select district", Toast.LENGTH_SHORT).show();
                }
            }
        });
        /********    On Click Search Button      *******/
        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each search press raises click. The back and home handlers use it to choose
                // between finishing and restoring the search form.
                click = click + 1;

                // "0" is the id of the "Any District" row added to the picker, so that choice is
                // not passed to the query as a district id.
                if (dist_id != null && !dist_id.isEmpty() && dist_id.equalsIgnoreCase("0")) {
                    dist_id = null;
                }
                // "Any Area" is the name of the placeholder row at the top of the area picker. It
                // is cleared in the same way so it is not sent as a real area.
                if (a_name != null && !a_name.isEmpty() && a_name.equalsIgnoreCase("Any Area")) {
                    a_name = null;
                }


                // Both placeholders are cleared on the fields themselves, before the query.
                // Example: with "Any District" chosen and no area, the call becomes
                // SearchAdvancePregnancyHospital(null, null); since dist_id is now null, a later
                // tap on the area field shows the district toast.
                dbAdapter.open();
                hospitalList = dbAdapter.SearchAdvancePregnancyHospital(dist_id, a_name);
                dbAdapter.close();

                // On success the form collapses and textView18 appears; click was raised above
                // whether or not any rows came back.
                if (hospitalList.size() > 0) {
                    adapter = new CustomHospitalAdapter(getApplicationContext(), R.layout.hospital_list, R.id.tvName, hospitalList);
                    lsDoctor.setAdapter(adapter);
                    lsDoctor.setFastScrollEnabled(true);
                    search_layout.setVisibility(View.GONE);
                    search_layout.startAnimation(animUp);
                    btnSearch.setVisibility(View.GONE);
                    textView18.setVisibility(View.VISIBLE);
                    textView16.setBackgroundColor(Color.parseColor("#ffffff"));
                    textView16.setTextColor(Color.parseColor("#000000"));
                    textView17.setBackgroundColor(Color.parseColor("#ef3f23"));
                    textView17.setTextColor(Color.parseColor("#ffffff"));
                    lsDoctor.setVisibility(View.VISIBLE);

                    lsDoctor.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> l, View v, int pos, long arg3) {
                            Intent intent = new Intent();
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            // searchKey holds the last value written to it, which may come from a
                            // picker's filter box as well as from the name field.
                            intent.putExtra("searchKey", searchKey);
                            intent.putExtra("key", "1");
                            intent.putExtra("dist_id", dist_id);
                            intent.putExtra("a_name", a_name);
                            intent.putExtra("d_name", d_name);
                            intent.putExtra("id", hospitalList.get(pos).getId());
                            intent.putExtra("name", hospitalList.get(pos).getName());
                            intent.putExtra("type", hospitalList.get(pos).getType());
                            intent.putExtra("specialty", hospitalList.get(pos).getSpecialty());
                            intent.putExtra("phone", hospitalList.get(pos).getPhone());
                            intent.putExtra("address", hospitalList.get(pos).getAddress());
                            intent.putExtra("district", hospitalList.get(pos).getDistrict());
                            intent.putExtra("area", hospitalList.get(pos).getArea());
                            intent.putExtra("web", hospitalList.get(pos).getWeb());
                            startActivity(intent.setClass(PregnancyHospitalFilter.this, PregnancyHospitalDetails.class));
                            overridePendingTransition(R.anim.right_in, R.anim.right_out);
                            finish();
                        }
                    });

                } else {
                    // The form stays open on no match, so the filters can be changed and the
                    // search pressed again, raising click further.
                    tvNoResult.setVisibility(View.VISIBLE);

                }
            }
        });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is examined; other keys go straight to the return below.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 0 means no search was run here, so back leaves the screen. 1 restores the advanced
            // search form and raises click to 2, so the next back finishes. 2 or more finishes.
            if (click == 0) {
                finish();
            } else if (click == 1) {
                click = click + 1;
                // Restores the advanced form views; the results list's visibility is not changed
                // here.
                name_layout.setVisibility(View.GONE);
                search_layout.setVisibility(View.VISIBLE);
                btnSearch.setVisibility(View.VISIBLE);

                textView16.setBackgroundColor(Color.parseColor("#ffffff"));
                textView16.setTextColor(Color.parseColor("#000000"));
                textView17.setBackgroundColor(Color.parseColor("#ef3f23"));
                textView17.setTextColor(Color.parseColor("#ffffff"));
                tvNoResult.setVisibility(View.GONE);
                textView18.setVisibility(View.GONE);
            } else if (click == 2) {
                finish();
            } else {
                finish();
            }
        }

        // Returns false for every key, so the key is reported as not consumed.
        return false;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Stays false unless the default branch asks the superclass.
        boolean var = false;
        switch (item.getItemId()) {

            // The toolbar up arrow follows the same click rules as the hardware back key. It
            // returns false, as var is never set on this path.
            case android.R.id.home:
                // Same rule as onKeyDown: 0 or 2 and above finish, while 1 restores the form and
                // moves the count to 2.
                if (click == 0) {
                    finish();
                } else if (click == 1) {
                    click = click + 1;
                    name_layout.setVisibility(View.GONE);
                    search_layout.setVisibility(View.VISIBLE);
                    btnSearch.setVisibility(View.VISIBLE);

                    textView16.setBackgroundColor(Color.parseColor("#ffffff"));
                    textView16.setTextColor(Color.parseColor("#000000"));
                    textView17.setBackgroundColor(Color.parseColor("#ef3f23"));
                    textView17.setTextColor(Color.parseColor("#ffffff"));
                    tvNoResult.setVisibility(View.GONE);
                    textView18.setVisibility(View.GONE);
                } else if (click == 2) {
                    finish();
                } else {
                    finish();
                }
                break;
            default: {
                // Items other than home are left to the superclass, whose result is returned.
                var = super.onOptionsItemSelected(item);
            }
        }
        return var;
    }

    /**
     * List adapter for hospital rows that also feeds the A–Z fast-scroll index of
     * IndexableListView.
     */
    class CustomHospitalAdapter extends ArrayAdapter<HospitalEvent> implements
            SectionIndexer {
        ArrayList<HospitalEvent> lists;
        Context context;

        /**
         * Index 0 is "#" for names starting with a digit; indexes 1 to 26 are A to Z. Both
         * getSections and getPositionForSection rely on this order.
         */
        private String mSections = "#ABCDEFGHIJKLMNOPQRSTUVWXYZ";

        public CustomHospitalAdapter(Context context, int resource,
                                     int textViewResourceId, ArrayList<HospitalEvent> objects) {
            super(context, resource, textViewResourceId, objects);
            // Keeps the same list object given to the base adapter, so both index the same rows.
            this.lists = objects;
            this.context = context;
        }

        /**
         * Builds one hospital row: name and area in Roboto, the two glyph labels in the icon font.
         */
        @Override
        public View getView(int position, View convertView,
                            ViewGroup parent) {
            // Reuses the recycled row when the list passes one and inflates a new row only when
            // convertView is null.
            if (convertView == null) {
                LayoutInflater vi = (LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = vi.inflate(R.layout.hospital_list, parent, false);
            }
            // Views are looked up on every bind; no holder object caches them.
            TextView tvName = (TextView) convertView.findViewById(R.id.tvName);
            TextView tvAddress = (TextView) convertView.findViewById(R.id.tvArea);

            TextView TextView01 = (TextView) convertView.findViewById(R.id.TextView01);
            TextView TextView07 = (TextView) convertView.findViewById(R.id.TextView07);

            // position comes from the list view and indexes lists directly.
            HospitalEvent d = lists.get(position);

            tvName.setText(d.getName());

            // The row's tvArea view shows the hospital's area, held in the local named tvAddress.
            tvAddress.setText(d.getArea());

            tvName.setTypeface(face);
            tvAddress.setTypeface(face);

            // These two labels use the icon font, while the name and area use Roboto.
            TextView01.setTypeface(awsom_face);
            TextView07.setTypeface(awsom_face);
            return convertView;
        }

        // Section Indexer function start

        @Override
        public int getPositionForSection(int section) {
            // Walks back from the requested section to "#" and returns the first row whose name's
            // first character matches through StringMatcher. Example: asking for "C" (3) with no C
            // names tries "B" (2), then "A" (1). If nothing matches, row 0 is used.
            for (int i = section; i >= 0; i--) {

                // For each section tried, every row is scanned from the top, so the first matching
                // row in list order wins. The cost grows with rows times sections.
                for (int j = 0; j < getCount(); j++) {

                    // Section 0 is "#", which has no single letter to compare against, so the
                    // digits are tried instead.
                    if (i == 0) {

                        // Section "#" matches names starting with a digit
                        for (int k = 0; k <= 9; k++) {

                            try {

                                // Tries each digit 0 to 9 against the name's first character; the
                                // first row that matches one of them is returned.
                                if (StringMatcher.match(
                                        String.valueOf(lists.get(j).getName()
                                                .charAt(0)), String.valueOf(k)))
                                    return j;
                            } catch (Exception exe) {
                                // An exception here ends only the digit loop for this row; the
                                // scan then goes on with the next row.
                                break;
                            }
                        }

                    } else {
                        // Sections 1 to 26 compare the name's first character with
                        // mSections.charAt(i); for example, i = 1 compares with "A".
                        if (StringMatcher.match(
                                String.valueOf(lists.get(j).getName().charAt(0)),
                                String.valueOf(mSections.charAt(i))))
                            return j;
                    }

                }

            }
            // Reached only when no row matched any section from the requested one down to "#", so
            // the list jumps to its top.
            return 0;
        }

        @Override
        public int getSectionForPosition(int position) {

            // Every position reports section 0, the "#" entry.
            return 0;
        }

        @Override
        public Object[] getSections() {
            // Gives 27 one-character labels in mSections order, e.g. index 3 is "C".
            String[] sections = new String[mSections.length()];
            // One label per character of mSections.
            for (int i = 0; i < mSections.length(); i++)
                sections[i] = String.valueOf(mSections.charAt(i));
            return sections;
        }

        // Section Indexer function end

    }

    /**
     * Adapter for the district and area pickers. The plain row and the drop-down row use the same
     * layout and font.
     */
    class CustomSpinnerAdapter extends ArrayAdapter<IdName> {
        ArrayList<IdName> lists;
        Context context;

        public CustomSpinnerAdapter(Context context, int resource,
                                    int textViewResourceId, ArrayList<IdName> objects) {
            super(context, resource, textViewResourceId, objects);
            this.lists = objects;
            this.context = context;
        }

        /**
         * Drop-down rows are built the same way as getView's rows: reuse the recycled view or
         * inflate spinner_item, then set the name in Roboto.
         */
        @Override
        public View getDropDownView(int position, View convertView,
                                    ViewGroup parent) {
            if (convertView == null) {
                LayoutInflater vi = (LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = vi.inflate(R.layout.spinner_item, parent, false);
            }
            // txSymptom is the text view inside spinner_item that shows the IdName's name.
            TextView tvName = (TextView) convertView.findViewById(R.id.txSymptom);

            IdName i = lists.get(position);

            tvName.setText(i.getName());

            tvName.setTypeface(face);

            return convertView;
        }

        /**
         * Plain rows in the district and area picker lists come from here.
         */
        @Override
        public View getView(int position, View convertView,
                            ViewGroup parent) {
            if (convertView == null) {
                LayoutInflater vi = (LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = vi.inflate(R.layout.spinner_item, parent, false);
            }
            TextView tvName = (TextView) convertView.findViewById(R.id.txSymptom);

            IdName i = lists.get(position);

            tvName.setText(i.getName());

            tvName.setTypeface(face);
            return convertView;
        }
    }

}
