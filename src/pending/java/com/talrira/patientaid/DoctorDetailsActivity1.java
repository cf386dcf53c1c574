/*
 * Shows one doctor's details passed in through Intent extras, lists the doctor's chambers from the
 * local database, and lets the user report an error about the entry or phone a chamber. onCreate
 * reads the extras, binds text and fonts, and queries DatabaseAdapter1, opening and closing it
 * around each call. The report icon opens a two-step dialog whose submit button starts
 * RegistrationThread; that thread sends the report over HTTP and posts SUCCESS or FAILURE to
 * RegistrationThreadhandler, which shows the result on the UI thread. Calling shares the RowData
 * field: a chamber row's call button stores its phone numbers there, then makeCall, directly or
 * after the permission callback, sorts and lists them. Back and up navigation both open a symptom
 * screen chosen by the englishSymptom extra.
 */
package com.talrira.patientaid;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.talrira.patientaid.db.DatabaseAdapter1;
import com.talrira.patientaid.db.DoctorEvent;
import com.talrira.patientaid.db.IdName;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public class DoctorDetailsActivity1 extends AppCompatActivity {

	/**
	 * SUCCESS and FAILURE are the Message.what codes RegistrationThread posts to
	 * RegistrationThreadhandler; any code other than SUCCESS shows the failure dialog.
	 */
	private static final int SUCCESS = 1;
	private static final int FAILURE = 0;
	/**
	 * Ties requestPerms to onRequestPermissionsResult; a callback with any other request code is
	 * treated as denied.
	 */
	private static final int PERMS_REQUEST_CODE = 123;

	/**
	 * Most of these are Intent extras read once in onCreate. id1, id, ids, name and name1 are
	 * passed back when leaving; title plus name2 is the displayed doctor name; id2 keys the
	 * chamber query and is sent as entry_id in a report.
	 */
	private String key, title, name, name1, name2, qualification, specialty, designation,
			organization, district, chamber_details, phone, area, id, ids,
			doctor_name, dist_id, d_name,
			a_id, a_name, specialty_name, id1, id2, searchKey, searchtype,
			banglaSymptom, englishSymptom, id11;

	DatabaseAdapter1 dbAdapter;

	/**
	 * Shared between ChamberAdapter.getView and makeCall: getView overwrites it with visiting days
	 * while binding a row, so a row's call button reloads its own phone numbers into it right
	 * before use.
	 */
	String[] RowData;
	String[] RowData1;

	AlertDialog dialog1;
	private Typeface face,awsom_face;
	private ListView lsChamber, list;
	private TextView tvName, TextView11, TextView12, TextView22, TextView08,
			tvName1, tvQualification, tvDistrict, tvArea, tvSpecialty,
			tvDesignation, tvOrganization, TextView02, TextView06, txReport;
	String visitTime, visitLabel ;
	ArrayAdapter<String> adapter, adapter1;

	ArrayList<String> calllist;
	AlertDialog alert, dialog;
	/**
	 * expanded is one flag for the expand image of every chamber row. pos indexes the organization
	 * lookup result; nothing in this class assigns it, so it stays 0.
	 */
	int expanded = 0, pos;
	private ArrayList<DoctorEvent> chamberlist;
	/**
	 * email_id is refreshed from shared preferences inside RegistrationThread; report_id is set
	 * when the user picks an error category.
	 */
	String email_id, report_id;
	private EditText report_note;
	ChamberAdapter chamberAdapter;

	ArrayList<IdName> orlist, errorlist;

	CustomSpinnerAdapter1 errorAdapter;



	/**
	 * Built without a Looper argument, so it runs on the thread that creates the activity; this
	 * lets RegistrationThread trigger result dialogs without touching views from the background
	 * thread.
	 */
	Handler RegistrationThreadhandler = new Handler() {
		@Override
		public void handleMessage(Message message) {
			if (message.what == SUCCESS) {
				AlertDialog alertDialog = new AlertDialog.Builder(
						DoctorDetailsActivity1.this).create();
				alertDialog.setTitle("PatientAid");
				alertDialog.setMessage("Thanks for your complain");
				alertDialog.setButton(DialogInterface.BUTTON_NEUTRAL, "OK",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
							}
						});
				alertDialog.show();

			} else {
				AlertDialog alertDialog = new AlertDialog.Builder(
						DoctorDetailsActivity1.this).create();
				alertDialog.setTitle("PatientAid");
				alertDialog.setMessage("Complain are not send .Please try again");
				alertDialog.setButton(DialogInterface.BUTTON_NEUTRAL, "OK",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
							}
						});
				alertDialog.show();
			}

		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_doctor_details1);
		// Sends one screen-view hit to the app tracker each time onCreate runs, including after a
		// configuration change.
		Tracker t = ((MyApplication) getApplication())
				.getTracker(MyApplication.TrackerName.APP_TRACKER);
		t.setScreenName("Doctor Details");
		t.send(new HitBuilders.AppViewBuilder().build());

		face = Typeface.createFromAsset(getAssets(),
				"fonts/Roboto-Regular.ttf");

		awsom_face = Typeface.createFromAsset(getAssets(),
				"fonts/fontawesome-webfont.ttf");


		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);

		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		getSupportActionBar().setDisplayShowHomeEnabled(true);

		getSupportActionBar().setTitle("Doctor Details");


		chamberlist = new ArrayList<DoctorEvent>();


		// Extras the caller did not set come back as null; organization, designation and id are
		// null-checked before use below.
		Intent i = getIntent();
		searchtype = i.getStringExtra("searchtype");
		id1 = i.getStringExtra("id1");
		id = i.getStringExtra("id");
		name = i.getStringExtra("name");
		name1 = i.getStringExtra("name1");
		ids = i.getStringExtra("ids");
		doctor_name = i.getStringExtra("doctor_name");
		dist_id = i.getStringExtra("dist_id");
		d_name = i.getStringExtra("d_name");
		a_id = i.getStringExtra("a_id");
		a_name = i.getStringExtra("a_name");
		specialty_name = i.getStringExtra("specialty_name");
		key = i.getStringExtra("key");
		searchKey = i.getStringExtra("searchKey");
		title = i.getStringExtra("title");
		name2 = i.getStringExtra("name2");
		qualification = i.getStringExtra("qualification");
		specialty = i.getStringExtra("specialty");
		designation = i.getStringExtra("designation");
		organization = i.getStringExtra("organization");
		chamber_details = i.getStringExtra("chamber_details");
		area = i.getStringExtra("area");
		district = i.getStringExtra("district");
		englishSymptom = i.getStringExtra("englishSymptom");

		lsChamber = (ListView) findViewById(R.id.lsChamber);

		tvName1 = (TextView) findViewById(R.id.tvName1);
		tvQualification = (TextView) findViewById(R.id.tvQualification);
		tvSpecialty = (TextView) findViewById(R.id.tvSpecialty);
		tvDesignation = (TextView) findViewById(R.id.tvDesignation);
		tvOrganization = (TextView) findViewById(R.id.tvOrganization);
		tvArea = (TextView) findViewById(R.id.tvArea);
		tvDistrict = (TextView) findViewById(R.id.tvDistrict);
		tvName = (TextView) findViewById(R.id.tvName);
		TextView02 = (TextView) findViewById(R.id.TextView02);
		TextView06 = (TextView) findViewById(R.id.TextView06);
		TextView11 = (TextView) findViewById(R.id.TextView11);
		TextView12 = (TextView) findViewById(R.id.TextView12);
		TextView08 = (TextView) findViewById(R.id.TextView08);
		TextView22 = (TextView) findViewById(R.id.TextView22);

		errorlist = new ArrayList<>();
		dbAdapter = new DatabaseAdapter1(this);
		orlist= new ArrayList<>();

		txReport = (TextView) findViewById(R.id.txReport);
		txReport.setTypeface(awsom_face);
		id2 = i.getStringExtra("id2");

		// The report flow has two dialogs: the first lists error categories, and picking one
		// replaces it with a note form for the chosen category.
		txReport.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				LayoutInflater li = getLayoutInflater();
				View alertLayout = li.inflate(R.layout.report_activity, null);
				TextView textView22 = (TextView) alertLayout.findViewById(R.id.textView22);
				ListView listView = (ListView) alertLayout.findViewById(R.id.listView);
				AlertDialog.Builder alert = new AlertDialog.Builder(
						DoctorDetailsActivity1.this);
				alert.setIcon(R.drawable.doctord);
				alert.setTitle("Report this entry.");

				alert.setView(alertLayout);
				textView22.setTypeface(face);
				dialog = alert.create();

				dbAdapter.open();
				// Category set "2" matches the entry_type_id=2 sent with the report, so only
				// categories for this kind of entry are listed.
				errorlist = dbAdapter.getErrorReport("2");
				dbAdapter.close();

				errorAdapter = new CustomSpinnerAdapter1(getApplicationContext(),
						R.layout.spinner_item2, R.id.txSymptom, errorlist);
				listView.setAdapter(errorAdapter);

				listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
						LayoutInflater li = getLayoutInflater();
						View alertLayout = li.inflate(R.layout.report_submet_activity, null);
						TextView txName = (TextView) alertLayout.findViewById(R.id.txName);
						TextView txError = (TextView) alertLayout.findViewById(R.id.txError);
						report_note = (EditText) alertLayout.findViewById(R.id.etNote);
						Button btnSubmit = (Button) alertLayout.findViewById(R.id.btnSubmit);

						txName.setText(title + " " + name2);
						txError.setText(errorlist.get(position).getName());
						report_id = errorlist.get(position).getId1();
						txName.setTypeface(face);
						txError.setTypeface(face);
						AlertDialog.Builder alert = new AlertDialog.Builder(
								DoctorDetailsActivity1.this);
						alert.setIcon(R.drawable.doctord);
						alert.setTitle("Report info");
						alert.setView(alertLayout);
						dialog1 = alert.create();
						// Closes the category dialog so only the note form stays on screen.
						dialog.dismiss();
						btnSubmit.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								// isNetwork only checks that some active network exists. If one
								// does, the form closes and the request runs off the UI thread;
								// otherwise a dialog offers the wireless settings screen and
								// leaves the form closed.
								if (isNetwork() == true) {
									dialog1.dismiss();
									new RegistrationThread().start();
								} else {
									android.app.AlertDialog.Builder alert = new android.app.AlertDialog.Builder(
											DoctorDetailsActivity1.this);
									alert.setTitle("No Internet Connection");
									alert.setMessage("Please Connect to INTERNET and send your complain report.");
									alert.setNegativeButton("Cancel",
											new DialogInterface.OnClickListener() {
												@Override
												public void onClick(
														DialogInterface dialog, int which) {
													dialog.dismiss();
												}
											});
									alert.setPositiveButton("Settings",
											new DialogInterface.OnClickListener() {
												@Override
												public void onClick(DialogInterface arg0,
																	int arg1) {
													startActivity(new Intent(
															Settings.ACTION_WIRELESS_SETTINGS));
												}
											});
									alert.show();
								}


							}
						});

						dialog1.show();

					}
				});

				dialog.show();

			}
		});

		tvName1.setText(title + " " + name2);
		tvQualification.setText(qualification);
		tvSpecialty.setText(specialty);
		tvArea.setText(area);
		tvDistrict.setText(district);

		tvName1.setTypeface(face);
		tvQualification.setTypeface(face);
		tvSpecialty.setTypeface(face);
		tvDesignation.setTypeface(face);
		tvOrganization.setTypeface(face);
		tvArea.setTypeface(face);
		tvDistrict.setTypeface(face);


		tvName.setTypeface(awsom_face);
		TextView02.setTypeface(awsom_face);
		TextView06.setTypeface(awsom_face);
		TextView11.setTypeface(awsom_face);
		TextView12.setTypeface(awsom_face);
		TextView08.setTypeface(awsom_face);
		TextView22.setTypeface(awsom_face);


		// The organization extra is used as a lookup key, and the row at index pos of the result
		// is shown. With no organization, both the text and its icon TextView12 are hidden.
		if (organization != null && !organization.isEmpty()) {
			dbAdapter.open();
			orlist = dbAdapter.getOrganization(organization);
			dbAdapter.close();
			tvOrganization.setText(orlist.get(pos).getName());
		} else {
			tvOrganization.setVisibility(View.GONE);
			TextView12.setVisibility(View.GONE);
		}

		// Chambers load only when the id extra is non-empty, but the query is keyed by id2; with
		// no chambers lsChamber has no adapter and stays empty.
		if (id != null && !id.isEmpty()) {
			dbAdapter.open();
			chamberlist = dbAdapter.getChamberInformation(id2);
			dbAdapter.close();
			chamberAdapter = new ChamberAdapter(this, R.layout.chamber_list,
					R.id.txChamber1, chamberlist);
			lsChamber.setAdapter(chamberAdapter);
		}

		tvName1.setText(title + " " + name2);
		tvQualification.setText(qualification);
		tvSpecialty.setText(specialty);

		// An empty or missing designation hides both the text and its icon TextView11.
		if (designation != null && !designation.isEmpty()) {
			tvDesignation.setText(designation);
		} else {
			tvDesignation.setVisibility(View.GONE);
			TextView11.setVisibility(View.GONE);
		}

	}

	/**
	 * Binds each DoctorEvent into a chamber_list row with name, fees, address, visiting schedule
	 * and a call button; lists is the same list given to the superclass.
	 */
	class ChamberAdapter extends ArrayAdapter<DoctorEvent> {
		/*
		 * This is set adapter for ListView
		 */
		Context context;
		ArrayList<DoctorEvent> lists = new ArrayList<DoctorEvent>();

		public ChamberAdapter(Context context, int resource,
							  int textViewResourceId, ArrayList<DoctorEvent> objects) {
			super(context, resource, textViewResourceId, objects);
			this.lists = objects;
			this.context = context;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Rows are recycled, so every section is first set VISIBLE below and then hidden when
			// empty; otherwise a reused row would keep a GONE state left by an earlier item.
			View v = convertView;
			if (v == null) {
				LayoutInflater inflater = (LayoutInflater) context
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				v = inflater.inflate(R.layout.chamber_list, parent, false);
			}
			TextView txChamber = (TextView) v.findViewById(R.id.txChamber);
			TextView txChamber1 = (TextView) v.findViewById(R.id.txChamber1);
			TextView txFee = (TextView) v.findViewById(R.id.txFee);
			TextView txFee1 = (TextView) v.findViewById(R.id.txFee1);
			TextView txTime = (TextView) v.findViewById(R.id.txTime);
			ListView lsTime = (ListView) v.findViewById(R.id.lsTime);
			TextView txAddress = (TextView) v.findViewById(R.id.txAddress);
			TextView txAddress1 = (TextView) v.findViewById(R.id.txAddress1);
			TextView tx_add = (TextView) v.findViewById(R.id.tx_add);
			FloatingActionButton btn_add = (FloatingActionButton) v
					.findViewById(R.id.btn_add);
			ImageView im = (ImageView) v.findViewById(R.id.imageView7);
			final LinearLayout lsCh = (LinearLayout) v.findViewById(R.id.cc);

			DoctorEvent i = lists.get(position);
			txChamber.setVisibility(View.VISIBLE);
			txChamber1.setVisibility(View.VISIBLE);
			txFee.setVisibility(View.VISIBLE);
			txFee1.setVisibility(View.VISIBLE);
			txAddress.setVisibility(View.VISIBLE);
			txAddress1.setVisibility(View.VISIBLE);
			txTime.setVisibility(View.VISIBLE);
			lsTime.setVisibility(View.VISIBLE);
			tx_add.setVisibility(View.VISIBLE);
			btn_add.setVisibility(View.VISIBLE);

			// Toggles this row's extra section but flips the activity-wide expanded flag. For
			// example, opening row A sets expanded to 1, so the next tap on row B hides B's
			// section instead of showing it.
			im.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					if (expanded == 0) {

						lsCh.setVisibility(View.VISIBLE);

						expanded = 1;

					} else {

						lsCh.setVisibility(View.GONE);

						expanded = 0;

					}

				}
			});

			if (i.getName() != "" && !i.getName().isEmpty()) {
				txChamber1.setText(i.getName());
			} else {
				txChamber.setVisibility(View.GONE);
				txChamber1.setVisibility(View.GONE);
			}

			// A fee line is shown only when the new-patient fee is present, and the other fees are
			// appended when they exist. For example, new 500, revisit 300 and an empty report fee
			// gives "New : 500 , Revisit : 300". With no new fee the whole fee section hides, even
			// if the other fees are set.
			if ((i.getNew_fee() != "" && !i.getNew_fee().isEmpty())
					&& (i.getRevisit_fee() != "" && !i.getRevisit_fee()
					.isEmpty())
					&& (i.getReport_fee() != "" && !i.getReport_fee().isEmpty())) {
				txFee1.setText("New : " + i.getNew_fee() + " , Revisit : "
						+ i.getRevisit_fee() + " , Report : "
						+ i.getReport_fee());
			} else if ((i.getNew_fee() != "" && !i.getNew_fee().isEmpty())
					&& (i.getRevisit_fee() != "" && !i.getRevisit_fee()
					.isEmpty())) {
				txFee1.setText("New : " + i.getNew_fee() + " , Revisit : "
						+ i.getRevisit_fee());
			} else if ((i.getNew_fee() != "" && !i.getNew_fee().isEmpty())
					&& (i.getReport_fee() != "" && !i.getReport_fee().isEmpty())) {
				txFee1.setText("New : " + i.getNew_fee() + " , Report : "
						+ i.getReport_fee());
			} else if (i.getNew_fee() != "" && !i.getNew_fee().isEmpty()) {
				txFee1.setText("New : " + i.getNew_fee());
			} else {
				txFee.setVisibility(View.GONE);
				txFee1.setVisibility(View.GONE);
			}

			if (i.getAddress() != "" && !i.getAddress().isEmpty()) {
				txAddress1.setText(i.getAddress());
			} else {
				txAddress.setVisibility(View.GONE);
				txAddress1.setVisibility(View.GONE);
			}

			// A visiting-time string of exactly 7 characters hides the schedule; any other length
			// builds a list of day and time lines.
			if (i.getVisiting_time().length() == 7) {
				txTime.setVisibility(View.GONE);
				lsTime.setVisibility(View.GONE);
			} else {

				// Days and times are paired by index, and missing times become a blank. For
				// example, days "Sat,Sun" with times "5pm-8pm" gives "Sat  ( 5pm-8pm ) " and "Sun
				// (   ) ". This also overwrites the shared RowData with the days.
				RowData = i.getVisiting_day().split(",");
				RowData1 = i.getVisiting_time().split(",");
				List<String> c_visit = new ArrayList<String>();

				if (RowData.length > 0) {
					int count = 0;
					for (String e : RowData) {
						if (count >= RowData1.length) {
							visitTime = " ";
						} else {
							visitTime = RowData1[count].toString();
						}
						visitLabel = (new StringBuilder().append(e)
								.append("  ( ").append(visitTime).append(" ) ")
								.toString());

						c_visit.add(visitLabel);
						count++;
						Log.d("aaaaa", "getView: "+visitLabel);
					}

					adapter1 = new ArrayAdapter<String>(
							getApplicationContext(), R.layout.call_list,
							R.id.textView, RowData);
					lsTime.setAdapter(adapter1);

				}

				// The adapter set here, holding the day and time labels, is the one lsTime ends
				// with; it is stored in the activity-wide adapter field, which makeCall replaces
				// later.
				adapter = new ArrayAdapter<String>(getApplicationContext(),
						R.layout.call_list, R.id.textView, c_visit);
				lsTime.setAdapter(adapter);
			}
			// The row's comma-split numbers are captured in the final local phones, so a tap uses
			// this row's numbers even after other rows have overwritten RowData. Without
			// CALL_PHONE, the tap only requests the permission, and makeCall runs from
			// onRequestPermissionsResult using the RowData left by that tap.
			if (i.getPhone() != null && !i.getPhone().isEmpty()) {
				for (int j = 0; j <= i.getVisiting_day().length(); j++)
					RowData = i.getPhone().split(",");
				final String[] phones = i.getPhone().split(",");
				btn_add.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						RowData = phones;
						if (hasPermissions()) {
							makeCall();
						} else {
							requestPerms();
						}

					}
				});


			} else {
				tx_add.setVisibility(View.GONE);
				btn_add.setVisibility(View.GONE);
			}

			return v;
		}
	}

	/**
	 * Orders strings by length, longest first, and treats equal lengths as equal. For example,
	 * "123" and "12345" sort to "12345", "123"; Arrays.sort on objects is stable, so numbers of
	 * equal length keep their original order.
	 */
	class comp implements Comparator<String> {
		@Override
		public int compare(String t, String t2) {

			if (t.length() < t2.length())
				return 1;
			if (t.length() > t2.length())
				return -1;
			return 0;
		}
	}

	/**
	 * Shows a picker built from the shared RowData and sorts that array in place. For a row with
	 * phones, its call button sets RowData to that row's comma-split phone list.
	 */
	private void makeCall() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Select  number");
		list = new ListView(this);
		// longest numbers first
		Arrays.sort(RowData, new comp());
		adapter = new ArrayAdapter<String>(getApplicationContext(),
				R.layout.call_list1, R.id.t2, RowData);
		list.setAdapter(adapter);
		// Closes the picker, then dials the trimmed number with ACTION_CALL. The permission is
		// checked again here, and nothing happens if it is missing.
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				if (alert.isShowing()) {
					alert.dismiss();
				}
				String itemValue = (String) list.getItemAtPosition(position);
				String uri = "tel:" + itemValue.trim();
				Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse(uri));
				if (ActivityCompat.checkSelfPermission(DoctorDetailsActivity1.this,
						Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
					startActivity(callIntent);
				}
			}
		});
		builder.setView(list);
		// The picker is kept in the alert field so the item listener above can dismiss it.
		alert = builder.create();
		alert.show();
	}

	class RegistrationThread extends Thread {
		@Override
		public void run() {
			// The user id comes from the "PatientAid" preferences; the current email_id value is
			// the fallback, which is null on first use.
			SharedPreferences p2 = getSharedPreferences("PatientAid", 0);
			email_id = p2.getString("email_id", email_id);
			URL url;
			HttpURLConnection httpURLConnection = null;

			BufferedReader reader = null;
			String REQUEST_URL;

			try {
				// Every dynamic value goes through encodeQueryValue, so spaces and reserved
				// characters in the free-text note cannot break the query string; entry_type_id is
				// fixed at 2.
				REQUEST_URL = "https://data.clinic-app.example/report/?report_id="
						+ encodeQueryValue(report_id) + "&entry_type_id=2" + "&entry_id=" + encodeQueryValue(id2)
						+ "&user=" + encodeQueryValue(email_id) + "&note="
						+ encodeQueryValue(report_note.getText().toString());

				url = new URL(REQUEST_URL);

				httpURLConnection = (HttpURLConnection) url.openConnection();
				// getResponseCode sends the request, a GET by default. Any status other than 200
				// posts FAILURE without reading a body.
				if (httpURLConnection.getResponseCode() != HttpURLConnection.HTTP_OK) {
					RegistrationThreadhandler.sendEmptyMessage(FAILURE);
					return;
				} else {
					reader = new BufferedReader(new InputStreamReader(
							httpURLConnection.getInputStream()));
					String line;
					boolean success = false;

					// The whole body is read and checked for the literal text "success":"true" on
					// any line rather than parsed as JSON. For example, {"success":"true"} counts
					// as success, but {"success":true} does not.
					while ((line = reader.readLine()) != null) {
						if (line.contains("\"success\":\"true\""))
							success = true;

					}
					// Once a 200 body is read to the end, one message is posted: SUCCESS when a
					// line held "success":"true", FAILURE otherwise.
					RegistrationThreadhandler
							.sendEmptyMessage(success ? SUCCESS : FAILURE);

				}

			} catch (MalformedURLException e) {
				e.printStackTrace();
				// Each caught exception still posts FAILURE, so the user sees the failure dialog
				// rather than nothing.
				RegistrationThreadhandler.sendEmptyMessage(FAILURE);
			} catch (IOException e) {
				e.printStackTrace();
				RegistrationThreadhandler.sendEmptyMessage(FAILURE);
			} finally {
				// Runs on every exit path; reader is non-null only when a 200 response was opened.
				if (httpURLConnection != null) {
					httpURLConnection.disconnect();
				}
				if (reader != null) {
					try {
						reader.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		}
	}


	@Override
	public void onBackPressed() {
		// super.onBackPressed finishes this screen first. Then "e" or "b", in any case, opens the
		// matching symptom screen with CLEAR_TOP and the saved ids; any other value just leaves.
		super.onBackPressed();


		if (englishSymptom.equalsIgnoreCase("e")) {
			// write code for English
			Intent intent = new Intent(this, Symptom_Speciality.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.putExtra("id1", id1);
			intent.putExtra("id", id);
			intent.putExtra("ids", ids);
			intent.putExtra("name", name);
			intent.putExtra("name1", name1);
			startActivity(intent);
			overridePendingTransition(R.anim.left_in, R.anim.left_out);
			finish();

		} else if (englishSymptom.equalsIgnoreCase("b")) {
			// write code for Bangla
			Intent intent = new Intent(this, Symptom1.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.putExtra("id1", id1);
			intent.putExtra("id", id);
			intent.putExtra("ids", ids);
			intent.putExtra("name", name);
			intent.putExtra("name1", name1);
			startActivity(intent);
			overridePendingTransition(R.anim.left_in, R.anim.left_out);
			finish();

		}

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Every menu item, including the toolbar up arrow, takes the same route as back. Returning
		// false leaves the event marked as unhandled.
		if (englishSymptom.equalsIgnoreCase("e")) {
			// write code for English
			Intent intent = new Intent(this, Symptom_Speciality.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.putExtra("id1", id1);
			intent.putExtra("id", id);
			intent.putExtra("ids", ids);
			intent.putExtra("name", name);
			intent.putExtra("name1", name1);
			startActivity(intent);
			overridePendingTransition(R.anim.left_in, R.anim.left_out);
			finish();

		} else if (englishSymptom.equalsIgnoreCase("b")) {
			// write code for Bangla
			Intent intent = new Intent(this, Symptom1.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.putExtra("id1", id1);
			intent.putExtra("id", id);
			intent.putExtra("ids", ids);
			intent.putExtra("name", name);
			intent.putExtra("name1", name1);
			startActivity(intent);
			overridePendingTransition(R.anim.left_in, R.anim.left_out);
			finish();

		}
		return false;
	}

	/**
	 * Returns false as soon as any listed permission is missing; the list holds only CALL_PHONE.
	 */
	private boolean hasPermissions() {
		String[] permissions = new String[]{Manifest.permission.CALL_PHONE};
		for (String perms : permissions) {
			if (checkCallingOrSelfPermission(perms) != PackageManager.PERMISSION_GRANTED) {
				return false;
			}
		}
		return true;
	}

	private void requestPerms() {
		String[] permissions = new String[]{Manifest.permission.CALL_PHONE};
		// Runtime requests exist only from API 23; below that nothing is requested and no picker
		// opens from this path.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			requestPermissions(permissions, PERMS_REQUEST_CODE);
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		// allowed starts true and is ANDed with each result, so a single denial fails it. An empty
		// grantResults, as when the request is cancelled, leaves it true and opens the picker,
		// where the dial rechecks the permission.
		boolean allowed = true;
		switch (requestCode) {
			case PERMS_REQUEST_CODE:
				for (int res : grantResults) {
					allowed = allowed && (res == PackageManager.PERMISSION_GRANTED);
				}
				break;
			default:
				allowed = false;
				break;
		}
		if (allowed) {
			makeCall();
		} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
				&& shouldShowRequestPermissionRationale(Manifest.permission.CALL_PHONE)) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle(R.string.app_name);
			builder.setIcon(R.mipmap.ic_launcher);
			builder.setMessage("Phone permission required to call.");
			builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
				}
			});
			builder.show();
		}
	}

	private static String encodeQueryValue(String value) throws UnsupportedEncodingException {
		// String.valueOf turns null into the text "null" instead of throwing. URLEncoder writes
		// spaces as "+", which is then changed to "%20", and a literal plus is already "%2B", so
		// it is unaffected. For example, "wrong fee" becomes "wrong%20fee".
		return URLEncoder.encode(String.valueOf(value), "UTF-8").replace("+", "%20");
	}

	private boolean isNetwork() {
		ConnectivityManager cm = ((ConnectivityManager) getApplicationContext()
				.getSystemService(Context.CONNECTIVITY_SERVICE));
		// Any non-null active network counts as connected; whether it can actually reach the
		// server is not checked.
		NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
		boolean isConnected = activeNetwork != null;
		return isConnected;
	}




	/**
	 * Renders each error category's name in spinner_item2 with the Roboto face; an entry with an
	 * empty id has its text hidden.
	 */
	class CustomSpinnerAdapter1 extends ArrayAdapter<IdName> {
		Context context;
		ArrayList<IdName> lists = new ArrayList<IdName>();

		public CustomSpinnerAdapter1(Context context, int resource, int textViewResourceId,
				ArrayList<IdName> objects) {
			super(context, resource, textViewResourceId, objects);
			this.lists = objects;
			this.context = context;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View v = convertView;
			if (v == null) {
				LayoutInflater inflater = (LayoutInflater) context
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				v = inflater.inflate(R.layout.spinner_item2, parent, false);
			}

			TextView tvName = (TextView) v.findViewById(R.id.txSymptom);

			IdName i = lists.get(position);

			if (i.getId() != "" && !i.getId().isEmpty()) {
				tvName.setText(i.getName());
			} else {
				tvName.setVisibility(View.GONE);
			}

			tvName.setTypeface(face);
			return v;
		}
	}
}
