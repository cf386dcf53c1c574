/*
 * Lets the user search medicines by brand name as they type and pick one from the results. Each
 * edit of the search field queries DatabaseAdapter1 for matching Drugs, stores them in the drugs
 * field and shows them through CustomBrandAdapter. An empty field hides the list and shows the
 * no-result text instead. Tapping a row sends that drug's fields, plus the values received in the
 * starting intent, to AddDrugList and closes this screen; the click handler indexes the same drugs
 * list the latest search filled, so positions match the shown rows.
 */
package com.talrira.patientaid;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.talrira.patientaid.db.DataAdapter;
import com.talrira.patientaid.db.DatabaseAdapter1;
import com.talrira.patientaid.db.Drugs;

import java.util.ArrayList;

public class DrugByBrand extends AppCompatActivity {
    private String searchKey;

    private EditText etSearch;
    /**
     * Results of the most recent search, shared with the adapter; the item click handler reads it
     * by row position.
     */
    private ArrayList<Drugs> drugs;
    private ListView lvDrug;
    private CustomBrandAdapter adapter;
    private DatabaseAdapter1 dbAdapter;
    private DataAdapter dbadap;
    Typeface face;
    private TextView tvNoResult;

    /**
     * The first nine are filled from the starting intent in onCreate, and all of them except
     * searchtype are forwarded unchanged to AddDrugList when a row is tapped.
     */
    private String searchtype,instruction,takeway,dura,amount,result,start,key,id;
    private String brand_id,brand_name,generic_name,company_id,
            strength,form,price,generic,packsize,outputStrArr;
    private String pregnancy_id,pregnancy_name,pregnancy_category_id,pregnancy_description;
    private String t_s_class_id,systemic_id,systemic_name,systemic_parent_id,therapitic_id,therapitic_name;
    private String  indication_name, indication, dose;/**DrugInfo*/
    private String  company_order,company_name;/**GenericInfo*/
    private String contra_indication,precaution,side_effect;/**GenericWarning*/
    private String ab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drug_by_brand);

        tvNoResult = (TextView) findViewById(R.id.tvNoResult);
        etSearch = (EditText) findViewById(R.id.etSearch);
        lvDrug = (ListView) findViewById(R.id.listView);
        face = Typeface.createFromAsset(getAssets(), "fonts/fontawesome-webfont.ttf");

        // getStringExtra returns null for any extra the caller did not set, and that null is
        // forwarded as is.
        Intent i = getIntent();
        searchtype = i.getStringExtra("searchtype");
        instruction = i.getStringExtra("instruction");
        takeway = i.getStringExtra("takeway");
        dura = i.getStringExtra("dura");
        amount = i.getStringExtra("amount");
        result = i.getStringExtra("result");
        start = i.getStringExtra("start");
        key = i.getStringExtra("key");
        id = i.getStringExtra("id");

        //Search by brand DB
        dbAdapter = new DatabaseAdapter1(this);

        //DataAdapter
        dbadap = new DataAdapter(this);

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.i("Search Key : ", s.toString());
                searchKey = s.toString();

                // An empty field skips the query entirely and swaps visibility so only the
                // no-result text shows.
                if(!searchKey.equalsIgnoreCase("")) {
                    lvDrug.setVisibility(View.VISIBLE);
                    tvNoResult.setVisibility(View.INVISIBLE);

                    //Opening DB
                    dbAdapter.open();

                        drugs = dbAdapter.SearchDrugsByBrand(searchKey);
                        Log.i("Drugs : ", ""+drugs);

                        // A fresh adapter is built for each query rather than updating the old
                        // one; it keeps the same list reference as drugs, which keeps click
                        // positions and displayed rows in step.
                        adapter = new CustomBrandAdapter(DrugByBrand.this, R.layout.row_brandname, R.id.tvName, drugs);
                        lvDrug.setAdapter(adapter);

                    //Closing DB
                    dbAdapter.close();
                } else {
                    tvNoResult.setVisibility(View.VISIBLE);
                    lvDrug.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        lvDrug.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long rowId) {
                Intent intent = new Intent();
                // With FLAG_ACTIVITY_CLEAR_TOP, if AddDrugList is already in the task, the
                // activities above it are closed instead of a second copy being stacked on top.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("searchKey", searchKey);
                // The search type is set to brand here, whatever value arrived in the starting
                // intent.
                intent.putExtra("searchtype", "brand");
                intent.putExtra("brand_id", drugs.get(position).getBrand_id());
                intent.putExtra("brandName", drugs.get(position).getBrand_name());
                intent.putExtra("form", drugs.get(position).getForm());
                intent.putExtra("generic", drugs.get(position).getStrength());
                intent.putExtra("price", drugs.get(position).getPrice());
                intent.putExtra("dura", dura);
                intent.putExtra("instruction", instruction);
                intent.putExtra("takeway", takeway);
                intent.putExtra("result", result);
                intent.putExtra("amount", amount);
                intent.putExtra("start", start);
                intent.putExtra("key", key);
                intent.putExtra("id", id);
                startActivity(intent.setClass(DrugByBrand.this, AddDrugList.class));
                overridePendingTransition(R.anim.right_in, R.anim.right_out);

                // Finishing removes this search screen from the back stack, so going back from
                // AddDrugList does not return to it.
                finish();
            }
        });
    }

    /**
     * Renders each Drugs entry as a row showing brand name, strength, form, generic name and
     * company; lists is the same ArrayList passed to the superclass, so getView and getItem see
     * the same entries.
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
            View v = convertView;
            // A recycled row from the ListView is reused when given, and row_brandname is inflated
            // only when convertView is null; child views are looked up again on every call because
            // no holder is cached.
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                v = inflater.inflate(R.layout.row_brandname, parent, false);
            }
            TextView tvName = (TextView) v.findViewById(R.id.tvName);
            TextView tvStrength = (TextView) v.findViewById(R.id.tvStrength);
            TextView tvForm = (TextView) v.findViewById(R.id.tvForm);
            TextView tvGeneric = (TextView) v.findViewById(R.id.tvGeneric);
            TextView tvCompany = (TextView) v.findViewById(R.id.tvCompany);

            Drugs d = lists.get(position);
            tvName.setText(d.getBrand_name());
            tvStrength.setText(d.getStrength());
            tvForm.setText(d.getForm());
            tvGeneric.setText(d.getGeneric_name());
            tvCompany.setText(d.getCompany_name());

            return v;
        }
    }
}
