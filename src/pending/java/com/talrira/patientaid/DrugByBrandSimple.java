/*
 * Shows a list of drug brands: either the brands of one generic, loaded at once when a generic_id
 * extra arrives, or every brand, loaded on a background thread behind a progress dialog. In the
 * second case the thread fills drugs and signals a main-thread Handler, which closes the database
 * and installs a fresh adapter. A text box narrows the list to drugs whose company name starts
 * with the typed text, ignoring case. Tapping a row opens DrugDetails with that drug's fields and
 * the navigation extras received here; back and up both return to DrugBySearch. The inner adapter
 * draws each row with a form icon and the Roboto font, and gives the fast-scroll index its "#A–Z"
 * sections.
 */
package com.talrira.patientaid;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.talrira.patientaid.db.DatabaseAdapter1;
import com.talrira.patientaid.db.Drugs;

import java.util.ArrayList;

public class DrugByBrandSimple extends AppCompatActivity {

    private EditText etCompanyName;
    private String packsize = "";
    private ProgressDialog pd;
    private String price = "";
    private IndexableListView druglist;
    private TextView tvNoResult;
    private TextView tvSdrugName;
    private TextView tvSgenericName;
    private TextView tvScompanyName;
    private TextView tvSForm;
    private TextView tvSStrength;
    /**
     * Full result list for this screen; replaced wholesale by the background thread when all
     * brands are loaded.
     */
    private ArrayList<Drugs> drugs;
    /**
     * Rows whose company name starts with cNameKey; the filtered click listener indexes into this
     * list, so it must match the adapter shown.
     */
    private ArrayList<Drugs> drugsByCompany;
    private ArrayList<Drugs> sponsordrugs;
    private CustomAdapter adapter;


    private String searchtype;
    private String advanceSearch;
    private String brandName;
    private String genericName;
    private String companyName;
    private String conditionName;
    private String searchKey;
    private String generic_id;
    private String generic_name;

    private String therapitic_id;

    private String indication_id;
    private String indication_name;

    private String systemic_id;
    private String systemic_name;

    private String first_systemic_id;
    private String first_systemic_name;

    private Boolean last = false;
    DatabaseAdapter1 dbAdapter;
    Typeface face;

    private Handler adHandler;
    private Runnable adRunnable;

    private Boolean finish = false;
    /**
     * Set only when the incoming searchtype equals "generic", ignoring case.
     */
    private Boolean search = false;
    private LinearLayout sponsorLayout;
    private int fulladdCounter = 0;

    private Boolean isAddvirtise = false;
    int swidth=230;
    int sheight = 0;

    /**
     * Width bucket name, logged only; widths below 320 keep the default "LDPI".
     */
    String mydpi="LDPI";

    /**
     * Current company filter text; arrives as an intent extra so a filter typed before opening
     * DrugDetails can be re-applied here.
     */
    private String cNameKey;
    private int length;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        /*************************************************
        * Get Device Resolution & DPI
        * **********************************************/
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drug_by_brand_simple);
        Point size = new Point();
        WindowManager w = getWindowManager();

        // API 13 added Display.getSize; older devices fall back to the deprecated
        // getWidth/getHeight.
        if (Build.VERSION.SDK_INT >= 13)
        {
            w.getDefaultDisplay().getSize(size);
            swidth=size.x;
            sheight=size.y;
        }
        else
        {
            Display d = w.getDefaultDisplay();
            swidth=d.getWidth();
            sheight=d.getHeight();
        }
        // Nested thresholds pick the highest bucket the width reaches, e.g. 540 px passes 320 and
        // 480 but not 600, giving "MDPI".
        if(swidth >=320){
            mydpi="LDPI";
            if(swidth >=480){
                mydpi="MDPI";
                if(swidth >=600){
                    mydpi="HDPI";
                    if(swidth >=720){
                        mydpi="XHDPI";
                    }
                }

            }
        }
        MyApplication application = (MyApplication)getApplication();
        Tracker mTracker = application.getTracker(MyApplication.TrackerName.APP_TRACKER);
        mTracker.setScreenName("Generic to Brand");
        mTracker.send(new HitBuilders.AppViewBuilder().build());
        Log.i("SCREEN DPI : ", mydpi);

        Log.i("DIMS : ", "activity_brand_list_simple");

        /************************************************
         * Database Connection
         * *********************************************/
        dbAdapter = new DatabaseAdapter1(this);


        Intent intent = getIntent();
        /************************************************
         * Get Sent Data from Activity
         * *********************************************/
        searchtype = intent.getStringExtra("searchtype");
        // A null searchtype leaves search false instead of throwing on equalsIgnoreCase.
        if(searchtype != null){
            if(searchtype.equalsIgnoreCase("generic")){
                search = true;
            }
        }
        // Shared by the filter box and every adapter row; must be created before any row is drawn.
        face = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        advanceSearch = intent.getStringExtra("AdvanceSearch");
        brandName = intent.getStringExtra("BrandName");
        genericName =  intent.getStringExtra("GenericName");
        companyName =  intent.getStringExtra("CompanyName");
        conditionName =  intent.getStringExtra("Condition");
        cNameKey = intent.getStringExtra("cNameKey");
        searchKey = intent.getStringExtra("searchKey");
        generic_id = intent.getStringExtra("generic_id");
        generic_name = intent.getStringExtra("generic_name");

        therapitic_id = intent.getStringExtra("therapitic_id");

        indication_id = intent.getStringExtra("indication_id");
        indication_name = intent.getStringExtra("indication_name");

        systemic_id = intent.getStringExtra("systemic_id");
        systemic_name = intent.getStringExtra("systemic_name");

        first_systemic_id = intent.getStringExtra("first_systemic_id");
        first_systemic_name = intent.getStringExtra("first_systemic_name");

        last = intent.getBooleanExtra("last", false);

        /************************************************
         * SetUp Toolbar
         * *********************************************/
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(generic_name);
        /************************************************
         * Check if Generic is from Generic Search
         * *********************************************/
        drugs = new ArrayList<Drugs>();
        // A generic_id means one generic's brands are wanted; that query runs on the main thread
        // and the dialog is skipped, so pd stays null on this path.
        if(generic_id != null){
            dbAdapter.open();
            drugs = dbAdapter.getDrugsByGenricId(generic_id);
            dbAdapter.close();
            Log.i("Drugs : ", drugs.toString());
        }else{
            // The database is opened here and closed only in the handler once the thread finishes,
            // so it stays open for the whole background query.
            dbAdapter.open();
            pd = ProgressDialog.show(DrugByBrandSimple.this, "",
                    "Please Wait\nLoading Drugs By Brand.....");
            new GetDrugByBrandThread().start();

        }

        tvNoResult = (TextView) findViewById(R.id.tvNoResult);
        etCompanyName = (EditText) findViewById(R.id.etCompanyName);
        druglist = (IndexableListView) findViewById(R.id.listView);
        // On the background path this adapter wraps the initially empty list; the handler replaces
        // it with one over the loaded list.
        adapter = new CustomAdapter(DrugByBrandSimple.this,R.layout.row_brandname,R.id.tvName,drugs);
        druglist.setAdapter(adapter);
        druglist.setFastScrollEnabled(true);
        // Handles taps on the unfiltered list, reading positions from drugs; the filter replaces
        // this listener once text is typed.
        druglist.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int pos, long id) {
                Intent intent = new Intent();
                // CLEAR_TOP together with finish() below keeps this screen from staying on the
                // back stack behind DrugDetails.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("brand_id", drugs.get(pos)
                        .getBrand_id());
                intent.putExtra("generic_id", drugs.get(pos)
                        .getGeneric_id());
                intent.putExtra("company_id", drugs.get(pos)
                        .getCompany_id());
                intent.putExtra("brand_name", drugs.get(pos)
                        .getBrand_name());
                intent.putExtra("company_name", drugs.get(pos)
                        .getCompany_name());
                intent.putExtra("generic_name", drugs.get(pos)
                        .getGeneric_name());
                intent.putExtra("packsize", drugs.get(pos)
                        .getPacksize());
                intent.putExtra("price", drugs.get(pos)
                        .getPrice());
                intent.putExtra("form", drugs.get(pos)
                        .getForm());
                intent.putExtra("strength", drugs.get(pos)
                        .getStrength());

                intent.putExtra("indication_id", indication_id);
                intent.putExtra("indication_name", indication_name);

                intent.putExtra("therapitic_id", therapitic_id);

                intent.putExtra("systemic_id", systemic_id);
                intent.putExtra("systemic_name", systemic_name);

                intent.putExtra("first_systemic_id", first_systemic_id);
                intent.putExtra("first_systemic_name", first_systemic_name);

                intent.putExtra("searchKey", searchKey);
                intent.putExtra("searchtype", searchtype);
                startActivity(intent.setClass(DrugByBrandSimple.this,
                        DrugDetails.class));
                overridePendingTransition(R.anim.right_in,R.anim.right_out);
                finish();

            }
        });
        // Re-filters on every keystroke by building a new list and a new adapter, rather than
        // filtering the existing adapter.
        etCompanyName.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                cNameKey = s.toString();
                // An empty key restores the full list and leaves the filtered click listener in
                // place. That listener reads drugsByCompany, which is then pointed at drugs.
                if(!cNameKey.equalsIgnoreCase(""))
                {
                    etCompanyName.setTypeface(face);
                    drugsByCompany = new ArrayList<Drugs>();
                    for(int j = 0; j < drugs.size(); j++){
                        Drugs pl = drugs.get(j);
                        // Case-insensitive prefix test: key "ac" matches "Acme Labs" but not
                        // "Pacific"; a key longer than the company name never matches.
                        boolean isSame = pl.getCompany_name().regionMatches(true,0,cNameKey,0,cNameKey.length());
                        if(isSame)
                            drugsByCompany.add(pl);
                    }

                    // The adapter is rebuilt over drugsByCompany so list positions line up with
                    // the listener below.
                    adapter = new CustomAdapter(DrugByBrandSimple.this,R.layout.row_brandname,R.id.tvName,drugsByCompany);
                    druglist.setAdapter(adapter);
                    druglist.setFastScrollEnabled(true);
                    // Unlike the unfiltered listener, this one also sends cNameKey so the next
                    // screen receives the filter text.
                    druglist.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                        @Override
                        public void onItemClick(AdapterView<?> parent, View view,
                                                int pos, long id) {
                            Intent intent = new Intent();
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra("brand_id", drugsByCompany.get(pos)
                                    .getBrand_id());
                            intent.putExtra("generic_id", drugsByCompany.get(pos)
                                    .getGeneric_id());
                            intent.putExtra("company_id", drugsByCompany.get(pos)
                                    .getCompany_id());
                            intent.putExtra("brand_name", drugsByCompany.get(pos)
                                    .getBrand_name());
                            intent.putExtra("company_name", drugsByCompany.get(pos)
                                    .getCompany_name());
                            intent.putExtra("generic_name", drugsByCompany.get(pos)
                                    .getGeneric_name());
                            intent.putExtra("packsize", drugsByCompany.get(pos)
                                    .getPacksize());
                            intent.putExtra("price", drugsByCompany.get(pos)
                                    .getPrice());
                            intent.putExtra("form", drugsByCompany.get(pos)
                                    .getForm());
                            intent.putExtra("strength", drugsByCompany.get(pos)
                                    .getStrength());

                            intent.putExtra("indication_id", indication_id);
                            intent.putExtra("indication_name", indication_name);

                            intent.putExtra("therapitic_id", therapitic_id);

                            intent.putExtra("systemic_id", systemic_id);
                            intent.putExtra("systemic_name", systemic_name);

                            intent.putExtra("first_systemic_id", first_systemic_id);
                            intent.putExtra("first_systemic_name", first_systemic_name);

                            intent.putExtra("searchKey", searchKey);
                            intent.putExtra("searchtype", searchtype);
                            intent.putExtra("cNameKey", cNameKey);
                            startActivity(intent.setClass(DrugByBrandSimple.this,
                                    DrugDetails.class));
                            overridePendingTransition(R.anim.right_in,R.anim.right_out);
                            finish();

                        }
                    });

                }else{
                    drugsByCompany = drugs;
                    adapter = new CustomAdapter(DrugByBrandSimple.this,R.layout.row_brandname,R.id.tvName,drugs);
                    druglist.setAdapter(adapter);
                    druglist.setFastScrollEnabled(true);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Setting the text fires onTextChanged, so a filter carried in the intent is applied at
        // once; on the background path the list is still empty here, which is why the handler sets
        // it again.
        if(cNameKey != null){
            etCompanyName.setText(cNameKey);
        }

    }

    /**
     * Created during construction on the main thread, so its messages run on the UI thread and
     * only after onCreate has returned and the views exist.
     */
    Handler GetDrugByBrandThreadhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Reached only after the background load, the one path that shows the dialog, so pd is
            // set here.
            pd.dismiss();
            dbAdapter.close();

            // Rebuilds the adapter because drugs now refers to the new list the thread returned,
            // not the one the first adapter wraps.
            adapter = new CustomAdapter(DrugByBrandSimple.this,R.layout.row_brandname,R.id.tvName,drugs);
            druglist.setAdapter(adapter);
            druglist.setFastScrollEnabled(true);
            // Re-applies the incoming company filter, now against the loaded list.
            if(cNameKey != null){
                etCompanyName.setText(cNameKey);
            }

        }

    };
    /**
     * Runs the all-brands query off the UI thread, then posts message 0 so the handler updates
     * views on the main thread.
     */
    class GetDrugByBrandThread extends Thread {

        @Override
        public void run() {
            // Writes the shared drugs field from this thread; the handler reads it after the
            // message arrives.
            drugs = dbAdapter.getDrugsByBrand();
            Log.i("All Drugs : ", "" + drugs.size());
            GetDrugByBrandThreadhandler.sendEmptyMessage(0);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and returns true; any other key goes to the default handling.
        boolean result = true;
        switch(keyCode){
            case KeyEvent.KEYCODE_BACK:
                // Navigates back explicitly instead of popping the stack, passing last=true along
                // with the original search type and key.
                Intent intent = new Intent(DrugByBrandSimple.this,
                        DrugBySearch.class);
                intent.putExtra("searchtype", searchtype);
                intent.putExtra("searchKey", searchKey);
                intent.putExtra("last", true);
                startActivity(intent);
                overridePendingTransition(R.anim.left_in,R.anim.left_out);
                finish();
                break;
            default:
                result = super.onKeyDown(keyCode, event);
                break;
        }
        return result;
    }

    /**
     * The toolbar up arrow does the same return to DrugBySearch as the back key.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
            case android.R.id.home:

                Intent intent = new Intent(DrugByBrandSimple.this,
                        DrugBySearch.class);
                intent.putExtra("searchtype", searchtype);
                intent.putExtra("searchKey", searchKey);
                intent.putExtra("last", true);
                startActivity(intent);
                overridePendingTransition(R.anim.left_in,R.anim.left_out);
                finish();
                result = false;
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }


    /**
     * Renders Drugs rows from the list it was built with and maps fast-scroll sections to
     * positions in that list.
     */
    class CustomAdapter extends ArrayAdapter<Drugs> implements SectionIndexer{
        ArrayList<Drugs> lists;
        Context context;
        /**
         * Section 0 is "#", for names that start with a digit; sections 1 to 26 are the letters A
         * to Z.
         */
        private String mSections = "#ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        public CustomAdapter(Context context, int resource, int textViewResourceId,ArrayList<Drugs> objects) {
            super(context, resource, textViewResourceId, objects);
            this.lists = objects;
            this.context = context;

        }

        /**
         * Recycles convertView when given one and fills it from lists at the same position the
         * click listeners read.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View v = convertView;
            if (v == null) {
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                v = inflater.inflate(R.layout.row_brandname, parent, false);

            }

            TextView tvName = (TextView)v.findViewById(R.id.tvName);
            TextView tvStrength = (TextView)v.findViewById(R.id.tvStrength);
            TextView tvForm = (TextView)v.findViewById(R.id.tvForm);
            ImageView ivForm = (ImageView)v.findViewById(R.id.ivForm);
            TextView tvGeneric = (TextView)v.findViewById(R.id.tvGeneric);
            TextView tvCompany = (TextView)v.findViewById(R.id.tvCompany);


            // Positions index the list this adapter was built with, which is drugs or
            // drugsByCompany.
            Drugs drug = lists.get(position);
            getSharedPreferences("MIMS", 0);
            // Cleared first so a recycled row never shows the previous drug's icon; forms not
            // named below stay blank.
            ivForm.setImageResource(android.R.color.transparent);
            if(drug.getForm().equalsIgnoreCase("Tablet")){
                ivForm.setImageResource(R.mipmap.tablet);
            }else if(drug.getForm().equalsIgnoreCase("Capsule")){
                ivForm.setImageResource(R.mipmap.capsule);
            }else if(drug.getForm().equalsIgnoreCase("Ointment")){
                ivForm.setImageResource(R.mipmap.ointment);
            }else if(drug.getForm().equalsIgnoreCase("Injection")){
                ivForm.setImageResource(R.mipmap.injection);
            }else if(drug.getForm().equalsIgnoreCase("Powder For Suspension")){
                ivForm.setImageResource(R.mipmap.syrup);
            }else if(drug.getForm().equalsIgnoreCase("Syrup")){
                ivForm.setImageResource(R.mipmap.syrup);
            }else if(drug.getForm().equalsIgnoreCase("Suspension")){
                ivForm.setImageResource(R.mipmap.syrup);
            }else if(drug.getForm().equalsIgnoreCase("Gel")){
                ivForm.setImageResource(R.mipmap.gel);
            }else if(drug.getForm().equalsIgnoreCase("Paediatric Drop")){
                ivForm.setImageResource(R.mipmap.drop);
            }else if(drug.getForm().equalsIgnoreCase("Cream")){
                ivForm.setImageResource(R.mipmap.cream);
            }else if(drug.getForm().equalsIgnoreCase("Inhaler")){
                ivForm.setImageResource(R.mipmap.inhaler);
            }




            tvName.setText(drug.getBrand_name());
            tvStrength.setText(drug.getStrength());
            tvForm.setText(drug.getForm());
            tvGeneric.setText(drug.getGeneric_name());
            tvCompany.setText(drug.getCompany_name());


            // Typeface is set on every bind because recycled and new rows are both handled here.
            tvName.setTypeface(face);
            tvStrength.setTypeface(face);
            tvForm.setTypeface(face);
            tvGeneric.setTypeface(face);
            tvCompany.setTypeface(face);


            return v;
        }

        /**
         * Walks from the requested section downward and returns the first row of the nearest
         * section that has a row; e.g. if nothing starts with "C", section 3 falls back to the
         * first "B" row, then to "A".
         */
        @Override
        public int getPositionForSection(int section) {
            for (int i=section ; i >=0 ; i--){
                for (int j=0 ; j < getCount() ; j++){
                    // The "#" section accepts any first character StringMatcher pairs with a digit
                    // 0 to 9.
                    if (i==0){
                        for (int k=0 ; k <=9 ; k++){
                            if (StringMatcher.match(String.valueOf(lists.get(j).getBrand_name().charAt(0)), String.valueOf(k)))
                                return j;
                        }
                    }else{
                        if (StringMatcher.match(String.valueOf(lists.get(j).getBrand_name().charAt(0)), String.valueOf(mSections.charAt(i))))
                            return j;
                    }
                }
            }
            // No section at or below the requested one has a row, so the scroller goes to the top.
            return 0;

        }
        /**
         * Always reports section 0 for any position.
         */
        @Override
        public int getSectionForPosition(int arg0) {
            return 0;
        }

        /**
         * Returns 27 one-character strings, "#" then A to Z, in the order getPositionForSection
         * expects.
         */
        @Override
        public Object[] getSections() {
            String[] sections = new String[mSections.length()];
            for (int i=0 ; i < mSections.length() ; i++)
                sections[i] = String.valueOf(mSections.charAt(i));
            return sections;
        }

    }


}
