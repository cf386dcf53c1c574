/*
 * Loads the saved medicine cost rows through DataAdapter, shows them in a list with a two-decimal
 * total, and offers editing, per-row and bulk deletion, adding by brand search and importing
 * favourites. Search and favourite lookups read the drug catalogue through DatabaseAdapter1, while
 * every write goes to the cost table through DataAdapter, with each call wrapped in open() and
 * close(). Listeners share the selection fields and the dialog fields: they write them when a row
 * is picked and read them when a later button fires. After any write except the delete-all, the
 * activity relaunches its own starting intent and finishes, so the fresh instance reloads the list
 * and recomputes the total.
 */
package com.talrira.patientaid;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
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
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

/**
 * Shows the saved medicine cost list and its total in taka. Users can edit the amount or price of
 * a row, delete one row or all rows, add a drug by brand search, or import drugs from their
 * favourites.
 */
public class MyDrugCost extends AppCompatActivity {

    /**
     * Store for the cost table and the favourites. Each use in this class is bracketed by open()
     * before the call and close() after it on this same object.
     */
    private DataAdapter dbAdapt;

    /**
     * Main list of saved cost rows. Its adapter is the one built from drugs in onCreate, and its
     * row clicks open the edit dialog.
     */
    private ListView druglist;
    /**
     * t1, t2, t3 and textView21 only receive the Roboto typeface here. tx_cost shows the total,
     * and tx_noMedicine replaces the list when the list is empty.
     */
    private TextView t1,t2,t3,tx_cost,textView21,tx_noMedicine;
    /**
     * btnAdd opens the add and import panel and fbClose closes it. btn_add and cardAdd both open
     * the brand search, btn_import and cardImport both run the favourites import, and btnDelete
     * clears the whole cost list.
     */
    private FloatingActionButton btnDelete,btnAdd,btn_add,btn_import,fbClose;
    private CardView cardImport,cardAdd;
    /**
     * add_import is the panel that btnAdd shows and fbClose hides.
     */
    private LinearLayout add_delete,add_import;
    /**
     * dialog is reused for both the edit dialog and the search dialog. Focus and button listeners
     * look it up at event time, so it must be assigned before the dialog is shown.
     */
    AlertDialog dialog,dialog1;
    /**
     * The intent this instance was started with. Relaunching it and then calling finish() is how
     * every refresh works, and the new instance receives the same action and extras.
     */
    Intent thisIntent;
    /**
     * cost holds one row's parsed total during the summing loop, and result holds the running sum.
     * price1 is the amount-times-price product computed in the edit dialog.
     */
    double cost,result,price1;
    /**
     * Drug catalogue store, used for the brand search and for looking up each favourite by name
     * during import.
     */
    private DatabaseAdapter1 dbAdapter;
    /**
     * drugs backs the main list, drugss holds the favourites read at import time, drug collects
     * every drug looked up during an import, and druglit holds the most recent search results.
     */
    private ArrayList<Drugs> drugs,drug,drugss,drugs1,drug1,druglit;
    /**
     * Starts as the main list's adapter. Each search replaces this field, but the main ListView
     * keeps the adapter object it was given in onCreate.
     */
    private CustomBrandAdapter customBrandAdapter;
    /**
     * Adapter of the most recent "Select price" list, recreated for every chooser dialog.
     */
    CustomSpinnerAdapter1 adapter;
    private Animation animShow, animHide,animDown,animUp;
    /**
     * Selection state shared by every listener on this screen. Dialog and list callbacks read
     * these fields when the click happens, not when the listener is created, so they see whatever
     * was assigned last.
     */
    private String brand_id,brand_name,d_price,strength,form,searchKey,amount,price,packsize,id1,favouriteBrandName;
    /**
     * Roboto face loaded once in onCreate and applied to almost every text view, including the
     * rows bound by both inner adapters.
     */
    Typeface face;
    int position;
    /**
     * Despite its name, this holds price and pack size pairs for the price chooser. Each
     * multi-price drug gets a new list, and the search flows read this field from inside the
     * chooser's click listener.
     */
    ArrayList<IdName> strengthList;
    /**
     * Number of "Select price" dialogs opened by the current import that have not yet been
     * dismissed. The import restarts the screen only when this is zero, either straight after the
     * loop or in the last dismissal callback.
     */
    int choosing;
    /**
     * Prices split on commas from the current drug's price field. A price with no comma gives a
     * one-element array, which takes the direct insert path.
     */
    String[] RowData;
    /**
     * Pack sizes split on commas from the current drug's packsize field, read by index alongside
     * RowData.
     */
    String[] RowData1;
    ArrayList<String> pricelist;
    /**
     * Import progress dialog. It is shown at the start of each import and dismissed inside the
     * same handler, so it never stays up while a price chooser waits.
     */
    private ProgressDialog pd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_drug_cost);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Enables the toolbar up arrow. Its click arrives in onOptionsItemSelected as
        // android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Medicine Cost Calculation");
        // Sends one screen view hit under the name "Medicine Cost" each time the screen is
        // created, including every self-restart after an edit.
        Tracker tt = ((MyApplication) getApplication()).getTracker(
                MyApplication.TrackerName.APP_TRACKER);
        tt.setScreenName("Medicine Cost");
        tt.send(new HitBuilders.AppViewBuilder().build());
        // createFromAsset needs fonts/Roboto-Regular.ttf under assets and throws a
        // RuntimeException if the file is missing, which would stop onCreate before any listener
        // is attached.
        face = Typeface.createFromAsset(getAssets(),"fonts/Roboto-Regular.ttf");
        animShow = AnimationUtils.loadAnimation(this, R.anim.right_in);
        animHide = AnimationUtils.loadAnimation(this, R.anim.left_out);
        // Captured once here, so every refresh relaunches with the same intent, whichever screen
        // opened this one.
        thisIntent = getIntent();
        // Every view below comes from activity_my_drug_cost. The casts assume the layout declares
        // these ids with matching widget types.
        druglist = (ListView)findViewById(R.id.listView);
        btnDelete = (FloatingActionButton)findViewById(R.id.btnDelete);
        btnAdd = (FloatingActionButton)findViewById(R.id.btnAdd);
        btn_import = (FloatingActionButton)findViewById(R.id.btn_import);
        btn_add = (FloatingActionButton)findViewById(R.id.btn_add);
        add_import = (LinearLayout)findViewById(R.id.add_import);
        add_delete = (LinearLayout)findViewById(R.id.add_delete);
        tx_cost = (TextView)findViewById(R.id.tx_cost);
        fbClose = (FloatingActionButton)findViewById(R.id.close);
        cardImport = (CardView) findViewById(R.id.card_import);
        cardAdd = (CardView) findViewById(R.id.card_add);
        textView21 = (TextView) findViewById(R.id.textView21);
        t1 = (TextView) findViewById(R.id.t1);
        t2 = (TextView) findViewById(R.id.t2);
        t3 = (TextView) findViewById(R.id.t3);
        tx_noMedicine = (TextView) findViewById(R.id.tx_noMedicine);
        tx_noMedicine.setTypeface(face);
        textView21.setTypeface(face);
        t1.setTypeface(face);
        t2.setTypeface(face);
        t3.setTypeface(face);
        // Both stores are created before any listener is attached. Listeners read the dbAdapt and
        // dbAdapter fields when they fire, so they use whichever instances the fields hold at that
        // moment.
        dbAdapt = new DataAdapter(this);
        dbAdapter = new DatabaseAdapter1(this);
        drug1 = new ArrayList<>();
        drugs1 = new ArrayList<>();
        druglit = new ArrayList<>();
        // drug starts empty so the import loops can append each looked-up favourite to it without
        // a null check.
        drug = new ArrayList<>();
        drugss = new ArrayList<>();
        // Shows the add and import panel and hides the add button. fbClose reverses this.
        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                add_import.setVisibility(View.VISIBLE);
                btnAdd.setVisibility(View.INVISIBLE);
            }
        });

        // Asks before clearing the whole cost table. Cancel only closes the dialog and leaves the
        // data untouched.
        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog myQuittingDialogBox = new AlertDialog.Builder(MyDrugCost.this)
                        .setTitle("Delete")
                        .setMessage("Do you want to delete all medicine information ")
                        .setIcon(R.mipmap.delete)
                        .setPositiveButton("Delete", new DialogInterface.OnClickListener() {
                            // Removes every saved cost row, then leaves this screen without
                            // restarting it.
                            public void onClick(DialogInterface dialog, int whichButton) {
                                dbAdapt.open();
                                dbAdapt.deleteCostInfo();
                                dbAdapt.close();
                                dialog.dismiss();
                                // Sets the exit animation for the finish() call that follows.
                                overridePendingTransition(R.anim.left_in,R.anim.left_out);
                                finish();
                            }
                        }).setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .create();
                myQuittingDialogBox.show();
            }
        });
        // The stores are constructed a second time here. The delete-all listener above reads
        // dbAdapt at click time, so it uses this second instance.
        dbAdapt = new DataAdapter(this);
        dbAdapter = new DatabaseAdapter1(this);
        // drugs gets a new empty list and is then replaced by the list returned from getDrugsCost,
        // so the main list shows exactly what that call returns.
        drugs = new ArrayList<>();
        dbAdapt.open();
        drugs = dbAdapt.getDrugsCost();
        dbAdapt.close();
        // The adapter gets the application context. CustomBrandAdapter only uses that context to
        // inflate rows, and its delete dialogs are built on the activity instead.
        customBrandAdapter = new CustomBrandAdapter(getApplicationContext(), R.layout.row_brandname2, R.id.tvName, drugs);
        druglist.setAdapter(customBrandAdapter);
        customBrandAdapter.notifyDataSetChanged();
        // An empty cost list hides the list and shows the "no medicine" text instead.
        if (drugs.size() <= 0) {
            druglist.setVisibility(View.GONE);
            tx_noMedicine.setVisibility(View.VISIBLE);
        } else {
            druglist.setVisibility(View.VISIBLE);
            tx_noMedicine.setVisibility(View.GONE);
        }
        // The total is summed once, in onCreate, from the stored total_price of each row. Rows
        // whose price is null or empty are skipped. A non-numeric total_price makes parseDouble
        // throw.
        if(drugs.size() > 0) {
            for(Drugs brand:drugs){
                if(brand.getPrice()!= null && !brand.getPrice().isEmpty()) {
                    cost =  Double.parseDouble(brand.getTotal_price());
                    // result starts at 0.0 because it is a fresh field on each new instance. For
                    // example, rows with totals 12.5 and 30 give 42.5.
                    result = result + cost;
                }
            }
        }

        // Rounds to two decimals, so 42.5 is shown as "42.50 taka".
        tx_cost.setText(String.format("%.2f",result)+" taka");
        tx_cost.setTypeface(face);
        // Tapping a saved row copies its fields into the shared selection fields and opens an edit
        // dialog for the amount and the price.
        druglist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // position indexes drugs, the list loaded in onCreate, which is also the list
                // behind the adapter shown here.
                brand_id = drugs.get(position).getBrand_id();
                brand_name = drugs.get(position).getBrand_name();
                d_price = drugs.get(position).getPrice();
                strength = drugs.get(position).getStrength();
                form = drugs.get(position).getForm();
                amount = drugs.get(position).getAmount();

                LayoutInflater inflater = getLayoutInflater();
                // The edit layout is inflated without a parent because the AlertDialog supplies
                // its own container once setView is called.
                View alertLayout = inflater.inflate(R.layout.edit_cost, null);
                final TextView txDrugName = (TextView) alertLayout.findViewById(R.id.txDrugName);
                // tx_amount and tx_price are the dialog's labels. The editable fields are
                // tx_amount1 and tx_price1.
                TextView tx_amount = (TextView) alertLayout.findViewById(R.id.tx_amount);
                TextView tx_price = (TextView) alertLayout.findViewById(R.id.tx_price);
                final EditText tx_amount1 = (EditText) alertLayout.findViewById(R.id.tx_amount1);
                final EditText tx_price1 = (EditText) alertLayout.findViewById(R.id.tx_price1);
                Button btnOk = (Button) alertLayout.findViewById(R.id.btnOk);
                tx_amount1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        // Forces the soft keyboard open while the amount field has focus, so the
                        // user can edit inside the dialog without tapping again.
                        if (hasFocus)
                            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                    }
                });

                // The dialog is prefilled with the stored amount and price, so OK with no edits
                // rewrites the same values.
                tx_amount1.setText(amount);
                txDrugName.setText(brand_name);
                tx_price1.setText(d_price);
                // Moves the cursor past the prefilled amount, so typing appends to it.
                tx_amount1.setSelection(tx_amount1.getText().length());
                // Puts the cursor at the end of the prefilled price. This needs a non-null price
                // on the row.
                tx_price1.setSelection(d_price.length());
                txDrugName.setTypeface(face);
                tx_amount1.setTypeface(face);
                tx_price1.setTypeface(face);
                tx_amount.setTypeface(face);
                tx_price.setTypeface(face);

                AlertDialog.Builder alert = new AlertDialog.Builder(MyDrugCost.this);

                alert.setView(alertLayout);
                // Assigned before show(), because the focus listener above and btnOk read the
                // dialog field when they fire.
                dialog = alert.create();

                // OK reads both fields, computes the new total, writes it with UPdate_DRUG_COST
                // and restarts the screen. A parse failure shows a toast and leaves the dialog
                // open with the typed text.
                btnOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (brand_id == brand_id) {
                            // The amount is stored exactly as typed, for example "3" or "2.5", not
                            // reformatted from the parsed number.
                            amount = tx_amount1.getText().toString();
                            if (d_price == "0") {
                                price = d_price;
                            } else {
                                price = tx_price1.getText().toString();
                            }

                            // Total for the row is amount times unit price. For example, amount
                            // "3" and price "4.5" give 13.5, stored as "13.5". Double.parseDouble
                            // throws NumberFormatException on an empty or non-numeric field.
                            try {
                                price1 = Double.parseDouble(amount) * Double.parseDouble(price);
                            } catch (NumberFormatException e) {
                                Toast.makeText(getApplicationContext(), "Enter a valid amount and price", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            dbAdapt.open();
                            // String.valueOf on the product gives Java's double text. For example,
                            // amount "2" and price "2" are stored with total "4.0", which the
                            // summing loop in onCreate parses back to 4.0.
                            dbAdapt.UPdate_DRUG_COST(brand_id, brand_name, form, strength, amount, price, String.valueOf(price1));
                            dbAdapt.close();
                        }
                        // This screen refreshes by restarting itself: it relaunches its own intent
                        // and then finishes, so onCreate reloads the list and the total from the
                        // database. Every add, edit and single delete ends this way.
                        startActivity(thisIntent);
                        finish();
                        // finish() only schedules the teardown, so dismissing the dialog
                        // afterwards still runs while this window exists.
                        dialog.dismiss();
                    }
                });
                // The dialog has no buttons of its own. btnOk inside the layout is the only way to
                // save, and back or an outside tap closes it without writing.
                dialog.show();
            }
        });
        // Reverses btnAdd: shows the add button again and removes the panel from the layout with
        // GONE rather than INVISIBLE.
        fbClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btnAdd.setVisibility(View.VISIBLE);
                add_import.setVisibility(View.GONE);
            }
        });
        // Any change to the import flow has to be made here and in the btn_import handler, because
        // the two bodies are separate copies.
        cardImport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Import takes each favourite drug, looks it up by brand name in the drug database
                // and adds it to the cost list with amount "1". The progress dialog is dismissed
                // on every path through this handler.
                pd = ProgressDialog.show(MyDrugCost.this, "", "import medicine info from my medicine");
                // dbAdapt is opened only to read the favourites and is closed before the catalogue
                // lookups begin.
                dbAdapt.open();
                // Favourites come from DataAdapter, while the price, form and pack size lookup
                // goes through DatabaseAdapter1.
                drugss = dbAdapt.getFevouriteDrugs();
                dbAdapt.close();
                // Logs the whole favourites list at info level on every import.
                Log.i("favoritDrugList", "favoritDrugList" + String.valueOf(drugss));
                // dbAdapter is opened once before the loop, and every DrugsByBrandCost lookup in
                // the loop runs on that connection.
                dbAdapter.open();
                if (drugss.size() > 0) {
                    // Reset on each import run, so only choosers opened by this run are counted.
                    choosing = 0;
                    for (Drugs brand : drugss) {
                        favouriteBrandName = brand.getBrand_name();
                        // Favourites with a null or empty brand name are skipped and cause no
                        // insert.
                        if (favouriteBrandName != null && !favouriteBrandName.isEmpty()) {
                            // The lookup result is used without a null check. The getters below
                            // assume DrugsByBrandCost found a drug for this name.
                            Drugs newDrug = dbAdapter.DrugsByBrandCost(favouriteBrandName);
                            Log.d("newDrug", "" + favouriteBrandName);
                            Log.d("newDrug", "" + newDrug);
                            drug.add(newDrug);
                            // These shared fields are overwritten for every favourite. The
                            // single-price and null-price inserts below read them at once, while
                            // the chooser copies them into final locals first.
                            brand_id = newDrug.getBrand_id();
                            brand_name = newDrug.getBrand_name();
                            price = newDrug.getPrice();
                            strength = newDrug.getStrength();
                            form = newDrug.getForm();
                            packsize = newDrug.getPacksize();

                            // Each favourite has one of three outcomes. A non-empty price inserts
                            // a row or opens a chooser, a null price inserts a row with price "0",
                            // and an empty price inserts nothing. For example, a favourite whose
                            // catalogue price is "" is looked up and logged but never reaches the
                            // cost table.
                            if (price != null && !price.isEmpty()) {
                                for (int j = 0; j <= price.length(); j++) {
                                    pricelist = new ArrayList<>();
                                    // The price field may hold several comma-separated prices, and
                                    // the pack size field holds matching comma-separated sizes.
                                    // RowData is the list of prices and RowData1 the list of pack
                                    // sizes, paired by position.
                                    RowData = price.split(",");
                                    // packsize must be non-null here, because split is called on
                                    // it whenever the price is non-empty.
                                    RowData1 = packsize.split(",");
                                }
                                strengthList = new ArrayList<IdName>();
                                // i walks RowData1 in step with the prices, so each pack size
                                // pairs with the price at the same index.
                                int i=0;
                                // With one price the drug is inserted straight away. With two or
                                // more prices the user picks one from a "Select price" list, and
                                // only the picked price is stored.
                                if(RowData.length>1){
                                    for(String k: RowData){
                                        // Each IdName holds a price as its id and the matching
                                        // pack size as its name. For example, price "10,25" with
                                        // pack sizes "10's,30's" gives ("10","10's") and
                                        // ("25","30's"). RowData1 needs at least as many entries
                                        // as RowData, or the index goes out of bounds.
                                        IdName iii = new IdName(k, RowData1[i].toString());
                                        strengthList.add(iii);
                                        i++;

                                    }
                                    LayoutInflater inflater1 = getLayoutInflater();
                                    View alertLayout = inflater1.inflate(R.layout.duble_price_activity, null);
                                    ListView listView = (ListView) alertLayout.findViewById(R.id.listView);
                                    TextView tvBrand = (TextView) alertLayout.findViewById(R.id.tvBrand);
                                    AlertDialog.Builder alert = new AlertDialog.Builder(MyDrugCost.this);
                                    alert.setIcon(R.drawable.medicine);
                                    alert.setTitle("Select price");
                                    alert.setView(alertLayout);
                                    // dialog1 is overwritten by every chooser the loop opens, so
                                    // the code below keeps its own final reference in pickDialog.
                                    dialog1 = alert.create();

                                    tvBrand.setText(brand_name);
                                    tvBrand.setTypeface(face);
                                    // The application context is passed here too.
                                    // CustomSpinnerAdapter1 only uses it to inflate price_list
                                    // rows.
                                    adapter = new CustomSpinnerAdapter1(getApplicationContext(), R.layout.price_list, R.id.tvPrice,strengthList);
                                    listView.setAdapter(adapter);
                                    // The loop goes on to the next favourite, so the pick uses this
                                    // drug's own fields, and the screen restarts after the last pick.
                                    final String pickId = brand_id, pickName = brand_name, pickForm = form, pickStrength = strength;
                                    final ArrayList<IdName> picks = strengthList;
                                    final AlertDialog pickDialog = dialog1;
                                    pickDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                        @Override
                                        public void onDismiss(DialogInterface d) {
                                            // A dismissal counts whether or not a price was
                                            // picked, so closing a chooser with back also moves
                                            // toward the restart. For example, two multi-price
                                            // favourites leave choosing at 2: the first dismissal
                                            // brings it to 1, and the second brings it to 0 and
                                            // relaunches the screen.
                                            if (--choosing == 0) {
                                                startActivity(thisIntent);
                                                finish();
                                            }
                                        }
                                    });
                                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                            // i is the clicked chooser row, so it indexes picks in
                                            // the order RowData was split.
                                            price =  picks.get(i).getId();
                                            dbAdapt.open();
                                            // Inserts amount "1" with total equal to the unit
                                            // price, since one unit costs exactly that price. For
                                            // example, a pick of "25" stores amount 1, price 25
                                            // and total 25.
                                            dbAdapt.DRUG_COST(pickId,pickName,pickForm,pickStrength,"1",price,price);
                                            dbAdapt.close();
                                            // Dismissing the chooser after the insert fires the
                                            // dismiss listener above, which decides whether to
                                            // restart.
                                            pickDialog.dismiss();
                                        }
                                    });
                                    dialog1.show();
                                    // Counted right after showing. The dismiss listener runs as a
                                    // later main-thread event, so it cannot run before this
                                    // handler returns.
                                    choosing++;
                                }else {
                                    dbAdapt.open();
                                    // A single price, for example "12", becomes amount 1, price 12
                                    // and total 12 without any dialog.
                                    dbAdapt.DRUG_COST(brand_id, brand_name, form, strength, "1", price, price);
                                    dbAdapt.close();
                                }
                            } else if (price == null) {
                                price = "0";
                                dbAdapt.open();
                                // With no catalogue price, the row is stored as amount 1, price 0
                                // and total 0. It appears in the list but leaves the total
                                // unchanged.
                                dbAdapt.DRUG_COST(brand_id, brand_name, form, strength, "1", price, price);
                                dbAdapt.close();
                            }
                            // This dismiss runs after each favourite. Once the first call has
                            // closed the progress dialog, later calls find it already closed.
                            pd.dismiss();
                        } else {
                            pd.dismiss();
                        }
                    }
                    // When no chooser was opened, every insert is already done, so the screen
                    // restarts here. Otherwise the last chooser's dismissal restarts it.
                    if (choosing == 0) {
                        startActivity(thisIntent);
                        finish();
                    }
                } else {
                    // With no favourites the user gets a toast and stays on this screen.
                    Toast.makeText(getApplicationContext(), "My drug is empty", Toast.LENGTH_LONG).show();
                    pd.dismiss();
                }
            }
        });
        // The floating import button runs the same import flow as the import card.
        btn_import.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same steps as the import card, so the same preconditions hold: each favourite
                // name must resolve in the catalogue, and a non-empty price needs a non-null pack
                // size.
                pd = ProgressDialog.show(MyDrugCost.this, "", "import medicine info from my medicine");
                dbAdapt.open();
                drugss = dbAdapt.getFevouriteDrugs();
                dbAdapt.close();
                Log.i("favoritDrugList", "favoritDrugList" + String.valueOf(drugss));
                dbAdapter.open();
                if (drugss.size() > 0) {
                    choosing = 0;
                    for (Drugs brand : drugss) {
                        favouriteBrandName = brand.getBrand_name();
                        if (favouriteBrandName != null && !favouriteBrandName.isEmpty()) {
                            Drugs newDrug = dbAdapter.DrugsByBrandCost(favouriteBrandName);
                            Log.d("newDrug", "" + favouriteBrandName);
                            Log.d("newDrug", "" + newDrug);
                            drug.add(newDrug);
                            brand_id = newDrug.getBrand_id();
                            brand_name = newDrug.getBrand_name();
                            price = newDrug.getPrice();
                            strength = newDrug.getStrength();
                            form = newDrug.getForm();
                            packsize = newDrug.getPacksize();

                            if (price != null && !price.isEmpty()) {
                                for (int j = 0; j <= price.length(); j++) {
                                    pricelist = new ArrayList<>();
                                    RowData = price.split(",");
                                    RowData1 = packsize.split(",");
                                }
                                strengthList = new ArrayList<IdName>();
                                int i=0;
                                // A price field without a comma, such as "15", gives a one-element
                                // RowData and goes straight to the direct insert below.
                                if(RowData.length>1){
                                    for(String k: RowData){
                                        IdName iii = new IdName(k, RowData1[i].toString());
                                        strengthList.add(iii);
                                        i++;

                                    }
                                    LayoutInflater inflater1 = getLayoutInflater();
                                    View alertLayout = inflater1.inflate(R.layout.duble_price_activity, null);
                                    ListView listView = (ListView) alertLayout.findViewById(R.id.listView);
                                    TextView tvBrand = (TextView) alertLayout.findViewById(R.id.tvBrand);
                                    AlertDialog.Builder alert = new AlertDialog.Builder(MyDrugCost.this);
                                    alert.setIcon(R.drawable.medicine);
                                    alert.setTitle("Select price");
                                    alert.setView(alertLayout);
                                    dialog1 = alert.create();

                                    tvBrand.setText(brand_name);
                                    tvBrand.setTypeface(face);
                                    adapter = new CustomSpinnerAdapter1(getApplicationContext(), R.layout.price_list, R.id.tvPrice,strengthList);
                                    listView.setAdapter(adapter);
                                    // The loop goes on to the next favourite, so the pick uses this
                                    // drug's own fields, and the screen restarts after the last pick.
                                    final String pickId = brand_id, pickName = brand_name, pickForm = form, pickStrength = strength;
                                    final ArrayList<IdName> picks = strengthList;
                                    final AlertDialog pickDialog = dialog1;
                                    pickDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                        @Override
                                        public void onDismiss(DialogInterface d) {
                                            // Same countdown as the card import: the dismissal
                                            // that brings choosing to zero relaunches the screen.
                                            if (--choosing == 0) {
                                                startActivity(thisIntent);
                                                finish();
                                            }
                                        }
                                    });
                                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                            // picks is this favourite's own pair list, so a later
                                            // favourite that rebuilt strengthList does not change
                                            // what this chooser stores.
                                            price =  picks.get(i).getId();
                                            dbAdapt.open();
                                            dbAdapt.DRUG_COST(pickId,pickName,pickForm,pickStrength,"1",price,price);
                                            dbAdapt.close();
                                            pickDialog.dismiss();
                                        }
                                    });
                                    dialog1.show();
                                    choosing++;
                                }else {
                                    dbAdapt.open();
                                    dbAdapt.DRUG_COST(brand_id, brand_name, form, strength, "1", price, price);
                                    dbAdapt.close();
                                }
                            } else if (price == null) {
                                price = "0";
                                dbAdapt.open();
                                dbAdapt.DRUG_COST(brand_id, brand_name, form, strength, "1", price, price);
                                dbAdapt.close();
                            }
                            pd.dismiss();
                        } else {
                            pd.dismiss();
                        }
                    }
                    if (choosing == 0) {
                        startActivity(thisIntent);
                        finish();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "My drug is empty", Toast.LENGTH_LONG).show();
                    pd.dismiss();
                }
            }
        });
        // Opens a search dialog over the drug catalogue. Picking a result adds it to the cost
        // table with amount "1", after a price chooser when the result has several prices.
        cardAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LayoutInflater inflater = getLayoutInflater();
                // doctor_activity1 supplies the search box, the no-result text and the result list
                // used below.
                View alertLayout = inflater.inflate(R.layout.doctor_activity1, null);
                final EditText etSearch = (EditText) alertLayout.findViewById(R.id.etSearch);
                final TextView tvNoResult = (TextView) alertLayout.findViewById(R.id.tvNoResult);
                final ListView list = (ListView) alertLayout.findViewById(R.id.listView);
                tvNoResult.setTypeface(face);

                AlertDialog.Builder alert = new AlertDialog.Builder(MyDrugCost.this);
                alert.setIcon(R.drawable.medicine);
                alert.setTitle("Search medicine");
                alert.setView(alertLayout);
                // The dialog field now points at the search dialog. The focus listener and the
                // result click listeners below reach it through this field.
                dialog = alert.create();
                etSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (hasFocus)
                            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                    }
                });

                // All the work happens in onTextChanged. The other two callbacks are empty.
                etSearch.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        // searchKey holds the full current text, not just the change, so deleting
                        // a character searches again with the shorter text.
                        searchKey = charSequence.toString();
                        // An empty query does not search, and the previous results stay on screen.
                        if (!searchKey.equalsIgnoreCase("")) {
                            etSearch.setTypeface(face);
                            dbAdapter.open();
                            // The database is searched again on every keystroke, and a new adapter
                            // replaces the list contents each time.
                            druglit = dbAdapter.SearchDrugsByBrand(searchKey);
                            dbAdapter.close();
                            // A search with no match hides the result list and shows tvNoResult
                            // instead.
                            if (druglit.size() > 0) {
                                list.setVisibility(View.VISIBLE);
                                tvNoResult.setVisibility(View.GONE);
                                // This replaces the customBrandAdapter field, so it now refers to
                                // the search results rather than the saved cost list.
                                customBrandAdapter = new CustomBrandAdapter(MyDrugCost.this, R.layout.row_brandname4, R.id.tvName, druglit);
                                list.setAdapter(customBrandAdapter);
                                dbAdapter.close();
                                // The result click listener is replaced on every search. It reads
                                // druglit when clicked, which by then holds the results of the
                                // most recent search.
                                list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                                        // The clicked result's fields go into the shared selection
                                        // fields, which the inserts and the chooser below read.
                                        brand_id = druglit.get(position).getBrand_id();
                                        brand_name = druglit.get(position).getBrand_name();
                                        price = druglit.get(position).getPrice();
                                        strength = druglit.get(position).getStrength();
                                        form = druglit.get(position).getForm();
                                        packsize =  druglit.get(position).getPacksize();
                                        // A fresh pair list for this result, filled only when the
                                        // price has several entries.
                                        strengthList = new ArrayList<IdName>();

                                        // A drug without a price is still added, priced "0", so it
                                        // shows in the list but adds nothing to the total.
                                        if (price == null) {
                                            price = "0";
                                            dbAdapt.open();
                                            dbAdapt.DRUG_COST(brand_id, brand_name, form, strength, "1", price, price);
                                            dbAdapt.close();

                                            // After the insert, the screen restarts so the new row
                                            // and the new total appear.
                                            startActivity(thisIntent);
                                            finish();
                                            dialog.dismiss();

                                        } else if(price != null && !price.isEmpty()){
                                        for (int j = 0; j <= price.length(); j++) {
                                            pricelist = new ArrayList<>();
                                            RowData = price.split(",");
                                            // As in the import, packsize must be non-null whenever
                                            // the price is non-empty.
                                            RowData1 = packsize.split(",");
                                        }
                                        int i=0;
                                        // Several comma-separated prices: let the user pick one
                                        if(RowData.length>1){
                                            // The search dialog is closed before the price chooser
                                            // opens, so only one dialog is on screen.
                                            dialog.dismiss();
                                            for(String k: RowData){
                                                // Pairs each price with the pack size at the same
                                                // index. For example, price "5,12" and pack size
                                                // "10's,30's" give the rows "Price : 5 tk." with
                                                // "PackSize : 10's" and "Price : 12 tk." with
                                                // "PackSize : 30's".
                                                IdName iii = new IdName(k, RowData1[i].toString());
                                                strengthList.add(iii);
                                                i++;

                                            }
                                            LayoutInflater inflater1 = getLayoutInflater();
                                            View alertLayout = inflater1.inflate(R.layout.duble_price_activity, null);
                                            ListView listView = (ListView) alertLayout.findViewById(R.id.listView);
                                            TextView tvBrand = (TextView) alertLayout.findViewById(R.id.tvBrand);
                                            AlertDialog.Builder alert = new AlertDialog.Builder(MyDrugCost.this);
                                            alert.setIcon(R.drawable.medicine);
                                            alert.setTitle("Select price");
                                            alert.setView(alertLayout);
                                            // dialog1 holds this chooser so its click listener can
                                            // dismiss it.
                                            dialog1 = alert.create();

                                            tvBrand.setText(brand_name);
                                            tvBrand.setTypeface(face);
                                            adapter = new CustomSpinnerAdapter1(getApplicationContext(), R.layout.price_list, R.id.tvPrice,strengthList);
                                            listView.setAdapter(adapter);
                                            // The pick reads the brand fields set by the result
                                            // click that opened this chooser, and reads
                                            // strengthList at the moment it fires.
                                            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                                @Override
                                                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                                    // The IdName id is the price string chosen by the
                                                    // user. That value is stored as both the unit price
                                                    // and the total.
                                                    price =  strengthList.get(i).getId();
                                                    dbAdapt.open();
                                                    dbAdapt.DRUG_COST(brand_id,brand_name,form,strength,"1",price,price);
                                                    dbAdapt.close();
                                                    startActivity(thisIntent);
                                                    finish();
                                                    dialog1.dismiss();
                                                }
                                            });
                                            // Closing the chooser with back or an outside tap
                                            // stores nothing. The search dialog is already
                                            // dismissed, so the user is left on the unchanged cost
                                            // screen.
                                            dialog1.show();
                                        }else {
                                            dbAdapt.open();
                                            // A single price such as "8.5" is stored as amount 1,
                                            // price 8.5 and total 8.5.
                                            dbAdapt.DRUG_COST(brand_id, brand_name, form, strength, "1", price, price);
                                            dbAdapt.close();
                                            startActivity(thisIntent);
                                            finish();
                                            dialog.dismiss();
                                        }
                                        }
                                    }
                                });

                            } else {
                                tvNoResult.setVisibility(View.VISIBLE);
                                list.setVisibility(View.GONE);
                            }

                        }
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {

                    }
                });

                // Placeholder click listener. The working one is set in onTextChanged once a
                // search returns results.
                list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                    }
                });
                // The search dialog opens empty. Results appear only after the first non-empty
                // text change.
                dialog.show();


            }
        });
        // The floating add button runs the same search and add flow as the add card.
        btn_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copy of the add card's body, so any change to the search and add flow has to be
                // made in both handlers.
                LayoutInflater inflater = getLayoutInflater();
                View alertLayout = inflater.inflate(R.layout.doctor_activity1, null);
                final EditText etSearch = (EditText) alertLayout.findViewById(R.id.etSearch);
                final TextView tvNoResult = (TextView) alertLayout.findViewById(R.id.tvNoResult);
                final ListView list = (ListView) alertLayout.findViewById(R.id.listView);
                tvNoResult.setTypeface(face);

                AlertDialog.Builder alert = new AlertDialog.Builder(MyDrugCost.this);
                alert.setIcon(R.drawable.medicine);
                alert.setTitle("Search medicine");
                alert.setView(alertLayout);
                dialog = alert.create();
                etSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (hasFocus)
                            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                    }
                });

                etSearch.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        searchKey = charSequence.toString();
                        if (!searchKey.equalsIgnoreCase("")) {
                            etSearch.setTypeface(face);
                            dbAdapter.open();
                            // Each keystroke reads the catalogue again through dbAdapter, which is
                            // opened and closed around this one call.
                            druglit = dbAdapter.SearchDrugsByBrand(searchKey);
                            dbAdapter.close();
                            if (druglit.size() > 0) {
                                list.setVisibility(View.VISIBLE);
                                tvNoResult.setVisibility(View.GONE);
                                customBrandAdapter = new CustomBrandAdapter(MyDrugCost.this, R.layout.row_brandname4, R.id.tvName, druglit);
                                list.setAdapter(customBrandAdapter);
                                dbAdapter.close();
                                list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                                        brand_id = druglit.get(position).getBrand_id();
                                        brand_name = druglit.get(position).getBrand_name();
                                        price = druglit.get(position).getPrice();
                                        strength = druglit.get(position).getStrength();
                                        form = druglit.get(position).getForm();
                                        packsize =  druglit.get(position).getPacksize();
                                        strengthList = new ArrayList<IdName>();

                                        // A null price is stored as "0" and restarts the screen at
                                        // once, with no chooser.
                                        if (price == null) {
                                            price = "0";
                                            dbAdapt.open();
                                            dbAdapt.DRUG_COST(brand_id, brand_name, form, strength, "1", price, price);
                                            dbAdapt.close();

                                            startActivity(thisIntent);
                                            finish();
                                            dialog.dismiss();

                                        } else if(price != null && !price.isEmpty()){
                                            for (int j = 0; j <= price.length(); j++) {
                                                pricelist = new ArrayList<>();
                                                RowData = price.split(",");
                                                RowData1 = packsize.split(",");
                                            }
                                            int i=0;
                                            // Several comma-separated prices: let the user pick one
                                            if(RowData.length>1){
                                                // The search dialog is closed here, so backing out
                                                // of the chooser returns to the cost screen, not to
                                                // the search.
                                                dialog.dismiss();
                                                for(String k: RowData){
                                                    IdName iii = new IdName(k, RowData1[i].toString());
                                                    strengthList.add(iii);
                                                    i++;

                                                }
                                                LayoutInflater inflater1 = getLayoutInflater();
                                                View alertLayout = inflater1.inflate(R.layout.duble_price_activity, null);
                                                ListView listView = (ListView) alertLayout.findViewById(R.id.listView);
                                                TextView tvBrand = (TextView) alertLayout.findViewById(R.id.tvBrand);
                                                AlertDialog.Builder alert = new AlertDialog.Builder(MyDrugCost.this);
                                                alert.setIcon(R.drawable.medicine);
                                                alert.setTitle("Select price");
                                                alert.setView(alertLayout);
                                                dialog1 = alert.create();

                                                tvBrand.setText(brand_name);
                                                tvBrand.setTypeface(face);
                                                adapter = new CustomSpinnerAdapter1(getApplicationContext(), R.layout.price_list, R.id.tvPrice,strengthList);
                                                listView.setAdapter(adapter);
                                                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                                    @Override
                                                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                                        price =  strengthList.get(i).getId();
                                                        dbAdapt.open();
                                                        dbAdapt.DRUG_COST(brand_id,brand_name,form,strength,"1",price,price);
                                                        dbAdapt.close();
                                                        startActivity(thisIntent);
                                                        finish();
                                                        dialog1.dismiss();
                                                    }
                                                });
                                                dialog1.show();
                                            }else {
                                                dbAdapt.open();
                                                dbAdapt.DRUG_COST(brand_id, brand_name, form, strength, "1", price, price);
                                                dbAdapt.close();
                                                startActivity(thisIntent);
                                                finish();
                                                dialog.dismiss();
                                            }
                                        }
                                    }
                                });

                            } else {
                                tvNoResult.setVisibility(View.VISIBLE);
                                list.setVisibility(View.GONE);
                            }

                        }
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {

                    }
                });

                list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                    }
                });
                dialog.show();


            }
        });
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes to MainActivity. FLAG_ACTIVITY_CLEAR_TOP removes the activities above an
        // existing MainActivity instead of stacking a new one on top.
        if ( keyCode == KeyEvent.KEYCODE_BACK ) {
            Intent i = new Intent(this,MainActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the up arrow is handled here. All other items go to the superclass.
        switch (item.getItemId()) {
            // The toolbar up arrow navigates the same way as the back key.
            case android.R.id.home:
                Intent i = new Intent(this,MainActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                finish();
                return false;

            default:
                return super.onOptionsItemSelected(item);
        }

    }
    /**
     * Row adapter for both the saved cost list and the search results. It always inflates
     * row_brandname4, whatever resource is passed in. That resource only reaches the ArrayAdapter
     * superclass.
     */
    class CustomBrandAdapter extends ArrayAdapter<Drugs> {
        /**
         * The list passed to the constructor, read by position in getView and by the row delete
         * button. It is the same list object that ArrayAdapter displays.
         */
        ArrayList<Drugs> lists;
        Context context;

        public CustomBrandAdapter(Context context, final int resource,
                                  int textViewResourceId, ArrayList<Drugs> objects) {
            super(context, resource, textViewResourceId, objects);
            this.lists = objects;
            this.context = context;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View v = convertView;
            // Inflates a new row only when there is no recycled view to reuse.
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                v = inflater.inflate(R.layout.row_brandname4, parent, false);
            }
            // Reads the element at this position straight from lists. It is the same element the
            // superclass would return, since both refer to one list.
            Drugs d = lists.get(position);
            if (d != null) {

                TextView tvName = (TextView) v.findViewById(R.id.tvName);
                TextView tvStrength = (TextView) v.findViewById(R.id.tvStrength);
                ImageView ivForm = (ImageView) v.findViewById(R.id.ivForm);
                // tx_amount and tx_price show the stored amount and unit price. Rows do not show a
                // per-row total.
                TextView tx_amount = (TextView) v.findViewById(R.id.tx_amount);
                TextView tx_price = (TextView) v.findViewById(R.id.tx_price);
                ImageView imageView2 = (ImageView) v.findViewById(R.id.imageView2);

                tvName.setText(d.getBrand_name());
                tvStrength.setText(d.getStrength());
                // The price is shown as stored, so a multi-price catalogue entry in the search
                // results shows its whole comma list, such as "5,12".
                tx_price.setText(d.getPrice());
                // A row with no amount is shown as "1", the amount used when a drug is added or
                // imported.
                if (!(d.getAmount() != null) || d.getAmount().isEmpty()) {
                    tx_amount.setText("1");
                } else {
                    tx_amount.setText(d.getAmount());
                }
                tvName.setTypeface(face);
                tvStrength.setTypeface(face);
                tx_price.setTypeface(face);
                tx_amount.setTypeface(face);
                // Per-row delete button. It asks for confirmation, removes that brand's cost row
                // and then restarts the screen.
                imageView2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // position is the getView argument captured for this row. The button
                        // therefore deletes the drug the row was bound to at its last getView
                        // call, passed on through the shared brand_id field.
                        brand_id = lists.get(position).getBrand_id();
                        AlertDialog myQuittingDialogBox = new AlertDialog.Builder(MyDrugCost.this)
                                .setTitle("Delete")
                                .setMessage("Do you want to delete  medicine information ")
                                .setIcon(R.mipmap.delete)
                                .setPositiveButton("Delete", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int whichButton) {
                                        dbAdapt.open();
                                        // Only the brand id is passed, so DataAdapter decides
                                        // which cost rows match it.
                                        dbAdapt.deleteCostSingleDrug(brand_id);
                                        dbAdapt.close();
                                        dialog.dismiss();
                                        // Restarts the screen so the list and the total reload
                                        // without the deleted row.
                                        startActivity(thisIntent);
                                        finish();
                                    }
                                }).setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                })
                                .create();
                        myQuittingDialogBox.show();
                    }
                });
                // Cleared first so a recycled row does not keep the previous row's icon when the
                // form matches none of the cases below.
                ivForm.setImageResource(android.R.color.transparent);
                // getForm() must be non-null here. Matching ignores case, and an unmatched form
                // leaves the icon blank.
                if (d.getForm().equalsIgnoreCase("Tablet")) {
                    ivForm.setImageResource(R.mipmap.tablet);
                } else if (d.getForm().equalsIgnoreCase("Capsule")) {
                    ivForm.setImageResource(R.mipmap.capsule);
                } else if (d.getForm().equalsIgnoreCase("Ointment")) {
                    ivForm.setImageResource(R.mipmap.ointment);
                } else if (d.getForm().equalsIgnoreCase("Injection")) {
                    ivForm.setImageResource(R.mipmap.injection);
                } else if (d.getForm().equalsIgnoreCase("Powder For Suspension")) {
                    // "Powder For Suspension", "Syrup" and "Suspension" all share the syrup icon.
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
            }
            return v;

        }
    }
    /**
     * Adapter for the "Select price" list. Each IdName shows its id as the price and its name as
     * the pack size.
     */
    class CustomSpinnerAdapter1 extends ArrayAdapter<IdName> {
        /**
         * Price and pack size pairs shown by the chooser, read by position in getView.
         */
        ArrayList<IdName> lists;
        Context context;

        public CustomSpinnerAdapter1(Context context, final int resource,
                                     int textViewResourceId, ArrayList<IdName> objects) {
            super(context, resource, textViewResourceId, objects);
            this.lists = objects;
            this.context = context;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View v = convertView;
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // Inflates price_list only when there is no recycled view to reuse.
                v = inflater.inflate(R.layout.price_list, parent, false);
            }

            TextView tvPrice = (TextView) v.findViewById(R.id.tvPrice);
            TextView tvPacksize = (TextView) v.findViewById(R.id.tvPacksize);
            // The pair for this row: its id is a price string and its name a pack size string,
            // both taken from the comma-split catalogue fields.
            IdName i = lists.get(position);

            if (i.getId() != "" && !i.getId().isEmpty()) {
                // For example, id "25" is shown as "Price : 25 tk.".
                tvPrice.setText("Price : " + i.getId() + " tk.");
            } else {
                // An empty price hides the price line for this row, leaving only the pack size.
                tvPrice.setVisibility(View.GONE);
            }

            if (i.getName() != "" && !i.getName().isEmpty()) {
                // For example, name "30's" is shown as "PackSize : 30's".
                tvPacksize.setText("PackSize : " + i.getName());
            } else {
                // An empty pack size hides that line, so the row shows the price alone.
                tvPacksize.setVisibility(View.GONE);
            }
            // Applies the screen's Roboto face to both chooser lines.
            tvPrice.setTypeface(face);
            tvPacksize.setTypeface(face);
            return v;

        }
    }

}
