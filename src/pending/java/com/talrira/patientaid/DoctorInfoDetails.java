/*
 * Shows one doctor's record taken entirely from the intent extras sent by DoctorInfo, and offers
 * calling, editing and deleting. When a phone string is present it is split on commas and the call
 * icon opens a dialog listing the numbers; picking one dismisses the dialog and places an
 * ACTION_CALL only if CALL_PHONE is already granted. The menu's edit item forwards all fields to
 * AddDoctorInfo with key "update"; delete asks for confirmation, removes the record by name and
 * returns to DoctorInfo.
 */
package com.talrira.patientaid;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.talrira.patientaid.db.DataAdapter;

import java.util.ArrayList;

public class DoctorInfoDetails extends AppCompatActivity {
    private TextView etName,etSpecialty,etHospital,etChamber,etPhone,etTime,etDate;
    /**
     * Filled from the intent in onCreate and reused by the edit and delete handlers, so they hold
     * what DoctorInfo sent rather than a fresh database read.
     */
    private String name,specialty,hospital,chamber,phone,id,meet_time,meet_date;
    private DataAdapter dbadap;
    private ImageView call;
    AlertDialog alert;
    private ListView list;
    ArrayAdapter<String> adapter;
    ArrayList<String> calllist;
    /**
     * Numbers listed in the call dialog, one per comma-separated part of phone; it stays null when
     * phone is null or empty, and in that case the call icon gets no listener.
     */
    String RowData[];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctor_info_details);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        dbadap = new DataAdapter(this);

        etName=(TextView)findViewById(R.id.etName);
        etSpecialty=(TextView)findViewById(R.id.etSpecialty);
        etHospital=(TextView)findViewById(R.id.etHospital);
        etChamber=(TextView)findViewById(R.id.etChamber);
        etPhone=(TextView)findViewById(R.id.etPhone);
        etTime=(TextView)findViewById(R.id.etTime);
        etDate=(TextView)findViewById(R.id.etDate);
        call=(ImageView)findViewById(R.id.imageView);

        Intent i=getIntent();
        id = i.getStringExtra("id");
        name = i.getStringExtra("name");
        specialty = i.getStringExtra("specialty");
        hospital = i.getStringExtra("hospital");
        chamber = i.getStringExtra("chamber");
        phone= i.getStringExtra("phone");
        meet_time=i.getStringExtra("meet_time");
        meet_date=i.getStringExtra("meet_date");


        // A null or empty phone skips the whole call setup, while the text fields below are still
        // filled.
        if(phone != null && !phone.isEmpty()) {

            for(int j=0;j<=phone.length();j++){
                calllist =new ArrayList<>();
                // RowData ends up as phone split on commas: for example "0171,0181" gives two
                // entries, and a string without commas gives one.
                RowData=phone.split(",");
            }

            call.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(DoctorInfoDetails.this);
                    builder.setTitle("Click the number");

                    // A new ListView and adapter are built on every tap, so the dialog always
                    // shows the current RowData.
                    list = new ListView(DoctorInfoDetails.this);
                    adapter=new ArrayAdapter<>(getApplicationContext(),R.layout.call_list,R.id.textView, RowData);
                    list.setAdapter(adapter);
                    list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                            // alert is assigned by builder.create before show, so by the time an
                            // item can be clicked it refers to this dialog.
                            if(alert.isShowing()){
                                alert.dismiss();
                            }
                            String itemValue = (String) list.getItemAtPosition(position);
                            // The chosen text goes after "tel:" unchanged, so the number is
                            // dialled exactly as it was stored.
                            String uri = "tel:" + itemValue;
                            Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse(uri));

                            // If CALL_PHONE is not granted the tap only closes the dialog; no
                            // permission request is made here.
                            int permissionCheck = ActivityCompat.checkSelfPermission(DoctorInfoDetails.this, Manifest.permission.CALL_PHONE);

                            if(permissionCheck == PackageManager.PERMISSION_GRANTED) {

                            startActivity(callIntent);
                            }
                        }
                    });
                    builder.setView(list);
                    alert = builder.create();

                    alert.show();

                }
            });
        }

        etName.setText(name);
        etSpecialty.setText(specialty);
        etHospital.setText(hospital);
        etChamber.setText(chamber);
        etPhone.setText(phone);
        etTime.setText(meet_time);
        etDate.setText(meet_date);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.activity_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.edit:
                Intent i=new Intent(DoctorInfoDetails.this, AddDoctorInfo.class);
                // Key "update" plus the id and every field are forwarded under the same keys this
                // screen read in onCreate, and finish removes this screen from the stack.
                i.putExtra("key","update");
                i.putExtra("id",id);
                i.putExtra("name",name);
                i.putExtra("specialty",specialty);
                i.putExtra("hospital",hospital);
                i.putExtra("chamber",chamber);
                i.putExtra("phone",phone);
                i.putExtra("meet_time",meet_time);
                i.putExtra("meet_date",meet_date);
                startActivity(i);
                overridePendingTransition(R.anim.left_in, R.anim.left_out);
                finish();
                break;
            case R.id.delete:
                AlertDialog myQuittingDialogBox =new AlertDialog.Builder(DoctorInfoDetails.this)
                        .setTitle("Delete")
                        .setMessage("Do you want to Delete")
                        .setIcon(R.mipmap.delete)
                        .setPositiveButton("Delete", new DialogInterface.OnClickListener() {

                            public void onClick(DialogInterface dialog, int whichButton) {

                                // Deletion is by name, the same key the alarm calls in DoctorInfo
                                // use; DoctorInfo is then started fresh, so its list, loaded only
                                // in onCreate, no longer contains the record.
                                dbadap.open();
                                dbadap.myDoctorDelate(name);
                                dbadap.close();
                                dialog.dismiss();
                                Intent i = new Intent(DoctorInfoDetails.this, DoctorInfo.class);
                                startActivity(i);
                                overridePendingTransition(R.anim.left_in, R.anim.left_out);
                                finish();

                            }

                        })
                        .setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .create();
                myQuittingDialogBox.show();
                break;
            default:
                // Items other than edit and delete go to the superclass; the two handled items
                // break out and return false.
                return super.onOptionsItemSelected(item);
        }
        return false;
    }
}
