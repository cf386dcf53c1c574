/*
 * Shows one ambulance entry whose fields arrive as Intent extras, lets the user dial one of its
 * numbers, and lets them report a problem with the entry. onCreate fills and hides rows, splits
 * the phone string into RowData, and wires the call button and report link. The call path runs
 * hasPermissions, then makeCall or requestPerms, and onRequestPermissionsResult later calls
 * makeCall again. The report path opens a reason dialog, then a note dialog, then starts
 * RegistrationThread, which posts SUCCESS or FAILURE to RegistrationThreadhandler. Back and Up
 * both return to AmbulanceFilter with the search extras received here.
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
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

/**
 * Fields are shared between the dialog listeners, the background thread and the handler, so their
 * values depend on the order in which the user moves through the dialogs.
 */
public class AmbulanceDetailsActivity extends AppCompatActivity {
    /**
     * These two codes are the only message values the report thread sends; handleMessage treats
     * anything but SUCCESS as failure.
     */
    private static final int SUCCESS = 1;
    private static final int FAILURE = 0;
    private TextView tvName1, tvName, tvPhone, tvAddress, tvArea, tvDistrict,tx_add;
    private FloatingActionButton call;
    private String phone, address, area, district, name, key;
    /**
     * Holds the phone extra split on commas; it is set only when a phone value exists, and
     * makeCall sorts it in place.
     */
    String[] RowData;
    /**
     * Sent with the CALL_PHONE request and matched in onRequestPermissionsResult; any other code
     * counts as denied.
     */
    private static final int PERMS_REQUEST_CODE = 123;
    private ListView lv;
    private String a_name, d_name;
    ArrayList<String> calllist;
    AlertDialog alert;
    AlertDialog dialog,dialog1;
    private TextView TextView06, TextView12, TextView02, TextView08, TextView11,TextView13,TextView22,txReport;
    String id,dist_id,searchtype,searchKey;
    /**
     * report_id is set when a reason is tapped, and email_id is reloaded from preferences by the
     * report thread; both feed the request URL.
     */
    String report_id,email_id;
    DatabaseAdapter1 dbAdapter;
    ArrayList<IdName> errorlist;
    CustomSpinnerAdapter1 errorAdapter;
    private EditText report_note;
    Typeface awsom_face,face;

    ArrayAdapter<String> adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ambulance_details);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Ambulance Details");


        // Records a screen view with the app tracker each time the activity is created.
        Tracker tt = ((MyApplication)getApplication()).getTracker(MyApplication.TrackerName.APP_TRACKER);
        tt.setScreenName("Ambulance Details");
        tt.send(new HitBuilders.AppViewBuilder().build());

        // Both typefaces load before any view or adapter uses them; CustomSpinnerAdapter1.getView
        // reads face, so the order matters.
        face = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        awsom_face = Typeface.createFromAsset(getAssets(), "fonts/fontawesome-webfont.ttf");
        Intent i = getIntent();

        // searchtype, searchKey, dist_id, a_name, d_name and key are kept so the back paths can
        // hand the filter screen its previous state.
        searchtype=i.getStringExtra("searchtype");
        searchKey=i.getStringExtra("searchKey");
        name = i.getStringExtra("name");
        phone = i.getStringExtra("phone");
        address = i.getStringExtra("address");
        area = i.getStringExtra("area");
        district = i.getStringExtra("district");
        dist_id=i.getStringExtra("dist_id");
        a_name = i.getStringExtra("a_name");
        d_name = i.getStringExtra("d_name");
        key = i.getStringExtra("key");

        tx_add=(TextView)findViewById(R.id.tx_add);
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
        TextView22= (TextView) findViewById(R.id.TextView22);

        // errorlist starts empty and is replaced from the database each time the report dialog
        // opens.
        errorlist=new ArrayList<>();
        dbAdapter=new DatabaseAdapter1(this);

        txReport= (TextView) findViewById(R.id.txReport);
        txReport.setTypeface(awsom_face);
        // The entry id is sent as entry_id in the report request.
        id = i.getStringExtra("id");

        txReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds the first report dialog and keeps it in the dialog field so the item
                // listener can dismiss it when the second dialog opens.
                View alertLayout = getLayoutInflater().inflate(R.layout.report_activity, null);
                TextView textView22=(TextView)alertLayout.findViewById(R.id.textView22);
                ListView listView=(ListView)alertLayout.findViewById(R.id.listView);
                AlertDialog.Builder alert = new AlertDialog.Builder(AmbulanceDetailsActivity.this);
                alert.setIcon(R.drawable.ambulance);
                alert.setTitle("Report this entry.");
                alert.setView(alertLayout);
                textView22.setTypeface(face);
                dialog = alert.create();
                // The adapter is opened and closed around one query, so the reason list is read
                // fresh on each tap; the same "3" also appears as entry_type_id in the request
                // URL.
                dbAdapter.open();
                errorlist=dbAdapter.getErrorReport("3");
                dbAdapter.close();

                errorAdapter =new CustomSpinnerAdapter1(getApplicationContext(),R.layout.spinner_item2,R.id.txSymptom,errorlist);
                listView.setAdapter(errorAdapter);
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // A tap replaces the reason dialog with a note dialog that shows the entry
                        // name and the chosen reason, and saves that reason's id in report_id for
                        // the thread to use.
                        View alertLayout = getLayoutInflater().inflate(R.layout.report_submet_activity, null);
                        TextView txName=(TextView)alertLayout.findViewById(R.id.txName);
                        TextView txError=(TextView)alertLayout.findViewById(R.id.txError);
                        // report_note is a field because RegistrationThread reads the note text
                        // from it after this dialog has been dismissed.
                        report_note=(EditText) alertLayout.findViewById(R.id.etNote);
                        Button btnSubmit=(Button)alertLayout.findViewById(R.id.btnSubmit);
                        txName.setText(name);
                        txError.setText(errorlist.get(position).getName());
                        report_id=errorlist.get(position).getId1();
                        txName.setTypeface(face);
                        txError.setTypeface(face);
                        AlertDialog.Builder alert = new AlertDialog.Builder(AmbulanceDetailsActivity.this);
                        alert.setIcon(R.drawable.ambulance);
                        alert.setTitle("Report info");
                        alert.setView(alertLayout);
                        dialog1 = alert.create();
                        dialog.dismiss();

                        btnSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // With a network, the note dialog closes and the request runs on
                                // its own thread, keeping network I/O off the UI thread. Without
                                // one, the note dialog stays open and a prompt offers the wireless
                                // settings screen.
                                if(isNetwork()){
                                    dialog1.dismiss();
                                    RegistrationThread it = new RegistrationThread();
                                    it.start();
                                }else {
                                    android.app.AlertDialog.Builder alert = new android.app.AlertDialog.Builder(AmbulanceDetailsActivity.this);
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

       // Each detail follows one pattern: a non-null, non-empty value fills the text view and
       // gives its companion label the icon font; otherwise both views are hidden.
       if(name != null && !name.isEmpty()){
            tvName1.setText(name);
            tvName.setTypeface(awsom_face);
        }else{
            tvName.setVisibility(View.GONE);tvName1.setVisibility(View.GONE);
        }

        if(phone != null && !phone.isEmpty()) {
            tvPhone.setText(phone);
            TextView06.setTypeface(awsom_face);
        }else{
            TextView06.setVisibility(View.GONE);
            tvPhone.setVisibility(View.GONE);
        }
        if(address != null && !address.isEmpty()){
            tvAddress.setText(address);
            TextView12.setTypeface(awsom_face);
        }else{
            TextView12.setVisibility(View.GONE);
            tvAddress.setVisibility(View.GONE);
        }

        if(area != null && !area.isEmpty()){
            tvArea.setText(area);
            TextView08.setTypeface(awsom_face);
        }else{
            TextView08.setVisibility(View.GONE);
            tvArea.setVisibility(View.GONE);
        }

        if(district != null && !district.isEmpty()){
            TextView22.setTypeface(awsom_face);
            tvDistrict.setText(district);
        }else{
            TextView22.setVisibility(View.GONE);
            tvDistrict.setVisibility(View.GONE);
        }
        tx_add.setTypeface(face);

        // The call button gets a listener only when a phone value exists, so RowData is always set
        // before makeCall can run from the button.
        if(phone != null && !phone.isEmpty()) {

            // Each pass repeats the same split, so after the loop RowData is simply
            // phone.split(","); for example "111,22222" gives ["111", "22222"].
            for (int j = 0; j <= phone.length(); j++) {

                calllist = new ArrayList<>();

                RowData = phone.split(",");
            }

            call.setOnClickListener(new View.OnClickListener() {
                @Override

                public void onClick(View v) {
                    // Calls go straight to makeCall when CALL_PHONE is already granted; otherwise
                    // the permission is requested and the call continues in
                    // onRequestPermissionsResult.
                    if(phone.isEmpty()){
                        Toast.makeText(getApplicationContext(),"Phone number are not available",Toast.LENGTH_LONG).show();
                    }else if(hasPermissions()){
                        makeCall();
                    }else {
                        requestPerms();
                    }
                }
            });

        }
    }

    /**
     * Shows RowData as a pickable list in a dialog, and a tap dials the chosen number directly.
     */
    private void makeCall(){
        AlertDialog.Builder builder = new AlertDialog.Builder(AmbulanceDetailsActivity.this);
                builder.setIcon(R.mipmap.call);
                builder.setTitle("Select  number");
                lv = new ListView(AmbulanceDetailsActivity.this);
                // Sorts longest number first, for example ["123", "98765"] becomes ["98765",
                // "123"]; equal lengths keep their split order because object sorting in
                // Arrays.sort is stable.
                Arrays.sort(RowData, new comp());
                adapter = new ArrayAdapter<>(getApplicationContext(),R.layout.call_list1,R.id.t2,RowData);
                lv.setAdapter(adapter);

                lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                        // alert is assigned below before the dialog is shown, so it is set by the
                        // time a row can be tapped.
                        if(alert.isShowing()){
                            alert.dismiss();
                        }

                        String itemValue = (String)lv.getItemAtPosition(position);

                        // Spaces left around commas in the phone string are trimmed here, so "111,
                        // 222" dials "222" rather than " 222".
                        String d = "tel:" + itemValue.trim();
                        Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse(d));

                        // ACTION_CALL needs CALL_PHONE, so the permission is checked again, and
                        // without it the tap does nothing.
                        if (ActivityCompat.checkSelfPermission(AmbulanceDetailsActivity.this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED)
                            startActivity(callIntent);
                    }
                });
                builder.setView(lv);
                alert = builder.create();
                alert.show();


    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back and the toolbar Up item both rebuild the filter screen with the stored search
        // values, click set to 1 and the empty_key marker. CLEAR_TOP is set, then this activity
        // finishes with a left slide.
        if(keyCode==KeyEvent.KEYCODE_BACK){
            Intent i=new Intent(AmbulanceDetailsActivity.this, AmbulanceFilter.class);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.putExtra("searchKey", searchKey);
            i.putExtra("dist_id", dist_id);
            i.putExtra("a_name", a_name);
            i.putExtra("d_name", d_name);
            i.putExtra("key", key);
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

        switch (item.getItemId()) {

            case android.R.id.home:

                Intent i=new Intent(AmbulanceDetailsActivity.this, AmbulanceFilter.class);
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.putExtra("searchKey", searchKey);
                i.putExtra("dist_id", dist_id);
                i.putExtra("a_name", a_name);
                i.putExtra("d_name", d_name);
                i.putExtra("key", key);
                i.putExtra("click", 1);
                i.putExtra("empty_key", "empty_key");
                startActivity(i);
                overridePendingTransition(R.anim.left_in, R.anim.left_out);
                finish();

                return false;
        }

        return super.onOptionsItemSelected(item);
    }



    /**
     * Returns false on the first permission in the list that is not granted; the list holds only
     * CALL_PHONE.
     */
    private boolean hasPermissions(){
        int res;
        //string array of permissions,

        String[] permissions = new String[]{android.Manifest.permission.CALL_PHONE};

        for (String perms : permissions){
            res = checkCallingOrSelfPermission(perms);
            if (!(res == PackageManager.PERMISSION_GRANTED)){
                return false;
            }
        }
        return true;
    }
    private void requestPerms(){
        String[] permissions = new String[]{android.Manifest.permission.CALL_PHONE};

        // On versions before M, nothing is requested and no callback follows, so the call button
        // does nothing visible when the permission is missing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(permissions, PERMS_REQUEST_CODE);
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults){
        boolean allowed = true;

        switch (requestCode){
            case PERMS_REQUEST_CODE:

                // An empty grantResults array leaves allowed true, so makeCall still runs.
                for (int res : grantResults){
                    // if user granted all permissions.
                    allowed = allowed && (res == PackageManager.PERMISSION_GRANTED);
                }

                break;
            default:
                // if user not granted permissions.
                allowed = false;
                break;
        }

        if (allowed){
            //user granted all permissions we can perform our task.
            makeCall();
        }
        else {
            // we will give warning to user that they haven't granted permissions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // The explanation dialog appears only when the system says a rationale should be
                // shown; otherwise a denial is silent.
                if (shouldShowRequestPermissionRationale(android.Manifest.permission.CALL_PHONE)) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle(R.string.app_name);
                    builder.setIcon(R.mipmap.ic_launcher);
                    builder.setMessage("Phone permission required to call.");
                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener(){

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
     * Returns true whenever any active network is reported, without checking that it can actually
     * reach the internet.
     */
    private boolean isNetwork() {
        boolean status;

        ConnectivityManager cm = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork != null) {
            status = true;
        }else{
            status = false;
        }
        return status;
    }

    /**
     * Sends one report as a GET request with report_id, the entry id, the stored email and the
     * note, then reports the result through RegistrationThreadhandler, because dialogs must be
     * shown from the UI thread.
     */
    class RegistrationThread extends Thread {
        @Override
        public void run() {
            BufferedReader bufferedReader = null;
            HttpURLConnection httpURLConnection = null;
            String response;
            SharedPreferences prefs = getSharedPreferences("PatientAid", Context.MODE_PRIVATE);
            // The stored email wins; if no value is stored, the current field value is the
            // default, and a null there is sent as the text "null" because of String.valueOf.
            email_id = prefs.getString("email_id",email_id);
            try {
                // the query values are encoded so that characters like '&' cannot alter the query
                String REQUEST_URL = "https://data.reports.example/report/?report_id="+URLEncoder.encode(String.valueOf(report_id), "UTF-8")+
                        "&entry_type_id=3&entry_id="+URLEncoder.encode(String.valueOf(id), "UTF-8")+
                        "&user=" +URLEncoder.encode(String.valueOf(email_id), "UTF-8")+ "&note="+URLEncoder.encode(report_note.getText().toString(), "UTF-8");
                // URLEncoder already turns spaces into '+', so this replace only touches spaces in
                // the fixed part of the URL.
                REQUEST_URL=REQUEST_URL.replace(" ", "%20");
                URL url = new URL(REQUEST_URL);


                httpURLConnection = (HttpURLConnection) url.openConnection();
                // Any status other than 200 counts as failure without reading the body; a
                // connection error while fetching the status is caught below as an IOException.
                if(httpURLConnection.getResponseCode() != 200) {
                    RegistrationThreadhandler.sendEmptyMessage(FAILURE);
                    return;
                }
                bufferedReader = new BufferedReader(new InputStreamReader(httpURLConnection.getInputStream()));
                boolean success = false;
                // The whole body is read, and success is set if any line contains the exact marker
                // text "success":"true".
                while ((response = bufferedReader.readLine()) != null) {

                    if(response.contains("\"success\":\"true\"")){
                        success = true;
                    }
                }
                // Reached only when the status was 200 and the body was read without an
                // IOException. The marker check above decides which message is sent.
                RegistrationThreadhandler.sendEmptyMessage(success ? SUCCESS : FAILURE);

            }catch (MalformedURLException e) {
                e.printStackTrace();
                RegistrationThreadhandler.sendEmptyMessage(FAILURE);
            }catch (IOException e) {
                e.printStackTrace();
                RegistrationThreadhandler.sendEmptyMessage(FAILURE);
            }finally {
                // Runs on every path, including the early return, so the connection is released
                // whether or not the request succeeded.
                if(httpURLConnection != null) {
                    httpURLConnection.disconnect();
                }
                if(bufferedReader != null) {
                    try {
                        bufferedReader.close();
                    }catch(IOException e ) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
    /**
     * Created while the activity is being built on the main thread, so handleMessage runs on the
     * main thread and can show dialogs; each message shows a one-button dialog.
     */
    Handler RegistrationThreadhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if(msg.what == SUCCESS) {
                AlertDialog alertDialog = new AlertDialog.Builder(AmbulanceDetailsActivity.this).create();
                alertDialog.setTitle("PatientAid");
                alertDialog.setMessage("Thanks for your complain");
                alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                alertDialog.show();
            }else{
                AlertDialog alertDialog = new AlertDialog.Builder(AmbulanceDetailsActivity.this).create();
                alertDialog.setTitle("PatientAid");
                alertDialog.setMessage("Complain are not send .Please try again");
                alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK",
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
     * Lists report reasons in the report dialog, using the spinner_item2 row layout and drawing
     * each name in the Roboto face.
     */
    class CustomSpinnerAdapter1 extends ArrayAdapter<IdName> {
        ArrayList<IdName> lists;
        Context context;

        public CustomSpinnerAdapter1(Context context, int resourceID,
                                     int textviewID, ArrayList<IdName> objects) {
            super(context, resourceID, textviewID, objects);

            lists = objects;
            this.context = context;

        }

        @Override
        public View getView(int position, View convertView,
                            ViewGroup parent) {

            View v = convertView;

            // A recycled row is reused as it is, and a new one is inflated only when no view is
            // passed in.
            if (convertView == null) {

                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                v = inflater.inflate(R.layout.spinner_item2, parent,
                        false);
            }

            TextView tvName = (TextView) v
                    .findViewById(R.id.txSymptom);

            IdName i = lists.get(position);

            // A reason whose id is empty has its label hidden instead of filled.
            if (i.getId() != "" && !i.getId().isEmpty()) {
                tvName.setText(i.getName());
            }else{

                tvName.setVisibility(View.GONE);

            }


            tvName.setTypeface(face);
            return v;

        }
    }

    /**
     * Orders strings longest first; it returns a positive value when o1 is shorter, so for "12"
     * against "345" the result is 1 and "345" comes first.
     */
    class comp implements Comparator<String>{

        @Override
        public int compare(String o1, String o2) {
            if (o1.length() < o2.length())
                return 1;
            else if(o1.length() > o2.length())
                return -1;
            else
                return 0;
        }
    }
}
