/*
 * Lists the user's saved doctors from the local database and lets each row toggle a visit alarm.
 * onCreate loads the whole list once through DataAdapter, shows either an empty-state layout or
 * the list, and wires row clicks to a details screen and the floating button to an add screen,
 * finishing itself each time. The inner CustomAdapter renders rows and, per row, reads and updates
 * the alarm state by doctor name, opening and closing the database around every call. Back and Up
 * both return to MainActivity.
 */
package com.talrira.patientaid;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.talrira.patientaid.db.DataAdapter;
import com.talrira.patientaid.db.DoctorList;

import java.util.ArrayList;

public class DoctorInfo extends AppCompatActivity {

    private DataAdapter dbadap;
    private FloatingActionButton fab;
    private LinearLayout sss;
    private LinearLayout ssss;
    /**
     * Holds the rows from getDoctorList; the adapter is given this same list object, so positions
     * in getView and in every click handler index the same data.
     */
    private ArrayList<DoctorList> myList;
    private ListView lsMyDrug;
    private CustomAdapter myDrugCustomAdapter;
    int pos;
    /**
     * Shared by every row: each getView call and each alarm click overwrites it with the latest
     * lookup, so it only reflects the row handled most recently.
     */
    boolean doctoralarm=false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctor_info);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("My Doctor");

        sss=(LinearLayout)findViewById(R.id.sss);
        ssss=(LinearLayout)findViewById(R.id.ssss);
        lsMyDrug= (ListView) findViewById(R.id.listView);

        myList = new ArrayList<DoctorList>();
        dbadap=new DataAdapter(this);
        // The database is opened just for this query and closed straight after; the rows are kept
        // in memory and are not reloaded while this activity lives.
        dbadap.open();

        myList = dbadap.getDoctorList();

        dbadap.close();
        // An empty result shows the sss layout and hides the list container ssss; one or more rows
        // flips the two.
        if(myList.size() <= 0){
            sss.setVisibility(View.VISIBLE);
            ssss.setVisibility(View.GONE);
        }else {
            ssss.setVisibility(View.VISIBLE);
            sss.setVisibility(View.GONE);
        }
        myDrugCustomAdapter = new CustomAdapter(getApplicationContext(),R.layout.mydoctorlist, R.id.tvName, myList);
        lsMyDrug.setAdapter(myDrugCustomAdapter);

        lsMyDrug.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Each extra is copied from the clicked DoctorList by position under the keys
                // DoctorInfoDetails reads back, and that screen displays only what arrives in the
                // intent.
                Intent i=new Intent() ;
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.putExtra("id",myList.get(position).getId());
                i.putExtra("name",myList.get(position).getName());
                i.putExtra("specialty",myList.get(position).getSpecialty());
                i.putExtra("hospital",myList.get(position).getHospital_name());
                i.putExtra("chamber",myList.get(position).getChamber());
                i.putExtra("phone",myList.get(position).getPhone_number());
                i.putExtra("meet_time",myList.get(position).getMeet_time());
                i.putExtra("meet_date",myList.get(position).getMeet_date());
                i.setClass(DoctorInfo.this,DoctorInfoDetails.class);
                startActivity(i);
                overridePendingTransition(R.anim.right_in, R.anim.right_out);
                // finish removes this list from the back stack; after a delete, DoctorInfoDetails
                // starts DoctorInfo again, which reloads the rows in onCreate.
                finish();

            }
        });

        fab=(FloatingActionButton)findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i=new Intent(DoctorInfo.this, AddDoctorInfo.class);
                // AddDoctorInfo is started with key "new" here and with "update" plus the record's
                // fields from DoctorInfoDetails, so the key tells the two entry points apart.
                i.putExtra("key","new");
                startActivity(i);
                overridePendingTransition(R.anim.right_in, R.anim.right_out);
                finish();
            }
        });
    }




    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed by returning true, so the default handling does not also run;
        // MainActivity is brought forward with CLEAR_TOP instead.
        if (keyCode == KeyEvent.KEYCODE_BACK ) {

            Intent myIntent = new Intent(this, MainActivity.class);
            myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(myIntent);
            overridePendingTransition(R.anim.left_in, R.anim.left_out);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                Intent myIntent = new Intent(this, MainActivity.class);
                myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(myIntent);
                overridePendingTransition(R.anim.left_in, R.anim.left_out);
                finish();
                return false;

            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Adapter over the same list as myList; it inflates rows with the context it is given, here
     * the application context from onCreate.
     */
    class CustomAdapter extends ArrayAdapter<DoctorList> {
        private TextView tvName, tvSpecialty;
        ArrayList<DoctorList> lists;
        Context context;

        public CustomAdapter(Context context, int resource, int textViewResourceId, ArrayList<DoctorList> objects) {
            super(context, resource, textViewResourceId, objects);
            lists = objects;
            this.context = context;
        }
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            View v = convertView;

            // A recycled row view is reused as given and only a null convertView is inflated, but
            // the child views are looked up again on every call.
            if (convertView == null) {
                LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                v = vi.inflate(R.layout.mydoctorlist, parent, false);
            }

            tvName = (TextView) v.findViewById(R.id.tvName);
            tvSpecialty = (TextView) v.findViewById(R.id.tvSpecialty);
            final ImageView ivAlarm = (ImageView)v.findViewById(R.id.ivAlarm);
            final TextView textView13= (TextView)v.findViewById(R.id.textView13);
            final TextView textView14= (TextView)v.findViewById(R.id.textView14);

                DoctorList d=lists.get(position);
            tvName.setText(d.getName());
            tvSpecialty.setText(d.getSpecialty());

                // The alarm lookup is keyed by the doctor's name, and the database is opened and
                // closed around it, so one query runs each time a row is drawn.
                String g=myList.get(position).getName();
                dbadap.open();
                doctoralarm=dbadap.isDoctorAlarm(g);
                dbadap.close();

            // The icon and the two helper texts always change together: alarm_on goes with
            // textView13 shown, alarm_off with textView14 shown.
            if(doctoralarm) {
                ivAlarm.setImageDrawable(getResources().getDrawable(R.mipmap.alarm_on));
                textView13.setVisibility(View.VISIBLE);
                textView14.setVisibility(View.GONE);

            }else {

                ivAlarm.setImageDrawable(getResources().getDrawable(R.mipmap.alarm_off));
                textView13.setVisibility(View.GONE);
                textView14.setVisibility(View.VISIBLE);
            }


            // The click queries the database again for this row's name before toggling, so the
            // decision does not depend on what the shared doctoralarm field holds at that moment.
            ivAlarm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    String c=myList.get(position).getMeet_time();
                    String f=myList.get(position).getName();
                    String g=myList.get(position).getMeet_date();

                    // Without a meeting time no alarm is stored, so a null or empty time only
                    // shows a Snackbar and leaves the row and the database unchanged.
                    if(c == null || c.isEmpty()) {
                        Snackbar.make(v, "Please insert Schedule time", Snackbar.LENGTH_LONG)
                                .setAction("Action", null).show();
                    }
                    else {

                        dbadap.open();
                        doctoralarm=dbadap.isDoctorAlarm(f);
                        dbadap.close();
                        if(doctoralarm){
                            dbadap.open();
                           // The off state is shown only when DeleteDoctorAlarm returns true; on
                           // false the row keeps showing the alarm as on.
                           boolean x= dbadap.DeleteDoctorAlarm(f);
                            dbadap.close();
                            if(x) {
                                textView13.setVisibility(View.GONE);
                                textView14.setVisibility(View.VISIBLE);
                                ivAlarm.setImageDrawable(getResources().getDrawable(R.mipmap.alarm_off));
                                doctoralarm = false;
                            }

                        }else {
                            if (c != null && !c.isEmpty()) {
                                dbadap.open();
                                // Stores the name, time and date through myDoctorTime; the on
                                // state is then shown without checking any result from that call.
                                dbadap.myDoctorTime(f, c, g);
                                dbadap.close();
                            }
                            textView13.setVisibility(View.VISIBLE);
                            textView14.setVisibility(View.GONE);
                            ivAlarm.setImageDrawable(getResources().getDrawable(R.mipmap.alarm_on));
                            doctoralarm = true;
                        }
                    }
                }
            });
            return v;
        }
    }
}
