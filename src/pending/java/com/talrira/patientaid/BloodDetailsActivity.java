/*
 * Shows one blood bank's details, taken from the launching Intent, and hides each icon and value
 * pair whose value is missing. It lets the user call one of the entry's comma-separated phone
 * numbers or report a problem with the entry. Calling checks CALL_PHONE first: with it the number
 * picker opens at once, without it requestPerms asks and onRequestPermissionsResult opens the
 * picker after a grant. Reporting shows reasons loaded through DatabaseAdapter1, then a note
 * dialog whose submit button starts RegistrationThread, which sends an HTTP GET and posts SUCCESS
 * or FAILURE to RegistrationThreadhandler for the result dialog. Both the back key and the toolbar
 * up button return to BloodFilter with the search extras received at launch.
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
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.talrira.patientaid.db.DatabaseAdapter1;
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

public class BloodDetailsActivity extends AppCompatActivity {
    private TextView tvName, tvPhone, tvAddress, tvArea, tvDistrict, tx_add, tvName1, tvBloodWorks, tvScreening, tvWeb, TextView12, TextView11, TextView06, TextView13, TextView08, TextView02, TextView22;
    /**
     * The phone extra split on commas, set in onCreate only when phone is non-empty; makeCall
     * sorts it in place and lists it in the picker.
     */
    String[] RowData;
    ArrayList<String> calllist;
    ArrayAdapter<String> adapter;
    /**
     * The number picker dialog; its item click listener dismisses it, if still showing, before
     * dialing.
     */
    AlertDialog alert;
    private String name, phone, area, address, district, web, blood_works, screening_test, searchtype, dist_id, a_name, d_name, searchKey, key;
    private FloatingActionButton call;
    private ListView list;
    private TextView txReport;
    Typeface awsom_face, face;
    /**
     * SUCCESS and FAILURE are the only message codes RegistrationThread posts, and handleMessage
     * treats anything other than SUCCESS as failure.
     */
    private static final int SUCCESS = 1;
    private static final int FAILURE = 0;
    /**
     * Must equal the literal 123 passed in requestPerms, or onRequestPermissionsResult takes its
     * default branch and treats the request as denied.
     */
    private static final int PERMS_REQUEST_CODE = 123;
    /**
     * id is sent as entry_id, email_id is read from preferences by RegistrationThread, and
     * report_id is set when a report reason is tapped.
     */
    String id, email_id, report_id;
    /**
     * Replaced each time a reason is tapped, so RegistrationThread reads the note from the most
     * recently built note dialog.
     */
    private EditText report_note;
    ArrayList<IdName> errorlist;
    /**
     * dialog holds the reason list and dialog1 the note dialog; the reason list is dismissed when
     * the note dialog opens.
     */
    AlertDialog dialog, dialog1;
    CustomSpinnerAdapter1 errorAdapter;
    private DatabaseAdapter1 dbAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blood_details);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Blood Bank Details");
        // Sends a screen-view hit named "Blood Details" through the app tracker each time the
        // activity is created.
        Tracker tt = ((MyApplication) getApplication()).getTracker(MyApplication.TrackerName.APP_TRACKER);
        tt.setScreenName("Blood Details");
        tt.send(new HitBuilders.AppViewBuilder().build());
        face = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        awsom_face = Typeface.createFromAsset(getAssets(), "fonts/fontawesome-webfont.ttf");
        // Every value below comes from Intent extras and may be null; the display checks further
        // down treat null like an empty string.
        Intent i = getIntent();
        searchtype = i.getStringExtra("searchtype");
        name = i.getStringExtra("name");
        blood_works = i.getStringExtra("blood_works");
        screening_test = i.getStringExtra("screening_test");
        phone = i.getStringExtra("phone");
        address = i.getStringExtra("address");
        area = i.getStringExtra("area");
        web = i.getStringExtra("web");
        district = i.getStringExtra("district");
        searchKey = i.getStringExtra("searchKey");
        dist_id = i.getStringExtra("dist_id");
        a_name = i.getStringExtra("a_name");
        d_name = i.getStringExtra("d_name");
        key = i.getStringExtra("key");
        tx_add = (TextView) findViewById(R.id.tx_add);
        call = (FloatingActionButton) findViewById(R.id.btn_add);
        tvAddress = (TextView) findViewById(R.id.tvAddress);
        TextView12 = (TextView) findViewById(R.id.TextView12);
        tvName1 = (TextView) findViewById(R.id.tvName1);
        tvName = (TextView) findViewById(R.id.tvName);
        tvPhone = (TextView) findViewById(R.id.tvPhone);
        TextView06 = (TextView) findViewById(R.id.TextView06);
        tvArea = (TextView) findViewById(R.id.tvArea);
        TextView08 = (TextView) findViewById(R.id.TextView08);
        tvDistrict = (TextView) findViewById(R.id.tvDistrict);
        TextView22 = (TextView) findViewById(R.id.TextView22);
        errorlist = new ArrayList<>();
        dbAdapter = new DatabaseAdapter1(this);
        txReport = (TextView) findViewById(R.id.txReport);
        txReport.setTypeface(awsom_face);
        id = i.getStringExtra("id");
        // Tapping the report icon opens a list of report reasons; tapping a reason swaps to a note
        // dialog for that reason.
        txReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                View alertLayout = getLayoutInflater().inflate(R.layout.report_activity, null);
                TextView textView22 = (TextView) alertLayout.findViewById(R.id.textView22);
                ListView listView = (ListView) alertLayout.findViewById(R.id.listView);
                AlertDialog.Builder alert = new AlertDialog.Builder(BloodDetailsActivity.this);
                alert.setIcon(R.drawable.bloodbank);
                alert.setTitle("Report this entry.");
                alert.setView(alertLayout);
                textView22.setTypeface(face);
                dialog = alert.create();
                // The database is open only around this one query, and the list is reloaded on
                // every tap. The same "4" is also sent as entry_type_id by RegistrationThread.
                dbAdapter.open();
                errorlist = dbAdapter.getErrorReport("4");
                dbAdapter.close();
                errorAdapter = new CustomSpinnerAdapter1(getApplicationContext(), R.layout.spinner_item2, R.id.txSymptom, errorlist);
                listView.setAdapter(errorAdapter);
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        View alertLayout = getLayoutInflater().inflate(R.layout.report_submet_activity, null);
                        TextView txName = (TextView) alertLayout.findViewById(R.id.txName);
                        TextView txError = (TextView) alertLayout.findViewById(R.id.txError);
                        report_note = (EditText) alertLayout.findViewById(R.id.etNote);
                        Button btnSubmit = (Button) alertLayout.findViewById(R.id.btnSubmit);
                        txName.setText(name);
                        txError.setText(errorlist.get(i).getName());
                        // Kept in a field rather than a local so the worker thread can still read
                        // it after both dialogs are gone.
                        report_id = errorlist.get(i).getId1();
                        txName.setTypeface(face);
                        txError.setTypeface(face);
                        AlertDialog.Builder alert = new AlertDialog.Builder(BloodDetailsActivity.this);
                        alert.setIcon(R.drawable.bloodbank);
                        alert.setTitle("Report info");
                        alert.setView(alertLayout);
                        dialog1 = alert.create();
                        // The reason list is closed here, so only the note dialog is on screen.
                        dialog.dismiss();
                        btnSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // When there is no active network the note dialog stays open, and
                                // the user may cancel or jump to the wireless settings screen.
                                if (isNetwork()) {
                                    dialog1.dismiss();
                                    // The request runs off the main thread; its result returns
                                    // through RegistrationThreadhandler, which shows the outcome.
                                    new RegistrationThread().start();
                                } else {
                                    android.app.AlertDialog.Builder alert = new android.app.AlertDialog.Builder(BloodDetailsActivity.this);
                                    alert.setTitle("No Internet Connection");
                                    alert.setMessage("Please Connect to INTERNET and send your complain report.");
                                    alert.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    });
                                    alert.setPositiveButton("Settings", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface arg0, int arg1) {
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
        // For each field, a present value is shown and its icon gets the icon font; otherwise both
        // views are hidden. The null check comes first so isEmpty is never called on null.
        if (name != null && !name.isEmpty()) {
            tvName1.setText(name);
            tvName.setTypeface(awsom_face);
        } else {
            tvName.setVisibility(View.GONE);
            tvName1.setVisibility(View.GONE);
        }
        if (phone != null && !phone.isEmpty()) {
            tvPhone.setText(phone);
            TextView06.setTypeface(awsom_face);
        } else {
            TextView06.setVisibility(View.GONE);
            tvPhone.setVisibility(View.GONE);

        }
        if (address != null && !address.isEmpty()) {
            tvAddress.setText(address);
            TextView12.setTypeface(awsom_face);
        } else {
            TextView12.setVisibility(View.GONE);
            tvAddress.setVisibility(View.GONE);
        }
        if (area != null && !area.isEmpty()) {
            tvArea.setText(area);
            TextView08.setTypeface(awsom_face);
        } else {
            TextView08.setVisibility(View.GONE);
            tvArea.setVisibility(View.GONE);
        }
        if (district != null && !district.isEmpty()) {
            TextView22.setTypeface(awsom_face);
            tvDistrict.setText(district);
        } else {
            TextView22.setVisibility(View.GONE);
            tvDistrict.setVisibility(View.GONE);
        }


        // tx_add uses the plain Roboto face, not the icon font.
        tx_add.setTypeface(face);
        // After this loop RowData holds the phone extra split on commas; for example "0123, 4567"
        // gives "0123" and " 4567", and the leading space is trimmed when dialing.
        if (phone != null && !phone.isEmpty()) {
            for (int j = 0; j <= phone.length(); j++) {
                calllist = new ArrayList<String>();
                RowData = phone.split(",");
            }

            // The call button gets a listener only when a phone number exists, so without one
            // tapping it does nothing.
            call.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (phone.isEmpty()) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(BloodDetailsActivity.this);
                        builder.setIcon(R.mipmap.call);
                        builder.setTitle("Select  number");
                        alert = builder.create();

                        alert.show();
                        Toast.makeText(getApplicationContext(), "Phone number are not available", Toast.LENGTH_LONG).show();
                    } else {
                        // On a grant, onRequestPermissionsResult opens the picker, so the user
                        // does not have to tap again.
                        if (hasPermissions()) {
                            makeCall();
                        } else {
                            requestPerms();
                        }

                    }
                }
            });
        }
    }

    /**
     * Lists the numbers in RowData, longest first, and dials the tapped one with ACTION_CALL. It
     * relies on RowData having been filled in onCreate, which happens whenever phone is non-empty.
     */
    private void makeCall() {
        if (phone.isEmpty()) {
            Toast.makeText(getApplicationContext(), "Phone number are not available", Toast.LENGTH_LONG).show();
        } else {

            AlertDialog.Builder builder = new AlertDialog.Builder(BloodDetailsActivity.this);
            builder.setIcon(R.mipmap.call);
            builder.setTitle("Select  number");
            list = new ListView(this);
            // Sorts RowData in place with comp; for example "12345","0123456789" becomes
            // "0123456789","12345". Arrays.sort is stable, so equal-length numbers keep their
            // order.
            Arrays.sort(RowData, new comp());
            adapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.call_list1, R.id.t2, RowData);
            list.setAdapter(adapter);
            list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    String itemValue;
                    // alert is assigned below before the dialog is shown, so by the time of a
                    // click it refers to this picker.
                    if (alert.isShowing()) {
                        alert.dismiss();
                    }
                    itemValue = (String) list.getItemAtPosition(position);

                    // trim removes the space left after each comma in the phone extra.
                    String uri = "tel:" + itemValue.trim();
                    Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse(uri));

                    // Checked again because ACTION_CALL needs CALL_PHONE; without it the tap only
                    // closes the picker.
                    if (ActivityCompat.checkSelfPermission(BloodDetailsActivity.this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                        startActivity(callIntent);
                    }

                }
            });

            builder.setView(list);
            alert = builder.create();

            alert.show();
        }
    }

    /**
     * Orders strings by length, longest first: a shorter o1 returns 1 so it sorts after o2, and
     * equal lengths compare as 0 without looking at the characters.
     */
    class comp implements Comparator<String> {
        @Override
        public int compare(String o1, String o2) {
            return o1.length() < o2.length() ? 1 : o1.length() > o2.length() ? -1 : 0;
        }
    }

    /**
     * The back key reopens BloodFilter with CLEAR_TOP and the same search extras plus "click" 1
     * and "empty_key", then finishes this activity. super.onKeyDown is never called, and the
     * method returns false for every key.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Intent i = null;
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            i = new Intent(BloodDetailsActivity.this, BloodFilter.class);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.putExtra("searchKey", searchKey);
            i.putExtra("key", key);
            i.putExtra("dist_id", dist_id);
            i.putExtra("a_name", a_name);
            i.putExtra("d_name", d_name);
            i.putExtra("click", 1);
            i.putExtra("empty_key", "empty_key");
            startActivity(i);
            overridePendingTransition(R.anim.left_in, R.anim.left_out);
            finish();
        }
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent i = null;
        switch (item.getItemId()) {


            // The toolbar up arrow does the same as the back key in onKeyDown and returns false
            // after finishing.
            case android.R.id.home:
                i = new Intent(BloodDetailsActivity.this, BloodFilter.class);
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.putExtra("searchKey", searchKey);
                i.putExtra("key", key);
                i.putExtra("dist_id", dist_id);
                i.putExtra("a_name", a_name);
                i.putExtra("d_name", d_name);
                i.putExtra("click", 1);
                i.putExtra("empty_key", "empty_key");
                startActivity(i);
                overridePendingTransition(R.anim.left_in, R.anim.left_out);
                finish();
                return false;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Returns false on the first permission not granted; with one entry this is simply a
     * CALL_PHONE check.
     */
    private boolean hasPermissions() {
        String perms[] = {Manifest.permission.CALL_PHONE};
        for (String perm : perms) {
            int res = checkCallingOrSelfPermission(perm);
            if (!(res == PackageManager.PERMISSION_GRANTED)) {
                return false;
            }
        }
        return true;
    }

    private void requestPerms() {
        String[] perms = {Manifest.permission.CALL_PHONE};
        int permsRequestCode = 123;
        // Below API 23 no request is made, since permissions there are granted at install time.
        if (Build.VERSION.SDK_INT >= 23) {
            requestPermissions(perms, permsRequestCode);
        }
    }

    /**
     * allowed starts true and is ANDed with each grant result, so one denial makes it false; any
     * other request code counts as denied.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        boolean allowed = true;
        switch (requestCode) {
            case PERMS_REQUEST_CODE:
                for (int res : grantResults) {
                    allowed = allowed && res == PackageManager.PERMISSION_GRANTED;
                }
                break;
            default:
                allowed = false;
                break;
        }
        if (allowed) {
            makeCall();
        } else {
            // After a denial, an explanation is shown only when the system says a rationale should
            // be shown; otherwise nothing appears.
            if (Build.VERSION.SDK_INT >= 23 && shouldShowRequestPermissionRationale(Manifest.permission.CALL_PHONE)) {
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

    /**
     * Only checks that an active network exists, not that it can reach the server.
     */
    private boolean isNetwork() {
        ConnectivityManager cm =
                (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null;
        return isConnected;
    }

    /**
     * Builds the report URL from the fields set by the dialogs, sends it, and posts SUCCESS or
     * FAILURE to RegistrationThreadhandler. It runs off the main thread, so it touches no views
     * except reading the note text.
     */
    class RegistrationThread extends Thread {
        @Override
        public void run() {
            SharedPreferences settings;
            settings = getSharedPreferences("PatientAid", MODE_PRIVATE);
            // Falls back to the field's current value, which is null until a stored email has been
            // read.
            email_id = settings.getString("email_id", email_id);

            // Encode the note so that characters such as & or # stay part of it
            String note = report_note.getText().toString();
            try {
                note = URLEncoder.encode(note, "UTF-8");
            } catch (UnsupportedEncodingException err) {
                err.printStackTrace();
            }

            BufferedReader reader = null;
            HttpURLConnection client = null;
            // Only the note is URL-encoded; the other values go in as they are. Spaces in the
            // whole URL then become %20, which leaves the note alone, because URLEncoder has
            // already turned its spaces into "+".
            String REQUEST_URL = "https://data.reports.example/report/?" +
                    "report_id=" + report_id +
                    "&entry_type_id=4" +
                    "&entry_id=" + id +
                    "&user=" + email_id +
                    "&note=" + note;
            REQUEST_URL = REQUEST_URL.replace(" ", "%20");
            try {
                URL url = new URL(REQUEST_URL);
                client = (HttpURLConnection) url.openConnection();
                // getResponseCode sends the request; any status other than 200 posts FAILURE
                // without reading the body.
                int responseCode = client.getResponseCode();
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    reader = new BufferedReader(new InputStreamReader(client.getInputStream()));
                    String line;
                    boolean success = false;
                    while ((line = reader.readLine()) != null) {
                        // A body line holding the success flag marks the report as sent. The
                        // whole body is read before the reply is closed.
                        if (line.contains("\"success\":\"true\"")) {
                            success = true;
                        }
                    }
                    // A 200 reply without the flag still counts as a failure. Each handled
                    // outcome, whether a 200 reply, another status or a caught URL or I/O error,
                    // posts exactly one message.
                    RegistrationThreadhandler.sendEmptyMessage(success ? SUCCESS : FAILURE);
                } else {
                    RegistrationThreadhandler.sendEmptyMessage(FAILURE);
                }
            } catch (MalformedURLException err) {
                err.printStackTrace();
                RegistrationThreadhandler.sendEmptyMessage(FAILURE);
            } catch (IOException err) {
                err.printStackTrace();
                RegistrationThreadhandler.sendEmptyMessage(FAILURE);

            } finally {
                // Both are null-checked because the failure may come before the connection or the
                // reader exists.
                if (client != null) {
                    client.disconnect();
                }

                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException err) {
                        err.printStackTrace();

                    }
                }
            }
        }
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so
     * messages from RegistrationThread are handled there and dialogs can be shown.
     */
    Handler RegistrationThreadhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == SUCCESS) {

                final AlertDialog alertDialog = new AlertDialog.Builder(BloodDetailsActivity.this).create();
                alertDialog.setTitle("PatientAid");
                alertDialog.setMessage("Thanks for your complain");

                alertDialog.setButton(android.support.v7.app.AlertDialog.BUTTON_NEUTRAL, "OK",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                alertDialog.show();

            } else {
                final AlertDialog alertDialog = new AlertDialog.Builder(BloodDetailsActivity.this).create();
                alertDialog.setTitle("PatientAid");
                alertDialog.setMessage("Complain are not send .Please try again");

                alertDialog.setButton(android.support.v7.app.AlertDialog.BUTTON_NEUTRAL, "OK",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                alertDialog.show();


            }
        }
    };

    /**
     * Shows each IdName's name in the txSymptom view of spinner_item2, inflating a row only when
     * no recycled view is passed in.
     */
    class CustomSpinnerAdapter1 extends ArrayAdapter<IdName> {
        Context context;
        ArrayList<IdName> lists;

        public CustomSpinnerAdapter1(Context context, int resource, final int textViewResourceId, ArrayList<IdName> objects) {
            super(context, resource, textViewResourceId, objects);
            this.lists = objects;
            this.context = context;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View v = convertView;
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                v = inflater.inflate(R.layout.spinner_item2, parent, false);
            }
            TextView tvName = (TextView) v.findViewById(R.id.txSymptom);

            // Get the data item for this position
            IdName i = lists.get(position);
            // A row whose id is empty shows no text; any other row shows the name.
            if (i.getId() != "" && !i.getId().isEmpty()) {
                tvName.setText(i.getName());
            } else {
                tvName.setVisibility(View.GONE);
            }
            // face is the activity's Roboto typeface, loaded in onCreate before this adapter is
            // built.
            tvName.setTypeface(face);

            return v;
        }
    }
}
