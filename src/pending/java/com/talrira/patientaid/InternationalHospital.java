/*
 * Searches a local database of international hospitals by country and hospital name, both of which
 * are chosen from dialog pickers rather than typed. Choosing a value restarts this same activity
 * with the selection passed in intent extras, and onCreate refills the fields from those extras.
 * The search runs automatically only when the extras ask for it; otherwise it waits for the search
 * button. Results fill a fast-scrolling list whose rows open a detail screen. The shared click
 * counter links the search button, back key and toolbar home button: after one search, back
 * reopens the form instead of closing the screen.
 */
package com.talrira.patientaid;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcelable;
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

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.talrira.patientaid.db.DatabaseAdapter1;
import com.talrira.patientaid.db.HospitalEvent;
import com.talrira.patientaid.db.IdName;

import java.util.ArrayList;

public class InternationalHospital extends AppCompatActivity
{

	/**
	 * Opened just before each query and closed right after, so no connection is held between user
	 * actions.
	 */
	private DatabaseAdapter1 dbAdapter;
	private EditText etHospital, etCountry;
	private Button btnSearch;
	private IndexableListView lsDoctor;
	private CustomHospitalAdapter adapter;
	private CustomSpinnerAdapter spinnerAdapter;
	private ArrayList<HospitalEvent> hospitalList;
	TextView tvNoResult;
	/**
	 * c_name, i_name and i_id come from intent extras and are the real filter values; search never
	 * reads the EditText contents.
	 */
	String dist_id, searchKey, c_name, i_id, i_name, key, empty_key;
	Typeface face, awsom_face;
	AlertDialog dialog;
	private ArrayList<IdName> eType;
    private ArrayList<IdName> eTypeList;
    /**
     * Counts search-button presses. onKeyDown and onOptionsItemSelected read it to decide whether
     * back closes the screen or restores the search form.
     */
    int click = 0;
    /**
     * Collapsed bar shown in place of the search form once results are listed.
     */
    LinearLayout textView18;
	private Animation animShow, animHide, animDown, animUp;
	LinearLayout search_layout;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_international_hospital);

		Tracker tt = ((MyApplication) getApplication()).getTracker(MyApplication.TrackerName.APP_TRACKER);
        tt.setScreenName("International Hospital");
        tt.send(new HitBuilders.AppViewBuilder().build());

		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowHomeEnabled(true);
		getSupportActionBar().setTitle("International Hospital");

		face = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
		awsom_face = Typeface.createFromAsset(getAssets(),"fonts/fontawesome-webfont.ttf");
		
		animShow = AnimationUtils.loadAnimation(this, R.anim.view_show);
		animHide = AnimationUtils.loadAnimation(this, R.anim.view_hide);
		animDown = AnimationUtils.loadAnimation(this, R.anim.slide_down);
		animUp = AnimationUtils.loadAnimation(this, R.anim.slide_up);
		textView18 = (LinearLayout)findViewById(R.id.textView18);
		search_layout = (LinearLayout)findViewById(R.id.search_layout);

		etHospital = (EditText) findViewById(R.id.etHospital);
		etCountry = (EditText) findViewById(R.id.etCountry);
		tvNoResult = (TextView) findViewById(R.id.tvNoResult);
		btnSearch = (Button) findViewById(R.id.btnSearch);
		lsDoctor = (IndexableListView) findViewById(R.id.listView);
		tvNoResult.setTypeface(face);
		dbAdapter = new DatabaseAdapter1(this);
		hospitalList = new ArrayList<HospitalEvent>();
		Intent i = getIntent();
		c_name = i.getStringExtra("c_name");
		i_id = i.getStringExtra("i_id");
		i_name = i.getStringExtra("i_name");
		key = i.getStringExtra("key");
		// The default is the field's current value, 0, so an intent without a "click" extra, such
		// as a relaunch from either picker, starts the counter at 0.
		click = i.getIntExtra("click", click);
		empty_key = i.getStringExtra("empty_key");
		// Tapping the collapsed bar slides the form and search button back in and hides the bar,
		// reversing what a successful search does.
		textView18.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) 
			{
				search_layout.setVisibility(View.VISIBLE);
				search_layout.startAnimation(animDown);
				btnSearch.setVisibility(View.VISIBLE);
				btnSearch.startAnimation(animDown);
				textView18.setVisibility(View.GONE);
				textView18.startAnimation(animHide);
			}
		});
		// Shows the selections carried over from the previous instance; both are null on a first
		// launch.
		etHospital.setText(i_name);
		etCountry.setText(c_name);

		// Auto-search path: key must be "1" and at least one of country or hospital name must be
		// non-empty. The parentheses group the two name checks into one OR, so key "1" with both
		// names empty does not search.
		if (key != null && !key.isEmpty() && key.equalsIgnoreCase("1")&&(c_name != null && !c_name.isEmpty()||i_name != null && !i_name.isEmpty()))
		{
			dbAdapter.open();
			hospitalList = dbAdapter.searchInternationalHospital(c_name, i_name);
			dbAdapter.close();

			if (hospitalList.size() > 0) 
			{
				adapter = new CustomHospitalAdapter(getApplicationContext(), R.layout.hospital_list1, R.id.tvName, hospitalList);
				// Saving and restoring the list state around setAdapter keeps the scroll position
				// when the adapter is replaced.
				Parcelable state = lsDoctor.onSaveInstanceState();
				lsDoctor.setAdapter(adapter);
				lsDoctor.onRestoreInstanceState(state);
				lsDoctor.setVisibility(View.VISIBLE);
				lsDoctor.setFastScrollEnabled(true);
				search_layout.setVisibility(View.GONE);
				search_layout.startAnimation(animUp);
				btnSearch.setVisibility(View.GONE);
				textView18.setVisibility(View.VISIBLE);
			} 
			else
			{
				tvNoResult.setVisibility(View.VISIBLE);
			}
			
		}
		// Second auto-search path: the caller sends empty_key "empty_key" and no names at all, and
		// both null filters go to the same search method.
		if (empty_key != null && !empty_key.isEmpty() && empty_key.equals("empty_key")&&(c_name == null && i_name == null))
		{
			dbAdapter.open();
			hospitalList = dbAdapter.searchInternationalHospital(c_name,i_name);
			dbAdapter.close();

			if (hospitalList.size() > 0) 
			{
				adapter = new CustomHospitalAdapter(getApplicationContext(), R.layout.hospital_list1, R.id.tvName, hospitalList);
				Parcelable state = lsDoctor.onSaveInstanceState();
				lsDoctor.setAdapter(adapter);
				lsDoctor.onRestoreInstanceState(state);
				lsDoctor.setVisibility(View.VISIBLE);
				lsDoctor.setFastScrollEnabled(true);
				search_layout.setVisibility(View.GONE);
				search_layout.startAnimation(animUp);
				btnSearch.setVisibility(View.GONE);
				textView18.setVisibility(View.VISIBLE);
			} 
			else
			{
				tvNoResult.setVisibility(View.VISIBLE);
			}
			
		}
		
		
		
		// Not focusable, so a tap opens the picker dialog instead of the keyboard.
		etHospital.setFocusable(false);
		etHospital.setOnClickListener(new View.OnClickListener()
		{
			 
			@Override
			public void onClick(View v) 
			{
				View alertLayout = getLayoutInflater().inflate(
						R.layout.doctor_activity1, null);
				EditText etSearch = (EditText) alertLayout.findViewById(R.id.etSearch);
				TextView tvNoResult = (TextView) alertLayout.findViewById(R.id.tvNoResult);
				ListView list = (ListView) alertLayout.findViewById(R.id.listView);
				AlertDialog.Builder alert = new AlertDialog.Builder(
						InternationalHospital.this);
				alert.setIcon(R.mipmap.ic_launcher);
				alert.setTitle("International hospital  list");
				alert.setView(alertLayout);
				// Kept in a field so the dialog object outlives this listener.
				dialog = alert.create();

				// The hospital picker lists only hospitals in the chosen country when one is set,
				// and every hospital otherwise.
				if (c_name != null && !c_name.isEmpty()) 
				{
					dbAdapter.open();
					eType = dbAdapter.getInternationalHospitalName(c_name);
					dbAdapter.close();

				} 
				else 
				{
					dbAdapter.open();
					eType = dbAdapter.getInternationalHospital();
					dbAdapter.close();
				}

				spinnerAdapter = new CustomSpinnerAdapter(
						InternationalHospital.this,
						R.layout.alart_list, R.id.tvName, eType);
				list.setAdapter(spinnerAdapter);

				etSearch.addTextChangedListener(new TextWatcher() 
				{

					@Override
					public void onTextChanged(CharSequence s, int start,
							int before, int count) {

						searchKey = s.toString();
						// Empty text runs no query, so clearing the box leaves the last filtered
						// list on screen.
						if(!searchKey.equalsIgnoreCase("")){

							// Opened here and closed in both branches below, after the result size
							// has been checked.
							dbAdapter.open();
							if (c_name != null && !c_name.isEmpty()) 
							{
								eType = dbAdapter.getSearchInternationalHospiatl(searchKey,c_name);
							}
							else
							{
								// With no country chosen, filtering covers all hospitals by the
								// typed text.
								eType = dbAdapter.SearchInternationalHospiatl(searchKey);
							}

							if (eType.size() > 0) 
							{
								list.setVisibility(View.VISIBLE);
								tvNoResult.setVisibility(View.GONE);
								spinnerAdapter = new CustomSpinnerAdapter(
										InternationalHospital.this,
										R.layout.alart_list, R.id.tvName,
										eType);
								list.setAdapter(spinnerAdapter);
								dbAdapter.close();

							} 
							else
							{
								dbAdapter.close();
								tvNoResult.setVisibility(View.VISIBLE);
								list.setVisibility(View.GONE);
							}
						}

					}

					@Override
					public void beforeTextChanged(CharSequence s, int start,
							int count, int after) {

					}

					@Override
					public void afterTextChanged(Editable s) {

					}
				});

				list.setOnItemClickListener(new AdapterView.OnItemClickListener() 
				{
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) 
					{

						// Picking a hospital relaunches this activity and finishes this instance.
						// The relaunch intent carries neither key nor empty_key, so neither
						// auto-search path runs, and the user must press search. Example: choose a
						// hospital while the country is set; the new screen shows both fields
						// filled and an empty list.
						Intent ii = new Intent(InternationalHospital.this, InternationalHospital.class);
						ii.putExtra("i_id", eType.get(position).getId());
						ii.putExtra("i_name", eType.get(position).getName());
						// The current country is passed along so it survives the relaunch.
						ii.putExtra("c_name", c_name);
						startActivity(ii);
						finish();
						
					}
				});
				dialog.show();

			}
		});

		etCountry.setFocusable(false);
		etCountry.setOnClickListener(new View.OnClickListener()  		//for country field in filter
		{
			 
			@Override
			public void onClick(View v) 
			{
				View alertLayout = getLayoutInflater().inflate(R.layout.doctor_activity1, null);
				EditText etSearch = (EditText) alertLayout.findViewById(R.id.etSearch);
				TextView tvNoResult = (TextView) alertLayout.findViewById(R.id.tvNoResult);
				ListView list = (ListView) alertLayout.findViewById(R.id.listView);
				AlertDialog.Builder alert = new AlertDialog.Builder(InternationalHospital.this);
				alert.setIcon(R.mipmap.ic_launcher);
				alert.setTitle("Country List");
				alert.setView(alertLayout);
				dialog = alert.create();

				dbAdapter.open();
				// The country list is never narrowed by the hospital selection.
				eTypeList = dbAdapter.getInternationalCountry();
				dbAdapter.close();

				spinnerAdapter = new CustomSpinnerAdapter(InternationalHospital.this, R.layout.alart_list, R.id.tvName, eTypeList);
				list.setAdapter(spinnerAdapter);

				etSearch.addTextChangedListener(new TextWatcher() 
				{
					@Override
					public void onTextChanged(CharSequence s, int start, int before, int count) 
					{
						searchKey = s.toString();
						if(!searchKey.equalsIgnoreCase(""))
						{
							dbAdapter.open();
							eTypeList = dbAdapter.getSearchInternationalCountry(searchKey);

							if (eTypeList.size() > 0) 
							{
								list.setVisibility(View.VISIBLE);
								tvNoResult.setVisibility(View.GONE);
								spinnerAdapter = new CustomSpinnerAdapter(InternationalHospital.this, R.layout.alart_list, R.id.tvName, eTypeList);
								list.setAdapter(spinnerAdapter);
								dbAdapter.close();
							} 
							else
							{
								dbAdapter.close();
								tvNoResult.setVisibility(View.VISIBLE);
								list.setVisibility(View.GONE);
							}
						}

					}
					@Override
					public void beforeTextChanged(CharSequence s, int start, int count, int after) 
					{
					}
					@Override
					public void afterTextChanged(Editable s) 
					{
					}

				});

				list.setOnItemClickListener(new AdapterView.OnItemClickListener() 
				{
					@Override
					public void onItemClick(AdapterView<?> parent, View view, int position, long id) 
					{
						// Same relaunch pattern as the hospital picker, keeping the current
						// hospital name and id.
						Intent ii = new Intent(InternationalHospital.this,InternationalHospital .class);
						ii.putExtra("c_name", eTypeList.get(position).getName());
						ii.putExtra("i_name", i_name);
						ii.putExtra("i_id", i_id);
						startActivity(ii);
						finish();
						
					}
				});
				dialog.show();
			}
		});

		btnSearch.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				// Incremented on every press, even when the search returns nothing.
				click = click+1;

				dbAdapter.open();
				// Queries with the stored selections, not the field text.
				hospitalList = dbAdapter.searchInternationalHospital(c_name,i_name);
				
				dbAdapter.close();

				// Only a non-empty result collapses the form into the bar; an empty one just shows
				// the no-result text.
				if (hospitalList.size() > 0) 
				{
					adapter = new CustomHospitalAdapter(getApplicationContext(), R.layout.hospital_list1,
							R.id.tvName, hospitalList);
					lsDoctor.setAdapter(adapter);
					lsDoctor.setVisibility(View.VISIBLE);
					lsDoctor.setFastScrollEnabled(true);
					search_layout.setVisibility(View.GONE);
					search_layout.startAnimation(animUp);
					btnSearch.setVisibility(View.GONE);
					textView18.setVisibility(View.VISIBLE);
				} 
				else
				{
					tvNoResult.setVisibility(View.VISIBLE);
				}
			}
		});
		
		// A row tap opens the detail screen with that hospital's fields, the current filters and
		// key "1", then finishes this screen.
		lsDoctor.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{

			@Override
			public void onItemClick(AdapterView<?> l, View v, int pos, long arg3)
			{
				Intent intent = new Intent();
				// Clears any copy of the target activity above it in the task instead of stacking
				// another.
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.putExtra("key", "1");
				intent.putExtra("i_name", i_name);
				intent.putExtra("c_name", c_name);
				intent.putExtra("id", hospitalList.get(pos).getId());
				intent.putExtra("name", hospitalList.get(pos).getName());
				intent.putExtra("id", hospitalList.get(pos).getId());
				intent.putExtra("phone", hospitalList.get(pos).getPhone());
				intent.putExtra("address",hospitalList.get(pos).getAddress());
				intent.putExtra("area", hospitalList.get(pos).getArea());
				intent.putExtra("web", hospitalList.get(pos).getWeb());
				startActivity(intent.setClass(InternationalHospital.this, InternationalHospitalFilter.class));
				overridePendingTransition(R.anim.right_in, R.anim.right_out);
				finish();
			}
		});
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// Back: with no search (0) the screen closes. After one search (1) the form returns and
		// the counter moves to 2, so the next back closes. Any other count closes.
		if( keyCode ==KeyEvent.KEYCODE_BACK)
		{
			if (click == 0)
			{
				finish();
			}
			else if(click == 1)
			{
				// after one search, back reopens the search form instead of leaving
				click+=1;
				search_layout.setVisibility(View.VISIBLE);
				btnSearch.setVisibility(View.VISIBLE);
				tvNoResult.setVisibility(View.GONE);
				textView18.setVisibility(View.GONE);
			}
			else if(click == 2)
			{
				finish();
			}
			else
			{
				finish();
			}
		}
		// Returned for every key, including back, without calling the superclass.
		return false;
	}
	
	@Override
    public boolean onOptionsItemSelected(MenuItem item)
	{
        switch (item.getItemId())
        {
            case android.R.id.home:

            	// The toolbar up arrow follows the same counter rules as the back key in
            	// onKeyDown.
            	if (click == 0) 
				{
					finish();
					
				}
				else if(click == 1)
				{
					click+=1;
					
					search_layout.setVisibility(View.VISIBLE);
					btnSearch.setVisibility(View.VISIBLE);
					tvNoResult.setVisibility(View.GONE);
					textView18.setVisibility(View.GONE);
					
				}
				else if(click == 2)
				{
					finish();
				}
				else
				{
					finish();
				}
                return false;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

	/**
	 * Row adapter for results that also gives the fast scroller its section letters.
	 */
	class CustomHospitalAdapter extends ArrayAdapter<HospitalEvent> implements SectionIndexer
	{
		ArrayList<HospitalEvent> lists;
		Context context;
		int currentY = 0 ;
		/**
		 * Section 0 is "#", for names starting with a digit; sections 1 to 26 are the letters A to
		 * Z.
		 */
		private String mSections = "#ABCDEFGHIJKLMNOPQRSTUVWXYZ";

		public CustomHospitalAdapter(Context context, int resource,int textViewResourceId, ArrayList<HospitalEvent> objects) 
		{
			super(context, resource, textViewResourceId, objects);
			// Keeps the list it was given, for use by getView and the section lookup.
			lists = objects;
			this.context = context;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent)
		{
			View v = convertView;
			// Reuses a recycled row when the list hands one in, and inflates hospital_list1 only
			// when none is given.
			if (convertView == null) 
			{
				LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				v = vi.inflate(R.layout.hospital_list1, parent, false);
			}
			TextView tvName = (TextView) v.findViewById(R.id.tvName); 
			TextView tvArea = (TextView) v.findViewById(R.id.tvArea); 
			TextView TextView01 = (TextView) v.findViewById(R.id.TextView01);
			TextView TextView07 = (TextView) v.findViewById(R.id.TextView07);

			HospitalEvent d = lists.get(position);
			tvName.setText(d.getName());
			tvArea.setText(d.getArea());
			// Name and area use the regular font. The two other labels use the icon font, so their
			// text renders as glyphs.
			tvName.setTypeface(face);
			tvArea.setTypeface(face);
			TextView01.setTypeface(awsom_face);
			TextView07.setTypeface(awsom_face);
			
			
			// Adds a height per view type for every row above the first visible one into currentY,
			// which persists across calls.
			for (int ii = 0; ii < lsDoctor.getFirstVisiblePosition(); ii++) {
				int type = lsDoctor.getAdapter().getItemViewType(ii);
				currentY += getHightForViewType(type);
			}
			
			return v;
		}

		@Override
		public int getPositionForSection(int section) {
			// Walks back from the requested section to the first section that has a matching name,
			// and returns the index of the first name in it. Example: section 3 is "C"; if no name
			// starts with C but the name at index 5 is the first one starting with B, the result
			// is 5. It falls back to 0 when nothing matches down to "#".
			for (int i=section; i>=0; i--) {
				for (int j=0; j<getCount(); j++) {
					if (i == 0) {
						// "#" section: first name starting with a digit
						for (int k = 0; k <= 9; k++) {
							try {
								// An empty name makes charAt throw; the catch then stops the digit
								// scan for that row and moves on to the next one.
								if (StringMatcher.match(String.valueOf(lists.get(j).getName().charAt(0)),String.valueOf(k))) {
									return j;
								}
							} catch (Exception e) {
								break;
							}
						}
					} else {
						// Whether the first character matches the section letter is decided by
						// StringMatcher.match.
						if (StringMatcher.match(String.valueOf(lists.get(j).getName().charAt(0)),String.valueOf(mSections.charAt(i)))) {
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

		@Override
		public Object[] getSections() {
			// Builds one single-character string per section, 27 in all, in the same order
			// getPositionForSection indexes.
			String[] sections = new String[mSections.length()];
			for (int i=0; i<mSections.length(); i++)
				sections[i] = String.valueOf(mSections.charAt(i));
			return sections;
		}
		
		/**
		 * Maps a view type to a fixed height: 100 for type 0 and 60 for any other type.
		 */
		private int getHightForViewType(int itemViewType){
			 int hightItem;
			 switch (itemViewType)
			 {
			 case 0:	
				hightItem = 100;
				break;
			 default:
				hightItem = 60;
			 }
			 
			 return hightItem;
		}

	}
	/**
	 * Picker adapter for id/name pairs. Both the list row and the drop-down row inflate
	 * spinner_item and show only the name.
	 */
	class CustomSpinnerAdapter extends ArrayAdapter<IdName>
	{

		ArrayList<IdName> lists;
		Context context;

		public CustomSpinnerAdapter(Context context, int resource,	int textViewResourceId, ArrayList<IdName> objects) 
		{
			super(context, resource, textViewResourceId, objects);
			lists = objects;
			this.context = context;
		}

		@Override
		public View getDropDownView(int position, View convertView, ViewGroup parent) 
		{
			View v = convertView;
			if (convertView == null) 
			{
				LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				// Inflates spinner_item whatever layout was passed to the constructor, and writes
				// the name into txSymptom.
				v = vi.inflate(R.layout.spinner_item, parent, false);
			}
			TextView tvName = (TextView) v.findViewById(R.id.txSymptom);
			IdName i = lists.get(position);
			tvName.setText(i.getName());
			tvName.setTypeface(face);
			return v;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent)
		{
			// Same binding as getDropDownView, so picker rows and drop-down rows look alike.
			View v = convertView;
			if (convertView == null) 
			{
				LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				v = vi.inflate(R.layout.spinner_item, parent, false);
			}
			TextView tvName = (TextView) v.findViewById(R.id.txSymptom);
			IdName i = lists.get(position);
			tvName.setText(i.getName());
			tvName.setTypeface(face);
			return v;
		}

	}

}
