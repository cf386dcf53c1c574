/*
 * Lists the medicine reminders read from DataAdapter.getAlarm() and lets the user turn each
 * reminder on or off with a switch. Each row shows a form icon, the drug name and the reminder
 * time. Toggling writes the entry back through myDrugUpdate with status "1" or "0" and reloads the
 * list in place. Tapping a row opens MyDrugDetails with the entry's fields as extras, the floating
 * button opens AddDrugList, and back or home returns to MainActivity; each of these finishes this
 * activity.
 */
package com.talrira.patientaid;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.talrira.patientaid.db.DataAdapter;
import com.talrira.patientaid.db.DrugList;

import java.util.ArrayList;

public class MyDrug extends AppCompatActivity {
    private DataAdapter dbadap;
    private ArrayList<DrugList> myList;
    private ListView lsMyDrug;
    private CustomAdapter myDrugCustomAdapter;
    /**
     * Scratch copies of one entry's fields, overwritten by the switch listener just before each
     * myDrugUpdate call. alarm_status is also rewritten each time getView binds a row.
     */
    String drug_name, type, time, alarm_status, day1, day2, start_date, duration1, id1;
    int duration2, day3,a,b,pos;
    Typeface face;
    boolean alarm = true;
    double ii;
    private FloatingActionButton fab;
    TextView text1,tv;
    private LinearLayout sss,ssss;

    String[] RowData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_drug);
        // One screen-view hit is sent on each creation, using the cached APP_TRACKER from
        // MyApplication.
        Tracker tt = ((MyApplication) getApplication()).getTracker(MyApplication.TrackerName.APP_TRACKER);
        tt.setScreenName("Medicine Alert");
        tt.send(new HitBuilders.AppViewBuilder().build());
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Medicine Alert");
        // Loaded once and reused by getView for every row instead of being read from assets for
        // each row.
        face = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        sss=(LinearLayout)findViewById(R.id.sss);
        ssss=(LinearLayout)findViewById(R.id.ssss);
        text1 = (TextView) findViewById(R.id.text1);
        tv = (TextView) findViewById(R.id.tv);
        lsMyDrug = (ListView) findViewById(R.id.listView);
        text1.setTypeface(face);
        tv.setTypeface(face);

        // The list is first loaded here. The adapter keeps this same list object, so myList and the
        // adapter's lists are always the same entries.
        myList = new ArrayList<>();
        // The database is opened only around each read or write: open, getAlarm, close here, and
        // the same order in the switch listener.
        dbadap = new DataAdapter(MyDrug.this);
        dbadap.open();
        myList = dbadap.getAlarm();
        dbadap.close();
        myDrugCustomAdapter = new CustomAdapter(MyDrug.this, R.layout.mydruglist, R.id.tvName, myList);
        lsMyDrug.setAdapter(myDrugCustomAdapter);
        // Rows are made non-clickable and non-focusable in getView, so the ListView still receives
        // taps on a row and reports them to the listener below.
        lsMyDrug.setItemsCanFocus(true);
        lsMyDrug.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes myList, which is in the adapter's order because both share one
                // list. Each field goes under its own key; duration2 and day3 are numeric, while
                // the other fields are strings.
                Intent ii = new Intent(MyDrug.this, MyDrugDetails.class);
                ii.putExtra("id1", myList.get(position).getId());
                ii.putExtra("id1", myList.get(position).getId());
                ii.putExtra("drug_name", myList.get(position).getDrug_name());
                ii.putExtra("type", myList.get(position).getType());
                ii.putExtra("time", myList.get(position).getReminder_time());
                ii.putExtra("start_date", myList.get(position).getStart_date());
                ii.putExtra("duration1", myList.get(position).getDuration1());
                ii.putExtra("duration2", myList.get(position).getDuration2());
                ii.putExtra("day1", myList.get(position).getDays1());
                ii.putExtra("day2", myList.get(position).getDays2());
                ii.putExtra("day3", myList.get(position).getDays3());
                startActivity(ii);
                // After finishing, this list is rebuilt from the database in a new onCreate the
                // next time this screen is opened.
                finish();
            }

        });

        // The empty or non-empty layout is chosen only here, from the count loaded above: ssss for
        // one or more entries, sss and text1 for none. Toggling switches later does not change it.
        if (myList.size() > 0) {
            ssss.setVisibility(View.VISIBLE);
            sss.setVisibility(View.GONE);
            text1.setVisibility(View.GONE);

        } else {
            sss.setVisibility(View.VISIBLE);
            ssss.setVisibility(View.GONE);
            text1.setVisibility(View.VISIBLE);

        }
        fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Intent i = new Intent(MyDrug.this, AddDrugList.class);
                // The extras "key" = "new" and "page" = "alarmpage" are handed to AddDrugList
                // along with a right slide transition, and this activity is finished.
                i.putExtra("key", "new");
                i.putExtra("page", "alarmpage");
                startActivity(i);
                overridePendingTransition(R.anim.right_in, R.anim.right_out);
                finish();
            }
        });

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and always goes to MainActivity. FLAG_ACTIVITY_CLEAR_TOP clears the
        // activities above an existing MainActivity in the task instead of stacking another copy
        // on top.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            Intent i = new Intent(MyDrug.this, MainActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
            finish();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            // The up arrow does the same as the back key, but returns false after starting
            // MainActivity.
            case android.R.id.home:
                Intent i = new Intent(MyDrug.this, MainActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                finish();
                return false;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Binds rows of the shared list and reads the outer activity's face, myList, dbadap and
     * scratch fields, so it only works as an inner class of this activity.
     */
    class CustomAdapter extends ArrayAdapter<DrugList> {
        ArrayList<DrugList> lists;
        Context context;

        public CustomAdapter(Context context, int resource, int textViewResourceId, ArrayList<DrugList> objects) {
            super(context, resource, textViewResourceId, objects);
            this.lists = objects;
            this.context = context;
        }

        public View getView(final int position, View convertView, ViewGroup parent) {

            View v = convertView;

            // A new row is inflated only when no recycled view is given. Recycled rows keep their
            // old icon, text, switch state and listener, so every view below is reset for the
            // current entry.
            if (v == null) {
                LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                v = vi.inflate(R.layout.mydruglist, parent, false);
                v.setClickable(false);
                v.setFocusable(false);

            }

            TextView tvName = (TextView) v.findViewById(R.id.tvName);
            ImageView ivForm = (ImageView) v.findViewById(R.id.ivForm);
            TextView tvTime = (TextView) v.findViewById(R.id.tvTime);
            TextView tvTime1 = (TextView) v.findViewById(R.id.tvTime1);
            SwitchCompat swt = (SwitchCompat) v.findViewById(R.id.view3);
            DrugList d = lists.get(position);

            // Cleared first so an entry whose type is null, empty or unlisted shows no icon
            // instead of the previous row's.
            ivForm.setImageResource(android.R.color.transparent);

            // Matching ignores case, so a type of "syrup" still shows the syrup icon; "Powder For
            // Suspension", "Syrup" and "Suspension" all share that icon.
            if ((d.getType() != null && !d.getType().isEmpty())) {
                if (d.getType().equalsIgnoreCase("Tablet")) {
                    ivForm.setImageResource(R.mipmap.tablet);

                } else if (d.getType().equalsIgnoreCase("Capsule")) {
                    ivForm.setImageResource(R.mipmap.capsule);
                } else if (d.getType().equalsIgnoreCase("Ointment")) {
                    ivForm.setImageResource(R.mipmap.ointment);
                } else if (d.getType().equalsIgnoreCase("Injection")) {
                    ivForm.setImageResource(R.mipmap.injection);
                } else if (d.getType().equalsIgnoreCase("Powder For Suspension")) {
                    ivForm.setImageResource(R.mipmap.syrup);
                } else if (d.getType().equalsIgnoreCase("Syrup")) {
                    ivForm.setImageResource(R.mipmap.syrup);
                } else if (d.getType().equalsIgnoreCase("Suspension")) {
                    ivForm.setImageResource(R.mipmap.syrup);
                } else if (d.getType().equalsIgnoreCase("Gel")) {
                    ivForm.setImageResource(R.mipmap.gel);
                } else if (d.getType().equalsIgnoreCase("Paediatric Drop")) {
                    ivForm.setImageResource(R.mipmap.drop);
                } else if (d.getType().equalsIgnoreCase("Cream")) {
                    ivForm.setImageResource(R.mipmap.cream);
                } else if (d.getType().equalsIgnoreCase("Inhaler")) {
                    ivForm.setImageResource(R.mipmap.inhaler);
                }
            }

            tvName.setText(d.getDrug_name());
            tvTime1.setText(d.getReminder_time());
            tvName.setTypeface(face);
            tvTime1.setTypeface(face);
            tvTime.setTypeface(face);

            // Detach the listener of a recycled row so setting its state does not update another drug
            swt.setOnCheckedChangeListener(null);
            // Only the exact string "1" turns the switch on; "0" or any other value shows it off.
            alarm_status = myList.get(position).getAlarm_status();
            if (alarm_status.equals("1")) {
                swt.setChecked(true);
            } else {
                swt.setChecked(false);
            }
            // The listener captures this row's position and, on each toggle, rewrites the entry at
            // that index with its current fields plus a new status. For example, switching off the
            // third row calls myDrugUpdate for myList.get(2) with "0".
            swt.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                @Override
                public void onCheckedChanged(CompoundButton pos, boolean isChecked) {

                    if (!isChecked) {

                        id1 = myList.get(position).getId();
                        drug_name = myList.get(position).getDrug_name();
                        type = myList.get(position).getType();
                        time = myList.get(position).getReminder_time();
                        start_date = myList.get(position).getStart_date();
                        duration1 = myList.get(position).getDuration1();
                        duration2 = myList.get(position).getDuration2();
                        day1 = myList.get(position).getDays1();
                        day2 = myList.get(position).getDays2();
                        day3 = myList.get(position).getDays3();
                        dbadap.open();
                        // Status "0" turns the reminder off; the other values come from the entry
                        // as it is in myList.
                        dbadap.myDrugUpdate(id1, drug_name, type, time, start_date, duration1, duration2, day1, day2, day3, "0", "");
                        // The list is refilled from the database in place with clear and addAll,
                        // so the adapter, which holds the same object, sees the saved state. The
                        // read happens before close.
                        ArrayList<DrugList> saved = dbadap.getAlarm();
                        myList.clear();
                        myList.addAll(saved);
                        dbadap.close();
                    } else {
                        id1 = myList.get(position).getId();
                        drug_name = myList.get(position).getDrug_name();
                        type = myList.get(position).getType();
                        time = myList.get(position).getReminder_time();
                        start_date = myList.get(position).getStart_date();
                        duration1 = myList.get(position).getDuration1();
                        duration2 = myList.get(position).getDuration2();
                        day1 = myList.get(position).getDays1();
                        day2 = myList.get(position).getDays2();
                        day3 = myList.get(position).getDays3();
                        dbadap.open();
                        // Same write as above, with status "1" to turn the reminder on.
                        dbadap.myDrugUpdate(id1, drug_name, type, time, start_date, duration1, duration2, day1, day2, day3, "1", "");
                        ArrayList<DrugList> saved = dbadap.getAlarm();
                        myList.clear();
                        myList.addAll(saved);
                        dbadap.close();
                    }

                }
            });

            return v;
        }

    }

}
