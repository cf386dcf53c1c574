/*
 * Shows the details of one international hospital passed in through Intent extras, hiding each
 * icon-and-value pair whose extra is null or empty. A report icon opens a dialog of report reasons
 * read from the local database. Picking a reason opens a note dialog, and submitting it starts a
 * background thread that sends the report over HTTP and posts the outcome to a main-thread
 * Handler, which shows a thanks or retry dialog. The call button splits the phone extra on commas,
 * checks the CALL_PHONE permission, and shows a picker of the numbers sorted longest first. Back
 * and Up both return to the hospital list, handing back the search extras this screen received.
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

/**
 * Fields report_id, report_note, id and email_id are written on the UI thread and read later by
 * RegistrationThread, so the submit dialog must set them before the thread starts.
 */
public class InternationalHospitalFilter extends AppCompatActivity
{
    private TextView tx_add,TextView06,TextView11,TextView22,tvArea,TextView12,TextView02,TextView13,TextView08;
    private TextView tvAddress,tvName,tvName1,tvPhone,tvWeb;
    private FloatingActionButton call;
    /**
     * Holds the phone extra split on commas. It is only filled when phone is non-empty, which is
     * also the only case where the call button gets a listener, and makeCall sorts it in place.
     */
    String[] RowData;
    /**
     * id comes from the "id" extra and is sent as entry_id. report_id is set from the chosen
     * reason, and email_id is read from preferences inside the request thread.
     */
    String id,report_id,email_id;
    /**
     * key, searchKey, i_name and c_name are never displayed; they are only copied back into the
     * Intent when leaving through Back or Up.
     */
    private String name,phone,address,area,web,c_name,key,searchKey,i_name;
    ArrayList<String> calllist;
    private ListView list;
    /**
     * Replaced by the database result on each report click. A row position in the reason list
     * indexes straight into this list, because the adapter was built from it.
     */
    ArrayList<IdName> errorlist;
    private TextView txReport;
    private EditText report_note;
    ArrayAdapter<String> adapter;
    /**
     * dialog is the reason list and dialog1 is the note form; the first is dismissed before the
     * second is shown, so only one is open at a time.
     */
    AlertDialog dialog,dialog1;
    /**
     * The number picker built by makeCall; its row click handler dismisses it before dialing.
     */
    AlertDialog alert;
    Typeface face,awsom_face;
    CustomSpinnerAdapter1 errorAdapter;
    DatabaseAdapter1 dbAdapter;

    /**
     * onRequestPermissionsResult compares against this value, and any other request code is
     * treated as a denial.
     */
    private static final int PERMS_REQUEST_CODE = 123;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_international_hospital_filter);

        android.support.v7.widget.Toolbar toolbar = (android.support.v7.widget.Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here only because setSupportActionBar was called with
        // the toolbar on the line before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("International Hospital Details");
        // Sends a single screen-view hit for this screen through the application's tracker.
        Tracker tt = ((MyApplication) getApplication()).getTracker(
                MyApplication.TrackerName.APP_TRACKER);
        tt.setScreenName("International  hospital Details");
        tt.send(new HitBuilders.AppViewBuilder().build());

        // face is the text font, while awsom_face is an icon font applied to the small label views
        // beside each value and to the report icon.
        face=Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        awsom_face=Typeface.createFromAsset(getAssets(),"fonts/fontawesome-webfont.ttf");
        // Any of these extras may be missing and arrive as null, which the display blocks below
        // check before use.
        Intent i=getIntent();
        name =i.getStringExtra("name");
        phone=i.getStringExtra("phone");
        address=i.getStringExtra("address");
        area=i.getStringExtra("area");
        web=i.getStringExtra("web");
        c_name=i.getStringExtra("c_name");
        i_name=i.getStringExtra("i_name");
        key=i.getStringExtra("key");
        searchKey=i.getStringExtra("searchKey");


        tx_add=(TextView)findViewById(R.id.tx_add);
        call=(FloatingActionButton)findViewById(R.id.btn_add);
        tvAddress=(TextView)findViewById(R.id.tvAddress);
        TextView12=(TextView)findViewById(R.id.TextView12);
        tvName1=(TextView)findViewById(R.id.tvName1);
        tvName=(TextView)findViewById(R.id.tvName);
        tvPhone=(TextView)findViewById(R.id.tvPhone);
        TextView06=(TextView)findViewById(R.id.TextView06);
        tvArea=(TextView)findViewById(R.id.tvArea);
        TextView08=(TextView)findViewById(R.id.TextView08);
        tvWeb=(TextView)findViewById(R.id.tvWeb);
        TextView22=(TextView)findViewById(R.id.TextView22);
        errorlist=new ArrayList<IdName>();
        dbAdapter=new DatabaseAdapter1(this);
        txReport=(TextView)findViewById(R.id.txReport);
        txReport.setTypeface(awsom_face);
        id=i.getStringExtra("id");

        // Each tap rebuilds the reason dialog and reloads the reasons from the database, so the
        // list reflects current table contents.
        txReport.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                LayoutInflater layoutInflater = getLayoutInflater();
                View alertLayout = layoutInflater.inflate(R.layout.report_activity, null);

                TextView textView22 = (TextView) alertLayout.findViewById(R.id.textView22);
                ListView listView = (ListView) alertLayout.findViewById(R.id.listView);

                AlertDialog.Builder alert = new AlertDialog.Builder(InternationalHospitalFilter.this);
                alert.setIcon(R.drawable.international_hospital);
                alert.setTitle("Report this entry.");
                alert.setView(alertLayout);

                textView22.setTypeface(face);

                dialog = alert.create();

                // The database is opened and closed around this single query, which runs
                // synchronously on the UI thread.
                dbAdapter.open();
                // The same value "8" is sent as entry_type_id in the request URL, so the reasons
                // and the report share one entry type.
                errorlist=dbAdapter.getErrorReport("8");
                dbAdapter.close();
                // Rows whose id is empty are hidden by CustomSpinnerAdapter1, but they still
                // occupy their positions in errorlist.
                errorAdapter=new CustomSpinnerAdapter1(getApplicationContext(),R.layout.spinner_item2,R.id.txSymptom,errorlist);
                listView.setAdapter(errorAdapter);
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
                {
                    @Override
                    public void onItemClick(AdapterView<?> arg0, View arg1, int pos, long arg3)
                    {
                        LayoutInflater layoutInflater = getLayoutInflater();
                        View alertLayout = layoutInflater.inflate(R.layout.report_submet_activity, null);
                        TextView txName = (TextView) alertLayout.findViewById(R.id.txName);
                        TextView txError = (TextView) alertLayout.findViewById(R.id.txError);
                        // Kept in a field, not a local, because RegistrationThread reads the note
                        // text from it after this dialog closes.
                        report_note = (EditText) alertLayout.findViewById(R.id.etNote);
                        Button btnSubmit = (Button) alertLayout.findViewById(R.id.btnSubmit);
                        txName.setText(name);
                        txError.setText(errorlist.get(pos).getName());
                        // Stored for the request URL; getId1 supplies the report id, while getId
                        // is what the adapter checks for hiding a row.
                        report_id = errorlist.get(pos).getId1();
                        txName.setTypeface(face);
                        txError.setTypeface(face);
                        AlertDialog.Builder alert = new AlertDialog.Builder(InternationalHospitalFilter.this);
                        alert.setIcon(R.drawable.international_hospital);
                        alert.setTitle("Report info");
                        alert.setView(alertLayout);
                        dialog1 = alert.create();
                        dialog.dismiss();
                        btnSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // isNetwork only checks that an active network exists. When none
                                // does, dialog1 stays open, so the user can fix the connection and
                                // press Submit again.
                                if (isNetwork()) {
                                    // The note dialog is dismissed before the thread starts; the
                                    // EditText stays reachable through report_note.
                                    dialog1.dismiss();
                                    RegistrationThread rThread = new RegistrationThread();
                                    rThread.start();
                                } else {
                                    android.app.AlertDialog.Builder alert111 = new android.app.AlertDialog.Builder(InternationalHospitalFilter.this);
                                    alert111.setTitle("No Internet Connection");
                                    alert111.setMessage("Please Connect to INTERNET and send your complain report.");
                                    alert111.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog1, int which) {
                                            dialog1.dismiss();
                                        }
                                    });
                                    alert111.setPositiveButton("Settings", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface arg0, int arg1) {
                                            // Opens the system wireless settings; the user must
                                            // come back to this screen by hand to resend.
                                            Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
                                            startActivity(intent);
                                        }
                                    });

                                    alert111.show();

                                }
                            }
                        });
                        dialog1.show();
                    }
                });
                dialog.show();

            }
        });

        // Each of the five blocks below follows the same rule: a non-empty value is shown with its
        // icon label, and an empty or null value hides both the label and the value view.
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
        if (web != null && !web.isEmpty()) {
            TextView22.setTypeface(awsom_face);
            tvWeb.setText(web);
        } else {
            TextView22.setVisibility(View.GONE);
            tvWeb.setVisibility(View.GONE);
        }
        tx_add.setTypeface(face);

        // After this block RowData holds phone split on commas, so "123, 456" becomes "123" and "
        // 456", with the leading space kept until it is trimmed at dial time.
        if (phone!=null&&!phone.isEmpty())
        {
            for (int j = 0; j <= phone.length(); j++) {
                calllist = new ArrayList<>();
                RowData = phone.split(",");
            }
        }
            // The link opens through ACTION_VIEW only when a network exists; tvWeb is hidden when
            // web is empty, so it cannot be tapped then.
            tvWeb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {
                    if (isNetwork())
                    {
                        String url = web;
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse(url));
                        startActivity(i);
                    }
                    else
                    {
                        Toast.makeText(getApplicationContext(), "Please connect internet", Toast.LENGTH_LONG).show();
                    }
                }
            });

            // The call button only gets a listener when a phone value exists; without one, tapping
            // it does nothing.
            if (phone != null && !phone.isEmpty()) {
                for (int j = 0; j <= phone.length(); j++) {
                    calllist = new ArrayList<>();
                    RowData = phone.split(",");
                }

                call.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        if (phone != null && !phone.isEmpty())
                        {
                            // With the permission already granted the picker opens at once;
                            // otherwise onRequestPermissionsResult opens it after the user answers
                            // the prompt.
                            if (hasPermissions()) {
                                makeCall();
                            } else {
                                requestPerms();
                            }
                        }
                        else
                        {
                            Toast.makeText(getApplicationContext(),"Phone number are not available",Toast.LENGTH_LONG).show();
                        }
                    }
                });

            }

    }

    /**
     * Orders strings by length, longest first, with equal lengths left as ties. For example
     * "12345", "123" and " 9876543" (lengths 5, 3 and 8) sort to " 9876543", "12345", "123", and a
     * leading space counts toward the length.
     */
    class comp implements Comparator<String>
    {
        @Override
        public int compare(String o1, String o2)
        {
            return o1.length() < o2.length() ? 1 : o1.length() > o2.length() ? -1: 0;
        }
    }

    /**
     * Builds and shows a dialog listing RowData, dialing the number the user picks. RowData must
     * already be set, which the phone checks in onCreate ensure before this can run.
     */
    private void makeCall()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(InternationalHospitalFilter.this);
        builder.setIcon(R.mipmap.call);
        builder.setTitle("Select  number");
        list = new ListView(InternationalHospitalFilter.this);
        // The sort works in place, so every later call shows the same order without re-splitting
        // phone.
        Arrays.sort(RowData, new InternationalHospitalFilter.comp());
        adapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.call_list1, R.id.t2, RowData);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                // alert is assigned before show, so it is non-null by the time any row can be
                // clicked.
                if (alert.isShowing()) {
                    alert.dismiss();
                }

                String itemValue = (String) list.getItemAtPosition(position);
                // trim removes the spaces left around numbers by the comma split.
                String uri = "tel:" + itemValue.trim();
                Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse(uri));
                // ACTION_CALL needs CALL_PHONE; if the permission was revoked after the picker
                // opened, the click does nothing.
                if (ActivityCompat.checkSelfPermission(InternationalHospitalFilter.this, Manifest.permission.CALL_PHONE)
                        != PackageManager.PERMISSION_GRANTED) {


                    return;
                } else {
                    startActivity(callIntent);
                }
            }
        });
        builder.setView(list);
        alert = builder.create();

        alert.show();

    }

    /**
     * Back builds the same return Intent as the Up button, then finishes this activity. The method
     * returns false for every key, including Back.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        if(keyCode==KeyEvent.KEYCODE_BACK)
        {
            Intent intent=new Intent(InternationalHospitalFilter.this,InternationalHospital.class);
            // CLEAR_TOP removes any activities above an existing InternationalHospital in the task
            // so that it comes to the front instead of being stacked again.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("key",key);
            intent.putExtra("searchKey",searchKey);
            intent.putExtra("i_name",i_name);
            intent.putExtra("c_name",c_name);
            // click and empty_key are passed on unchanged for the list screen to read; this class
            // never uses them itself.
            intent.putExtra("click",1);
            intent.putExtra("empty_key","empty_key");

            startActivity(intent);
            overridePendingTransition( R.anim.left_in,R.anim.left_out);
            finish();
        }
        return false;
    }

    /**
     * Handles only the Up arrow, with the same return Intent as Back; other items go to the
     * superclass.
     */
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {

            case android.R.id.home:
            {
                Intent intent=new Intent(InternationalHospitalFilter.this,InternationalHospital.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("key",key);
                intent.putExtra("searchKey",searchKey);
                intent.putExtra("i_name",i_name);
                intent.putExtra("c_name",c_name);
                intent.putExtra("click",1);
                intent.putExtra("empty_key","empty_key");

                startActivity(intent);
                overridePendingTransition( R.anim.left_in,R.anim.left_out);
                finish();
                break;
            }
            default:
                return super.onOptionsItemSelected(item);

        }
        return false;
    }

    // Required runtime permission For Marshmallow onward
    private boolean hasPermissions()
    {
        // Only one permission is listed, but the loop returns false as soon as any listed
        // permission is missing.
        String[] permissions={Manifest.permission.CALL_PHONE};

        for (String perms : permissions)
        {
            int checkVal = checkCallingOrSelfPermission(perms);
            if (!(checkVal == PackageManager.PERMISSION_GRANTED))
            {
                return false;
            }
        }
        return true;
    }

    private void requestPerms()
    {
        String[] permissions={Manifest.permission.CALL_PHONE};

        // Below Android M nothing is requested, so a tap without the permission ends silently.
        if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.M)
        {
            requestPermissions(permissions,PERMS_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults)
    {
        // allowed starts true and is ANDed with each result. An empty grantResults therefore
        // leaves it true, and makeCall runs, with the dial step still guarded by its own
        // permission check.
        boolean allowed=true;

        switch (requestCode)
        {
            case PERMS_REQUEST_CODE:
                for (int res : grantResults)
                {
                    // if user granted all permissions.
                    allowed = allowed && (res == PackageManager.PERMISSION_GRANTED);
                }
                break;
            default:
                // if user not granted permissions.
                allowed = false;
                break;
        }

        if (allowed)
        {
            //user granted all permissions we can perform our task.
            makeCall();

        }
        else
        {
            // we will give warning to user that they haven't granted permissions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            {
                // The explanation dialog appears only when the system reports that a rationale
                // should be shown; otherwise a denial produces no message.
                if (shouldShowRequestPermissionRationale(Manifest.permission.CALL_PHONE))
                {

                    AlertDialog.Builder builder = new AlertDialog.Builder(InternationalHospitalFilter.this);
                    builder.setTitle(R.string.app_name);
                    builder.setIcon(R.mipmap.ic_launcher);
                    builder.setMessage("Phone permission required to call.");
                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            dialog.dismiss();
                        }
                    });
                    builder.show();
                }
            }
        }
    }
    /**
     * Returns true whenever an active network exists, without checking that it is connected or can
     * reach the server.
     */
    private boolean isNetwork()
    {
        ConnectivityManager cm =
                (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null;
        return isConnected;
    }
    /**
     * RegistrationThread sends the literal values 1 and 0, which match these constants.
     */
    private static final int SUCCESS=1;
    private static final int FAILURE=0;
    /**
     * Created while the activity is being constructed on the main thread, so it is bound to the
     * main looper and handleMessage can show dialogs. Any what other than SUCCESS shows the retry
     * dialog.
     */
    Handler RegistrationThreadhandler =new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {

            if(msg.what==SUCCESS)
            {
                AlertDialog alertDialog = new AlertDialog.Builder(InternationalHospitalFilter.this).create();
                alertDialog.setTitle("PatientAid");
                alertDialog.setMessage("Thanks for your complain");
                alertDialog.setButton(DialogInterface.BUTTON_NEUTRAL, "OK", new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int which)
                    {
                        dialog.dismiss();

                    }
                });
                alertDialog.show();
            }
            else
            {
                AlertDialog alertDialog = new AlertDialog.Builder(InternationalHospitalFilter.this).create();
                alertDialog.setTitle("PatientAid");
                alertDialog.setMessage("Complain are not send .Please try again");
                alertDialog.setButton(DialogInterface.BUTTON_NEUTRAL, "OK", new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                    }
                });
                alertDialog.show();
            }

        }
    };
    /**
     * Sends one report per submission. Each path through the try and its catches posts exactly one
     * message to RegistrationThreadhandler.
     */
    class RegistrationThread extends Thread
    {

        @Override
        public void run() {
            SharedPreferences prefs = InternationalHospitalFilter.this.getSharedPreferences("PatientAid", Context.MODE_PRIVATE);
            // Falls back to the current email_id field when the preference is absent.
            email_id = prefs.getString("email_id", email_id);

            // The email and note are encoded with Uri.encode, while report_id and id are
            // concatenated as they are.
            String REQUEST_URL = "https://data.reports.example/report/?report_id="+report_id+"&entry_type_id=8&entry_id="+id+"&user="+Uri.encode(email_id)+"&note="+Uri.encode(report_note.getText().toString());
            // Uri.encode already turns spaces into %20, so this replacement only affects spaces
            // inside report_id or id.
            REQUEST_URL=REQUEST_URL.replace(" ","%20");

            HttpURLConnection client = null;
            BufferedReader r = null;
            try {
                URL url = new URL(REQUEST_URL);
                // No method is set, so the connection uses the default GET, and getResponseCode
                // below performs the request.
                client = (HttpURLConnection) url.openConnection();
                // getResponseCode sends the request. Any status but 200 reports FAILURE, and so
                // does an IOException, caught below.
                if (client.getResponseCode() != 200) {

                    RegistrationThreadhandler.sendEmptyMessage(0);
                } else {
                    // The body is read only for a 200 status, and it is scanned line by line until
                    // the end of the stream.
                    r = new BufferedReader(new InputStreamReader(client.getInputStream()));
                    String line = null;
                    boolean success = false;
                    while ((line = r.readLine()) != null) {

                        // Matches the exact text "success":"true" with no spaces.
                        if (line.contains("\"success\":\"true\"")) {

                            success = true;

                        }

                    }
                    // One message: the thanks dialog only when a line held the success flag.
                    RegistrationThreadhandler.sendEmptyMessage(success ? 1 : 0);
                }
            } catch (MalformedURLException e) {
                e.printStackTrace();
                RegistrationThreadhandler.sendEmptyMessage(0);
            } catch (IOException e) {
                e.printStackTrace();
                RegistrationThreadhandler.sendEmptyMessage(0);
            } finally {
                // Runs on success and on failure alike, releasing the connection and the reader
                // whenever either one was created.
                if (client != null) // Make sure the connection is not null.
                    client.disconnect();
                if (r != null)
                    try {
                        r.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
            }
        }
    }
    /**
     * Inner class so its rows can use the activity's face font. It renders one IdName name per row
     * in the reason list.
     */
    class CustomSpinnerAdapter1 extends ArrayAdapter<IdName>
    {
        ArrayList<IdName> lists;
        Context context;
        public CustomSpinnerAdapter1(Context context, int resource, int textViewResourceId,ArrayList<IdName> objects)
        {
            super(context, resource, textViewResourceId, objects);
            // The same list is handed to the superclass for counting, and kept here for getView to
            // read by position.
            this.lists=objects;
            this.context=context;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent)
        {
            View v=convertView;
            // A recycled row view is reused; only a missing one is inflated from spinner_item2.
            if (convertView==null)
            {
                LayoutInflater inflater=(LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                v=inflater.inflate(R.layout.spinner_item2, parent,false);
            }
            TextView tvName  = (TextView) v.findViewById(R.id.txSymptom);
            IdName i = lists.get(position);

            // A row with an empty id has its name hidden, but the row itself stays in the list and
            // keeps its position.
            if(i.getId() != "" && !i.getId().isEmpty())
            {
                tvName.setText(i.getName());
            }
            else {
                tvName.setVisibility(View.GONE);
            }
            tvName.setTypeface(face);
            return v;
        }



    }

}
