/*
 * Shows a screen with two image buttons, each of which opens Chart with a fixed title string, the
 * key "key_tika" and its own bundled HTML asset path. The "activity" extra read at creation is
 * kept in a field and forwarded to every screen this one opens, including ChartFragment on back or
 * up navigation. A screen view named "Tika" is sent to the app tracker each time the screen is
 * created.
 */
package com.talrira.patientaid;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class Tika extends AppCompatActivity {
	private ImageView btnShishu, btnMohila;
	/**
	 * Holds the incoming "activity" extra, which is null if the launching intent lacks it, and is
	 * copied unchanged into each outgoing intent.
	 */
	private String activity;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tika);

		btnShishu = (ImageView)findViewById(R.id.btnShishu);
		btnMohila = (ImageView)findViewById(R.id.btnMohila);

		Toolbar myToolbar = (Toolbar)findViewById(R.id.toolbar);
		setSupportActionBar(myToolbar);
		// Shows the up arrow, whose taps reach onOptionsItemSelected as android.R.id.home.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowHomeEnabled(true);
		getSupportActionBar().setTitle("\u099f\u09bf\u0995\u09be\u09a6\u09be\u09a8 \u09b8\u09ae\u09df\u09b8\u09c2\u099a\u09c0\u09b0 \u09a4\u09be\u09b2\u09bf\u0995\u09be ");

		// Get the app tracker.
		Tracker t = ((MyApplication) getApplication()).getTracker(MyApplication.TrackerName.APP_TRACKER);
		// Set screen name.
		t.setScreenName("Tika");
		// Send a screen view.
		t.send(new HitBuilders.AppViewBuilder().build());

		activity = getIntent().getStringExtra("activity");

		btnShishu.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Tika.this, Chart.class);
				intent.putExtra("activity", activity);
				// Both buttons send the same key; only the title and the asset path (epi1 versus
				// epi2) differ.
				intent.putExtra("key", "key_tika");
				intent.putExtra("tips_name", "\u09b6\u09bf\u09b6\u09c1\u09a6\u09c7\u09b0 \u099f\u09bf\u0995\u09be\u09a6\u09be\u09a8 \u09b8\u09ae\u09df\u09b8\u09c2\u099a\u09c0 ");
				intent.putExtra("tips_link", "file:///android_asset/chart/epi1.html");
				startActivity(intent);
			}
		});

		btnMohila.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Tika.this, Chart.class);
				intent.putExtra("activity", activity);
				intent.putExtra("tips_name", "\u09ae\u09b9\u09bf\u09b2\u09be\u09a6\u09c7\u09b0 \u099f\u09bf\u0995\u09be\u09a6\u09be\u09a8 \u09b8\u09ae\u09df\u09b8\u09c2\u099a\u09c0 ");
				intent.putExtra("key", "key_tika");
				intent.putExtra("tips_link", "file:///android_asset/chart/epi2.html");
				startActivity(intent);
			}
		});
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key and the up button do the same steps: reopen ChartFragment, play the left
		// slide animations and finish this screen.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent intent = new Intent(this, ChartFragment.class);
			// With CLEAR_TOP, if ChartFragment is already in the task, the activities above it are
			// removed rather than a new copy being stacked on top.
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.putExtra("activity", activity);
			startActivity(intent);
			// Called right after startActivity so the custom animation applies to this transition.
			overridePendingTransition(R.anim.left_in, R.anim.left_out);
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			Intent intent = new Intent(this, ChartFragment.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.putExtra("activity", activity);
			startActivity(intent);
			overridePendingTransition(R.anim.left_in, R.anim.left_out);
			finish();
			return false;
		default:
			// Any other menu id is left to the superclass.
			return super.onOptionsItemSelected(item);
		}
	}
}
