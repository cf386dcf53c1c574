/*
 * Shows a list of three calculator entries with icons and opens the calculator screen for the
 * tapped row. onCreate builds the list, sends an analytics screen view and keeps the "activity"
 * extra it was started with. Every way out of this screen passes that extra on and then finishes,
 * so this list does not stay on the back stack. A row tap opens a calculator; the back key or the
 * up button returns to ChartFragment.
 */
package com.talrira.patientaid;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class Calculator extends AppCompatActivity {

	private ListView list;
	/**
	 * Each row label has an English name and a Bengali name on a second line. The click handler
	 * tests for these same literals, so a change here needs the matching change in its branch.
	 */
	private String[] itemname ={
			"Ideal Body Weight(IBW)\nআদর্শ ওজন নির্ণয়",
			"Body Mass Index(BMI) \nবিএমআই নির্ণয় ",
			"Estimated Date of Delivery(EDD) \nডেলিভারির তারিখ নির্ণয়"
	};

	/**
	 * Icon resources handed to the list adapter together with itemname.
	 */
	private Integer[] imgid={
			R.mipmap.cal3,
			R.mipmap.cal1,
			R.mipmap.cal2
	};

	/**
	 * Origin marker forwarded unchanged to every screen opened from here. ChartFragment reads it
	 * to decide where back leads.
	 */
	private String activity;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_calculator);

		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowHomeEnabled(true);
		getSupportActionBar().setTitle("ক্যালকুলেটর");


		// Each creation of this screen sends one app-view hit named "Calculator" through the
		// application's shared tracker.
		Tracker tt = ((MyApplication) this.getApplication()).getTracker(MyApplication.TrackerName.APP_TRACKER);
		tt.setScreenName("Calculator");
		tt.send(new HitBuilders.AppViewBuilder().build());


		CustomListAdapter adapter=new CustomListAdapter(this, itemname, imgid);
		list=(ListView)findViewById(R.id.list);
		list.setAdapter(adapter);
		activity=getIntent().getStringExtra("activity");
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

    @Override
    public void onItemClick(AdapterView<?> parent, final View view,
                            int position, long id) {
	    // position indexes itemname directly, so tapping the second row (position 1) selects the
	    // BMI label.
	    String slecteditem=itemname[+position];
	    if(slecteditem=="Ideal Body Weight(IBW)\nআদর্শ ওজন নির্ণয়"){
			Intent i=new Intent(Calculator.this,IBW.class);
			i.putExtra("activity",activity);
			startActivity(i);
			overridePendingTransition(R.anim.right_in,R.anim.right_out);
			// finish() takes this list off the back stack after the right-slide transition is set.
			finish();
	    }
	    if(slecteditem=="Body Mass Index(BMI) \nবিএমআই নির্ণয় "){
			Intent i=new Intent(Calculator.this,BMI.class);
			i.putExtra("activity",activity);
			startActivity(i);
			overridePendingTransition(R.anim.right_in,R.anim.right_out);
			finish();
	    }
	    if(slecteditem=="Estimated Date of Delivery(EDD) \nডেলিভারির তারিখ নির্ণয়"){
			Intent i=new Intent(Calculator.this,EDD.class);
			i.putExtra("activity",activity);
			startActivity(i);
			overridePendingTransition(R.anim.right_in,R.anim.right_out);
			finish();
	    }
    }
});

	}



	//Button Back
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key reopens ChartFragment with the marker. It slides left, the reverse of the
		// right slide used when moving forward.
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			Intent intent = new Intent(this,ChartFragment.class);
			// If a ChartFragment is already in the task, the activities above it are cleared.
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.putExtra("activity",activity);
			startActivity(intent);
			overridePendingTransition(R.anim.left_in,R.anim.left_out);
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}

	//Button Up
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		 switch (item.getItemId()) {
            case android.R.id.home:
                Intent intent = new Intent(this, ChartFragment.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("activity",activity);
                startActivity(intent);
                overridePendingTransition(R.anim.left_in,R.anim.left_out);
                finish();
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return false;
	}



}
