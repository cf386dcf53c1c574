/*
 * Shows the symptom categories as a list of text-and-image rows and sends a tapped row on to the
 * next symptom screen. The rows come from the database in English or Bangla. The choice is the
 * boolean "togg" in the "PatientAid" preferences; true, the default, means English. The two toggle
 * labels rewrite that flag, reload the rows and attach a new click listener, so the list in use
 * and the listener reading it change together. A click uses the row's getId1 code to pick the
 * target activity and its extras, then finishes this screen, while CustomAdapter draws each row
 * from getId (label) and getName (asset image path).
 */
package com.talrira.patientaid;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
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
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.talrira.patientaid.db.DatabaseAdapter1;
import com.talrira.patientaid.db.IdName;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class SymptomCatagory extends AppCompatActivity {
    private DatabaseAdapter1 dbAdapter;
    private CustomAdapter adapter;
    /**
     * Bangla category rows. They are filled by the Bangla branch of onCreate and by the Bangla
     * toggle, and the Bangla click listeners read them by position.
     */
    private ArrayList<IdName> eTypeList;
    /**
     * English category rows. They are filled by the English branch of onCreate and by the English
     * toggle, and the English click listeners read them by position.
     */
    private ArrayList<IdName> eType;

    private String searchText;
    private ListView listView;

    private TextView toggleEnglish;
    private TextView toggleBangla;
    /**
     * Roboto face set on both toggles and on every row label drawn by CustomAdapter.
     */
    Typeface face;
    Typeface awsom_face;
    private Boolean isChecked = false;
    /**
     * Language flag read from preferences: true selects the English rows and the Symptom_List
     * target, false the Bangla rows and Symptom_List1.
     */
    private Boolean togg;
    private String item;
    private  String label;

    /** Called when the activity is first created. */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_symptom_catagory);
        // Get tracker.
        Tracker t = ((MyApplication) this.getApplication()).getTracker(
                MyApplication.TrackerName.APP_TRACKER);
// Set screen name.
        t.setScreenName("Symptom ");

// Send a screen view.
        t.send(new HitBuilders.AppViewBuilder().build());

        // Both faces are loaded before any adapter is created, because CustomAdapter.getView reads
        // face for every row it draws.
        face = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        awsom_face = Typeface.createFromAsset(getAssets(), "fonts/fontawesome-webfont.ttf");


        SharedPreferences pre = getSharedPreferences("PatientAid", MODE_PRIVATE);
        // A missing key defaults to true, so the first launch shows the English list.
        togg = pre.getBoolean("togg", true);


        listView = (ListView) findViewById(R.id.my_recycler_view);
        toggleEnglish = (TextView) findViewById(R.id.txEnglish);
        toggleBangla = (TextView) findViewById(R.id.txBangla);


        toggleEnglish.setTypeface(face);
        toggleBangla.setTypeface(face);


        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Enabling the up arrow makes its tap reach onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Symptom | Body Parts");


        // One adapter object is reused. Each query is wrapped in open and close, so the database
        // is held only for the length of the read.
        dbAdapter = new DatabaseAdapter1(getApplicationContext());
        if (togg) {

            // The active language label gets a green background with white text, and the other
            // label white with black text; both toggle handlers below repeat this pairing.
            toggleEnglish.setBackgroundColor(Color.parseColor("#058b67"));
            toggleEnglish.setTextColor(Color.parseColor("#ffffff"));
            toggleBangla.setBackgroundColor(Color.parseColor("#ffffff"));
            toggleBangla.setTextColor(Color.parseColor("#000000"));
            dbAdapter.open();

            eType = dbAdapter.getSymptomCatagory();
            dbAdapter.close();

            // The row layout and its txSymptom text view are handed to ArrayAdapter, but getView
            // below inflates and fills the rows itself.
            adapter = new CustomAdapter(getApplicationContext(), R.layout.symptom_item, R.id.txSymptom, eType);
            listView.setAdapter(adapter);
            // The listener reads the eType field when a row is tapped, not a copy made now, so it
            // sees whatever list the English toggle last loaded.
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position,
                                        long id) {


                    // getId1 is a category code compared as a string. Codes "2", "3" and "4" open
                    // the list screen with the fixed ids "1", "18" and "35"; "1" opens Symptom
                    // with the row's own values; any other code makes the tap do nothing. A row
                    // coded "3" sends ids "18" and name1 equal to its label text.
                    if (eType.get(position).getId1().equals("2")) {
                        Intent k = new Intent();
                        // CLEAR_TOP closes any activities above an existing instance of the target
                        // in this task, and the finish() below removes this screen, so Back from
                        // the target does not come back here.
                        k.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        k.putExtra("searchtype", item);
                        k.putExtra("togg", true);
                        k.putExtra("ids", "1");
                        // name1 carries getId, the same string CustomAdapter shows as the row
                        // label.
                        k.putExtra("name1", eType.get(position).getId());

                        startActivity(k.setClass(SymptomCatagory.this, Symptom_List.class));
                        // The slide transition is set right after startActivity, which is where
                        // the override has to follow the start call.
                        overridePendingTransition(R.anim.right_in, R.anim.right_out);
                        finish();

                    } else if (eType.get(position).getId1().equals("3")) {


                        Intent k = new Intent();
                        k.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        k.putExtra("searchtype", item);
                        k.putExtra("togg", true);
                        k.putExtra("ids", "18");
                        k.putExtra("name1", eType.get(position).getId());

                        startActivity(k.setClass(SymptomCatagory.this, Symptom_List.class));
                        overridePendingTransition(R.anim.right_in, R.anim.right_out);
                        finish();

                    } else if (eType.get(position).getId1().equals("4")) {


                        Intent k = new Intent();
                        k.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        k.putExtra("searchtype", item);
                        k.putExtra("togg", true);
                        k.putExtra("ids", "35");
                        k.putExtra("name1", eType.get(position).getId());

                        startActivity(k.setClass(SymptomCatagory.this, Symptom_List.class));
                        overridePendingTransition(R.anim.right_in, R.anim.right_out);
                        finish();

                    } else if (eType.get(position).getId1().equals("1")) {


                        Intent k = new Intent();
                        k.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        k.putExtra("searchtype", item);
                        k.putExtra("togg", true);
                        // For code "1" the row itself is the key. ids takes its label text and
                        // name1 its getName value, the string CustomAdapter opens as an image
                        // asset.
                        k.putExtra("ids", eType.get(position).getId());
                        k.putExtra("name1", eType.get(position).getName());


                        // Only code "1" goes to Symptom, and it is the same target in both
                        // languages.
                        startActivity(k.setClass(SymptomCatagory.this, Symptom.class));
                        overridePendingTransition(R.anim.right_in, R.anim.right_out);
                        finish();
                    }

                }
            });
        } else if (!togg) {
            // Bangla branch. It mirrors the English one but reads getSymptomBaCatagory into
            // eTypeList and sends codes "2" to "4" to Symptom_List1 instead of Symptom_List.
            toggleBangla.setBackgroundColor(Color.parseColor("#058b67"));
            toggleBangla.setTextColor(Color.parseColor("#ffffff"));
            toggleEnglish.setBackgroundColor(Color.parseColor("#ffffff"));
            toggleEnglish.setTextColor(Color.parseColor("#000000"));
            dbAdapter.open();
            // Same open, query, close order as the English branch, so the adapter is built from a
            // list that is already fully read.
            eTypeList = dbAdapter.getSymptomBaCatagory();
            dbAdapter.close();
            adapter = new CustomAdapter(getApplicationContext(), R.layout.symptom_item, R.id.txSymptom, eTypeList);
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position,
                                        long id) {

                    if (eTypeList.get(position).getId1().equals("2")) {


                        Intent k = new Intent();
                        k.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        k.putExtra("searchtype", item);
                        // The togg extra is true in this branch as well; it does not pass the
                        // current language on.
                        k.putExtra("togg", true);
                        k.putExtra("ids", "1");
                        k.putExtra("name1", eTypeList.get(position).getId());

                        startActivity(k.setClass(SymptomCatagory.this, Symptom_List1.class));
                        overridePendingTransition(R.anim.right_in, R.anim.right_out);
                        finish();

                    } else if (eTypeList.get(position).getId1().equals("3")) {


                        Intent k = new Intent();
                        k.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        k.putExtra("searchtype", item);
                        k.putExtra("togg", true);
                        k.putExtra("ids", "18");
                        k.putExtra("name1", eTypeList.get(position).getId());

                        startActivity(k.setClass(SymptomCatagory.this, Symptom_List1.class));
                        overridePendingTransition(R.anim.right_in, R.anim.right_out);
                        finish();

                    } else if (eTypeList.get(position).getId1().equals("4")) {


                        Intent k = new Intent();
                        k.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        k.putExtra("searchtype", item);
                        k.putExtra("togg", true);
                        k.putExtra("ids", "35");
                        k.putExtra("name1", eTypeList.get(position).getId());

                        startActivity(k.setClass(SymptomCatagory.this, Symptom_List1.class));
                        overridePendingTransition(R.anim.right_in, R.anim.right_out);
                        finish();

                    } else if (eTypeList.get(position).getId1().equals("1")) {


                        Intent k = new Intent();
                        k.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        k.putExtra("searchtype", item);
                        k.putExtra("togg", true);
                        k.putExtra("ids", eTypeList.get(position).getId());
                        k.putExtra("name1", eTypeList.get(position).getName());


                        startActivity(k.setClass(SymptomCatagory.this, Symptom.class));
                        overridePendingTransition(R.anim.right_in, R.anim.right_out);
                        finish();
                    }

                }
            });
        }

        // Switching to English recolours the labels, stores togg as true, reloads the English rows
        // and replaces the click listener. The choice takes effect at once and also holds on the
        // next launch.
        toggleEnglish.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {

                toggleEnglish.setBackgroundColor(Color.parseColor("#058b67"));
                toggleEnglish.setTextColor(Color.parseColor("#ffffff"));
                toggleBangla.setBackgroundColor(Color.parseColor("#ffffff"));
                toggleBangla.setTextColor(Color.parseColor("#000000"));


                SharedPreferences pre = getSharedPreferences("PatientAid", MODE_PRIVATE);
                SharedPreferences.Editor editor = pre.edit();
                editor.putBoolean("togg", true);
                // commit writes the flag synchronously before the reload below, so the stored
                // value and the shown list agree.
                editor.commit();
                dbAdapter.open();

                eType = dbAdapter.getSymptomCatagory();
                dbAdapter.close();

                adapter = new CustomAdapter(getApplicationContext(), R.layout.symptom_item, R.id.txSymptom, eType);
                listView.setAdapter(adapter);
                // A new listener is required because the previous one may be reading eTypeList.
                // This one reads eType, with the same routing as the English branch of onCreate.
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int position,
                                            long id) {

                        if (eType.get(position).getId1().equals("2")) {


                            Intent k = new Intent();
                            k.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            k.putExtra("searchtype", item);
                            k.putExtra("togg", true);
                            k.putExtra("ids", "1");
                            k.putExtra("name1", eType.get(position).getId());

                            startActivity(k.setClass(SymptomCatagory.this, Symptom_List.class));
                            overridePendingTransition(R.anim.right_in, R.anim.right_out);
                            finish();

                        } else if (eType.get(position).getId1().equals("3")) {


                            Intent k = new Intent();
                            k.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            k.putExtra("searchtype", item);
                            k.putExtra("togg", true);
                            k.putExtra("ids", "18");
                            k.putExtra("name1", eType.get(position).getId());

                            startActivity(k.setClass(SymptomCatagory.this, Symptom_List.class));
                            overridePendingTransition(R.anim.right_in, R.anim.right_out);
                            finish();

                        } else if (eType.get(position).getId1().equals("4")) {


                            Intent k = new Intent();
                            k.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            k.putExtra("searchtype", item);
                            k.putExtra("togg", true);
                            k.putExtra("ids", "35");
                            k.putExtra("name1", eType.get(position).getId());

                            startActivity(k.setClass(SymptomCatagory.this, Symptom_List.class));
                            overridePendingTransition(R.anim.right_in, R.anim.right_out);
                            finish();

                        } else if (eType.get(position).getId1().equals("1")) {


                            Intent k = new Intent();
                            k.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            k.putExtra("searchtype", item);
                            k.putExtra("togg", true);
                            k.putExtra("ids", eType.get(position).getId());
                            k.putExtra("name1", eType.get(position).getName());


                            startActivity(k.setClass(SymptomCatagory.this, Symptom.class));
                            overridePendingTransition(R.anim.right_in, R.anim.right_out);
                            finish();
                        }

                    }
                });

            }
        });

        // Switching to Bangla is the mirror case: togg becomes false, eTypeList is reloaded, and
        // the new listener sends codes "2" to "4" to Symptom_List1.
        toggleBangla.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {

                toggleBangla.setBackgroundColor(Color.parseColor("#058b67"));
                toggleBangla.setTextColor(Color.parseColor("#ffffff"));
                toggleEnglish.setBackgroundColor(Color.parseColor("#ffffff"));
                toggleEnglish.setTextColor(Color.parseColor("#000000"));


                SharedPreferences pre = getSharedPreferences("PatientAid", MODE_PRIVATE);
                SharedPreferences.Editor editor = pre.edit();
                editor.putBoolean("togg", false);
                editor.commit();
                dbAdapter.open();

                // Reloaded on every tap of the label, even when Bangla is already showing, so the
                // row data is read again from the database.
                eTypeList = dbAdapter.getSymptomBaCatagory();
                dbAdapter.close();

                adapter = new CustomAdapter(getApplicationContext(), R.layout.symptom_item, R.id.txSymptom, eTypeList);
                listView.setAdapter(adapter);
                // Each tap of a toggle replaces the previous listener; ListView keeps only one
                // item click listener at a time.
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int position,
                                            long id) {

                        if (eTypeList.get(position).getId1().equals("2")) {


                            Intent k = new Intent();
                            k.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            k.putExtra("searchtype", item);
                            k.putExtra("togg", true);
                            k.putExtra("ids", "1");
                            k.putExtra("name1", eTypeList.get(position).getId());

                            startActivity(k.setClass(SymptomCatagory.this, Symptom_List1.class));
                            overridePendingTransition(R.anim.right_in, R.anim.right_out);
                            finish();

                        } else if (eTypeList.get(position).getId1().equals("3")) {


                            Intent k = new Intent();
                            k.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            k.putExtra("searchtype", item);
                            k.putExtra("togg", true);
                            k.putExtra("ids", "18");
                            k.putExtra("name1", eTypeList.get(position).getId());

                            startActivity(k.setClass(SymptomCatagory.this, Symptom_List1.class));
                            overridePendingTransition(R.anim.right_in, R.anim.right_out);
                            finish();

                        } else if (eTypeList.get(position).getId1().equals("4")) {


                            Intent k = new Intent();
                            k.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            k.putExtra("searchtype", item);
                            k.putExtra("togg", true);
                            k.putExtra("ids", "35");
                            k.putExtra("name1", eTypeList.get(position).getId());

                            startActivity(k.setClass(SymptomCatagory.this, Symptom_List1.class));
                            overridePendingTransition(R.anim.right_in, R.anim.right_out);
                            finish();

                        } else if (eTypeList.get(position).getId1().equals("1")) {


                            Intent k = new Intent();
                            k.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            k.putExtra("searchtype", item);
                            k.putExtra("togg", true);
                            k.putExtra("ids", eTypeList.get(position).getId());
                            k.putExtra("name1", eTypeList.get(position).getName());


                            startActivity(k.setClass(SymptomCatagory.this, Symptom.class));
                            overridePendingTransition(R.anim.right_in, R.anim.right_out);
                            finish();
                        }

                    }
                });

            }
        });


    }

    /**
     * The default Back handling in super finishes this activity, and finish() then makes the close
     * explicit.
     */
    public void onBackPressed() {
        super.onBackPressed();

        finish();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The Back key calls finish() and still passes on to super, which returns the default
        // handling result. Other keys go straight to super.
        switch (keyCode) {

            case KeyEvent.KEYCODE_BACK:
                finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        // The up arrow arrives as android.R.id.home and only closes this screen; false is returned
        // after finishing. Any other menu item falls through to super.
        switch (id) {
            case android.R.id.home:
                finish();
                return false;


        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Row adapter for both languages. It keeps its own reference to the list it is given, so a
     * row's position indexes the same list the click listener reads.
     */
    class CustomAdapter extends ArrayAdapter<IdName> {

        Context context;
        ArrayList<IdName> lists;
        /**
         * ims and finalBitmap are fields reused across getView calls rather than locals for each
         * row.
         */
        InputStream ims;
        Bitmap finalBitmap;

        public CustomAdapter(Context context, int resource, int textViewResourceId, ArrayList<IdName> objects) {
            super(context, resource, textViewResourceId, objects);
            this.lists = objects;
            this.context = context;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // When the list offers a recycled row as convertView, that row is reused; only a null
            // convertView causes symptom_item to be inflated. The label, face and image are
            // therefore set again on every call.
            View v = convertView;

            if (v == null) {
                LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                v = inflater.inflate(R.layout.symptom_item, parent, false);
            }

            TextView tvName = (TextView)v.findViewById(R.id.txSymptom);
            ImageView im1=(ImageView)v.findViewById(R.id.im);

            IdName data = lists.get(position);

            // getId is the visible label text; codes "2" to "4" send this same string as name1.
            tvName.setText(data.getId());
            tvName.setTypeface(face);
            try
            {
                // getName is a path inside the app's assets. A null or empty name shows the
                // launcher icon instead.
                if(data.getName() != null && !data.getName().isEmpty())
                {
                    ims = context.getAssets().open(data.getName());

                    if (ims != null) {
                        finalBitmap = BitmapFactory.decodeStream(ims);
                        // Density 0 is Bitmap.DENSITY_NONE, so the image is drawn at its pixel
                        // size without density scaling.
                        finalBitmap.setDensity(0);
                        im1.setImageBitmap(finalBitmap);
                    }

                }else
                {
                    im1.setImageResource(R.mipmap.ic_launcher);
                }
            }
            catch(  IOException e )
            {
                // A missing or unreadable asset is only logged; the row is still returned with its
                // label set.
                e.printStackTrace();
            }
          return v;
        }
    }

}
