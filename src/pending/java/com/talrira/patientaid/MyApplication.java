/*
 * Keeps a static reference to the running Application and sets the default Realm database
 * configuration at startup before calling Tools.requestInfoApi. It also hands out Google Analytics
 * trackers, creating each on first request and caching it per TrackerName.
 */
package com.talrira.patientaid;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.talrira.patientaid.utils.Tools;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.HashMap;

public class MyApplication extends Application {

	/*
	 * Enum used to identify the tracker that needs to be used for tracking.
	 */
public static int GENERAL_TRACKER = 0;
	public enum TrackerName {
		APP_TRACKER,
		GLOBAL_TRACKER,
		ECOMMERCE_TRACKER,
	}

	private static final String PROPERTY_ID = "UA-00000000-0";
	private static MyApplication mInstance;
	RealmConfiguration realmConfiguration;
	public HashMap<TrackerName, Tracker> mTrackers = new HashMap<TrackerName, Tracker>();

	@Override
	public void onCreate() {
		super.onCreate();
		mInstance = this;
		Realm.init(this);
		// The realm file is named patientaid.realm at schema version 1. When the stored schema no
		// longer matches, the file is deleted and recreated rather than migrated, so its data is
		// lost.
		realmConfiguration = new RealmConfiguration.Builder()
				.name("patientaid.realm")
				.schemaVersion(1)
				.deleteRealmIfMigrationNeeded()
				.build();
		Realm.setDefaultConfiguration(realmConfiguration);
		Tools.requestInfoApi(MyApplication.this);

	}

	public static synchronized MyApplication getInstance() {
		return mInstance;
	}

	/**
	 * Synchronized so two threads cannot both miss the cache and build two trackers for one key.
	 * APP_TRACKER is built from PROPERTY_ID, GLOBAL_TRACKER from the global_tracker XML, and any
	 * other key from the ecommerce_tracker XML.
	 */
	public synchronized Tracker getTracker(TrackerName trackerId) {
		if (!mTrackers.containsKey(trackerId)) {

			GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
			Tracker t = (trackerId == TrackerName.APP_TRACKER) ? analytics
					.newTracker(PROPERTY_ID)
					: (trackerId == TrackerName.GLOBAL_TRACKER) ? analytics
							.newTracker(R.xml.global_tracker) : analytics
							.newTracker(R.xml.ecommerce_tracker);
			mTrackers.put(trackerId, t);

		}
		return mTrackers.get(trackerId);
	}
}
