/*
 * Screen for creating or editing a medicine reminder. The user searches the local drug table by
 * brand, picks a frequency that loads rows of dose times and quantities, sets a duration and a day
 * pattern, and then saves through DataAdapter. Most state lives in activity fields that the
 * anonymous listeners inside onCreate read and write, so Save stores whatever the last dialog left
 * there. Picking a frequency does not change the screen in place: it relaunches this same activity
 * with the fields packed as intent extras and finishes the current one, and onCreate rebuilds the
 * labels from those extras.
 */
package com.talrira.patientaid;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ParseException;
import android.os.Bundle;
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.TimePicker;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.talrira.patientaid.db.DataAdapter;
import com.talrira.patientaid.db.DatabaseAdapter1;
import com.talrira.patientaid.db.Drugs;
import com.talrira.patientaid.db.IdName;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * A single activity whose onCreate wires every widget, dialog and database call; its inner
 * adapters read the outer typeface and, in one case, the outer frequency list, so they are
 * declared as inner classes rather than standalone ones.
 */
public class AddDrugList extends AppCompatActivity {
    private EditText etBrand;
    RadioButton r_continuous,r_days,r_every,r_specific,r_interval;
    RadioGroup radioDuration,radioDays;
    private TextView textView31,textView3,txSchedule,txStartDate,txDuration,txDays;
    /**
     * etkey is the drug text shown in the brand box, id1 the chosen brand id, type its form, key
     * the save mode compared against "new" and "update", list the comma-joined names of the chosen
     * weekdays, and page the origin that the back key checks.
     */
    String searchKey,etkey,id1,key,type,list,page;
    private ListView listView3,listView2;
    private DatabaseAdapter1 dbAdapter;
    /**
     * Latest brand search results; the suggestion click listener indexes into this field, so it
     * must stay the same list the suggestion adapter was built from.
     */
    private ArrayList<Drugs> drugs;
    private CustomBrandAdapter adapter1;
    private CustomAdapter1 doesAdapter;
    /**
     * spFrequncy holds the rows of the frequency dialog and is replaced whenever that dialog
     * switches lists; doesTime holds the dose rows (time in id1, quantity in name) that Save
     * serialises.
     */
    private ArrayList<IdName> spFrequncy, doesTime;
    private CustomSpinnerAdapter customSpinner;
    Context context;
    final int i=0;
    /**
     * date is the start date text built once in onCreate; result is rebuilt from doesTime on every
     * Save press.
     */
    String date, result="";
    /**
     * number is the duration in days, where 0 means continuous at save time; number1 is the day
     * interval, where 0 means every day at save time; number2 is the last dose quantity read from
     * a dose dialog.
     */
    int number,number1;
    double number2;
    private DataAdapter dbAdapt;
    AlertDialog alertDialog;
    /**
     * Every custom dialog in onCreate is assigned to this one field, and each button handler
     * dismisses through it, so only the most recently created dialog can be closed this way.
     */
    AlertDialog dialog;
    ArrayList<IdName> idNames;
    String id;
    private EditText etTime;
    Typeface face;
    /**
     * selectedDlist and disIDList are filled in parallel by the weekday picker, so index j in one
     * matches index j in the other.
     */
    List<String> typeIDList, selectedidlist;
    List<String> selectedlist;
    List<String> disIDList;
    List<String> selectedDlist;
    /**
     * Index of the checked child within whichever radio group fired last; each group listener acts
     * only when it is 0.
     */
    private int pos;
    /**
     * Frequency id and name received from the relaunch intent; a non-empty f_id makes onCreate
     * load the dose rows for that frequency.
     */
    String f_id,f_name;
    int hour,min;
    /**
     * Dose time text in the "hh:mm aaa" form, for example "08:30 PM", read from a tapped row and
     * rewritten by the Set button.
     */
    String time;
    private String format="";
    Calendar c;
    TextView txStartDate1;
    /**
     * day1 holds the day-pattern label, set to "every day" by the first radio in radioDays or at
     * save; dIDs is the comma-joined ids of the chosen weekdays.
     */
    String day1,dIDs,tIDs;
    /**
     * Duration label; "continuous" is written when the first radio in radioDuration is checked or
     * when Save sees number equal to 0.
     */
    String duration1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_drug_list);
        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Add Reminder Details");
        // Reports one screen view to the application's analytics tracker each time the screen is
        // created, including every relaunch after a frequency pick.
        Tracker tt = ((MyApplication) getApplication()).getTracker(  MyApplication.TrackerName.APP_TRACKER);
        tt.setScreenName("Add Drug");
        tt.send(new HitBuilders.AppViewBuilder().build());
        face = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        textView3 = (TextView) findViewById(R.id.textView3);
        textView31  = (TextView) findViewById(R.id.textView31);
        txSchedule = (TextView) findViewById(R.id.txSchedule);
        txStartDate = (TextView) findViewById(R.id.txStartDate);
        txDuration = (TextView) findViewById(R.id.txDuration);
        txDays = (TextView) findViewById(R.id.txDays);
        textView3.setTypeface(face);
        textView31.setTypeface(face);
        txDuration.setTypeface(face);
        txSchedule.setTypeface(face);
        txStartDate.setTypeface(face);
        txDays.setTypeface(face);
        etTime = (EditText) findViewById(R.id.etTime);
        etBrand = (EditText) findViewById(R.id.etBrand);
        btnSave=(Button)findViewById(R.id.button);
        txStartDate1 = (TextView) findViewById(R.id.txStartDate1);
        radioDuration = (RadioGroup) findViewById(R.id.radioDuration);
        r_continuous = (RadioButton) findViewById(R.id.r_continuous);
        r_days  = (RadioButton) findViewById(R.id.r_days);
        radioDays = (RadioGroup) findViewById(R.id.radioDays);
        r_every = (RadioButton) findViewById(R.id.r_every);
        r_specific = (RadioButton) findViewById(R.id.r_specific);
        r_interval = (RadioButton) findViewById(R.id.r_interval);
        etBrand.setTypeface(face);
        etTime.setTypeface(face);
        etTime.setTypeface(face);
        r_continuous.setTypeface(face);
        r_days.setTypeface(face);
        r_every.setTypeface(face);
        r_specific.setTypeface(face);
        r_interval.setTypeface(face);
        listView3 = (ListView) findViewById(R.id.listView3);
        listView2 = (ListView) findViewById(R.id.listView2);
        dbAdapter = new DatabaseAdapter1(this);
        dbAdapt = new DataAdapter(this);
        drugs = new ArrayList<Drugs>();
        spFrequncy = new ArrayList<IdName>();
        doesTime = new ArrayList<IdName>();
        context=this;
        idNames = new ArrayList<IdName>();
        // The extras read below carry the state a relaunch packed up, and each non-empty value
        // re-checks its radio button and restores its label, so the new instance looks like the
        // one that finished.
        final Intent i= getIntent();
        f_id = i.getStringExtra("f_id");
        f_name = i.getStringExtra("f_name");
        etkey=i.getStringExtra("etkey");
        id1 = i.getStringExtra("id1");
        key  = i.getStringExtra("key");
        type = i.getStringExtra("type");
        duration1 = i.getStringExtra("duration1");
        page  = i.getStringExtra("page");
        // getIntExtra falls back to 0 when the extra is absent, which is the same value that means
        // "no day count chosen", so a first launch and an unset duration look alike.
        number = i.getIntExtra("number",0);
        if(number!=0) {
            r_days.setText("number of days : " + number);
            r_days.setChecked(true);
            r_days.setTypeface(face);
        }
        number1 = i.getIntExtra("number1",0);
        if(number1!=0) {
            r_interval.setText("days  interval : every " + number1 + " days");
            r_interval.setChecked(true);
            r_interval.setTypeface(face);
        }
        duration1 = i.getStringExtra("duration1");
        // Any non-empty duration label restores the continuous radio, without comparing its text.
        if (duration1 != null && !duration1.isEmpty()) {
            r_continuous.setChecked(true);
            r_continuous.setTypeface(face);
        }
        day1 = i.getStringExtra("day1");
        if (day1 != null && !day1.isEmpty()) {
            r_every.setChecked(true);
            r_every.setTypeface(face);
        }
        list = i.getStringExtra("list");
        // A non-empty list is the comma-joined weekday names from the picker, for example
        // "Mon,Wed", and it is shown after the label.
        if(list!=null && !list.isEmpty()) {
            r_specific.setText("specific day of week :"+list);
            r_specific.setChecked(true);
            r_specific.setTypeface(face);
        }

        // Moves the cursor to the end of the restored drug text so further typing appends to it.
        if(etkey!=null && !etkey.isEmpty()) {
            etBrand.setText(etkey);
            etBrand.setSelection(etBrand.getText().length());
            etBrand.setTypeface(face);
        }
        // With a frequency name from a relaunch the field just shows it, and its dose rows are
        // loaded further down from f_id; without one, the field defaults to "Once a day" and the
        // rows for frequency id "1" are loaded here instead.
        if(f_name!=null &&  !f_name.isEmpty()) {
            etTime.setText(f_name);
            etTime.setTypeface(face);
        }
        else {
            etTime.setText("Once a day");
            // The database is opened and closed around each query, and the same pattern repeats at
            // every dbAdapter call in this class.
            dbAdapter.open();
            doesTime = dbAdapter.getDoesTime("1");
            dbAdapter.close();
            doesAdapter = new CustomAdapter1(this, R.layout.does_time, R.id.tvName, doesTime);
            listView2.setAdapter(doesAdapter);
            listView2.setVisibility(View.VISIBLE);
            // Sized after setAdapter so that the helper can measure the rows the adapter now
            // supplies.
            setListViewHeightBasedOnChildren(listView2);
            // Tapping a dose row opens a dialog to change that row's time and quantity; position
            // is captured by the inner Set handler and used to replace that same row.
            listView2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id1) {
                    time = doesTime.get(position).getId1();
                    LayoutInflater inflater = getLayoutInflater();
                    View alertLayout = inflater.inflate(R.layout.doctor_activity5, null);
                    final ImageView ivMinus = alertLayout.findViewById(R.id.ivMinus);
                    final ImageView ivPlus = alertLayout.findViewById(R.id.ivPlus);
                    final TextView etNumber = alertLayout.findViewById(R.id.etNumber1);
                    TextView textView10=(TextView) alertLayout.findViewById(R.id.textView10);
                    TimePicker timePicker=(TimePicker)alertLayout.findViewById(R.id.timePicker);
                    Button btnCancel = alertLayout.findViewById(R.id.btnCancel);
                    Button btnSet = alertLayout.findViewById(R.id.btnSet);
                    AlertDialog.Builder alert =new AlertDialog.Builder(AddDrugList.this);
                    alert.setIcon(R.mipmap.ic_launcher);
                    alert.setTitle("Reminder Time");
                    alert.setView(alertLayout);
                    dialog = alert.create();
                    btnCancel.setTypeface(face);
                    btnSet.setTypeface(face);
                    etNumber.setTypeface(face);
                    textView10.setTypeface(face);
                    // Parses the row time in 12-hour form with an AM/PM marker, so "08:30 PM"
                    // gives getHours 20, and the picker, which takes a 24-hour value, shows 20:30.
                    SimpleDateFormat sdf = new SimpleDateFormat("hh:mm aaa");
                    Date date = null;
                    try {
                        date = sdf.parse(time);
                    } catch (ParseException e) {
                    } catch (java.text.ParseException e) {
                        e.printStackTrace();
                    }
                    // When the row text does not parse, date stays null and the picker keeps its
                    // own starting time.
                    if (date != null) {
                        timePicker.setCurrentHour(date.getHours());
                        timePicker.setCurrentMinute(date.getMinutes());
                    }
                    ivMinus.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Steps the quantity down by a quarter, so 1.0 becomes 0.75; the text
                            // must parse as a number or parseDouble throws.
                            number2 = Double.parseDouble(etNumber.getText().toString());
                            number2 = number2 - 0.25;
                            // The blank text is replaced on the next line before anything reads
                            // it.
                            etNumber.setText(" ");
                            etNumber.setText("" + number2);
                            etNumber.setTypeface(face);
                        }
                    });
                    ivPlus.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Steps the quantity up by a quarter, so 0.5 becomes 0.75.
                            number2 = Double.parseDouble(etNumber.getText().toString());
                            number2 = number2 + 0.25;
                            etNumber.setText(" ");
                            etNumber.setText("" + number2);
                            etNumber.setTypeface(face);
                        }
                    });
                    btnCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    btnSet.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Reads the quantity and the picker time, then turns the 24-hour
                            // picker value into zero-padded 12-hour text.
                            number2 = Double.parseDouble(etNumber.getText().toString());
                            hour = timePicker.getCurrentHour();
                            min = timePicker.getCurrentMinute();
                            String hr;
                            // Midnight, hour 0, becomes 12 AM; noon stays 12 PM; hours 13 to 23
                            // drop by 12 and become PM, so 13 gives 1 PM; hours 1 to 11 stay AM.
                            if (hour == 0) {
                                hour += 12;
                                format = "AM";
                            } else if (hour == 12) {
                                format = "PM";
                            } else if (hour > 12) {
                                hour -= 12;
                                format = "PM";
                            } else {
                                format = "AM";
                            }
                            String m;
                            // Pads single digits, so hour 1 and minute 5 become "01:05 PM", which
                            // matches the "hh:mm aaa" pattern used when the row is reopened.
                            if (min < 10) {
                                m = "0" + min;
                            } else {
                                m = String.valueOf(min);
                            }
                            if (hour < 10) {
                                hr = "0" + hour;
                            } else {
                                hr = String.valueOf(hour);
                            }
                            time = hr + ":" + m + " " + format;
                            if (id == id) {
                                // The new row keeps the time in id1 and the quantity text in name,
                                // which is the layout CustomAdapter1 and the Save serialiser read.
                                IdName drug = new IdName(time, Double.toString(number2));
                                drug.setId1(time);
                                drug.setName(Double.toString(number2));
                                if(time!=null && !time.isEmpty()) {
                                    // Replaces the tapped row in place, so the number of dose rows
                                    // fixed by the frequency never changes here.
                                    doesTime.set(position, drug);
                                    doesAdapter.notifyDataSetChanged();
                                }
                            }
                            // A fresh adapter is bound over the same doesTime list, so the edited
                            // row is what Save will store.
                            doesAdapter = new CustomAdapter1(AddDrugList.this, R.layout.does_time, R.id.tvName, doesTime);
                            listView2.setAdapter(doesAdapter);
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                }
            });
        }
        // Start date is always today. Calendar.MONTH counts from 0, hence the +1, and there is no
        // zero padding, so day 5 of month index 2 gives "5/3/" followed by the year.
        c = Calendar.getInstance();
        int day = c.get(Calendar.DAY_OF_MONTH);
        int month = c.get(Calendar.MONTH)+1;
        int year = c.get(Calendar.YEAR);
        date = day+"/"+month+"/"+year;
        txStartDate1 .setText(date);
        txStartDate1 .setTypeface(face);
        // Live brand search: each edit queries the drug table and shows or hides the suggestion
        // list below the box.
        etBrand.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                searchKey = etBrand.getText().toString();
                // An empty box hides the suggestions without querying.
                if (!searchKey.equalsIgnoreCase("")) {
                    etBrand.setTypeface(face);
                    dbAdapter.open();
                    drugs = dbAdapter.SearchDrugsByBrand(searchKey);
                    dbAdapter.close();
                    if (drugs.size() > 0) {
                        listView3.setVisibility(View.VISIBLE);
                        adapter1 = new CustomBrandAdapter(AddDrugList.this, R.layout.row_brandname1, R.id.tvName, drugs);
                        listView3.setAdapter(adapter1);
                        // The click listener is re-attached each time the results change, and it
                        // reads the drugs field, which by then holds the latest results.
                        listView3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // etkey gets a trailing space after the closing bracket that the
                                // box text lacks; Save checks etkey, not the box, so only a picked
                                // suggestion or a restored etkey counts as a chosen drug.
                                etkey = drugs.get(position).getBrand_name() + " (" + drugs.get(position).getStrength() + ") ";
                                id1 = drugs.get(position).getBrand_id();
                                type = drugs.get(position).getForm();
                                // setText fires this same watcher again at once, which re-runs the
                                // search on the new text; hiding the list on the line after
                                // overrides whatever that nested search showed.
                                etBrand.setText(drugs.get(position).getBrand_name() + " (" + drugs.get(position).getStrength() + ")");
                                etBrand.setSelection(etBrand.getText().length());
                                listView3.setVisibility(View.GONE);
                            }
                        });
                    } else {
                        listView3.setVisibility(View.GONE);
                    }

                } else
                    listView3.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Not focusable, so a tap reaches the click listener and opens the frequency dialog
        // instead of the keyboard.
        etTime.setFocusable(false);
        etTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds the frequency dialog from getFrequency; picking a row either swaps the
                // dialog to a longer list or relaunches the screen with that frequency.
                LayoutInflater inflater = getLayoutInflater();
                View alertLayout = inflater.inflate(R.layout.doctor_activity2, null);
                TextView tvNoResult = (TextView) alertLayout.findViewById(R.id.tvNoResult);
                tvNoResult.setTypeface(face);
                ListView list1 = (ListView) alertLayout.findViewById(R.id.listView);
                AlertDialog.Builder alert = new AlertDialog.Builder(AddDrugList.this);
                alert.setIcon(R.mipmap.ic_launcher);
                alert.setTitle("Reminder time");
                alert.setView(alertLayout);
                dialog = alert.create();
                dbAdapter.open();
                spFrequncy = dbAdapter.getFrequency();
                dbAdapter.close();
                customSpinner = new CustomSpinnerAdapter(AddDrugList.this, R.layout.spinner_item, R.id.txSymptom, spFrequncy);
                list1.setAdapter(customSpinner);
                // The three branches compare the row name, ignoring case: a name of six dots loads
                // getFrequencyAll, a name of four dots loads getIntervalAll, and any other row is
                // taken as the chosen frequency.
                list1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        if (spFrequncy.get(position).getName().equalsIgnoreCase("......")) {
                            dbAdapter.open();
                            spFrequncy = dbAdapter.getFrequencyAll();
                            dbAdapter.close();
                            customSpinner = new CustomSpinnerAdapter(AddDrugList.this, R.layout.spinner_item, R.id.txSymptom, spFrequncy);
                            list1.setAdapter(customSpinner);
                            // The listener is replaced together with the list, so a second tap
                            // inside the expanded list always relaunches and never expands again.
                            list1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    // Relaunch carrying the chosen frequency and every piece of
                                    // screen state; the new instance rebuilds the labels from
                                    // these extras in onCreate and loads the dose rows for f_id,
                                    // and this instance finishes so only one copy stays on the
                                    // back stack.
                                    Intent ii = new Intent(AddDrugList.this, AddDrugList.class);
                                    ii.putExtra("f_id", spFrequncy.get(position).getId());
                                    ii.putExtra("f_name", spFrequncy.get(position).getName());
                                    ii.putExtra("key", key);
                                    ii.putExtra("id1", id1);
                                    ii.putExtra("type", type);
                                    ii.putExtra("etkey", etkey);
                                    ii.putExtra("number", number);
                                    ii.putExtra("number1", number1);
                                    ii.putExtra("number2", number2);
                                    ii.putExtra("day1", day1);
                                    ii.putExtra("list", list);
                                    ii.putExtra("duration1", duration1);
                                    startActivity(ii);
                                    overridePendingTransition(R.anim.right_in, R.anim.right_out);
                                    AddDrugList.this.finish();
                                }
                            });
                        } else if (spFrequncy.get(position).getName().equalsIgnoreCase("....")) {
                            dbAdapter.open();
                            spFrequncy = dbAdapter.getIntervalAll();
                            dbAdapter.close();
                            customSpinner = new CustomSpinnerAdapter(AddDrugList.this, R.layout.spinner_item, R.id.txSymptom, spFrequncy);
                            list1.setAdapter(customSpinner);
                            list1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    // Same relaunch as the full-frequency branch, taking the
                                    // frequency id and name from the interval list instead.
                                    Intent ii = new Intent(AddDrugList.this, AddDrugList.class);
                                    ii.putExtra("f_id", spFrequncy.get(position).getId());
                                    ii.putExtra("f_name", spFrequncy.get(position).getName());
                                    ii.putExtra("key", key);
                                    ii.putExtra("id1", id1);
                                    ii.putExtra("etkey", etkey);
                                    ii.putExtra("type", type);
                                    ii.putExtra("number", number);
                                    ii.putExtra("number1", number1);
                                    ii.putExtra("number2", number2);
                                    ii.putExtra("day1", day1);
                                    ii.putExtra("list", list);
                                    ii.putExtra("duration1", duration1);
                                    startActivity(ii);
                                    overridePendingTransition(R.anim.right_in, R.anim.right_out);
                                    AddDrugList.this.finish();
                                }
                            });
                        } else {
                            // An ordinary row relaunches straight away, with the same extras as
                            // the other two branches.
                            Intent ii = new Intent(AddDrugList.this, AddDrugList.class);
                            ii.putExtra("f_id", spFrequncy.get(position).getId());
                            ii.putExtra("f_name", spFrequncy.get(position).getName());
                            ii.putExtra("key", key);
                            ii.putExtra("etkey", etkey);
                            ii.putExtra("id1", id1);
                            ii.putExtra("type", type);
                            ii.putExtra("number", number);
                            ii.putExtra("number1", number1);
                            ii.putExtra("number2", number2);
                            ii.putExtra("day1", day1);
                            ii.putExtra("list", list);
                            ii.putExtra("duration1", duration1);
                            startActivity(ii);
                            overridePendingTransition(R.anim.right_in, R.anim.right_out);
                            AddDrugList.this.finish();
                        }
                    }
                });
                dialog.show();
            }
        });
        // Relaunch path: loads the dose rows for the frequency passed in the intent and makes them
        // editable with the same time and quantity dialog as the default path above.
        if (f_id != null &&  !f_id.isEmpty()){
            listView2.setVisibility(View.VISIBLE);
            dbAdapter.open();
            doesTime = dbAdapter.getDoesTime(f_id);
            dbAdapter.close();
            doesAdapter = new CustomAdapter1(this, R.layout.does_time, R.id.tvName, doesTime);
            listView2.setAdapter(doesAdapter);
            setListViewHeightBasedOnChildren(listView2);
            listView2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id1) {
                    // The dialog wiring below matches the default-frequency path; a change to one
                    // copy needs the same change in the other.
                    time = doesTime.get(position).getId1();
                    LayoutInflater inflater = getLayoutInflater();
                    View alertLayout = inflater.inflate(R.layout.doctor_activity5, null);
                    final ImageView ivMinus = alertLayout.findViewById(R.id.ivMinus);
                    final ImageView ivPlus = alertLayout.findViewById(R.id.ivPlus);
                    final TextView etNumber = alertLayout.findViewById(R.id.etNumber1);
                    TextView textView10=(TextView) alertLayout.findViewById(R.id.textView10);
                    TimePicker timePicker=(TimePicker)alertLayout.findViewById(R.id.timePicker);
                    Button btnCancel = alertLayout.findViewById(R.id.btnCancel);
                    Button btnSet = alertLayout.findViewById(R.id.btnSet);
                    AlertDialog.Builder alert =new AlertDialog.Builder(AddDrugList.this);
                    alert.setIcon(R.mipmap.ic_launcher);
                    alert.setTitle("Reminder Time");
                    alert.setView(alertLayout);
                    dialog = alert.create();
                    btnCancel.setTypeface(face);
                    btnSet.setTypeface(face);
                    etNumber.setTypeface(face);
                    textView10.setTypeface(face);
                    // Parses "hh:mm aaa" text such as "07:15 AM" into hours and minutes for the
                    // 24-hour picker; a failed parse leaves the picker at its own starting time.
                    SimpleDateFormat sdf = new SimpleDateFormat("hh:mm aaa");
                    Date date = null;
                    try {
                        date = sdf.parse(time);
                    } catch (ParseException e) {
                    }  catch (java.text.ParseException e) {
                        e.printStackTrace();
                    }
                    if (date != null) {
                        timePicker.setCurrentHour(date.getHours());
                        timePicker.setCurrentMinute(date.getMinutes());
                    }
                    ivMinus.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Moves the quantity by 0.25 per tap in either direction, reading the
                            // current text each time, so the text must always hold a number.
                            number2 = Double.parseDouble(etNumber.getText().toString());
                            number2 = number2 - 0.25;
                            etNumber.setText(" ");
                            etNumber.setText("" + number2);
                            etNumber.setTypeface(face);
                        }
                    });
                    ivPlus.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            number2 = Double.parseDouble(etNumber.getText().toString());
                            number2 = number2 + 0.25;
                            etNumber.setText(" ");
                            etNumber.setText("" + number2);
                            etNumber.setTypeface(face);
                        }
                    });
                    btnCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    btnSet.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Converts the picker's 24-hour value to padded 12-hour text; for
                            // example 0:07 becomes "12:07 AM" and 18:30 becomes "06:30 PM".
                            number2 = Double.parseDouble(etNumber.getText().toString());
                            hour = timePicker.getCurrentHour();
                            min = timePicker.getCurrentMinute();
                            String  hr;
                            if (hour == 0) {
                                hour += 12;
                                format = "AM";
                            } else if (hour == 12) {
                                format = "PM";
                            } else if (hour > 12) {
                                hour -= 12;
                                format = "PM";
                            } else {
                                format = "AM";
                            }
                            String m;
                            if (min < 10) {
                                m = "0" + min;
                            } else {
                                m = String.valueOf(min);
                            }
                            if (hour < 10) {
                                hr = "0" + hour;
                            } else {
                                hr = String.valueOf(hour);
                            }
                            time = hr + ":" + m + " " + format;
                            if (id == id) {
                                IdName drug = new IdName(time, Double.toString(number2));
                                drug.setId1(time);
                                drug.setName(Double.toString(number2));
                                if(time!=null && !time.isEmpty()) {
                                    // Overwrites the tapped row with the new time and quantity,
                                    // keeping the row count fixed by the frequency.
                                    doesTime.set(position, drug);
                                    doesAdapter.notifyDataSetChanged();
                                }
                            }
                            doesAdapter = new CustomAdapter1(AddDrugList.this, R.layout.does_time, R.id.tvName, doesTime);
                            listView2.setAdapter(doesAdapter);
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                }
            });
        }
        // Duration dialog: the count shown in the dialog becomes number, and the radio label
        // repeats it.
        r_days.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LayoutInflater inflater = getLayoutInflater();
                View alertLayout = inflater.inflate(R.layout.doctor_activity3, null);
                ImageView ivMinus = alertLayout.findViewById(R.id.ivMinus);
                ImageView ivPlus = alertLayout.findViewById(R.id.ivPlus);
                final EditText etNumber = alertLayout.findViewById(R.id.etNumber);
                Button btnCancel = alertLayout.findViewById(R.id.btnCancel);
                Button btnSet = alertLayout.findViewById(R.id.btnSet);
                etNumber.setTypeface(face);
                etNumber.setSelection(etNumber.getText().length());
                AlertDialog.Builder alert = new AlertDialog.Builder(AddDrugList.this);
                alert.setIcon(R.mipmap.ic_launcher);
                alert.setTitle("Duration");
                alert.setView(alertLayout);
                dialog = alert.create();
                btnCancel.setTypeface(face);
                btnSet.setTypeface(face);
                ivMinus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // An empty box counts as 0 before stepping, so the first tap on an empty
                        // box gives -1 or 1.
                        number = etNumber.getText().toString().isEmpty() ? 0 : Integer.parseInt(etNumber.getText().toString());
                        number = number - 1;
                        // The blank text is overwritten on the next line before it is read again.
                        etNumber.setText(" ");
                        etNumber.setText("" + number);
                        etNumber.setTypeface(face);
                    }
                });
                ivPlus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        number = etNumber.getText().toString().isEmpty() ? 0 : Integer.parseInt(etNumber.getText().toString());
                        number = number + 1;
                        etNumber.setText(" ");
                        etNumber.setText("" + number);
                        etNumber.setTypeface(face);
                    }
                });
                btnCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                // A value that is not an integer returns before dismiss, so the dialog stays open
                // and number keeps its earlier value.
                btnSet.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            number = Integer.parseInt(etNumber.getText().toString());
                        } catch (NumberFormatException e) {
                            return;
                        }
                        dialog.dismiss();
                        r_days.setText("number of days : " + number);
                        r_days.setTypeface(face);
                    }
                });
                dialog.show();
            }
        });
        // Checking the first radio in radioDuration makes the duration continuous and clears the
        // day count, so Save stores 0 days.
        radioDuration.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                pos = radioDuration.indexOfChild(findViewById(checkedId));
                if (pos == 0) {
                    duration1 = "continuous";
                    number = 0;
                    r_days.setText("number of days ");
                    r_days.setTypeface(face);
                }
            }
        });
        // Weekday picker: choosing specific days clears the interval and resets the other two
        // labels, then offers each day from getDays as a checkbox.
        r_specific.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                number1 = 0;
                r_every.setText("every day");
                r_interval.setText("days  interval ");
                r_interval.setTypeface(face);
                r_every.setTypeface(face);
                dbAdapter.open();
                idNames = dbAdapter.getDays();
                Log.i("Disciplines : ", "" + idNames);
                dbAdapter.close();
                // The selection lists are recreated on every open, so the picker starts with
                // nothing checked and earlier choices are not carried into it.
                selectedlist = new ArrayList<>();
                selectedDlist = new ArrayList<>();
                selectedidlist = new ArrayList<>();
                disIDList = new ArrayList<>();
                final CharSequence[] charSeqOfNames = new CharSequence[idNames.size()];
                final boolean[] dBooleans = new boolean[idNames.size()];
                for (int q = 0; q < idNames.size(); q++) {
                    charSeqOfNames[q] = idNames.get(q).getName();
                    dBooleans[q] = false;
                    if (selectedDlist.size() > 0) {
                        for (int j = 0; j < selectedDlist.size(); j++) {
                            if (selectedDlist.get(j).toString().equalsIgnoreCase(idNames.get(q).getName())) {
                                dBooleans[q] = true;
                                Log.i("dBooleans " + q + ": ", "" + dBooleans[q]);
                            }

                        }
                    }
                    Log.i("dBooleans " + q + ": ", "" + dBooleans[q]);
                }
                new android.app.AlertDialog.Builder(context)
                        .setMultiChoiceItems(charSeqOfNames, dBooleans, new DialogInterface.OnMultiChoiceClickListener() {
                            // Checking appends the day name and id at matching indexes; unchecking
                            // removes the matching name and the id at the same index, which keeps
                            // the two lists aligned.
                            public void onClick(DialogInterface dialog, int whichButton, boolean isChecked) {
                                if (isChecked) {
                                    selectedDlist.add(idNames.get(whichButton).getName().toString());
                                    disIDList.add(idNames.get(whichButton).getId().toString());

                                } else {
                                    for (int j = 0; j < selectedDlist.size(); j++) {
                                        if (selectedDlist.get(j).toString().equalsIgnoreCase(idNames.get(whichButton).getName())) {
                                            selectedDlist.remove(j);
                                            disIDList.remove(j);
                                        }
                                    }
                                }

                            }
                        })
                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                // Joins the picks in the order they were checked; checking "Mon"
                                // then "Wed" gives list "Mon,Wed" and dIDs the two ids joined the
                                // same way.
                                if (selectedDlist.size() > 0) {
                                    dIDs="";
                                    for (int j = 0; j < selectedDlist.size(); j++) {
                                        if (j != 0) {
                                            list = list + "," + selectedDlist.get(j).toString();
                                            dIDs=dIDs+ "," +disIDList.get(j).toString();
                                        } else {
                                            list = selectedDlist.get(j).toString();
                                            dIDs=disIDList.get(j).toString();
                                        }

                                    }
                                    r_specific.setText("specific day of week : "+list);
                                    r_specific.setTypeface(face);
                                }
                                else {
                                    r_specific.setText("specific day of week");
                                    r_specific.setTypeface(face);
                                }
                            }
                        })
                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                // Cancel drops the names chosen in this pass, while list and the
                                // label stay as they were before the picker opened.
                                selectedDlist = new ArrayList<>();
                                dialog.dismiss();
                            }
                        })
                        .show();
            }
        });
        // Interval dialog: clears the specific-day list and resets the other labels before asking
        // how many days apart the doses fall.
        r_interval.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                list=null;
                r_specific.setText("specific day of week");
                r_every.setText("every day");
                r_specific.setTypeface(face);
                r_every.setTypeface(face);
                LayoutInflater inflater = getLayoutInflater();
                View alertLayout = inflater.inflate(R.layout.doctor_activity4, null);
                ImageView ivMinus = alertLayout.findViewById(R.id.ivMinus);
                ImageView ivPlus = alertLayout.findViewById(R.id.ivPlus);
                final TextView etNumber = alertLayout.findViewById(R.id.etNumber1);
                Button btnCancel = alertLayout.findViewById(R.id.btnCancel);
                Button btnSet = alertLayout.findViewById(R.id.btnSet);
                AlertDialog.Builder alert =new AlertDialog.Builder(AddDrugList.this);
                alert.setIcon(R.mipmap.ic_launcher);
                alert.setTitle("Days");
                alert.setView(alertLayout);
                dialog = alert.create();
                btnCancel.setTypeface(face);
                btnSet.setTypeface(face);
                ivMinus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Steps the interval by one per tap, parsing the current text each time.
                        number1 = Integer.parseInt(etNumber.getText().toString());
                        number1 = number1 - 1;
                        etNumber.setText(" ");
                        etNumber.setText("" + number1);
                        etNumber.setTypeface(face);
                    }
                });
                ivPlus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        number1 = Integer.parseInt(etNumber.getText().toString());
                        number1 = number1 + 1;
                        etNumber.setText(" ");
                        etNumber.setText("" + number1);
                        etNumber.setTypeface(face);
                    }
                });
                btnCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                btnSet.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The interval typed in the dialog becomes number1, and the label shows
                        // "every N days".
                        number1 = Integer.parseInt(etNumber.getText().toString());
                        dialog.dismiss();
                        r_interval.setText("days  interval : every "+number1+" days");
                        r_interval.setTypeface(face);
                    }
                });
                dialog.show();
            }
        });
        // Checking the first radio in radioDays means every day, so the specific-day list and the
        // interval are both cleared.
        radioDays.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                pos = radioDays.indexOfChild(findViewById(checkedId));
                if (pos == 0) {
                    day1 = "every day";
                    list = null;
                    number1 = 0;
                    r_specific.setText("specific day of week");
                    r_interval.setText("days  interval ");
                    r_specific.setTypeface(face);
                    r_interval.setTypeface(face);
                    r_every.setTypeface(face);
                }
            }
        });
        // Save: serialises the dose rows and writes or updates the reminder, but only once a drug
        // has been picked or restored into etkey.
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                result = "";
                // Each row becomes "time(quantity)," so two rows give "08:00 AM(1.0),08:00
                // PM(0.5)," with a trailing comma.
                for(IdName p : doesTime){
                    result= result+p.getId1()+"("+p.getName()+"),";
                }

           if(etkey!=null && !etkey.isEmpty()) {
               Intent ii = new Intent(AddDrugList.this, MyDrug.class);
               dbAdapt.open();
               // In "new" mode a zero day count is saved as continuous and a zero interval as
               // every day; "update" saves the fields as they are, and a key that matches neither
               // writes nothing but still leaves for MyDrug.
               if (key.equals("new")) {
                   if (number == 0)
                       duration1 = "continuous";
                   if (number1 == 0)
                       day1 = "every day";
                   dbAdapt.myDrugList(id1, etkey, type, result, date, duration1, number, day1, list, number1,"1","");
               } else if (key.equals("update")) {
                   dbAdapt.myDrugUpdate(id1, etkey, type, result, date, duration1, number, day1,list, number1, "1","");

               }
               dbAdapt.close();
               startActivity(ii);
               AddDrugList.this.finish();
           }
           else {
               // With no drug picked, a dialog asks for one and the screen stays open.
               AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(AddDrugList.this);
               alertDialogBuilder.setMessage("Please select medicine name");
               alertDialogBuilder.setPositiveButton("Ok",
                       new DialogInterface.OnClickListener() {
                           public void onClick(DialogInterface arg0, int arg1) {
                               alertDialog.dismiss();
                           }
                       });

               alertDialog = alertDialogBuilder.create();
               alertDialog.show();
           }
            }
        });
    }
    /**
     * Sets a ListView's height to the sum of its rows so it can sit inside a scrolling layout
     * without scrolling itself; it measures rows from the adapter, so call it after setAdapter.
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null)
            return;

        // Width is passed with UNSPECIFIED mode, so each row is measured at its natural size
        // rather than held to the list width.
        int desiredWidth = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.UNSPECIFIED);
        int totalHeight = 0;
        View view = null;
        for (int i = 0; i < listAdapter.getCount(); i++) {
            // The previous row view is passed back as convertView, letting the adapter reuse one
            // view for measuring every row.
            view = listAdapter.getView(i, view, listView);
            // The first view gets explicit layout params so measure has width and height rules to
            // work from; a reused view keeps them for the later rows.
            if (i == 0)
                view.setLayoutParams(new ViewGroup.LayoutParams(desiredWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
            view.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
            totalHeight += view.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Adds one divider between each pair of rows, so three 48-pixel rows with 2-pixel dividers
        // give 144 + 4 = 148.
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        listView.setLayoutParams(params);
    }
    Button btnSave;
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here, and the screen goes to DrugCost when it was opened from
        // "mydrugpage" and to MyDrug otherwise; CLEAR_TOP brings an existing instance forward and
        // drops the screens above it.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if("mydrugpage".equals(page)) {
                Intent intent = new Intent(this, DrugCost.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                overridePendingTransition(R.anim.left_in, R.anim.left_out);
                finish();
            }
            else if("alarmpage".equals(page)) {
                Intent intent = new Intent(this, MyDrug.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                overridePendingTransition(R.anim.left_in, R.anim.left_out);
                finish();
            }
            else {
                Intent intent = new Intent(this, MyDrug.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                overridePendingTransition(R.anim.left_in, R.anim.left_out);
                finish();
            }
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // The toolbar up arrow always returns to MyDrug, whatever page was passed in.
        switch (item.getItemId()) {
            case android.R.id.home:
                Intent intent = new Intent(this, MyDrug.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                overridePendingTransition(R.anim.left_in, R.anim.left_out);
                finish();
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return false;
    }
    /**
     * Renders a dose row as the time from id1 with "(take : quantity)" beneath it; it holds the
     * same list object it was built with, so edits made through doesTime.set show after a refresh.
     */
    public class CustomAdapter1 extends ArrayAdapter<IdName> {
        ArrayList<IdName> lists;
        Context context;

        public CustomAdapter1(Context context, int resource, int textViewResourceId, ArrayList<IdName> objects) {
            super(context, resource, textViewResourceId, objects);
            this.lists = objects;
            this.context = context;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View v = convertView;
            // A recycled view is reused as is; only a missing view is inflated from does_time.
            if (convertView == null) {
                LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                v = vi.inflate(R.layout.does_time, parent, false);
            }
            IdName d = lists.get(position);
            if (d != null) {
                final TextView tvName=(TextView)v .findViewById(R.id.tvName);
                TextView tvStrength=(TextView)v .findViewById(R.id.tvStrength);
               tvName.setText(d.getId1());
               tvStrength.setText("(take : "+d.getName()+")");
                tvName.setTypeface(face);
                tvStrength.setTypeface(face);
            }
            return v;
        }
    }
    /**
     * Renders frequency dialog rows by name; a row named "Frequency" or "Intervals" is coloured
     * black, and other rows keep the colour from spinner_item.
     */
    class CustomSpinnerAdapter extends ArrayAdapter<IdName> {
        ArrayList<IdName> lists;
        Context context;

        public CustomSpinnerAdapter(Context context, int resource, int textViewResourceId, ArrayList<IdName> objects) {
            super(context, resource, textViewResourceId, objects);
            this.lists = objects;
            this.context = context;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View v = convertView;
            if (convertView == null) {
                LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                v = vi.inflate(R.layout.spinner_item, parent, false);
            }
            final TextView tvName = (TextView) v.findViewById(R.id.txSymptom);
            IdName i = lists.get(position);
            tvName.setText(i.getName());
            tvName.setTypeface(face);
            // The colour check indexes the activity's spFrequncy rather than lists, which works
            // because each instance is built from spFrequncy and a new adapter is made whenever
            // that field is replaced.
            if (spFrequncy.get(position).getName().equalsIgnoreCase("Frequency")) {
                tvName.setTextColor(Color.BLACK);
            } else if (spFrequncy.get(position).getName().equalsIgnoreCase("Intervals")) {
                tvName.setTextColor(Color.BLACK);
            }
            return v;
        }
    }
    /**
     * Renders a brand suggestion with its name, strength and an icon chosen from the dosage form.
     */
    class CustomBrandAdapter extends ArrayAdapter<Drugs> {
        ArrayList<Drugs> lists;
        Context context;

        public CustomBrandAdapter(Context context, int resource, int textViewResourceId, ArrayList<Drugs> objects) {
            super(context, resource, textViewResourceId, objects);
            this.lists = objects;
            this.context = context;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View v = convertView;
            if (convertView == null) {
                LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                v = vi.inflate(R.layout.row_brandname1, parent, false);
            }
            Drugs d = lists.get(position);
            if (d != null) {
                final TextView tvName = (TextView) v.findViewById(R.id.tvName);
                TextView tvStrength = (TextView) v.findViewById(R.id.tvStrength);
                ImageView ivForm = (ImageView) v.findViewById(R.id.ivForm);
                tvName.setText(d.getBrand_name());
                tvStrength.setText(d.getStrength());
                tvName.setTypeface(face);
                tvStrength.setTypeface(face);
                // Clears the icon first, so a recycled row whose form matches none of the branches
                // below shows nothing instead of the previous drug's icon.
                ivForm.setImageResource(android.R.color.transparent);
                // Form names are matched ignoring case; syrup, suspension and powder for
                // suspension all share the syrup icon.
                if (d.getForm().equalsIgnoreCase("Tablet")) {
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
            }

            // the view must be returned to our activity

            return v;
        }

    }

}
