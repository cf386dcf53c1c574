/*
 * Shows one saved medicine entry using only the extras of the Intent that started it, and lets the
 * user delete it or open it for editing. onCreate copies the extras into fields. It then sets the
 * toolbar title, name and start date, picks a form icon from the type text, lists the dose times
 * and builds the duration and day-pattern lines. The edit click later forwards the same fields to
 * AddDrugList, and the delete click passes id1 to DataAdapter. Every way out (delete, edit, back
 * key, toolbar up) starts another activity and then finishes this one.
 */
package com.talrira.patientaid;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.talrira.patientaid.db.DataAdapter;

public class MyDrugDetails extends AppCompatActivity {

    TextView tvDate;
    TextView tvDay;
    TextView tvDuration;
    TextView tvTime;
    ImageView ivForm;
    TextView tvDate1;
    TextView tvDay1;
    TextView tvDuration1;
    TextView tvName;

    /**
     * day3 and duration2 come from int extras that default to 0 when absent, and the display code
     * below treats 0 as not set.
     */
    int day3;
    String day2,day1,duration1;
    int duration2;
    /**
     * Starts as an empty array so the ListView adapter built later always has a non-null source,
     * which simply shows no rows when no times were passed.
     */
    String[] RowData = new String[0];
    String time,start_date,type,drug_name,id1;
    ArrayAdapter<String> adapter;
    ImageView ivEdit, ivDelete;
    ListView listView4;

    Typeface face;
    private DataAdapter dbadap;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_my_drug_details);
        // The adapter is only created here; it is opened and closed inside the delete
        // confirmation.
        dbadap = new DataAdapter(this);
        face = Typeface.createFromAsset(getAssets(),"fonts/Roboto-Regular.ttf");


        Intent intent = getIntent();
        id1 = intent.getStringExtra("id1");
        type = intent.getStringExtra("type");

        drug_name = intent.getStringExtra("drug_name");
        time = intent.getStringExtra("time");
        start_date = intent.getStringExtra("start_date");

        duration1 = intent.getStringExtra("duration1");
        duration2 = intent.getIntExtra("duration2",0);
        day1 = intent.getStringExtra("day1");
        day2 = intent.getStringExtra("day2");
        day3 = intent.getIntExtra("day3",0);


        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(drug_name);

        tvName = (TextView) findViewById(R.id.tvName);

        ivForm = (ImageView)findViewById(R.id.ivForm);
        listView4 = (ListView)findViewById(R.id.listView4);

        tvDuration1 = (TextView)findViewById(R.id.tvDuration1);
        tvDay1 = (TextView)findViewById(R.id.tvDay1);
        tvDate1 = (TextView)findViewById(R.id.tvDate1);

        ivEdit = (ImageView)findViewById(R.id.ivEdit);
        ivDelete = (ImageView)findViewById(R.id.ivDelete);

        tvTime = (TextView)findViewById(R.id.tvTime);
        tvDuration = (TextView)findViewById(R.id.tvDuration);
        tvDay = (TextView)findViewById(R.id.tvDay);
        tvDate = (TextView)findViewById(R.id.tvDate);


        tvName.setText(drug_name);
        tvDate1.setText(start_date);

        tvName.setTypeface(face);
        tvDate1.setTypeface(face);

        tvDate.setTypeface(face);
        tvDay.setTypeface(face);
        tvDuration.setTypeface(face);
        tvTime.setTypeface(face);



        // When time is non-empty, RowData ends up as its comma-separated pieces, so "8:00,14:00"
        // becomes two list rows; a null or empty time keeps the empty array.
        if(time!=null && !time.isEmpty()){
            for(int j=0;j<=time.length();j++){
                RowData = time.split(",");


            }
        }


        // Matches type case-insensitively against fixed form names. Syrup, Suspension and Powder
        // For Suspension share the syrup icon, and an unlisted type leaves ivForm as the layout
        // defines it.
        if(type!=null && !type.isEmpty()) {

            if (type.equalsIgnoreCase("Tablet")) {
                ivForm.setImageResource(R.mipmap.tablet);

            } else if (type.equalsIgnoreCase("Capsule")) {
                ivForm.setImageResource(R.mipmap.capsule);

            } else if (type.equalsIgnoreCase("Ointment")) {
                ivForm.setImageResource(R.mipmap.ointment);

            } else if (type.equalsIgnoreCase("Injection")) {
                ivForm.setImageResource(R.mipmap.injection);

            } else if (type.equalsIgnoreCase("Powder For Suspension")) {
                ivForm.setImageResource(R.mipmap.syrup);

            } else if (type.equalsIgnoreCase("Syrup")) {
                ivForm.setImageResource(R.mipmap.syrup);

            }else if (type.equalsIgnoreCase("Suspension")) {
                ivForm.setImageResource(R.mipmap.syrup);

            }else if (type.equalsIgnoreCase("Gel")) {
                ivForm.setImageResource(R.mipmap.gel);

            }else if (type.equalsIgnoreCase("Paediatric Drop")) {
                ivForm.setImageResource(R.mipmap.drop);

            }else if (type.equalsIgnoreCase("Cream")) {
                ivForm.setImageResource(R.mipmap.cream);

            }else if (type.equalsIgnoreCase("Inhaler")) {
                ivForm.setImageResource(R.mipmap.inhaler);

            }
        }

        // Each string in RowData becomes one row, drawn into R.id.textView of the call_list
        // layout.
        adapter = new ArrayAdapter<String>(getApplicationContext(),
                R.layout.call_list, R.id.textView, RowData);
        listView4.setAdapter(adapter);



            // day regimen display
            if(duration1 !=null && !duration1.isEmpty()){
                tvDuration1.setText(duration1);
                tvDuration1.setTypeface(face);
            }
            // The checks run in order and each match overwrites tvDuration1, so a non-zero
            // duration2 wins over duration1; with duration1 set and duration2 = 5 the text is
            // "number of days : 5".
            if(duration2 !=0){
                tvDuration1.setText("number of days : " + duration2);
                tvDuration1.setTypeface(face);
            }
            if(day1 !=null && !day1.isEmpty()){


                tvDay1.setText(day1);
                tvDay1.setTypeface(face);
            }
            if(day2 !=null && !day2.isEmpty()){

                tvDay1.setText("specific day of week : "+ day2);
                tvDay1.setTypeface(face);
            }
            // tvDay1 follows the same overwrite order: day3 beats day2, which beats day1. With
            // day2 "Monday" and day3 = 3 the text is "interval every 3 days".
            if(day3 !=0){

                tvDay1.setText("interval every " + day3 + " days");
                tvDay1.setTypeface(face);
            }


        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog myQuittingDialogBox =
                        new AlertDialog.Builder(MyDrugDetails.this)
                                // set message, title, and icon
                                .setTitle("Delete")
                                .setMessage("Do you want to Delete")
                                .setIcon(R.mipmap.delete)
                                .setPositiveButton("Delete", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int whichButton) {
                                        // The database is opened just for this delete and closed
                                        // right after. deleteAlarm gets the id1 extra exactly as
                                        // received.
                                        dbadap.open();
                                        dbadap.deleteAlarm(id1);
                                        dbadap.close();

                                        dialog.dismiss();
                                        // After deleting, goes back to MyDrug and finishes, so
                                        // this screen, still showing the removed entry, does not
                                        // stay on the back stack.
                                        Intent intent = new Intent(MyDrugDetails.this,MyDrug.class);
                                        startActivity(intent);
                                        overridePendingTransition(R.anim.left_in, R.anim.left_out);
                                        finish();

                                    }
                                })
                                .setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                })
                                .create();
                myQuittingDialogBox.show();
            }
        });

        ivEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                        	// Reopens AddDrugList in update mode with the current values. Several
                        	// keys differ from the ones this screen reads: drug_name goes as
                        	// etkey, duration2 as number, day2 as last and day3 as number1.
                        	Intent ii = new Intent(MyDrugDetails.this,AddDrugList.class);
                            ii.putExtra("key", "update");

                            ii.putExtra("id1", id1);
                            ii.putExtra("type", type);
                            ii.putExtra("etkey", drug_name);
                            ii.putExtra("time", time);
                            ii.putExtra("start_date", start_date);

                            ii.putExtra("duration1", duration1);
                            ii.putExtra("number", duration2);
                            ii.putExtra("day1", day1);
                            ii.putExtra("last", day2);
                            ii.putExtra("number1", day3);

                            startActivity(ii);
                            overridePendingTransition(R.anim.left_in, R.anim.left_out);
                            finish();


            }
        });
    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Intercepts back: MyDrug is started with CLEAR_TOP, which drops the activities above
        // MyDrug if it is already in the task. Returning true stops the default back handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            Intent intent = new Intent(MyDrugDetails.this,MyDrug.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            overridePendingTransition(R.anim.left_in, R.anim.left_out);
            finish();
            return true;
        }
        else  return super.onKeyDown(keyCode, event);

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId())
        {
            // The toolbar up arrow does the same navigation as the back key, then returns false.
            case android.R.id.home:
                Intent intent = new Intent(MyDrugDetails.this,MyDrug.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                overridePendingTransition(R.anim.left_in, R.anim.left_out);
                finish();
                return false;

            default:
                return super.onOptionsItemSelected(item);

        }
    }



}
