/*
 * Shows the specialities linked to one symptom and the doctors for them, or, for five listed
 * symptom ids, only a dialog that sends the user back to Symptom_List. onCreate reads the intent
 * extras, loads specialities from DatabaseAdapter1 into lvSpeciality through CustomAdapter, and
 * fills lvDoctor with doctors for the first speciality's id. Tapping a speciality row or toggling
 * its checkbox re-queries with id1 and that row's id, stores the result in doctorevents and shows
 * lvDoctor1 in place of lvDoctor. Both doctor lists index into the shared doctorevents when
 * tapped, then open DoctorDetailsActivity1 with that doctor's fields and finish this screen. Each
 * database query runs between an open and a close of the adapter.
 */
package com.talrira.patientaid;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.talrira.patientaid.db.DatabaseAdapter1;
import com.talrira.patientaid.db.DoctorEvent;
import com.talrira.patientaid.db.DrugList;

import java.util.ArrayList;

public class Symptom_Speciality extends AppCompatActivity {
	private DatabaseAdapter1 dbAdapter;
	/**
	 * Holds the doctor list loaded most recently; both doctor list click handlers read it by row
	 * position, so it is replaced whenever a new CustomDoctorAdapter is built.
	 */
	private ArrayList<DoctorEvent> doctorevents;
	/**
	 * id is the symptom id from the intent; id1 arrives as an extra but is replaced by the first
	 * speciality's id when specialities exist; id2 is the tapped speciality's getBarnd_id value;
	 * ids and name1 are only passed back to Symptom_List.
	 */
	private String id, id1, id2, name, searchtype, name1, item,ids;
	private int pos;
	private CustomAdapter adapter;
	private CustomDoctorAdapter doctorAdapter;
	/**
	 * lvDoctor holds the first list built in onCreate; lvDoctor1 takes its place once a speciality
	 * row or checkbox is used.
	 */
	private IndexableListView lvDoctor, lvDoctor1;
	private ListView lvSpeciality;

	private ArrayList<DrugList> eType;
	TextView textView1,textView2;
	TextView tv_name, tv_name1;

	/**
	 * Reassigned in CustomAdapter.getView each time a row is bound, so it refers to the checkbox
	 * of the row bound last.
	 */
	CheckBox checkbox;

	private String englishSymptom="e";
	// Font faces
	Typeface face ,awsom_face;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_symptom__speciality);
		// Loading Font Face
		face = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
		awsom_face = Typeface.createFromAsset(getAssets(), "fonts/fontawesome-webfont.ttf");
		//google analytics
		Tracker tt = ((MyApplication) getApplication())
				.getTracker(MyApplication.TrackerName.APP_TRACKER);
		// The screen-view hit is sent once for every onCreate, including recreations.
		tt.setScreenName("Symptom doctor list");
		tt.send(new HitBuilders.AppViewBuilder().build());

		textView1=(TextView)findViewById(R.id.textView1);
		textView2=(TextView)findViewById(R.id.textView2);

		//Setting font family
		textView1.setTypeface(face);
		textView2.setTypeface(face);

		Intent i = getIntent();
		searchtype = i.getStringExtra("searchtype");
		ids=i.getStringExtra("ids");
		id = i.getStringExtra("id");
		id1 = i.getStringExtra("id1");
		name = i.getStringExtra("name");
		name1 = i.getStringExtra("name1");
		// Read here, but the intents built below always pass "e" instead of this value.
		englishSymptom=i.getStringExtra("englishSymptom");
		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowHomeEnabled(true);
		getSupportActionBar().setTitle(name);

		lvSpeciality = (ListView) findViewById(R.id.lvSpeciality);
		lvDoctor = (IndexableListView) findViewById(R.id.lvDoctor);
		lvDoctor1 = (IndexableListView) findViewById(R.id.lvDoctor1);
		dbAdapter = new DatabaseAdapter1(this);


		doctorevents = new ArrayList<DoctorEvent>();

		Log.i("symptom_name", "symptom_name" + name);

		eType = new ArrayList<DrugList>();

		// Emergency symptoms only show a warning and go back to the symptom list
		if(id.equals("740")||id.equals("741")||id.equals("742")||id.equals("743")||id.equals("744")) {
			AlertDialog.Builder builder = new AlertDialog.Builder(Symptom_Speciality.this);
			builder.setTitle("PatientAid");
			builder.setMessage("Go to your nearest hospital emergency department as early as possible.");
			builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {

					Intent intent = new Intent(Symptom_Speciality.this, Symptom_List.class);
					// FLAG_ACTIVITY_CLEAR_TOP brings an existing Symptom_List forward and removes
					// activities above it; ids and name1 let it rebuild its list.
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					intent.putExtra("ids",ids );
					intent.putExtra("name1", name1);
					startActivity(intent);
					finish();

				}
			});

			builder.show();
		}
		else {
			dbAdapter.open();
			eType = dbAdapter.getSymptomSpeciality(id);
			dbAdapter.close();

			// With no specialities, no adapter is set on either list, yet the doctor click
			// listeners below are still attached.
			if (eType.size() > 0) {
				adapter = new CustomAdapter(this, eType);
				lvSpeciality.setAdapter(adapter);
				lvSpeciality.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> adapterView, View view,
											int i, long l) {
						// Row i maps to eType index i because CustomAdapter was given this same
						// list.
						id2 = eType.get(i).getBarnd_id();

						dbAdapter.open();
						// Combines the first speciality's id1 with the tapped row's id2; the new
						// list goes only to lvDoctor1.
						doctorevents = dbAdapter.searchSymptomDoctorSp(id1, id2);
						Log.i("Search Events size: ", "" + doctorevents.size());
						dbAdapter.close();
						doctorAdapter = new CustomDoctorAdapter(
								getApplicationContext(), R.layout.doctor_list,
								R.id.tvName, doctorevents);
						doctorAdapter.notifyDataSetChanged();
						lvDoctor1.setAdapter(doctorAdapter);
						lvDoctor1.setFastScrollEnabled(true);
						lvDoctor.setVisibility(View.GONE);
						lvDoctor1.setVisibility(View.VISIBLE);
						// Clears the checkbox held in the field, which belongs to the most
						// recently bound row.
						checkbox.setChecked(false);

					}

				});
				// Example: with specialities A and B loaded, pos is 0, so id1 becomes A's id and
				// lvDoctor shows A's doctors.
				id1 = eType.get(pos).getId();

				dbAdapter.open();
				doctorevents = dbAdapter.searchSymptomDoctor(id1);
				Log.i("Search Events size: ", "" + doctorevents.size());
				dbAdapter.close();
				doctorAdapter = new CustomDoctorAdapter(
						getApplicationContext(), R.layout.doctor_list, R.id.tvName,
						doctorevents);
				lvDoctor.setAdapter(doctorAdapter);
				lvDoctor.setFastScrollEnabled(true);

			}
		}

		// The parameter pos shadows the field; it indexes doctorevents, which matches lvDoctor
		// only while no speciality has been tapped.
		lvDoctor.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View v, int pos,
									long arg3) {
				Intent intent = new Intent();
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.putExtra("ids",ids );
				intent.putExtra("id", id);
				intent.putExtra("id1", id1);
				intent.putExtra("name", name);
				intent.putExtra("name1", name1);
				// Always "e", whatever englishSymptom was received.
				intent.putExtra("englishSymptom", "e");
				intent.putExtra("id2", doctorevents.get(pos).getId());
				intent.putExtra("title", doctorevents.get(pos).getTitle());
				intent.putExtra("name2", doctorevents.get(pos).getName());
				intent.putExtra("qualification", doctorevents.get(pos)
						.getQualification());
				intent.putExtra("specialty", doctorevents.get(pos).getSpecialty());
				intent.putExtra("designation", doctorevents.get(pos).getDesignation());
				intent.putExtra("organization", doctorevents.get(pos).getOrganization());
				intent.putExtra("chamber_details", doctorevents.get(pos)
						.getChamber_name());
				intent.putExtra("area", doctorevents.get(pos).getArea());
				intent.putExtra("district", doctorevents.get(pos).getDistrict());
				// The details screen replaces this one, because finish follows the start and the
				// slide-in transition.
				startActivity(intent.setClass(Symptom_Speciality.this,
						DoctorDetailsActivity1.class));
				overridePendingTransition(R.anim.right_in, R.anim.right_out);
				finish();


			}
		});

		// Same extras as the lvDoctor handler, read from the doctorevents list that lvDoctor1 was
		// built from.
		lvDoctor1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View v, int pos,
									long arg3) {
				Intent intent = new Intent();
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.putExtra("ids",ids );
				intent.putExtra("id", id);
				intent.putExtra("id1", id1);
				intent.putExtra("name", name);
				intent.putExtra("name1", name1);
				intent.putExtra("englishSymptom", "e");
				intent.putExtra("id2", doctorevents.get(pos).getId());
				intent.putExtra("title", doctorevents.get(pos).getTitle());
				intent.putExtra("name2", doctorevents.get(pos).getName());
				intent.putExtra("qualification", doctorevents.get(pos)
						.getQualification());
				intent.putExtra("specialty", doctorevents.get(pos).getSpecialty());
				intent.putExtra("designation", doctorevents.get(pos).getDesignation());
				intent.putExtra("organization", doctorevents.get(pos).getOrganization());
				intent.putExtra("chamber_details", doctorevents.get(pos)
						.getChamber_name());
				intent.putExtra("area", doctorevents.get(pos).getArea());
				intent.putExtra("district", doctorevents.get(pos).getDistrict());
				startActivity(intent.setClass(Symptom_Speciality.this,
						DoctorDetailsActivity1.class));
				overridePendingTransition(R.anim.right_in, R.anim.right_out);
				finish();

			}
		});

	}

	/**
	 * Binds DoctorEvent rows to the doctor_list layout and gives IndexableListView letter sections
	 * through SectionIndexer.
	 */
	class CustomDoctorAdapter extends ArrayAdapter<DoctorEvent> implements
			SectionIndexer {

		ArrayList<DoctorEvent> lists;
		Context context;

		public CustomDoctorAdapter(Context context, int resource,
								   int textViewResourceId,
								   ArrayList<DoctorEvent> objects) {
			super(context, resource, textViewResourceId, objects);
			this.lists = objects;
			this.context = context;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View v = convertView;
			// Recycled rows skip inflation, but every field view is looked up again on each call.
			if (convertView == null) {
				LayoutInflater inflater = (LayoutInflater) context
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				v = inflater.inflate(R.layout.doctor_list, parent, false);
			}

			TextView tvName = (TextView) v.findViewById(R.id.tvName);
			TextView tvQualification = (TextView) v
					.findViewById(R.id.tvQualification);
			TextView tvOrganization = (TextView) v
					.findViewById(R.id.tvOrganization);
			TextView tvSpecialty = (TextView) v
					.findViewById(R.id.tvSpecialty);
			TextView tvArea = (TextView) v.findViewById(R.id.tvArea);
			TextView TextView01 = (TextView)v.findViewById(R.id.TextView01);
			TextView TextView06 = (TextView)v.findViewById(R.id.TextView06);
			TextView TextView04 = (TextView)v.findViewById(R.id.TextView12);
			TextView TextView07 = (TextView)v.findViewById(R.id.TextView07);
			TextView TextView02 = (TextView)v.findViewById(R.id.TextView02);

			DoctorEvent d = lists.get(position);
			// Title and name are joined with one space, so title "Dr." and name "X" show as "Dr.
			// X".
			tvName.setText(d.getTitle() + " " + d.getName());
			tvQualification.setText(d.getQualification());
			// The organization view shows the chamber name, not getOrganization.
			tvOrganization.setText(d.getChamber_name());
			tvSpecialty.setText(d.getSpecialty());
			tvArea.setText(d.getArea());

			//Setting font family
			tvName.setTypeface(face);
			tvQualification.setTypeface(face);
			tvOrganization.setTypeface(face);
			tvSpecialty.setTypeface(face);
			tvArea.setTypeface(face);
			//Setting font awesome
			TextView01.setTypeface(awsom_face);
			TextView06.setTypeface(awsom_face);
			TextView04.setTypeface(awsom_face);
			TextView07.setTypeface(awsom_face);
			TextView02.setTypeface(awsom_face);


			return v;
		}


		/**
		 * Section 0 is '#' for names beginning with a digit; sections 1 to 26 are the letters A to
		 * Z.
		 */
		private String mSections = "#ABCDEFGHIJKLMNOPQRSTUVWXYZ";


		@Override
		public int getPositionForSection(int section) {
			// If there is no item for current section, previous section will be selected
			for (int i = section; i >= 0; i--) {
				for (int j = 0; j < getCount(); j++) {
					// For section 0, each item's first character is tested against each digit 0 to
					// 9.
					if (i == 0) {
						// For numeric section
						for (int k = 0; k <= 9; k++) {
							boolean match;
							try {
								match = StringMatcher.match(String.valueOf(lists.get(j).getName().charAt(0)), String.valueOf(k));
							} catch (Exception e) {
								// If reading the first character throws, for example on an empty
								// name, the digit loop stops and the scan goes on to the next
								// item.
								break;
							}
							if (match)
								return j;
						}
					} else {
						if (StringMatcher.match(String.valueOf(lists.get(j).getName().charAt(0)), String.valueOf(mSections.charAt(i))))
							return j;
					}
				}
			}
			// When no section from the requested one down to '#' matches any item, the list jumps
			// to the top.
			return 0;
		}

		@Override
		public int getSectionForPosition(int position) {
			// Every position reports section 0.
			return 0;
		}

		@Override
		public Object[] getSections() {
			// One single-character string for each of the 27 section characters, in the same order
			// that getPositionForSection uses as indices.
			String[] sections = new String[mSections.length()];
			for (int i = 0; i < mSections.length(); i++)
				sections[i] = String.valueOf(mSections.charAt(i));
			return sections;
		}

	}

	/**
	 * Binds DrugList speciality rows to the dose layout, showing the brand name, the type in
	 * parentheses and a checkbox that re-queries doctors.
	 */
	class CustomAdapter extends BaseAdapter {
		Context ctx;
		LayoutInflater lInflater;
		ArrayList<DrugList> objects;

		CustomAdapter(Context context, ArrayList<DrugList> drugLists) {
			ctx = context;
			objects = drugLists;
			lInflater = (LayoutInflater) ctx
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		// кол-во элементов
		@Override
		public int getCount() {
			return objects.size();
		}

		// элемент по позиции
		@Override
		public Object getItem(int position) {
			return objects.get(position);
		}

		// id по позиции
		@Override
		public long getItemId(int position) {
			// The row position doubles as its id, since DrugList ids are strings.
			return position;
		}

		// пункт списка
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// используем созданные, но не используемые view
			View v = convertView;
			if (v == null) {
				v = lInflater.inflate(R.layout.dose, parent, false);
			}

			// The row views are stored in activity fields, so after each bind those fields refer
			// to the row bound last.
			tv_name = (TextView) v
					.findViewById(com.talrira.patientaid.R.id.tv_name);
			tv_name1 = (TextView) v
					.findViewById(com.talrira.patientaid.R.id.tv_name1);
			checkbox = (CheckBox) v.findViewById(R.id.checkBox1);
			DrugList d = objects.get(position);
			tv_name.setText(d.getBrand_name());
			// A type of X shows as "(X)".
			tv_name1.setText("(" + d.getType() + ")");
			tv_name.setTypeface(face);
			tv_name1.setTypeface(face);
			// A new listener is set on every bind and captures this row's d, so the query uses the
			// row that was actually clicked.
			checkbox.setOnClickListener(new View.OnClickListener() {



				@Override
				public void onClick(View v) {
					// Checked runs searchSymptomDoctorSp1 and unchecked runs
					// searchSymptomDoctorSp, each with id1 and this row's id; both results replace
					// doctorevents and go to lvDoctor1.
					if (((CheckBox) v).isChecked())
					{


						checkbox.setChecked(true);


						id2 = d.getBarnd_id();


						dbAdapter.open();
						doctorevents = dbAdapter.searchSymptomDoctorSp1(id1, id2);
						Log.i("Search Events size: ", ""
								+ doctorevents.size());
						dbAdapter.close();
						doctorAdapter = new CustomDoctorAdapter(
								getApplicationContext(), R.layout.doctor_list,
								R.id.tvName, doctorevents);
						// The adapter is new, so the notify is followed straight away by
						// setAdapter, which does the actual display.
						doctorAdapter.notifyDataSetChanged();
						lvDoctor1.setAdapter(doctorAdapter);
						lvDoctor1.setFastScrollEnabled(true);
						lvDoctor.setVisibility(View.GONE);
						lvDoctor1.setVisibility(View.VISIBLE);

					}
					else {


						checkbox.setChecked(false);


						id2 = d.getBarnd_id();


						dbAdapter.open();
						doctorevents = dbAdapter.searchSymptomDoctorSp(id1, id2);
						Log.i("Search Events size: ", ""
								+ doctorevents.size());
						dbAdapter.close();
						doctorAdapter = new CustomDoctorAdapter(
								getApplicationContext(), R.layout.doctor_list,
								R.id.tvName, doctorevents);
						doctorAdapter.notifyDataSetChanged();
						lvDoctor1.setAdapter(doctorAdapter);
						lvDoctor1.setFastScrollEnabled(true);
						lvDoctor.setVisibility(View.GONE);
						lvDoctor1.setVisibility(View.VISIBLE);


					}
				}
			});



			return v;

		}


	}

	/**
	 * Finishes after the default back handling.
	 */
	@Override
	public void onBackPressed() {

		super.onBackPressed();
		finish();

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Opens Symptom_List with the same extras as the emergency dialog, then still passes the
		// key on to super.
		if (keyCode == event.KEYCODE_BACK) {

			Intent intent = new Intent(this, Symptom_List.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.putExtra("ids",ids );
			intent.putExtra("name1", name1);
			startActivity(intent);

			overridePendingTransition(R.anim.left_in, R.anim.left_out);
			finish();
		}

		return super.onKeyDown(keyCode, event);
	}


	@Override

	public boolean onOptionsItemSelected(MenuItem item) {


		switch (item.getItemId()) {


			// The toolbar up arrow follows the same path to Symptom_List as the back key.
			case android.R.id.home:

				Intent intent = new Intent(this, Symptom_List.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.putExtra("ids",ids );
				intent.putExtra("name1", name1);
				startActivity(intent);

				overridePendingTransition(R.anim.left_in, R.anim.left_out);
				finish();

				// Returns false after starting Symptom_List and finishing.
				return false;

			default:

				return super.onOptionsItemSelected(item);

		}
	}
}
