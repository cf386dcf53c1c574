/*
 * Runs a location search screen where the user picks a district and then an area, each from a
 * searchable dialog, and then starts a search. onCreate reads the search context from the
 * launching Intent, pre-fills the fields, styles the screen for dark mode and language, and loads
 * every district from the local database. showSelectionDialog builds a dialog whose search box
 * calls populateList on each keystroke. populateList either shows the list it is given or runs a
 * name-prefix query against the district or area table. The static selectedDistrictId, set in
 * onCreate and loadAreasForDistrict, limits which areas an area query returns.
 */
package com.talrira.patientaid.activities.search;

import helpers.StringUtils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talrira.patientaid.app.core.preferences.PrefManager;

import listeners.AreaChipListener2;
import listeners.CloseClickListener3;
import listeners.SearchButtonClickListener;

import adapters.LocationAdapter;

import com.talrira.patientaid.R;

import compat.ColorCompat;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Objects;

import database.DatabaseHelper;
import database.SymptomItem;

import ui.DistrictSelectionListener;
import ui.ToolbarHelper;

import analytics.AnalyticsTracker;

import theme.ThemeHelper;

/**
 * Also serves as the DistrictSelectionListener, so choosing a district can refresh the area list
 * through loadAreasForDistrict.
 */
public final class AdvanceSearchActivity extends AppCompatActivity implements DistrictSelectionListener {

    public Toolbar toolbar;

    public PrefManager prefManager;

    /**
     * Static, so it is shared by all instances and keeps its last value after the activity is
     * gone. It stays 0 until a district is resolved, and the area filter query always reads it.
     */
    public static int selectedDistrictId;

    public String searchTitle = "Location wise Search";
    /**
     * Filled in onCreate with every row of data_district, one item per district holding its id and
     * name.
     */
    public ArrayList<SymptomItem> districts;
    /**
     * Holds the areas of the selected district. It is replaced, not appended to, each time a
     * district is resolved.
     */
    public ArrayList<SymptomItem> areas;
    public DatabaseHelper dbHelper;

    /**
     * Each of these is copied from an Intent extra of a matching key in onCreate. Any extra that
     * is absent stays null, except query.
     */
    public String searchType, ids, name, id, name1, id1, banglaSymptom, englishSymptom, district, area, query;
    public String from;

    /**
     * Maps a view id to the View already found for it. It is used only by _$_findCachedViewById.
     */
    public LinkedHashMap _$_findViewCache = new LinkedHashMap<>();

    public AdvanceSearchActivity() {
        super();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advance_search);
        dbHelper = new DatabaseHelper(this);
        prefManager = new PrefManager(this);
        districts = new ArrayList<>();
        areas = new ArrayList<>();
        ((LinearLayout) _$_findCachedViewById(R.id.llSp)).setVisibility(View.GONE);
        ((LinearLayout) _$_findCachedViewById(R.id.llGender)).setVisibility(View.GONE);
        ((LinearLayout) _$_findCachedViewById(R.id.llHos)).setVisibility(View.GONE);

        toolbar = (Toolbar) this.findViewById(R.id.toolbar_adv);

        Intent intent = getIntent();
        searchType = intent.getStringExtra("searchtype");
        ids = intent.getStringExtra("ids");
        id = intent.getStringExtra("id");
        id1 = intent.getStringExtra("id1");
        name = intent.getStringExtra("name");
        name1 = intent.getStringExtra("name1");
        banglaSymptom = intent.getStringExtra("banglaSymptom");
        englishSymptom = intent.getStringExtra("englishSymptom");
        district = intent.getStringExtra("DIST");
        area = intent.getStringExtra("AREA");
        query = intent.getStringExtra("QUERY");
        // query is normalised to an empty string so later code never sees null for it.
        if (query == null) query = "";

        String fromExtra = intent.getStringExtra("from");
        // The "from" extra is required; starting this screen without it throws
        // NullPointerException here.
        from = Objects.requireNonNull(fromExtra);

        if (prefManager.isDarkMode()) {
            ThemeHelper.Companion themeHelper = ThemeHelper.instance;
            themeHelper.applyTheme(this, this, toolbar);
            ((LinearLayout) this.findViewById(R.id.popup_window)).setBackgroundColor(ColorCompat.getColor(this, R.color.dark_surface));
            ((EditText) _$_findCachedViewById(R.id.etDistrict)).setTextColor(ColorCompat.getColor(this, R.color.dark_textColor3));
            ((EditText) _$_findCachedViewById(R.id.etArea)).setTextColor(ColorCompat.getColor(this, R.color.dark_textColor3));
        }

        // When the caller passes a district name, the field is pre-filled and that district's
        // areas are loaded at once, so the area dialog works without a new district choice.
        if (district != null) {
            ((EditText) _$_findCachedViewById(R.id.etDistrict)).setText(district);

            if (dbHelper != null) {
                dbHelper.openDatabase();
            }

            // The district id is resolved by name while the database is open and stored in the
            // static field that later area queries use.
            selectedDistrictId = dbHelper.getDistrictId(district);

            Log.d("DIST ID", String.valueOf(selectedDistrictId));

            areas = dbHelper.getAreasByDistrictId(selectedDistrictId);

            if (dbHelper != null) {
                dbHelper.closeDatabase();
            }
        }

        if (area != null) {
            ((EditText) _$_findCachedViewById(R.id.etArea)).setText(area);
        }

        // The language preference picks English or Bengali hints, toolbar title and button text.
        // searchTitle must be set before setupToolbar below reads it.
        if (prefManager.isEnglish()) {
            ((EditText) _$_findCachedViewById(R.id.etArea)).setHint("Select Area");
            ((EditText) _$_findCachedViewById(R.id.etDistrict)).setHint("Select District");
            searchTitle = "Location wise Search";

            ((TextView) _$_findCachedViewById(R.id.advance_search_button)).setText(this.getString(R.string.search_en));
        } else {
            ((EditText) _$_findCachedViewById(R.id.etArea)).setHint("থানা নির্বাচন করুন");
            ((EditText) _$_findCachedViewById(R.id.etDistrict)).setHint("জেলা নির্বাচন করুন");

            searchTitle = "এলাকাভিত্তিক সার্চ করুন";

            ((TextView) _$_findCachedViewById(R.id.advance_search_button)).setText(this.getString(R.string.search_bn));
        }

        Toolbar toolbarAdv = (Toolbar) _$_findCachedViewById(R.id.toolbar_adv);
        ToolbarHelper.setupToolbar(this, toolbarAdv, searchTitle);

        // The database is opened once around the district load and closed after the cursor is read
        // and closed.
        if (dbHelper != null) {
            dbHelper.openDatabase();
        }

        // Load every district for the selection dialog
        ArrayList<SymptomItem> temp = util.StringUtils.newListFor(dbHelper);
        String filterQuery = "SELECT " + "data_district" + ".* from " + "data_district";

        Cursor mCursor = dbHelper.getDatabase().rawQuery(filterQuery, null);
        int row = 0;
        // moveToFirst is called only when there are rows, and the loop then runs exactly getCount
        // times. With no rows, temp keeps whatever newListFor returned.
        if (mCursor.getCount() > 0) {
            mCursor.moveToFirst();
            int count = mCursor.getCount();

            while (row < count) {
                int districtId = mCursor.getInt(mCursor.getColumnIndex("id"));
                String districtName = mCursor.getString(mCursor.getColumnIndex("name"));
                temp.add(new SymptomItem(String.valueOf(districtId), districtName));
                mCursor.moveToNext();
                ++row;
            }
        }

        mCursor.close();

        // districts is assigned only after the cursor is fully read.
        districts = temp;

        if (dbHelper != null) {
            dbHelper.closeDatabase();
        }

        ((EditText) _$_findCachedViewById(R.id.etArea)).setOnClickListener(new AreaChipListener2(this, 4));
        ((EditText) _$_findCachedViewById(R.id.etDistrict)).setOnClickListener(new CloseClickListener3(this, 5));
        ((TextView) _$_findCachedViewById(R.id.advance_search_button)).setOnClickListener(new SearchButtonClickListener(this, 7));
    }

    /**
     * Runs the same district-to-areas lookup as onCreate, opening and closing the database around
     * it. It overwrites both selectedDistrictId and areas.
     */
    @Override
    public final void loadAreasForDistrict(String districtName) {
        if (dbHelper != null) {
            dbHelper.openDatabase();
        }

        selectedDistrictId = dbHelper.getDistrictId(districtName);

        Log.d("DIST ID", String.valueOf(selectedDistrictId));

        areas = dbHelper.getAreasByDistrictId(selectedDistrictId);

        if (dbHelper != null) {
            dbHelper.closeDatabase();
        }
    }

    /**
     * Inflates a dialog with a title, a search box and a list, and fills the list first with
     * items. editText and tag are passed on to the adapter, and tag also chooses which table a
     * typed filter queries.
     */
    public final void showSelectionDialog(Activity activity, String title,
                                          String hint, EditText editText,
                                          ArrayList<SymptomItem> items, String tag) {
        View dialogView = this.getLayoutInflater().inflate(R.layout.dialog_advance_selection,
                null, false);

        if (prefManager.isDarkMode()) {
            ((CardView) dialogView.findViewById(R.id.mainLayout_dialog_advance_selection))
                    .setCardBackgroundColor(ColorCompat.getColor(this, R.color.dark_card2));
            ((TextView) dialogView.findViewById(R.id.tv_dialog_title))
                    .setTextColor(ColorCompat.getColor(this, R.color.dark_textColor3));
        }

        Dialog dialog = new Dialog(activity);
        // Constant 1 is Window.FEATURE_NO_TITLE. It must be requested before setContentView, which
        // comes later in this method.
        dialog.requestWindowFeature(1);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        if (window != null) {
            StringUtils.setWindowBackground(0, window);
        }

        dialog.setContentView(dialogView);

        ((TextView) dialog.findViewById(R.id.tv_dialog_title)).setText(title);

        SearchView searchView = dialog.findViewById(R.id.sv_dialog);
        RecyclerView recyclerView = dialog.findViewById(R.id.rv_advance_search);
        recyclerView.setHasFixedSize(true);
        // Orientation 1 is vertical, not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));

        searchView.setQueryHint(hint);
        // Both submit and every text change rebuild the list. Returning true marks the event as
        // handled.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public final boolean onQueryTextSubmit(String text) {
                populateList(activity, text, dialog, items, editText, recyclerView, tag);
                return true;
            }

            @Override
            public final boolean onQueryTextChange(String text) {
                populateList(activity, text, dialog, items, editText, recyclerView, tag);
                return true;
            }
        });

        // The first fill uses an empty filter, so the dialog opens showing the full given list.
        populateList(activity, "", dialog, items, editText, recyclerView, tag);

        dialog.show();
    }

    // An empty query shows the given list; otherwise areas or districts are filtered by name prefix
    public final void populateList(Activity activity, String filterQuery,
                                   Dialog dialog, ArrayList<SymptomItem> items, EditText editText,
                                   RecyclerView recyclerView, String tag) {
        if (!"".equals(filterQuery)) {
            boolean isArea = "Area".equals(tag);
            Cursor mCursor;
            int row = 0;
            int count;
            if (isArea) {
                dbHelper.openDatabase();
                DatabaseHelper helper = dbHelper;
                ArrayList<SymptomItem> results = StringUtils.newList(filterQuery);
                // The filter text goes through util.StringUtils.replace and then becomes a LIKE
                // prefix pattern. Only areas whose district_id equals the static
                // selectedDistrictId are returned. For example, with selectedDistrictId 12 and the
                // input Mir, if replace leaves Mir unchanged, the query returns areas of district
                // 12 whose names start with Mir.
                String areaQuery = "SELECT data_area.* from data_area where data_area.district_id='" + selectedDistrictId + "' and data_area.name like '" + util.StringUtils.replace(filterQuery, "sqlEscapeString(aName)", "'", "", false) + "%'";

                mCursor = helper.getDatabase().rawQuery(areaQuery, null);
                if (mCursor.getCount() > 0) {
                    mCursor.moveToFirst();
                    count = mCursor.getCount();

                    while (row < count) {
                        int areaId = mCursor.getInt(mCursor.getColumnIndex("id"));
                        int districtId = mCursor.getInt(mCursor.getColumnIndex("district_id"));
                        String areaName = mCursor.getString(mCursor.getColumnIndex("name"));
                        // Area items use the three-argument constructor, which also stores the
                        // district id. District items below use only id and name.
                        results.add(new SymptomItem(String.valueOf(areaId), String.valueOf(districtId), areaName));
                        mCursor.moveToNext();
                        ++row;
                    }
                }

                mCursor.close();

                // The database is closed before the adapter is built, which is possible because
                // the results have already been copied into plain items.
                dbHelper.closeDatabase();

                // The adapter receives the dialog, the target field, the tag and this activity, so
                // it can act on a chosen row.
                LocationAdapter adapter = new LocationAdapter(activity, results, editText, dialog, tag, this);
                recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            } else if ("District".equals(tag)) {
                dbHelper.openDatabase();
                DatabaseHelper helper = dbHelper;
                ArrayList<SymptomItem> results = new ArrayList<>();
                // This works like the area query but has no district restriction, so it matches
                // any district whose name starts with the filtered text.
                String districtQuery = "SELECT data_district.* from data_district where data_district.name like '" + util.StringUtils.replace(filterQuery, "sqlEscapeString(dName)", "'", "", false) + "%'";
                mCursor = helper.getDatabase().rawQuery(districtQuery, null);
                if (mCursor.getCount() > 0) {
                    mCursor.moveToFirst();
                    count = mCursor.getCount();

                    while (row < count) {
                        int districtId = mCursor.getInt(mCursor.getColumnIndex("id"));
                        String districtName = mCursor.getString(mCursor.getColumnIndex("name"));
                        results.add(new SymptomItem(String.valueOf(districtId), districtName));
                        mCursor.moveToNext();
                        ++row;
                    }
                }

                mCursor.close();

                dbHelper.closeDatabase();

                LocationAdapter adapter = new LocationAdapter(activity, results, editText, dialog, tag, this);
                recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }

        } else {

            // With an empty filter, no query runs and the caller's list is shown unchanged.
            LocationAdapter adapter = new LocationAdapter(activity, items, editText, dialog, tag, this);
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Every menu item, not just the toolbar's Up arrow, triggers back navigation and then finish.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        this.onBackPressed();
        this.finish();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The screen name is reported on every resume, including when the user returns from
        // another screen.
        AnalyticsTracker.instance.trackScreen("Search Symptom Advance");
    }

    // Caches view lookups by id
    public final View _$_findCachedViewById(int viewId) {
        LinkedHashMap cache = this._$_findViewCache;
        View view = (View) cache.get(viewId);
        // A miss is not cached, so a view that was absent can still be found on a later call. A
        // view that is never found returns null each time.
        if (view == null) {
            view = this.findViewById(viewId);
            if (view != null) {
                cache.put(viewId, view);
            } else {
                view = null;
            }
        }

        return view;
    }
}
