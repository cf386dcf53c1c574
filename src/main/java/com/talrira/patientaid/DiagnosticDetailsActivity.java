/*
 * Shows one diagnostic entry whose details arrive as Intent extras, hiding each label and value
 * pair that has no value, and lets the user report the entry or phone one of its numbers.
 * Reporting chains two dialogs: a list of reasons loaded from the database, then a note form whose
 * submit starts RegistrationThread; that thread sends a GET request and posts SUCCESS or FAILURE
 * to RegistrationThreadhandler, which shows the result on the main thread. Calling goes from the
 * floating button through a CALL_PHONE check, a runtime request if needed, and
 * onRequestPermissionsResult, to makeCall. The Back key and the Up button both return to
 * DiagnosticFilter, passing back the search extras this screen received.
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
import androidx.annotation.NonNull;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.core.app.ActivityCompat;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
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

import analytics.AnalyticsTracker;
import com.talrira.patientaid.activities.db.IdName;
import com.talrira.patientaid.app.core.database.DatabaseAdapter;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

public class DiagnosticDetailsActivity extends AppCompatActivity {
    /**
     * Ties requestPerms to onRequestPermissionsResult; the value only has to be the same in both
     * places.
     */
    private static final int PERMS_REQUEST_CODE = 123;
    private TextView tvName, tvName1;
    private TextView tvTypes;
    private TextView tvSpecialty;
    private TextView tvPhone;
    private TextView tvAddress;
    private TextView tvDistrict;
    private TextView tvArea;
    private TextView tvWeb;
    private TextView tvInvestigations;
    private FloatingActionButton call;
    /**
     * Icon labels beside each value; each gets the icon font when its value is shown and is hidden
     * together with the value otherwise.
     */
    private TextView TextView02, TextView06, TextView11, TextView12, TextView08, TextView13, TextView22;
    /**
     * Values read from the launching Intent; a null or empty value hides its row in onCreate.
     */
    private String name, category, specialty, available_investigations, phone;
    private String address, district, area, web;
    Typeface face, awsom_face;
    /**
     * Parts of the comma-separated phone string, filled in onCreate only when a phone is present
     * and sorted in place by makeCall.
     */
    String[] RowData;
    private TextView tx_add;
    private ListView list;
    ArrayAdapter<String> adapter;
    /**
     * alert is the number chooser built in makeCall and dismissed from its own item click; dialog
     * is the reason list and dialog1 the note form, and opening dialog1 dismisses dialog.
     */
    AlertDialog alert, dialog, dialog1;
    private TextView txReport;
    DatabaseAdapter dbAdapter;
    ArrayList<String> calllist;
    ArrayList<IdName> errorlist;
    CustomSpinnerAdapter1 errorAdapter;
    /**
     * report_id is set when a reason is picked and read later by RegistrationThread on another
     * thread; email_id is loaded from shared preferences in that thread.
     */
    String report_id, email_id;
    /**
     * Besides id, these extras are never displayed; they are kept only to be handed back to
     * DiagnosticFilter when the user leaves this screen.
     */
    private String id,key,searchKey,dist_id,a_name,d_name,searchtype;
    /**
     * Message codes passed from RegistrationThread to RegistrationThreadhandler; any value other
     * than SUCCESS is shown as a failure.
     */
    private static final int SUCCESS = 1;
    private static final int FAILURE = 0;
    private EditText report_note;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diagnostic_details);
        AnalyticsTracker.INSTANCE.trackScreen("Diagnostic details");
        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Diagnostic Details");
        face = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        awsom_face = Typeface.createFromAsset(getAssets(), "fonts/fontawesome-webfont.ttf");

        // getStringExtra returns null for an absent extra, so every field below may be null, and
        // the display code checks for both null and empty.
        Intent i = getIntent();
        searchtype = i.getStringExtra("searchtype");
        id  = i.getStringExtra("id");
        name = i.getStringExtra("name");
        category = i.getStringExtra("category");
        specialty = i.getStringExtra("specialty");
        available_investigations = i.getStringExtra("available_investigations");
        phone = i.getStringExtra("phone");
        address = i.getStringExtra("address");
        district = i.getStringExtra("district");
        area = i.getStringExtra("area");
        web = i.getStringExtra("web");
        key=i.getStringExtra("key");
        searchKey =i.getStringExtra("searchKey");
        dist_id=i.getStringExtra("dist_id");
        a_name=i.getStringExtra("a_name");
        d_name=i.getStringExtra("d_name");

        tx_add=(TextView)findViewById(R.id.tx_add);
        call = (FloatingActionButton) findViewById(R.id.btn_add);

        tvAddress = (TextView) findViewById(R.id.tvAddress);

        TextView12 = (TextView) findViewById(R.id.TextView12);
        tvName1 = (TextView) findViewById(R.id.tvName1);

        tvName = (TextView) findViewById(R.id.tvName);

        tvTypes = (TextView) findViewById(R.id.tvTypes);
        TextView02 = (TextView) findViewById(R.id.TextView02);

        tvSpecialty = (TextView) findViewById(R.id.tvSpecialty);
        TextView11 = (TextView) findViewById(R.id.TextView11);

        tvPhone = (TextView) findViewById(R.id.tvPhone);
        TextView06 = (TextView) findViewById(R.id.TextView06);

        tvArea = (TextView) findViewById(R.id.tvArea);
        TextView08 = (TextView) findViewById(R.id.TextView08);

        tvWeb = (TextView) findViewById(R.id.tvWeb);
        TextView13 = (TextView) findViewById(R.id.TextView13);

        tvDistrict = (TextView) findViewById(R.id.tvDistrict);
        TextView22 = (TextView) findViewById(R.id.TextView22);
        // Starts empty so the list is non-null before the report dialog replaces it with the rows
        // from the database.
        errorlist = new ArrayList<>();
     
        dbAdapter = new DatabaseAdapter(this);
        
        txReport = (TextView) findViewById(R.id.txReport);
        txReport.setTypeface(awsom_face);
        id  = i.getStringExtra("id");
        // Each tap builds a new reason dialog and a new adapter, so the reason list is read again
        // from the database every time.
        txReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LayoutInflater inflater = getLayoutInflater();
                View alertLayout = inflater.inflate(R.layout.report_activity, null);
                TextView textView22 = (TextView) alertLayout.findViewById(R.id.textView22);
                ListView listView = (ListView) alertLayout.findViewById(R.id.listView);

                AlertDialog.Builder alert = new AlertDialog.Builder(DiagnosticDetailsActivity.this);
                alert.setIcon(R.drawable.diagnostics);
                alert.setTitle("Report this entry.");
                // this is set the view from XML inside AlertDialog
                alert.setView(alertLayout);

                textView22.setTypeface(face);
                dialog = alert.create();
                // The database is opened only for this one query and closed straight after; "6" is
                // the same entry type that the request sends as entry_type_id=6.
                dbAdapter.openDatabase();
                errorlist = dbAdapter.getErrorReport("6");

                dbAdapter.closeDatabase();
                errorAdapter = new CustomSpinnerAdapter1(getApplicationContext(), R.layout.spinner_item2, R.id.txSymptom, errorlist);
                listView.setAdapter(errorAdapter);
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    // position indexes errorlist, the same list the adapter was built on, so the
                    // shown reason name and the stored report_id always come from the same row.
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                        LayoutInflater inflater = getLayoutInflater();
                        View alertLayout = inflater.inflate(R.layout.report_submet_activity, null);
                        TextView txName = (TextView) alertLayout.findViewById(R.id.txName);
                        TextView txError = (TextView) alertLayout.findViewById(R.id.txError);
                        // Kept in a field because RegistrationThread reads the note text after the
                        // dialog is gone; each pick replaces it with the new form's field.
                        report_note = (EditText) alertLayout.findViewById(R.id.etNote);
                        View btnSubmit = alertLayout.findViewById(R.id.btnSubmit);

                        txName.setText(name);
                        txError.setText(errorlist.get(position).getName());

                        report_id = errorlist.get(position).getId1();

                        txName.setTypeface(face);
                        txError.setTypeface(face);
                        AlertDialog.Builder alert = new AlertDialog.Builder(DiagnosticDetailsActivity.this);
                        alert.setIcon(R.drawable.diagnostics);
                        alert.setTitle("Report info");
                        // this is set the view from XML inside AlertDialog
                        alert.setView(alertLayout);

                        dialog1 = alert.create();
                        // Closes the reason list so that only the note form is left on screen.
                        dialog.dismiss();

                        btnSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // isNetwork only checks that some network is active, not that the
                                // server can be reached, so a failed request still ends in the
                                // handler's failure dialog.
                                if (isNetwork()) {

                                    // The form is closed before the thread starts, so the result
                                    // dialog posted by the handler appears on its own.
                                    dialog1.dismiss();
                                    RegistrationThread r = new RegistrationThread();
                                    r.start();
                                } else {
                                    android.app.AlertDialog.Builder alert = new android.app.AlertDialog.Builder(DiagnosticDetailsActivity.this);
                                    alert.setTitle("No Internet Connection");
                                    alert.setMessage("Please Connect to INTERNET and send your complain report.");

                                    alert.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int whichButton) {

                                            dialog.dismiss();
                                        }
                                    });
                                    alert.setPositiveButton("Settings",
                                            new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog,
                                                                    int which) {

                                                    // Opens the wireless settings; nothing is queued, so
                                                    // the user must come back and submit the report
                                                    // again.
                                                    startActivity(new Intent(android.provider.Settings.ACTION_WIRELESS_SETTINGS));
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

        // Each block below follows one pattern: a non-empty value fills its text view and gives
        // its icon label the icon font; otherwise both views are hidden. For example, a phone of
        // "" hides both tvPhone and TextView06.
        if(name!=null && !name.isEmpty()){
            tvName1.setText(name);
            tvName.setTypeface(awsom_face);

        }else{
            tvName.setVisibility(View.GONE);
            tvName1.setVisibility(View.GONE);
        }
        if(category!=null && !category.isEmpty()){
            tvTypes.setText(category);
            TextView02.setTypeface(awsom_face);
        }else{

            tvTypes.setVisibility(View.GONE);
            TextView02.setVisibility(View.GONE);
        }
        if(specialty!=null && !specialty.isEmpty()){
            tvSpecialty.setText(specialty);
            TextView11.setTypeface(awsom_face);

        }else{
            tvSpecialty.setVisibility(View.GONE);
            TextView11.setVisibility(View.GONE);
        }
        if(phone!=null && !phone.isEmpty()){
            tvPhone.setText(phone);
            TextView06.setTypeface(awsom_face);
        }else{
            TextView06.setVisibility(View.GONE);

            tvPhone.setVisibility(View.GONE);
        }
        if(address!=null && !address.isEmpty()){
            tvAddress.setText(address);
            TextView12.setTypeface(awsom_face);

        }else{
            TextView12.setVisibility(View.GONE);
            tvAddress.setVisibility(View.GONE);
        }
        if(area!=null && !area.isEmpty()){
            tvArea.setText(area);
            TextView08.setTypeface(awsom_face);
        }else{
            TextView08.setVisibility(View.GONE);

            tvArea.setVisibility(View.GONE);
        }
        if (web!=null && !web.isEmpty()){
            tvWeb.setText(web);
            TextView13.setTypeface(awsom_face);
        }
        else {
            TextView13.setVisibility(View.GONE);
            tvWeb.setVisibility(View.GONE);
        }

        if(district!=null && !district.isEmpty()){
            TextView22.setTypeface(awsom_face);
            tvDistrict.setText(district);
        }
        else{
            TextView22.setVisibility(View.GONE);

            tvDistrict.setVisibility(View.GONE);
        }




        tx_add.setTypeface(face);
// After this block RowData holds the parts of phone split on commas, e.g. "0123,0456" gives
// {"0123", "0456"}; the split does not trim, so spaces around commas stay in the numbers.
if (phone != null && !phone.isEmpty()) {
    for (int j = 0; j <= phone.length(); j++) {
        calllist = new ArrayList<>();

        RowData = phone.split(",");
    }
    // The listener is attached only when a phone string exists, so makeCall never runs with
    // RowData still null.
    call.setOnClickListener(new View.OnClickListener() {
        @Override

        public void onClick(View v) {
            if (phone != null && !phone.isEmpty()) {
                // With CALL_PHONE granted the chooser opens at once; otherwise the request's
                // result callback opens it once the permission is granted.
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
     * Runs the report request off the main thread; it cannot touch views, so it hands its result
     * to RegistrationThreadhandler as an empty message.
     */
    class RegistrationThread extends Thread {

        public void run() {

            try {
                SharedPreferences prefs = getSharedPreferences("PatientAid", MODE_PRIVATE);
                // When no email is stored, the field's current value is used instead, and the
                // request takes whatever it holds.
                email_id = prefs.getString("email_id",email_id);

                HttpURLConnection con = null ;
                BufferedReader r = null;
                // Builds the query string by concatenation; only the note is Uri-encoded, so
                // report_id, id and email_id are sent as they are.
                String REQUEST_URL = System.getProperty("patientaid.reportUrl", "https://data.service.example/report/") + "?" +
                        "report_id=" +report_id+ "&entry_type_id=6&entry_id=" + id +
                        "&user=" + email_id+ "&note="+ Uri.encode(report_note.getText().toString());

                // Spaces can only remain in the unencoded parts, since the encoded note has none;
                // each space becomes %20 so the URL can be parsed.
                REQUEST_URL = REQUEST_URL.replace(" ", "%20");

                try {
                    con = (HttpURLConnection) new URL(REQUEST_URL).openConnection();
                    // Only an HTTP 200 whose body has a line containing "success":"true" counts as
                    // success; a body of {"success":"false"} or any other status code sends
                    // FAILURE.
                    if (con.getResponseCode() == 200) {
                        r = new BufferedReader(new InputStreamReader(con.getInputStream()));
                        String line = null;
                        boolean success = false;
                        // The whole body is read even after a match, and one matching line
                        // anywhere is enough.
                        while ((line = r.readLine()) != null) {
                            if (line.contains("\"success\":\"true\"")) {
                                success = true;
                            }
                        }
                        RegistrationThreadhandler.sendEmptyMessage(success ? SUCCESS : FAILURE);
                    } else {
                        RegistrationThreadhandler.sendEmptyMessage(FAILURE);
                    }
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                    RegistrationThreadhandler.sendEmptyMessage(FAILURE);
                } finally {
                    if (con != null) {
                        con.disconnect();
                    }
                    if (r != null) {
                        try {
                            r.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Created when the activity is constructed on the main thread, so handleMessage runs there and
     * may show dialogs.
     */
    Handler RegistrationThreadhandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == SUCCESS) {


                AlertDialog alertDialog = new AlertDialog.Builder(DiagnosticDetailsActivity.this).create();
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
                AlertDialog alertDialog = new AlertDialog.Builder(DiagnosticDetailsActivity.this).create();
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

    /**
     * Adapter for the report reasons; it draws each IdName's name into the txSymptom view of
     * spinner_item2 and reuses recycled rows.
     */
    class CustomSpinnerAdapter1 extends ArrayAdapter<IdName> {
        ArrayList<IdName> lists;
        Context context;

        public CustomSpinnerAdapter1(Context context, int resource, int textViewResourceId, ArrayList<IdName> objects) {

            // The super call keeps the same list that this adapter indexes in getView, so counts
            // and positions agree.
            super(context, resource, textViewResourceId, objects);
            this.lists = objects;
            this.context = context;

        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            View v = convertView;

            // A new row is inflated only when there is no recycled view to reuse.
            if (v == null) {
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                v = inflater.inflate(R.layout.spinner_item2, parent, false);
            }
            TextView tvName = (TextView) v.findViewById(R.id.txSymptom);

            IdName i = lists.get(position);
            // A row whose id is empty has its text view hidden; the row itself still takes up a
            // position in the list.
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
     * Shows a chooser of the entry's numbers, longest first; tapping one closes the chooser and
     * places the call through ACTION_CALL.
     */
    private void makeCall() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setIcon(R.mipmap.call);

        builder.setTitle("Select  number");


        list = new ListView(this);

        // Sorts RowData in place, so the longest-first order stays for later opens of the chooser.
        Arrays.sort(RowData, new comp());

        adapter=new
                ArrayAdapter<>(getApplicationContext(),R.layout.call_list1,R.id.t2,RowData);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // alert is assigned below before show(), so it is already set by the time an item
                // can be tapped.
                if (alert.isShowing()) {
                    alert.dismiss();
                }

                String itemValue = (String) list.getItemAtPosition(position);

                // The chosen text is used as the number unchanged, including any spaces left over
                // from the split.
                String uri = "tel:" + itemValue;
                Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse(uri));
                // Checked again because ACTION_CALL needs CALL_PHONE; without it the tap only
                // closes the chooser.
                if (ActivityCompat.checkSelfPermission(DiagnosticDetailsActivity.this,
                        Manifest.permission.CALL_PHONE)
                        == PackageManager.PERMISSION_GRANTED) {
                    startActivity(callIntent);
                }


            }

        });

        builder.setView(list);
        alert = builder.create();

        alert.show();

    }
    // Orders phone numbers longest first
    class comp implements Comparator<String >
    {

        @Override
        public int compare(String o1, String o2) {
            // Longer strings sort first, and equal lengths return 0; Arrays.sort on objects is
            // stable, so ties keep their order. Example: {"987", "12345", "55555"} becomes
            // {"12345", "55555", "987"}.
            if (o1.length() < o2.length()) {
                return 1;
            } else if (o1.length() > o2.length()) {
                return -1;

            } else {
                return 0;
            }

        }
    }
    /**
     * Back leaves through DiagnosticFilter instead of the default back behaviour; CLEAR_TOP brings
     * an existing filter screen forward rather than stacking a new one.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        boolean worked = false;
        switch (keyCode) {

            case KeyEvent.KEYCODE_BACK:

                Intent intent = new Intent(this, DiagnosticFilter.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("searchKey", searchKey);
                intent.putExtra("key", key);
                intent.putExtra("dist_id", dist_id);
                intent.putExtra("a_name", a_name);
                intent.putExtra("d_name", d_name);
                // These extras go back to DiagnosticFilter unchanged, together with the search
                // values this screen received.
                intent.putExtra("click",1);
                intent.putExtra("empty_key", "empty_key");
                startActivity(intent);
                overridePendingTransition(R.anim.left_in, R.anim.left_out);
                finish();

                break;

            default:

                break;

        }

        // Always false, even after handling Back, so other keys get their default handling.
        return worked;

    }
    /**
     * The Up arrow (android.R.id.home) uses the same navigation as the Back key; other menu items
     * go to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean worked = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                Intent intent = new Intent(this, DiagnosticFilter.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("searchKey", searchKey);
                intent.putExtra("key", key);
                intent.putExtra("dist_id", dist_id);
                intent.putExtra("a_name", a_name);
                intent.putExtra("d_name", d_name);
                intent.putExtra("click",1);
                intent.putExtra("empty_key", "empty_key");
                startActivity(intent);
                overridePendingTransition(R.anim.left_in, R.anim.left_out);
                finish();
                worked = false;
                break;

            default:
                worked = super.onOptionsItemSelected(item);
        }

        return worked;
    }
    /**
     * Returns true only if every permission in the array is granted and stops at the first one
     * that is not; with only CALL_PHONE listed, the result is that permission's state.
     */
    private boolean hasPermissions() {
        boolean _permissionGranted = false;
        String permissions[] = {Manifest.permission.CALL_PHONE};
        for (String perms : permissions) {
            int res = checkCallingOrSelfPermission(perms);
            if (res == PackageManager.PERMISSION_GRANTED) {

                _permissionGranted = true;


            } else {

                return _permissionGranted;
            }
        }


        return _permissionGranted;
    }

    private void requestPerms() {
        String permissions[] = {Manifest.permission.CALL_PHONE};

        // Below Android M, permissions are granted at install, so no runtime request is made and
        // the call button has already passed hasPermissions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(permissions, PERMS_REQUEST_CODE);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Starts true and any denied result sets it false for good, so makeCall runs only when
        // every result is a grant; an empty grantResults array also leaves it true.
        boolean _permission = true;

        switch (requestCode) {

            case PERMS_REQUEST_CODE:
                for (int res : grantResults) {
                    if (_permission && res == PackageManager.PERMISSION_GRANTED) {
                        // all permissions granted so far
                        _permission = true;

                    } else {
                        _permission = false;
                    }
                }

                break;

            default:
                // A result for any other request code is treated as denied.
                _permission = false;
        }


        if (_permission) {
            makeCall();

        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // The explanation dialog appears only when the system says a rationale should be
                // shown; after the user picks "don't ask again", a denial does nothing visible.
                if (shouldShowRequestPermissionRationale(Manifest.permission.CALL_PHONE)) {

                    AlertDialog.Builder builder = new AlertDialog.Builder(DiagnosticDetailsActivity.this);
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
     * Counts any active network as connected, without checking whether it can reach the internet.
     */
    private boolean isNetwork() {
        ConnectivityManager cm = (ConnectivityManager) getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null;

        return isConnected;
    }
}
