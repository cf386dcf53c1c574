/*
 * Shows one hospital's details passed in through the launching Intent, lets the user call one of
 * its phone numbers, and lets them report a wrong entry to a web service. onCreate copies the
 * Intent extras into fields, fills or hides each label and value pair, and wires two flows: the
 * call button goes through the CALL_PHONE permission check (hasPermissions, requestPerms,
 * onRequestPermissionsResult) into makeCall, and the report icon opens a list of error types, then
 * a note dialog, then starts RegistrationThread. The thread reads report_id, id and report_note,
 * which the dialogs must have set before it starts, and posts SUCCESS or FAILURE to
 * RegistrationThreadhandler. Back and the toolbar home button both return to HospitalFilter with
 * the search state it needs.
 */
package com.talrira.patientaid;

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

public class HospitalDetailsActivity extends AppCompatActivity
{
    private TextView tvName,tvTypes,tvSpecialty,tvPhone,tvArea,tvAddress,tvWeb,txReport,tx_add,tvDistrict,
            tvName1;
    private FloatingActionButton call;
    /**
     * Phone numbers from the comma-separated phone extra, filled in onCreate and sorted
     * longest-first by makeCall before being listed.
     */
    String[] RowData;

    /**
     * report_id is the error type picked in the report list; id is the hospital entry id from the
     * Intent; RegistrationThread sends both as query parameters.
     */
    String report_id,id;

    private String name,type,specialty,phone,address,area,web;
    private String key,searchKey;
    private String d_name,a_name;
    private ListView list;
    ArrayList<String> calllist;
    ArrayAdapter<String> adapter;
    /**
     * alert is the number chooser from makeCall, dialog is the error-type list and dialog1 is the
     * note and submit dialog; the listeners keep them as fields so they can dismiss them.
     */
    AlertDialog alert;
    AlertDialog dialog1;
    AlertDialog dialog;
    CustomSpinnerAdapter1 errorAdapter;
    ArrayList<IdName> errorlist;
    DatabaseAdapter1 dbAdapter;
    private TextView TextView12,TextView02,TextView11,TextView06,TextView08,TextView13,TextView22;
    Typeface face,awsom_face;
    private String dist_id;
    String email_id;
    private EditText report_note;

    private String searchtype;
    private String specialty_name;
    private String district;

    // SUCCESS AND FAILURE FOR REGISTRATION THREAD
    private static final int SUCCESS = 1;
    /**
     * Only these two values are ever sent as msg.what, so handleMessage treats anything other than
     * SUCCESS as a failure.
     */
    private static final int FAILURE = 0;

    /**
     * Passed to requestPermissions and matched in onRequestPermissionsResult; any other request
     * code counts as denied.
     */
    private static final int PERMS_REQUEST_CODE= 123;

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, the UI
     * thread here, so messages sent from RegistrationThread run handleMessage on the UI thread
     * where dialogs may be shown.
     */
    Handler RegistrationThreadhandler = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            // SUCCESS comes only when the server answered 200 and a line contained the success
            // marker; every other outcome arrives as FAILURE and shows the retry message.
            if(msg.what== SUCCESS)
            {
                final AlertDialog alertDialog = new AlertDialog.Builder(HospitalDetailsActivity.this).create();
                alertDialog.setTitle("PatientAid");
                alertDialog.setMessage("Thanks for your complain");
                alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // and when it click in a OK button then it just hide from a window.
                        dialog.dismiss();
                    }
                });
                alertDialog.show();
            }
            else
            {
                final AlertDialog alertDialog = new AlertDialog.Builder(HospitalDetailsActivity.this).create();
                alertDialog.setTitle("PatientAid");
                alertDialog.setMessage("Complain are not send .Please try again");
                alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // and when it click in a OK button then it just hide from a window.
                        dialog.dismiss();
                    }
                });
                alertDialog.show();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // Reads every Intent extra into fields first, because the display blocks, the report flow
        // and the back navigation all read them later.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hospital_details);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Hospital Details");

        // Sends one screen-view hit for this screen each time the activity is created.
        Tracker mTracker;
        // Obtain the shared Tracker instance.
        MyApplication application = (MyApplication)getApplication();
        mTracker = application.getTracker(MyApplication.TrackerName.APP_TRACKER);

        mTracker.setScreenName("Hospital Details");
        mTracker.send(new HitBuilders.AppViewBuilder().build());

        // face is the plain text font; awsom_face is an icon font applied to the label views and
        // to txReport, so those views show glyphs rather than letters.
        face = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        awsom_face=Typeface.createFromAsset(getAssets(), "fonts/fontawesome-webfont.ttf");
        Intent intent = getIntent();

        // Any extra the caller did not set is null here; the display code below treats null and
        // empty the same.
        searchtype=intent.getStringExtra("searchtype");
        dist_id = intent.getStringExtra("dist_id");
        d_name = intent.getStringExtra("d_name");
        a_name = intent.getStringExtra("a_name");
        specialty_name = intent.getStringExtra("specialty_name");
        name = intent.getStringExtra("name");
        type = intent.getStringExtra("type");
        specialty = intent.getStringExtra("specialty");
        phone = intent.getStringExtra("phone");
        address = intent.getStringExtra("address");
        area = intent.getStringExtra("area");
        web = intent.getStringExtra("web");
        district = intent.getStringExtra("district");
        key = intent.getStringExtra("key");
        searchKey = intent.getStringExtra("searchKey");

        // Starts empty and is replaced by the database list each time the report dialog opens.
        errorlist = new ArrayList<IdName>();
        dbAdapter = new DatabaseAdapter1(this);

        txReport=(TextView)findViewById(R.id.txReport);
        txReport.setTypeface(awsom_face);

        // Read before the report listener is attached; RegistrationThread sends this value as the
        // entry id.
        id = intent.getStringExtra("id");
        txReport.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // First report step: a dialog that lists error types; picking one replaces it with
                // the note dialog.
                LayoutInflater inflater = getLayoutInflater();
                View alertLayout = inflater.inflate(R.layout.report_activity, null);
                TextView textView22 = (TextView)alertLayout.findViewById(R.id.textView22);
                ListView listView = (ListView)alertLayout.findViewById(R.id.listView);

                AlertDialog.Builder alert = new AlertDialog.Builder(HospitalDetailsActivity.this);
                alert.setIcon(R.drawable.hospital);
                alert.setTitle("Report this entry.");
                alert.setView(alertLayout);

                textView22.setTypeface(face);

                dialog = alert.create();

                // The database is opened only around this single read and closed straight after;
                // "5" is the same entry type id the request URL sends.
                dbAdapter.open();
                errorlist = dbAdapter.getErrorReport("5");
                dbAdapter.close();
                // The list of error types feeds both this adapter and the position lookup in the
                // click handler, so the field must stay the same list the adapter shows.
                errorAdapter = new CustomSpinnerAdapter1(getApplicationContext(), R.layout.spinner_item2, R.id.txSymptom, errorlist);
                listView.setAdapter(errorAdapter);

                listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
                {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
                    {
                        LayoutInflater inflater = getLayoutInflater();
                        View alertLayout = inflater.inflate(R.layout.report_submet_activity, null);
                        TextView txName=(TextView)alertLayout.findViewById(R.id.txName);
                        TextView txError=(TextView)alertLayout.findViewById(R.id.txError);
                        // Stored in a field rather than a local because RegistrationThread reads
                        // the note text from it when it builds the request.
                        report_note=(EditText)alertLayout.findViewById(R.id.etNote);

                        Button btnSubmit=(Button)alertLayout.findViewById(R.id.btnSubmit);

                        txName.setText(name);
                        // The position indexes errorlist directly, so a row's place in the adapter
                        // must match its place in the list.
                        txError.setText(errorlist.get(position).getName());
                        report_id = errorlist.get(position).getId1();


                        txName.setTypeface(face);
                        txError.setTypeface(face);

                        AlertDialog.Builder alert = new AlertDialog.Builder(HospitalDetailsActivity.this);

                        alert.setIcon(R.drawable.hospital);
                        alert.setTitle("Report info");
                        alert.setView(alertLayout);

                        dialog1 = alert.create();
                        // The type list closes once the note dialog is built, so only one report
                        // dialog is on screen at a time.
                        dialog.dismiss();

                        btnSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // isNetwork only checks that some network is active; with none,
                                // the note dialog stays open and the user is offered the wireless
                                // settings screen instead.
                                if (isNetwork()) {
                                    dialog1.dismiss();
                                    // The note dialog is dismissed before the request starts; the
                                    // outcome comes back later as a separate dialog through
                                    // RegistrationThreadhandler.
                                    new RegistrationThread().start();
                                } else {
                                    android.app.AlertDialog.Builder alert = new android.app.AlertDialog.Builder(HospitalDetailsActivity.this);
                                    alert.setTitle("No Internet Connection");
                                    alert.setMessage("Please Connect to INTERNET and send your complain report.");

                                    alert.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {

                                            dialog.dismiss();
                                        }
                                    });

                                    alert.setPositiveButton("Settings", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int whichButton) {
                                            Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
                                            startActivity(intent);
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


        tx_add=(TextView)findViewById(R.id.tx_add);
        call=(FloatingActionButton)findViewById(R.id.btn_add);

        tvAddress=(TextView)findViewById(R.id.tvAddress);
        TextView12=(TextView)findViewById(R.id.TextView12);
        tvName1=(TextView)findViewById(R.id.tvName1);
        tvName=(TextView)findViewById(R.id.tvName);
        tvTypes=(TextView)findViewById(R.id.tvTypes);
        TextView02=(TextView)findViewById(R.id.TextView02);
        tvSpecialty=(TextView)findViewById(R.id.tvSpecialty);
        TextView11=(TextView)findViewById(R.id.TextView11);
        tvPhone=(TextView)findViewById(R.id.tvPhone);
        TextView06=(TextView)findViewById(R.id.TextView06);
        tvArea=(TextView)findViewById(R.id.tvArea);
        TextView08=(TextView)findViewById(R.id.TextView08);
        tvWeb=(TextView)findViewById(R.id.tvWeb);
        TextView13=(TextView)findViewById(R.id.TextView13);
        tvDistrict=(TextView)findViewById(R.id.tvDistrict);
        TextView22=(TextView)findViewById(R.id.TextView22);


        // Each detail below follows one pattern: with a non-empty value, fill the value view and
        // give its label the icon font; with null or empty, hide both views so no bare label is
        // left.
        if(name!=null && !name.isEmpty())
        {
            tvName1.setText(name);
            tvName.setTypeface(awsom_face);
        }
        else
        {
            tvName.setVisibility(View.GONE);
            tvName1.setVisibility(View.GONE);
        }

        if(type!=null && !type.isEmpty())
        {
            tvTypes.setText(type);
            TextView02.setTypeface(awsom_face);
        }
        else
        {
            tvTypes.setVisibility(View.GONE);
            TextView02.setVisibility(View.GONE);
        }
        if(specialty!=null && !specialty.isEmpty())
        {
            tvSpecialty.setText(specialty);
            TextView11.setTypeface(awsom_face);
        }
        else
        {
            tvSpecialty.setVisibility(View.GONE);
            TextView11.setVisibility(View.GONE);
        }
        if(phone!=null && !phone.isEmpty())
        {
            tvPhone.setText(phone);
            TextView06.setTypeface(awsom_face);
        }
        else
        {
            TextView06.setVisibility(View.GONE);
            tvPhone.setVisibility(View.GONE);
        }
        if(address!=null && !address.isEmpty())
        {
            tvAddress.setText(address);
            TextView12.setTypeface(awsom_face);
        }
        else
        {
            TextView12.setVisibility(View.GONE);
            tvAddress.setVisibility(View.GONE);
        }

        if(area!=null && !area.isEmpty())
        {
            tvArea.setText(area);
            TextView08.setTypeface(awsom_face);
        }
        else
        {
            TextView08.setVisibility(View.GONE);
            tvArea.setVisibility(View.GONE);
        }
        if(web!=null && !web.isEmpty())
        {
            tvWeb.setText(web);
            TextView13.setTypeface(awsom_face);
        }
        else
        {
            TextView13.setVisibility(View.GONE);
            tvWeb.setVisibility(View.GONE);
        }
        if(district!=null && !district.isEmpty())
        {
            TextView22.setTypeface(awsom_face);
            tvDistrict.setText(district);
        }
        else
        {
            TextView22.setVisibility(View.GONE);
            tvDistrict.setVisibility(View.GONE);
        }

        // The call button gets its listener only when phone is non-empty, so with no number a tap
        // on it does nothing.
        tx_add.setTypeface(face);

        // RowData comes from splitting on commas with no trimming; for example "0123, 45678" gives
        // ["0123", " 45678"], and makeCall trims each entry when it dials.
        if(phone != null && !phone.isEmpty())
        {
            for (int i = 0; i <= phone.length(); i++)
            {
                calllist = new ArrayList<String>();
                RowData = phone.split(",");
            }

            call.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // Checks permission at tap time, since it can be revoked while the screen is
                    // open; if it must be requested, the grant callback calls makeCall.
                    if(phone != null && !phone.isEmpty())
                    {
                        // check runtime permission
                        if( hasPermissions())
                        {
                            // call
                            makeCall();
                        }
                        else
                        {
                            // request for call permission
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
     * Builds a chooser dialog with one row per number and dials the tapped one with ACTION_CALL.
     * It depends on RowData having been filled in onCreate.
     */
    private void makeCall()
    {
        if(phone != null && !phone.isEmpty())
        {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);

            builder.setIcon(R.mipmap.call);
            builder.setTitle("Select  number");

            list = new ListView(this);
            // Sorting puts longer strings first; for example ["123", "45678", "99"] becomes
            // ["45678", "123", "99"], and strings of equal length keep their order because
            // Arrays.sort on objects is stable.
            Arrays.sort(RowData, new comp());
            adapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.call_list1, R.id.t2, RowData);
            list.setAdapter(adapter);

            list.setOnItemClickListener(new AdapterView.OnItemClickListener()
            {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id)
                {
                    // alert is assigned further down before show(), so by the time a row can be
                    // tapped it refers to this chooser.
                    if (alert.isShowing())
                    {
                        alert.dismiss();
                    }
                    String itemValue = (String) list.getItemAtPosition(position);
                    // The trim removes the space left after each comma by the split; for example "
                    // 45678" becomes "tel:45678".
                    String uri = "tel:" + itemValue.trim();
                    Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse(uri));
                    // ACTION_CALL dials without asking the user, so the permission is checked
                    // again here; without it the tap only closes the chooser.
                    if ((ActivityCompat.checkSelfPermission(HospitalDetailsActivity.this, android.Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED))
                    {
                        startActivity(callIntent);
                    }
                }
            });
            builder.setView(list);
            alert = builder.create();
            alert.show();
        }
        else if(phone == null || phone.equals(null))
        {
            Toast.makeText(getApplicationContext(), "Number are not available", Toast.LENGTH_LONG).show();
        }
    }


    @Override
    public boolean onKeyDown(int KeyCode, KeyEvent event)
    {
        // Stays false for every key: on Back it opens HospitalFilter and finishes; other keys only
        // get false returned, with no call to the superclass.
        boolean result = false;
        switch (KeyCode)
        {
            case KeyEvent.KEYCODE_BACK:
            {
                // CLEAR_TOP brings back the HospitalFilter already on the stack instead of adding
                // a new one, and the extras give it back the district, area and search key it
                // needs to rebuild its list.
                Intent intent = new Intent(HospitalDetailsActivity.this, HospitalFilter.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("searchKey", searchKey);

                intent.putExtra("dist_id", dist_id);
                intent.putExtra("a_name", a_name);
                intent.putExtra("d_name", d_name);
                intent.putExtra("key", key);
                intent.putExtra("searchKey", searchKey);
                // The "empty_key" and "click" extras are sent the same way from Back and from the
                // home button, so both leave HospitalFilter in the same state.
                intent.putExtra("empty_key", "empty_key");
                intent.putExtra("click", 1);
                startActivity(intent);
                overridePendingTransition(R.anim.left_in, R.anim.left_out);
                finish();

            }
        }
        return result;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem)
    {
        // The home case navigates exactly like the Back key and returns false; every other item
        // goes to the superclass.
        boolean result = true;
        switch (menuItem.getItemId())
        {
            case android.R.id.home:
            {
                Intent intent = new Intent(HospitalDetailsActivity.this, HospitalFilter.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("searchKey", searchKey);
                intent.putExtra("dist_id", dist_id);
                intent.putExtra("a_name", a_name);
                intent.putExtra("d_name", d_name);
                intent.putExtra("key",key);
                intent.putExtra("searchKey", searchKey);
                intent.putExtra("click", 1);
                intent.putExtra("empty_key", "empty_key");
                startActivity(intent);
                overridePendingTransition(R.anim.left_in, R.anim.left_out);
                finish();
                result = false;
                break;
            }
            default:
            {
                result = super.onOptionsItemSelected(menuItem);
                break;
            }
        }
        return result;
    }

    /**
     * Returns false on the first permission not granted; with the single CALL_PHONE entry this is
     * simply whether that permission is held.
     */
    private boolean hasPermissions()
    {
        boolean result = true;

        String[] perms = {android.Manifest.permission.CALL_PHONE};

        for(String perm : perms)
        {
            if(checkCallingOrSelfPermission(perm) == PackageManager.PERMISSION_GRANTED)
            {
                result = true;
            }
            else
            {
                result = false;
                break;
            }
        }
        return result;
    }

    private void requestPerms()
    {
        String[] perms = {android.Manifest.permission.CALL_PHONE};

        // Below API 23 permissions are granted at install, so no request is made and the tap does
        // nothing more.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            requestPermissions(perms, PERMS_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults)
    {
        // allowed starts true and is ANDed with each result, so one denial makes it false; with an
        // empty grantResults it stays true, and makeCall still re-checks the permission before
        // dialing.
        boolean allowed = true;
        switch (requestCode)
        {
            case PERMS_REQUEST_CODE:
            {
                for (int res : grantResults)
                {
                    allowed = allowed && ( res == PackageManager.PERMISSION_GRANTED);
                }
                break;
            }
            default:
            {
                allowed = false;
                break;
            }
        }

        if (allowed)
        {
            makeCall();
        }
        else
        {
            // The explanation dialog appears only when the system says a rationale should be
            // shown; after a permanent denial nothing is shown.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            {
                if(shouldShowRequestPermissionRationale(android.Manifest.permission.CALL_PHONE))
                {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle(R.string.app_name);
                    builder.setIcon(R.mipmap.ic_launcher);
                    builder.setMessage("Phone permission required to call.");
                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener()
                    {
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
     * Counts the device as online whenever an active network exists, without checking that it can
     * actually reach the server.
     */
    private boolean isNetwork()
    {
        ConnectivityManager cm = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null;
        return isConnected;
    }

    /**
     * Sends the report as one GET request on a background thread and reports the result only
     * through RegistrationThreadhandler, because it must not touch views itself.
     */
    class RegistrationThread extends Thread
    {
        @Override
        public void run()
        {
            SharedPreferences pref = getSharedPreferences("PatientAid", MODE_PRIVATE);
            // Uses the email saved under "email_id" in the "PatientAid" preferences, falling back
            // to the field's current value (null unless set earlier) when nothing is stored.
            email_id = pref.getString("email_id", email_id);

            // Every value is passed through Uri.encode before it is added, so ampersands or spaces
            // in the note cannot break the query string; the entry type is fixed at 5, matching
            // the list loaded in onCreate.
            final String REQUEST_URL = "https://data.reports.example/report/?report_id="+Uri.encode(report_id)+"&entry_type_id=5&entry_id="+Uri.encode(id)+"&user="+Uri.encode(email_id)+"&note="+Uri.encode(report_note.getText().toString());
            // Uri.encode already turns spaces in the values into %20, so this replacement can only
            // change characters in the fixed text around them.
            String REPlACED = REQUEST_URL.replace(" ", "%20");
            HttpURLConnection urlConnection = null;
            BufferedReader reader = null;

            try
            {
                URL url = new URL(REPlACED);

                urlConnection = (HttpURLConnection) url.openConnection();
                // getResponseCode sends the request; any status other than 200 reports FAILURE
                // without reading the body.
                if (urlConnection.getResponseCode() != HttpURLConnection.HTTP_OK)
                {
                    // return this message to handler
                    RegistrationThreadhandler.sendEmptyMessage(FAILURE);
                    return;
                }
                reader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                String line;
                boolean success = false;
                // Reads the whole body line by line; a match on any line counts as success, so the
                // JSON fragment must appear exactly as written, with the same quotes and no
                // spaces.
                while (null != (line = reader.readLine()))
                {
                    //check report status
                    if (line.contains("\"success\":\"true\""))
                    {
                        success = true;
                    }
                }
                // return this message to handler
                RegistrationThreadhandler.sendEmptyMessage(success ? SUCCESS : FAILURE);
            }
            catch (MalformedURLException e)
            {
                e.printStackTrace();
                RegistrationThreadhandler.sendEmptyMessage(FAILURE);
            }
            catch (IOException e)
            {
                e.printStackTrace();
                RegistrationThreadhandler.sendEmptyMessage(FAILURE);
            }
            finally
            {
                // Runs on every path, including the early return on a non-200 status, so the
                // connection is always released and the reader closed when it was opened.
                if (null != urlConnection)
                {
                    urlConnection.disconnect();
                }
                if (null != reader)
                {
                    try
                    {
                        reader.close();
                    }
                    catch (IOException e)
                    {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Adapter for the error-type list in the report dialog; it inflates its own row layout and
     * reads the outer activity's face font, so it only works as an inner class of this activity.
     */
    class CustomSpinnerAdapter1 extends ArrayAdapter<IdName>
    {
        ArrayList<IdName> lists;
        Context context;

        public CustomSpinnerAdapter1(Context context, int resource, int textViewResourceId ,ArrayList<IdName> objects)
        {
            super(context, resource, textViewResourceId, objects);
            this.lists = objects;
            this.context = context;

        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent)
        {
            // Reuses the recycled row when the ListView hands one back and inflates spinner_item2
            // only when none is given.
            View v = convertView;

            if (v == null)
            {
                LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                v = vi.inflate(R.layout.spinner_item2, parent, false);
            }

            TextView tvName = (TextView) v.findViewById(R.id.txSymptom);

            // Reads from lists, which is the same ArrayList passed to the superclass, so position
            // lines up with what the ListView shows.
            IdName item = lists.get(position);

            if (item.getId() != "" && !item.getId().isEmpty())
            {
                tvName.setText(item.getName());
            }
            else
            {
                tvName.setVisibility(View.GONE);
            }
            tvName.setTypeface(face);
            return v;
        }
    }


    /**
     * Orders strings by length, longest first; it returns 1 when lhs is shorter so lhs sorts after
     * rhs, and equal lengths compare as 0.
     */
    class comp implements Comparator<String>
    {

        @Override
        public int compare(String lhs, String rhs) {
            if (lhs.length() < rhs.length())
                return 1;
            else if (lhs.length() > rhs.length())
                return -1;
            else
                return 0;
        }
    }

}
