/*
 * Lists the hospitals that offer health packages and opens HealthPackage for the chosen one.
 * onCreate reads the "activity" flag from the intent and loads all rows from
 * DatabaseAdapter1.getPackageHospital. The list shows each row's name, and a tap sends the row's
 * id and name plus the flag, then finishes this screen. The flag decides where back and Up go: "0"
 * just finishes, and "1" opens MainActivity with CLEAR_TOP. HealthPackage hands the flag back when
 * it returns here, so the choice holds across the round trip.
 */
package com.talrira.patientaid;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.talrira.patientaid.db.DatabaseAdapter1;
import com.talrira.patientaid.db.IdName;

import java.util.ArrayList;

public class HealthPackageFragment extends AppCompatActivity {

    private DatabaseAdapter1 dbAdapter;
    private ArrayList<IdName> eType;
    /**
     * Compared with "0" and "1" by the back and Up handlers, which call equals on it, so it must
     * be non-null; any other value makes Up do nothing.
     */
    private String activity;
    private CustomAdapter adapter;
    private ListView lsHealthPackage;
    Typeface face;
    Typeface awsom_face;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_healthpackage_fragment);

        lsHealthPackage = (ListView) findViewById(R.id.listView);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Health Package");

        dbAdapter = new DatabaseAdapter1(this);
        Intent intent=getIntent();
        activity=intent.getStringExtra("activity");
        face = Typeface.createFromAsset(getAssets(),
                "fonts/Roboto-Regular.ttf");
        awsom_face = Typeface.createFromAsset(getAssets(), "fonts/fontawesome-webfont.ttf");

        // The database is opened only for the query and closed at once; the returned list is kept
        // in eType for the adapter and the tap handler.
        dbAdapter.open();
        eType = dbAdapter.getPackageHospital();
        dbAdapter.close();
        Log.i("eType", "eType " + eType);
        // The Activity itself is passed because the adapter's getView casts its context to
        // Activity to obtain an inflater.
        adapter = new CustomAdapter(this, R.layout.healthpackage_list, R.id.tvName, eType);
        lsHealthPackage.setAdapter(adapter);

        lsHealthPackage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Start new list activity
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // The row's id becomes the hospital id that HealthPackage queries with, and its
                // name becomes that screen's title.
                intent.putExtra("id", eType.get(position).getId());
                intent.putExtra("name", eType.get(position).getName());
                intent.putExtra("activity", HealthPackageFragment.this.activity);
                startActivity(intent.setClass(HealthPackageFragment.this,
                        HealthPackage.class));
                // Set transtion layout for incoming activity
                HealthPackageFragment.this.overridePendingTransition(R.anim.right_in,
                        R.anim.right_out);
                // This screen leaves the back stack here, which is why HealthPackage rebuilds it
                // with an explicit intent on back.
                finish();
            }
        });

    }

    public boolean onKeyDown(int keyCoder, KeyEvent event) {
        switch (keyCoder) {
            case KeyEvent.KEYCODE_BACK:
                // "0" finishes back to whatever lies beneath in the task; "1" starts MainActivity
                // with CLEAR_TOP so activities above an existing MainActivity are removed.
                if (activity.equals("0")) {
                    finish();
                }
                else if (activity.equals("1")) {
                    Intent intent2 = new Intent(this,MainActivity.class);
                    intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent2);
                    HealthPackageFragment.this.overridePendingTransition(R.anim.left_in,
                            R.anim.left_out);
                    finish();
                }
                break;
        }

        // For back with any other flag value the default handling still runs, and so it does for
        // every other key.
        return super.onKeyDown(keyCoder, event);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean returnValue = false;
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up follows the same flag rules as the back key; the method returns false for Up
                // and delegates every other item to the superclass.
                if (activity.equals("0")) {
                    finish();
                }
                else if (activity.equals("1")) {
                    Intent intent2 = new Intent(this,MainActivity.class);
                    intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent2);
                    HealthPackageFragment.this.overridePendingTransition(R.anim.left_in,
                            R.anim.left_out);
                    finish();
                }
                break;
            default:
                returnValue = super.onOptionsItemSelected(item);
        }
        return returnValue;

    }


    /**
     * Keeps a reference to the list passed in, so rows are drawn from the same eType the tap
     * handler indexes.
     */
    class CustomAdapter extends ArrayAdapter<IdName> {

        ArrayList<IdName> lists;
        Context context;

        public CustomAdapter(Context context, int resource,
                             int textViewResourceId, ArrayList<IdName> objects) {
            super(context, resource, textViewResourceId, objects);
            this.lists = objects;
            this.context = context;
        }

        @Override
        @SuppressLint("ResourceAsColor")
        public View getView(int position, View convertView, ViewGroup parent) {
            View row = convertView;

            if (null == row) {

                // Relies on the context being an Activity; this screen passes itself, so the cast
                // holds.
                LayoutInflater inflater = ((Activity) context)
                        .getLayoutInflater();
                row = inflater.inflate(R.layout.healthpackage_list,
                        parent, false);
            }
            TextView textView01 = (TextView) row.findViewById(R.id.TextView01);
            TextView tvName = (TextView) row.findViewById(R.id.tvName);

            IdName list = lists.get(position);

            // Shows getName, the hospital name, whereas HealthPackage's adapter shows getId.
            tvName.setText(list.getName());
            textView01.setTypeface(awsom_face);
            tvName.setTypeface(face);
            return row;
        }
    }
}
