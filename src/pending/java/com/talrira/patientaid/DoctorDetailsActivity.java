/*
 * Shows one doctor's profile, passed in as Intent extras, and that doctor's chambers, read by id
 * from the local database, in a list with fees, visiting days and phone numbers. A chamber row's
 * call button splits its phone numbers into the shared RowData array, then makeCall opens a number
 * picker, asking for the phone permission first if needed. The report link opens two dialogs in
 * turn: an error type read from the database, then a note. Submitting starts RegistrationThread,
 * which sends the report over HTTP and posts the result to RegistrationThreadhandler, which shows
 * the outcome on the UI thread.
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
import java.util.HashMap;
import java.util.List;

/**
 * The inner classes read and write this activity's fields directly, so the adapters, the call flow
 * and the report thread share state through them rather than through parameters.
 */
public class DoctorDetailsActivity extends AppCompatActivity {
    private ListView list;
    /**
     * RowData holds either a row's visiting days or its phone numbers, depending on which step of
     * ChamberAdapter.getView or which button click wrote it last; RowData1 holds the matching
     * visiting times.
     */
    String[] RowData, RowData1;
    ArrayAdapter<String> adapter, adapter1;
    private TextView tvName1, tvName, tvSpecialty, txReport, tvDesignation, tvOrganization, tvArea, tvDistrict, tvQualification, TextView02, TextView06, TextView11, TextView12, TextView08, TextView22;
    AlertDialog alert;
    private String name, name1, ids, d_name, dist_id, title, name2, a_name, a_id;
    private String qualification, specialty, designation, organization, chamber_details, area, district;
    private String chamber_name, visiting_day, visiting_time, report_fee, new_fee, revisit_fee, address, doctor_name, phone, lavel, searchKey;
    String id, id1, ss, iii;
    Typeface face, awsom_face;
    private static final int FAILURE = 0;
    private static final int SUCCESS = 1;
    private static final int PERMS_REQUEST_CODE = 123;
    private String englishSymptom, banglaSymptom, dist_name, district_name, searchtype, email_id, specialty_name, key, id11;
    DatabaseAdapter1 dbAdapter;
    /**
     * cl is the open/closed flag toggled by the chamber image click; it is one field for the whole
     * activity, so all rows read and flip the same value. pos is not assigned in this class, so it
     * stays 0.
     */
    int cl = 0, pos;
    private ListView lsChamber;
    AlertDialog dialog;
    AlertDialog dialog1;
    ChamberAdapter chamberAdapter;
    CustomSpinnerAdapter1 errorAdapter;
    private String report_id;
    private EditText report_note;
    ArrayList<IdName> errorlist;
    ArrayList<IdName> orlist;
    ArrayList<String> calllist;
    private ArrayList<DoctorEvent> chamberlist;

    HashMap<String, List<String>> listDataChild;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.doctor_details);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Doctor Details");
        // Sends one screen-view hit to the app tracker each time the activity is created.
        Tracker tt = ((MyApplication) DoctorDetailsActivity.this.getApplication()).getTracker(
                MyApplication.TrackerName.APP_TRACKER);
        tt.setScreenName("Doctor Details");
        tt.send(new HitBuilders.AppViewBuilder().build());
        errorlist = new ArrayList<>();
        dbAdapter = new DatabaseAdapter1(this);
        orlist = new ArrayList<>();
        chamberlist = new ArrayList<DoctorEvent>();

        face = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        awsom_face = Typeface.createFromAsset(getAssets(), "fonts/fontawesome-webfont.ttf");
        // Every profile value comes from the launching Intent; a missing extra leaves its field
        // null.
        Intent i = getIntent();
        searchtype = i.getStringExtra("searchtype");
        id1 = i.getStringExtra("id1");
        id = i.getStringExtra("id");
        name = i.getStringExtra("name");
        name1 = i.getStringExtra("name1");
        ids = i.getStringExtra("ids");
        dist_id = i.getStringExtra("dist_id");
        d_name = i.getStringExtra("d_name");
        a_id = i.getStringExtra("a_id");
        a_name = i.getStringExtra("a_name");
        specialty_name = i.getStringExtra("specialty_name");
        lavel = i.getStringExtra("lavel");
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
        txReport = (TextView) findViewById(R.id.txReport);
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


        // The organization extra is used as a database lookup key, and the name shown is the one
        // stored in the table.
        if (organization != null && (!organization.isEmpty())) {
            dbAdapter.open();
            orlist = dbAdapter.getOrganization(organization);
            dbAdapter.close();
            // With pos at 0 this shows the first match, so the lookup must return at least one row
            // whenever organization is non-empty.
            tvOrganization.setText(orlist.get(pos).getName());

        } else {
            tvOrganization.setVisibility(View.GONE);
            TextView12.setVisibility(View.GONE);
        }


        // A null title or name is concatenated as the text "null", for example "null Rahim".
        tvName1.setText(title + " " + name);
        tvQualification.setText(qualification);
        tvSpecialty.setText(specialty);

        if (designation != null && (!designation.isEmpty())) {
            tvDesignation.setText(designation);
        } else {
            tvDesignation.setVisibility(View.GONE);
            TextView11.setVisibility(View.GONE);
        }

        // Chambers are loaded only when a doctor id was passed; without one the chamber list stays
        // empty and chamberAdapter stays null.
        if (id != null && (!id.isEmpty())) {

            dbAdapter.open();
            chamberlist = dbAdapter.getChamberInformation((id));
            dbAdapter.close();


            // The adapter keeps a reference to chamberlist, so each row's getView reads from that
            // list.
            chamberAdapter = new ChamberAdapter(DoctorDetailsActivity.this, R.layout.chamber_list, R.id.txChamber1, chamberlist);
            lsChamber.setAdapter(chamberAdapter);
        }

        tvArea.setText(area);
        tvDistrict.setText(district);

        // Builds the first report dialog on every tap, so the error types are read fresh from the
        // database each time.
        txReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LayoutInflater inflater1 = getLayoutInflater();
                View alertLayout = inflater1.inflate(R.layout.report_activity, null);
                TextView textView22 = (TextView) alertLayout.findViewById(R.id.textView22);
                ListView listView = (ListView) alertLayout.findViewById(R.id.listView);
                AlertDialog.Builder alert = new AlertDialog.Builder(DoctorDetailsActivity.this);
                alert.setIcon(R.drawable.doctord);
                alert.setTitle("Report this entry.");
                alert.setView(alertLayout);

                textView22.setTypeface(face);

                // The dialog is kept in a field so the item-click handler below can dismiss it
                // after opening the second dialog.
                dialog = alert.create();

                // The argument "2" selects error types for this kind of entry; the same value is
                // sent as entry_type_id in RegistrationThread.
                dbAdapter.open();
                errorlist = dbAdapter.getErrorReport("2");
                dbAdapter.close();

                errorAdapter = new CustomSpinnerAdapter1(getApplicationContext(), R.layout.spinner_item2, R.id.txSymptom, errorlist);
                listView.setAdapter(errorAdapter);

                // The click position indexes errorlist directly, so the list and the adapter must
                // stay the same size and order.
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        LayoutInflater inflater1 = getLayoutInflater();
                        View alertLayout = inflater1.inflate(R.layout.report_submet_activity, null);
                        final TextView txName = (TextView) alertLayout.findViewById(R.id.txName);
                        final TextView txError = (TextView) alertLayout.findViewById(R.id.txError);
                        // report_note and report_id are fields, so RegistrationThread reads the
                        // values from the most recently opened note dialog.
                        report_note = (EditText) alertLayout.findViewById(R.id.etNote);
                        Button btnSubmit = (Button) alertLayout.findViewById(R.id.btnSubmit);

                        txName.setText(title + " " + name);
                        txError.setText(errorlist.get(position).getName());
                        report_id = errorlist.get(position).getId1();

                        txName.setTypeface(face);
                        txError.setTypeface(face);


                        AlertDialog.Builder alert = new AlertDialog.Builder(DoctorDetailsActivity.this);
                        alert.setIcon(R.drawable.doctord);
                        alert.setTitle("Report info");

                        alert.setView(alertLayout);

                        dialog1 = alert.create();
                        // Closes the error-type dialog so that only the note dialog stays on
                        // screen.
                        dialog.dismiss();
                        btnSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The report is sent only when an active network exists; otherwise
                                // the user gets a dialog with a shortcut to wireless settings and
                                // the note dialog stays open.
                                if (isNetwork()) {
                                    dialog1.dismiss();

                                    // Network work runs off the UI thread; the result comes back
                                    // through RegistrationThreadhandler.
                                    new RegistrationThread().start();

                                } else {

                                    // Uses the framework AlertDialog, not the support one used
                                    // elsewhere in this class; both show a title, a message and
                                    // two buttons.
                                    android.app.AlertDialog.Builder alert = new android.app.AlertDialog.Builder(DoctorDetailsActivity.this);
                                    alert.setTitle("No Internet Connection");
                                    alert.setMessage("Please Connect to INTERNET and send your complain report.");
                                    alert.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    });
                                    alert.setPositiveButton("Settings", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // Opens the system wireless settings without
                                            // dismissing this dialog or the note dialog, so the
                                            // user can come back and submit again.
                                            startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));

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

        // Profile text uses the Roboto face; the label views and the report link use the icon
        // font, so their text is shown as glyphs from that font.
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
        txReport.setTypeface(awsom_face);

    }

    /**
     * The default back handling runs first, so this activity finishes even when the branch below
     * does not run.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Only when the doctor-filter screen opened this activity is that screen rebuilt with its
        // filter state; a null englishSymptom makes this call throw.
        if (englishSymptom.equalsIgnoreCase("doctorFilter")) {
            Intent intent = new Intent(DoctorDetailsActivity.this, DoctorFilter.class);
            // CLEAR_TOP brings an existing DoctorFilter instance to the front and removes the
            // activities above it, instead of stacking a new copy.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("dist_id", dist_id);
            intent.putExtra("id1", id1);
            intent.putExtra("a_name", a_name);
            intent.putExtra("d_name", d_name);
            intent.putExtra("lavel", lavel);
            intent.putExtra("key", key);
            intent.putExtra("searchKey", searchKey);
            intent.putExtra("lavel_patient", specialty_name);
            intent.putExtra("click", 1);
            intent.putExtra("empty_key", "empty_key");


            startActivity(intent);
            overridePendingTransition(R.anim.left_in, R.anim.left_out);
            finish();
        }

    }

    /**
     * The toolbar Up arrow always returns to DoctorFilter with the same extras as the back path,
     * whatever screen opened this one.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                Intent intent = new Intent(DoctorDetailsActivity.this, DoctorFilter.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("dist_id", dist_id);
                intent.putExtra("id1", id1);
                intent.putExtra("a_name", a_name);
                intent.putExtra("d_name", d_name);
                intent.putExtra("key", key);
                intent.putExtra("lavel", lavel);
                intent.putExtra("searchKey", searchKey);
                intent.putExtra("lavel_patient", specialty_name);
                intent.putExtra("click", 1);
                intent.putExtra("empty_key", "empty_key");


                startActivity(intent);
                overridePendingTransition(R.anim.left_in, R.anim.left_out);
                finish();

                // Returns false even though the item was handled; other menu items go to the
                // default handling.
                return false;
            default:
                return super.onOptionsItemSelected(item);
        }

    }


    /**
     * RowData must already hold the tapped row's phone numbers, which the call button sets just
     * before calling this method.
     */
    private void makeCall() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(R.mipmap.call);
        builder.setTitle("Select  number");
        list = new ListView(this);
        // Sorts RowData in place, so the picker lists longer numbers first.
        Arrays.sort(RowData, new comp());

        adapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.call_list1, R.id.t2, RowData);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The picker is closed on any tap, including when the call does not start.
                if (alert.isShowing()) {
                    alert.dismiss();
                }
                final String itemValue = (String) list.getItemAtPosition(position);

                String uri = "tel:" + itemValue.trim();
                Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse(uri));
                // ACTION_CALL dials directly, so the Intent is started only while CALL_PHONE is
                // granted; otherwise the tap just closes the picker.
                if (ActivityCompat.checkSelfPermission(DoctorDetailsActivity.this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED)
                    startActivity(callIntent);
            }
        });
        builder.setView(list);

        // The dialog is stored in the alert field so the item-click handler above can reach it.
        alert = builder.create();
        alert.show();
    }

    // sorts strings by length, longest first

    class comp implements Comparator<String> {
        @Override
        public int compare(String lhs, String rhs) {

            // For "01711000000" and "9876" the first is longer, so compare returns -1 and
            // "01711000000" comes first; equal lengths return 0 and keep their order.
            return lhs.length() < rhs.length() ? 1 : (lhs.length() > rhs.length() ? -1 : 0);
        }
    }


    /**
     * Returns false as soon as one listed permission is missing; with only CALL_PHONE listed, that
     * is the whole check.
     */
    private boolean hasPermissions() {
        int res = 0;
        //string array of permissions,
        String[] permissions = new String[]{Manifest.permission.CALL_PHONE};

        for (String perms : permissions) {
            res = checkCallingOrSelfPermission(perms);
            if (!(res == PackageManager.PERMISSION_GRANTED)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Below Android M no runtime request is made, because permissions are granted when the app is
     * installed.
     */
    private void requestPerms() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] permissions = {Manifest.permission.CALL_PHONE};

            requestPermissions(permissions, PERMS_REQUEST_CODE);
        }
    }

    /**
     * Any grant result, for this request code or another, leads to either makeCall or the
     * rationale dialog.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        boolean phoneAccepted = true;

        switch (requestCode) {
            case PERMS_REQUEST_CODE:

                // ANDs every result together, so a single denial fails; an empty results array
                // leaves phoneAccepted true.
                for (int res : grantResults) {
                    // if user granted all permissions.
                    phoneAccepted = phoneAccepted
                            && res == PackageManager.PERMISSION_GRANTED;
                }
                break;
            default:
                // not a request made here
                phoneAccepted = false;
                break;
        }

        // Once granted, the call picker opens right away using the numbers set by the button that
        // asked.
        if (phoneAccepted) {
            makeCall();
        } else {
            //not granted
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // The explanation dialog shows only when the system says a rationale should be
                // shown; a permanent denial gives no feedback.
                if (shouldShowRequestPermissionRationale(Manifest.permission.CALL_PHONE)) {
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
        }
    }

    /**
     * Sends one report as a GET request and posts 1 for success or 0 for failure to
     * RegistrationThreadhandler.
     */
    class RegistrationThread extends Thread {


        @Override
        public void run() {

            HttpURLConnection client = null;
            BufferedReader in = null;
            // The user email saved in the PatientAid preferences; if none is stored, the current
            // field value is kept, which may be null.
            SharedPreferences prefs2 = getSharedPreferences("PatientAid", MODE_PRIVATE);
            email_id = prefs2.getString("email_id", email_id);

            // the note is free text, so it is encoded as a query value
            String note = report_note.getText().toString();
            try {
                // URLEncoder turns spaces into "+", so they are changed to "%20"; for example
                // "wrong phone" becomes "wrong%20phone".
                note = URLEncoder.encode(note, "UTF-8").replace("+", "%20");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            // report_id, id and email_id go into the query as they are; only the note has been
            // URL-encoded.
            String REQUEST_URL = "https://data.reports.example/report/?report_id=" + report_id + "&entry_type_id=2&entry_id="
                    + id + "&user=" + email_id + "&note=" + note;
            // Changes any spaces left in the unencoded values to "%20" so that the URL can be
            // parsed.
            REQUEST_URL = REQUEST_URL.replace(" ", "%20");

            try {
                URL url = new URL(REQUEST_URL);
                client = (HttpURLConnection) url.openConnection();
                // Only a 200 response has its body read; any other status counts as failure right
                // away.
                if (client.getResponseCode() == 200) {
                    in = new BufferedReader(new InputStreamReader(client.getInputStream()));
                } else {
                    RegistrationThreadhandler.sendEmptyMessage(0);
                    return;
                }


                String nextLine;
                boolean success = false;
                // The whole body is read, and success means at least one line contains the exact
                // text "success":"true".
                while ((nextLine = in.readLine()) != null) {
                    if (nextLine.contains("\"success\":\"true\"")) {
                        success = true;
                    }
                }
                // Exactly one message is posted on every path that reaches the server or fails
                // with an IO error.
                RegistrationThreadhandler.sendEmptyMessage(success ? 1 : 0);

            } catch (MalformedURLException e) {
                e.printStackTrace();
                RegistrationThreadhandler.sendEmptyMessage(0);

            } catch (IOException e) {
                e.printStackTrace();
                RegistrationThreadhandler.sendEmptyMessage(0);
            } finally {

                // Disconnecting and closing run on every path, including the early return for a
                // non-200 status.
                if (client != null) {
                    client.disconnect();
                }
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Created during field initialization on the main thread, so handleMessage runs there and may
     * show dialogs.
     */
    Handler RegistrationThreadhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Any value other than 1 shows the failure dialog, including 0 from the error paths.
            if (msg.what == 1) {

                AlertDialog alertDialog = new AlertDialog.Builder(DoctorDetailsActivity.this).create();
                alertDialog.setTitle("PatientAid");
                alertDialog.setMessage("Thanks for your complain");
                alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                alertDialog.show();
            } else {
                AlertDialog alertDialog = new AlertDialog.Builder(DoctorDetailsActivity.this).create();
                alertDialog.setTitle("PatientAid");
                alertDialog.setMessage("Complain are not send .Please try again");
                alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                alertDialog.show();
            }

        }
    };

    /**
     * Returns true when the system reports an active network, without checking that the report
     * server can be reached.
     */
    private boolean isNetwork() {

        ConnectivityManager cm = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null;

    }


    /**
     * Renders one chamber per row and wires its expand toggle and call button; rows are recycled,
     * so every view state is set again on each call.
     */
    class ChamberAdapter extends ArrayAdapter<DoctorEvent> {

        ArrayList<DoctorEvent> lists;
        Context context;

        public ChamberAdapter(Context context, int resource, int textViewResourceId, ArrayList<DoctorEvent> objects) {
            super(context, resource, textViewResourceId, objects);
            // Keeps the same list reference passed to the superclass, so getView and the
            // ArrayAdapter see the same items.
            this.lists = objects;
            this.context = context;
        }

        /**
         * For a recycled row every field is re-evaluated, so a value hidden for one chamber cannot
         * stay hidden for the next.
         */
        public View getView(int position, View convertView, ViewGroup parent) {
            View v = convertView;

            // Inflates only when the list has no view to reuse; otherwise the old row's views are
            // filled again.
            if (v == null) {
                LayoutInflater ll = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                v = ll.inflate(R.layout.chamber_list, parent, false);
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
            FloatingActionButton btn_add = (FloatingActionButton) v.findViewById(R.id.btn_add);
            ImageView im = (ImageView) v.findViewById(R.id.imageView7);
            final LinearLayout lsCh = (LinearLayout) v.findViewById(R.id.cc);

            final DoctorEvent i = lists.get(position);
            // Visibility is reset before the checks below, because a recycled view may still have
            // views hidden for a previous chamber.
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

            // Each tap flips the shared cl flag and shows or hides this row's cc layout.
            im.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (cl == 0) {
                        lsCh.setVisibility(View.VISIBLE);
                        cl = 1;
                    } else {
                        lsCh.setVisibility(View.GONE);
                        cl = 0;
                    }
                }
            });

            // A chamber with an empty name hides both the label and the value; a null name throws
            // here.
            if (!i.getName().equals("") && (!i.getName().isEmpty())) {
                txChamber1.setText(i.getName());
            } else {
                txChamber.setVisibility(View.GONE);
                txChamber1.setVisibility(View.GONE);
            }

            // The first branch that matches wins, and the new-visit fee is required in every
            // branch. For example, new "500", revisit "300" and report "" gives "New : 500 BDT ,
            // Revisit : 300 BDT"; an empty new fee hides the fee lines even when other fees are
            // set.
            if (!i.getNew_fee().equals("") && (!i.getNew_fee().isEmpty()) && !i.getRevisit_fee().equals("") && (!i.getRevisit_fee().isEmpty())
                    && !i.getReport_fee().equals("") && (!i.getReport_fee().isEmpty())) {
                txFee1.setText("New : " + i.getNew_fee() + " BDT , Revisit : " + i.getRevisit_fee() + " BDT , Report : " + i.getReport_fee() + " BDT");

            } else if (!i.getNew_fee().equals("") && (!i.getNew_fee().isEmpty()) && !i.getRevisit_fee().equals("") && (!i.getRevisit_fee().isEmpty())) {
                txFee1.setText("New : " + i.getNew_fee() + " BDT , Revisit : " + i.getRevisit_fee() + " BDT");

            } else if (!i.getNew_fee().equals("") && (!i.getNew_fee().isEmpty()) && !i.getReport_fee().equals("") && (!i.getReport_fee().isEmpty())) {
                txFee1.setText("New : " + i.getNew_fee() + " BDT , Report : " + i.getReport_fee() + " BDT");

            } else if (!i.getNew_fee().equals("") && (!i.getNew_fee().isEmpty())) {
                txFee1.setText("New : " + i.getNew_fee() + " BDT");

            } else {
                txFee.setVisibility(View.GONE);
                txFee1.setVisibility(View.GONE);
            }

            if (!i.getAddress().equals("") && (!i.getAddress().isEmpty())) {
                txAddress1.setText(i.getAddress());
            } else {
                txAddress.setVisibility(View.GONE);
                txAddress1.setVisibility(View.GONE);
            }


            // A day string of exactly seven characters hides the schedule; any other length,
            // including empty, is split and listed.
            if (i.getVisiting_day().length() == 7) {
                txTime.setVisibility(View.GONE);
                lsTime.setVisibility(View.GONE);
            } else {
                // Days and times are paired by index from two comma-separated strings, so their
                // order must match.
                RowData = i.getVisiting_day().split(",");
                RowData1 = i.getVisiting_time().split(",");


                Log.d("aaaaa", "getView333: " + i.getVisiting_day() + i.getVisiting_time() + RowData.length + RowData1.length);

                List<String> c_visit = new ArrayList<String>();
                if (RowData.length > 0) {
                    int dayIndex = 0;
                    for (String day : RowData) {
                        // Days with no matching time get a blank; for example, days "Sat,Sun,Mon"
                        // with times "5pm,6pm" give "Sat  ( 5pm ) ", "Sun  ( 6pm ) " and "Mon  (
                        // ) ".
                        if (dayIndex >= RowData1.length) {
                            ss = " ";
                        } else {
                            ss = RowData1[dayIndex].toString();
                        }

                        iii = new String(day + "  ( " + ss + " ) ");
                        c_visit.add(iii);
                        dayIndex++;
                        Log.d("aaaaa", "getView: " + iii);

                    }
                    // This adapter is replaced a few lines later, so the list shows the paired
                    // day-and-time rows and not the bare days.
                    adapter1 = new ArrayAdapter<String>(getApplicationContext(), R.layout.call_list, R.id.textView, RowData);
                    lsTime.setAdapter(adapter1);
                }

                // The paired rows replace whatever lsTime showed before; an empty day string still
                // yields one row, because split returns a single empty element.
                adapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.call_list, R.id.textView, c_visit);
                lsTime.setAdapter(adapter);

            }


            // The call button is shown only when the chamber has a phone string; a null phone
            // hides it like an empty one.
            if (i.getPhone() != null && (!i.getPhone().isEmpty())) {
                for (int j = 0; j <= i.getPhone().length(); j++) {
                    RowData = i.getPhone().split(",");
                }
                btn_add.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {

                        // Splits again on click because other rows' getView calls overwrite
                        // RowData while scrolling; this way makeCall gets this row's numbers.
                        RowData = i.getPhone().split(",");
                        // With the permission already granted the picker opens at once; otherwise
                        // onRequestPermissionsResult opens it after the user answers.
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
     * Lists the error types in the report dialog, using the Roboto face for each name.
     */
    class CustomSpinnerAdapter1 extends ArrayAdapter<IdName> {

        ArrayList<IdName> lists;
        Context context;

        public CustomSpinnerAdapter1(Context context, int resource, int textViewResourceId, ArrayList<IdName> objects) {
            super(context, resource, textViewResourceId, objects);
            this.lists = objects;
            this.context = context;
        }

        /**
         * Reuses the recycled view when one is given and inflates spinner_item2 only when it is
         * null.
         */
        public View getView(int position, View convertView, ViewGroup parent) {
            View v = convertView;

            if (v == null) {
                LayoutInflater ll = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                v = ll.inflate(R.layout.spinner_item2, parent, false);
            }


            TextView tvName = (TextView) v.findViewById(R.id.txSymptom);

            IdName i = lists.get(position);

            // Items with an empty id have their name view hidden, and a hidden view is not shown
            // again when the row is reused.
            if (!i.getId().equals("") && (!i.getId().isEmpty())) {
                tvName.setText(i.getName());
            } else {
                tvName.setVisibility(View.GONE);
            }
            // The face field is loaded in onCreate, so this adapter must be used only after that
            // has run.
            tvName.setTypeface(face);

            return v;

        }
    }
}
