/*
 * Shows the health packages of one hospital and opens the chosen package's link in
 * HealthPackageWebView. onCreate reads the hospital id, name and a caller flag named "activity"
 * from the intent, records a screen view, and loads the package rows for that id from
 * DatabaseAdapter1. Tapping a row forwards the hospital id and name, the row's getId as
 * "package_name", its getName as "url_link", and the flag. The back key and toolbar Up both reopen
 * HealthPackageFragment with the same flag. That screen needs the flag for its own back handling,
 * and it finished itself before opening this one.
 */
package com.talrira.patientaid;

import android.annotation.SuppressLint;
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

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.talrira.patientaid.db.DatabaseAdapter1;
import com.talrira.patientaid.db.IdName;

import java.util.ArrayList;

public class HealthPackage extends AppCompatActivity {

    private DatabaseAdapter1 dbAdapter;
    /**
     * Rows for this hospital; here getId holds the package name shown in the list, and getName
     * holds the link passed to the web view.
     */
    private ArrayList<IdName> eType;
    /**
     * id and name arrive from HealthPackageFragment's tapped row; activity is never read here,
     * only carried forward and back so it survives the round trip.
     */
    private String id, name, activity;
    private CustomAdapter adapter;
    private ListView lsHealthPackage;
    /**
     * Loaded once in onCreate and reused by the adapter for every row; face is Roboto for text,
     * awsom_face the icon font.
     */
    Typeface face;
    Typeface awsom_face;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_package);

        Intent intent = getIntent();
        activity = intent.getStringExtra("activity");
        id = intent.getStringExtra("id");
        name = intent.getStringExtra("name");

        // Sends one app-view hit under the "Health Package" screen name through the tracker held
        // by MyApplication.
        Tracker t = ((MyApplication) this.getApplication()).getTracker(
                MyApplication.TrackerName.APP_TRACKER);
        t.setScreenName("Health Package");
        t.send(new HitBuilders.AppViewBuilder().build());

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(name);

        dbAdapter = new DatabaseAdapter1(this);
        lsHealthPackage = (ListView)findViewById(R.id.listView);
        face = Typeface.createFromAsset(getAssets(),
                "fonts/Roboto-Regular.ttf");
        awsom_face = Typeface.createFromAsset(getAssets(), "fonts/fontawesome-webfont.ttf");

        // The database is opened only around the query; the rows are returned as an ArrayList, so
        // the adapter works from that list after close.
        dbAdapter.open();
        eType = dbAdapter.getPackageHospitalList(id);
        dbAdapter.close();
        Log.i("eType", "eType " + eType);
        // An application context is enough here because this adapter gets its inflater from
        // getSystemService rather than casting the context to an Activity.
        adapter = new CustomAdapter(getApplicationContext(), R.layout.healthpackage_list1, R.id.tvName, eType);
        lsHealthPackage.setAdapter(adapter);

        lsHealthPackage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Qualified because the listener's parameter named id shadows the hospital id
                // field.
                intent.putExtra("id", HealthPackage.this.id);
                intent.putExtra("name", HealthPackage.this.name);
                // The row's id and name fields carry package name and link respectively, and are
                // sent under those keys.
                intent.putExtra("package_name", eType.get(position).getId());
                intent.putExtra("url_link", eType.get(position).getName());
                intent.putExtra("activity", HealthPackage.this.activity);
                startActivity(intent.setClass(HealthPackage.this,
                        HealthPackageWebView.class));
                // Set transtion layout for incoming activity
                HealthPackage.this.overridePendingTransition(R.anim.right_in,
                        R.anim.right_out);
                // Finishing here means back from the web view cannot land on this screen through
                // the back stack.
                finish();

            }
        });

    }

    /**
     * Back is routed explicitly to HealthPackageFragment rather than to the previous task entry,
     * because that screen finished itself when it opened this one.
     */
    public boolean onKeyDown(int keyCoder, KeyEvent event) {
        switch (keyCoder) {
            case KeyEvent.KEYCODE_BACK:
                Intent intent2 = new Intent(this, HealthPackageFragment.class);
                intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent2.putExtra("activity", activity);
                startActivity(intent2);
                HealthPackage.this.overridePendingTransition(R.anim.left_in,
                        R.anim.left_out);
                finish();
                break;
        }

        // After finishing, the key still goes to the default handling, which also handles every
        // key other than back.
        return super.onKeyDown(keyCoder, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up is handled by navigating to HealthPackageFragment; any other menu item goes to the
        // superclass, whose result is returned.
        boolean returnValue = false;
        switch (item.getItemId()) {
            case android.R.id.home:
                Intent intent2 = new Intent(this, HealthPackageFragment.class);
                intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent2.putExtra("activity", activity);
                startActivity(intent2);
                HealthPackage.this.overridePendingTransition(R.anim.left_in,
                        R.anim.left_out);
                finish();
                break;
            default:
                returnValue = super.onOptionsItemSelected(item);
        }
        return returnValue;

    }

    /**
     * Keeps its own reference to the list passed in, so getView reads the same rows the tap
     * handler indexes with the same position.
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

            // A recycled row already holds the inflated layout, so inflation only happens when
            // none is supplied.
            if (null == row) {

                LayoutInflater inflater = (LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                row = inflater.inflate(R.layout.healthpackage_list1,
                        parent, false);
            }
            TextView textView01 = (TextView) row.findViewById(R.id.TextView01);
            TextView tvName = (TextView) row.findViewById(R.id.tvName);

            IdName list = lists.get(position);

            // Shows getId, which on this screen is the package name.
            tvName.setText(list.getId());
            // TextView01 uses the icon font and tvName uses Roboto; both are reapplied on recycled
            // rows as well.
            textView01.setTypeface(awsom_face);
            tvName.setTypeface(face);
            return row;
        }
    }
}
