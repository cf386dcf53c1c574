/*
 * Doctor search screen that finds doctors in the local database in two ways: by name, with results
 * refreshed on every keystroke, or by any mix of district, area, specialty and hospital, each
 * picked from a searchable dialog. Every dialog pick starts a new instance of this same activity
 * with the new choice and the earlier ones as intent extras, then finishes the current one, so the
 * filter state lives in String fields that onCreate reloads from the intent. Depending on the
 * extras key, searchKey and empty_key, onCreate then pre-fills the fields and may run a search at
 * once. Tapping a result opens DoctorDetailsActivity with the doctor's fields and the extras
 * needed to rebuild this screen, and the click counter decides what Back and Up do.
 */
package com.talrira.patientaid;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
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
import com.talrira.patientaid.db.DoctorEvent;
import com.talrira.patientaid.db.IdName;

import java.util.ArrayList;

/**
 * Activity with a name tab (name_layout) and an advanced tab (search_layout plus btnSearch) that
 * share one result list, lsDoctor. Everything runs on the main thread, and each database call is
 * wrapped in its own open/close pair.
 */
public class DoctorFilter extends AppCompatActivity {
    /**
     * The advanced fields are made non-focusable further down, so tapping one opens its picker
     * dialog instead of the keyboard. Only etName takes typed input.
     */
    private EditText specialty,district,area,etChamber,etName;
    private Button btnSearch;
    private DatabaseAdapter1 dbAdapter;
    /**
     * eSpecialty backs the specialty dialog and eType backs the district dialog. Each list is
     * replaced by the dialog's filter results, and item clicks index into whichever list is
     * current, so positions always match the adapter built from that same list.
     */
    private ArrayList<IdName> eSpecialty,eType;
    /**
     * Shared by the area and hospital dialogs. Only one of those dialogs is built at a time, and
     * each rebuilds this list before use.
     */
    private ArrayList<IdName> eTypeList;
    /**
     * Custom list view whose fast-scroll index comes from CustomDoctorAdapter's SectionIndexer
     * methods.
     */
    private IndexableListView lsDoctor;
    private CustomSpinnerAdapter spinnerAdapter;
    /**
     * textView18 is a clickable bar, shown after an advanced search, that reopens the filter
     * panel. name_layout and search_layout are the two tab bodies.
     */
    LinearLayout textView18,search_layout,name_layout;
    /**
     * Counts presses of Search. It starts from the "click" extra when one is present, otherwise 0,
     * and onKeyDown and onOptionsItemSelected use it to choose between finishing and going back to
     * the filter panel.
     */
    int click=0;
    private CustomSpinnerAdapter1 chamberAdapter;
    private ArrayList<DoctorEvent> doctorList;
    private CustomDoctorAdapter adapter;
    /**
     * Holds the picker dialog created most recently. Only the hospital pick dismisses it
     * explicitly before the restart; the other picks rely on finish().
     */
    AlertDialog dialog;
    private CustomSpinnerAdapter1 spinnerAdapter1;
    /**
     * Raw rows returned by the database for a picker. They are copied behind an "Any ..." entry
     * rather than shown directly.
     */
    private ArrayList<IdName> idNames;
    private Animation animShow, animHide, animDown,animUp;
    /**
     * Selection state carried between instances through extras. dist_id/d_name are the district id
     * and name, a_id/a_name the area, c_id/c_name the hospital, and id1, lavel and lavel_patient
     * the three values taken from a specialty pick. When key is "1", the advanced search runs
     * again on creation.
     */
    String id1,lavel,lavel_patient,dist_id,c_name,a_name,d_name,key,a_id,c_id;
    Typeface face,awsom_face;
    /**
     * searchKey is written by the name field and also by every picker dialog's filter box, so it
     * holds whatever was typed last. When empty_key equals "empty_key" and no selection is
     * present, a listing with no filters runs on creation.
     */
    String dist_name,searchKey,empty_key;
    TextView textView16,textView17,tvNoResult;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctor_filter);
        // Sends one analytics screen-view hit per creation. Since every picker selection recreates
        // the activity, each pick also records a view.
        Tracker tt = ((MyApplication) getApplication()).getTracker(
                MyApplication.TrackerName.APP_TRACKER);
        tt.setScreenName("Doctor");
        tt.send(new HitBuilders.AppViewBuilder().build());


        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Doctor");
        // Loaded once and shared with the inner adapters. face is used for normal text; awsom_face
        // is an icon font applied to the glyph views in each doctor row.
        face = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        awsom_face = Typeface.createFromAsset(getAssets(), "fonts/fontawesome-webfont.ttf");
        // Loaded once and reused. Views are hidden with setVisibility(GONE) before startAnimation,
        // so the hide animations only play visually on a view that has already been removed from
        // layout.
        animShow = AnimationUtils.loadAnimation(this, R.anim.view_show);
        animHide = AnimationUtils.loadAnimation(this, R.anim.view_hide);
        animDown = AnimationUtils.loadAnimation(this, R.anim.slide_down);
        animUp = AnimationUtils.loadAnimation(this, R.anim.slide_up);
        name_layout = (LinearLayout)findViewById(R.id.name_layout);
        search_layout = (LinearLayout)findViewById(R.id.search_layout);
        textView16 = (TextView) findViewById(R.id.textView16);
        textView17 = (TextView) findViewById(R.id.textView17);
        textView18 = (LinearLayout) findViewById(R.id.textView18);
        tvNoResult = (TextView)findViewById(R.id.tvNoResult);
        textView16.setTypeface(face);
        textView17.setTypeface(face);
        tvNoResult.setTypeface(face);
        specialty = (EditText)findViewById(R.id.etSpecialty);
        district = (EditText)findViewById(R.id.etDistrict);
        area = (EditText)findViewById(R.id.etArea);
        etName = (EditText)findViewById(R.id.etName);
        etChamber = (EditText)findViewById(R.id.etChamber);
        btnSearch= (Button)findViewById(R.id.btnSearch);
        lsDoctor = (IndexableListView)findViewById(R.id.listView);
        // One adapter serves every query in this activity. Callers open it just before each query
        // and close it right after.
        dbAdapter = new DatabaseAdapter1(this);
        doctorList = new ArrayList<DoctorEvent>();
        // getStringExtra returns null for any extra the starter did not put. The branches further
        // down rely on those nulls to decide which search, if any, runs on creation.
        Intent i = getIntent();
        dist_id = i.getStringExtra("dist_id");
        d_name = i.getStringExtra("d_name");
        a_id = i.getStringExtra("a_id");
        a_name = i.getStringExtra("a_name");
        c_id = i.getStringExtra("c_id");
        c_name = i.getStringExtra("c_name");
        id1 = i.getStringExtra("id1");
        lavel = i.getStringExtra("lavel");
        lavel_patient = i.getStringExtra("lavel_patient");
        key = i.getStringExtra("key");
        searchKey =i.getStringExtra("searchKey");
        // Passing the current value (0) as the default keeps click at 0 when the extra is absent.
        click = i.getIntExtra("click",click);
        empty_key = i.getStringExtra("empty_key");

        // Switch to the search-by-name tab
        textView16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Shows the name tab and hides the advanced panel, its button, the results and the
                // filter bar. The list is hidden until the user types.
                name_layout.setVisibility(View.VISIBLE);
                name_layout.startAnimation(animShow);

                search_layout.setVisibility(View.GONE);
                search_layout.startAnimation(animHide);

                btnSearch.setVisibility(View.GONE);

                // The active tab gets the highlight background with white text, and the other tab
                // goes back to white with black text. The same pair of colours marks the active
                // tab everywhere in this class.
                textView16.setBackgroundColor(Color.parseColor("#ef3f23"));
                textView16.setTextColor(Color.parseColor("#ffffff"));

                textView17.setBackgroundColor(Color.parseColor("#ffffff"));
                textView17.setTextColor(Color.parseColor("#000000"));

                btnSearch.startAnimation(animHide);
                lsDoctor.setVisibility(View.GONE);
                textView18.setVisibility(View.GONE);
                textView18.startAnimation(animHide);
                // Clearing the text fires the name watcher with an empty string, which makes
                // tvNoResult visible. The next line hides it again, so these two steps must stay
                // in this order.
                etName.setText("");
                tvNoResult.setVisibility(View.GONE);
                // The watcher has just set searchKey to ""; resetting it to null matches the "no
                // name search" state tested by the creation checks.
                searchKey=null;
            }
        });
        // Switch to the advanced search tab and reset its selections
        textView17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Switches to the advanced tab and hides any earlier results.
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
                lsDoctor.setVisibility(View.GONE);
                textView18.setVisibility(View.GONE);
                textView18.startAnimation(animHide);
                // These fields are reloaded from extras stored under the key "", which replaces
                // the district, area and specialty values taken at creation.
                Intent i = getIntent();
                d_name = i.getStringExtra("");
                dist_id = i.getStringExtra("");
                a_id = i.getStringExtra("");
                a_name = i.getStringExtra("");
                lavel_patient = i.getStringExtra("");
                // Only the visible texts of district, area and specialty are cleared here. c_name,
                // c_id, id1 and lavel keep their values, and etChamber still shows the hospital
                // name.
                district.setText("");
                area.setText("");
                specialty.setText("");
                tvNoResult.setVisibility(View.GONE);
            }
        });

        textView18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Reopens the filter panel with a slide-down animation and hides the results. All
                // selections are kept, so Search can run again straight away.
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

        // Pre-fills each field with the name carried in the extras. A null extra shows as empty
        // text. The specialty field shows lavel rather than lavel_patient.
        district.setText(d_name);
        area.setText(a_name);
        etChamber.setText(c_name);

        specialty.setText(lavel);

        // The name watcher is only attached further down, so setting the text here does not
        // trigger a search. The explicit name search below handles that case instead.
        etName.setText(searchKey);
        // Moves the cursor to the end of the restored text. After a null searchKey the text is
        // empty, so the position is 0.
        etName.setSelection(etName.getText().length());

        etName.setTypeface(face);
        district.setTypeface(face);
        area.setTypeface(face);
        specialty.setTypeface(face);
        etChamber.setTypeface(face);
        // With no transformation method, the button label is shown as written instead of being
        // turned into capitals.
        btnSearch.setTransformationMethod(null);

        // Search by doctor name

        if(searchKey != null && !searchKey.isEmpty()){

            // A non-empty searchKey extra means the screen should reopen on the name tab with that
            // text already searched.
            textView18.setVisibility(View.GONE);
            textView18.startAnimation(animHide);

            name_layout.setVisibility(View.VISIBLE);

            search_layout.setVisibility(View.GONE);
            search_layout.startAnimation(animHide);
            btnSearch.setVisibility(View.GONE);
            textView17.setBackgroundColor(Color.parseColor("#ffffff"));
            textView17.setTextColor(Color.parseColor("#000000"));

            textView16.setBackgroundColor(Color.parseColor("#ef3f23"));
            textView16.setTextColor(Color.parseColor("#ffffff"));
            btnSearch.startAnimation(animHide);
            // Runs the name search once for the restored text. Later edits go through the watcher
            // registered further down.
            dbAdapter.open();
            doctorList = dbAdapter.searchDoctor(searchKey);
            dbAdapter.close();
            // An empty result only shows tvNoResult, and the list stays in whatever visibility the
            // layout gave it.
            if(doctorList.size()>0) {
                // A new adapter is built over the fresh list. Fast scroll uses this adapter's
                // sections.
                adapter = new CustomDoctorAdapter(getApplicationContext(), R.layout.doctor_list, R.id.tvName, doctorList);
                lsDoctor.setAdapter(adapter);
                lsDoctor.setVisibility(View.VISIBLE);
                lsDoctor.setFastScrollEnabled(true);
                textView18.setVisibility(View.GONE);
                textView18.startAnimation(animHide);
                lsDoctor.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
                        // The details intent carries searchKey and key "2" together with the
                        // doctor's fields, so the name search can be reopened from the details
                        // screen. CLEAR_TOP brings an existing DoctorDetailsActivity forward and
                        // clears the activities above it, and finish() removes this instance from
                        // the back stack.
                        Intent intent = new Intent();
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("searchKey",searchKey);
                        intent.putExtra("key","2");

                        intent.putExtra("englishSymptom", "doctorFilter");
                        // position indexes the doctorList field as it is at tap time. Every search
                        // that sets an adapter also replaces this field, so the two stay in step.
                        intent.putExtra("id", doctorList.get(position).getId());
                        intent.putExtra("title", doctorList.get(position).getTitle());
                        intent.putExtra("name", doctorList.get(position).getName());
                        intent.putExtra("qualification", doctorList.get(position).getQualification());
                        intent.putExtra("specialty",doctorList.get(position).getSpecialty());
                        intent.putExtra("designation", doctorList.get(position).getDesignation());
                        intent.putExtra("organization", doctorList.get(position).getOrganization());
                        intent.putExtra("chamber_details", doctorList.get(position).getChamber_name());
                        intent.putExtra("area", doctorList.get(position).getArea());
                        intent.putExtra("district", doctorList.get(position).getDistrict());
                        startActivity(intent.setClass(DoctorFilter.this, DoctorDetailsActivity.class));
                        overridePendingTransition(R.anim.right_in, R.anim.right_out);
                        finish();


                    }
                });
            }else{
                tvNoResult.setVisibility(View.VISIBLE);
            }


        }

        // Advanced search results when returning with selections

        if(key != null && !key.isEmpty() && key.equalsIgnoreCase("1")) {
            if( (d_name != null && !d_name.isEmpty()) || (a_name != null && !a_name.isEmpty())
                    || (lavel_patient != null && !lavel_patient.isEmpty()) || (c_name != null && !c_name.isEmpty())){
                // Runs again only for key "1" and when at least one of the district, area,
                // specialty or hospital names is set. This call passes c_name as the fourth
                // argument, while the Search button passes c_id.
                dbAdapter.open();
                doctorList = dbAdapter.SearchAdvanceDoctore(d_name,a_name,id1,c_name);
                dbAdapter.close();
                if(doctorList.size() >0){
                    adapter = new CustomDoctorAdapter(getApplicationContext(), R.layout.doctor_list, R.id.tvName, doctorList);
                    lsDoctor.setAdapter(adapter);
                    lsDoctor.setVisibility(View.VISIBLE);
                    lsDoctor.setFastScrollEnabled(true);
                    // On results, the filter panel slides up, the textView18 bar appears for
                    // reopening it, and the advanced tab is highlighted.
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
                        public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
                            // key "1" together with the selection extras lets this screen rerun
                            // the same advanced search when started again. The hospital extras are
                            // not part of this intent.
                            Intent intent = new Intent();
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra("key", "1");
                            intent.putExtra("id1", id1);
                            intent.putExtra("dist_id",dist_id);
                            intent.putExtra("a_name",a_name);
                            intent.putExtra("d_name",d_name);
                            intent.putExtra("lavel",lavel);
                            intent.putExtra("id", doctorList.get(position).getId());
                            intent.putExtra("englishSymptom", "doctorFilter");
                            intent.putExtra("title", doctorList.get(position).getTitle());
                            intent.putExtra("name", doctorList.get(position).getName());
                            intent.putExtra("qualification", doctorList.get(position).getQualification());
                            intent.putExtra("specialty", doctorList.get(position).getSpecialty());
                            intent.putExtra("designation", doctorList.get(position).getDesignation());
                            intent.putExtra("organization", doctorList.get(position).getOrganization());
                            intent.putExtra("chamber_details", doctorList.get(position).getChamber_name());
                            intent.putExtra("area", doctorList.get(position).getArea());
                            intent.putExtra("district", doctorList.get(position).getDistrict());
                            startActivity(intent.setClass(DoctorFilter.this, DoctorDetailsActivity.class));
                            overridePendingTransition(R.anim.right_in, R.anim.right_out);
                            finish();


                        }
                    });

                }else{
                    tvNoResult.setVisibility(View.VISIBLE);
                }

            }
        }

        // Fallback for a start with no selection names and no name text. The listing runs only
        // when empty_key is "empty_key".
        if(d_name == null && a_name == null && lavel_patient == null &&searchKey== null && c_name == null){
            if(empty_key != null && !empty_key.isEmpty() && empty_key.equals("empty_key")) {
                if (d_name == null && a_name == null && lavel_patient == null && c_name == null) {
                    dbAdapter.open();
                    // d_name, a_name and c_name are all null in this branch, so only id1 can
                    // narrow the query.
                    doctorList = dbAdapter.SearchAdvanceDoctore(d_name, a_name, id1, c_name);
                    dbAdapter.close();
                    if (doctorList.size() > 0) {
                        adapter = new CustomDoctorAdapter(getApplicationContext(), R.layout.doctor_list, R.id.tvName, doctorList);
                        lsDoctor.setAdapter(adapter);
                        lsDoctor.setVisibility(View.VISIBLE);
                        lsDoctor.setFastScrollEnabled(true);
                        // Shows the same results layout as the key "1" branch.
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
                            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
                                // Same details intent as the key "1" branch, so a return rebuilds
                                // the advanced search.
                                Intent intent = new Intent();
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.putExtra("key", "1");
                                intent.putExtra("id1", id1);
                                intent.putExtra("dist_id", dist_id);
                                intent.putExtra("a_name", a_name);

                                intent.putExtra("d_name", d_name);
                                intent.putExtra("lavel", lavel);
                                intent.putExtra("englishSymptom", "doctorFilter");
                                intent.putExtra("id", doctorList.get(position).getId());

                                intent.putExtra("title", doctorList.get(position).getTitle());
                                intent.putExtra("name", doctorList.get(position).getName());
                                intent.putExtra("qualification", doctorList.get(position).getQualification());
                                intent.putExtra("specialty", doctorList.get(position).getSpecialty());
                                intent.putExtra("designation", doctorList.get(position).getDesignation());
                                intent.putExtra("organization", doctorList.get(position).getOrganization());
                                intent.putExtra("chamber_details", doctorList.get(position).getChamber_name());
                                intent.putExtra("area", doctorList.get(position).getArea());
                                intent.putExtra("district", doctorList.get(position).getDistrict());
                                startActivity(intent.setClass(DoctorFilter.this, DoctorDetailsActivity.class));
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

        // Live name search: each change to etName runs a new database query and rebuilds the list
        // adapter.
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence c, int start, int before, int count) {
                // Stores the text for the details intent. Example: typing "a" then "ab" runs two
                // queries, and searchKey ends as "ab".
                searchKey = c.toString();
                if (!searchKey.equalsIgnoreCase("")) {

                    // The list is made visible before the query and hidden again below when
                    // nothing matches.
                    lsDoctor.setVisibility(View.VISIBLE);
                    tvNoResult.setVisibility(View.GONE);

                    dbAdapter.open();
                    // Runs synchronously on the UI thread on every keystroke.
                    doctorList = dbAdapter.searchDoctor(searchKey);
                    dbAdapter.close();
                    Log.d("dddd", "onTextChanged: "+doctorList);
                    if(doctorList.size()>0) {

                        // A fresh adapter and click listener are set on each non-empty result, so
                        // taps always read the latest doctorList.
                        adapter = new CustomDoctorAdapter(getApplicationContext(), R.layout.doctor_list, R.id.tvName, doctorList);
                        lsDoctor.setAdapter(adapter);
                        lsDoctor.setFastScrollEnabled(true);
                        lsDoctor.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
                                Intent intent = new Intent();
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.putExtra("searchKey",searchKey);
                                intent.putExtra("key","2");

                                intent.putExtra("englishSymptom", "doctorFilter");
                                intent.putExtra("id", doctorList.get(position).getId());
                                intent.putExtra("title", doctorList.get(position).getTitle());
                                intent.putExtra("name", doctorList.get(position).getName());
                                intent.putExtra("qualification", doctorList.get(position).getQualification());
                                intent.putExtra("specialty",doctorList.get(position).getSpecialty());
                                intent.putExtra("designation", doctorList.get(position).getDesignation());
                                intent.putExtra("organization", doctorList.get(position).getOrganization());
                                intent.putExtra("chamber_details", doctorList.get(position).getChamber_name());
                                intent.putExtra("area", doctorList.get(position).getArea());
                                intent.putExtra("district", doctorList.get(position).getDistrict());
                                startActivity(intent.setClass(DoctorFilter.this, DoctorDetailsActivity.class));
                                overridePendingTransition(R.anim.right_in, R.anim.right_out);
                                finish();


                            }
                        });
                    }else{
                        // No match: the no-result label replaces the list.
                        tvNoResult.setVisibility(View.VISIBLE);
                        lsDoctor.setVisibility(View.GONE);
                    }



                }else{
                    // Empty text, for example after deleting the last character, also shows the
                    // no-result label and hides the list.
                    tvNoResult.setVisibility(View.VISIBLE);
                    lsDoctor.setVisibility(View.GONE);
                }


            }

            @Override
            public void beforeTextChanged(CharSequence cs, int i, int i2, int i3) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Non-focusable, so a tap reaches the click listener instead of opening the keyboard.
        specialty.setFocusable(false);
        specialty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LayoutInflater li = getLayoutInflater();
                // The dialog view and its adapter are rebuilt on every tap, so each opening reads
                // fresh rows from the database.
                View alertLayout = li.inflate(R.layout.doctor_activity1, null);
                final EditText etSearch = (EditText) alertLayout.findViewById(R.id.etSearch);
                final TextView tvNoResult = (TextView) alertLayout.findViewById(R.id.tvNoResult);
                final ListView list = (ListView) alertLayout.findViewById(R.id.listView);
                AlertDialog.Builder alert = new AlertDialog.Builder(DoctorFilter.this);
                alert.setIcon(R.mipmap.ic_launcher);
                alert.setTitle("Specialty List");

                // this is set the view from XML inside AlertDialog
                alert.setView(alertLayout);

                dialog = alert.create();

                idNames = new ArrayList<IdName>();
                eSpecialty = new ArrayList<IdName>();
                dbAdapter.open();
                idNames = dbAdapter.getSpecialty();
                dbAdapter.close();
                // Prepended so position 0 is always the catch-all entry. Its name "Any Specialty"
                // is what the district, area, hospital and Search handlers compare lavel_patient
                // against before clearing id1.
                IdName in1 = new IdName("0","Any Specialty","Any Specialty");
                eSpecialty.add(in1);
                for (int q = 0; q < idNames.size();q++){
                    eSpecialty.add(idNames.get(q));
                }

                // Rows show the id text and, in parentheses, the name, following
                // CustomSpinnerAdapter1.getView.
                spinnerAdapter1 = new CustomSpinnerAdapter1(DoctorFilter.this, R.layout.spinner_item4, R.id.tvName, eSpecialty);
                list.setAdapter(spinnerAdapter1);

                etSearch.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence c, int start, int before, int count) {
                        // Also overwrites the activity's searchKey, which the name tab uses too.
                        searchKey = c.toString();
                        if (!searchKey.equalsIgnoreCase("")) {
                            dbAdapter.open();
                            // The filtered list replaces eSpecialty without the "Any Specialty"
                            // entry, so after filtering a row's position maps straight into the
                            // search results. Clearing the box back to empty runs no query, so the
                            // last filtered list stays on screen.
                            eSpecialty = dbAdapter.searchSpecialty(searchKey);
                            if (eSpecialty.size() > 0) {
                                list.setVisibility(View.VISIBLE);
                                tvNoResult.setVisibility(View.GONE);

                            spinnerAdapter1 = new CustomSpinnerAdapter1(DoctorFilter.this, R.layout.spinner_item4, R.id.tvName, eSpecialty);
                            list.setAdapter(spinnerAdapter1);
                            dbAdapter.close();
                            }else{
                                // No match hides the list, but eSpecialty already holds the empty
                                // result.
                                tvNoResult.setVisibility(View.VISIBLE);
                                list.setVisibility(View.GONE);
                            }

                        }
                    }

                    @Override
                    public void beforeTextChanged(CharSequence cs, int i, int i2, int i3) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {

                    }
                });

                list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                        // Restarts this screen with the picked specialty's three values plus the
                        // current district, area and hospital. No key extra is sent, so the new
                        // instance only pre-fills the fields and waits for Search.
                        Intent ii = new Intent(DoctorFilter.this, DoctorFilter.class);
                        ii.putExtra("id1", eSpecialty.get(position).getId1());
                        ii.putExtra("lavel", eSpecialty.get(position).getId());
                        ii.putExtra("lavel_patient", eSpecialty.get(position).getName());
                        ii.putExtra("a_name",a_name);
                        ii.putExtra("d_name",d_name);
                        ii.putExtra("dist_id",dist_id);
                        ii.putExtra("c_id",c_id);
                        ii.putExtra("c_name",c_name);
                        startActivity(ii);
                        finish();
                    }
                });

                dialog.show();
            }
        });

        // Same non-focusable pattern as the specialty field.
        district.setFocusable(false);
        district.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LayoutInflater li = getLayoutInflater();
                View alertLayout = li.inflate(R.layout.doctor_activity1, null);
                final EditText etSearch = (EditText) alertLayout.findViewById(R.id.etSearch);
                final TextView tvNoResult = (TextView) alertLayout.findViewById(R.id.tvNoResult);
                final ListView list = (ListView) alertLayout.findViewById(R.id.listView);
                AlertDialog.Builder alert = new AlertDialog.Builder(DoctorFilter.this);
                alert.setIcon(R.mipmap.ic_launcher);
                alert.setTitle("District List");

                // this is set the view from XML inside AlertDialog
                alert.setView(alertLayout);

                dialog = alert.create();

                idNames = new ArrayList<IdName>();
                eType = new ArrayList<IdName>();
                // Picking "Any Specialty" earlier clears id1 here, so the district list is not
                // limited by specialty.
                if(lavel_patient != null && !lavel_patient.isEmpty() && lavel_patient.equalsIgnoreCase("Any Specialty")){
                    id1 = null;
                }
                // With a specialty id, only districts having that specialty are listed; otherwise
                // all doctor districts are.
                if(id1 != null && !id1.isEmpty()){
                    dbAdapter.open();
                    idNames = dbAdapter.getDoctorDistrictSpecialty(id1);
                    dbAdapter.close();
                }else{
                    dbAdapter.open();
                    idNames = dbAdapter.getDoctorDistrict();
                    dbAdapter.close();
                }
                 // Catch-all entry at position 0. The two-argument IdName form is used because
                 // CustomSpinnerAdapter shows only the name in the list.
                 IdName in1 = new IdName("0", "Any District");
                    eType.add(in1);
                    for (int q = 0; q < idNames.size(); q++) {
                        eType.add(idNames.get(q));
                    }


                // The layout passed here is ignored for the rows themselves, since
                // CustomSpinnerAdapter inflates spinner_item in both of its view methods.
                spinnerAdapter = new CustomSpinnerAdapter(DoctorFilter.this, R.layout.alart_list, R.id.tvName, eType);
                list.setAdapter(spinnerAdapter);

                etSearch.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence c, int start, int before, int count) {
                        searchKey = c.toString();
                        if (!searchKey.equalsIgnoreCase("")) {
                            dbAdapter.open();
                            // The district filter query takes only the typed text, so it is not
                            // limited by the chosen specialty.
                            eType = dbAdapter.getSearchDoctorDistrict(searchKey);
                            if (eType.size() > 0) {
                                list.setVisibility(View.VISIBLE);
                                tvNoResult.setVisibility(View.GONE);

                                spinnerAdapter = new CustomSpinnerAdapter(DoctorFilter.this, R.layout.alart_list, R.id.tvName, eType);
                                list.setAdapter(spinnerAdapter);
                                dbAdapter.close();
                            }else{
                                tvNoResult.setVisibility(View.VISIBLE);
                                list.setVisibility(View.GONE);
                            }

                        }
                    }

                    @Override
                    public void beforeTextChanged(CharSequence cs, int i, int i2, int i3) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {

                    }
                });

                list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                        // Restarts with the picked district's id and name, carrying the other
                        // selections unchanged.
                        Intent ii = new Intent(DoctorFilter.this, DoctorFilter.class);
                        ii.putExtra("dist_id", eType.get(position).getId());
                        ii.putExtra("d_name", eType.get(position).getName());
                        ii.putExtra("a_name",a_name);
                        ii.putExtra("id1",id1);
                        ii.putExtra("c_id",c_id);
                        ii.putExtra("c_name",c_name);
                        ii.putExtra("lavel", lavel);
                        ii.putExtra("lavel_patient", lavel_patient);
                        startActivity(ii);
                        finish();
                    }
                });

                dialog.show();
            }
        });

        area.setFocusable(false);

        area.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LayoutInflater li = getLayoutInflater();
                View alertLayout = li.inflate(R.layout.doctor_activity1, null);
                final EditText etSearch = (EditText) alertLayout.findViewById(R.id.etSearch);
                final TextView tvNoResult = (TextView) alertLayout.findViewById(R.id.tvNoResult);
                final ListView list = (ListView) alertLayout.findViewById(R.id.listView);
                AlertDialog.Builder alert = new AlertDialog.Builder(DoctorFilter.this);
                alert.setIcon(R.mipmap.ic_launcher);
                alert.setTitle("Area List");

                // this is set the view from XML inside AlertDialog
                alert.setView(alertLayout);

                dialog = alert.create();

                // Areas can only be listed once a district is chosen
                if(dist_id != null) {
                    // Fresh lists for this opening; eTypeList is shared with the hospital dialog.
                    idNames = new ArrayList<IdName>();
                    eTypeList = new ArrayList<IdName>();

                    // Any District clears dist_id, so areas are listed for every district, and the
                    // cleared value is what an area pick carries forward.
                    // d_name is null here only after Search cleared an Any District choice.
                    if(dist_id != null && !dist_id.isEmpty() && (d_name == null || d_name.equalsIgnoreCase("Any District"))){
                        dist_id = null;
                    }

                    // Same rule as the district dialog: "Any Specialty" removes the specialty
                    // limit from the area query.
                    if(lavel_patient != null && !lavel_patient.isEmpty() && lavel_patient.equalsIgnoreCase("Any Specialty")){
                        id1 = null;
                    }

                    dbAdapter.open();
                    // Both arguments may be null here, in which case the query gets no specialty
                    // limit, no district limit, or neither.
                    idNames = dbAdapter.getDoctorArea(id1,dist_id);
                    dbAdapter.close();
                    // Catch-all entry at position 0 of the area list.
                    IdName in1 = new IdName("0", "Any Area");
                    eTypeList.add(in1);
                    for (int q = 0; q < idNames.size(); q++) {
                        eTypeList.add(idNames.get(q));
                    }

                    spinnerAdapter = new CustomSpinnerAdapter(DoctorFilter.this, R.layout.alart_list, R.id.tvName, eTypeList);
                    list.setAdapter(spinnerAdapter);

                    etSearch.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void onTextChanged(CharSequence c, int start, int before, int count) {
                            searchKey = c.toString();
                            if (!searchKey.equalsIgnoreCase("")) {
                                dbAdapter.open();
                                // The filter query uses dist_id and the typed text, so it is not
                                // limited by specialty.
                                eTypeList = dbAdapter.searchDoctorArea(dist_id, searchKey);
                                if (eTypeList.size() > 0) {
                                    list.setVisibility(View.VISIBLE);
                                    tvNoResult.setVisibility(View.GONE);
                                    spinnerAdapter = new CustomSpinnerAdapter(DoctorFilter.this, R.layout.alart_list, R.id.tvName, eTypeList);
                                    list.setAdapter(spinnerAdapter);
                                    dbAdapter.close();
                                }else{
                                    tvNoResult.setVisibility(View.VISIBLE);
                                    list.setVisibility(View.GONE);
                                }

                            }
                        }

                        @Override
                        public void beforeTextChanged(CharSequence cs, int i, int i2, int i3) {

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                        }
                    });

                    list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                            // Restarts with the picked area. dist_id is sent as it stands after
                            // the clearing above, so an "Any District" choice is passed on as
                            // null.
                            Intent ii = new Intent(DoctorFilter.this, DoctorFilter.class);
                            ii.putExtra("a_id", eTypeList.get(position).getId());
                            ii.putExtra("a_name", eTypeList.get(position).getName());
                            ii.putExtra("d_name",d_name);
                            ii.putExtra("dist_id",dist_id);
                            ii.putExtra("id1",id1);
                            ii.putExtra("c_id",c_id);
                            ii.putExtra("c_name",c_name);
                            ii.putExtra("lavel", lavel);
                            ii.putExtra("lavel_patient", lavel_patient);
                            startActivity(ii);
                            finish();
                        }
                    });

                    dialog.show();
                }else{
                    // Shown when no district id is set, for example on first entry before any
                    // district pick.
                    Toast.makeText(getApplicationContext(),"Please select district",Toast.LENGTH_SHORT).show();
                }
            }
        });
        etChamber.setFocusable(false);
        etChamber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hospital picker. Unlike the area picker, it opens without needing a district.
                LayoutInflater li = getLayoutInflater();
                View alertLayout = li.inflate(R.layout.doctor_activity1, null);
                final EditText etSearch = (EditText) alertLayout.findViewById(R.id.etSearch);
                final TextView tvNoResult = (TextView) alertLayout.findViewById(R.id.tvNoResult);
                final ListView list = (ListView) alertLayout.findViewById(R.id.listView);
                AlertDialog.Builder alert = new AlertDialog.Builder(DoctorFilter.this);
                alert.setIcon(R.mipmap.ic_launcher);
                alert.setTitle("Hospital List");
                alert.setView(alertLayout);
                dialog = alert.create();

                idNames = new ArrayList<IdName>();
                eTypeList = new ArrayList<IdName>();
                // "Any District" and "Any Area" names are cleared to null in the fields
                // themselves. Those nulls then go into the intent of a hospital pick, so the
                // catch-all names do not reach the next instance.
                if(d_name != null && !d_name.isEmpty() && d_name.equalsIgnoreCase("Any District")){
                    d_name= null;
                }

                if(a_name != null && !a_name.isEmpty() && a_name.equalsIgnoreCase("Any Area")){
                    a_name = null;
                }

                if(lavel_patient != null && !lavel_patient.isEmpty() && lavel_patient.equalsIgnoreCase("Any Specialty")){
                    id1 = null;
                }
                dbAdapter.open();
                // Hospitals are looked up by district and area names rather than ids, plus the
                // specialty id.
                idNames = dbAdapter.getChamber(d_name, a_name, id1);
                dbAdapter.close();
                // Catch-all entry at position 0; its name is the "Any Hospital" text that Search
                // compares c_name against.
                IdName in1 = new IdName("0", "Any Hospital","Any Hospital");

                eTypeList.add(in1);
                for (int q = 0; q < idNames.size(); q++) {
                    eTypeList.add(idNames.get(q));
                }

                // CustomSpinnerAdapter1 shows both the id text and the name of each hospital row.
                chamberAdapter = new CustomSpinnerAdapter1(DoctorFilter.this, R.layout.alart_list, R.id.tvName, eTypeList);
                list.setAdapter(chamberAdapter);

                etSearch.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence c, int start, int before, int count) {
                        searchKey = c.toString();
                        if (!searchKey.equalsIgnoreCase("")) {
                            dbAdapter.open();
                            // The typed filter is limited by dist_id only.
                            eTypeList = dbAdapter.searchChamber(dist_id, searchKey);
                            if (eTypeList.size() > 0) {
                                list.setVisibility(View.VISIBLE);
                                tvNoResult.setVisibility(View.GONE);
                                chamberAdapter = new CustomSpinnerAdapter1(DoctorFilter.this, R.layout.alart_list, R.id.tvName, eTypeList);
                                list.setAdapter(chamberAdapter);
                                dbAdapter.close();
                            }else{
                                tvNoResult.setVisibility(View.VISIBLE);
                                list.setVisibility(View.GONE);
                            }

                        }
                    }

                    @Override
                    public void beforeTextChanged(CharSequence cs, int i, int i2, int i3) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {

                    }
                });

                list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                        Intent ii = new Intent(DoctorFilter.this, DoctorFilter.class);
                        // The hospital row's getId1 becomes c_id and its getId becomes c_name,
                        // which is the text the field shows and that Search compares with "Any
                        // Hospital".
                        ii.putExtra("c_id", eTypeList.get(position).getId1());
                        ii.putExtra("c_name", eTypeList.get(position).getId());
                        ii.putExtra("a_id", a_id);
                        ii.putExtra("a_name", a_name);
                        ii.putExtra("d_name",d_name);
                        ii.putExtra("dist_id",dist_id);
                        ii.putExtra("id1",id1);
                        ii.putExtra("lavel", lavel);
                        ii.putExtra("lavel_patient", lavel_patient);
                        // Dismissed before the restart. The other pickers leave this to finish().
                        dialog.dismiss();
                        startActivity(ii);
                        finish();
                    }
                });

                dialog.show();
            }
        });
        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Increments on every press. The Back and Up handlers only give special treatment
                // to a value of exactly 1.
                click = click+1;

                // "Any ..." selections do not filter the search
                if(d_name != null && !d_name.isEmpty() && d_name.equalsIgnoreCase("Any District")){
                         d_name=null;
                }

                if(a_name != null && !a_name.isEmpty() && a_name.equalsIgnoreCase("Any Area")){
                          a_name=null;
                }

                // Only id1 is cleared, and lavel_patient stays set. So any specialty pick,
                // including "Any Specialty", passes the at-least-one check below while adding no
                // specialty filter.
                if(lavel_patient != null && !lavel_patient.isEmpty() && lavel_patient.equalsIgnoreCase("Any Specialty")){
                         id1=null;
                }

                // Same idea for the hospital: c_id is cleared, and c_name is not part of the check
                // below.
                if(c_name != null && !c_name.isEmpty() && c_name.equalsIgnoreCase("Any Hospital")){
                     c_id = null;
                }

                // Example: choosing only "Any District" leaves d_name, a_name, lavel_patient and
                // c_id all null, so the prompt is shown and no query runs.
                if(d_name  == null && a_name == null && lavel_patient == null && c_id == null){
                    AlertDialog.Builder builder = new AlertDialog.Builder(DoctorFilter.this);
                    builder.setTitle("PatientAid");
                    builder.setMessage("Please select at list one field")
                           .setPositiveButton("OK", new DialogInterface.OnClickListener(){
                               @Override
                               public void onClick(DialogInterface dialog, int which) {
                                   dialog.dismiss();
                               }
                           });
                    builder.show();
                }else{
                    dbAdapter.open();
                    // The district and area go in as names, the specialty and hospital as ids. Any
                    // argument may be null to leave that filter out.
                    doctorList = dbAdapter.SearchAdvanceDoctore(d_name,a_name,id1,c_id);
                    dbAdapter.close();
                }

                if(doctorList.size() >0){
                    adapter = new CustomDoctorAdapter(getApplicationContext(), R.layout.doctor_list, R.id.tvName, doctorList);
                    lsDoctor.setAdapter(adapter);
                    lsDoctor.setFastScrollEnabled(true);
                    // Collapses the filter panel, shows the textView18 bar for reopening it, and
                    // shows the list, the same as the creation-time advanced branches.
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
                        public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
                            // Besides the return extras used elsewhere, this intent also carries
                            // lavel under "specialty_name". Hospital extras are not included.
                            Intent intent = new Intent();
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra("key","1");
                            intent.putExtra("id1",id1);
                            intent.putExtra("dist_id",dist_id);
                            intent.putExtra("a_name",a_name);
                            intent.putExtra("d_name",d_name);
                            intent.putExtra("specialty_name",lavel);
                            intent.putExtra("lavel",lavel);
                            intent.putExtra("id", doctorList.get(position).getId());
                            intent.putExtra("englishSymptom", "doctorFilter");
                            intent.putExtra("title", doctorList.get(position).getTitle());
                            intent.putExtra("name", doctorList.get(position).getName());
                            intent.putExtra("qualification", doctorList.get(position).getQualification());
                            intent.putExtra("specialty", doctorList.get(position).getSpecialty());
                            intent.putExtra("designation", doctorList.get(position).getDesignation());
                            intent.putExtra("organization", doctorList.get(position).getOrganization());
                            intent.putExtra("chamber_details", doctorList.get(position).getChamber_name());
                            intent.putExtra("area", doctorList.get(position).getArea());
                            intent.putExtra("district", doctorList.get(position).getDistrict());
                            startActivity(intent.setClass(DoctorFilter.this, DoctorDetailsActivity.class));
                            overridePendingTransition(R.anim.right_in, R.anim.right_out);
                            finish();


                        }
                    });

                }else{
                    // The no-result label is shown, and the filter panel stays open so the
                    // selections can be changed.
                    tvNoResult.setVisibility(View.VISIBLE);
                }
            }
        });






    }

    /**
     * Handles Back using click. With 0 it finishes. With 1 it sets click to 2 and shows the filter
     * panel again, so the next Back finishes. Any other value finishes. The method returns false
     * for every key.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if(click == 0){
                finish();
            }else if (click == 1){

                // Moving to 2 makes the next Back take the finish branch.
                click = click +1;

                // Restores the advanced tab with its panel and button visible and hides the
                // results bar and the no-result label. The result list itself is left as it is.
                name_layout.setVisibility(View.GONE);
                search_layout.setVisibility(View.VISIBLE);
                btnSearch.setVisibility(View.VISIBLE);
                textView16.setBackgroundColor(Color.parseColor("#ffffff"));
                textView16.setTextColor(Color.parseColor("#000000"));
                textView17.setBackgroundColor(Color.parseColor("#ef3f23"));
                textView17.setTextColor(Color.parseColor("#ffffff"));
                tvNoResult.setVisibility(View.GONE);
                textView18.setVisibility(View.GONE);
            }else if (click == 2){
                finish();

            }else{
                finish();
            }
        }
        return false;
    }

    /**
     * The toolbar Up button follows the same click rules as hardware Back.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId())   {
            case android.R.id.home:
                if(click == 0){
                    finish();
                }else if (click == 1){

                    click = click +1;

                    name_layout.setVisibility(View.GONE);
                    search_layout.setVisibility(View.VISIBLE);
                    btnSearch.setVisibility(View.VISIBLE);
                    textView16.setBackgroundColor(Color.parseColor("#ffffff"));
                    textView16.setTextColor(Color.parseColor("#000000"));
                    textView17.setBackgroundColor(Color.parseColor("#ef3f23"));
                    textView17.setTextColor(Color.parseColor("#ffffff"));
                    tvNoResult.setVisibility(View.GONE);
                    textView18.setVisibility(View.GONE);
                }else if (click == 2){
                    finish();

                }else{
                    finish();
                }
                // Returns false after handling Up. Other menu items go to the superclass.
                return false;


            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * List adapter for specialty and hospital rows. The view methods inflate spinner_item4
     * themselves, whatever layout id is passed in.
     */
    class CustomSpinnerAdapter1 extends ArrayAdapter<IdName> {
        Context context;
        ArrayList<IdName> lists;

        public CustomSpinnerAdapter1(Context context, int resource, int textViewResourceId, ArrayList<IdName> objects) {
            super(context, resource, textViewResourceId, objects);
            // Keeps the caller's list for position lookups, so the list and this adapter must not
            // be changed apart from each other.
            this.lists = objects;
            this.context = context;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            View v = convertView;
            // Reuses a recycled row when the list supplies one and inflates a new one only
            // otherwise.
            if (v == null) {
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                v = inflater.inflate(R.layout.spinner_item4, parent, false);
            }
            TextView tvName = (TextView) v.findViewById(R.id.txSymptom);
            TextView tvName1 = (TextView) v.findViewById(R.id.txSymptom1);
            IdName i = lists.get(position);
            // The id text shows only when it is non-empty. Example: an id of "X" with a name of
            // "Y" shows "X" followed by " (Y)", and an empty name hides the bracket part.
            if(i.getId() != "" && !i.getId().isEmpty()){
                tvName.setText(i.getId());
                tvName.setVisibility(View.VISIBLE);
            }else{
                tvName.setVisibility(View.GONE);
            }

            // The name is wrapped as " (name)" with a leading space, so it reads as a suffix to
            // the id text.
            if(i.getName() != "" && !i.getName().isEmpty()){
                tvName1.setText(" ("+i.getName()+")");
                tvName1.setVisibility(View.VISIBLE);
            }else{
                tvName1.setVisibility(View.GONE);
            }
            tvName.setTypeface(face);
            tvName1.setTypeface(face);
            return v;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View v = convertView;
            if (v == null) {
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                v = inflater.inflate(R.layout.spinner_item4, parent, false);
            }
            TextView tvName = (TextView) v.findViewById(R.id.txSymptom);
            TextView tvName1 = (TextView) v.findViewById(R.id.txSymptom1);
            IdName i = lists.get(position);

            // Same layout rules as the drop-down view, so list rows and drop-down rows look alike.
            if(i.getId() != "" && !i.getId().isEmpty()){
                tvName.setText(i.getId());
                tvName.setVisibility(View.VISIBLE);
            }else{
                tvName.setVisibility(View.GONE);
            }

            if(i.getName() != "" && !i.getName().isEmpty()){
                tvName1.setText(" ("+i.getName()+")");
                tvName1.setVisibility(View.VISIBLE);
            }else{
                tvName1.setVisibility(View.GONE);
            }
            tvName.setTypeface(face);
            tvName1.setTypeface(face);
            return v;
        }
    }

    /**
     * Adapter for district and area rows. The list view shows the name only, and the drop-down
     * view shows "id(name)".
     */
    class CustomSpinnerAdapter extends ArrayAdapter<IdName> {
        Context context;
        ArrayList<IdName> lists;

        public CustomSpinnerAdapter(Context context, int resource, int textViewResourceId, ArrayList<IdName> objects) {
            super(context, resource, textViewResourceId, objects);
            this.lists = objects;
            this.context = context;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            View v = convertView;
            if (v == null) {
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                v = inflater.inflate(R.layout.spinner_item, parent, false);
            }
            TextView tvName = (TextView) v.findViewById(R.id.txSymptom);
            IdName i = lists.get(position);
            // Drop-down text joins the id and name with no space, for example "X(Y)".
            tvName.setText(i.getId()+"("+i.getName()+")");
            tvName.setTypeface(face);
            return v;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View v = convertView;
            if (v == null) {
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                v = inflater.inflate(R.layout.spinner_item, parent, false);
            }
            TextView tvName = (TextView) v.findViewById(R.id.txSymptom);
            IdName i = lists.get(position);
            // The picker ListView uses getView, so the dialogs show names only.
            tvName.setText(i.getName());
            tvName.setTypeface(face);
            return v;
        }
    }
    /**
     * Result-list adapter that fills each doctor row and supplies fast-scroll sections based on
     * the first letter of each doctor's name.
     */
    class CustomDoctorAdapter extends ArrayAdapter<DoctorEvent> implements SectionIndexer {
        ArrayList<DoctorEvent> lists;
        Context context;
        /**
         * 27 sections: index 0 is "#" for names starting with a digit, and indexes 1 to 26 are A
         * to Z.
         */
        private String mSections = "#ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        public CustomDoctorAdapter(Context context, int resource, int textViewResourceId, ArrayList<DoctorEvent> objects) {
            super(context, resource, textViewResourceId, objects);
            this.lists = objects;
            this.context = context;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View v = convertView;
            if (v == null) {
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                v = inflater.inflate(R.layout.doctor_list, parent, false);

            }
            TextView tvName = (TextView) v.findViewById(R.id.tvName);
            TextView tvQualification = (TextView) v.findViewById(R.id.tvQualification);
            TextView tvOrganization = (TextView) v.findViewById(R.id.tvOrganization);
            TextView tvSpecialty = (TextView) v.findViewById(R.id.tvSpecialty);
            TextView tvArea = (TextView) v.findViewById(R.id.tvArea);

            TextView TextView01 = (TextView) v.findViewById(R.id.TextView01);
            TextView TextView06 = (TextView) v.findViewById(R.id.TextView06);
            TextView TextView04 = (TextView) v.findViewById(R.id.TextView12);
            TextView TextView07 = (TextView) v.findViewById(R.id.TextView07);
            TextView TextView02 = (TextView) v.findViewById(R.id.TextView02);


            DoctorEvent d = lists.get(position);
            // The title and name are joined with a single space in one view.
            tvName.setText(d.getTitle()+" "+d.getName());
            tvQualification.setText(d.getQualification());
            // The organization view shows the chamber name.
            tvOrganization.setText(d.getChamber_name());
            tvSpecialty.setText(d.getSpecialty());
            tvArea.setText(d.getArea());

            tvName.setTypeface(face);
            tvQualification.setTypeface(face);
            tvOrganization.setTypeface(face);
            tvSpecialty.setTypeface(face);
            tvArea.setTypeface(face);

            // These five views take the icon font, so their text is drawn as glyphs.
            TextView01.setTypeface(awsom_face);
            TextView06.setTypeface(awsom_face);
            TextView04.setTypeface(awsom_face);
            TextView07.setTypeface(awsom_face);
            TextView02.setTypeface(awsom_face);


            return v;
        }

        // Section 0 ("#") matches names starting with a digit
        @Override
        public int getPositionForSection(int section) {

            // Searches from the requested section downward and returns the first row in the
            // matching section. Example: section 3 ("C") with no C names falls back to "B", then
            // "A", then digits, and finally returns 0.
            for(int i=section;i>=0;i--){
                for(int j=0;j<getCount();j++){
                    if(i==0){
                        // The "#" section tries each digit 0 to 9 against the first character of
                        // every row in turn.
                        for(int k=0;k<=9;k++){
                            try {

                                if(StringMatcher.match(String.valueOf(lists.get(j).getName().charAt(0)),String.valueOf(k)))
                                    return j;
                            }catch (Exception e){
                                // A name whose first character cannot be read ends the digit
                                // checks for that row only; the scan moves on to the next row.
                                break;
                            }
                        }
                    }else{
                        // StringMatcher compares the row's first character with the section
                        // letter.
                        if(StringMatcher.match(String.valueOf(lists.get(j).getName().charAt(0)),String.valueOf(mSections.charAt(i))))
                        {
                            return j;
                        }
                    }
                }
            }
            return 0;
        }


        @Override
        public Object[] getSections() {
            // Each character of mSections becomes a one-letter section label, in order.
            String[] sections = new String[mSections.length()];
            for (int i = 0; i < mSections.length(); i++)
                sections[i] = String.valueOf(mSections.charAt(i));
            return sections;
        }

        @Override
        public int getSectionForPosition(int i) {
            // Every position is reported as section 0.
            return 0;
        }

    }


}
