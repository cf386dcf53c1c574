/*
 * Lists the symptoms of one group in English. The group key "ids" and title "name1" arrive as
 * intent extras, and the rows are loaded once through DatabaseAdapter1.getSymptomList and drawn by
 * the inner CustomAdapter. Tapping a row opens Symptom_Speciality with that row's identifiers and
 * finishes this screen. The back key and the toolbar home button both restart SymptomCatagory for
 * the keys "1", "18" and "35", or Symptom for any other key, with "togg" set to true, then finish.
 * Each creation also sends a screen-view hit to the application's analytics tracker.
 */
package com.talrira.patientaid;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.talrira.patientaid.db.DatabaseAdapter1;
import com.talrira.patientaid.db.IdName;

import java.util.ArrayList;

public class Symptom_List extends AppCompatActivity {
	private ListView listView;
	/**
	 * ids serves as the query key and also selects the back destination. It must be non-null once
	 * onCreate has run, because both back handlers call equals on it.
	 */
	private String id, ids,name1,item,searchtype;
	private DatabaseAdapter1 dbAdapter;
	private CustomAdapter adapter;
	private ArrayList<IdName> eType;
	Typeface face, awsom_face;
	private TextView textView1;
	private Boolean togg;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_symptom__list);
		face = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
		awsom_face = Typeface.createFromAsset(getAssets(),"fonts/fontawesome-webfont.ttf");
		// Obtain the shared Tracker instance.
		MyApplication application = (MyApplication) getApplication();
		Tracker mTracker = application.getTracker(MyApplication.TrackerName.APP_TRACKER);
		mTracker.setScreenName("Symptom List");
		mTracker.send(new HitBuilders.AppViewBuilder().build());
		Intent intent = getIntent();
		searchtype = intent.getStringExtra("searchtype");
		ids = intent.getStringExtra("ids");
		name1= intent.getStringExtra("name1");
		togg= intent.getExtras().getBoolean("togg");

		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowHomeEnabled(true);
		// String concatenation turns a null name1 into the text "null" in the title rather than
		// failing.
		getSupportActionBar().setTitle(" Symptoms | "+name1);
	  listView = (ListView) findViewById(R.id.listView);
		dbAdapter = new DatabaseAdapter1(getApplicationContext());
		textView1 = (TextView) findViewById(R.id.textView1);
		// set font
		textView1.setTypeface(face);

		// The database is opened just for this one query and closed right after. The list
		// therefore holds every row the screen will show, and nothing is requeried while it stays
		// open.
		dbAdapter.open();
		eType = dbAdapter.getSymptomList(ids);
		dbAdapter.close();
		Log.i("eType", "eType " + eType);
		// The adapter keeps the same list as eType, so a click position indexes the row drawn at
		// that position.
		adapter = new CustomAdapter(this, R.layout.spinner_item, R.id.txSymptom, eType);
		listView.setAdapter(adapter);

		listView.setOnItemClickListener(new OnItemClickListener() {

			public void onItemClick(AdapterView<?> arg0, View v, int pos,	long arg3) {
				Intent intent = new Intent();
				// For a tap on the third row, pos is 2 and the id1, id and name of eType.get(2)
				// are sent along with ids and name1. CLEAR_TOP together with finish() keeps this
				// list out of the back stack.
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.putExtra("name1",name1);
				intent.putExtra("ids", ids);
				intent.putExtra("id1",eType.get(pos).getId1());
				intent.putExtra("id",eType.get(pos).getId());
				intent.putExtra("name",eType.get(pos).getName());
				startActivity(intent.setClass(Symptom_List.this,Symptom_Speciality.class));
				overridePendingTransition(R.anim.right_in,
						R.anim.right_out);
				finish();
			}
		});


	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Routes by group key; for example, ids "18" goes to SymptomCatagory and ids "7" goes to
		// Symptom. Each branch clears the stack above the target, plays the left slide animation
		// and finishes. The key event is still passed to the superclass afterwards.
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			if (ids.equals("1"))
			{
				Intent intent = new Intent(this, SymptomCatagory.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.putExtra("togg", true);
				startActivity(intent);
				overridePendingTransition(R.anim.left_in,
						R.anim.left_out);
				finish();
			}
			else if(ids.equals("18")){
				Intent intent = new Intent(this, SymptomCatagory.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.putExtra("togg", true);
				startActivity(intent);
				overridePendingTransition(R.anim.left_in,
						R.anim.left_out);
				finish();

			}
			else if(ids.equals("35")){
				Intent intent = new Intent(this, SymptomCatagory.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.putExtra("togg", true);
				startActivity(intent);
				overridePendingTransition(R.anim.left_in,
						R.anim.left_out);
				finish();

			}else if(!ids.equals("1") && !ids.equals("18") && !ids.equals("35")){
				Intent intent = new Intent(this, Symptom.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.putExtra("togg", true);
				startActivity(intent);
				overridePendingTransition(R.anim.left_in,
						R.anim.left_out);
				finish();
			}

		}

		return super.onKeyDown(keyCode, event);
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The toolbar up arrow follows the same routing as the back key and returns false after
		// finishing. Any other item falls through to the default handling.
		switch (item.getItemId()) {
			case android.R.id.home:

				if (ids.equals("1"))
        {
            Intent intent = new Intent(this, SymptomCatagory.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("togg", true);
            startActivity(intent);
            overridePendingTransition(R.anim.left_in,
                    R.anim.left_out);
            finish();
        }
        else if(ids.equals("18")){
            Intent intent = new Intent(this, SymptomCatagory.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("togg", true);
            startActivity(intent);
            overridePendingTransition(R.anim.left_in,
                    R.anim.left_out);
            finish();

        }
        else if(ids.equals("35")){
            Intent intent = new Intent(this, SymptomCatagory.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("togg", true);
            startActivity(intent);
            overridePendingTransition(R.anim.left_in,
                    R.anim.left_out);
            finish();

        }else if(!ids.equals("1") && !ids.equals("18") && !ids.equals("35")){
            Intent intent = new Intent(this, Symptom.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("togg", true);
            startActivity(intent);
            overridePendingTransition(R.anim.left_in,
                    R.anim.left_out);
            finish();
        }

				return false;
			default:
				return super.onOptionsItemSelected(item);
		}
	}
	//.........................adapter of custom listview......................
	class CustomAdapter extends ArrayAdapter<IdName> {
		ArrayList<IdName> lists;
		Context context;

		public CustomAdapter(Context context, int resource ,
			int textViewResourceId, ArrayList<IdName> objects) {
			super(context,resource, textViewResourceId,objects);
			this.lists = objects;
			this.context = context;
		}

		/**
		 * Reuses convertView when the list hands one back, and inflates spinner_item only when it
		 * is null. The cast requires an Activity context, which onCreate supplies by passing this.
		 * Each row shows its name in the outer activity's Roboto face.
		 */
		@SuppressLint("ResourceAsColor") public View getView(int position, View convertView, ViewGroup parent) {
			View v = convertView;
			if (convertView == null) {
				LayoutInflater inflater = ((Activity) context).getLayoutInflater();
				v = inflater.inflate(R.layout.spinner_item, parent, false);
			}
			TextView tvName = (TextView) v.findViewById(R.id.txSymptom);
			IdName d = lists.get(position);
			tvName.setText(d.getName());
			// set font
			tvName.setTypeface(face);

			return v;
		}
	}

}
