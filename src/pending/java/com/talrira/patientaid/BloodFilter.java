/*
 * Shows a searchable list of blood banks read through DatabaseAdapter1, in two modes: a name
 * search that runs as the user types into etName, and a location search that picks a district and
 * then an area from dialog lists and runs when Search is pressed. Picking a district or an area
 * starts a new copy of this activity with the choice in intent extras and finishes the old one.
 * onCreate therefore rebuilds the screen from those extras, and it can rerun a search straight
 * away. Tapping a result opens BloodDetailsActivity with that row's fields and the current search
 * state, then finishes this instance. The click counter records Search presses, and back and up
 * use it to decide whether to return to the form or close.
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
import com.talrira.patientaid.db.BloodbankEvent;
import com.talrira.patientaid.db.DatabaseAdapter1;
import com.talrira.patientaid.db.IdName;

import java.util.ArrayList;

/**
 * All search state lives in fields that the anonymous listeners built in onCreate share. Each
 * listener reads those fields when it fires, not when it was created, so a value changed by one
 * listener is seen by the others.
 */
public class BloodFilter extends AppCompatActivity {
    private CustomAdapter adapter;
    private DatabaseAdapter1 dbAdapter;
    /**
     * eTypeList backs the area dialog and eType backs the district dialog. Each dialog's
     * item-click listener indexes its own list by position, so a list and the adapter bound to the
     * dialog's ListView must always be replaced together.
     */
    private ArrayList<IdName> eTypeList, eType;
    /**
     * Holds the rows of the latest search. The result click listeners read this field when a row
     * is tapped, so it must be the same list that the current CustomAdapter was built from, or the
     * positions will not match.
     */
    private ArrayList<BloodbankEvent> bloodbankList;
    private EditText etName, district, area;
    TextView tvNoResult;
    private IndexableListView lsBloodBank;
    private CustomSpinnerAdapter spinnerAdapter;
    AlertDialog dialog;
    private Button btnSearch;
    private ArrayList<IdName> idNames;
    /**
     * dist_id and a_name are the location filters passed to SearchAdvanceBloodbank. d_name is only
     * shown in the district box, and searchKey is the name query. key makes onCreate replay a
     * location search when it is "1", and empty_key enables the replay that runs when every filter
     * is null.
     */
    String dist_id, a_id, a_name, searchKey, area_name, d_name, key, empty_key;
    LinearLayout search_layout, name_layout, textView18;
    TextView textView16, textView17;
    Typeface face;
    private Animation animShow, animHide, animDown, animUp;
    /**
     * Counts Search presses in this instance and starts from the "click" extra. The relaunches
     * from the pickers don't pass that extra, so a fresh instance starts at 0.
     */
    int click = 0;
    Typeface awsom_face;


    /**
     * Finds the views, reads the extras, replays whichever search the extras describe, and only
     * then attaches the input listeners. Because of this order, restoring text into the boxes does
     * not fire the live name search.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blood_filter);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Blood Bank");
        //..................Google Analytics .....................................................
        Tracker tt = ((MyApplication) getApplication()).getTracker(MyApplication.TrackerName.APP_TRACKER);
        tt.setScreenName("Blood");
        tt.send(new HitBuilders.AppViewBuilder().build());
        // The four animations are loaded once and reused by every show and hide below. animUp
        // collapses the filter form after a location search, and animDown brings it back.
        animShow = AnimationUtils.loadAnimation(this, R.anim.view_show);
        animHide = AnimationUtils.loadAnimation(this, R.anim.view_hide);
        animDown = AnimationUtils.loadAnimation(this, R.anim.slide_down);
        animUp = AnimationUtils.loadAnimation(this, R.anim.slide_up);
        // Both typefaces are loaded once from assets. face is used for ordinary text, and
        // awsom_face is used only on the icon glyph views in result rows.
        face = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        awsom_face = Typeface.createFromAsset(getAssets(), "fonts/fontawesome-webfont.ttf");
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
        lsBloodBank = (IndexableListView) findViewById(R.id.listView);
        textView16.setTypeface(face);
        textView17.setTypeface(face);
        tvNoResult.setTypeface(face);
        bloodbankList = new ArrayList<BloodbankEvent>();
        dbAdapter = new DatabaseAdapter1(this);
        // A string extra that is missing comes back as null, and the checks below treat null as
        // "not chosen". click keeps its current value of 0 when the "click" extra is absent.
        Intent i = getIntent();
        dist_id = i.getStringExtra("dist_id");
        d_name = i.getStringExtra("d_name");
        a_id = i.getStringExtra("a_id");
        a_name = i.getStringExtra("a_name");
        key = i.getStringExtra("key");
        searchKey = i.getStringExtra("searchKey");
        click = i.getIntExtra("click", click);
        empty_key = i.getStringExtra("empty_key");
        // The name tab hides the location form, the results and the textView18 bar, highlights
        // itself, and clears the name box.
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
                lsBloodBank.setVisibility(View.GONE);
                textView18.setVisibility(View.GONE);
                textView18.startAnimation(animHide);
                // The TextWatcher is attached by the time this tab can be tapped, so clearing the
                // box fires it. The watcher sets searchKey to "" and shows tvNoResult. The next
                // two lines then hide the message and reset searchKey to null, so their order
                // after setText matters.
                etName.setText("");
                tvNoResult.setVisibility(View.GONE);
                searchKey = null;
            }
        });
        // The location tab shows the form and Search button, hides the results and the message,
        // and clears both picker boxes.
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
                lsBloodBank.setVisibility(View.GONE);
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
        // textView18 is the collapsed bar shown after a location search. Tapping it slides the
        // form back down and hides the list without clearing dist_id or a_name, so pressing Search
        // again reruns the same filters.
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
                lsBloodBank.setVisibility(View.GONE);
            }
        });


        // Replays a name search when a non-empty searchKey arrived. For example, a "searchKey"
        // extra of "red" runs searchBloodBank("red") and shows the name tab with those results.
        if (searchKey != null && !searchKey.isEmpty()) {
            name_layout.setVisibility(View.VISIBLE);
            lsBloodBank.setVisibility(View.VISIBLE);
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
            // Every query in this class opens the adapter, makes one call and closes it again, so
            // no database handle is held between user events.
            dbAdapter.open();
            bloodbankList = dbAdapter.searchBloodBank(searchKey);
            dbAdapter.close();
            // When the query returns no rows, no adapter is set and only tvNoResult becomes
            // visible.
            if (bloodbankList.size() > 0) {
                adapter = new CustomAdapter(getApplicationContext(), R.layout.ambulance_list, R.id.tvName, bloodbankList);
                lsBloodBank.setAdapter(adapter);
                lsBloodBank.setFastScrollEnabled(true);
                // The listener is attached only when there are rows. It indexes bloodbankList,
                // which was assigned together with the adapter just above.
                lsBloodBank.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> l, View v, int pos, long arg3) {
                        // Name-search results send key "2", and location results send "1", the
                        // value onCreate tests before replaying a location search. The extras
                        // carry searchKey and every field of the tapped row, and finish() removes
                        // this instance once the details screen starts.
                        Intent intent = new Intent();
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("searchKey", searchKey);
                        intent.putExtra("key", "2");
                        intent.putExtra("id", bloodbankList.get(pos).getId());
                        intent.putExtra("name", bloodbankList.get(pos).getName());
                        intent.putExtra("blood_works", bloodbankList.get(pos).getBlood_works());
                        intent.putExtra("screening_test", bloodbankList.get(pos).getScreening_test());
                        intent.putExtra("phone", bloodbankList.get(pos).getPhone());
                        intent.putExtra("address", bloodbankList.get(pos).getAddress());
                        intent.putExtra("district", bloodbankList.get(pos).getDistrict());
                        intent.putExtra("area", bloodbankList.get(pos).getArea());
                        intent.putExtra("web", bloodbankList.get(pos).getWeb());
                        startActivity(intent.setClass(BloodFilter.this, BloodDetailsActivity.class));
                        overridePendingTransition(R.anim.right_in, R.anim.right_out);
                        finish();
                    }
                });
            } else {
                tvNoResult.setVisibility(View.VISIBLE);
            }
        }
        // Puts the chosen names back into the boxes. A null extra leaves a box empty, because
        // TextView.setText(null) shows no text.
        district.setText(d_name);
        area.setText(a_name);
        // This runs before the etName TextWatcher is attached further down, so restoring searchKey
        // does not start a second query.
        etName.setText(searchKey);
        // Moves the cursor to the end of the restored text. When no key was passed the text is
        // empty, and the cursor is placed at 0.
        etName.setSelection(etName.getText().length());
        etName.setTypeface(face);
        district.setTypeface(face);
        area.setTypeface(face);
        // Replays a location search when key is "1" and at least one filter is present. For
        // example, dist_id "5" with no area runs SearchAdvanceBloodbank("5", null).
        if (key != null && !key.isEmpty() && key.equalsIgnoreCase("1")) {
            // && binds tighter than ||, so this runs when either dist_id or a_name is
            // non-empty.
            if (dist_id != null && !dist_id.isEmpty() || a_name != null && !a_name.isEmpty()) {
                dbAdapter.open();
                bloodbankList = dbAdapter.SearchAdvanceBloodbank(dist_id, a_name);
                dbAdapter.close();
                if (bloodbankList.size() > 0) {
                    adapter = new CustomAdapter(getApplicationContext(), R.layout.ambulance_list, R.id.tvName, bloodbankList);
                    lsBloodBank.setAdapter(adapter);
                    lsBloodBank.setFastScrollEnabled(true);
                    lsBloodBank.setVisibility(View.VISIBLE);
                    // When there are results, the form slides up, Search hides, textView18 appears
                    // as the way to reopen the form, and the location tab stays highlighted.
                    search_layout.setVisibility(View.GONE);
                    search_layout.startAnimation(animUp);
                    btnSearch.setVisibility(View.GONE);
                    textView18.setVisibility(View.VISIBLE);
                    textView16.setBackgroundColor(Color.parseColor("#ffffff"));
                    textView16.setTextColor(Color.parseColor("#000000"));
                    textView17.setBackgroundColor(Color.parseColor("#ef3f23"));
                    textView17.setTextColor(Color.parseColor("#ffffff"));
                    lsBloodBank.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> l, View v, int pos, long arg3) {
                            // Location results also forward dist_id, a_name and d_name, so that an
                            // intent carrying these extras back with key "1" can rebuild the same
                            // filtered list.
                            Intent intent = new Intent();
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra("searchKey", searchKey);
                            intent.putExtra("key", "1");
                            intent.putExtra("dist_id", dist_id);
                            intent.putExtra("a_name", a_name);
                            intent.putExtra("d_name", d_name);
                            intent.putExtra("id", bloodbankList.get(pos).getId());
                            intent.putExtra("name", bloodbankList.get(pos).getName());
                            intent.putExtra("blood_works", bloodbankList.get(pos).getBlood_works());
                            intent.putExtra("screening_test", bloodbankList.get(pos).getScreening_test());
                            intent.putExtra("phone", bloodbankList.get(pos).getPhone());
                            intent.putExtra("address", bloodbankList.get(pos).getAddress());
                            intent.putExtra("district", bloodbankList.get(pos).getDistrict());
                            intent.putExtra("area", bloodbankList.get(pos).getArea());
                            intent.putExtra("web", bloodbankList.get(pos).getWeb());
                            startActivity(intent.setClass(BloodFilter.this, BloodDetailsActivity.class));
                            overridePendingTransition(R.anim.right_in, R.anim.right_out);
                            finish();
                        }
                    });
                } else {
                    tvNoResult.setVisibility(View.VISIBLE);
                }
            }
        }
        // Runs only when none of the three filter extras arrived and empty_key equals "empty_key".
        // At that point dist_id and a_name are both null, so the query is
        // SearchAdvanceBloodbank(null, null), and which rows that returns is up to
        // DatabaseAdapter1.
        if (dist_id == null && a_name == null && searchKey == null) {

            if (empty_key != null && !empty_key.isEmpty()) {
                if (empty_key.equals("empty_key")) {
                    if (dist_id == null && area_name == null) {
                        dbAdapter.open();
                        bloodbankList = dbAdapter.SearchAdvanceBloodbank(dist_id, a_name);
                        dbAdapter.close();
                        if (bloodbankList.size() > 0) {
                            adapter = new CustomAdapter(getApplicationContext(), R.layout.ambulance_list, R.id.tvName, bloodbankList);
                            lsBloodBank.setAdapter(adapter);
                            lsBloodBank.setVisibility(View.VISIBLE);
                            lsBloodBank.setFastScrollEnabled(true);
                            // This mirrors the post-search layout of the key "1" branch, so the
                            // screen looks the same whichever path produced the list.
                            search_layout.setVisibility(View.GONE);
                            search_layout.startAnimation(animUp);
                            btnSearch.setVisibility(View.GONE);
                            textView18.setVisibility(View.VISIBLE);
                            textView16.setBackgroundColor(Color.parseColor("#ffffff"));
                            textView16.setTextColor(Color.parseColor("#000000"));
                            textView17.setBackgroundColor(Color.parseColor("#ef3f23"));
                            textView17.setTextColor(Color.parseColor("#ffffff"));

                            lsBloodBank.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> l, View v, int pos, long arg3) {
                                    Intent intent = new Intent();
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intent.putExtra("searchKey", searchKey);
                                    intent.putExtra("key", "1");
                                    intent.putExtra("dist_id", dist_id);
                                    intent.putExtra("a_name", a_name);
                                    intent.putExtra("d_name", d_name);
                                    intent.putExtra("id", bloodbankList.get(pos).getId());
                                    intent.putExtra("name", bloodbankList.get(pos).getName());
                                    intent.putExtra("blood_works", bloodbankList.get(pos).getBlood_works());
                                    intent.putExtra("screening_test", bloodbankList.get(pos).getScreening_test());
                                    intent.putExtra("phone", bloodbankList.get(pos).getPhone());
                                    intent.putExtra("address", bloodbankList.get(pos).getAddress());
                                    intent.putExtra("district", bloodbankList.get(pos).getDistrict());
                                    intent.putExtra("area", bloodbankList.get(pos).getArea());
                                    intent.putExtra("web", bloodbankList.get(pos).getWeb());
                                    startActivity(intent.setClass(BloodFilter.this, BloodDetailsActivity.class));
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
        }
        // Live name search. Every edit reruns searchBloodBank with the whole text, not just the
        // change. Emptying the box hides the list and shows tvNoResult rather than listing every
        // bank.
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Also updates the field that the result click listeners forward as "searchKey",
                // so the value sent is whatever was typed when the row was tapped.
                searchKey = s.toString();
                if (!searchKey.equalsIgnoreCase("")) {
                    lsBloodBank.setVisibility(View.VISIBLE);
                    tvNoResult.setVisibility(View.GONE);
                    dbAdapter.open();
                    bloodbankList = dbAdapter.searchBloodBank(searchKey);
                    dbAdapter.close();
                    // A new CustomAdapter and click listener are built on every keystroke that
                    // returns rows. When no rows come back, the old list view is hidden instead of
                    // being emptied.
                    if (bloodbankList.size() > 0) {
                        adapter = new CustomAdapter(getApplicationContext(), R.layout.ambulance_list, R.id.tvName, bloodbankList);
                        lsBloodBank.setAdapter(adapter);
                        lsBloodBank.setFastScrollEnabled(true);
                        lsBloodBank.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> l, View v, int pos, long arg3) {
                                Intent intent = new Intent();
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.putExtra("searchKey", searchKey);
                                intent.putExtra("key", "2");
                                intent.putExtra("id", bloodbankList.get(pos).getId());
                                intent.putExtra("name", bloodbankList.get(pos).getName());
                                intent.putExtra("blood_works", bloodbankList.get(pos).getBlood_works());
                                intent.putExtra("screening_test", bloodbankList.get(pos).getScreening_test());
                                intent.putExtra("phone", bloodbankList.get(pos).getPhone());
                                intent.putExtra("address", bloodbankList.get(pos).getAddress());
                                intent.putExtra("district", bloodbankList.get(pos).getDistrict());
                                intent.putExtra("area", bloodbankList.get(pos).getArea());
                                intent.putExtra("web", bloodbankList.get(pos).getWeb());
                                startActivity(intent.setClass(BloodFilter.this, BloodDetailsActivity.class));
                                overridePendingTransition(R.anim.right_in, R.anim.right_out);
                                finish();
                            }
                        });
                    } else {
                        tvNoResult.setVisibility(View.VISIBLE);
                        lsBloodBank.setVisibility(View.GONE);
                    }
                } else {
                    tvNoResult.setVisibility(View.VISIBLE);
                    lsBloodBank.setVisibility(View.GONE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Making the box non-focusable means a tap goes to the click listener, which opens the
        // picker, instead of bringing up the keyboard. The area box below works the same way.
        district.setFocusable(false);
        // The district picker inflates a dialog with its own search box, list and no-result text,
        // and lists every district from getBloodDistrict.
        district.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View alertLayout = getLayoutInflater().inflate(R.layout.doctor_activity1, null);
                final EditText etSearch = (EditText) alertLayout.findViewById(R.id.etSearch);
                final TextView tvNoResult = (TextView) alertLayout.findViewById(R.id.tvNoResult);
                final ListView list = (ListView) alertLayout.findViewById(R.id.listView);
                AlertDialog.Builder alert = new AlertDialog.Builder(BloodFilter.this);
                alert.setIcon(R.mipmap.ic_launcher);
                alert.setTitle("District List");
                alert.setView(alertLayout);
                dialog = alert.create();
                // A synthetic "Any District" row with id "0" always comes first in the unfiltered
                // list. btnSearch later turns id "0" back into a null dist_id.
                idNames = new ArrayList<IdName>();
                eType = new ArrayList<IdName>();
                dbAdapter.open();
                idNames = dbAdapter.getBloodDistrict();
                dbAdapter.close();
                IdName in1 = new IdName("0", "Any District");
                eType.add(in1);
                for (int q = 0; q < idNames.size(); q++) {
                    eType.add(idNames.get(q));
                }
                spinnerAdapter = new CustomSpinnerAdapter(BloodFilter.this, R.layout.alart_list, R.id.tvName, eType);
                list.setAdapter(spinnerAdapter);
                // Typing in the dialog replaces eType with search results, which have no "Any
                // District" row. An empty box leaves whatever list was last shown.
                etSearch.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // This writes the same searchKey field that the name search and the result
                        // clicks use.
                        searchKey = s.toString();
                        if (!searchKey.equalsIgnoreCase("")) {
                            dbAdapter.open();
                            eType = dbAdapter.getSearchBloodDistrict(searchKey);
                            // The local tvNoResult declared above hides the activity's field of
                            // the same name, so only the dialog's own message is toggled here.
                            if (eType.size() > 0) {
                                list.setVisibility(View.VISIBLE);
                                tvNoResult.setVisibility(View.GONE);
                                spinnerAdapter = new CustomSpinnerAdapter(BloodFilter.this, R.layout.alart_list, R.id.tvName, eType);
                                list.setAdapter(spinnerAdapter);
                                dbAdapter.close();
                            } else {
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
                // Picking a district starts a new instance with dist_id, d_name and the current
                // a_name, then finishes this one. No "key" extra is passed, so the new screen
                // fills in the form and waits for Search instead of querying.
                list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Intent ii = new Intent(BloodFilter.this, BloodFilter.class);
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
        area.setFocusable(false);
        // The area picker needs a known district id, because getBloodBankArea and
        // searchBloodBankArea are both queried per district. Without a district id, a toast asks
        // the user to pick one first.
        area.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View alertLayout = getLayoutInflater().inflate(R.layout.doctor_activity1, null);
                final EditText etSearch = (EditText) alertLayout.findViewById(R.id.etSearch);
                final TextView tvNoResult = (TextView) alertLayout.findViewById(R.id.tvNoResult);
                final ListView list = (ListView) alertLayout.findViewById(R.id.listView);

                AlertDialog.Builder alert = new AlertDialog.Builder(BloodFilter.this);
                alert.setIcon(R.mipmap.ic_launcher);
                alert.setTitle("Area List");
                alert.setView(alertLayout);
                dialog = alert.create();
                if (dist_id != null) {
                    idNames = new ArrayList<IdName>();
                    eTypeList = new ArrayList<IdName>();
                    dbAdapter.open();
                    idNames = dbAdapter.getBloodBankArea(dist_id);
                    dbAdapter.close();
                    // A synthetic "Any Area" row with id "0" comes first. btnSearch recognises it
                    // by its name, not its id, because only a_name is used as a filter.
                    IdName in1 = new IdName("0", "Any Area");
                    eTypeList.add(in1);
                    for (int q = 0; q < idNames.size(); q++) {
                        eTypeList.add(idNames.get(q));
                    }
                    spinnerAdapter = new CustomSpinnerAdapter(BloodFilter.this, R.layout.alart_list, R.id.tvName, eTypeList);
                    list.setAdapter(spinnerAdapter);
                    etSearch.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            searchKey = s.toString();
                            if (!searchKey.equalsIgnoreCase("")) {
                                dbAdapter.open();
                                // The results replace eTypeList, so the item-click listener below
                                // indexes the filtered list, which does not include the "Any Area"
                                // row.
                                eTypeList = dbAdapter.searchBloodBankArea(dist_id, searchKey);
                                if (eTypeList.size() > 0) {
                                    list.setVisibility(View.VISIBLE);
                                    tvNoResult.setVisibility(View.GONE);
                                    spinnerAdapter = new CustomSpinnerAdapter(BloodFilter.this, R.layout.alart_list, R.id.tvName, eTypeList);
                                    list.setAdapter(spinnerAdapter);
                                    dbAdapter.close();
                                } else {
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

                    // Picking an area starts a new instance with the area and the already chosen
                    // district, then finishes this one. As with the district picker, no "key" is
                    // passed, so the search still waits for the Search button.
                    list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            Intent ii = new Intent(BloodFilter.this, BloodFilter.class);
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
        // Runs the location search with whatever dist_id and a_name are current, whether they came
        // from extras or from an earlier press.
        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, the first press takes click from 0 to 1, so the next back or up
                // press returns to the form instead of closing.
                click = click + 1;
                // Converts the synthetic picker rows into "no filter". Choosing "Any District"
                // gives dist_id "0", which becomes null, and "Any Area" makes a_name null. The
                // fields themselves are cleared, so later presses and result clicks also see null.
                if (dist_id != null && !dist_id.isEmpty() && dist_id.equalsIgnoreCase("0")) {
                    dist_id = null;
                }
                if (a_name != null && !a_name.isEmpty() && a_name.equalsIgnoreCase("Any Area")) {
                    a_name = null;
                }
                dbAdapter.open();
                bloodbankList = dbAdapter.SearchAdvanceBloodbank(dist_id, a_name);
                dbAdapter.close();
                // On success the form collapses exactly as in the replay branches. On an empty
                // result the form stays open and only tvNoResult appears.
                if (bloodbankList.size() > 0) {
                    adapter = new CustomAdapter(getApplicationContext(), R.layout.ambulance_list, R.id.tvName, bloodbankList);
                    lsBloodBank.setAdapter(adapter);
                    lsBloodBank.setFastScrollEnabled(true);
                    search_layout.setVisibility(View.GONE);
                    search_layout.startAnimation(animUp);
                    btnSearch.setVisibility(View.GONE);
                    textView18.setVisibility(View.VISIBLE);
                    textView16.setBackgroundColor(Color.parseColor("#ffffff"));
                    textView16.setTextColor(Color.parseColor("#000000"));
                    textView17.setBackgroundColor(Color.parseColor("#ef3f23"));
                    textView17.setTextColor(Color.parseColor("#ffffff"));
                    lsBloodBank.setVisibility(View.VISIBLE);
                    lsBloodBank.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> l, View v, int pos, long arg3) {
                            Intent intent = new Intent();
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra("searchKey", searchKey);
                            intent.putExtra("key", "1");
                            intent.putExtra("dist_id", dist_id);
                            intent.putExtra("a_name", a_name);
                            intent.putExtra("d_name", d_name);
                            intent.putExtra("id", bloodbankList.get(pos).getId());
                            intent.putExtra("name", bloodbankList.get(pos).getName());
                            intent.putExtra("blood_works", bloodbankList.get(pos).getBlood_works());
                            intent.putExtra("screening_test", bloodbankList.get(pos).getScreening_test());
                            intent.putExtra("phone", bloodbankList.get(pos).getPhone());
                            intent.putExtra("address", bloodbankList.get(pos).getAddress());
                            intent.putExtra("district", bloodbankList.get(pos).getDistrict());
                            intent.putExtra("area", bloodbankList.get(pos).getArea());
                            intent.putExtra("web", bloodbankList.get(pos).getWeb());
                            startActivity(intent.setClass(BloodFilter.this, BloodDetailsActivity.class));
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
     * Back press. At click 0 the activity closes. At click 1 the form reappears with the location
     * tab highlighted, and click rises to 2 so the next back closes. At 2 or higher it closes. The
     * method returns false for every key, back included.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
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
        }
        return false;
    }

    /**
     * The toolbar up arrow follows the same click rules as back. Any other menu item is passed to
     * the superclass, and its result is returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = false;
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
                break;

            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    /**
     * Adapter for both picker dialogs. getView and getDropDownView both inflate spinner_item,
     * reuse convertView when one is given, and show the item's name in face. The layout passed to
     * the constructor only reaches the superclass.
     */
    class CustomSpinnerAdapter extends ArrayAdapter<IdName> {
        Context context;
        ArrayList<IdName> lists;

        public CustomSpinnerAdapter(Context context, int resource,
                                    int textViewResourceId, ArrayList<IdName> objects) {
            super(context, resource, textViewResourceId, objects);
            // Position lookups in both view methods read lists directly, so it must be the same
            // list the adapter was built with.
            lists = objects;
            this.context = context;
        }

        public View getDropDownView(int position, View convertView,
                                    ViewGroup parent) {
            View v = convertView;

            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                v = inflater.inflate(R.layout.spinner_item, parent, false);
            }
            // object item based on the position
            TextView tvName = (TextView) v.findViewById(R.id.txSymptom);
            IdName i = lists.get(position);
            tvName.setText(i.getName());
            tvName.setTypeface(face);
            return v;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            View v = convertView;

            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                v = inflater.inflate(R.layout.spinner_item, parent, false);
            }
            // object item based on the position
            TextView tvName = (TextView) v.findViewById(R.id.txSymptom);
            IdName i = lists.get(position);
            tvName.setText(i.getName());
            tvName.setTypeface(face);
            return v;
        }
    }

    /**
     * Adapter for the result list. It also implements SectionIndexer, which gives
     * IndexableListView section labels and jump positions for fast scrolling.
     */
    class CustomAdapter extends ArrayAdapter<BloodbankEvent> implements
            SectionIndexer {
        Context context;
        ArrayList<BloodbankEvent> lists;

        public CustomAdapter(Context context, int resource,
                             int textViewResourceId, ArrayList<BloodbankEvent> objects) {
            super(context, resource, textViewResourceId, objects);
            lists = objects;
            this.context = context;
        }

        /**
         * Inflates hospital_list whatever layout id was passed to the constructor, and reuses
         * convertView when one is given. The name and area go into the two text views, and the two
         * glyph views get the icon font.
         */
        public View getView(int position, View convertView, ViewGroup parent) {
            View v = convertView;
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                v = inflater.inflate(R.layout.hospital_list, parent, false);
            }
            TextView tvName = (TextView) v.findViewById(R.id.tvName);
            TextView tvAddress = (TextView) v.findViewById(R.id.tvArea);
            TextView TextView01 = (TextView) v.findViewById(R.id.TextView01);
            TextView TextView07 = (TextView) v.findViewById(R.id.TextView07);
            BloodbankEvent d = lists.get(position);
            tvName.setText(d.getName());
            tvAddress.setText(d.getArea());
            tvName.setTypeface(face);
            tvAddress.setTypeface(face);
            TextView01.setTypeface(awsom_face);
            TextView07.setTypeface(awsom_face);
            return v;
        }

        //////////////////////// Fast Scroller /////////////////////////
        private String mSections = "#ABCDEFGHIJKLMNOPQRSTUVWXYZ";

        /**
         * Searches from the requested section back toward 0 and returns the first row whose name
         * starts with that section's character, as judged by StringMatcher.match. For example,
         * section 3 is 'C'. If no row starts with C, it tries 'B', then 'A', then digits, and
         * returns 0 when nothing matches.
         */
        @Override
        public int getPositionForSection(int section) {
            for (int i = section; i >= 0; i--) {
                for (int j = 0; j < getCount(); j++) {
                    // Section 0 has no single character to compare, so each row's first character
                    // is tested against each digit from 0 to 9.
                    if (i == 0) {
                        // For numeric section
                        for (int k = 0; k <= 9; k++) {
                            boolean match;
                            try {
                                match = StringMatcher.match(
                                        String.valueOf(lists.get(j).getName().charAt(0)), String.valueOf(k));
                            } catch (Exception e) {
                                // If the comparison throws, for example because charAt(0) fails on
                                // an empty name, the digit check for this row stops and the scan
                                // moves on to the next row.
                                break;
                            }
                            if (match)
                                return j;
                        }
                    } else {
                        if (StringMatcher.match(
                                String.valueOf(lists.get(j).getName().charAt(0)), String
                                        .valueOf(mSections.charAt(i))))
                            return j;
                    }
                }
            }
            return 0;
        }

        /**
         * Every position reports section 0.
         */
        @Override
        public int getSectionForPosition(int position) {
            return 0;
        }

        /**
         * Builds one single-character string per label, in order, so the array has as many entries
         * as mSections has characters.
         */
        @Override
        public Object[] getSections() {
            String[] sections = new String[mSections.length()];
            for (int i = 0; i < mSections.length(); i++)
                sections[i] = String.valueOf(mSections.charAt(i));
            return sections;
        }
    }


}
