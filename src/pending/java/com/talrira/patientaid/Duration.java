/*
 * Lets the user pick or type a dosing duration and hands it, with every drug detail this screen
 * received, on to AddDrugList. onCreate copies the incoming string extras into fields and binds
 * the list to the duration array. It then wires two exits: tapping a row sends that row's text as
 * "dura", and the button sends the typed value with " Days" appended. Both exits forward the same
 * extras under the same keys, set FLAG_ACTIVITY_CLEAR_TOP, play a left slide and finish this
 * screen.
 */
package com.talrira.patientaid;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

public class Duration extends AppCompatActivity {

    /**
     * Backs the list adapter directly, so a row position is also an index into this array when a
     * row is tapped.
     */
    private String[] duration = new String[0];
    /**
     * Filled from the launching intent in onCreate so that both click handlers, which run later,
     * can forward the values.
     */
    private String dura,searchtype,brandName,form,price,generic,instruction,takeway,result,id,amount,start,key,ab;
    private String outputStrArr;
    private ListView listview;
    private EditText etDuration;
    private Button btnDuration;
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_duration);
        // A key missing from the intent leaves its field null, and that null is forwarded
        // unchanged.
        Intent intent=getIntent();
        searchtype = intent.getStringExtra("searchtype");
        brandName = intent.getStringExtra("brandName");
        form = intent.getStringExtra("form");
        generic = intent.getStringExtra("generic");
        price = intent.getStringExtra("price");
        instruction = intent.getStringExtra("instruction");
        takeway = intent.getStringExtra("takeway");
        result = intent.getStringExtra("result");
        amount = intent.getStringExtra("amount");
        start = intent.getStringExtra("start");
        key = intent.getStringExtra("key");
        id = intent.getStringExtra("id");
        listview = (ListView) findViewById(R.id.listView);
        etDuration = (EditText) findViewById(R.id.etDuration);
        btnDuration = (Button) findViewById(R.id.btnDuration);

        // Each row is inflated from spinner_item, and the string is written into its txSymptom
        // text view.
        adapter = new ArrayAdapter<String>(this,R.layout.spinner_item, R.id.txSymptom, duration);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // CLEAR_TOP removes any activities above an AddDrugList already in the task, so
                // that screen is reached again instead of another copy being stacked on top.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("dura", duration[position]);
                intent.putExtra("brandName",brandName);
                intent.putExtra("form",form);
                intent.putExtra("generic",generic);
                intent.putExtra("price",price);
                intent.putExtra("instruction",instruction);
                intent.putExtra("takeway",takeway);
                intent.putExtra("result",result);
                intent.putExtra("amount",amount);
                intent.putExtra("start",start);
                // The listener's own parameter named id shadows the field, so the qualified form
                // is needed; plain id here would send the row's long id instead of the received
                // string.
                intent.putExtra("id", Duration.this.id);
                intent.putExtra("key",key);
                startActivity(intent.setClass(Duration.this, AddDrugList.class));
                // Set transtion layout for incoming activity
                Duration.this.overridePendingTransition(R.anim.left_in,
                        R.anim.left_out);
                // Finishing removes this screen, so pressing back in AddDrugList does not return
                // here.
                finish();
            }
        });

        btnDuration.setOnClickListener(new View.OnClickListener() {

           @Override
                   public void onClick(View v) {
                // Start new list activity
                Intent intent = new Intent();
               intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
               // No check is made on the typed text; for example, typing 7 sends "7 Days".
               intent.putExtra("dura", etDuration.getText().toString()+" Days");
               intent.putExtra("brandName",brandName);
               intent.putExtra("form",form);
               intent.putExtra("generic",generic);
               intent.putExtra("price",price);
               intent.putExtra("instruction",instruction);
               intent.putExtra("takeway",takeway);
               intent.putExtra("result",result);
               intent.putExtra("amount",amount);
               intent.putExtra("start",start);
               intent.putExtra("key",key);
                // Nothing shadows the field in this listener, so the unqualified id is the
                // received extra.
                intent.putExtra("id", id);
                startActivity(intent.setClass(Duration.this, AddDrugList.class));
                // Set transtion layout for incoming activity
                Duration.this.overridePendingTransition(R.anim.left_in,
                        R.anim.left_out);
                finish();
            }
        });

    }


}
