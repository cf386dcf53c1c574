/*
 * Shows the user's favourite drugs, lets them search for a brand to add to favourites, and exports
 * the favourites into a drug-cost table before opening the cost screen. onCreate reads favourite
 * brands through DataAdapter, resolves each to full drug details through DatabaseAdapter1, and
 * binds them to CustomAdapter. Favourite generics whose company id is above 1 raise a dialog
 * listing the brands behind that generic. Both search dialogs save the picked brand as a favourite
 * and restart this activity, so onCreate rebuilds the list. The import button writes a cost row
 * per favourite, asks via a dialog when a drug has several comma-separated prices, and counts open
 * dialogs in pendingPrices so that MyDrugCost opens only after all of them are dismissed.
 */
package com.talrira.patientaid;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AlertDialog;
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
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.talrira.patientaid.db.DataAdapter;
import com.talrira.patientaid.db.DatabaseAdapter1;
import com.talrira.patientaid.db.Drugs;
import com.talrira.patientaid.db.IdName;

import java.util.ArrayList;

public class DrugCost extends AppCompatActivity {
    ImageView btn_import;
    private TextView tx_add,tx_noMedicine;
    private ListView druglist;
    private CustomAdapter adapter;
    /**
     * Reads and writes the favourites tables and the cost rows: getFevouriteDrugs,
     * getFevouriteGeneric, DRUG_COST and Update_T_FAVOURITE_DRUGS.
     */
    private DataAdapter dbAdapt;
    /**
     * Looks up drug details by brand name, search key or brand id; it is opened before and closed
     * after each use.
     */
    private DatabaseAdapter1 dbAdapter;
    private String therapitic_id, first_systemic_id, first_systemic_name;
    private String brand_id, brand_name, generic_id, generic_name, indication_id, indication_name, systemic_id,
            systemic_name, packsize, amount, strength, form, price, id1;
    /**
     * Holds the latest search results. The item listener indexes into it at click time, so it must
     * stay the list that backs the adapter currently on the search list; both are replaced
     * together on every keystroke.
     */
    private ArrayList <Drugs> druglit;
    private Boolean last = false, finish = false, search = false;
    private String searchKey,favBrandName,favUnitPrice;
    private ArrayList <Drugs> generic_drug;
    /**
     * Rows shown in druglist, in the same order as CustomAdapter displays them, so a click
     * position on the list is a valid index here. The import handler also appends to it.
     */
    private ArrayList <Drugs> drug;
    private ArrayList <Drugs> drugs;
    private ArrayList <Drugs> drugss;
    private  ArrayList<Drugs> g_list;
    private CustomBrandAdapter customBrandAdapter;
    private String companyId,selectedBrandName;
    private String brandIds, genericKey;
    FloatingActionButton fabutton;
    AlertDialog dialog,dialog1;
    Typeface face;
    CustomSpinnerAdapter1 adapter1;
    ArrayList<String> pricelist1;
    ArrayList<IdName> pricelist,strengthList;
    /**
     * Parallel arrays from splitting a drug's price and pack size on commas; element m of RowData
     * pairs with element m of RowData1.
     */
    String [] RowData,RowData1;
    /**
     * Number of price dialogs shown but not yet dismissed. The import handler raises it before
     * each show(), each dismissal lowers it, and whichever step brings it to zero opens
     * MyDrugCost.
     */
    private int pendingPrices;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drug_cost);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("My Medicines");
        // Sends one screen-view hit to the app tracker each time the activity is created.
        Tracker t = ((MyApplication) getApplication()).getTracker(MyApplication.TrackerName.APP_TRACKER);
        t.setScreenName("My Medicine");
        t.send(new HitBuilders.AppViewBuilder().build());
        druglist=(ListView)findViewById(R.id.listView);
        fabutton=(FloatingActionButton) findViewById(R.id.btn_add);
        tx_add=(TextView)findViewById(R.id.tx_add);
        tx_noMedicine=(TextView) findViewById(R.id.tx_noMedicine);
        btn_import=(ImageView) findViewById(R.id.btn_import);
        // Loaded once here and applied to every text view this activity and its adapters build.
        face = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        dbAdapt = new DataAdapter(this);
        dbAdapter = new DatabaseAdapter1(this);
        drug=new ArrayList <>();
        druglit = new ArrayList <>();
        generic_drug = new ArrayList <>();
        g_list = new ArrayList <>();
        drugss = new ArrayList <>();
        tx_add.setTypeface(face);
        tx_noMedicine.setTypeface(face);
        // Exports every favourite into the cost table, then moves on to the cost screen.
        btn_import.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Favourites are read fresh on every click, so drugs added since onCreate are
                // included.
                dbAdapt.open();
                drugss=dbAdapt.getFevouriteDrugs();
                dbAdapt.close();
                Log.i("favoritDrugList","favoritDrugList"+drugss);
                dbAdapter.open();
                // With no favourites only the toast shows; pendingPrices stays zero, so the check
                // below still opens MyDrugCost.
                if(drugss.size()>0) {
                    for (Drugs brand : drugss) {
                        selectedBrandName = brand.getBrand_name();
                        // Favourites with a null or empty brand name are skipped and get no cost
                        // row.
                        if (selectedBrandName != null && !selectedBrandName.isEmpty()) {

                            Drugs newDrug = dbAdapter.DrugsByBrandCost(selectedBrandName);
                            Log.d("newDrug", "" + selectedBrandName);

                            Log.d("newDrug", "" + newDrug);
                            drug.add(newDrug);
                            brand_id = newDrug.getBrand_id();
                            brand_name = newDrug.getBrand_name();
                            price = newDrug.getPrice();
                            strength = newDrug.getStrength();
                            form = newDrug.getForm();
                            packsize = newDrug.getPacksize();
                            // Three cases: a non-empty price is written directly or through a
                            // picker, a null price is written as "0", and an empty price string
                            // matches neither branch and writes nothing.
                            if(price!=null && !price.isEmpty()){
                                for (int i = 0; i <= price.length(); i++) {
                                pricelist1= new ArrayList <>();
                                // Example: price "120,200" and packsize "10,20" give RowData
                                // {"120","200"} and RowData1 {"10","20"}. RowData1 is indexed by
                                // position in RowData, so packsize needs at least as many parts as
                                // price.
                                RowData = price.split(",");
                                RowData1 = packsize.split(",");
                                }
                                // m walks RowData1 in step with the loop over RowData.
                                int m=0;
                                strengthList = new ArrayList <>();
                                // several prices: let the user pick one
                                if(RowData.length>1) {
                                    for (String item : RowData) {
                                        // The IdName id holds the price and the name holds the
                                        // pack size; CustomSpinnerAdapter1 and the item listener
                                        // read them that way.
                                        IdName name = new IdName(item, RowData1[m].toString());
                                        strengthList.add(name);
                                       m++;
                                    }
                                    // show() does not block. The loop moves on to the next
                                    // favourite, and the navigation below waits until every price
                                    // dialog has been dismissed.
                                    View alertLayout = getLayoutInflater().inflate(R.layout.duble_price_activity, null);
                                    ListView list= (ListView)alertLayout.findViewById(R.id.listView);
                                    TextView tvBrand=(TextView)alertLayout.findViewById(R.id.tvBrand);
                                    AlertDialog.Builder alert = new AlertDialog.Builder(DrugCost.this);
                                    alert.setIcon(R.drawable.medicine);
                                    alert.setTitle("Select price");
                                    alert.setView(alertLayout);
                                    dialog1 = alert.create();
                                    // The listeners run after the loop has overwritten brand_id,
                                    // form, strength and the other fields for later favourites, so
                                    // each dialog keeps its own final copies. Without them every
                                    // dialog would save the last drug's values.
                                    final AlertDialog priceDialog = dialog1;
                                    final String selBrandId = brand_id, selBrandName = brand_name, selForm = form, selStrength = strength;
                                    final ArrayList<IdName> selStrengths = strengthList;
                                    tvBrand.setText(brand_name);
                                    tvBrand.setTypeface(face);
                                // adapter1 is overwritten on each pass; every dialog's list keeps
                                // the adapter it was given here.
                                adapter1 = new CustomSpinnerAdapter1(getApplicationContext(), R.layout.price_list, R.id.tvPrice, strengthList);
                                list.setAdapter(adapter1);

                                list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        // The picked row's price is passed to DRUG_COST for both
                                        // of its last two arguments, the same way the single-price
                                        // path passes price twice.
                                        String selPrice = selStrengths.get(position).getId();
                                        dbAdapt.open();
                                        dbAdapt.DRUG_COST(selBrandId, selBrandName, selForm, selStrength, "1", selPrice, selPrice);
                                        dbAdapt.close();
                                        // Dismissing fires the dismiss listener below, which
                                        // counts this dialog out of pendingPrices.
                                        priceDialog.dismiss();
                                    }
                                });
                                    // Runs on any dismissal, including back or a tap outside, so a
                                    // dialog closed without a pick still counts down but writes no
                                    // row.
                                    priceDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                        @Override
                                        public void onDismiss(DialogInterface d) {
                                            // Example: two favourites with several prices each
                                            // raise pendingPrices to 2. The first dismissal drops
                                            // it to 1, and the second drops it to 0 and navigates.
                                            if (--pendingPrices == 0) openMyDrugCost();
                                        }
                                    });
                                    // The count is raised before show(), so it is already at least
                                    // 1 when the handler reaches the zero check below. That check
                                    // therefore skips navigation while a dialog is open.
                                    pendingPrices++;
                                    dialog1.show();

                            }else{
                                    // A single price is stored at once, without asking the user.
                                    dbAdapt.open();
                                    dbAdapt.DRUG_COST(brand_id, brand_name, form, strength, "1", price, price);
                                    dbAdapt.close();
                                }
                            }
                            else if(price ==null){
                                // A missing price is stored as "0" so the drug still gets a cost
                                // row.
                                price ="0";
                                dbAdapt.open();
                                dbAdapt.DRUG_COST(brand_id,brand_name,form,strength,"1",price,price);
                                dbAdapt.close();
                            }
                        }
                    }
                }
                else
                    Toast.makeText(getApplicationContext(),"My drug is empty",Toast.LENGTH_LONG).show();
                // Navigates here only if no price dialog was opened; otherwise the last onDismiss
                // does it through openMyDrugCost.
                if (pendingPrices == 0) {
                Intent thisIntent = new Intent(DrugCost.this, MyDrugCost.class);
                startActivity(thisIntent);
                finish();
                }
            }


        });
        // Opens a search dialog. The floating button below builds the same dialog with the same
        // behaviour.
        tx_add.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {
                View alertLayout = getLayoutInflater().inflate(R.layout.doctor_activity1, null);
                final EditText etSearch = (EditText)alertLayout.findViewById(R.id.etSearch);
                final TextView tvNoResult= (TextView)alertLayout.findViewById(R.id.tvNoResult);
                final ListView list= (ListView)alertLayout.findViewById(R.id.listView);
                tvNoResult.setTypeface(face);
                AlertDialog.Builder alert = new AlertDialog.Builder(DrugCost.this);
                alert.setIcon(R.mipmap.ic_launcher);
                alert.setTitle("Search medicine");
                alert.setView(alertLayout);
                // The dialog is kept in a field because the focus listener reaches it through the
                // field.
                dialog = alert.create();
                etSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View view, boolean b) {
                        if (b == true) {
                            // Forces the soft keyboard open while the search field has focus.
                            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                        }
                    }
                });

                etSearch.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Queries the database on every text change. Clearing the field skips the
                        // query and leaves the last results on screen.
                        searchKey = s.toString();
                        if (!searchKey.equalsIgnoreCase("")) {
                            etSearch.setTypeface(face);
                            dbAdapter.open();
                            // druglit is replaced before the new listener is attached, and that
                            // listener reads druglit only when clicked, so it indexes the result
                            // set the adapter shows.
                            druglit=dbAdapter.SearchDrugsByBrand(searchKey);
                            dbAdapter.close();
                            if(druglit.size()>0){
                                list.setVisibility(View.VISIBLE);
                                tvNoResult.setVisibility(View.GONE);
                                customBrandAdapter = new CustomBrandAdapter(DrugCost.this, R.layout.row_brandname1, R.id.tvName, druglit);
                                list.setAdapter(customBrandAdapter);
                                dbAdapter.close();
                                list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        id1 = druglit.get(position).getBrand_id();
                                        generic_id = druglit.get(position).getGeneric_id();
                                        // Restarting this activity makes onCreate run again and
                                        // reload the list with the new favourite.
                                        Intent i = new Intent(DrugCost.this, DrugCost.class);
                                        dbAdapt.open();
                                        // Records the picked brand id and its generic id as a
                                        // favourite.
                                        dbAdapt.Update_T_FAVOURITE_DRUGS(id1,generic_id);
                                        dbAdapt.close();
                                        // close this activity
                                        startActivity(i);
                                        finish();
                                    }
                                });
                            }
                            else {
                                tvNoResult.setVisibility(View.VISIBLE);
                                list.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });

                // This empty listener is replaced as soon as a search returns rows.
                list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView <?> parent, View view, int i, long id) {

                    }
                });
                dialog.show();
            }

        });
        // Builds the same search dialog as tx_add, with the same listeners and the same restart
        // after a pick.
        fabutton.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                View alertLayout = getLayoutInflater().inflate(R.layout.doctor_activity1, null);
                final EditText etSearch = (EditText)alertLayout.findViewById(R.id.etSearch);
                final TextView tvNoResult= (TextView)alertLayout.findViewById(R.id.tvNoResult);
                final ListView list= (ListView)alertLayout.findViewById(R.id.listView);
                tvNoResult.setTypeface(face);
                AlertDialog.Builder alert = new AlertDialog.Builder(DrugCost.this);
                alert.setIcon(R.mipmap.ic_launcher);
                alert.setTitle("Search medicine");
                alert.setView(alertLayout);
                dialog = alert.create();
                etSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View view, boolean b) {
                        if (b == true) {
                            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                        }
                    }
                });

                etSearch.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Same behaviour as the tx_add search: empty text leaves the previous
                        // results in place.
                        searchKey = s.toString();
                        if (!searchKey.equalsIgnoreCase("")) {
                            etSearch.setTypeface(face);
                            dbAdapter.open();
                            druglit=dbAdapter.SearchDrugsByBrand(searchKey);
                            dbAdapter.close();
                            if(druglit.size()>0){
                                list.setVisibility(View.VISIBLE);
                                tvNoResult.setVisibility(View.GONE);
                                customBrandAdapter = new CustomBrandAdapter(DrugCost.this, R.layout.row_brandname1, R.id.tvName, druglit);
                                list.setAdapter(customBrandAdapter);
                                dbAdapter.close();
                                list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        id1 = druglit.get(position).getBrand_id();
                                        generic_id = druglit.get(position).getGeneric_id();
                                        Intent i = new Intent(DrugCost.this, DrugCost.class);
                                        dbAdapt.open();
                                        // Saves the picked brand and generic as a favourite, then
                                        // restarts the activity so the list rebuilds.
                                        dbAdapt.Update_T_FAVOURITE_DRUGS(id1,generic_id);
                                        dbAdapt.close();
                                        // close this activity
                                        startActivity(i);
                                        finish();
                                    }
                                });
                            }
                            else {
                                tvNoResult.setVisibility(View.VISIBLE);
                                list.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });

                list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView <?> parent, View view, int i, long id) {

                    }
                });
                dialog.show();
            }

        });



        // Loads favourite brands for the list and favourite generics for the multi-brand dialogs
        // below.
        dbAdapt.open();
        drugs=dbAdapt.getFevouriteDrugs();
        generic_drug=dbAdapt.getFevouriteGeneric();
        Log.i("favoritDrugList","favoritDrugList"+drugs);
        dbAdapt.close();
        dbAdapter.open();
        for (Drugs brand : drugs) {
            favBrandName = brand.getBrand_name();
            favUnitPrice=brand.getUnit_price();
            Log.i("favo",favBrandName);
            // Each favourite brand name is resolved to a full drug record with DrugsByBrand, which
            // is not the lookup the import handler uses.
            Drugs newDrug = dbAdapter.DrugsByBrand(favBrandName);
            Log.d("newDrug", "" + newDrug);
            drug.add(newDrug);
        }
        // The adapter is given drug itself, so list positions and drug indexes stay in step.
        adapter = new CustomAdapter(getApplicationContext(), R.layout.row_brandname2, R.id.tvName, drug);
        Log.i("favorit","favorit"+adapter);
        druglist.setAdapter(adapter);
        dbAdapter.close();
        // An empty favourites list hides the list and shows the "no medicine" text instead.
        if(drug.size()<=0){
            druglist.setVisibility(View.GONE);
            tx_noMedicine.setVisibility(View.VISIBLE);
        }else {
            druglist.setVisibility(View.VISIBLE);
            tx_noMedicine.setVisibility(View.GONE);
        }
        // One dialog is raised for each favourite generic that passes the company-id check;
        // several can stack on top of each other.
        for (Drugs brand : generic_drug) {
            companyId = brand.getCompany_id();
            brandIds = brand.getBrand_id();
            genericKey = brand.getGeneric_id();

            // companyId has to be an integer string, because parseInt throws NumberFormatException
            // otherwise. Only values above 1 raise the dialog.
            if (Integer.parseInt(companyId) > 1) {
                View alertLayout = getLayoutInflater().inflate(R.layout.double_generic_list, null);
                final TextView tvNoResult = (TextView) alertLayout.findViewById(R.id.tvNoResult);
                final TextView tvNoResult1 = (TextView) alertLayout.findViewById(R.id.tvNoResult1);
                final Button btnOk = (Button) alertLayout.findViewById(R.id.button2);
                final ListView list = (ListView) alertLayout.findViewById(R.id.listView);
                tvNoResult.setTypeface(face);
                tvNoResult1.setTypeface(face);
                AlertDialog.Builder alert = new AlertDialog.Builder(this);
                alert.setView(alertLayout);
                dialog = alert.create();
                btnOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();

                    }
                });
                // This local list shadows the field of the same name and is captured by the click
                // listener below.
                final ArrayList<Drugs> g_list = new ArrayList <>();
                // brandIds holds comma-separated brand ids. Example: "12,15" leads to two
                // DoubleDrugsByGeneric lookups and two rows.
                String[] items = brandIds.split(",");
                for (String item : items) {
                    dbAdapter.open();
                    Drugs newDrug = dbAdapter.DoubleDrugsByGeneric(item);
                    g_list.add(newDrug);
                    dbAdapter.close();
                    // The adapter is rebuilt after each lookup, so the one set on the last pass
                    // covers every id.
                    customBrandAdapter = new CustomBrandAdapter(this, R.layout.row_brandname1, R.id.tvName, g_list);
                    list.setAdapter(customBrandAdapter);

                    list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // Opens DrugDetails for the picked brand with the same extras as a
                            // click on the main list, including searchtype "by_favourite".
                            Intent intent = new Intent();
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra("brand_id", g_list.get(position).getBrand_id());
                            intent.putExtra("generic_id", g_list.get(position).getGeneric_id());
                            intent.putExtra("generic_name", g_list.get(position).getGeneric_name());
                            intent.putExtra("brand_name", g_list.get(position).getBrand_name());
                            intent.putExtra("company_name", g_list.get(position).getCompany_name());
                            intent.putExtra("packsize", g_list.get(position).getPacksize());
                            intent.putExtra("price", g_list.get(position).getPrice());
                            intent.putExtra("form", g_list.get(position).getForm());
                            intent.putExtra("strength", g_list.get(position).getStrength());
                            intent.putExtra("searchtype", "by_favourite");
                            startActivity(intent.setClass(DrugCost.this, DrugDetails.class));
                            overridePendingTransition(R.anim.right_in, R.anim.right_out);
                            finish();
                        }
                    });
                }
                // Shown after all ids in brandIds have been looked up, so the list is complete
                // when it appears.
                dialog.show();
            }
        }


        // A tap on a favourite opens its detail screen and finishes this activity.
        druglist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("brand_id",drug.get(position).getBrand_id());
                intent.putExtra("generic_id",drug.get(position).getGeneric_id());
                intent.putExtra("generic_name",drug.get(position).getGeneric_name());
                intent.putExtra("brand_name",drug.get(position).getBrand_name());
                intent.putExtra("company_name",drug.get(position).getCompany_name());
                intent.putExtra("packsize",drug.get(position).getPacksize());
                intent.putExtra("price",drug.get(position).getPrice());
                intent.putExtra("form",drug.get(position).getForm());
                intent.putExtra("strength",drug.get(position).getStrength());
                intent.putExtra("searchtype","by_favourite");

                startActivity(intent.setClass(DrugCost.this,DrugDetails.class));
                overridePendingTransition(R.anim.right_in, R.anim.right_out);
                finish();
            }
        });
    }
    /**
     * Called from the last price dialog's dismiss listener once pendingPrices reaches zero.
     */
    private void openMyDrugCost() {
        startActivity(new Intent(DrugCost.this, MyDrugCost.class));
        finish();
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back always goes to MainActivity with CLEAR_TOP and finishes this screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent thisIntent = new Intent(DrugCost.this, MainActivity.class);
            thisIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(thisIntent);
            finish();
        }

        return super.onKeyDown(keyCode, event);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // The toolbar up button behaves like back: it returns to MainActivity and finishes
            // this screen.
            case android.R.id.home:
                Intent thisIntent = new Intent(DrugCost.this, MainActivity.class);
                thisIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(thisIntent);
                finish();
                return false;
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * Binds favourite drugs to rows showing name, strength, form, generic and company, plus an
     * alarm button.
     */
    class CustomAdapter extends ArrayAdapter <Drugs> {

        ArrayList <Drugs> lists;
        Context context;

        public CustomAdapter(Context context, int resource, int textViewResourceId, ArrayList <Drugs> objects) {
            super(context, resource, textViewResourceId, objects);
            lists = objects;
            this.context = context;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View v = convertView;
            // A row is inflated only when there is no recycled view to reuse.
            if (convertView == null) {
                LayoutInflater vi;
                vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                v = vi.inflate(R.layout.row_brandname2, parent, false);

            }

            TextView tvName = (TextView) v.findViewById(R.id.tvName);
            TextView tvForm = (TextView) v.findViewById(R.id.tvForm);
            TextView tvStrength = (TextView) v.findViewById(R.id.tvStrength);
            TextView tvGeneric = (TextView) v.findViewById(R.id.tvGeneric);
            TextView tvCompany = (TextView) v.findViewById(R.id.tvCompany);
            ImageView ivForm = (ImageView) v.findViewById(R.id.ivForm);
            ImageView ivAlarm = (ImageView) v.findViewById(R.id.ivAlarm);
            Drugs brand = lists.get(position);
            // Cleared first, so a recycled row whose form matches none of the names below shows no
            // icon instead of the previous row's icon.
            ivForm.setImageResource(android.R.color.transparent);
            // Forms are matched ignoring case, and all three liquid forms share the syrup icon.
            // getForm must not return null here.
            if (brand.getForm().equalsIgnoreCase("Tablet")) {
                ivForm.setImageResource(R.mipmap.tablet);
            } else if (brand.getForm().equalsIgnoreCase("Capsule")) {
                ivForm.setImageResource(R.mipmap.capsule);
            } else if (brand.getForm().equalsIgnoreCase("Ointment")) {
                ivForm.setImageResource(R.mipmap.ointment);
            } else if (brand.getForm().equalsIgnoreCase("Injection")) {
                ivForm.setImageResource(R.mipmap.injection);
            } else if (brand.getForm().equalsIgnoreCase("Powder For Suspension")) {
                ivForm.setImageResource(R.mipmap.syrup);
            } else if (brand.getForm().equalsIgnoreCase("Syrup")) {
                ivForm.setImageResource(R.mipmap.syrup);
            } else if (brand.getForm().equalsIgnoreCase("Suspension")) {
                ivForm.setImageResource(R.mipmap.syrup);
            } else if (brand.getForm().equalsIgnoreCase("Gel")) {
                ivForm.setImageResource(R.mipmap.gel);
            } else if (brand.getForm().equalsIgnoreCase("Paediatric Drop")) {
                ivForm.setImageResource(R.mipmap.drop);
            } else if (brand.getForm().equalsIgnoreCase("Cream")) {
                ivForm.setImageResource(R.mipmap.cream);
            } else if (brand.getForm().equalsIgnoreCase("Inhaler")) {
                ivForm.setImageResource(R.mipmap.inhaler);
            }
            tvName.setText(brand.getBrand_name());
            tvStrength.setText(brand.getStrength());
            tvForm.setText(brand.getForm());
            tvGeneric.setText(brand.getGeneric_name());
            tvCompany.setText(brand.getCompany_name());
            tvName.setTypeface(face);
            tvStrength.setTypeface(face);
            tvForm.setTypeface(face);
            tvGeneric.setTypeface(face);
            tvCompany.setTypeface(face);

            // The alarm icon opens AddDrugList for this row's brand with key "new" and page
            // "mydrugpage", then finishes this activity.
            ivAlarm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(DrugCost.this, AddDrugList.class);
                    intent.putExtra("key", "new");
                    intent.putExtra("page", "mydrugpage");
                    intent.putExtra("id1", drug.get(position).getBrand_id());
                    intent.putExtra("generic_id", drug.get(position).getGeneric_id());
                    intent.putExtra("etkey", drug.get(position).getBrand_name());
                    startActivity(intent);
                    overridePendingTransition(R.anim.right_in, R.anim.right_out);
                    finish();
                }
            });
            return v;

        }
    }
    /**
     * Binds search results and the brands of a favourite generic to rows showing name, strength
     * and a form icon.
     */
    class CustomBrandAdapter extends ArrayAdapter <Drugs> {

        ArrayList <Drugs> lists;
        Context context;

        public CustomBrandAdapter(Context context, int resource, int textViewResourceId, ArrayList <Drugs> objects) {
            super(context, resource, textViewResourceId, objects);
            lists = objects;
            this.context = context;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View v = convertView;
            if (convertView == null) {
                LayoutInflater vi;
                vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                v = vi.inflate(R.layout.row_brandname1, parent, false);
            }

            Drugs brand = lists.get(position);

            // A null entry skips binding, so a recycled view keeps whatever it showed before.
            if (brand != null) {
                TextView tvName = (TextView) v.findViewById(R.id.tvName);
                TextView tvStrength = (TextView) v.findViewById(R.id.tvStrength);
                ImageView ivForm = (ImageView) v.findViewById(R.id.ivForm);
                tvName.setText(brand.getBrand_name());
                tvStrength.setText(brand.getStrength());
                tvName.setTypeface(face);
                tvStrength.setTypeface(face);
                // Reset before matching so a recycled row with an unknown form shows no icon.
                ivForm.setImageResource(android.R.color.transparent);
                if (brand.getForm().equalsIgnoreCase("Tablet")) {
                    ivForm.setImageResource(R.mipmap.tablet);
                } else if (brand.getForm().equalsIgnoreCase("Capsule")) {
                    ivForm.setImageResource(R.mipmap.capsule);
                } else if (brand.getForm().equalsIgnoreCase("Ointment")) {
                    ivForm.setImageResource(R.mipmap.ointment);
                } else if (brand.getForm().equalsIgnoreCase("Injection")) {
                    ivForm.setImageResource(R.mipmap.injection);
                } else if (brand.getForm().equalsIgnoreCase("Powder For Suspension")) {
                    ivForm.setImageResource(R.mipmap.syrup);
                } else if (brand.getForm().equalsIgnoreCase("Syrup")) {
                    ivForm.setImageResource(R.mipmap.syrup);
                } else if (brand.getForm().equalsIgnoreCase("Suspension")) {
                    ivForm.setImageResource(R.mipmap.syrup);
                } else if (brand.getForm().equalsIgnoreCase("Gel")) {
                    ivForm.setImageResource(R.mipmap.gel);
                } else if (brand.getForm().equalsIgnoreCase("Paediatric Drop")) {
                    ivForm.setImageResource(R.mipmap.drop);
                } else if (brand.getForm().equalsIgnoreCase("Cream")) {
                    ivForm.setImageResource(R.mipmap.cream);
                } else if (brand.getForm().equalsIgnoreCase("Inhaler")) {
                    ivForm.setImageResource(R.mipmap.inhaler);
                }
            }

            return v;

        }
    }
    /**
     * Binds IdName pairs to rows in the price picker, showing the price from the id and the pack
     * size from the name.
     */
    class CustomSpinnerAdapter1 extends ArrayAdapter <IdName> {

        Context context;
        ArrayList <IdName> lists;

        public CustomSpinnerAdapter1(final Context context, int resource, int textViewResourceId, final ArrayList <IdName> objects) {
            super(context, resource, textViewResourceId, objects);
            lists = objects;
            this.context = context;

        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View v = convertView;
            if (convertView == null) {
                LayoutInflater vi;
                vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                v = vi.inflate(R.layout.price_list, parent, false);
            }
            TextView tvPrice = (TextView) v.findViewById(R.id.tvPrice);

            TextView tvPacksize = (TextView) v.findViewById(R.id.tvPacksize);

            IdName name = lists.get(position);

            // Example: IdName("120","10") shows "Price : 120 tk." and "PackSize : 10". An empty id
            // hides the price line.
            if(name.getId()!="" && !name.getId().isEmpty()){
                tvPrice.setText("Price : "+name.getId()+" tk.");
            }
            else
                tvPrice.setVisibility(View.GONE);
            // An empty pack size hides the pack-size line while the price line still shows.
            if(name.getName()!="" && !name.getName().isEmpty()){
                tvPacksize.setText("PackSize : "+name.getName());
            }
            else
                tvPacksize.setVisibility(View.GONE);
            tvPrice.setTypeface(face);
            tvPacksize.setTypeface(face);

            return v;

        }

    }
}
