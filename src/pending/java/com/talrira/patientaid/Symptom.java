/*
 * Shows a list of symptom body parts from one of two sources and opens a matching symptom-list
 * screen when a row is tapped. The choice is the boolean "togg" in the "PatientAid" shared
 * preferences: true loads getSymptom and leads to Symptom_List, false loads getSymptomBa and leads
 * to Symptom_List1. onCreate applies the saved choice. Tapping toggleEnglish or toggleBangla
 * rewrites the preference, restyles the two views, reloads the list and rebinds the click
 * listener. The back key and the toolbar's up button both return to SymptomCatagory, passing togg.
 */
package com.talrira.patientaid;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.talrira.patientaid.db.DatabaseAdapter1;
import com.talrira.patientaid.db.IdName;

import java.util.ArrayList;

public class Symptom extends AppCompatActivity {

  /**
   * Loaded in onCreate; CustomAdapter also applies face to every row, so it must be set before the
   * list is bound.
   */
  Typeface face,awsom_face;

    String TAG="Aid";
    private DatabaseAdapter1 dbAdapter;
    private CustomAdapter adapter;
    private String item, text;
    private ListView listView;
    /**
     * eType backs the list when togg is true and eTypeList when false; click handlers index the
     * same list given to the adapter, so position lines up with the tapped row.
     */
    private ArrayList<IdName> eType;
    private ArrayList<IdName> eTypeList;
    private TextView textView1,textView2,toggleBangla,toggleEnglish;
    /**
     * togg holds the preference read in onCreate and is what back and up navigation forward; the
     * toggle handlers write the preference but leave this field unchanged.
     */
    private Boolean togg,isChecked=false;
    private String ss;



    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_symptom);

        // Obtain the shared Tracker instance.
        MyApplication application = (MyApplication) getApplication();
        // Reports one screen view named "Symptom " to the app tracker each time the activity is
        // created.
        Tracker mTracker = application.getTracker(MyApplication.TrackerName.APP_TRACKER);
        mTracker.setScreenName("Symptom ");
        mTracker.send(new HitBuilders.AppViewBuilder().build());

        //Roboto font
        face = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        //for AwSome font
        awsom_face = Typeface.createFromAsset(getAssets(), "fonts/fontawesome-webfont.ttf");



        textView1 = (TextView)findViewById(R.id.textView1);
        textView2 = (TextView)findViewById(R.id.textView2);

        listView = (ListView)findViewById(R.id.my_recycler_view);

        toggleEnglish=(TextView)findViewById(R.id.txEnglish);
        toggleBangla=(TextView)findViewById(R.id.txBangla);

        textView1.setTypeface(face);
        textView2.setTypeface(face);

        toggleEnglish.setTypeface(face);
        toggleBangla.setTypeface(face);


        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Symptom | Body Parts");

        // Built on the application context; each query below opens and closes it around a single
        // read.
        dbAdapter = new DatabaseAdapter1(getApplicationContext());

        SharedPreferences prefs = getSharedPreferences("PatientAid", MODE_PRIVATE);
        // Defaults to true when nothing is saved, so a first launch shows the getSymptom list.
        togg = prefs.getBoolean("togg", true);


        if(togg) {

            // The active toggle gets the green background with white text and the other gets white
            // with black; the click handlers below repeat this scheme.
            toggleEnglish.setBackgroundColor(Color.parseColor("#058b67"));
            toggleEnglish.setTextColor(Color.parseColor("#ffffff"));
            toggleBangla.setBackgroundColor(Color.parseColor("#ffffff"));
            toggleBangla.setTextColor(Color.parseColor("#000000"));

            textView1.setVisibility(View.VISIBLE);
            textView2.setVisibility(View.GONE);

            dbAdapter.open();
            eType=dbAdapter.getSymptom();
            dbAdapter.close();
            adapter= new CustomAdapter(getApplicationContext(), R.layout.spinner_item,R.id.txSymptom,eType);
            listView.setAdapter(adapter);

            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


                    Intent intent = new Intent();
                    // CLEAR_TOP removes any activities above an existing Symptom_List instance
                    // instead of stacking another, and finish() removes this screen from the back
                    // stack.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("searchtype", item);

                    // true tells Symptom_List which source the row came from; ids and name1 carry
                    // the tapped row's id and name.
                    intent.putExtra("togg",true);
                    intent.putExtra("ids", eType.get(position).getId());
                    intent.putExtra("name1", eType.get(position).getName());
                    startActivity(intent.setClass(Symptom.this, Symptom_List.class));

                    // Called right after startActivity so the slide animation applies to this
                    // transition.
                    overridePendingTransition(R.anim.right_in, R.anim.right_out);
                    finish();
                }
            });


        }
        else if (!togg){

            toggleBangla.setBackgroundColor(Color.parseColor("#058b67"));
            toggleBangla.setTextColor(Color.parseColor("#ffffff"));
            toggleEnglish.setBackgroundColor(Color.parseColor("#ffffff"));
            toggleEnglish.setTextColor(Color.parseColor("#000000"));

            textView2.setVisibility(View.VISIBLE);
            textView1.setVisibility(View.GONE);

            dbAdapter.open();
            eTypeList = dbAdapter.getSymptomBa();
            dbAdapter.close();

            adapter= new CustomAdapter(getApplicationContext(), R.layout.spinner_item,R.id.txSymptom,eTypeList);
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    Intent intent = new Intent();
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("searchtype", item);

                    intent.putExtra("ids", eTypeList.get(position).getId());
                    intent.putExtra("name1", eTypeList.get(position).getName());
                    intent.putExtra("togg",false);
                    startActivity(intent.setClass(Symptom.this, Symptom_List1.class));

                    overridePendingTransition(R.anim.right_in, R.anim.right_out);
                    finish();


                }
            });

        }


        // Persists togg=true with commit, which writes synchronously, then re-queries and replaces
        // both the adapter and the click listener so taps index the freshly loaded eType.
        toggleEnglish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleEnglish.setBackgroundColor(Color.parseColor("#058b67"));
                toggleEnglish.setTextColor(Color.parseColor("#ffffff"));
                toggleBangla.setBackgroundColor(Color.parseColor("#ffffff"));
                toggleBangla.setTextColor(Color.parseColor("#000000"));


                textView1.setVisibility(View.VISIBLE);
                textView2.setVisibility(View.GONE);

                SharedPreferences prefs = getSharedPreferences("PatientAid",  MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putBoolean("togg",true);
                editor.commit();


                dbAdapter.open();
                eType=dbAdapter.getSymptom();
                dbAdapter.close();
                adapter= new CustomAdapter(getApplicationContext(), R.layout.spinner_item,R.id.txSymptom,eType);
                listView.setAdapter(adapter);

                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                        Intent intent = new Intent();
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("searchtype", item);

                        intent.putExtra("ids", eType.get(position).getId());
                        intent.putExtra("name1", eType.get(position).getName());
                        intent.putExtra("togg",true);
                        startActivity(intent.setClass(Symptom.this, Symptom_List.class));
                        overridePendingTransition(R.anim.right_in, R.anim.right_out);
                        finish();
                    }
                });



            }
        });



        // Mirror of the handler above for false: stores togg=false, loads getSymptomBa into
        // eTypeList and routes taps to Symptom_List1.
        toggleBangla.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                toggleBangla.setBackgroundColor(Color.parseColor("#058b67"));
                toggleBangla.setTextColor(Color.parseColor("#ffffff"));
                toggleEnglish.setBackgroundColor(Color.parseColor("#ffffff"));
                toggleEnglish.setTextColor(Color.parseColor("#000000"));

                textView2.setVisibility(View.VISIBLE);
                textView1.setVisibility(View.GONE);

                SharedPreferences prefs = getSharedPreferences("PatientAid", MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putBoolean("togg",false);
                editor.commit();

                dbAdapter.open();
               eTypeList = dbAdapter.getSymptomBa();
                dbAdapter.close();

                adapter= new CustomAdapter(getApplicationContext(), R.layout.spinner_item,R.id.txSymptom,eTypeList);
                listView.setAdapter(adapter);

                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                        Intent intent = new Intent();
                       intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("searchtype", item);

                        intent.putExtra("ids", eTypeList.get(position).getId());
                        intent.putExtra("name1", eTypeList.get(position).getName());
                        intent.putExtra("togg",false);
                        startActivity(intent.setClass(Symptom.this, Symptom_List1.class));

                        overridePendingTransition(R.anim.right_in, R.anim.right_out);
                        finish();


                    }
                });




            }
        });


    }

    /**
     * A non-static inner class so getView can reach the activity's face typeface; lists is the
     * same ArrayList handed to the superclass, so both read the same rows.
     */
    class CustomAdapter extends ArrayAdapter<IdName>{


        ArrayList<IdName> lists;

        Context context;
        public CustomAdapter(Context context,int resource,int textViewResourceId, ArrayList<IdName> objects) {
            super(context, resource,textViewResourceId,objects);
            lists = objects;
            this.context = context;

        }
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View v = convertView;

            // first check to see if the view is null. if so, we have to inflate it.
            // to inflate it basically means to render, or show, the view.
            if (v == null) {
                // The inflater comes from the context given at construction, which here is the
                // application context.
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE);
                v = inflater.inflate(R.layout.spinner_item, parent, false);
            }

            // Every row, new or recycled, gets its name and typeface set, so a reused view never
            // keeps the previous row's text.
            TextView tvName = (TextView) v.findViewById(R.id.txSymptom);

            //get the item at this position
            IdName item = (IdName) lists.get(position);

            tvName.setText(item.getName());
            tvName.setTypeface(face);
            // then return the view
            return v;

        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The back key opens SymptomCatagory with CLEAR_TOP, passes the togg field (the value read
        // in onCreate), plays the left slide and finishes this screen before the default handling
        // runs.
        if(keyCode==KeyEvent.KEYCODE_BACK){

            Intent intent = new Intent(this, SymptomCatagory.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("togg",togg);

            startActivity(intent);
            overridePendingTransition(R.anim.left_in, R.anim.left_out);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // The up arrow, enabled by setDisplayHomeAsUpEnabled in onCreate, performs the same
            // navigation as the back key and returns false; other items fall through to the
            // superclass.
            case android.R.id.home:
                Intent intent = new Intent(this, SymptomCatagory.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("togg",togg);

                startActivity(intent);
                overridePendingTransition(R.anim.left_in, R.anim.left_out);
                finish();
                return false;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
