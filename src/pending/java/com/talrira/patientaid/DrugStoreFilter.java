/*
 * Finds drug stores in the local database, either by a typed name or by a chosen district and
 * optional area, and lists the matches in an indexed list. All wiring happens in onCreate, which
 * reads the filter extras from the launching intent, replays whichever query they call for, and
 * then registers the tab, picker, typing and search handlers. The pickers do not filter in place:
 * choosing a district or area starts a new copy of this activity with the choice in its extras and
 * finishes the current one, so filter state moves between instances through intents. Tapping a
 * result opens the details screen with the store's fields and the active filter extras, then
 * finishes. The click counter, raised by each press of the search button, decides whether back and
 * up return to the form or leave the screen.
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
import com.talrira.patientaid.db.DrugStoreEvent;
import com.talrira.patientaid.db.IdName;

import java.util.ArrayList;

/**
 * Keeps all screen state in fields that the many anonymous handlers share. The handlers read
 * filter values and drugStoreEvents when they run, not when they are registered, so a later query
 * or picker choice changes what an earlier handler sends.
 */
public class DrugStoreFilter extends AppCompatActivity {

    /**
     * Result of the most recent store query. Each adapter wraps the list that was current when it
     * was built, and each new query replaces this reference.
     */
    private ArrayList<DrugStoreEvent> drugStoreEvents;
    /**
     * Raw district or area rows from the database, before the placeholder entry is put in front of
     * them.
     */
    private ArrayList<IdName> idNames;
    /**
     * eType backs the district picker and eTypeList the area picker. The picker row handlers index
     * into them, so each must be the same list the picker is showing.
     */
    private ArrayList<IdName> eType,eTypeList;
    /**
     * Opened just before each query and closed right after it, not held open for the life of the
     * activity.
     */
    private DatabaseAdapter1 dbAdapter;
    private CustomDrugStoreAdapter adapter;
    private Button btnSearch;
    /**
     * district and area are tap-only fields that open pickers, and etName is the live name query.
     */
    private EditText area,district,etName;
    /**
     * The two alternative panels: the name field or the district/area form. The tabs show one and
     * hide the other.
     */
    LinearLayout name_layout, search_layout;
    private IndexableListView lsAmbulance;
    /**
     * animShow and animHide are used for tab switches; animDown and animUp slide the form in and
     * away.
     */
    private Animation animShow,animHide,animDown,animUp;
    /**
     * face is used for normal text and awsom_face for the icon glyph views in the result rows.
     */
    Typeface face, awsom_face;
    /**
     * searchKey is the name query, dist_id and d_name the chosen district's id and label, and a_id
     * and a_name the chosen area's id and label. key set to "1" makes onCreate replay the
     * district/area query, and empty_key asks for the full list.
     */
    String searchKey,dist_id,a_name,d_name,key,area_name,a_id,empty_key;
    /**
     * textView16 acts as the name tab and textView17 as the district/area tab.
     */
    TextView textView16, textView17;
    /**
     * Despite its name this is a LinearLayout: the collapsed bar shown in place of the form after
     * a successful district/area search.
     */
    LinearLayout textView18;
    /**
     * Shared no-result label for all queries on the main screen. The pickers use their own label
     * with the same id inside each dialog.
     */
    TextView tvNoResult;
    /**
     * 0 means no advanced search has been pressed in this instance. It is raised by the search
     * button and by the first back or up press after a search.
     */
    int click=0;
    /**
     * Reassigned each time a picker list is built or filtered.
     */
    private CustomSpinnerAdapter spinnerAdapter;
    /**
     * The last picker dialog built. Each tap on a picker field creates a new one.
     */
    AlertDialog dialog;

    /**
     * Builds the screen, replays the query the extras ask for, and only then registers the input
     * handlers.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drug_store_filter);
        // The toolbar has to be installed as the action bar before getSupportActionBar is called.
        // The up arrow it shows is handled in onOptionsItemSelected.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Drug Store");

        // Sends a screen view for this screen each time it is created.
        Tracker tt = ((MyApplication) this.getApplication()).getTracker(MyApplication.TrackerName.APP_TRACKER);
        // The screen name is set on the tracker before sending, so this hit carries it.
        tt.setScreenName("DrugStore");
        tt.send(new HitBuilders.AppViewBuilder().build());

        // Both fonts are loaded once here and reused by every row the adapters draw.
        face = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Regular.ttf");
        awsom_face = Typeface.createFromAsset(getAssets(), "fonts/fontawesome-webfont.ttf");

        // Loaded once and reused by every show, hide and slide below.
        animShow = AnimationUtils.loadAnimation(this, R.anim.view_show);
        animHide = AnimationUtils.loadAnimation(this, R.anim.view_hide);
        animDown = AnimationUtils.loadAnimation(this, R.anim.slide_down);
        animUp = AnimationUtils.loadAnimation(this, R.anim.slide_up);

        // These lookups depend on setContentView having run first; before it they would find
        // nothing.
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
        // The result list. Its fast-scroll index takes its sections from CustomDrugStoreAdapter.
        lsAmbulance = (IndexableListView) findViewById(R.id.listView);

        textView16.setTypeface(face);
        textView17.setTypeface(face);
        tvNoResult.setTypeface(face);

        // Created once and shared by all queries in this activity.
        dbAdapter = new DatabaseAdapter1(this);

        // Starts out empty, so the list is non-null even when no query runs at startup.
        drugStoreEvents = new ArrayList<DrugStoreEvent>();
        Intent i = getIntent();
        // Each missing extra leaves its field null, and the null checks below decide which query
        // runs.
        dist_id = i.getStringExtra("dist_id");
        d_name = i.getStringExtra("d_name");
        a_id = i.getStringExtra("a_id");
        a_name = i.getStringExtra("a_name");
        key = i.getStringExtra("key");
        searchKey= i.getStringExtra("searchKey");
        // Defaults to the current value 0 when the caller sent no "click" extra.
        click = i.getIntExtra("click",click);
        // Only checked by the full-list branch further down.
        empty_key = i.getStringExtra("empty_key");

        // Name tab: shows the name field, hides the district/area form and any results, and clears
        // the name query.
        textView16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                name_layout.setVisibility(View.VISIBLE);
                name_layout.startAnimation(animShow);
                search_layout.setVisibility(View.GONE);
                search_layout.startAnimation(animHide);
                btnSearch.setVisibility(View.GONE);
                // The red background and white text mark the active tab, and the other tab is
                // reset to white with black text.
                textView16.setBackgroundColor(Color.parseColor("#ef3f23"));
                textView16.setTextColor(Color.parseColor("#ffffff"));
                textView17.setBackgroundColor(Color.parseColor("#ffffff"));
                textView17.setTextColor(Color.parseColor("#000000"));
                btnSearch.startAnimation(animHide);
                lsAmbulance.setVisibility(View.GONE);
                textView18.setVisibility(View.GONE);
                textView18.startAnimation(animHide);
                // Clearing the text fires the name TextWatcher, which sets searchKey to "" and
                // shows tvNoResult. The next two lines must come after it to hide that label and
                // reset searchKey to null.
                etName.setText("");
                tvNoResult.setVisibility(View.GONE);
                searchKey = null;
            }
        });

        // District/area tab: shows the form and clears both picker fields.
        textView17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Switches to the district/area form and hides any shown results until a new
                // search is made.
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
                // These fields have no text watcher, so clearing them runs no query; only the
                // pickers and the search button do.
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

        // The collapsed bar reopens the district/area form above the results and hides the list.
        textView18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Brings back only the form and its button; the list stays hidden until the next
                // search.
                search_layout.setVisibility(View.VISIBLE);
                search_layout.startAnimation(animDown);
                btnSearch.setVisibility(View.VISIBLE);
                btnSearch.startAnimation(animDown);
                textView18.setVisibility(View.GONE);
                textView18.startAnimation(animHide);
                // Makes sure the name tab is visible again while the form is reopened.
                textView16.setVisibility(View.VISIBLE);
                textView16.startAnimation(animShow);
                lsAmbulance.setVisibility(View.GONE);
            }
        });

        /*******************************
         * search by name
         ******************************/
        if (searchKey != null && !searchKey.isEmpty()) {
            // Runs when a name query came in the extras. If key is also "1", the district query
            // below runs afterwards and replaces this list.
            name_layout.setVisibility(View.VISIBLE);
            search_layout.setVisibility(View.GONE);
            search_layout.startAnimation(animHide);
            btnSearch.setVisibility(View.GONE);
            textView17.setBackgroundColor(Color.parseColor("#ffffff"));
            textView17.setTextColor(Color.parseColor("#000000"));
            textView16.setBackgroundColor(Color.parseColor("#ef3f23"));
            textView16.setTextColor(Color.parseColor("#ffffff"));
            textView18.setVisibility(View.GONE);
            textView18.startAnimation(animHide);
            btnSearch.startAnimation(animHide);

            // The adapter is closed right after the query, so the returned list must not depend on
            // it staying open.
            dbAdapter.open();
            drugStoreEvents = dbAdapter.searchDrugStore(searchKey);
            dbAdapter.close();

            // An empty result keeps the list hidden and shows only the no-result label.
            if (drugStoreEvents.size() > 0) {
                adapter = new CustomDrugStoreAdapter(getApplicationContext(), R.layout.ambulance_list, R.id.tvName, drugStoreEvents);
                lsAmbulance.setAdapter(adapter);
                lsAmbulance.setVisibility(View.VISIBLE);
                // Fast scroll turns on the section index that CustomDrugStoreAdapter supplies.
                lsAmbulance.setFastScrollEnabled(true);
                lsAmbulance.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> l, View v, int pos, long arg3) {
                        // Opens the details screen for the tapped row. Key "2" marks a name
                        // search, and searchKey is sent along so the caller's query is kept. The
                        // row is read from drugStoreEvents at click time, so it is whichever list
                        // was assigned last.
                        Intent intent = new Intent();
                        // If the details activity is already in the task, the activities above it
                        // are cleared rather than stacking a second one.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("searchKey", searchKey);
                        intent.putExtra("key", "2");
                        // pos indexes drugStoreEvents directly, which holds because the adapter on
                        // screen was built from that list.
                        intent.putExtra("id", drugStoreEvents.get(pos).getId());
                        intent.putExtra("name", drugStoreEvents.get(pos).getName());
                        intent.putExtra("hours24", drugStoreEvents.get(pos).getHours24());
                        intent.putExtra("discount", drugStoreEvents.get(pos).getDiscount());
                        intent.putExtra("phone", drugStoreEvents.get(pos).getPhone());
                        intent.putExtra("address", drugStoreEvents.get(pos).getAddress());
                        intent.putExtra("district", drugStoreEvents.get(pos).getDistrict());
                        intent.putExtra("area", drugStoreEvents.get(pos).getArea());
                        startActivity(intent.setClass(DrugStoreFilter.this, DrugStoreDetailsActivity.class));
                        // The slide-in transition must be set right after startActivity to apply
                        // to this change.
                        overridePendingTransition(R.anim.right_in, R.anim.right_out);
                        // Finishing removes this screen, so returning from details needs a new
                        // launch with these extras.
                        finish();
                    }
                });
            } else {
                // The list keeps the GONE state it was given in the layout.
                tvNoResult.setVisibility(View.VISIBLE);
            }
        }

        // A missing extra gives null here, which leaves the field empty.
        district.setText(d_name);
        area.setText(a_name);
        // Runs before the TextWatcher is registered further down, so filling in the passed key
        // does not start a second query.
        etName.setText(searchKey);
        // Puts the cursor after the prefilled text so typing appends to it.
        etName.setSelection(etName.getText().length());

        etName.setTypeface(face);
        district.setTypeface(face);
        area.setTypeface(face);

        /*********************
         * set data in distict and area
         ****************************/
        if (key != null && !key.isEmpty() && key.equalsIgnoreCase("1")) {
            // Either filter on its own is enough to run the query. For example, key "1" with
            // dist_id null and a non-empty a_name still searches by area.
            if ((dist_id != null && !dist_id.isEmpty()) || (a_name != null && !a_name.isEmpty())) {
                dbAdapter.open();

                // dist_id and a_name are passed exactly as they came in the extras.
                drugStoreEvents = dbAdapter.SearchAdvanceDrugStore(dist_id, a_name);
                dbAdapter.close();

                if (drugStoreEvents.size() > 0) {
                    // Same list setup as in the name search, but the form then collapses into the
                    // bar.
                    adapter = new CustomDrugStoreAdapter(getApplicationContext(), R.layout.ambulance_list, R.id.tvName, drugStoreEvents);
                    lsAmbulance.setAdapter(adapter);
                    lsAmbulance.setVisibility(View.VISIBLE);
                    lsAmbulance.setFastScrollEnabled(true);
                    // The form slides away on success, and the collapsed bar is shown so it can be
                    // reopened.
                    search_layout.setVisibility(View.GONE);
                    search_layout.startAnimation(animUp);
                    btnSearch.setVisibility(View.GONE);
                    // The collapsed bar lets the user reopen the form later.
                    textView18.setVisibility(View.VISIBLE);
                    textView16.setBackgroundColor(Color.parseColor("#ffffff"));
                    textView16.setTextColor(Color.parseColor("#000000"));
                    textView17.setBackgroundColor(Color.parseColor("#ef3f23"));
                    textView17.setTextColor(Color.parseColor("#ffffff"));
                    lsAmbulance.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> l, View v, int pos, long arg3) {
                            // Key "1" plus the district and area extras let the details screen
                            // bring back this filtered list.
                            Intent intent = new Intent();
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra("searchKey", searchKey);
                            intent.putExtra("key", "1");
                            // The district and area extras go along so the details screen can hand
                            // them back.
                            intent.putExtra("dist_id", dist_id);
                            intent.putExtra("a_name", a_name);
                            intent.putExtra("d_name", d_name);
                            intent.putExtra("id", drugStoreEvents.get(pos).getId());
                            intent.putExtra("name", drugStoreEvents.get(pos).getName());
                            intent.putExtra("hours24", drugStoreEvents.get(pos).getHours24());
                            intent.putExtra("discount", drugStoreEvents.get(pos).getDiscount());
                            intent.putExtra("phone", drugStoreEvents.get(pos).getPhone());
                            intent.putExtra("address", drugStoreEvents.get(pos).getAddress());
                            intent.putExtra("district", drugStoreEvents.get(pos).getDistrict());
                            intent.putExtra("area", drugStoreEvents.get(pos).getArea());
                            startActivity(intent.setClass(DrugStoreFilter.this, DrugStoreDetailsActivity.class));
                            overridePendingTransition(R.anim.right_in, R.anim.right_out);
                            finish();
                        }
                    });
                } else {
                    // Nothing matched: the form stays open and only the label is shown.
                    tvNoResult.setVisibility(View.VISIBLE);
                }
            }
        }
        /********************************
         * no filter given: list all drug stores
         ******************************/
      if (dist_id == null && a_name == null && searchKey == null) {
            // Only the literal "empty_key" extra asks for the full list; both filter arguments are
            // null here, so no district or area filter is applied.
            if (empty_key != null && !empty_key.isEmpty() && empty_key.equals("empty_key")) {
                if (dist_id == null && area_name == null) {
                    // Reached only when no filter or name came in the extras and the full list was
                    // asked for.
                    dbAdapter.open();

                    drugStoreEvents = dbAdapter.SearchAdvanceDrugStore(dist_id, a_name);
                    dbAdapter.close();

                    // Shows results the same way as the district/area search above, including
                    // collapsing the form.
                    if (drugStoreEvents.size() > 0) {
                        adapter = new CustomDrugStoreAdapter(getApplicationContext(), R.layout.ambulance_list, R.id.tvName, drugStoreEvents);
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
                        // Row taps send key "1" with null filters, which the details screen
                        // receives as they are.
                        lsAmbulance.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> l, View v, int pos, long arg3) {
                                Intent intent = new Intent();
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.putExtra("searchKey", searchKey);
                                intent.putExtra("key", "1");
                                intent.putExtra("dist_id", dist_id);
                                intent.putExtra("a_name", a_name);
                                intent.putExtra("d_name", d_name);
                                intent.putExtra("id", drugStoreEvents.get(pos).getId());
                                intent.putExtra("name", drugStoreEvents.get(pos).getName());
                                intent.putExtra("hours24", drugStoreEvents.get(pos).getHours24());
                                intent.putExtra("discount", drugStoreEvents.get(pos).getDiscount());
                                intent.putExtra("phone", drugStoreEvents.get(pos).getPhone());
                                intent.putExtra("address", drugStoreEvents.get(pos).getAddress());
                                intent.putExtra("district", drugStoreEvents.get(pos).getDistrict());
                                intent.putExtra("area", drugStoreEvents.get(pos).getArea());
                                startActivity(intent.setClass(DrugStoreFilter.this, DrugStoreDetailsActivity.class));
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
        // Each text change runs a new name query right inside the callback and replaces the list
        // and its tap handler.
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Stored in the shared field, so the tap handler sends the text as it is when a
                // row is tapped.
                searchKey = s.toString();
                // Uses the field, so the tapped-row handler below sends the text as it is at tap
                // time.
                if (!searchKey.equalsIgnoreCase("")) {
                    // The list is shown before the query and hidden again below if nothing
                    // matches.
                    lsAmbulance.setVisibility(View.VISIBLE);
                    tvNoResult.setVisibility(View.GONE);
                    dbAdapter.open();
                    drugStoreEvents = dbAdapter.searchDrugStore(searchKey);
                    dbAdapter.close();

                    // A new adapter is built for each non-empty result rather than updating the
                    // old one.
                    if (drugStoreEvents.size() > 0) {
                        adapter = new CustomDrugStoreAdapter(getApplicationContext(), R.layout.ambulance_list, R.id.tvName, drugStoreEvents);
                        // Replacing the adapter resets the list to the new rows.
                        lsAmbulance.setAdapter(adapter);
                        lsAmbulance.setFastScrollEnabled(true);
                        // Registered again on each keystroke; the newest listener replaces the
                        // older one.
                        lsAmbulance.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> l, View v, int pos, long arg3) {
                                Intent intent = new Intent();
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.putExtra("searchKey", searchKey);
                                intent.putExtra("key", "2");
                                intent.putExtra("id", drugStoreEvents.get(pos).getId());
                                intent.putExtra("name", drugStoreEvents.get(pos).getName());
                                intent.putExtra("hours24", drugStoreEvents.get(pos).getHours24());
                                intent.putExtra("discount", drugStoreEvents.get(pos).getDiscount());
                                intent.putExtra("phone", drugStoreEvents.get(pos).getPhone());
                                intent.putExtra("address", drugStoreEvents.get(pos).getAddress());
                                intent.putExtra("district", drugStoreEvents.get(pos).getDistrict());
                                intent.putExtra("area", drugStoreEvents.get(pos).getArea());
                                startActivity(intent.setClass(DrugStoreFilter.this, DrugStoreDetailsActivity.class));
                                overridePendingTransition(R.anim.right_in, R.anim.right_out);
                                finish();
                            }
                        });
                    } else {
                        // No match: the label replaces the list until the text changes.
                        tvNoResult.setVisibility(View.VISIBLE);
                        lsAmbulance.setVisibility(View.GONE);
                    }

                } else {
                    // Cleared text shows the no-result label instead of listing every store.
                    tvNoResult.setVisibility(View.VISIBLE);
                    lsAmbulance.setVisibility(View.GONE);
                }
            }

            // Required by TextWatcher; all the work happens in onTextChanged.
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Required by TextWatcher; nothing runs after the text has changed.
            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        /****************
         * district filter
         ****************************************/
        district.setFocusable(false);
        // The field is not focusable, so a tap opens the picker dialog instead of the keyboard.
        district.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LayoutInflater li = getLayoutInflater();
                // Inflated without a parent, since the dialog supplies one when it is shown.
                View alertLayout = li.inflate(R.layout.doctor_activity1, null);
                final EditText etSearch = (EditText) alertLayout.findViewById(R.id.etSearch);
                final TextView tvNoResult = (TextView) alertLayout.findViewById(R.id.tvNoResult);
                final ListView list = (ListView) alertLayout.findViewById(R.id.listView);

                // A fresh builder, view and dialog are made on each tap, so no search text carries
                // over between openings.
                AlertDialog.Builder alert = new AlertDialog.Builder(DrugStoreFilter.this);
                alert.setIcon(R.mipmap.ic_launcher);
                alert.setTitle("District List");
                // this is set the view from XML inside AlertDialog
                alert.setView(alertLayout);
                // Created before the list is filled; it is shown only at the end of this handler.
                dialog = alert.create();

                // "Any District" with id "0" is always at position 0, ahead of the database rows.
                idNames = new ArrayList<IdName>();
                eType = new ArrayList<IdName>();

                // Opened only for this lookup and closed straight after.
                dbAdapter.open();
                idNames = dbAdapter.getDrugStoreDistrict();
                dbAdapter.close();
                IdName in1 = new IdName("0", "Any District");
                eType.add(in1);

                // Copies the database rows after the placeholder, so the list index of a database
                // row is one more than its index in idNames.
                for (int q = 0; q < idNames.size(); q++) {
                    eType.add(idNames.get(q));
                }
                // The same adapter class serves both pickers.
                spinnerAdapter = new CustomSpinnerAdapter(DrugStoreFilter.this, R.layout.alart_list, R.id.tvName, eType);
                list.setAdapter(spinnerAdapter);

                // While typing, the list is replaced by the search results without the "Any
                // District" entry, and eType is reassigned to match it. This handler writes the
                // shared searchKey field.
                etSearch.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                        searchKey = s.toString();
                        // Clearing the text leaves the last filtered list on screen until new text
                        // is typed.
                        if (!searchKey.equalsIgnoreCase("")) {
                            dbAdapter.open();
                            // Filtered results replace the whole picker list, including its
                            // placeholder entry.
                            eType = dbAdapter.getSearchDrugStoreDistrict(searchKey);
                            if (eType.size() > 0) {
                                // The picker's own label and list are toggled, not the main
                                // screen's.
                                list.setVisibility(View.VISIBLE);
                                tvNoResult.setVisibility(View.GONE);
                                spinnerAdapter = new CustomSpinnerAdapter(DrugStoreFilter.this, R.layout.alart_list, R.id.tvName, eType);
                                list.setAdapter(spinnerAdapter);
                                dbAdapter.close();

                            } else {
                                // Nothing matched the typed text, so the picker's own no-result
                                // label is shown.
                                tvNoResult.setVisibility(View.VISIBLE);
                                list.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });

                // Picking a district restarts this activity with the new dist_id and d_name and
                // keeps the chosen area name, then finishes the old one so only one copy stays.
                list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Starts a new instance that will run the district/area query from its
                        // extras.
                        Intent ii = new Intent(DrugStoreFilter.this, DrugStoreFilter.class);
                        ii.putExtra("dist_id", eType.get(position).getId());
                        ii.putExtra("d_name", eType.get(position).getName());
                        // Keeps any earlier area choice. a_id is not passed, so the new instance
                        // has no area id.
                        ii.putExtra("a_name", a_name);
                        // key is not put in these extras, so the new instance fills the form and
                        // waits for the search button instead of querying at once.
                        startActivity(ii);
                        finish();
                    }
                });

                // Shown only after the list, the search watcher and the tap handler are in place.
                dialog.show();
            }
        });

        /*****************
         * area filter
         ***************************************/
        area.setFocusable(false);
        area.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                LayoutInflater li = getLayoutInflater();
                // Built the same way as the district picker dialog, with its own search field,
                // label and list.
                View alertLayout = li.inflate(R.layout.doctor_activity1, null);
                final EditText etSearch = (EditText) alertLayout.findViewById(R.id.etSearch);
                final TextView tvNoResult = (TextView) alertLayout.findViewById(R.id.tvNoResult);
                final ListView list = (ListView) alertLayout.findViewById(R.id.listView);

                AlertDialog.Builder alert = new AlertDialog.Builder(DrugStoreFilter.this);
                alert.setIcon(R.mipmap.ic_launcher);
                alert.setTitle("Area List");
                // this is set the view from XML inside AlertDialog
                alert.setView(alertLayout);
                // The dialog is created even when no district is chosen, but it is shown only if
                // one is.
                dialog = alert.create();

                // Areas are listed per district, so the picker only opens after a district has
                // been chosen; otherwise a toast asks for one.
                if (dist_id != null) {

                    // Fresh lists for each opening of the picker.
                    idNames = new ArrayList<IdName>();
                    eTypeList = new ArrayList<IdName>();

                    dbAdapter.open();
                    // Only areas of the chosen district are fetched.
                    idNames = dbAdapter.getDrugStoreArea(dist_id);
                    dbAdapter.close();
                    // "Any Area" with id "0" heads the list; the advanced search turns this name
                    // back into null.
                    IdName in1 = new IdName("0", "Any Area");
                    eTypeList.add(in1);

                    // As with districts, the database rows follow the placeholder entry.
                    for (int q = 0; q < idNames.size(); q++) {
                        eTypeList.add(idNames.get(q));
                    }
                    // The area list is shown through the same adapter class as the district list.
                    spinnerAdapter = new CustomSpinnerAdapter(DrugStoreFilter.this, R.layout.alart_list, R.id.tvName, eTypeList);
                    list.setAdapter(spinnerAdapter);

                    etSearch.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                            searchKey = s.toString();
                            // As in the district picker, cleared text leaves the last list on
                            // screen.
                            if (!searchKey.equalsIgnoreCase("")) {
                                dbAdapter.open();
                                // Filtered within the chosen district; eTypeList is reassigned so
                                // the row click below indexes the list on screen.
                                eTypeList = dbAdapter.searchDrugStoreArea(dist_id, searchKey);
                                // Matching areas replace the whole list, including the "Any Area"
                                // entry.
                                if (eTypeList.size() > 0) {
                                    list.setVisibility(View.VISIBLE);
                                    tvNoResult.setVisibility(View.GONE);
                                    spinnerAdapter = new CustomSpinnerAdapter(DrugStoreFilter.this, R.layout.alart_list, R.id.tvName, eTypeList);
                                    list.setAdapter(spinnerAdapter);
                                    dbAdapter.close();

                                } else {
                                    // Nothing matched, so the picker's own label replaces its
                                    // list.
                                    tvNoResult.setVisibility(View.VISIBLE);
                                    list.setVisibility(View.GONE);
                                }
                            }
                        }

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    });

                    // Restarts with the chosen area and the current district so both filters come
                    // back in the new instance.
                    list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // Restarts with both filters set, without key, so the user still
                            // presses search.
                            Intent ii = new Intent(DrugStoreFilter.this, DrugStoreFilter.class);
                            ii.putExtra("a_id", eTypeList.get(position).getId());
                            ii.putExtra("a_name", eTypeList.get(position).getName());
                            // The district label is carried along so the district field is filled
                            // again in the new instance.
                            ii.putExtra("d_name", d_name);
                            ii.putExtra("dist_id", dist_id);
                            startActivity(ii);
                            finish();
                        }
                    });

                    // Shown only when a district id is present.
                    dialog.show();
                } else {
                    // Nothing is queried or shown until a district is picked.
                    Toast.makeText(getApplicationContext(), "Please select district", Toast.LENGTH_SHORT).show();
                }
            }
        });

        /***************************
         * search advance
         ************************************/
        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Counts completed advanced searches; back and home read this to decide between
                // returning to the form and leaving.
                click = click+1;
                // Id "0" is the "Any District" entry added to the picker, so it becomes null,
                // meaning no district filter.
                if(dist_id != null && !dist_id.isEmpty() && dist_id.equalsIgnoreCase("0"))
                {
                    // The field itself is cleared, so later row taps also send a null dist_id.
                    dist_id =null;
                }
                // "Any Area" is the placeholder entry of the area picker; null means no area
                // filter.
                if(a_name != null && !a_name.isEmpty() && a_name.equalsIgnoreCase("Any Area"))
                {
                    // As with the district, clearing the field means row taps send a null a_name.
                    a_name =null;
                }

                dbAdapter.open();
                // Both null means no filter at all, which lists every store.
                drugStoreEvents = dbAdapter.SearchAdvanceDrugStore(dist_id, a_name);
                dbAdapter.close();
                // On an empty result the form stays open and only the no-result label is shown.
                if (drugStoreEvents.size() > 0) {
                    // Success collapses the form into the bar and shows the list.
                    adapter = new CustomDrugStoreAdapter(getApplicationContext(), R.layout.ambulance_list, R.id.tvName, drugStoreEvents);
                    lsAmbulance.setAdapter(adapter);
                    lsAmbulance.setFastScrollEnabled(true);
                    // The form slides up out of view and its button hides along with it.
                    search_layout.setVisibility(View.GONE);
                    search_layout.startAnimation(animUp);
                    btnSearch.setVisibility(View.GONE);
                    textView18.setVisibility(View.VISIBLE);
                    textView16.setBackgroundColor(Color.parseColor("#ffffff"));
                    textView16.setTextColor(Color.parseColor("#000000"));
                    textView17.setBackgroundColor(Color.parseColor("#ef3f23"));
                    textView17.setTextColor(Color.parseColor("#ffffff"));
                    // The list is made visible only after its adapter and the tab colours are set.
                    lsAmbulance.setVisibility(View.VISIBLE);

                    // Registered again on each search, so the newest filters are the ones sent.
                    lsAmbulance.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> l, View v, int pos, long arg3) {
                            Intent intent = new Intent();
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            // searchKey may hold text typed in a picker's search field, since
                            // those handlers write the same field.
                            intent.putExtra("searchKey", searchKey);
                            intent.putExtra("key", "1");
                            intent.putExtra("dist_id", dist_id);
                            intent.putExtra("a_name", a_name);
                            intent.putExtra("d_name", d_name);
                            intent.putExtra("id", drugStoreEvents.get(pos).getId());
                            intent.putExtra("name", drugStoreEvents.get(pos).getName());
                            intent.putExtra("hours24", drugStoreEvents.get(pos).getHours24());
                            intent.putExtra("discount", drugStoreEvents.get(pos).getDiscount());
                            intent.putExtra("phone", drugStoreEvents.get(pos).getPhone());
                            intent.putExtra("address", drugStoreEvents.get(pos).getAddress());
                            intent.putExtra("district", drugStoreEvents.get(pos).getDistrict());
                            intent.putExtra("area", drugStoreEvents.get(pos).getArea());
                            startActivity(intent.setClass(DrugStoreFilter.this, DrugStoreDetailsActivity.class));
                            overridePendingTransition(R.anim.right_in, R.anim.right_out);
                            finish();
                        }
                    });

                } else {
                    // The list and form are left as they are; only the label is added.
                    tvNoResult.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With click at 1, the first back press returns to the search form and raises click to 2,
        // so the next back press finishes. Any other value finishes straight away.
        if(keyCode == event.KEYCODE_BACK)
        {
            // No search has been made in this instance, so back leaves the screen.
            if(click==0)
            {
                finish();
            }
            else if(click==1)
            {
                // Raised so the next back press falls into the finishing branch.
                click++;
                name_layout.setVisibility(View.GONE);
                search_layout.setVisibility(View.VISIBLE);
                btnSearch.setVisibility(View.VISIBLE);
                textView16.setBackgroundColor(Color.parseColor("#ffffff"));
                textView16.setTextColor(Color.parseColor("#000000"));
                textView17.setBackgroundColor(Color.parseColor("#ef3f23"));
                textView17.setTextColor(Color.parseColor("#ffffff"));
                tvNoResult.setVisibility(View.GONE);
                textView18.setVisibility(View.GONE);
            }
            else if(click==2)
            {
                // Second press after returning to the form.
                finish();
            }
            else
            {
                // Covers values above 2, for example from repeated presses of the search button.
                finish();
            }

        }
        // Always returns false.
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Stays false for the home case, so only the default branch reports what the superclass
        // returned.
        boolean ret = false;
        switch (item.getItemId()) {
            // Up arrow on the toolbar, enabled in onCreate.
            case android.R.id.home:
                // The toolbar up arrow follows the same click steps as the back key.
                if(click==0)
                {
                    finish();
                }
                else if(click==1)
                {
                    click++;
                    name_layout.setVisibility(View.GONE);
                    search_layout.setVisibility(View.VISIBLE);
                    btnSearch.setVisibility(View.VISIBLE);
                    textView16.setBackgroundColor(Color.parseColor("#ffffff"));
                    textView16.setTextColor(Color.parseColor("#000000"));
                    textView17.setBackgroundColor(Color.parseColor("#ef3f23"));
                    textView17.setTextColor(Color.parseColor("#ffffff"));
                    tvNoResult.setVisibility(View.GONE);
                    textView18.setVisibility(View.GONE);
                }
                else if(click==2)
                {
                    finish();
                }
                else {
                    finish();
                }
                break;
            default:
                // Other menu items are left to the activity's default handling.
                ret = super.onOptionsItemSelected(item);
        }
        return ret;
    }

    /**
     * List adapter for drug stores that also supplies the alphabetical sections for the
     * fast-scroll index on the IndexableListView.
     */
    class CustomDrugStoreAdapter extends ArrayAdapter<DrugStoreEvent> implements SectionIndexer {

        /**
         * Section index i is the character at i in this string: 0 is '#', and 1 to 26 are 'A' to
         * 'Z'.
         */
        private String mSections = "#ABCDEFGHIJKLMNOPQRSTUVWXYZ";

        /**
         * The same list passed to the constructor, and rows and the section lookup read from it.
         */
        ArrayList<DrugStoreEvent> lists;
        Context context;

        public CustomDrugStoreAdapter(Context context, int resource,
                                      int textViewResourceId, ArrayList<DrugStoreEvent> objects) {
            // The resource ids go to ArrayAdapter, which keeps the list for getCount.
            super(context, resource, textViewResourceId, objects);
            lists = objects;
            this.context = context;
        }

        /**
         * Inflates hospital_list itself, so the layout id passed to the constructor is never used
         * for rows. A recycled convertView is reused as is; every field is set again on each call.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is reused, and the fields below are overwritten each time.
            View v = convertView;

            // A new row is inflated only when there is no recycled view to reuse.
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // Inflated into the parent's layout parameters but not attached, as ListView
                // requires.
                v = inflater.inflate(R.layout.hospital_list, parent, false);
            }

            // tvAddress shows the area, not the address.
            TextView tvName = (TextView) v.findViewById(R.id.tvName);
            TextView tvAddress = (TextView) v.findViewById(R.id.tvArea);
            TextView TextView01 = (TextView) v.findViewById(R.id.TextView01);
            TextView TextView07 = (TextView) v.findViewById(R.id.TextView07);

            // position matches the index in lists because ArrayAdapter was given the same list.
            DrugStoreEvent d = lists.get(position);

            tvName.setText(d.getName());
            tvAddress.setText(d.getArea());
            // The icon views only get the glyph font; their text comes from the layout.
            tvName.setTypeface(face);
            tvAddress.setTypeface(face);
            TextView01.setTypeface(awsom_face);
            TextView07.setTypeface(awsom_face);
            return v;
        }

        /**
         * Walks from the requested section back toward '#' until a section has a matching name,
         * and returns the first list index that matches. For example, with no name starting with
         * 'C' (index 3), it tries 'B', then 'A', then the digits. It returns 0 if nothing matches
         * at all.
         */
        @Override
        public int getPositionForSection(int section) {

            // Starts at the requested section and steps down toward 0, so a letter with no match
            // falls back to an earlier one.
            for (int i = section; i >= 0; i--) {
                // getCount is the size of the list given to the adapter.
                for (int j = 0; j < getCount(); j++) {
                    // Section 0 is '#', which has no single letter to compare, so it matches names
                    // whose first character is any digit from 0 to 9.
                    if (i == 0) {
                        // For numeric section
                        for (int k = 0; k <= 9; k++) {
                            // Checks the row's first character against each digit from 0 to 9 in
                            // turn.
                            boolean match;
                            try {
                                match = StringMatcher.match(String.valueOf(lists
                                        .get(j).getName().charAt(0)), String
                                        .valueOf(k));
                            } catch (Exception e) {
                                // An empty name makes charAt(0) throw, which ends the digit loop
                                // for that row and moves on to the next row.
                                break;
                            }
                            if (match) {
                                return j;
                            }
                        }
                    } else {
                        boolean match;
                        // Compares the first character of the name, as a one-character string,
                        // with the section's letter.
                        match = StringMatcher.match(String.valueOf(lists.get(j)
                                .getName().charAt(0)), String
                                .valueOf(mSections.charAt(i)));
                        // Returns the first row in list order that matches, so the list needs to
                        // be sorted by name for this to land at the start of the group.
                        if (match) {
                            return j;
                        }
                    }
                }
            }
            // Reached only when no section at or below the requested one has a match.
            return 0;
        }

        /**
         * Always reports section 0, so the index overlay cannot follow the scroll position; only
         * section-to-position lookups are real.
         */
        @Override
        public int getSectionForPosition(int position) {
            // Every position maps to section 0.
            return 0;
        }

        @Override
        public Object[] getSections() {
            // Builds 27 one-character labels ("#", then "A" to "Z") in the same order used by
            // getPositionForSection.
            String[] sections = new String[mSections.length()];
            // One label per character of mSections, so getSections and getPositionForSection share
            // the same indexes.
            for (int i = 0; i < mSections.length(); i++)
                sections[i] = String.valueOf(mSections.charAt(i));
            // A new array is built on each call.
            return sections;
        }

    }
    /**
     * Adapter for the district and area pickers; rows and drop-down rows use the same spinner_item
     * layout and typeface.
     */
    class CustomSpinnerAdapter extends ArrayAdapter<IdName> {

        /**
         * The same list instance passed in, which the pickers' tap handlers also index.
         */
        ArrayList<IdName> lists;
        Context context;

        public CustomSpinnerAdapter(Context context, int resource,
                                    int textViewResourceId, ArrayList<IdName> objects) {
            // ArrayAdapter keeps the list for getCount, while the rows are drawn from lists below.
            super(context, resource, textViewResourceId, objects);
            lists = objects;
            this.context = context;
        }

        /**
         * Builds the same row as getView, for when the adapter backs a drop-down.
         */
        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            View v = convertView;

            // A new row is inflated only when no recycled view is given.
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // spinner_item is used instead of the layout given to the constructor.
                v = inflater.inflate(R.layout.spinner_item, parent, false);
            }
            // The row's text view id is txSymptom, and only the name is shown.
            TextView tvName = (TextView) v.findViewById(R.id.txSymptom);
            IdName i = lists.get(position);
            tvName.setText(i.getName());
            tvName.setTypeface(face);
            return v;
        }

        /**
         * Row view for the picker lists, drawn the same way as the drop-down row.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View v = convertView;

            // Reuses a recycled row when one is given, and its text and font are set again below.
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                v = inflater.inflate(R.layout.spinner_item, parent, false);
            }
            TextView tvName = (TextView) v.findViewById(R.id.txSymptom);
            IdName i = lists.get(position);
            tvName.setText(i.getName());
            tvName.setTypeface(face);
            // The id part of IdName is not shown; it is read only when a row is tapped.
            return v;
        }

    }

}
