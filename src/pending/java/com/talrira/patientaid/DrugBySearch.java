/*
 * Runs a live drug search against the local database, by brand or by generic name depending on the
 * spinner choice, and lists the matches as the user types. The spinner listener and the text
 * watcher both follow the same path: open the database adapter, run the brand or generic query
 * with searchKey, wrap the result in one of the two inner ArrayAdapters, then close. The shared
 * fields item, searchKey, drugs and generics link these steps, and the click listener indexes into
 * whichever list was shown last. When launched with a searchKey extra, onCreate restores the mode
 * and query text. Back and home both return to MainActivity with CLEAR_TOP.
 */
package com.talrira.patientaid;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.talrira.patientaid.db.DatabaseAdapter1;
import com.talrira.patientaid.db.Drugs;
import com.talrira.patientaid.db.Generic;

import java.util.ArrayList;

public class DrugBySearch extends AppCompatActivity {
    private Spinner spinner;
    private ListView druglist;
    private TextView tvNoResult;
    private TextView tvAdvance;
    private Boolean last = false;
    private Boolean finish = false;
    private EditText etSearch;
    private DatabaseAdapter1 dbAdapter;
    private CustomBrandAdapter brandAdapter;
    private CustomGenericAdapter genericAdapter;
    private ArrayList<Generic> generics;
    private ArrayList<Drugs> drugs ;
    private String packsize;
    private String price;
    private String pi;
    private String generic_id;
    public String id;
    public String indication_id;
    Typeface face;
    /**
     * Order and spelling matter: onCreate selects index 0 for brand and 1 for generic, and every
     * branch compares item against these exact labels, ignoring case.
     */
    String[] search_array = { "Search by Brand", "Search by Generic" };
    /**
     * Current spinner label; it decides which query runs, which adapter fills the list and which
     * screen a row click opens.
     */
    public String item;
    /**
     * Seeded from the launch intent, then replaced on every text change, and sent onward in the
     * click intent so the next screen can pass it back.
     */
    public String searchKey;
    public String searchtype;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drug_by_search);




        // Records one screen view under the app tracker each time the activity is created.
        Tracker tt=((MyApplication)getApplication()).getTracker(MyApplication.TrackerName.APP_TRACKER);
        tt.setScreenName("Medicine Search");
        tt.send(new HitBuilders.AppViewBuilder().build());

        Toolbar toolbar=(Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Search Medicine");

        dbAdapter = new DatabaseAdapter1(this);

        // A caller returning here with an earlier query supplies these extras; on a fresh launch
        // they are absent, so searchKey stays null and the restore block at the end is skipped.
        Intent i = getIntent();
        searchtype = i.getStringExtra("searchtype");
        searchKey = i.getStringExtra("searchKey");
        generic_id = i.getStringExtra("generic_id");
        id = i.getStringExtra("id");
        indication_id = i.getStringExtra("indication_id");
        last = i.getBooleanExtra("last",false );

        spinner = (Spinner) findViewById(R.id.spinner);
        tvNoResult = (TextView) findViewById(R.id.tvNoResult);
        etSearch = (EditText) findViewById(R.id.etSearch);
        druglist = (ListView) findViewById(R.id.listView);

        // Loaded once here and applied by both row adapters to every row they draw.
        face = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");



        // The spinner's closed view uses spinner_item with its text in txSymptom; the dropdown
        // uses spinner_item2.
        ArrayAdapter<String> SpinnerAdapter = new ArrayAdapter<String>(getApplicationContext(),
                R.layout.spinner_item, R.id.txSymptom, search_array);
        SpinnerAdapter.setDropDownViewResource(R.layout.spinner_item2);
        spinner.setAdapter(SpinnerAdapter);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapter, View v, int position, long id) {
                // The mode is stored before the empty-text check, so a mode switch with an empty
                // box still takes effect for the next keystroke.
                item = adapter.getItemAtPosition(position).toString();


                // A mode switch only requeries when there is text; otherwise the list is left as
                // it is.
                if (!etSearch.getText().toString().equalsIgnoreCase("")) {
                    // Each query is bracketed by open and close, so the database is not held open
                    // between keystrokes.
                    dbAdapter.open();

                    if (item.equalsIgnoreCase("Search by Brand")) {
                    /* search by brand */
                        drugs = dbAdapter.SearchDrugsByBrand(searchKey);

                        Log.i("Drugs : ", "" + String.valueOf(drugs));

                        // A fresh adapter replaces the previous list outright on every query.
                        brandAdapter = new CustomBrandAdapter(DrugBySearch.this, R.layout.row_brandname, R.id.tvName, drugs);
                        druglist.setAdapter(brandAdapter);
                        dbAdapter.close();
                    } else if (item.equalsIgnoreCase("Search by Generic")) {
                    /* search by generic */
                        generics = dbAdapter.SearchDrugsByGeneric(searchKey);

                        genericAdapter = new CustomGenericAdapter(DrugBySearch.this, R.layout.spinner_item, R.id.txSymptom, generics);
                        druglist.setAdapter(genericAdapter);
                        druglist.setFastScrollEnabled(true);
                        dbAdapter.close();
                    }

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


        // Only onTextChanged acts, so every single edit of the box runs a full query.
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                Log.i("Search Key : ", s.toString());

                // Typing "para" one letter at a time runs four queries: "p", "pa", "par" and
                // "para".
                searchKey = s.toString();

                // Non-empty text shows the list and hides tvNoResult; clearing the box swaps them
                // back without querying.
                if (!searchKey.equalsIgnoreCase("")) {
                    druglist.setVisibility(View.VISIBLE);
                    tvNoResult.setVisibility(View.GONE);
                    dbAdapter.open();

                    // Relies on item having been set already, either by the spinner callback or by
                    // the restore block in onCreate.
                    if (item.equalsIgnoreCase("Search by Brand")) {
                    /* search by brand */
                        drugs = dbAdapter.SearchDrugsByBrand(searchKey);

                        Log.i("Drugs : ", "" + String.valueOf(drugs));

                        brandAdapter = new CustomBrandAdapter(DrugBySearch.this, R.layout.row_brandname, R.id.tvName, drugs);
                        druglist.setAdapter(brandAdapter);
                        dbAdapter.close();

                    } else if (item.equalsIgnoreCase("Search by Generic")) {
                    /* search by generic */
                        generics = dbAdapter.SearchDrugsByGeneric(searchKey);
                        Log.i("Drugs1 : ", "" + String.valueOf(drugs));
                        genericAdapter = new CustomGenericAdapter(DrugBySearch.this, R.layout.spinner_item, R.id.txSymptom, generics);
                        druglist.setAdapter(genericAdapter);
                        druglist.setFastScrollEnabled(true);
                        dbAdapter.close();
                    }

                } else {
                    tvNoResult.setVisibility(View.VISIBLE);
                    druglist.setVisibility(View.GONE);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The row position indexes drugs or generics, the same list behind the adapter currently
        // shown, chosen by item.
        druglist.setOnItemClickListener(new ListView.OnItemClickListener(){

            @Override
            public void onItemClick(AdapterView<?> parent, View v, int pos,
                                    long rowId) {

                Intent intent = new Intent();

                // CLEAR_TOP so that an existing instance of the target activity and everything
                // above it are cleared instead of stacking another copy.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Forwarded so the destination can send the query back and this screen can refill
                // the box through the restore block.
                intent.putExtra("searchKey", searchKey);

                // A brand row passes every field of its Drugs entry to DrugDetails; searchtype
                // "brand" is the value the restore block matches to reselect brand mode.
                if (item.equalsIgnoreCase("Search by Brand")) {
                    intent.putExtra("searchtype", "brand");
                    intent.putExtra("brand_id", drugs.get(pos).getBrand_id());
                    intent.putExtra("generic_id", drugs.get(pos).getGeneric_id());
                    intent.putExtra("company_id", drugs.get(pos).getCompany_id());
                    intent.putExtra("brand_name", drugs.get(pos).getBrand_name());
                    intent.putExtra("company_name", drugs.get(pos).getCompany_name());
                    intent.putExtra("generic_name", drugs.get(pos).getGeneric_name());
                    intent.putExtra("packsize", drugs.get(pos).getPacksize());
                    intent.putExtra("price", drugs.get(pos).getPrice());
                    intent.putExtra("form", drugs.get(pos).getForm());
                    intent.putExtra("strength", drugs.get(pos).getStrength());

                    // This screen finishes after starting the next, so coming back means a new
                    // launch carrying extras, not a resume.
                    startActivity(intent.setClass(DrugBySearch.this, DrugDetails.class));
                    overridePendingTransition(R.anim.right_in,R.anim.right_out);
                    finish();
                } else if (item.equalsIgnoreCase("Search by Generic")) {
                    // A generic row passes only its id and name, and opens DrugByBrandSimple
                    // rather than DrugDetails.
                    intent.putExtra("searchtype", "generic");
                    intent.putExtra("generic_id", generics.get(pos).getGeneric_id());
                    intent.putExtra("generic_name", generics.get(pos).getGeneric_name());

                    startActivity(intent.setClass(DrugBySearch.this, DrugByBrandSimple.class));
                    overridePendingTransition(R.anim.right_in,R.anim.right_out);
                    finish();
                }


            }
        });

        // Restore path, taken only when a searchKey extra was given; searchtype is expected to be
        // "brand" or "generic" alongside it.
        if(searchKey!=null){

            if(searchtype.equalsIgnoreCase("brand")){
                // item is assigned directly so the query triggered by setText below already knows
                // the mode.
                item="Search by Brand";
                spinner.setSelection(0);
            } else if(searchtype.equalsIgnoreCase("generic")){
                item="Search by Generic";
                spinner.setSelection(1);
            }

            // setText fires onTextChanged, which runs the query and fills the list.
            etSearch.setText(searchKey);
            // Puts the cursor after the restored text so further typing appends.
            etSearch.setSelection(etSearch.getText().length());

        }



    }

    /**
     * The back key starts MainActivity with CLEAR_TOP and finishes this screen, returning true so
     * the default back handling is skipped; any other key goes to super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        boolean value=false;
        if(keyCode==KeyEvent.KEYCODE_BACK){

            Intent intent=new Intent(DrugBySearch.this,MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
            value=true;
        }
        return value!=false?value:super.onKeyDown(keyCode, event);
    }

    /**
     * Draws one row per Drugs entry: name, strength, form, generic, company and a form icon.
     */
    class CustomBrandAdapter extends ArrayAdapter<Drugs> {
        Context context;
        ArrayList<Drugs> lists;

        public CustomBrandAdapter(Context context, int resource, int textViewResourceId, ArrayList<Drugs> objects) {
            super(context, resource, textViewResourceId, objects);
            lists = objects;
            this.context = context;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // Recycled rows are reused; a new row is inflated only when convertView is null.
            View v = convertView;
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) context.
                        getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                v = inflater.inflate(R.layout.row_brandname, parent, false);
            }

            TextView tvName=(TextView)v.findViewById(R.id.tvName);
            TextView tvStrength=(TextView)v.findViewById(R.id.tvStrength);
            TextView tvForm=(TextView)v.findViewById(R.id.tvForm);
            ImageView ivForm=(ImageView)v.findViewById(R.id.ivForm);
            TextView tvGeneric=(TextView)v.findViewById(R.id.tvGeneric);
            TextView tvCompany=(TextView)v.findViewById(R.id.tvCompany);

            Drugs d=lists.get(position);
            getSharedPreferences("MIMS", 0);

            // Clears the icon first because rows are recycled; a form matching none of the cases
            // below, such as "Lotion", stays blank instead of keeping the previous row's icon.
            ivForm.setImageResource(android.R.color.transparent);

            // Exact matches that ignore case; "Powder For Suspension", "Syrup" and "Suspension"
            // all map to the syrup icon.
            if (d.getForm().equalsIgnoreCase("Tablet")){
                ivForm.setImageResource(R.mipmap.tablet);
            } else if (d.getForm().equalsIgnoreCase("Capsule")) {
                ivForm.setImageResource(R.mipmap.capsule);
            } else if (d.getForm().equalsIgnoreCase("Ointment")) {
                ivForm.setImageResource(R.mipmap.ointment);
            } else if (d.getForm().equalsIgnoreCase("Injection")) {
                ivForm.setImageResource(R.mipmap.injection);
            } else if (d.getForm().equalsIgnoreCase("Powder For Suspension")) {
                ivForm.setImageResource(R.mipmap.syrup);
            } else if (d.getForm().equalsIgnoreCase("Syrup")) {
                ivForm.setImageResource(R.mipmap.syrup);
            } else if (d.getForm().equalsIgnoreCase("Suspension")) {
                ivForm.setImageResource(R.mipmap.syrup);
            } else if (d.getForm().equalsIgnoreCase("Gel")) {
                ivForm.setImageResource(R.mipmap.gel);
            } else if (d.getForm().equalsIgnoreCase("Paediatric Drop")) {
                ivForm.setImageResource(R.mipmap.drop);
            } else if (d.getForm().equalsIgnoreCase("Cream")) {
                ivForm.setImageResource(R.mipmap.cream);
            } else if (d.getForm().equalsIgnoreCase("Inhaler")) {
                ivForm.setImageResource(R.mipmap.inhaler);
            }

            tvName.setText(d.getBrand_name());
            tvStrength.setText(d.getStrength());
            tvForm.setText(d.getForm());
            tvGeneric.setText(d.getGeneric_name());
            tvCompany.setText(d.getCompany_name());

            // A null pack size or price becomes a single space; a price of "120" becomes "
            // 120BDT". Both go into activity-level fields, so each row overwrites the previous
            // values.
            if(d.getPacksize()!=null) {
                packsize = d.getPacksize();
            } else {
                packsize=" ";
            }

            if(d.getPrice()!=null) {
                price = " " + d.getPrice() + "BDT";
            } else {
                price=" ";
            }

            tvName.setTypeface(face);
            tvStrength.setTypeface(face);
            tvForm.setTypeface(face);
            tvGeneric.setTypeface(face);
            tvCompany.setTypeface(face);

            return v;
        }

    }

    /**
     * Draws one row per Generic entry, showing only the generic name in the spinner_item layout.
     */
    class CustomGenericAdapter extends ArrayAdapter<Generic> {
        Context context;
        ArrayList<Generic> lists;
        public CustomGenericAdapter(Context context, int resource, int textViewResourceId, ArrayList<Generic> objects) {
            super(context, resource, textViewResourceId, objects);
            lists=objects;
            this.context=context;

        }
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View v=convertView;
            // Inflates a new spinner_item row only when there is no recycled view to reuse.
            if(convertView==null){
                LayoutInflater inflater=(LayoutInflater)context.
                        getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                v=inflater.inflate(R.layout.spinner_item, parent,false);
            }
            TextView tvName=(TextView)v.findViewById(R.id.txSymptom);
            Generic g=lists.get(position);
            tvName.setText(g.getGeneric_name());
            tvName.setTypeface(face);
            return v;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            // The toolbar up arrow does the same as the back key: start MainActivity with
            // CLEAR_TOP and finish.
            case android.R.id.home:


                Intent intent=new Intent(DrugBySearch.this,MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                return false;

            default:
                return super.onOptionsItemSelected(item);

        }
    }
}
