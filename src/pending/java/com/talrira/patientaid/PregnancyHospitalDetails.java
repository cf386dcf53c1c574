/*
 * Shows one maternity hospital's details, passed in as intent extras, and lets the user call it or
 * report a wrong entry. onCreate copies the extras into fields, hides every label and value pair
 * whose value is missing, and wires the report link and the call button. Reporting runs through
 * two dialogs that leave the chosen report type, the note field and the entry id in fields.
 * RegistrationThread then sends these in one HTTP GET and posts the outcome to
 * RegistrationThreadhandler on the main thread. Calling splits the phone extra into numbers and,
 * once CALL_PHONE is granted, shows a picker that dials the chosen number.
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

public class PregnancyHospitalDetails extends AppCompatActivity {
    /**
     * Each value view, such as tvPhone, is paired with a label view, such as tv5, that gets the
     * icon font; onCreate shows or hides the two together.
     */
    private TextView tx_add,tvWeb,tv1,tv3,tv4,tv5,tv6,tv7,tvSpecialty,
            tvArea,tvName1,tv22,txReport,tvName,tvPhone
            ,tvDistrict,tvAddress,tvTypes;

    private FloatingActionButton call;
    private ListView list;
    private EditText report_note;

    /**
     * Filled from the launching intent; searchKey, key, dist_id, a_name and d_name are not
     * displayed and are only passed back when returning to PregnancyHospitalFilter.
     */
    private String name,type,phone,address,specialty,area,web,district,searchKey,dist_id,a_name
            ,d_name,searchtype,key;
    /**
     * dialog is the list of report types, dialog1 is the note form opened from it, and alert is
     * the number picker from makeCall, which its item listener dismisses.
     */
    AlertDialog dialog,alert,dialog1;
    Typeface face,awsom_face;

    private static final int PERMS_REQUEST_CODE = 123;
    /**
     * The numbers from the phone extra, split on commas; makeCall sorts this array in place each
     * time it runs.
     */
    String[] RowData;
    ArrayList<String> calllist;

    //report
    ArrayList<IdName> errorlist;
    /**
     * Opened and closed around each query, so no connection stays open between dialogs.
     */
    DatabaseAdapter1 dbAdapter;
    CustomSpinnerAdapter1 errorAdapter;
    /**
     * id is the entry's id from the intent, report_id is the report type picked in the first
     * dialog, and email_id is loaded from preferences inside RegistrationThread; all three go into
     * the report URL.
     */
    String id,report_id,email_id;
    /**
     * Message codes passed from RegistrationThread to RegistrationThreadhandler; any value other
     * than SUCCESS is treated as failure.
     */
    private static final int SUCCESS = 1;
    private static final int FAILURE = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pregnancy_hospital_details);

        // face is used for ordinary text and awsom_face for the label views, which show icon
        // glyphs.
        face = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        awsom_face = Typeface.createFromAsset(getAssets(), "fonts/fontawesome-webfont.ttf");
        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // The action bar exists here because setSupportActionBar was called with the toolbar just
        // above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Maternity Hospital Details");
        // Current screen name: Google Analytics
        Tracker tt = ((MyApplication) getApplication()).getTracker(MyApplication.TrackerName.APP_TRACKER);
        tt.setScreenName("Maternity Hospital details");
        tt.send(new HitBuilders.AppViewBuilder().build());

        // A missing extra comes back as null; the null-or-empty checks below hide the matching
        // rows.
        Intent i=getIntent();
        searchtype=i.getStringExtra("searchtype");
        name=i.getStringExtra("name");
        type=i.getStringExtra("type");
        specialty=i.getStringExtra("specialty");
        phone=i.getStringExtra("phone");
        address=i.getStringExtra("address");
        area=i.getStringExtra("area");
        web=i.getStringExtra("web");
        district=i.getStringExtra("district");
        searchKey=i.getStringExtra("searchKey");
        dist_id=i.getStringExtra("dist_id");
        a_name=i.getStringExtra("a_name");
        d_name=i.getStringExtra("d_name");
        key=i.getStringExtra("key");

        //report-----------------------------------------------------------------------
        errorlist=new ArrayList<IdName>();
        dbAdapter=new DatabaseAdapter1(this);
        ///report
        txReport=(TextView)findViewById(R.id.txReport);
        txReport.setTypeface(awsom_face);
        // Entry id sent as entry_id in the report request.
        id=i.getStringExtra("id");

        txReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final View alertLayout = getLayoutInflater().inflate(R.layout.report_activity, null);
                final TextView textView22 = (TextView) alertLayout.findViewById(R.id.textView22);
                final ListView listView = (ListView) alertLayout.findViewById(R.id.listView);

                AlertDialog.Builder alert = new AlertDialog.Builder(PregnancyHospitalDetails.this);
                alert.setIcon(R.drawable.maternityhospital);
                alert.setTitle("Report this entry.");

                // this is set the view from XML inside AlertDialog
                alert.setView(alertLayout);
                //textview font
                textView22.setTypeface(face);

                dialog = alert.create();

                // Loads the report types for category "9", the same value the report URL sends as
                // entry_type_id.
                dbAdapter.open();
                errorlist=dbAdapter.getErrorReport("9");
                dbAdapter.close();

                // Rows come from R.layout.spinner_item2, and CustomSpinnerAdapter1.getView hides
                // any row whose id is empty.
                errorAdapter = new CustomSpinnerAdapter1(getApplicationContext(), R.layout.spinner_item2, R.id.txSymptom, errorlist);
                listView.setAdapter(errorAdapter);

                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                        // Builds the second dialog for the tapped report type, with the entry
                        // name, the type name and a note field.
                        final View alertLayout = getLayoutInflater().inflate(R.layout.report_submet_activity, null);
                        TextView txName = (TextView) alertLayout.findViewById(R.id.txName);
                        TextView txError = (TextView) alertLayout.findViewById(R.id.txError);
                        report_note=(EditText)alertLayout.findViewById(R.id.etNote);

                        Button btnSubmit = (Button) alertLayout.findViewById(R.id.btnSubmit);

                        txName.setText(name);
                        txError.setText(errorlist.get(i).getName());
                        // Saved in a field because RegistrationThread reads it later, after this
                        // listener has returned.
                        report_id=errorlist.get(i).getId1();

                        txName.setTypeface(face);
                        txError.setTypeface(face);

                        AlertDialog.Builder alert = new AlertDialog.Builder(PregnancyHospitalDetails.this);
                        alert.setIcon(R.drawable.maternityhospital);
                        alert.setTitle("Report info");
                        // this is set the view from XML inside AlertDialog
                        alert.setView(alertLayout);
                        // The note dialog is created before the list dialog is closed, so the two
                        // dialogs replace each other in turn.
                        dialog1 = alert.create();
                        dialog.dismiss();

                        btnSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Sends only when some network is active; otherwise offers a
                                // shortcut to the wireless settings, and the note dialog stays
                                // open so the user can try again.
                                if(isNetwork()) {
                                    dialog1.dismiss();
                                    // The thread reads report_id, id and report_note's text from
                                    // fields, so they must be set before this point.
                                    new RegistrationThread().start();
                                }else{
                                    android.app.AlertDialog.Builder alert = new android.app.AlertDialog.Builder(PregnancyHospitalDetails.this);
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
        //-----------------------------------------------------------------------------------

        tx_add=(TextView)findViewById(R.id.tx_add);
        call=(FloatingActionButton)findViewById(R.id.btn_add);
        tvAddress=(TextView)findViewById(R.id.tvAddress);
        tv1=(TextView)findViewById(R.id.TextView12);
        tvName1=(TextView)findViewById(R.id.tvName1);
        tvName=(TextView)findViewById(R.id.tvName);
        tvTypes=(TextView)findViewById(R.id.tvTypes);
        tv3=(TextView)findViewById(R.id.TextView02);
        tvSpecialty=(TextView)findViewById(R.id.tvSpecialty);
        tv4=(TextView)findViewById(R.id.TextView11);
        tvPhone=(TextView)findViewById(R.id.tvPhone);
        tv5=(TextView)findViewById(R.id.TextView06);
        tvArea=(TextView)findViewById(R.id.tvArea);
        tv6=(TextView)findViewById(R.id.TextView08);
        tvWeb=(TextView)findViewById(R.id.tvWeb);
        tv7=(TextView)findViewById(R.id.TextView13);
        tvDistrict=(TextView)findViewById(R.id.tvDistrict);
        tv22=(TextView)findViewById(R.id.TextView22);

        // The same rule applies to every field below: a non-empty value fills its view and gets
        // the icon font on its label, while null or empty hides both views.
        if (name != null && !name.isEmpty())  {
            tvName1.setText(name);
            tvName.setTypeface(awsom_face);
        }else {
            tvName.setVisibility(View.GONE);
            tvName1.setVisibility(View.GONE);
        }

        if (type!= null && !type.isEmpty())  {
            tvTypes.setText(type);
            tv3.setTypeface(awsom_face);
        }else {
            tvTypes.setVisibility(View.GONE);
            tv3.setVisibility(View.GONE);
        }

        if (specialty!= null && !specialty.isEmpty())  {
            tvSpecialty.setText(specialty);
            tv4.setTypeface(awsom_face);
        }else {
            tvSpecialty.setVisibility(View.GONE);
            tv4.setVisibility(View.GONE);
        }

        if (phone != null && !phone.isEmpty())  {
            tvPhone.setText(phone);
            tv5.setTypeface(awsom_face);
        }else {
            tv5.setVisibility(View.GONE);
            tvPhone.setVisibility(View.GONE);
        }

        if (address!= null && !address.isEmpty())  {
            tvAddress.setText(address);
            tv1.setTypeface(awsom_face);
        }else {
            tv1.setVisibility(View.GONE);
            tvAddress.setVisibility(View.GONE);
        }
        if (area!= null && !area.isEmpty())  {
            tvArea.setText(area);
            tv6.setTypeface(awsom_face);
        }else {
            tv6.setVisibility(View.GONE);
            tvArea.setVisibility(View.GONE);
        }

        if (web!= null && !web.isEmpty())  {
            tvWeb.setText(web);
            tv7.setTypeface(awsom_face);
        }else {
            tv7.setVisibility(View.GONE);
            tvWeb.setVisibility(View.GONE);
        }
        if (district != null && !district.isEmpty())  {
            tv22.setTypeface(awsom_face);
            tvDistrict.setText(district);
        }else {
            tv22.setVisibility(View.GONE);
            tvDistrict.setVisibility(View.GONE);
        }
        tx_add.setTypeface(face);

        // The call button only gets a listener when a phone value exists, so with no number
        // tapping it does nothing.
        if (phone != null && !phone.isEmpty()) {
            for (int j = 0; j <= phone.length(); j++) {
                calllist = new ArrayList<String>();
                // Splits on commas, for example "01711,0255" gives ["01711", "0255"]; spaces are
                // kept and trimmed only when the number is dialled.
                RowData = phone.split(",");
            }

            call.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    if(phone!=null && !phone.isEmpty()) {
                        // Without the permission it asks first; onRequestPermissionsResult opens
                        // the picker once the user grants it.
                        if (hasPermissions()) {
                            makeCall();
                        } else {
                            requestPerms();
                        }
                    }else {
                        Toast.makeText(getApplicationContext(),"Phone number are not available"
                                ,Toast.LENGTH_LONG).show();
                    }
                }
            });
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back reopens the filter screen with its saved search extras; FLAG_ACTIVITY_CLEAR_TOP
        // reuses an existing filter screen in the back stack, and click=1 and empty_key go along
        // with them.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent(this, PregnancyHospitalFilter.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("searchKey",searchKey);
            intent.putExtra("key",key);
            intent.putExtra("dist_id",dist_id);
            intent.putExtra("a_name",a_name);
            intent.putExtra("d_name",d_name);
            intent.putExtra("click",1);
            intent.putExtra("empty_key","empty_key");
            startActivity(intent);
            overridePendingTransition(R.anim.left_in, R.anim.left_out);
            finish();
        }
        // Returns false for every key, back included, so the event is reported as not handled.
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean returnValue;
        switch (item.getItemId()) {
            case android.R.id.home:

                // Up in the toolbar does the same return to the filter screen as the back key.
                Intent intent = new Intent(this, PregnancyHospitalFilter.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                intent.putExtra("searchKey",searchKey);
                intent.putExtra("key",key);
                intent.putExtra("dist_id",dist_id);
                intent.putExtra("a_name",a_name);
                intent.putExtra("d_name",d_name);
                intent.putExtra("click",1);
                intent.putExtra("empty_key","empty_key");
                startActivity(intent);
                overridePendingTransition(R.anim.left_in, R.anim.left_out);
                finish();

            returnValue = false;
            break;

            default:
                returnValue = super.onOptionsItemSelected(item);
        }
        return returnValue;
    }


    /**
     * Shows a dialog that lists the hospital's numbers, longest first, and dials the one tapped.
     */
    private void makeCall(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(R.mipmap.call);
        builder.setTitle("Select  number");
        list = new ListView(this);
        // With comp, ["0255", "01711000"] becomes ["01711000", "0255"]; numbers of equal length
        // keep their order because Arrays.sort on objects is stable.
        Arrays.sort(RowData, new comp());

        adapter = new ArrayAdapter<String>(getApplicationContext(),R.layout.call_list1, R.id.t2,RowData);

        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                // Closes the picker before dialling so it does not remain on screen behind the
                // call.
                if(alert.isShowing())
                {
                    alert.dismiss();
                }
                String itemValue = (String) list.getItemAtPosition(position);
                // A stored value such as " 0255" becomes "tel:0255".
                String uri = "tel:" + itemValue.trim() ;          // URI

                Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse(uri));
                // The permission is checked again at tap time; if it was revoked while the picker
                // was open, no call is started.
                int permissionCheck = ActivityCompat.checkSelfPermission(PregnancyHospitalDetails.this, Manifest.permission.CALL_PHONE);

                if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
                    startActivity(callIntent);
                }

            }
        });
        builder.setView(list);
        alert = builder.create();
        alert.show();
    }

    /**
     * Orders strings by length in descending order and ignores their content, so longer numbers
     * come first.
     */
    class comp implements Comparator<String>{
        @Override
        public int compare(String o1, String o2) {
            if (o1.length() < o2.length())
                return 1;

            else if (o1.length() > o2.length())
                return -1;

            else
                return 0;
        }
    }
    ArrayAdapter<String> adapter;

    //permission-------------------------------------------------------

    private boolean hasPermissions() {
        // status ends true only if every listed permission is granted; the loop stops at the first
        // one missing.
        int res = 0;
        //string array of permissions,
        String[] permissions = new String[]{
                Manifest.permission.CALL_PHONE} ;
        boolean status=false;

        for (String perms : permissions){
            res = checkCallingOrSelfPermission(perms);
            if (!(res == PackageManager.PERMISSION_GRANTED)){
                status=false;
                break;
            }else {
                status =true;
            }
        }
        return status;
    }

    private  void requestPerms() {
        String[] permissions = new String[]{
                Manifest.permission.CALL_PHONE};

        // Below Android M permissions are granted at install, so there is nothing to request and
        // the method does nothing.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            requestPermissions(permissions, PERMS_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // allowed starts true and is ANDed with each result, so it stays true only if all were
        // granted; an empty grantResults array leaves it true and goes on to makeCall.
        boolean allowed=true;
        switch (requestCode) {

            case PERMS_REQUEST_CODE:
                for (int res : grantResults) {
                    // if user granted all permissions.
                    allowed = allowed && (res == PackageManager.PERMISSION_GRANTED);
                }
                break;
            // Results for any other request code count as not granted.
            default:
                // if user not granted permissions.
                allowed = false;
                break;
        }

        if (allowed) {
            //user granted all permissions we can perform our task.
            makeCall();
        }
        else {
            // we will give warning to user that they haven't granted permissions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // The explanation dialog appears only when the system reports a rationale should
                // be shown; after a refusal marked "don't ask again" nothing is shown.
                if (shouldShowRequestPermissionRationale(Manifest.permission.CALL_PHONE)) {
                    AlertDialog.Builder builder=new AlertDialog.Builder(this);
                    builder.setTitle(R.string.app_name);
                    builder.setIcon(R.mipmap.ic_launcher);
                    builder.setMessage("Phone permission required to call.");
                    builder.setPositiveButton("OK",new DialogInterface.OnClickListener() {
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

    //permission-------------------------------------------------------end

    //Adapter----------------------------------------------------------
    class CustomSpinnerAdapter1 extends ArrayAdapter<IdName> {

        Context context;
        ArrayList<IdName> lists;

        /**
         * lists holds the same list passed to super, and context is kept for inflating rows in
         * getView.
         */
        public CustomSpinnerAdapter1(Context context, int resourceId, int textViewResourceId, ArrayList<IdName> objects) {
            super(context, resourceId, textViewResourceId, objects);
            this.lists=objects;
            this.context=context;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row view is reused if one is given; otherwise a new one is inflated.
            View v=convertView;
            if(convertView==null){
                LayoutInflater inflater=(LayoutInflater)context.getSystemService(LAYOUT_INFLATER_SERVICE);
                v=inflater.inflate(R.layout.spinner_item2,parent,false);
            }
            TextView tvName = (TextView) v.findViewById(R.id.txSymptom);
            IdName i=lists.get(position);

            // Rows whose IdName has an empty id are hidden, and the others show its name.
            if (i.getId() != "" && !i.getId().isEmpty()) {
                tvName.setText(i.getName());
            }else{
                tvName.setVisibility(View.GONE);
            }
            tvName.setTypeface(face);
            return v;
        }
    }


    //Adapter----------------------------------------------------------end

    //Thread-----------------------------------------------------------

    class RegistrationThread extends Thread{
        @Override
        public void run() {
            HttpURLConnection client = null;
            BufferedReader reader = null;
            // The user's email is read from the "PatientAid" preferences.
            SharedPreferences sp=getSharedPreferences("PatientAid", MODE_PRIVATE);
            // If no email is stored, the current field value is kept as the default.
            email_id=sp.getString("email_id",email_id);

            // Each value is percent-encoded by Uri.encode, so a note like "no doctor" is sent as
            // "no%20doctor"; entry_type_id=9 matches the category loaded for the report list.
            String REQUEST_URL = "https://data.clinic-reports.example/report/?report_id="+Uri.encode(report_id)+"&entry_type_id=9&entry_id="+Uri.encode(id)+"&user=" + Uri.encode(email_id)  + "&note="+Uri.encode(report_note.getText().toString());
            REQUEST_URL=REQUEST_URL.replace(" ", "%20");
            try{
                URL url = new URL(REQUEST_URL);
                client = (HttpURLConnection) url.openConnection();

                // getResponseCode sends the request; any status other than 200 is reported as
                // failure without reading the body.
                int stausCode = client.getResponseCode();
                if (stausCode != HttpURLConnection.HTTP_OK) {
                    RegistrationThreadhandler.sendEmptyMessage(FAILURE);
                    return;
                } else {
                    reader = new BufferedReader(new InputStreamReader(client.getInputStream()));
                    String line;
                    // Success means some line of the body contains the literal "success":"true",
                    // for example {"success":"true"}; any other body, empty included, is a
                    // failure.
                    boolean success = false;
                    try {
                        while ((line = reader.readLine()) != null) {
                            // Read line by line and process it
                            if (line.contains("\"success\":\"true\"")) {
                                success = true;
                            }
                        }
                        // Exactly one message is sent for each request, whatever the outcome.
                        RegistrationThreadhandler.sendEmptyMessage(success ? SUCCESS : FAILURE);
                    } catch (IOException e) {
                        e.printStackTrace();
                        RegistrationThreadhandler.sendEmptyMessage(FAILURE);
                    }
                }
            }catch (MalformedURLException e) {
                e.printStackTrace();
                RegistrationThreadhandler.sendEmptyMessage(FAILURE);
            }catch (IOException e) {
                e.printStackTrace();
                RegistrationThreadhandler.sendEmptyMessage(FAILURE);
            }
            finally {
                // Runs on every path, including the early return after a non-200 status, so the
                // connection and the reader are always released.
                if (client != null) {
                    client.disconnect();
                }
                if (reader != null) {
                    try {
                        reader.close ();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * A Handler made without a Looper binds to the thread that creates it; as a field initializer
     * it is created with the activity on the main thread, so the dialogs below are shown on the UI
     * thread.
     */
    Handler RegistrationThreadhandler=new Handler(){
        @Override
        public void handleMessage(Message msg){
            // SUCCESS shows a thank-you dialog, and every other code shows a retry message.
            if(msg.what==SUCCESS){
                AlertDialog alertDialog = new AlertDialog.Builder(PregnancyHospitalDetails.this).create();
                alertDialog.setTitle("PatientAid");
                alertDialog.setMessage("Thanks for your complain");
                alertDialog.setButton(DialogInterface.BUTTON_NEUTRAL, "OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    } });
                alertDialog.show();
            }else{
                AlertDialog alertDialog = new AlertDialog.Builder(PregnancyHospitalDetails.this).create();
                alertDialog.setTitle("PatientAid");
                alertDialog.setMessage("Complain are not send .Please try again");
                alertDialog.setButton(DialogInterface.BUTTON_NEUTRAL, "OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    } });
                alertDialog.show();
            }

        }
    };

    /**
     * True when any network is active, whatever its type; whether it is actually connected is not
     * checked.
     */
    private boolean isNetwork(){
        boolean temp=false;

        ConnectivityManager cm =(ConnectivityManager)getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork != null) {
            temp=true;
        }

        return temp;
    }
}
