/*
 * Lets the user find ambulances by typed name or by district and area, lists the matches in an
 * alphabet-indexed list, and opens AmbulanceDetailsActivity when a row is tapped. onCreate reads
 * the filter state from intent extras, reruns the matching query through DatabaseAdapter1 when the
 * extras call for it, and then wires the tab, picker, search and list listeners. The district and
 * area pickers restart this activity with their choice, and each result tap passes extras that let
 * a later start rebuild the same list. The listeners share the fields dist_id, a_name, searchKey
 * and ambulanceList, and the click counter decides what Back and Up do.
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
import com.talrira.patientaid.db.AmbulanceEvent;
import com.talrira.patientaid.db.DatabaseAdapter1;
import com.talrira.patientaid.db.IdName;

import java.util.ArrayList;

/**
 * Filter screen for the ambulance list, with a name search and a district/area search. Picking a
 * district or area restarts this activity with the choice in extras, so every filter value is read
 * back from the intent in onCreate.
 */
public class AmbulanceFilter extends AppCompatActivity {
	private EditText etName;
	/**
	 * name_layout holds the name search box and search_layout holds the district and area fields;
	 * the tab listeners keep exactly one of them visible.
	 */
	LinearLayout name_layout, search_layout;
	private IndexableListView lsAmbulance;
	private EditText district, area;
	/**
	 * textView16 is the name tab and textView17 the district/area tab; the active tab gets the red
	 * background and white text, the other one white with black text.
	 */
	TextView textView17;
	/**
	 * Collapsed bar shown once district/area results are on screen; tapping it reopens the filter
	 * panel.
	 */
	LinearLayout textView18;
	private CustomAdapter adapter;
	/**
	 * searchKey is the current name query, also written by the picker dialogs' search boxes;
	 * empty_key is read once from the intent and only compared in onCreate.
	 */
	String searchKey, empty_key;
	private DatabaseAdapter1 dbAdapter;
	TextView textView16;
	/**
	 * Counts Search button presses; Back and Up use it to choose between reopening the filter
	 * panel and finishing. It starts from the "click" extra, or 0.
	 */
	int click = 0;
	TextView tvNoResult;
	/**
	 * Raw district or area rows from the database, before the "Any" entry is put in front.
	 */
	private ArrayList<IdName> idNames;
	/**
	 * The list shown in lsAmbulance; every item listener reads it at tap time, so the tapped
	 * position always indexes the most recent query result.
	 */
	private ArrayList<AmbulanceEvent> ambulanceList;
	/**
	 * eType is the list currently shown in the district picker (and the filtered list in the area
	 * picker); eTypeList holds the full area list with "Any Area" first.
	 */
	private ArrayList<IdName> eType, eTypeList, eTypeList1;
	private CustomSpinnerAdapter spinnerAdapter;
	AlertDialog dialog;
	/**
	 * Filter state taken from the extras: dist_id and a_name are the two arguments of
	 * SearchAdvanceAmbulance, and d_name is kept so the district field can be filled again after a
	 * restart.
	 */
	String dist_id, a_id, d_name, a_name, area_name;
	String key;
	private Button btnSearch;
	Typeface awsom_face, face;
	/**
	 * animShow and animHide are used for tab switches; animDown and animUp for reopening and
	 * collapsing the filter panel.
	 */
	private Animation animDown, animUp, animHide, animShow;


	/**
	 * Sets up the toolbar, fonts and views, restores the filter state from extras, runs at most
	 * one restoring query per branch below, and only then attaches the name watcher and click
	 * listeners, so restoring the fields does not fire them.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ambulance_filter);
		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowHomeEnabled(true);
		getSupportActionBar().setTitle("Ambulance");

		// A screen-view hit is sent on every onCreate, so each picker restart also sends one.
		Tracker tt = ((MyApplication) getApplication())
				.getTracker(MyApplication.TrackerName.APP_TRACKER);
		tt.setScreenName("Ambulance");
		tt.send(new HitBuilders.AppViewBuilder().build());

		// Loaded once per activity and reused by both adapters; the second asset is used only for
		// the two extra row views in CustomAdapter.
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
		// Each query below is wrapped in its own open() and close() pair instead of keeping the
		// database open for the activity's lifetime.
		dbAdapter = new DatabaseAdapter1(this);
		ambulanceList = new ArrayList<AmbulanceEvent>();

		// Every extra may be missing. A fresh start has none of them, so all the restoring
		// branches below are skipped and the default layout stays as inflated.
		Intent i = getIntent();
		dist_id = i.getStringExtra("dist_id");
		d_name = i.getStringExtra("d_name");
		a_id = i.getStringExtra("a_id");
		a_name = i.getStringExtra("a_name");
		key = i.getStringExtra("key");
		searchKey = i.getStringExtra("searchKey");
		// Passing the field as the default keeps 0 when the extra is absent.
		click = i.getIntExtra("click", click);
		empty_key = i.getStringExtra("empty_key");
		// Name tab: swaps tab colours, hides the district/area panel and clears the name search.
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
				// The list is hidden because it may still hold district/area results.
				lsAmbulance.setVisibility(View.GONE);
				textView18.setVisibility(View.GONE);
				textView18.startAnimation(animHide);
				// Clearing the text fires the name watcher, which shows tvNoResult for empty text,
				// so tvNoResult must be hidden after this call.
				etName.setText("");
				tvNoResult.setVisibility(View.GONE);
				// Clearing the field stops a later district/area result tap from sending the old
				// name query in its "searchKey" extra.
				searchKey = null;
			}
		});

		// District/area tab: shows the filter panel and Search button and clears the picked names.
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
				lsAmbulance.setVisibility(View.GONE);
				textView18.setVisibility(View.GONE);
				textView18.startAnimation(animHide);
				// Only the visible text is cleared here; the filter values are reset by the
				// assignments that follow.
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

		// Tapping the collapsed bar reopens the filter panel above the hidden results.
		textView18.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The list is hidden while the panel is open and comes back only after another
				// search; the tab colours are left unchanged.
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

		// A non-empty searchKey extra reopens the name tab with its earlier results.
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
			// The same query the name watcher runs, repeated here because the watcher is attached
			// only later in onCreate.
			dbAdapter.open();
			ambulanceList = dbAdapter.searchAmbulance(searchKey);
			dbAdapter.close();
			// An empty result shows tvNoResult and leaves lsAmbulance as it was inflated.
			if (ambulanceList.size() > 0) {
				adapter = new CustomAdapter(getApplicationContext(), R.layout.ambulance_list, R.id.tvName, ambulanceList);
				lsAmbulance.setAdapter(adapter);
				lsAmbulance.setFastScrollEnabled(true);
				lsAmbulance.setVisibility(View.VISIBLE);

				// key "2" marks a name-search result; onCreate only reruns the district/area
				// search for key "1", so this path is restored through searchKey.
				lsAmbulance.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> l, View v, int pos, long arg3) {

						// CLEAR_TOP and finish() leave a single filter screen; the extras carry
						// what is needed to rebuild this list.
						Intent intent = new Intent();
						intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						intent.putExtra("searchKey", searchKey);
						intent.putExtra("key", "2");
						// pos comes from the adapter built on ambulanceList, so both index the
						// same items.
						intent.putExtra("id", ambulanceList.get(pos).getId());
						intent.putExtra("name", ambulanceList.get(pos).getName());
						intent.putExtra("phone", ambulanceList.get(pos).getPhone());
						intent.putExtra("address", ambulanceList.get(pos).getAddress());
						intent.putExtra("district", ambulanceList.get(pos).getDistrict());
						intent.putExtra("area", ambulanceList.get(pos).getArea());

						startActivity(intent.setClass(AmbulanceFilter.this, AmbulanceDetailsActivity.class));
						overridePendingTransition(R.anim.right_in, R.anim.right_out);
						finish();

					}
				});
			} else {
				tvNoResult.setVisibility(View.VISIBLE);
			}

		}

		// Fills the picker fields with the names from a restart; missing extras give null here.
		district.setText(d_name);
		area.setText(a_name);
		// The text watcher is added further down, so restoring the text here does not run the name
		// search a second time.
		etName.setText(searchKey);
		// Puts the cursor after the restored text.
		etName.setSelection(etName.getText().length());
		etName.setTypeface(face);
		district.setTypeface(face);
		area.setTypeface(face);
		// Reruns the district/area search when key is "1" and a district id or area name was
		// passed in. Either one alone is enough.
		if (key != null && !key.isEmpty() && key.equalsIgnoreCase("1") && ((dist_id != null && !dist_id.isEmpty()) || (a_name != null && !a_name.isEmpty()))) {

			// Restores the list for a details screen that was opened from a district/area result,
			// using the same dist_id and a_name it sent.
			dbAdapter.open();
			ambulanceList = dbAdapter.SearchAdvanceAmbulance(dist_id, a_name);
			dbAdapter.close();
			if (ambulanceList.size() > 0) {
				adapter = new CustomAdapter(getApplicationContext(), R.layout.ambulance_list, R.id.tvName, ambulanceList);
				lsAmbulance.setAdapter(adapter);
				lsAmbulance.setFastScrollEnabled(true);
				// With results the screen matches the state after a Search press: panel collapsed,
				// bar shown, district/area tab active.
				search_layout.setVisibility(View.GONE);
				search_layout.startAnimation(animUp);
				btnSearch.setVisibility(View.GONE);
				textView18.setVisibility(View.VISIBLE);
				textView16.setBackgroundColor(Color.parseColor("#ffffff"));
				textView16.setTextColor(Color.parseColor("#000000"));
				textView17.setBackgroundColor(Color.parseColor("#ef3f23"));
				textView17.setTextColor(Color.parseColor("#ffffff"));

				lsAmbulance.setVisibility(View.VISIBLE);

				lsAmbulance.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> l, View v, int pos, long arg3) {

						// key "1" plus dist_id, a_name and d_name are the extras this onCreate
						// needs to rerun the same search.
						Intent intent = new Intent();
						intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						intent.putExtra("searchKey", searchKey);
						intent.putExtra("key", "1");
						intent.putExtra("dist_id", dist_id);
						intent.putExtra("a_name", a_name);
						intent.putExtra("d_name", d_name);
						intent.putExtra("id", ambulanceList.get(pos).getId());
						intent.putExtra("name", ambulanceList.get(pos).getName());
						intent.putExtra("phone", ambulanceList.get(pos).getPhone());
						intent.putExtra("address", ambulanceList.get(pos).getAddress());
						intent.putExtra("district", ambulanceList.get(pos).getDistrict());
						intent.putExtra("area", ambulanceList.get(pos).getArea());
						startActivity(intent.setClass(AmbulanceFilter.this, AmbulanceDetailsActivity.class));
						overridePendingTransition(R.anim.right_in, R.anim.right_out);
						finish();

					}
				});
			} else {
				tvNoResult.setVisibility(View.VISIBLE);
			}
		}

		// The "empty_key" extra with no district, area or name runs the district/area search with
		// both filters null.
		if (dist_id == null && a_name == null && searchKey == null && empty_key != null && !empty_key.isEmpty() && empty_key.equals("empty_key") && dist_id == null && a_name == null) {

			// Both arguments are null here, so this is the unfiltered form of the district/area
			// query.
			dbAdapter.open();
			ambulanceList = dbAdapter.SearchAdvanceAmbulance(dist_id, a_name);
			dbAdapter.close();
			if (ambulanceList.size() > 0) {
				adapter = new CustomAdapter(getApplicationContext(), R.layout.ambulance_list, R.id.tvName, ambulanceList);
				lsAmbulance.setAdapter(adapter);
				lsAmbulance.setFastScrollEnabled(true);
				// Same collapsed layout as the key "1" branch above.
				search_layout.setVisibility(View.GONE);
				search_layout.startAnimation(animUp);
				btnSearch.setVisibility(View.GONE);
				textView18.setVisibility(View.VISIBLE);
				lsAmbulance.setVisibility(View.VISIBLE);
				textView16.setBackgroundColor(Color.parseColor("#ffffff"));
				textView16.setTextColor(Color.parseColor("#000000"));
				textView17.setBackgroundColor(Color.parseColor("#ef3f23"));
				textView17.setTextColor(Color.parseColor("#ffffff"));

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
						intent.putExtra("id", ambulanceList.get(pos).getId());
						intent.putExtra("name", ambulanceList.get(pos).getName());
						intent.putExtra("phone", ambulanceList.get(pos).getPhone());
						intent.putExtra("address", ambulanceList.get(pos).getAddress());
						intent.putExtra("district", ambulanceList.get(pos).getDistrict());
						intent.putExtra("area", ambulanceList.get(pos).getArea());
						startActivity(intent.setClass(AmbulanceFilter.this, AmbulanceDetailsActivity.class));
						overridePendingTransition(R.anim.right_in, R.anim.right_out);
						finish();

					}
				});
			} else {
				tvNoResult.setVisibility(View.VISIBLE);
			}
		}

		// Every keystroke queries the database again and rebuilds the adapter. Empty text shows
		// tvNoResult instead of a list.
		etName.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Runs for every edit, including the clearing done by the name tab.
				searchKey = s.toString();
				if (!searchKey.equalsIgnoreCase("")) {
					lsAmbulance.setVisibility(View.VISIBLE);
					tvNoResult.setVisibility(View.GONE);
					dbAdapter.open();
					// ambulanceList is replaced on each keystroke, so the row listener always
					// resolves taps against the latest result.
					ambulanceList = dbAdapter.searchAmbulance(searchKey);
					dbAdapter.close();
					if (ambulanceList.size() > 0) {
						adapter = new CustomAdapter(getApplicationContext(), R.layout.ambulance_list, R.id.tvName, ambulanceList);
						lsAmbulance.setAdapter(adapter);
						lsAmbulance.setFastScrollEnabled(true);
						// Setting a new listener replaces the earlier one; each keystroke with
						// results sets it again.
						lsAmbulance.setOnItemClickListener(new AdapterView.OnItemClickListener() {

							@Override
							public void onItemClick(AdapterView<?> l, View v, int pos, long arg3) {

								Intent intent = new Intent();
								intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
								// searchKey holds the text as it was at tap time, which onCreate
								// uses to rerun this search.
								intent.putExtra("searchKey", searchKey);
								intent.putExtra("key", "2");
								intent.putExtra("id", ambulanceList.get(pos).getId());
								intent.putExtra("name", ambulanceList.get(pos).getName());
								intent.putExtra("phone", ambulanceList.get(pos).getPhone());
								intent.putExtra("address", ambulanceList.get(pos).getAddress());
								intent.putExtra("district", ambulanceList.get(pos).getDistrict());
								intent.putExtra("area", ambulanceList.get(pos).getArea());
								startActivity(intent.setClass(AmbulanceFilter.this, AmbulanceDetailsActivity.class));
								overridePendingTransition(R.anim.right_in, R.anim.right_out);
								finish();

							}
						});
					} else {
						tvNoResult.setVisibility(View.VISIBLE);
						// No match hides the list so that stale rows from a longer or shorter
						// query are not left on screen.
						lsAmbulance.setVisibility(View.GONE);
					}

				} else {
					tvNoResult.setVisibility(View.VISIBLE);
					lsAmbulance.setVisibility(View.GONE);
				}

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

		// Not focusable, so a tap opens the picker dialog instead of the keyboard. The same
		// applies to area.
		district.setFocusable(false);
		district.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// A new layout, dialog and adapter are built on every tap, so nothing typed in the
				// picker survives closing it.
				View alertLayout = getLayoutInflater().inflate(R.layout.doctor_activity1, null);
				final EditText etSearch = (EditText) alertLayout.findViewById(R.id.etSearch);
				final TextView tvNoResult = (TextView) alertLayout.findViewById(R.id.tvNoResult);
				final ListView list = (ListView) alertLayout.findViewById(R.id.listView);
				android.support.v7.app.AlertDialog.Builder alert = new android.support.v7.app.AlertDialog.Builder(AmbulanceFilter.this);
				alert.setIcon(R.mipmap.ic_launcher);
				alert.setTitle("District List");
				alert.setView(alertLayout);
				// The field holds only the most recently created dialog.
				dialog = alert.create();
				// Full picker list is "Any District" with id "0", then every district. btnSearch
				// turns id "0" back into a null filter.
				idNames = new ArrayList<IdName>();
				eType = new ArrayList<IdName>();

				dbAdapter.open();
				// The result replaces the empty list just created for idNames.
				idNames = dbAdapter.getAmbuDistrict();
				dbAdapter.close();
				IdName in1 = new IdName("0", "Any District");
				eType.add(in1);

				for (int q = 0; q < idNames.size(); q++) {

					// Copies every district after the "Any District" entry, so position 0 is
					// always that entry and position q+1 holds idNames[q].
					eType.add(idNames.get(q));
				}

				spinnerAdapter = new CustomSpinnerAdapter(AmbulanceFilter.this, R.layout.alart_list, R.id.tvName, eType);
				list.setAdapter(spinnerAdapter);
				// The typed filter replaces eType, so a list position always indexes the list that
				// is on screen. Clearing the box keeps the last filtered list.
				etSearch.addTextChangedListener(new TextWatcher() {

					@Override
					public void onTextChanged(CharSequence s, int start, int before, int count) {
						// This writes the activity's searchKey field, the same one sent in the
						// result intents' "searchKey" extra.
						searchKey = s.toString();
						if (!searchKey.equalsIgnoreCase("")) {
							dbAdapter.open();
							// The filtered list has no "Any District" entry; positions in it start
							// at the first matching district.
							eType = dbAdapter.getSearchAmbulanceDistrict(searchKey);
							if (eType.size() > 0) {
								list.setVisibility(View.VISIBLE);
								tvNoResult.setVisibility(View.GONE);
								spinnerAdapter = new CustomSpinnerAdapter(AmbulanceFilter.this, R.layout.alart_list, R.id.tvName, eType);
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
				list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
						// Picking a district restarts this activity rather than changing the
						// fields in place. No "key" extra is sent, so the restart only fills the
						// fields and does not run a search.
						Intent ii = new Intent(AmbulanceFilter.this, AmbulanceFilter.class);
						ii.putExtra("dist_id", eType.get(position).getId());
						ii.putExtra("d_name", eType.get(position).getName());
						// The area is kept only when the same district is picked again. Example:
						// with dist_id "5" and a_name "North", picking id "5" passes "North",
						// while picking id "7" passes null and the area field comes back empty.
						ii.putExtra("a_name", eType.get(position).getId().equals(dist_id) ? a_name : null);
						startActivity(ii);
						// finish() leaves one filter screen on the back stack after each pick.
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
				View alertLayout = getLayoutInflater().inflate(R.layout.doctor_activity1, null);
				final EditText etSearch = (EditText) alertLayout.findViewById(R.id.etSearch);
				final TextView tvNoResult = (TextView) alertLayout.findViewById(R.id.tvNoResult);
				final ListView list = (ListView) alertLayout.findViewById(R.id.listView);
				android.support.v7.app.AlertDialog.Builder alert = new android.support.v7.app.AlertDialog.Builder(AmbulanceFilter.this);
				alert.setIcon(R.mipmap.ic_launcher);
				alert.setTitle("Area List");
				alert.setView(alertLayout);
				dialog = alert.create();
				// Areas are loaded per district, so a district has to be picked first.
				if (dist_id != null) {
					idNames = new ArrayList<IdName>();
					eType = new ArrayList<IdName>();
					eTypeList = new ArrayList<IdName>();
					dbAdapter.open();
					// Only areas of the chosen district are loaded.
					idNames = dbAdapter.getAmbuArea(dist_id);
					dbAdapter.close();
					// "Any Area" is the first entry. btnSearch matches this name and turns it into
					// a null area filter.
					IdName in1 = new IdName("0", "Any Area");
					eTypeList.add(in1);

					for (int q = 0; q < idNames.size(); q++) {

						// Copies every area after "Any Area", so the full list is one entry longer
						// than the query result.
						eTypeList.add(idNames.get(q));
					}
					spinnerAdapter = new CustomSpinnerAdapter(AmbulanceFilter.this, R.layout.alart_list, R.id.tvName, eTypeList);
					list.setAdapter(spinnerAdapter);
					// Like the district picker, this watcher writes the activity's searchKey
					// field.
					etSearch.addTextChangedListener(new TextWatcher() {

						@Override
						public void onTextChanged(CharSequence s, int start, int before, int count) {
							searchKey = s.toString();
							if (!searchKey.equalsIgnoreCase("")) {
								dbAdapter.open();
								// Narrows the search to areas whose names match the typed text
								// within the current district.
								eType = dbAdapter.getAmbulanceArea(dist_id, searchKey);
								if (eType.size() > 0) {
									list.setVisibility(View.VISIBLE);
									tvNoResult.setVisibility(View.GONE);
									spinnerAdapter = new CustomSpinnerAdapter(AmbulanceFilter.this, R.layout.alart_list, R.id.tvName, eType);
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
					list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
						@Override
						public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
							// The list shows either the full area list or the search result
							IdName item = (IdName) parent.getItemAtPosition(position);
							// The restart carries the district too, because it is needed again for
							// the next area pick and for the search.
							Intent ii = new Intent(AmbulanceFilter.this, AmbulanceFilter.class);
							// a_id travels with the restart, but btnSearch filters by a_name, not
							// by a_id.
							ii.putExtra("a_id", item.getId());
							ii.putExtra("a_name", item.getName());
							ii.putExtra("d_name", d_name);
							ii.putExtra("dist_id", dist_id);
							// No "key" extra is sent here either, so the restart fills both fields
							// and waits for btnSearch.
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
		btnSearch.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Counted before the query, so even a search with no results changes what Back
				// does.
				click++;
				// "0" is the id of the "Any District" entry, so it means no district filter.
				if (dist_id != null && !dist_id.isEmpty() && dist_id.equalsIgnoreCase("0")) {
					dist_id = null;
				}
				// The area filter is the area name, not a_id, and "Any Area" means no area filter.
				if (a_name != null && !a_name.isEmpty() && a_name.equalsIgnoreCase("Any Area")) {
					a_name = null;
				}

				dbAdapter.open();
				// Either argument may be null after the two checks above. For example, "Any
				// District" with a real area name becomes SearchAdvanceAmbulance(null, that name).
				ambulanceList = dbAdapter.SearchAdvanceAmbulance(dist_id, a_name);
				dbAdapter.close();
				if (ambulanceList.size() > 0) {
					adapter = new CustomAdapter(getApplicationContext(), R.layout.ambulance_list, R.id.tvName, ambulanceList);
					lsAmbulance.setAdapter(adapter);
					lsAmbulance.setFastScrollEnabled(true);

					// Result taps send key "1" with the normalised filter values, which is the
					// combination onCreate checks before repeating this search.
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
							intent.putExtra("id", ambulanceList.get(pos).getId());
							intent.putExtra("name", ambulanceList.get(pos).getName());
							intent.putExtra("phone", ambulanceList.get(pos).getPhone());
							intent.putExtra("address", ambulanceList.get(pos).getAddress());
							intent.putExtra("district", ambulanceList.get(pos).getDistrict());
							intent.putExtra("area", ambulanceList.get(pos).getArea());

							startActivity(intent.setClass(AmbulanceFilter.this, AmbulanceDetailsActivity.class));
							overridePendingTransition(R.anim.right_in, R.anim.right_out);
							finish();

						}
					});

					// On results the filter panel collapses and textView18 is shown so the panel
					// can be reopened.
					search_layout.setVisibility(View.GONE);
					search_layout.startAnimation(animUp);
					btnSearch.setVisibility(View.GONE);
					textView18.setVisibility(View.VISIBLE);
					textView16.setBackgroundColor(Color.parseColor("#ffffff"));
					textView16.setTextColor(Color.parseColor("#000000"));
					textView17.setBackgroundColor(Color.parseColor("#ef3f23"));
					textView17.setTextColor(Color.parseColor("#ffffff"));

					lsAmbulance.setVisibility(View.VISIBLE);

				} else {
					// With no results the panel stays open so the filters can be changed, and
					// lsAmbulance keeps whatever visibility it had.
					tvNoResult.setVisibility(View.VISIBLE);
				}
			}
		});

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Only the Back key is handled; every key event returns false.
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			// No search has been run yet, so Back simply leaves the screen.
			if (click == 0) {
				finish();
			} else if (click == 1) {
				// After one search, the first Back reopens the district/area panel and raises
				// click to 2, so the next Back finishes. Example: one Search press gives click 1,
				// the first Back shows the panel, and the second Back finishes. After two presses
				// click is 2 and Back finishes at once.
				click++;
				name_layout.setVisibility(View.GONE);
				search_layout.setVisibility(View.VISIBLE);
				btnSearch.setVisibility(View.VISIBLE);
				textView16.setBackgroundColor(Color.parseColor("#ffffff"));
				textView16.setTextColor(Color.parseColor("#000000"));
				textView17.setBackgroundColor(Color.parseColor("#ef3f23"));
				textView17.setTextColor(Color.parseColor("#ffffff"));
				tvNoResult.setVisibility(View.GONE);
				// Here the previous results stay visible under the reopened panel; the Up button
				// in onOptionsItemSelected hides them instead.
				lsAmbulance.setVisibility(View.VISIBLE);
				textView18.setVisibility(View.GONE);
			} else if (click == 2) {
				finish();
			} else {
				finish();
			}
		}
		// The return value does not report the Back key as handled.
		return false;
	}

	/**
	 * Result adapter. It also gives the alphabet index for fast scrolling in IndexableListView.
	 */
	class CustomAdapter extends ArrayAdapter<AmbulanceEvent> implements SectionIndexer {

		/**
		 * The same list object passed to the ArrayAdapter constructor; getView and the section
		 * lookup read names from it by position.
		 */
		ArrayList<AmbulanceEvent> lists;
		Context context;

		public CustomAdapter(Context context, int resource,
				int textViewResourceId, ArrayList<AmbulanceEvent> objects) {
			super(context, resource, textViewResourceId, objects);
			lists = objects;
			this.context = context;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			View v = convertView;

			// Rows are recycled, so every field is set again on each call, not only on a new
			// inflate.
			if (convertView == null) {
				// Only when there is no recycled row does a new one get inflated from
				// ambulance_list.
				LayoutInflater inflater = (LayoutInflater) context
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				v = inflater.inflate(R.layout.ambulance_list, parent, false);
			}
			TextView tvName, tvAddress, TextView01, TextView07;

			// Lookups run on every call, because the adapter keeps no view holder.
			tvName = (TextView) v.findViewById(R.id.tvName);
			tvAddress = (TextView) v.findViewById(R.id.tvArea);
			TextView01 = (TextView) v.findViewById(R.id.TextView01);
			TextView07 = (TextView) v.findViewById(R.id.TextView07);
			AmbulanceEvent d = lists.get(position);
			tvName.setText(d.getName());
			// The second text line shows the area, not the address.
			tvAddress.setText(d.getArea());
			tvName.setTypeface(face);
			tvAddress.setTypeface(face);
			// These two views get the second font asset; the name and area use the regular one.
			TextView01.setTypeface(awsom_face);
			TextView07.setTypeface(awsom_face);
			return v;
		}

		/**
		 * 27 sections: "#" for names that start with a digit, then A to Z.
		 */
		private String mSections = "#ABCDEFGHIJKLMNOPQRSTUVWXYZ";

		@Override
		public int getPositionForSection(int section) {
			// Walks back from the requested section to section 0 and returns the first item whose
			// name starts with that section's letter. Example: section 3 is "C"; if no name
			// matches "C", it tries "B", then "A", then digits, and if nothing matches at all it
			// returns 0.
			for (int i = section; i >= 0; i--) {
				// Items are scanned in list order, so the result is the earliest match, not a
				// sorted position.
				for (int j = 0; j < getCount(); j++) {
					// Section 0 matches a leading digit 0 to 9 instead of a letter.
					if (i == 0) {
						// For numeric section
						for (int k = 0; k <= 9; k++) {
							try {
								if (StringMatcher.match(
										String.valueOf(lists.get(j).getName()
												.charAt(0)), String.valueOf(k)))
									return j;
							} catch (Exception e) {
								// charAt(0) throws on an empty name. That item is then skipped for
								// digit matching.
								break;
							}
						}
					} else {
						// Letters are compared through StringMatcher.match with the first
						// character of the name.
						if (StringMatcher.match(
								String.valueOf(lists.get(j).getName()
										.charAt(0)),
								String.valueOf(mSections.charAt(i))))
							return j;
					}
				}
			}
			// Reached only when no item matches the requested section or any section before it.
			return 0;
		}

		@Override
		public int getSectionForPosition(int position) {
			// Always 0. The fast-scroll index only needs the section to position lookup.
			return 0;
		}

		@Override
		public Object[] getSections() {
			// One single-character string per section, in mSections order, for the index bar.
			String[] sections = new String[mSections.length()];
			// The result has 27 entries, one for each character of mSections.
			for (int i = 0; i < mSections.length(); i++)
				sections[i] = String.valueOf(mSections.charAt(i));
			return sections;
		}

	}

	/**
	 * Row adapter for the district and area picker dialogs. It shows only the name; the id is read
	 * from the list item.
	 */
	class CustomSpinnerAdapter extends ArrayAdapter<IdName> {

		/**
		 * The list passed to the constructor; getView reads names from it by position.
		 */
		ArrayList<IdName> lists;
		Context context;

		public CustomSpinnerAdapter(Context context, int resource,
				int textViewResourceId, ArrayList<IdName> objects) {
			super(context, resource, textViewResourceId, objects);
			lists = objects;
			this.context = context;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			View v = convertView;

			if (convertView == null) {
				LayoutInflater inflater = (LayoutInflater) context
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				// Rows are inflated from spinner_item, not from the resource passed to the
				// constructor, which is only handed to ArrayAdapter.
				v = inflater.inflate(R.layout.spinner_item, parent, false);
			}
			TextView tvName;
			tvName = (TextView) v.findViewById(R.id.txSymptom);
			IdName i = lists.get(position);

			// Only the name is shown; the id stays in the IdName item for the picker's click
			// listener.
			tvName.setText(i.getName());
			tvName.setTypeface(face);

			return v;
		}

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// handled stays false for the Up button, so only other items report the superclass result.
		boolean handled = false;
		switch (item.getItemId()) {
			case android.R.id.home:
				// Same click-based steps as onKeyDown: leave when no search has run, reopen the
				// panel after the first search, otherwise finish.
				if (click == 0) {
					finish();
				} else if (click == 1) {
					click++;
					name_layout.setVisibility(View.GONE);
					search_layout.setVisibility(View.VISIBLE);
					btnSearch.setVisibility(View.VISIBLE);
					textView16.setBackgroundColor(Color.parseColor("#ffffff"));
					textView16.setTextColor(Color.parseColor("#000000"));
					textView17.setBackgroundColor(Color.parseColor("#ef3f23"));
					textView17.setTextColor(Color.parseColor("#ffffff"));
					tvNoResult.setVisibility(View.GONE);
					// Unlike the Back key, Up hides the results while it reopens the panel.
					lsAmbulance.setVisibility(View.GONE);
					textView18.setVisibility(View.GONE);
				} else if (click == 2) {
					finish();
				} else {
					finish();
				}

				break;
			default:
				// Any item other than Up is passed to AppCompatActivity.
				handled = super.onOptionsItemSelected(item);
				break;
		}
		return handled;
	}

}
