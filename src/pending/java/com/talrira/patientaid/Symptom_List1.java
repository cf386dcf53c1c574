/*
 * Bangla counterpart of the English symptom list. It reads the same extras, loads rows through
 * DatabaseAdapter1.getSymptomListBa, and titles the toolbar with a fixed Bangla label plus name1.
 * Tapping a row opens Symptom1 with the row's identifiers plus ids, name1 and a "searchtype"
 * extra, then finishes. The back key and the toolbar home button route as the English list does:
 * SymptomCatagory for the keys "1", "18" and "35", Symptom otherwise. Here "togg" is always false,
 * so the destination opens in Bangla. A screen-view hit is sent on each creation.
 */
package com.talrira.patientaid;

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

public class Symptom_List1 extends AppCompatActivity {
	private ListView listView;
	private String id,name, ids,item,searchtype,name1;
	private Boolean isChecked;
	private DatabaseAdapter1 dbAdapter;
	private CustomAdapter adapter;
	private ArrayList<IdName> eType;
	Typeface face, awsom_face;
	private TextView textView1;
	private Boolean togg;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_symptom__list1);
		face = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
		awsom_face = Typeface.createFromAsset(getAssets(),"fonts/fontawesome-webfont.ttf");
		// Obtain the shared Tracker instance.
		MyApplication application = (MyApplication) getApplication();
		Tracker mTracker = application.getTracker(MyApplication.TrackerName.APP_TRACKER);
		mTracker.setScreenName("Symptom Doctor List");
		mTracker.send(new HitBuilders.AppViewBuilder().build());
		Intent intent = getIntent();
		searchtype = intent.getStringExtra("searchtype");
		ids = intent.getStringExtra("ids");
		name1 = intent.getStringExtra("name1");
		// Bundle.getBoolean yields false when "togg" is absent, but getExtras() itself is called
		// on the launching intent's extras.
		togg= intent.getExtras().getBoolean("togg");

		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowHomeEnabled(true);
		getSupportActionBar().setTitle("উপসর্গ | "+ name1);
		listView = (ListView) findViewById(R.id.listView);
		dbAdapter = new DatabaseAdapter1(getApplicationContext());
		textView1 = (TextView) findViewById(R.id.textView1);
		// set font
		textView1.setTypeface(face);

		// The query runs between open and close, so the list is fixed for the life of the screen.
		dbAdapter.open();
		eType = dbAdapter.getSymptomListBa(ids);
		dbAdapter.close();
		Log.i("eType", "eType " + eType);
		// The adapter shares eType, so a click position in the listener below picks the same row
		// that was drawn there.
		adapter = new CustomAdapter(this, R.layout.spinner_item, R.id.txSymptom, eType);
		listView.setAdapter(adapter);

		listView.setOnItemClickListener(new OnItemClickListener() {

			public void onItemClick(AdapterView<?> arg0, View v, int pos,	long arg3) {
				Intent intent = new Intent();
				// The "searchtype" value comes from the field item, not from the incoming
				// searchtype extra. CLEAR_TOP with finish() removes this list from the back stack
				// once a row is chosen.
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.putExtra("ids", ids);
				intent.putExtra("name1", name1);
				intent.putExtra("searchtype", item);
				intent.putExtra("id1", eType.get(pos).getId1());
				intent.putExtra("id", eType.get(pos).getId());
				intent.putExtra("name", eType.get(pos).getName());
				startActivity(intent.setClass(Symptom_List1.this,Symptom1.class));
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
		// Sends false in every branch so the destination stays in Bangla. For example, ids "35"
		// returns to SymptomCatagory while ids "5" returns to Symptom. The key event then still
		// reaches the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			if (ids.equals("1"))
			{
				Intent intent = new Intent(this, SymptomCatagory.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.putExtra("togg", false);
				startActivity(intent);
				overridePendingTransition(R.anim.left_in,
						R.anim.left_out);
				finish();
			}
			else if(ids.equals("18")){
				Intent intent = new Intent(this, SymptomCatagory.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.putExtra("togg", false);
				startActivity(intent);
				overridePendingTransition(R.anim.left_in,
						R.anim.left_out);
				finish();

		}
			else if(ids.equals("35")){
				Intent intent = new Intent(this, SymptomCatagory.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.putExtra("togg", false);
				startActivity(intent);
				overridePendingTransition(R.anim.left_in,
						R.anim.left_out);
				finish();

			}else if(!ids.equals("1") && !ids.equals("18") && !ids.equals("35")){
				Intent intent = new Intent(this, Symptom.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.putExtra("togg", false);
				startActivity(intent);
				overridePendingTransition(R.anim.left_in,
						R.anim.left_out);
				finish();
			}

		}

		return super.onKeyDown(keyCode, event);
	}
	/**
	 * The home arrow uses the same routing as the back key and returns false; other menu items go
	 * to the default handler.
	 */
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home:

				if (ids.equals("1"))
				{
					Intent intent = new Intent(this, SymptomCatagory.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					intent.putExtra("togg", false);
					startActivity(intent);
					overridePendingTransition(R.anim.left_in,
							R.anim.left_out);
					finish();
				}
				else if(ids.equals("18")){
					Intent intent = new Intent(this, SymptomCatagory.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					intent.putExtra("togg", false);
					startActivity(intent);
					overridePendingTransition(R.anim.left_in,
							R.anim.left_out);
					finish();

				}
				else if(ids.equals("35")){
					Intent intent = new Intent(this, SymptomCatagory.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					intent.putExtra("togg", false);
					startActivity(intent);
					overridePendingTransition(R.anim.left_in,
							R.anim.left_out);
					finish();

				}else if(!ids.equals("1") && !ids.equals("18") && !ids.equals("35")){
					Intent intent = new Intent(this, Symptom.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					intent.putExtra("togg", false);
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
		 * Inflates spinner_item only when no recycled view is passed in. It needs an Activity
		 * context for the cast, which onCreate provides with this. Rows show their name from the
		 * list in the outer activity's Roboto face.
		 */
		public View getView(int position, View convertView, ViewGroup parent) {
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
