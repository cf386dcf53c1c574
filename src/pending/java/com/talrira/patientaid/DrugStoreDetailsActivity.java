/*
 * Shows the details of one drug store passed in through the launching Intent, and lets the user
 * phone the store or report a problem with the entry to a server. onCreate copies the extras into
 * fields and hides each label/value pair whose value is null or empty. It also wires three flows.
 * The report flow lists error types from the local database, then opens a note dialog, then
 * RegistrationThread sends the request and posts SUCCESS or FAILURE to RegistrationThreadhandler,
 * which shows the result. The call flow checks the permission, then makeCall lists RowData with
 * the longest numbers first. Back and up both return to DrugStoreFilter with the search extras.
 * The fields report_id, report_note, id and email_id are shared between the dialogs and the
 * background thread, so an error type must be picked and the note dialog built before the thread
 * starts.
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

public class DrugStoreDetailsActivity extends AppCompatActivity {

    /**
     * Holds the phone extra split on commas. It is only set in onCreate when the phone is
     * non-empty, and makeCall sorts it in place and uses it as the adapter's data.
     */
    String[] RowData;


    /**
     * Replaced each time the report dialog opens. The same list backs errorAdapter, so a clicked
     * position indexes the row that was shown.
     */
    ArrayList<IdName> errorlist;
    Typeface awsom_face, face;

    /**
     * dialog is the error-type list and dialog1 is the note dialog. They are fields so the nested
     * listeners can dismiss them.
     */
    AlertDialog dialog1, dialog;
    /**
     * The id of the chosen error type, set on item click and read by RegistrationThread when it
     * builds the request.
     */
    String report_id;
    private TextView txReport;
    ArrayAdapter<String> adapter;
    /**
     * Matched in onRequestPermissionsResult. A result carrying any other code is treated as
     * denied.
     */
    private static final int PERMS_REQUEST_CODE = 123;
    ArrayList<String> calllist;
    /**
     * Points at the EditText of the most recent note dialog. RegistrationThread reads its text
     * when building the request.
     */
    private EditText report_note;

    /**
     * These search extras are only carried through so that back and up can hand them to
     * DrugStoreFilter and restore its search.
     */
    private String dist_id;
    private String d_name, a_name, key, searchKey;

    String email_id;


    private String hours24;
    private String discount;
    private ListView list;
    private String searchtype;
    private String phone;
    private TextView tvName1, tvAddress, tvDiscount, TextView12, TextView13, tvName, tvHours, tvDistrict, TextView11, TextView06, TextView08, TextView22, tvArea, tvPhone;
    private String name;
    private String address;
    private String area;
    private String district;
    private FloatingActionButton call;
    private TextView tx_add, TextView02;
    DatabaseAdapter1 dbAdapter;

    /**
     * The number-picker dialog from makeCall. Its item listener dismisses it before dialing.
     */
    AlertDialog alert;

    /**
     * Used as Message.what values between RegistrationThread and RegistrationThreadhandler. Any
     * value other than SUCCESS is shown as a failure.
     */
    private static final int SUCCESS = 1;
    private static final int FAILURE = 0;
    /**
     * The entry id, sent as entry_id in the report request.
     */
    String id;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drug_store_details);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Drug Store Details");

        // Sends one screen-view hit each time the activity is created.
        Tracker tt = ((MyApplication) getApplication())
                .getTracker(MyApplication.TrackerName.APP_TRACKER);
        tt.setScreenName("Drug Store Details");
        tt.send(new HitBuilders.AppViewBuilder().build());

        face = Typeface.createFromAsset(getAssets(),
                "fonts/Roboto-Regular.ttf");
        awsom_face = Typeface.createFromAsset(getAssets(),
                "fonts/fontawesome-webfont.ttf");

        // A missing extra leaves its field null, and the matching row is then hidden further down.
        Intent i = getIntent();
        searchtype = i.getStringExtra("searchtype");
        name = i.getStringExtra("name");
        hours24 = i.getStringExtra("hours24");
        discount = i.getStringExtra("discount");

        phone = i.getStringExtra("phone");
        address = i.getStringExtra("address");
        area = i.getStringExtra("area");
        district = i.getStringExtra("district");
        district = i.getStringExtra("district");


        searchKey = i.getStringExtra("searchKey");
        dist_id = i.getStringExtra("dist_id");
        d_name = i.getStringExtra("d_name");
        a_name = i.getStringExtra("a_name");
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

        // Opens the error-type list. Picking an error type replaces it with the note dialog, and
        // that dialog's submit button starts the upload.
        txReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                LayoutInflater inflater = getLayoutInflater();
                View alertLayout = inflater.inflate(R.layout.report_activity, null);
                TextView txInstructions = (TextView) alertLayout.findViewById(R.id.textView22);
                ListView listView = (ListView) alertLayout.findViewById(R.id.listView);

                AlertDialog.Builder alert = new AlertDialog.Builder(DrugStoreDetailsActivity.this);
                alert.setIcon(R.drawable.drugstore);
                alert.setTitle("Report this entry.");

                alert.setView(alertLayout);
                txInstructions.setTypeface(face);

                dialog = alert.create();

                // The database is opened only for this query. The same "7" is sent as
                // entry_type_id in RegistrationThread, so the two values must stay in step.
                dbAdapter.open();
                errorlist = dbAdapter.getErrorReport("7");
                dbAdapter.close();

                errorAdapter = new CustomSpinnerAdapter1(getApplicationContext(), R.layout.spinner_item2, R.id.txSymptom, errorlist);
                listView.setAdapter(errorAdapter);


                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    public void onItemClick(AdapterView<?> a, View view, int i, long l) {
                        LayoutInflater inflater = getLayoutInflater();
                        View alertLayout = inflater.inflate(R.layout.report_submet_activity, null);

                        TextView txName = (TextView) alertLayout.findViewById(R.id.txName);
                        TextView txError = (TextView) alertLayout.findViewById(R.id.txError);
                        report_note = (EditText) alertLayout.findViewById(R.id.etNote);

                        Button btnSubmit = (Button) alertLayout.findViewById(R.id.btnSubmit);
                        txName.setText(name);
                        txError.setText(errorlist.get(i).getName());
                        // Stored in a field because the request is built later, on another thread.
                        report_id = errorlist.get(i).getId1();


                        txName.setTypeface(face);
                        txError.setTypeface(face);

                        AlertDialog.Builder alert = new AlertDialog.Builder(DrugStoreDetailsActivity.this);
                        alert.setIcon(R.drawable.drugstore);
                        alert.setTitle("Report info");

                        alert.setView(alertLayout);

                        dialog1 = alert.create();
                        // The list dialog is closed before the note dialog is shown, so only one
                        // report dialog is visible at a time.
                        dialog.dismiss();

                        btnSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // In the offline branch the note dialog stays open. After visiting
                                // Settings the user can press submit again.
                                if (isNetwork()) {
                                    dialog1.dismiss();
                                    // The thread only reports back through
                                    // RegistrationThreadhandler. Nothing here waits for it.
                                    new DrugStoreDetailsActivity.RegistrationThread().start();

                                } else {
                                    android.app.AlertDialog.Builder alert = new android.app.AlertDialog.Builder(DrugStoreDetailsActivity.this);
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


        // Each detail follows the same rule: a non-empty value is shown and its label gets
        // awsom_face; otherwise both the label and the value view are hidden.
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

        tx_add.setTypeface(face);

        // For example, phone "111,22" leaves RowData as ["111","22"]. Spaces around the commas are
        // kept here and trimmed at dial time.
        if (phone != null && !phone.isEmpty()) {
            for (int j = 0; j <= phone.length(); j++) {
                calllist = new ArrayList<String>();

                RowData = phone.split(",");
            }
            // The listener is only attached when a phone number exists, so without one the button
            // has no click action.
            call.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    if (phone != null && !phone.isEmpty()) {
                        // When the permission is missing, onRequestPermissionsResult calls
                        // makeCall once it is granted.
                        if (hasPermissions()) {
                            makeCall();
                        } else {

                            requestPerms();
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), "Phone number are not available", Toast.LENGTH_LONG).show();
                    }
                }
            });

        }

    }


    /**
     * Builds a dialog listing the numbers in RowData. Tapping one dials it at once with
     * ACTION_CALL, which needs CALL_PHONE; if that permission has been lost, the tap does nothing.
     */
    private void makeCall() {
        AlertDialog.Builder builder = new AlertDialog.Builder(DrugStoreDetailsActivity.this);
        builder.setIcon(R.mipmap.call);
        builder.setTitle("Select  number");


        list = new ListView(DrugStoreDetailsActivity.this);
        // The sort is in place and stable, so numbers of equal length keep their order. For
        // example, ["22","4444","333"] becomes ["4444","333","22"].
        Arrays.sort(RowData, new comp());

        adapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.call_list1, R.id.t2, RowData);


        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> a, View v, int position, long id) {

                // alert is assigned below before the dialog is shown, so it is set by the time any
                // row can be tapped.
                if (alert.isShowing()) {
                    alert.dismiss();
                }
                String h1 = (String) list.getItemAtPosition(position);
                // trim strips spaces left over from the comma split, so " 045" becomes "tel:045".
                String uri = "tel:" + h1.trim();
                Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse(uri));
                if (ActivityCompat.checkSelfPermission(DrugStoreDetailsActivity.this, Manifest.permission.CALL_PHONE)
                        == PackageManager.PERMISSION_GRANTED) {
                    startActivity(callIntent);
                }

            }
        });
        builder.setView(list);


        alert = builder.create();
        alert.show();
    }

    // Orders phone numbers so that longer ones come first.
    class comp implements Comparator<String> {

        /**
         * Only the lengths are compared, never the digits. compare("12","345") returns 1, so "345"
         * sorts first, and equal lengths return 0.
         */
        @Override
        public int compare(String s1, String s2) {
            if (s1.length() < s2.length()) {
                return 1;
            } else if (s1.length() > s2.length()) {
                return -1;
            } else {
                return 0;
            }
        }

    }

    /**
     * The back key reopens DrugStoreFilter with CLEAR_TOP, the saved search extras, click=1 and
     * empty_key, then finishes. The method returns false for every key, back included.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            Intent intent = new Intent(DrugStoreDetailsActivity.this, DrugStoreFilter.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("key", key);
            intent.putExtra("searchKey", searchKey);
            intent.putExtra("dist_id", dist_id);
            intent.putExtra("a_name", a_name);
            intent.putExtra("d_name", d_name);
            intent.putExtra("click", 1);
            intent.putExtra("empty_key", "empty_key");
            startActivity(intent);
            overridePendingTransition(R.anim.left_in, R.anim.left_out);
            finish();

        }
        return false;

    }

    /**
     * Home/up repeats the back-key navigation and returns false. Every other item goes to the
     * superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        boolean returns = false;

        switch (item.getItemId()) {

            case android.R.id.home:
                Intent intent = new Intent(DrugStoreDetailsActivity.this, DrugStoreFilter.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("searchKey", searchKey);
                intent.putExtra("key", key);
                intent.putExtra("dist_id", dist_id);
                intent.putExtra("a_name", a_name);
                intent.putExtra("d_name", d_name);
                intent.putExtra("click", 1);
                intent.putExtra("empty_key", "empty_key");
                startActivity(intent);
                overridePendingTransition(R.anim.left_in, R.anim.left_out);
                finish();

                break;

            default:
                returns = super.onOptionsItemSelected(item);
                break;
        }
        return returns;

    }

    /**
     * Returns false at the first permission in the array that is not granted. The array holds only
     * CALL_PHONE.
     */
    private boolean hasPermissions() {
        String[] array = new String[]{android.Manifest.permission.CALL_PHONE};
        for (String perms : array)
            if (checkCallingOrSelfPermission(perms) != PackageManager.PERMISSION_GRANTED)
                return false;
        return true;

    }

    /**
     * Below API 23 no request is made, so no result callback arrives.
     */
    private void requestPerms() {
        String[] permissions = new String[]{android.Manifest.permission.CALL_PHONE};
        if (Build.VERSION.SDK_INT >= 23)
            requestPermissions(permissions, PERMS_REQUEST_CODE);
    }

    /**
     * allowed stays true only if every result was granted. An empty grantResults array leaves it
     * true, and makeCall runs.
     */
    @Override
    public void onRequestPermissionsResult(int permsRequestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        boolean allowed = true;

        switch (permsRequestCode) {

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
        } else {
            // When the system does not ask for a rationale, a denial produces no message at all.
            if (Build.VERSION.SDK_INT >= 23 && shouldShowRequestPermissionRationale(android.Manifest.permission.CALL_PHONE)) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(R.string.app_name);
                builder.setIcon(R.mipmap.ic_launcher);
                builder.setMessage("Phone permission required to call.");
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.show();
            }
        }
    }

    /**
     * Rebuilt each time the report dialog opens.
     */
    CustomSpinnerAdapter1 errorAdapter;

    /**
     * Renders each IdName's name into spinner_item2 with the face typeface, reading from the list
     * it was built with.
     */
    class CustomSpinnerAdapter1 extends ArrayAdapter<IdName> {
        Context context;
        ArrayList<IdName> lists;

        public CustomSpinnerAdapter1(Context context, int resource, int textViewResourceId, ArrayList<IdName> objects) {
            super(context, resource, textViewResourceId, objects);
            this.lists = objects;
            this.context = context;

        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // A recycled view is reused as is, and a new row is inflated only when none is
            // supplied.
            View v = convertView;
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                v = inflater.inflate(R.layout.spinner_item2, parent, false);
            }
            TextView tvName = (TextView) v.findViewById(R.id.txSymptom);

            IdName i = lists.get(position);

            // A row whose id is empty stays in the list, but its text view is hidden.
            if (i.getId() != "" && !i.getId().isEmpty()) {
                tvName.setText(i.getName());

            } else {
                tvName.setVisibility(View.GONE);
            }
            tvName.setTypeface(face);

            return v;

        }
    }

    /**
     * Returns true whenever getActiveNetworkInfo reports an active network, and false only when it
     * returns null.
     */
    private boolean isNetwork() {
        ConnectivityManager cm = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null;
        return isConnected;
    }

    /**
     * Sends the report as a GET request off the UI thread. Each outcome except a malformed URL is
     * posted to RegistrationThreadhandler.
     */
    class RegistrationThread extends Thread {

        @Override
        public void run() {


            SharedPreferences prefs = getSharedPreferences(
                    "PatientAid", MODE_PRIVATE);
            // Falls back to the current field value, which stays null if nothing was ever stored.
            // encodeParam then sends it as the text "null".
            email_id = prefs.getString("email_id", email_id);

            HttpURLConnection client = null;
            BufferedReader r = null;

            // Only the user and note values are encoded. report_id and id are inserted as they
            // are, and any remaining spaces become %20.
            String REQUEST_URL = ("https://data.host.example/report/?report_id=" + report_id + "&entry_type_id=7" + "&entry_id=" + id + "&user=" + encodeParam(email_id) + "&note=" + encodeParam(report_note.getText().toString())).replace(" ", "%20");

            try {
                URL url = new URL(REQUEST_URL);
                client = (HttpURLConnection) url.openConnection();
                // Any status other than 200 counts as failure without reading the body.
                if (client.getResponseCode() != HttpURLConnection.HTTP_OK) {

                    RegistrationThreadhandler.sendEmptyMessage(FAILURE);
                } else {
                    String line;


                    r = new BufferedReader(
                            new InputStreamReader(client.getInputStream()));

                    boolean success = false;
                    // Every line of the body is scanned. A single line containing the literal
                    // "success":"true" marks the report as sent.
                    while ((line = r.readLine()) != null) {
                        if (line.contains("\"success\":\"true\"")) {

                            success = true;

                        }
                    }
                    RegistrationThreadhandler.sendEmptyMessage(success ? SUCCESS : FAILURE);
                }
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
                RegistrationThreadhandler.sendEmptyMessage(FAILURE);
            } finally {
                if (client != null) {
                    client.disconnect();
                }
                if (r != null) {
                    try {
                        r.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        // Encodes a query parameter value so that user text cannot alter the request.
        private String encodeParam(String value) {
            // String.valueOf turns a null value into the text "null" rather than throwing.
            String text = String.valueOf(value);
            try {
                // URLEncoder writes spaces as "+", which is then rewritten, so "a b&c" becomes
                // "a%20b%26c".
                return URLEncoder.encode(text, "UTF-8").replace("+", "%20");
            } catch (UnsupportedEncodingException e) {
                // UTF-8 is a charset every Java platform must support, so this fallback returns
                // the raw text only in theory.
                return text;
            }
        }
    }

    /**
     * Created with the no-argument constructor during activity construction, so it is bound to the
     * main looper and may show dialogs.
     */
    Handler RegistrationThreadhandler = new Handler() {
        public void handleMessage(Message msg) {

            if (msg.what == SUCCESS) {

                // A single OK button only dismisses the dialog, and the details screen stays as it
                // was.
                AlertDialog alertDialog = new AlertDialog.Builder(DrugStoreDetailsActivity.this).create();
                alertDialog.setTitle("PatientAid");
                alertDialog.setMessage("Thanks for your complain");
                alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();

                            }
                        });

                // Showing Alert Message
                alertDialog.show();

            } else {
                // Reached for FAILURE and for any other message value.
                AlertDialog alertDialog = new AlertDialog.Builder(DrugStoreDetailsActivity.this).create();
                alertDialog.setTitle("PatientAid");
                alertDialog.setMessage("Complain are not send .Please try again");
                alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();

                            }
                        });

                // Showing Alert Message
                alertDialog.show();

            }
        }
    };
}
