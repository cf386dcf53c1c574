/*
 * Screen for finding diagnostic centers in one of two ways: a live search by name, or a district
 * and area chosen from dialog lists and then run with the search button. Choosing a district or
 * area does not query at once; it restarts this same activity with the choice in intent extras,
 * and onCreate reads those extras to refill the fields and decide which query, if any, to run on
 * arrival. Every query fills the shared diagnosticsList field, which backs the results list;
 * tapping a row opens DiagnosticDetailsActivity with that row's fields and the current search
 * context. The click field counts search-button presses, and the back key and the toolbar home
 * button both use it to decide whether to return to the form or to close the screen.
 */
package com.talrira.patientaid;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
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

import analytics.AnalyticsTracker;
import com.talrira.patientaid.activities.db.IdName;
import com.talrira.patientaid.app.core.database.DatabaseAdapter;
import com.talrira.patientaid.db.Diagnostic;

import com.talrira.patientaid.activities.IndexableListView;
import com.talrira.patientaid.activities.utils.TextHelper;

import java.util.ArrayList;

public class DiagnosticFilter extends AppCompatActivity {
    /**
     * idNames holds the raw rows from the district or area query; eType is the district choice
     * list and eTypeList the area choice list, each built from idNames with an "Any" entry placed
     * first.
     */
    private ArrayList<IdName> idNames, eTypeList;
    private ArrayList<IdName> eType;
    private EditText district, area, etName;
    private Button btnSearch;
    private TextView tvNoResult;
    /**
     * Filled from intent extras in onCreate, so each may be null. dist_id and a_name are the two
     * filter values passed to SearchAdvanceDiagnostic, d_name is only shown in the district field,
     * and key and empty_key select which automatic search onCreate runs.
     */
    String area_name, dist_id, a_id, a_name, key, d_name, empty_key;
    /**
     * The one results list shared by the name search and the district/area search; each path
     * replaces its adapter and its item-click listener.
     */
    private IndexableListView lsAmbulance;
    Typeface face,awsom_face;
    AlertDialog dialog;
    private DatabaseAdapter dbAdapter;
    private CustomSpinnerAdapter spinnerAdapter;
    /**
     * Loaded once in onCreate and reused by every click handler that shows, hides or slides the
     * form and the results.
     */
    private Animation animShow, animHide, animDown, animUp;
    /**
     * name_layout holds the name field and search_layout holds the district and area fields; the
     * two tab views textView16 and textView17 switch between them.
     */
    LinearLayout name_layout, search_layout;
    TextView textView16, textView17;
    LinearLayout textView18;
    String searchKey;
    private CustomDiagnosticAdapter adapter;
    /**
     * Item-click listeners read this field when a row is tapped, not when the listener is made, so
     * a row index always refers to the list from the most recent query, which is also the list the
     * current adapter shows.
     */
    private ArrayList<Diagnostic> diagnosticsList;
    /**
     * Number of search-button presses, read by onKeyDown and onOptionsItemSelected; it starts from
     * the "click" extra and is 0 when that extra is absent.
     */
    int click = 0;

    /**
     * Wires up every view and listener, then runs at most the searches selected by the extras: a
     * name search when searchKey is non-empty, a district/area search when key is "1", and an
     * unfiltered search when empty_key is "empty_key" and nothing else was passed.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);setContentView(R.layout.activity_diagnostic_filter);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Diagnostic Center");
        // ---------google analytics--------//
        AnalyticsTracker.INSTANCE.trackScreen("Diagnostic");
        // ---------google analytics End--------//
        face = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        awsom_face = Typeface.createFromAsset(getAssets(), "fonts/fontawesome-webfont.ttf");
        animShow = AnimationUtils.loadAnimation(this, R.anim.view_show);
        animHide = AnimationUtils.loadAnimation(this, R.anim.view_hide);
        animDown = AnimationUtils.loadAnimation(this, R.anim.slide_down);
        animUp = AnimationUtils.loadAnimation(this, R.anim.slide_up);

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
        lsAmbulance = (IndexableListView) findViewById(R.id.listView);
        textView16.setTypeface(face);
        textView17.setTypeface(face);
        tvNoResult.setTypeface(face);

        // Every query below is wrapped in openDatabase and closeDatabase on this one adapter
        // instance.
        dbAdapter = new DatabaseAdapter(this);
        diagnosticsList = new ArrayList<>();
        Intent i = getIntent();
        dist_id = i.getStringExtra("dist_id");
        d_name = i.getStringExtra("d_name");
        a_id = i.getStringExtra("a_id");
        a_name = i.getStringExtra("a_name");
        key = i.getStringExtra("key");
        searchKey = i.getStringExtra("searchKey");
        // Keeps the search count across a restart when the caller passes it; otherwise the current
        // value 0 is the default.
        click = i.getIntExtra("click", click);
        empty_key = i.getStringExtra("empty_key");

        // Switches to the name tab: shows the name field, hides the district/area form, the search
        // button and any results, and clears the text.
        textView16.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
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
                lsAmbulance.setVisibility(View.GONE);
                textView18.setVisibility(View.GONE);
                textView18.startAnimation(animHide);
                // By the time this runs the name watcher is attached, so clearing the text fires
                // it with an empty string, which shows tvNoResult and sets searchKey to "".
                etName.setText("");
                // Must follow setText, because the watcher has just made tvNoResult visible;
                // searchKey is then reset from "" to null.
                tvNoResult.setVisibility(View.GONE);
                searchKey = null;
            }
        });
        // Switches to the district/area tab: shows the form and the search button, hides results,
        // and clears both fields and the stored filter values.
        textView17.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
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
                lsAmbulance.setVisibility(View.GONE);
                textView18.setVisibility(View.GONE);
                textView18.startAnimation(animHide);
                district.setText("");
                area.setText("");
                tvNoResult.setVisibility(View.GONE);

                Intent i = getIntent();
                dist_id = i.getStringExtra("");
                d_name = i.getStringExtra("");
                a_id = i.getStringExtra("");
                a_name = i.getStringExtra("");
            }
        });
        // textView18 appears only after a district/area search has shown results; tapping it
        // slides the form and search button back down and hides the list.
        textView18.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                search_layout.setVisibility(View.VISIBLE);
                search_layout.startAnimation(animDown);
                btnSearch.setVisibility(View.VISIBLE);
                btnSearch.startAnimation(animDown);
                textView18.setVisibility(View.GONE);
                textView18.startAnimation(animHide);
                textView16.setVisibility(View.VISIBLE);
                textView16.startAnimation(animShow);
                lsAmbulance.setVisibility(View.GONE);
            }
        });

        // Name-search arrival mode: shows the name tab selected and runs the name query at once
        // with the passed key.
        if (searchKey != null && !searchKey.isEmpty()) {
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

            dbAdapter.openDatabase();
            diagnosticsList = dbAdapter.searchDiagonistic(searchKey);
            dbAdapter.closeDatabase();
            // An empty result leaves the list hidden and shows only the no-result text.
            if (diagnosticsList.size() > 0) {
                adapter = new CustomDiagnosticAdapter(getApplicationContext(), R.layout.diagmostic_list, R.id.tvName, diagnosticsList);
                lsAmbulance.setAdapter(adapter);
                lsAmbulance.setVisibility(View.VISIBLE);
                lsAmbulance.setFastScrollEnabled(true);
                // Rows from a name search pass key "2" and the search text, with no district or
                // area values, so the next screen can tell which search produced the row.
                lsAmbulance.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    public void onItemClick(AdapterView<?> l, View v, int pos, long id) {
                        Intent intent = new Intent();
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("searchKey", searchKey);
                        intent.putExtra("key", "2");
                        intent.putExtra("id", diagnosticsList.get(pos).getId());
                        intent.putExtra("name", diagnosticsList.get(pos).getName());
                        intent.putExtra("category", diagnosticsList.get(pos).getCategory());
                        intent.putExtra("specialty", diagnosticsList.get(pos).getSpecialty());
                        intent.putExtra("available_investigations", diagnosticsList.get(pos).getAvailable_investigations());
                        intent.putExtra("phone", diagnosticsList.get(pos).getPhone());
                        intent.putExtra("address", diagnosticsList.get(pos).getAddress());
                        intent.putExtra("area", diagnosticsList.get(pos).getArea());
                        intent.putExtra("web", diagnosticsList.get(pos).getWeb());
                        intent.putExtra("district", diagnosticsList.get(pos).getDistrict());
                        // The explicit class replaces any target on the intent; finishing right
                        // after the start removes this instance, so a later return comes back
                        // through a new launch with these extras.
                        startActivity(intent.setClass(DiagnosticFilter.this, DiagnosticDetailsActivity.class));
                        overridePendingTransition(R.anim.right_in, R.anim.right_out);
                        finish();
                    }
                });
            } else {
                tvNoResult.setVisibility(View.VISIBLE);
            }
        }
        // The name watcher is not attached until later in onCreate, so prefilling etName with
        // searchKey here does not run a second search.
        district.setText(d_name);
        area.setText(a_name);
        etName.setText(searchKey);
        // Puts the cursor after the prefilled text so typing continues from the end.
        etName.setSelection(etName.getText().length());
        etName.setTypeface(face);
        district.setTypeface(face);
        area.setTypeface(face);
        // ------district and area not null---------//
        if (key != null && !key.isEmpty() && key.equalsIgnoreCase("1")) {
            if ((dist_id != null && !dist_id.isEmpty()) || (a_name != null && !a_name.isEmpty())) {
                dbAdapter.openDatabase();
                // dist_id and a_name are passed as they arrived; unlike the search button, this
                // path does not turn "0" or "Any Area" into null.
                diagnosticsList = dbAdapter.SearchAdvanceDiagnostic(dist_id, a_name);
                dbAdapter.closeDatabase();
                // On results it collapses the form upward, shows textView18 to reopen it, and
                // marks the district/area tab as selected.
                if (diagnosticsList.size() > 0) {
                    adapter = new CustomDiagnosticAdapter(getApplicationContext(), R.layout.diagmostic_list, R.id.tvName, diagnosticsList);
                    lsAmbulance.setAdapter(adapter);
                    lsAmbulance.setVisibility(View.VISIBLE);
                    lsAmbulance.setFastScrollEnabled(true);
                    search_layout.setVisibility(View.GONE);
                    search_layout.startAnimation(animUp);
                    btnSearch.setVisibility(View.GONE);
                    textView18.setVisibility(View.VISIBLE);
                    textView16.setBackgroundColor(Color.parseColor("#ffffff"));
                    textView16.setTextColor(Color.parseColor("#000000"));
                    textView17.setBackgroundColor(Color.parseColor("#ef3f23"));
                    textView17.setTextColor(Color.parseColor("#ffffff"));
                    // Rows from a district/area search pass key "1" together with dist_id, a_name
                    // and d_name, which is what lets this mode rebuild the same list when the
                    // activity is launched again with them.
                    lsAmbulance.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        public void onItemClick(AdapterView<?> l, View v, int pos, long id) {
                            Intent intent = new Intent();
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra("searchKey", searchKey);
                            intent.putExtra("key", "1");
                            intent.putExtra("dist_id", dist_id);
                            intent.putExtra("a_name", a_name);
                            intent.putExtra("d_name", d_name);
                            intent.putExtra("id", diagnosticsList.get(pos).getId());
                            intent.putExtra("name", diagnosticsList.get(pos).getName());
                            intent.putExtra("category", diagnosticsList.get(pos).getCategory());
                            intent.putExtra("specialty", diagnosticsList.get(pos).getSpecialty());
                            intent.putExtra("available_investigations", diagnosticsList.get(pos).getAvailable_investigations());
                            intent.putExtra("phone", diagnosticsList.get(pos).getPhone());
                            intent.putExtra("address", diagnosticsList.get(pos).getAddress());
                            intent.putExtra("area", diagnosticsList.get(pos).getArea());
                            intent.putExtra("web", diagnosticsList.get(pos).getWeb());
                            intent.putExtra("district", diagnosticsList.get(pos).getDistrict());
                            startActivity(intent.setClass(DiagnosticFilter.this, DiagnosticDetailsActivity.class));
                            overridePendingTransition(R.anim.right_in, R.anim.right_out);
                            finish();
                        }
                    });
                } else {
                    tvNoResult.setVisibility(View.VISIBLE);
                }

            }
        }
        // ------ all field  null---------//
        if (dist_id == null && a_name == null && searchKey == null && empty_key != null && !empty_key.isEmpty()) {
            // The outer test already makes dist_id null, so only the exact "empty_key" match
            // decides this branch.
            if (empty_key.equals("empty_key") && (dist_id == null || area_name == null)) {
                dbAdapter.openDatabase();
                // Both arguments are null here, which is the same call the search button makes for
                // "Any District" with "Any Area".
                diagnosticsList = dbAdapter.SearchAdvanceDiagnostic(dist_id, a_name);
                dbAdapter.closeDatabase();
                if (diagnosticsList.size() > 0) {
                    adapter = new CustomDiagnosticAdapter(getApplicationContext(), R.layout.diagmostic_list, R.id.tvName, diagnosticsList);
                    lsAmbulance.setAdapter(adapter);
                    lsAmbulance.setFastScrollEnabled(true);
                    lsAmbulance.setVisibility(View.VISIBLE);
                    search_layout.setVisibility(View.GONE);
                    search_layout.startAnimation(animUp);
                    btnSearch.setVisibility(View.GONE);
                    textView18.setVisibility(View.VISIBLE);
                    textView16.setBackgroundColor(Color.parseColor("#ffffff"));
                    textView16.setTextColor(Color.parseColor("#000000"));
                    textView17.setBackgroundColor(Color.parseColor("#ef3f23"));
                    textView17.setTextColor(Color.parseColor("#ffffff"));
                    lsAmbulance.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        public void onItemClick(AdapterView<?> l, View v, int pos, long id) {
                            Intent intent = new Intent();
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra("searchKey", searchKey);
                            intent.putExtra("key", "1");
                            intent.putExtra("dist_id", dist_id);
                            intent.putExtra("a_name", a_name);
                            intent.putExtra("d_name", d_name);
                            intent.putExtra("id", diagnosticsList.get(pos).getId());
                            intent.putExtra("name", diagnosticsList.get(pos).getName());
                            intent.putExtra("category", diagnosticsList.get(pos).getCategory());
                            intent.putExtra("specialty", diagnosticsList.get(pos).getSpecialty());
                            intent.putExtra("available_investigations", diagnosticsList.get(pos).getAvailable_investigations());
                            intent.putExtra("phone", diagnosticsList.get(pos).getPhone());
                            intent.putExtra("address", diagnosticsList.get(pos).getAddress());
                            intent.putExtra("area", diagnosticsList.get(pos).getArea());
                            intent.putExtra("web", diagnosticsList.get(pos).getWeb());
                            intent.putExtra("district", diagnosticsList.get(pos).getDistrict());
                            startActivity(intent.setClass(DiagnosticFilter.this, DiagnosticDetailsActivity.class));
                            overridePendingTransition(R.anim.right_in, R.anim.right_out);
                            finish();
                        }
                    });
                } else {
                    tvNoResult.setVisibility(View.VISIBLE);
                }

            }

        }
        // Live name search: every change to the name text replaces searchKey and runs a new query,
        // so each keystroke means one database open, query and close.
        etName.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                searchKey = s.toString();
                // Empty text clears the results and shows the no-result text instead of querying.
                if (searchKey.equalsIgnoreCase("")) {
                    tvNoResult.setVisibility(View.VISIBLE);
                    lsAmbulance.setVisibility(View.GONE);
                } else {
                    // The list is shown before the query; if the query returns nothing, the else
                    // branch hides it again.
                    lsAmbulance.setVisibility(View.VISIBLE);
                    tvNoResult.setVisibility(View.GONE);
                    dbAdapter.openDatabase();
                    diagnosticsList = dbAdapter.searchDiagonistic(searchKey);
                    dbAdapter.closeDatabase();
                    if (diagnosticsList.size() > 0) {
                        adapter = new CustomDiagnosticAdapter(getApplicationContext(), R.layout.diagmostic_list, R.id.tvName, diagnosticsList);
                        lsAmbulance.setAdapter(adapter);
                        lsAmbulance.setFastScrollEnabled(true);
                        // Same row hand-off as the name-search arrival mode: key "2" plus the
                        // current searchKey.
                        lsAmbulance.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            public void onItemClick(AdapterView<?> l, View v, int pos, long id) {
                                Intent intent = new Intent();
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.putExtra("searchKey", searchKey);
                                intent.putExtra("key", "2");
                                intent.putExtra("id", diagnosticsList.get(pos).getId());
                                intent.putExtra("name", diagnosticsList.get(pos).getName());
                                intent.putExtra("category", diagnosticsList.get(pos).getCategory());
                                intent.putExtra("specialty", diagnosticsList.get(pos).getSpecialty());
                                intent.putExtra("available_investigations", diagnosticsList.get(pos).getAvailable_investigations());
                                intent.putExtra("phone", diagnosticsList.get(pos).getPhone());
                                intent.putExtra("address", diagnosticsList.get(pos).getAddress());
                                intent.putExtra("area", diagnosticsList.get(pos).getArea());
                                intent.putExtra("web", diagnosticsList.get(pos).getWeb());
                                intent.putExtra("district", diagnosticsList.get(pos).getDistrict());
                                startActivity(intent.setClass(DiagnosticFilter.this, DiagnosticDetailsActivity.class));
                                overridePendingTransition(R.anim.right_in, R.anim.right_out);
                                finish();
                            }
                        });
                    } else {
                        tvNoResult.setVisibility(View.VISIBLE);
                        lsAmbulance.setVisibility(View.GONE);
                    }
                }
            }
        });
        // Not focusable, so a tap reaches the click listener and opens the district dialog instead
        // of the keyboard.
        district.setFocusable(false);
        district.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Each tap inflates a fresh dialog layout, so the dialog's own etSearch,
                // tvNoResult and list are new every time; this local tvNoResult hides the activity
                // field of the same name.
                View alertLayout = getLayoutInflater().inflate(R.layout.doctor_activity1, null);
                final EditText etSearch = (EditText) alertLayout.findViewById(R.id.etSearch);
                final TextView tvNoResult = (TextView) alertLayout.findViewById(R.id.tvNoResult);
                final ListView list = (ListView) alertLayout.findViewById(R.id.listView);
                final AlertDialog.Builder alert = new AlertDialog.Builder(DiagnosticFilter.this);
                alert.setIcon(R.mipmap.ic_launcher);
                alert.setTitle("District List");
                alert.setView(alertLayout);
                dialog = alert.create();

                // The list is rebuilt on each open: "Any District" with id "0" goes first, then
                // every queried district, so with 3 districts eType has 4 entries and row i + 1 is
                // idNames row i.
                idNames = new ArrayList<IdName>();
                eType = new ArrayList<IdName>();
                dbAdapter.openDatabase();
                idNames = dbAdapter.getDiagnosticDistrict();
                dbAdapter.closeDatabase();
                IdName in1 = new IdName("0", "Any District");
                eType.add(in1);
                for (int q = 0; q < idNames.size(); q++) {
                    eType.add(idNames.get(q));
                }
                spinnerAdapter = new CustomSpinnerAdapter(DiagnosticFilter.this, R.layout.alart_list, R.id.tvName, eType);
                list.setAdapter(spinnerAdapter);

                // Filters districts as the user types. It writes into the activity's searchKey
                // field, the same field the name search uses, and replaces eType with the filtered
                // result, which has no "Any District" entry added.
                etSearch.addTextChangedListener(new TextWatcher() {
                    public void afterTextChanged(Editable s) {
                    }
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        searchKey = s.toString();
                        // Clearing the filter text runs no query, so the last filtered list stays
                        // on screen.
                        if (!searchKey.equalsIgnoreCase("")) {
                            dbAdapter.openDatabase();
                            eType = dbAdapter.getSearchDiagnosticDistrict(searchKey);
                            if (eType.size() > 0) {
                                list.setVisibility(View.VISIBLE);
                                tvNoResult.setVisibility(View.GONE);
                                spinnerAdapter = new CustomSpinnerAdapter(DiagnosticFilter.this, R.layout.alart_list, R.id.tvName, eType);
                                list.setAdapter(spinnerAdapter);
                                dbAdapter.closeDatabase();
                            } else {
                                tvNoResult.setVisibility(View.VISIBLE);
                                list.setVisibility(View.GONE);
                            }
                        }
                    }
                });
                // Reads eType at tap time, so the position refers to whichever list is showing,
                // full or filtered. The restart carries the chosen district and keeps the current
                // a_name, but passes no key, searchKey or empty_key, so onCreate runs no query
                // until Search is pressed.
                list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Intent ii = new Intent(DiagnosticFilter.this, DiagnosticFilter.class);
                        ii.putExtra("dist_id", eType.get(position).getId());
                        ii.putExtra("d_name", eType.get(position).getName());
                        ii.putExtra("a_name", a_name);
                        startActivity(ii);
                        finish();
                    }
                });
                dialog.show();
            }
        });
        // Not focusable for the same reason as the district field: a tap opens the area dialog.
        area.setFocusable(false);
        area.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                View alertLayout = getLayoutInflater().inflate(R.layout.doctor_activity1, null);
                final EditText etSearch = (EditText) alertLayout.findViewById(R.id.etSearch);
                final TextView tvNoResult = (TextView) alertLayout.findViewById(R.id.tvNoResult);
                final ListView list = (ListView) alertLayout.findViewById(R.id.listView);
                final AlertDialog.Builder alert = new AlertDialog.Builder(DiagnosticFilter.this);
                alert.setIcon(R.mipmap.ic_launcher);
                alert.setTitle("Area List");
                alert.setView(alertLayout);
                dialog = alert.create();
                // Areas are listed only for a chosen district; any non-null dist_id, including "0"
                // from "Any District", passes this test.
                if (dist_id != null) {
                    idNames = new ArrayList<IdName>();
                    eTypeList = new ArrayList<IdName>();
                    dbAdapter.openDatabase();
                    idNames = dbAdapter.getDiagnosticArea(dist_id);
                    dbAdapter.closeDatabase();
                    // Same layout as the district list: "Any Area" with id "0" first, then the
                    // queried areas, so row i + 1 is idNames row i.
                    IdName in1 = new IdName("0", "Any Area");
                    eTypeList.add(in1);
                    for (int q = 0; q < idNames.size(); q++) {
                        eTypeList.add(idNames.get(q));
                    }
                    spinnerAdapter = new CustomSpinnerAdapter(DiagnosticFilter.this, R.layout.alart_list, R.id.tvName, eTypeList);
                    list.setAdapter(spinnerAdapter);

                    // Filters areas within dist_id as the user types; like the district filter, it
                    // overwrites searchKey, and the filtered eTypeList has no "Any Area" entry.
                    etSearch.addTextChangedListener(new TextWatcher() {
                        public void afterTextChanged(Editable s) {
                        }
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            searchKey = s.toString();
                            if (!searchKey.equalsIgnoreCase("")) {
                                dbAdapter.openDatabase();
                                eTypeList = dbAdapter.searchDiagnosticArea(dist_id, searchKey);
                                if (eTypeList.size() > 0) {
                                    list.setVisibility(View.VISIBLE);
                                    tvNoResult.setVisibility(View.GONE);
                                    spinnerAdapter = new CustomSpinnerAdapter(DiagnosticFilter.this, R.layout.alart_list, R.id.tvName, eTypeList);
                                    list.setAdapter(spinnerAdapter);
                                    dbAdapter.closeDatabase();
                                } else {
                                    tvNoResult.setVisibility(View.VISIBLE);
                                    list.setVisibility(View.GONE);
                                }
                            }
                        }
                    });
                    // Restarts with the chosen area's id and name and carries over the current
                    // district id and name so that both fields refill on arrival. No key extra is
                    // passed, so the search still waits for the button.
                    list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            Intent ii = new Intent(DiagnosticFilter.this, DiagnosticFilter.class);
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
                    Toast.makeText(getApplicationContext(), "Please select district", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Runs the district/area query. "Any" choices become null, which means no filter: for
        // example, dist_id "0" and a_name "Any Area" become SearchAdvanceDiagnostic(null, null).
        btnSearch.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Counted before the query, so a search that finds nothing still counts for the
                // back-key logic.
                click = click + 1;
                // Only the district id is checked here, because "Any District" is the entry whose
                // id is "0".
                if ((dist_id != null && !dist_id.isEmpty()) && dist_id.equalsIgnoreCase("0")) {
                    dist_id = null;
                }
                // The area is matched by its display name, because a_name, not a_id, is the value
                // sent to the query.
                if ((a_name != null && !a_name.isEmpty()) && a_name.equalsIgnoreCase("Any Area")) {
                    a_name = null;
                }
                dbAdapter.openDatabase();
                diagnosticsList = dbAdapter.SearchAdvanceDiagnostic(dist_id, a_name);
                dbAdapter.closeDatabase();
                // On results the form collapses upward, the search button hides, and textView18
                // appears so the form can be reopened.
                if (diagnosticsList.size() > 0) {
                    adapter = new CustomDiagnosticAdapter(getApplicationContext(), R.layout.diagmostic_list, R.id.tvName, diagnosticsList);
                    lsAmbulance.setAdapter(adapter);
                    lsAmbulance.setFastScrollEnabled(true);
                    search_layout.setVisibility(View.GONE);
                    search_layout.startAnimation(animUp);
                    btnSearch.setVisibility(View.GONE);
                    textView18.setVisibility(View.VISIBLE);
                    lsAmbulance.setVisibility(View.VISIBLE);
                    textView16.setBackgroundColor(Color.parseColor("#ffffff"));
                    textView16.setTextColor(Color.parseColor("#000000"));
                    textView17.setBackgroundColor(Color.parseColor("#ef3f23"));
                    textView17.setTextColor(Color.parseColor("#ffffff"));
                    // Rows pass key "1" with the filter values after the "Any" entries have become
                    // null, so a new launch with these extras treats them as unfiltered.
                    lsAmbulance.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        public void onItemClick(AdapterView<?> l, View v, int pos, long id) {
                            Intent intent = new Intent();
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra("searchKey", searchKey);
                            intent.putExtra("key", "1");
                            intent.putExtra("dist_id", dist_id);
                            intent.putExtra("a_name", a_name);
                            intent.putExtra("d_name", d_name);
                            intent.putExtra("id", diagnosticsList.get(pos).getId());
                            intent.putExtra("name", diagnosticsList.get(pos).getName());
                            intent.putExtra("category", diagnosticsList.get(pos).getCategory());
                            intent.putExtra("specialty", diagnosticsList.get(pos).getSpecialty());
                            intent.putExtra("available_investigations", diagnosticsList.get(pos).getAvailable_investigations());
                            intent.putExtra("phone", diagnosticsList.get(pos).getPhone());
                            intent.putExtra("address", diagnosticsList.get(pos).getAddress());
                            intent.putExtra("area", diagnosticsList.get(pos).getArea());
                            intent.putExtra("web", diagnosticsList.get(pos).getWeb());
                            intent.putExtra("district", diagnosticsList.get(pos).getDistrict());
                            startActivity(intent.setClass(DiagnosticFilter.this, DiagnosticDetailsActivity.class));
                            overridePendingTransition(R.anim.right_in, R.anim.right_out);
                            finish();
                        }
                    });
                } else {
                    tvNoResult.setVisibility(View.VISIBLE);
                }

            }
        });
    }

    /**
     * After exactly one search press, the first back press returns to the district/area form and
     * raises click to 2, so the next back press closes the screen; with 0 or 2 or more presses,
     * back closes the screen at once. For example, one search followed by two back presses shows
     * the form, then finishes.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (click == 0) {
                finish();
            } else if (click == 1) {
                // Raising the count is what stops a second back press from re-showing the form.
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
        }
        return false;
    }

    /**
     * The toolbar up arrow uses the same click rules as the back key, so both leave the screen the
     * same way.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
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
                return false;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Result-list adapter that also lets the indexable list jump by first letter; section 0 is
     * "#", covering names that start with a digit, and sections 1 to 26 are the letters A to Z.
     */
    class CustomDiagnosticAdapter extends ArrayAdapter<Diagnostic> implements SectionIndexer {
        ArrayList<Diagnostic> lists; Context context;
        private String mSections = "#ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        public CustomDiagnosticAdapter(Context context, int resource, int textViewResourceId, ArrayList<Diagnostic> objects) {
            super(context, resource, textViewResourceId, objects);
            this.lists = objects;
            this.context = context;
        }

        /**
         * Reuses a recycled row when there is one and only rebinds the name, area and fonts, so
         * every row field must be set on each call.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View v = convertView;
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                v = inflater.inflate(R.layout.diagmostic_list, parent, false);
            }
            TextView tvName, tvAddress, TextView01, TextView07;
            tvName = (TextView) v.findViewById(R.id.tvName);
            tvAddress = (TextView) v.findViewById(R.id.tvArea);
            TextView01 = (TextView) v.findViewById(R.id.TextView01);
            TextView07 = (TextView) v.findViewById(R.id.TextView07);

            Diagnostic d = lists.get(position);
            tvName.setText(d.getName());
            tvAddress.setText(d.getArea());
            tvName.setTypeface(face);
            tvAddress.setTypeface(face);
            TextView01.setTypeface(awsom_face);
            TextView07.setTypeface(awsom_face);
            return v;
        }

        /**
         * Finds the first row for a section by scanning from the requested section back toward
         * "#": for each section it returns the first row whose name's first character matches, so
         * a jump to "C" with no C names but some B names lands on the first B row. When nothing
         * matches down to "#", it returns row 0.
         */
        public int getPositionForSection(int section) {

            for (int i = section; i >= 0; i--) {
                for (int j = 0; j < getCount(); j++) {
                    if (i == 0) {
                        // section "#" matches names starting with a digit
                        for (int k = 0; k <= 9; k++) {
                            // If reading a row's first character or matching it throws, for
                            // instance on an empty name, only that row's digit tests stop and the
                            // scan moves on to the next row.
                            try {
                                if (TextHelper.matchesChosung(String.valueOf(lists.get(j).getName().charAt(0)), String.valueOf(k)))
                                    return j;
                            }catch (Exception e){
                                break;
                            }
                        }

                    } else {
                        // mSections.charAt(i) is the section label, so index 1 tests "A" and index
                        // 26 tests "Z".
                        if (TextHelper.matchesChosung(String.valueOf(lists.get(j).getName().charAt(0)), String.valueOf(mSections.charAt(i)))) {
                            return j;
                        }
                    }
                }
            }
            return 0;
        }

        @Override
        public int getSectionForPosition(int position) {
            return 0;
        }

        /**
         * Returns one single-character string per entry of mSections, 27 in all, in the same order
         * as the indexes that getPositionForSection uses.
         */
        @Override
        public Object[] getSections() {
            String[] sections = new String[mSections.length()];
            for (int i = 0; i < mSections.length(); i++)
                sections[i] = String.valueOf(mSections.charAt(i));
            return sections;
        }

    }

    /**
     * Adapter for the district and area choice lists in the dialogs; both the normal view and the
     * drop-down view inflate spinner_item and show only the entry's name, so the layout passed to
     * the constructor is not used by these overrides.
     */
    class CustomSpinnerAdapter extends ArrayAdapter<IdName> {
        ArrayList<IdName> lists;Context context;
        public CustomSpinnerAdapter(Context context, int resource, int textViewResourceId, ArrayList<IdName> objects) {
            super(context, resource, textViewResourceId, objects);
            this.lists = objects;
            this.context = context;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            View v = convertView;
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                v = inflater.inflate(R.layout.spinner_item, parent, false);
            }
            TextView tvName = (TextView) v.findViewById(R.id.txSymptom);
            IdName i = lists.get(position);

            tvName.setText(i.getName());
            tvName.setTypeface(face);
            return v;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View v = convertView;
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                v = inflater.inflate(R.layout.spinner_item, parent, false);
            }
            TextView tvName = (TextView) v.findViewById(R.id.txSymptom);
            IdName i = lists.get(position);
            tvName.setText(i.getName());
            tvName.setTypeface(face);
            return v;
        }
    }
}
