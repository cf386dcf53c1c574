/*
 * An Android screen that finds hospitals in two ways. One is by typing a name, which queries the
 * database on every change to the text. The other is by choosing a district and then an area from
 * searchable dialog lists and pressing the search button. Filter values arrive as intent extras,
 * and picking a district or area restarts this same activity with the chosen values and finishes
 * the current one, so onCreate reads those extras and decides which query, if any, to run on
 * launch. Tapping a result opens HospitalDetailsActivity with that hospital's fields plus the
 * current filter values. The click counter decides whether Back and the up arrow close the screen
 * or return to the district/area form.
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

public class HospitalFilter extends AppCompatActivity{
    /**
     * Counts presses of the search button, starting from the "click" extra or 0. onKeyDown and
     * onOptionsItemSelected branch on the values 0, 1, and 2 or more.
     */
    int click = 0;
    /**
     * face is applied to ordinary text; awsom_face is applied only to the two icon TextViews in
     * each hospital row.
     */
    Typeface face,awsom_face;
    /**
     * Loaded once in onCreate and reused by every tab switch and result display.
     */
    private Animation animShow, animHide, animDown, animUp;
    LinearLayout  name_layout, search_layout;
    TextView textView16, textView17,tvNoResult;
    /**
     * A LinearLayout despite its name. It is made visible after a district/area search collapses
     * the form, and tapping it reopens the form.
     */
    LinearLayout textView18;
    private IndexableListView lsDoctor;
    private EditText etName,area,district;
    private Button btnSearch;
    AlertDialog dialog;
    private DatabaseAdapter1 dbAdapter;
    /**
     * The current search results. Every item-click listener indexes this field by position, so
     * whenever results are non-empty it is replaced together with a new adapter built from it.
     */
    private ArrayList<HospitalEvent> hospitalList;
    private CustomHospitalAdapter adapter;
    private CustomSpinnerAdapter spinnerAdapter;
    /**
     * eType holds the district picker rows: an "Any District" entry with id "0" first, then the
     * districts from the database, or later only the rows matching the dialog's search text.
     */
    private ArrayList<IdName> idNames,eType;
    /**
     * Rows of the area picker for the selected district, with "Any Area" added after the database
     * rows.
     */
    private ArrayList<IdName> eTypeList;
    /**
     * Filter state taken from the launching intent and forwarded in every intent this screen
     * starts.
     */
    String specialty_name,dist_id,dist_name,a_id;
    String d_name;
    String a_name;
    /**
     * searchKey holds the name-search text but is also overwritten by both picker dialogs' search
     * boxes. key "1" makes onCreate run a district/area search on launch, and empty_key equal to
     * "empty_key" makes it list hospitals with both filters null.
     */
    String searchKey,empty_key,key;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The up arrow enabled here is handled by the android.R.id.home case in
        // onOptionsItemSelected.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hospital_filter);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Hospital");

        // google analytics, screen name
        Tracker tt = ((MyApplication) getApplication()).getTracker(MyApplication.TrackerName.APP_TRACKER);
        tt.setScreenName("Hospital");
        tt.send(new HitBuilders.AppViewBuilder().build());

        // Both fonts are read from assets once here; the two inner adapters use these fields for
        // every row they bind.
        face = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        awsom_face = Typeface.createFromAsset(getAssets(), "fonts/fontawesome-webfont.ttf");
        animShow= AnimationUtils.loadAnimation(this, R.anim.view_show);
        animHide = AnimationUtils.loadAnimation(this, R.anim.view_hide);
        animDown = AnimationUtils.loadAnimation(this, R.anim.slide_down);
        animUp = AnimationUtils.loadAnimation(this, R.anim.slide_up);
        name_layout=(LinearLayout)findViewById(R.id.name_layout);
        search_layout=(LinearLayout)findViewById(R.id.search_layout);
        textView16=(TextView)findViewById(R.id.textView16);
        textView17=(TextView)findViewById(R.id.textView17);
        textView18=(LinearLayout) findViewById(R.id.textView18);
        tvNoResult=(TextView)findViewById(R.id.tvNoResult);
        etName=(EditText)findViewById(R.id.etName);
        district=(EditText)findViewById(R.id.etDistrict);
        area=(EditText)findViewById(R.id.etArea);
        btnSearch=(Button)findViewById(R.id.btnSearch);
        lsDoctor=(IndexableListView)findViewById(R.id.listView);

        textView16.setTypeface(face);
        textView17.setTypeface(face);
        tvNoResult.setTypeface(face);

        // Each query below opens this adapter, runs one call, and closes it again, so no
        // connection stays open between queries.
        dbAdapter = new DatabaseAdapter1(this);
        hospitalList=new ArrayList<>();
        // getStringExtra returns null for any extra the caller did not put, and click keeps its
        // value 0 when there is no "click" extra, so a plain launch shows an empty form.
        Intent i = getIntent();
        dist_id = i.getStringExtra("dist_id");
        d_name = i.getStringExtra("d_name");
        a_id = i.getStringExtra("a_id");
        a_name = i.getStringExtra("a_name");
        specialty_name = i.getStringExtra("specialty_name");
        key = i.getStringExtra("key");
        searchKey = i.getStringExtra("searchKey");
        click = i.getIntExtra("click", click);
        empty_key = i.getStringExtra("empty_key");

        // The name tab shows the name field, hides the district/area form, button, results and
        // collapsed bar, then clears the name text and searchKey.
        textView16.setOnClickListener(new View.OnClickListener() {
            @Override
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

                lsDoctor.setVisibility(View.GONE);
                textView18.setVisibility(View.GONE);
                textView18.startAnimation(animHide);

                // Clearing the text fires the etName watcher, which for empty text makes
                // tvNoResult visible, so the next line must come after this one to hide it again.
                etName.setText("");
                tvNoResult.setVisibility(View.GONE);
                searchKey=null;

            }
        });

        // Switches to the district/area tab and blanks both picker fields. dist_id, d_name, a_id
        // and a_name are re-read from the intent.
        textView17.setOnClickListener(new View.OnClickListener() {
            @Override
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

                lsDoctor.setVisibility(View.GONE);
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
        // Tapping the collapsed bar slides the district/area form and search button back in and
        // hides the result list.
        textView18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        // Restores the chosen filter names into the picker fields after a relaunch from a picker
        // dialog.
        district.setText(d_name);
        area.setText(a_name);
        // The name text is restored before the TextWatcher is attached further down, so this does
        // not trigger a query; the branch below runs the search explicitly. The caret is then
        // moved to the end of the restored text.
        etName.setText(searchKey);
        etName.setSelection(etName.getText().length());

        etName.setTypeface(face);
        district.setTypeface(face);
        area.setTypeface(face);


        // First launch case: a non-empty searchKey (from a details screen) reopens the name tab
        // and reruns the name search.
        if (searchKey != null && !searchKey.isEmpty()) {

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

            // Every query in this class follows the same open, call, close order on the shared
            // dbAdapter.
            dbAdapter.open();
            hospitalList = dbAdapter.searchHospital(searchKey);
            dbAdapter.close();

            // An empty result shows the "no result" label in place of the list.
            if (hospitalList.size() > 0) {

                // The adapter is built on the same list object just assigned to hospitalList, so
                // list positions and the item listener's indexes agree.
                adapter = new CustomHospitalAdapter(getApplicationContext(), R.layout.hospital_list, R.id.tvName, hospitalList);
                lsDoctor.setAdapter(adapter);
                lsDoctor.setVisibility(View.VISIBLE);
                lsDoctor.setFastScrollEnabled(true);
                // A tap packs every field of the chosen hospital into the intent along with key
                // "1" and the search text. It then opens the details screen with a slide
                // transition and finishes this screen, so it does not stay beneath the details
                // screen.
                lsDoctor.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                        Intent intent = new Intent();
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("key", "1");
                        intent.putExtra("searchKey", searchKey);
                        intent.putExtra("id", hospitalList.get(pos).getId());
                        intent.putExtra("name", hospitalList.get(pos).getName());
                        intent.putExtra("type", hospitalList.get(pos).getType());
                        intent.putExtra("specialty", hospitalList.get(pos).getSpecialty());
                        intent.putExtra("phone", hospitalList.get(pos).getPhone());
                        intent.putExtra("address", hospitalList.get(pos).getAddress());
                        intent.putExtra("district", hospitalList.get(pos).getDistrict());
                        intent.putExtra("area", hospitalList.get(pos).getArea());
                        intent.putExtra("web", hospitalList.get(pos).getWeb());
                        startActivity(intent.setClass(HospitalFilter.this, HospitalDetailsActivity.class));
                        overridePendingTransition(R.anim.right_in, R.anim.right_out);
                        finish();
                    }
                });
            } else {
                tvNoResult.setVisibility(View.VISIBLE);
                lsDoctor.setVisibility(View.GONE);

            }
        }

        // Second launch case: key "1" from a details screen reruns the district/area search with
        // the forwarded dist_id and a_name, then collapses the form behind the textView18 bar.
        if (key != null && !key.isEmpty() && key.equalsIgnoreCase("1")) {

            // key "1" alone is not enough. For example, an intent with key "1" and searchKey
            // "city" but no dist_id or a_name runs no query here.
            if((dist_id != null && !dist_id.isEmpty()) || (a_name != null && !a_name.isEmpty())){

            dbAdapter.open();
            hospitalList = dbAdapter.SearchAdvanceHospital(dist_id,a_name);
            dbAdapter.close();

            if (hospitalList.size() > 0) {

                adapter = new CustomHospitalAdapter(getApplicationContext(), R.layout.hospital_list, R.id.tvName, hospitalList);
                lsDoctor.setAdapter(adapter);
                lsDoctor.setVisibility(View.VISIBLE);
                lsDoctor.setFastScrollEnabled(true);


                // Shows the results with the form collapsed and the district tab highlighted,
                // matching the state btnSearch leaves after a successful search.
                search_layout.setVisibility(View.GONE);
                search_layout.startAnimation(animUp);
                btnSearch.setVisibility(View.GONE);
                textView18.setVisibility(View.VISIBLE);
                textView16.setBackgroundColor(Color.parseColor("#ffffff"));
                textView16.setTextColor(Color.parseColor("#000000"));
                textView17.setBackgroundColor(Color.parseColor("#ef3f23"));
                textView17.setTextColor(Color.parseColor("#ffffff"));

                // Unlike the name-search listener, this one also forwards dist_id, a_name and
                // d_name so the details screen receives the district/area filters.
                lsDoctor.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                        Intent intent = new Intent();
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("key", "1");
                        intent.putExtra("searchKey", searchKey);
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
                        startActivity(intent.setClass(HospitalFilter.this, HospitalDetailsActivity.class));
                        overridePendingTransition(R.anim.right_in, R.anim.right_out);
                        finish();
                    }
                });
            } else {
                // On no results only the label is shown; the list's visibility and the form are
                // left as they were.
                tvNoResult.setVisibility(View.VISIBLE);
            }
        }
    }
        // Third case: no filters and no search text, but empty_key set to "empty_key", runs
        // SearchAdvanceHospital with both arguments null and shows the results in the
        // collapsed-form layout.
        if (dist_id == null && a_name == null && searchKey == null) {

            if (empty_key != null && !empty_key.isEmpty() && empty_key.equals("empty_key")) {
                if (dist_id == null && a_name == null) {
                    dbAdapter.open();
                    hospitalList = dbAdapter.SearchAdvanceHospital(dist_id, a_name);
                    dbAdapter.close();

                    // This case has no else branch, so an empty result leaves the screen unchanged
                    // with no label.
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
                            public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                                Intent intent = new Intent();
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.putExtra("key", "1");
                                intent.putExtra("searchKey", searchKey);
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
                                startActivity(intent.setClass(HospitalFilter.this, HospitalDetailsActivity.class));
                                overridePendingTransition(R.anim.right_in, R.anim.right_out);
                                finish();
                            }
                        });
                    }
                }
            }
        }
        // Live name search: every change to the text reruns searchHospital on the whole current
        // text. For example, typing "ab" queries "a" and then "ab".
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The shared searchKey is updated first so the item listener below forwards the
                // latest text.
                searchKey = s.toString();

                if (!searchKey.equalsIgnoreCase("")) {

                    // The list is shown and the label hidden before the query; both are flipped
                    // back if the query returns nothing.
                    lsDoctor.setVisibility(View.VISIBLE);
                    tvNoResult.setVisibility(View.GONE);

                    dbAdapter.open();
                    hospitalList = dbAdapter.searchHospital(searchKey);
                    dbAdapter.close();

                    if (hospitalList.size() > 0) {

                        // A new adapter is built on each change so it wraps the freshly assigned
                        // hospitalList.
                        adapter = new CustomHospitalAdapter(getApplicationContext(), R.layout.hospital_list, R.id.tvName, hospitalList);
                        lsDoctor.setAdapter(adapter);
                        lsDoctor.setFastScrollEnabled(true);
                        lsDoctor.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                                Intent intent = new Intent();
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.putExtra("key", "1");
                                intent.putExtra("searchKey", searchKey);
                                intent.putExtra("id", hospitalList.get(pos).getId());
                                intent.putExtra("name", hospitalList.get(pos).getName());
                                intent.putExtra("type", hospitalList.get(pos).getType());
                                intent.putExtra("specialty", hospitalList.get(pos).getSpecialty());
                                intent.putExtra("phone", hospitalList.get(pos).getPhone());
                                intent.putExtra("address", hospitalList.get(pos).getAddress());
                                intent.putExtra("district", hospitalList.get(pos).getDistrict());
                                intent.putExtra("area", hospitalList.get(pos).getArea());
                                intent.putExtra("web", hospitalList.get(pos).getWeb());
                                startActivity(intent.setClass(HospitalFilter.this, HospitalDetailsActivity.class));
                                overridePendingTransition(R.anim.right_in, R.anim.right_out);
                                finish();
                            }
                        });
                    } else {
                        tvNoResult.setVisibility(View.VISIBLE);
                        lsDoctor.setVisibility(View.GONE);

                    }
                } else {

                    tvNoResult.setVisibility(View.VISIBLE);
                    lsDoctor.setVisibility(View.GONE);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
            }

        });

        // Not focusable, so a tap opens the picker dialog instead of the keyboard. The same
        // applies to the area field below.
        district.setFocusable(false);
        district.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {

                // Both picker dialogs inflate this same layout, which has a search box, a "no
                // result" label and a list.
                View alertLayout = getLayoutInflater().inflate(R.layout.doctor_activity1, null);

                final EditText etSearch = (EditText) alertLayout.findViewById(R.id.etSearch);
                final TextView tvNoResult = (TextView) alertLayout.findViewById(R.id.tvNoResult);
                final ListView list = (ListView) alertLayout.findViewById(R.id.listView);

                AlertDialog.Builder alert = new AlertDialog.Builder(HospitalFilter.this);
                alert.setIcon(R.mipmap.ic_launcher);
                alert.setTitle("District List");
                alert.setView(alertLayout);
                dialog = alert.create();

                // The district rows are rebuilt from the database on each open, with "Any
                // District" (id "0") first so it appears at the top.
                idNames= new ArrayList<>();
                eType= new ArrayList<>();
                dbAdapter.open();
                idNames = dbAdapter.getHospitalDistrict();
                dbAdapter.close();
                IdName in1=new IdName("0","Any District");
                eType.add(in1);
                for(int q=0;q<idNames.size();q++) {
                    eType.add(idNames.get(q));
                }


                spinnerAdapter = new CustomSpinnerAdapter(HospitalFilter.this, R.layout.alart_list, R.id.tvName, eType);
                list.setAdapter(spinnerAdapter);

                // Typing in the dialog replaces eType with only the matching districts, so "Any
                // District" is absent from filtered lists. Empty text leaves the last list shown.
                etSearch.addTextChangedListener(new TextWatcher(){
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                        // This writes the activity-wide searchKey, the same field the name search
                        // uses.
                        searchKey=s.toString();


                        if(!searchKey.equalsIgnoreCase("")) {
                            dbAdapter.open();
                            eType = dbAdapter.getSearchHospitalDistrict(searchKey);
                            dbAdapter.close();
                            if (eType.size() > 0) {
                                list.setVisibility(View.VISIBLE);
                                tvNoResult.setVisibility(View.GONE);
                                spinnerAdapter = new CustomSpinnerAdapter(HospitalFilter.this, R.layout.alart_list, R.id.tvName, eType);
                                list.setAdapter(spinnerAdapter);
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

                // Choosing a district restarts this activity with its id and name and carries the
                // current a_name. With no key or searchKey extra, the new instance runs no query
                // and only fills the form. click is not passed, so it starts again at 0.
                list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
                        Intent ii = new Intent(HospitalFilter.this,HospitalFilter.class);
                        // position indexes eType as last assigned, which is the list the current
                        // adapter was built from whenever a filtered search returned rows.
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
        // The area picker works like the district picker but lists only the areas of the chosen
        // dist_id.
        area.setFocusable(false);
        area.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {


                    View alertLayout = getLayoutInflater().inflate(R.layout.doctor_activity1, null);

                    final EditText etSearch = (EditText) alertLayout.findViewById(R.id.etSearch);
                    final TextView tvNoResult = (TextView) alertLayout.findViewById(R.id.tvNoResult);
                    final ListView list = (ListView) alertLayout.findViewById(R.id.listView);

                    AlertDialog.Builder alert = new AlertDialog.Builder(HospitalFilter.this);
                    alert.setIcon(R.mipmap.ic_launcher);
                    alert.setTitle("Area List");
                    alert.setView(alertLayout);
                    dialog = alert.create();


                    // Areas need a district first; with dist_id null a short toast asks for one
                    // and no dialog is shown.
                    if(dist_id !=null) {
                        idNames = new ArrayList<>();
                        eTypeList = new ArrayList<>();
                        dbAdapter.open();
                        eTypeList = dbAdapter.getHospitalArea(dist_id);
                        dbAdapter.close();
                        // Added after the database rows, so "Any Area" is the last entry rather
                        // than the first. btnSearch turns this name back into null.
                        IdName in1 = new IdName("0", "Any Area");
                        eTypeList.add(in1);
                        for (int q = 0; q < idNames.size(); q++) {
                            eTypeList.add(idNames.get(q));
                        }

                        spinnerAdapter = new CustomSpinnerAdapter(HospitalFilter.this, R.layout.alart_list, R.id.tvName, eTypeList);
                        list.setAdapter(spinnerAdapter);

                        etSearch.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                                searchKey = s.toString();


                                if (!searchKey.equalsIgnoreCase("")) {
                                    dbAdapter.open();
                                    // Filtering is limited to the selected district, and "Any
                                    // Area" is not part of the filtered result.
                                    eTypeList = dbAdapter.searchHospitalArea(dist_id, searchKey);
                                    dbAdapter.close();
                                    if (eTypeList.size() > 0) {
                                        list.setVisibility(View.VISIBLE);
                                        tvNoResult.setVisibility(View.GONE);
                                        spinnerAdapter = new CustomSpinnerAdapter(HospitalFilter.this, R.layout.alart_list, R.id.tvName, eTypeList);
                                        list.setAdapter(spinnerAdapter);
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

                        // Choosing an area restarts this activity with the area's id and name plus
                        // the current district. As with the district picker, the new instance runs
                        // no query until search is pressed.
                        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                Intent ii = new Intent(HospitalFilter.this, HospitalFilter.class);
                                ii.putExtra("a_id", eTypeList.get(position).getId());
                                ii.putExtra("a_name", eTypeList.get(position).getName());
                                ii.putExtra("d_name", d_name);
                                ii.putExtra("dist_id", dist_id);
                                startActivity(ii);
                                finish();
                            }
                        });
                        dialog.show();
                    }
                    else {
                        // Duration 0 is Toast.LENGTH_SHORT.
                        Toast.makeText(getApplicationContext(),"Please select district",0).show();
                    }
            }
        });

        // Runs the district/area search from the current dist_id and a_name and collapses the form
        // when rows are found.
        btnSearch.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {


                // Incremented before the query, so after the first press on a fresh screen click
                // is 1, which makes Back return to the form.
                click=click+1;

                // The "Any District" row carries id "0". Mapping it to null here means choosing it
                // is passed on as no district filter: dist_id "0" becomes null.
                if(dist_id !=null && !dist_id.isEmpty() && dist_id.equalsIgnoreCase("0")){
                    dist_id=null;
                }

                // Likewise "Any Area", matched ignoring case, becomes a null area filter.
                if(a_name !=null && !a_name.isEmpty() && a_name.equalsIgnoreCase("Any Area")){
                    a_name = null;
                }

                dbAdapter.open();
                hospitalList = dbAdapter.SearchAdvanceHospital(dist_id,a_name);
                dbAdapter.close();

                // On success the form and button hide, the textView18 bar appears and the district
                // tab stays highlighted.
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

                    // The listener is set after the new adapter so taps index the new
                    // hospitalList.
                    lsDoctor.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                            Intent intent = new Intent();
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra("key", "1");
                            intent.putExtra("searchKey", searchKey);
                            intent.putExtra("dist_id",dist_id);
                            intent.putExtra("a_name",a_name);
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
                            startActivity(intent.setClass(HospitalFilter.this, HospitalDetailsActivity.class));
                            overridePendingTransition(R.anim.right_in, R.anim.right_out);
                            finish();
                        }
                    });
                } else {
                    // With no rows only the label appears; the form and any earlier list stay
                    // visible.
                    tvNoResult.setVisibility(View.VISIBLE);
                }
            }
        });
    }
    /**
     * Back behaviour follows click. At 0 the screen finishes. At 1 it returns to the district/area
     * form and sets click to 2. At 2 or more it finishes. For example, one search followed by two
     * Back presses first shows the form again and then closes the screen.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            if(click==0){
                finish();
            }
            else if (click==1){
                click=click+1;
                name_layout.setVisibility(View.GONE);
                search_layout.setVisibility(View.VISIBLE);
                btnSearch.setVisibility(View.VISIBLE);
                textView16.setBackgroundColor(Color.parseColor("#ffffff"));
                textView16.setTextColor(Color.parseColor("#000000"));
                textView17.setBackgroundColor(Color.parseColor("#ef3f23"));
                textView17.setTextColor(Color.parseColor("#ffffff"));
                tvNoResult.setVisibility(View.GONE);
                textView18.setVisibility(View.GONE);
                // Returning true consumes the key so the default handler does not also close the
                // screen.
                return true;

            }
            else if (click==2){
                finish();
            }
            else
            {
                finish();
            }
        }
        // The event still goes to the default handler after finish().
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The up arrow repeats the Back logic for click values 0, 1 and 2 or more; all other menu
     * items go to the default handler.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                // app icon in action bar clicked
                if(click==0){
                    finish();
                }
                else if (click==1){
                    click=click+1;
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
                else if (click==2){
                    finish();
                }
                else
                {
                    finish();
                }
                // Returns false for the home item in every click case, after its branch has run.
                return false;

            default:
                return super.onOptionsItemSelected(item);
        }
    }
    /**
     * Renders picker rows from IdName entries, showing only the name. Both views inflate
     * spinner_item themselves and reuse convertView when one is passed in.
     */
    class CustomSpinnerAdapter extends ArrayAdapter<IdName> {

        ArrayList<IdName> lists;
        Context context ;
        public CustomSpinnerAdapter(Context context, int resource, int textViewResourceId, ArrayList<IdName> objects) {
            super(context, resource, textViewResourceId, objects);
            // Keeps the list passed in, so each new search in a dialog builds a new adapter rather
            // than changing this one.
            lists = objects;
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
            // face belongs to the enclosing activity, which this non-static inner class can read.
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

    /**
     * Renders hospital rows and supplies section data to IndexableListView's fast scroll. The
     * sections are "#" for names starting with a digit, then A to Z.
     */
    class CustomHospitalAdapter extends ArrayAdapter<HospitalEvent> implements SectionIndexer {

        ArrayList<HospitalEvent> lists;
        Context context ;
        public CustomHospitalAdapter(Context context, int resource, int textViewResourceId, ArrayList<HospitalEvent> objects) {
            super(context, resource, textViewResourceId, objects);
            lists = objects;
            this.context = context;
        }
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View v = convertView;
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // Always inflates hospital_list when no view is recycled, the same layout passed
                // to the constructor.
                v = inflater.inflate(R.layout.hospital_list, parent, false);
            }
            // particular item at position
            TextView tvName = (TextView) v.findViewById(R.id.tvName);
            TextView tvAddress =(TextView) v.findViewById(R.id.tvArea);
            // These two views only receive the icon font; their text comes from the layout.
            TextView TextView01 =(TextView) v.findViewById(R.id.TextView01);
            TextView TextView07 =(TextView) v.findViewById(R.id.TextView07);


            // Only the name and the area are bound; the other HospitalEvent fields are shown on
            // the details screen.
            HospitalEvent d = lists.get(position);
            tvName.setText(d.getName());
            tvAddress.setText(d.getArea());


            tvName.setTypeface(face);
            tvAddress.setTypeface(face);
            TextView01.setTypeface(awsom_face);
            TextView07.setTypeface(awsom_face);

            return v;
        }
        /**
         * Index 0 "#" stands for digits and indexes 1 to 26 for letters, giving 27 sections.
         */
        private String mSections = "#ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        /**
         * Finds the first row for a section, falling back to earlier sections. For example,
         * section 3 ('C') with no name starting with C tries B, then A, then digits, and returns 0
         * if none match.
         */
        @Override
        public int getPositionForSection(int section) {
            // Iterate over the sections from the last one
            // (we want the first list item starting with the searched letter or the previous one)
            for (int i = section; i >= 0; i--) {
                for (int j = 0; j < getCount(); j++) {
                    // Section 0 compares each row's first character against the digits 0 to 9
                    // through StringMatcher.match.
                    if (i == 0) {
                        for (int k = 0; k <= 9; k++) {
                            try {
                                if (StringMatcher.match(String.valueOf(lists.get(j).getName().charAt(0)), String.valueOf(k)))
                                    return j;
                            }
                            catch (Exception e){
                                // An exception while reading a row's first character stops the
                                // digit checks for that row only; the scan goes on to the next
                                // row.
                                break;
                            }
                        }
                    } else {
                        // Letter sections compare the row's first character with the section
                        // letter through StringMatcher.match.
                        if (StringMatcher.match(String.valueOf(lists.get(j).getName().charAt(0)), String.valueOf(mSections.charAt(i))))
                            return j;
                    }
                }
            }
            // Nothing matched in this section or any earlier one, so the list top is used.
            return 0;
        }

        @Override
        public int getSectionForPosition(int position) {
            // Every position reports section 0.
            return 0;
        }

        @Override
        public Object[] getSections() {
            // Turns each of the 27 characters into a one-character string used as the fast-scroll
            // labels.
            String[] sections = new String[mSections.length()];
            for (int i = 0; i < mSections.length(); i++)
                sections[i] = String.valueOf(mSections.charAt(i));
            return sections;
        }


    }

}
