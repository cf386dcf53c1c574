/*
 * Shows a form for adding or editing a doctor record, prefilled from the launching intent's
 * extras. On save, the "key" extra picks an update of the row with the given id or an insert, both
 * through DataAdapter, and then opens DoctorInfo. Tapping the name field opens a search dialog
 * that queries DatabaseAdapter1 on each keystroke. Picking a result, or adding the typed name when
 * nothing matches, relaunches this same activity with key "new" and prefilled extras and finishes
 * the current one. The time and date fields are not focusable; tapping them opens picker dialogs
 * through showDialog ids 999 and 998, which onCreateDialog builds, and the pickers write formatted
 * text back into the fields.
 */
package com.talrira.patientaid;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.talrira.patientaid.db.DataAdapter;
import com.talrira.patientaid.db.DatabaseAdapter1;
import com.talrira.patientaid.db.DoctorEvent;

import java.util.ArrayList;
import java.util.Calendar;

public class AddDoctorInfo extends AppCompatActivity {

    /**
     * Set to the current moment in onCreate and read only there, to seed the picker defaults
     * below.
     */
    Calendar calendar;
    AlertDialog dialog;
    private EditText etName, etSpecialty, etHospital, etChamber, etPhone,
            etTime, etDate;
    /**
     * Copies of the field values: filled from extras on start, then refilled from the EditTexts
     * just before saving. searchKey is also overwritten with the search text on every keystroke.
     */
    private String name, specialty, hospital, chamber, phone, searchKey,
            meet_time, meet_date;
    private Button btnSave;
    /**
     * year, month and day hold today's date as the date picker's start value; month is zero-based,
     * as Calendar returns it.
     */
    private int year;
    private int month;
    private int day;
    private DataAdapter dbadap;
    private ArrayList<DoctorEvent> doctorevents;
    private DatabaseAdapter1 dbAdapter;
    private CustomDoctorAdapter doctorAdapter;
    /**
     * Current hour (0-23) and minute, used as the time picker's start value.
     */
    int hour, min;
    /**
     * Holds "AM" or "PM" from the last time pick.
     */
    private String format = "";
    /**
     * "update" or "new" selects the save branch; any other value makes the save button do nothing.
     */
    private String key;
    /**
     * Row id passed to the update; only the "update" branch uses it.
     */
    private String id;
    /**
     * Receives the hospital text, but only in the insert branch.
     */
    private String organization;
    private DatePickerDialog.OnDateSetListener myDate = new DatePickerDialog.OnDateSetListener() {

        public void onDateSet(android.widget.DatePicker view, int selectedYear,
                              int selectedMonth, int selectedDay) {
            // DatePicker months are zero-based, so one is added before the date is written as
            // text.
            showDate(selectedYear, selectedMonth + 1, selectedDay);
        }
    };

    TimePickerDialog.OnTimeSetListener myDateListener = new TimePickerDialog.OnTimeSetListener() {
        @Override
        public void onTimeSet(android.widget.TimePicker view, int hourOfDay,
                              int minute) {
            // convert to 12-hour format
            if (hourOfDay == 0) {
                // Converts the picked 24-hour value to 12-hour form: 0 becomes 12 AM, 12 stays 12
                // PM, and 13-23 drop by twelve, so 13:45 is shown as "1:45 PM".
                hourOfDay += 12;
                format = "AM";
            } else if (hourOfDay == 12) {
                format = "PM";
            } else if (hourOfDay > 12) {
                hourOfDay -= 12;
                format = "PM";
            } else {
                format = "AM";
            }

            // The hour and minute are written as plain integers, with no zero padding.
            etTime.setText(hourOfDay + ":" + minute + " " + format);

        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_doctor_info);
        dbadap = new DataAdapter(this);

        etName = (EditText) findViewById(R.id.etName);
        etSpecialty = (EditText) findViewById(R.id.etSpecialty);
        etHospital = (EditText) findViewById(R.id.etHospital);
        etChamber = (EditText) findViewById(R.id.etChamber);
        etPhone = (EditText) findViewById(R.id.etPhone);
        etTime = (EditText) findViewById(R.id.etTime);
        etDate = (EditText) findViewById(R.id.etDate);
        btnSave = (Button) findViewById(R.id.btnSave);

        Intent i = getIntent();
        // Each extra may be absent; the fields then start with no text.
        searchKey = i.getStringExtra("searchKey");

        id = i.getStringExtra("id");
        name = i.getStringExtra("name");
        specialty = i.getStringExtra("specialty");
        hospital = i.getStringExtra("hospital");
        chamber = i.getStringExtra("chamber");
        phone = i.getStringExtra("phone");
        meet_time = i.getStringExtra("meet_time");
        meet_date = i.getStringExtra("meet_date");
        key = i.getStringExtra("key");

        etName.setText(name);
        etSpecialty.setText(specialty);
        etHospital.setText(hospital);
        etChamber.setText(chamber);
        etPhone.setText(phone);
        etTime.setText(meet_time);
        etDate.setText(meet_date);

        calendar = Calendar.getInstance();
        hour = calendar.get(Calendar.HOUR_OF_DAY);
        min = calendar.get(Calendar.MINUTE);

        // Not focusable, so a tap opens the picker instead of the keyboard.
        etTime.setFocusable(false);
        etTime.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showDialog(999);
            }

        });

        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);

        etDate.setFocusable(false);
        etDate.setOnClickListener(new View.OnClickListener() {

            @SuppressWarnings("deprecation")
            @Override
            public void onClick(View v) {
                // Opens the date picker, then writes today's date into the field right away; a
                // pick made in the dialog later overwrites it through myDate.
                showDialog(998);
                showDate(year, month + 1, day);
            }

        });

        // Database Initialization----------------->

        doctorevents = new ArrayList<>();
        // Search runs through this second adapter, kept apart from dbadap, which handles saves.
        dbAdapter = new DatabaseAdapter1(this);

        // Click to search doctors in a dialog --------->

        etName.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // AlertDialog shows an layout from Doctor_activity (for doctor
                // search Activity) layout
                LayoutInflater inflater = getLayoutInflater();
                // The search layout is inflated fresh on each tap of the name field, so each
                // dialog has its own views and listeners.
                View alertLayout = inflater.inflate(
                        R.layout.doctor_activity,
                        null);
                final EditText etSearch = (EditText) alertLayout
                        .findViewById(R.id.etSearch);
                final TextView tvNoResult = (TextView) alertLayout
                        .findViewById(R.id.tvNoResult);
                final Button btnAdd = (Button) alertLayout
                        .findViewById(R.id.tvNoRes);
                final ListView list = (ListView) alertLayout
                        .findViewById(R.id.listView);
                AlertDialog.Builder alert = new AlertDialog.Builder(
                        AddDoctorInfo.this);
                alert.setIcon(R.mipmap.ic_launcher);
                alert.setTitle("Doctor List");
                alert.setView(alertLayout);
                dialog = alert.create();

                // end the Alert Dialog Code
                etSearch.addTextChangedListener(new TextWatcher() {

                    @Override
                    public void onTextChanged(CharSequence s, int start,
                                              int before, int count) {

                        searchKey = s.toString();
                        // An empty query skips the lookup entirely, so the list and messages keep
                        // whatever state the previous keystroke left.
                        if (!searchKey.equalsIgnoreCase("")) {
                            dbAdapter.open();
                            // Replaces the shared list, so the item-click handler below reads the
                            // results of the most recent search.
                            doctorevents = dbAdapter.searchDoctor(searchKey);

                            if (doctorevents.size() > 0) {
                                list.setVisibility(View.VISIBLE);
                                tvNoResult.setVisibility(View.GONE);
                                btnAdd.setVisibility(View.GONE);
                                // A new adapter is built for every keystroke that finds matches.
                                doctorAdapter = new CustomDoctorAdapter(
                                        AddDoctorInfo.this,
                                        R.layout.alart_list, R.id.tvName,
                                        doctorevents);
                                list.setAdapter(doctorAdapter);
                                dbAdapter.close();


                                list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                                    @Override
                                    public void onItemClick(AdapterView<?> parent,
                                                            View view, int position, long id) {
                                        // Restarts this activity with key "new", so the copied
                                        // doctor is inserted as a new row on save. Phone, time and
                                        // date are not passed along.
                                        Intent ii = new Intent(AddDoctorInfo.this,
                                                AddDoctorInfo.class);
                                        ii.putExtra("key", "new");
                                        ii.putExtra("name", doctorevents.get(position)
                                                .getName());
                                        ii.putExtra("specialty",
                                                doctorevents.get(position).getSpecialty());
                                        ii.putExtra("hospital",
                                                doctorevents.get(position).getOrganization());
                                        ii.putExtra("chamber",
                                                doctorevents.get(position).getChamber_details());
                                        startActivity(ii);
                                        // Finishing here leaves only the relaunched copy, which
                                        // starts with the chosen doctor's values.
                                        finish();


                                    }
                                });
                            } else {
                                // No matches: the list is hidden and the "add" button is offered.
                                tvNoResult.setVisibility(View.VISIBLE);
                                btnAdd.setVisibility(View.VISIBLE);
                                list.setVisibility(View.GONE);
                                btnAdd.setOnClickListener(new View.OnClickListener() {

                                    @Override
                                    public void onClick(View v) {
                                        Intent ii = new Intent(AddDoctorInfo.this,
                                                AddDoctorInfo.class);
                                        // Only the typed search text is carried over, as the name
                                        // of the new entry.
                                        ii.putExtra("name", etSearch.getText()
                                                .toString());
                                        ii.putExtra("key", "new");
                                        startActivity(ii);
                                        finish();


                                    }
                                });
                            }

                        }

                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start,
                                                  int count, int after) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
                // The dialog is shown only after the watcher is attached, so the first keystroke
                // already triggers a search.
                dialog.show();

            }
        });

        btnSave.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // An update requires the "id" extra from the launching intent, since the row is
                // matched by it.
                if (key.equalsIgnoreCase("update")) {
                    name = etName.getText().toString();
                    specialty = etSpecialty.getText().toString();
                    hospital = etHospital.getText().toString();
                    chamber = etChamber.getText().toString();
                    phone = etPhone.getText().toString();
                    meet_time = etTime.getText().toString();
                    meet_date = etDate.getText().toString();

                    dbadap.open();
                    dbadap.updatedoctorList(id, name, specialty, hospital, chamber,
                            phone, meet_time, meet_date);
                    dbadap.close();

                    // Both branches go back to the doctor list with a left-slide animation and
                    // finish this form, so Back does not return to it.
                    Intent in = new Intent(AddDoctorInfo.this, DoctorInfo.class);
                    startActivity(in);
                    overridePendingTransition(R.anim.left_in,
                            R.anim.left_out);
                    finish();
                } else if (key.equalsIgnoreCase("new")) {
                    name = etName.getText().toString();
                    specialty = etSpecialty.getText().toString();
                    // In this branch the hospital text is saved as the organization value.
                    organization = etHospital.getText().toString();
                    chamber = etChamber.getText().toString();
                    phone = etPhone.getText().toString();
                    meet_time = etTime.getText().toString();
                    meet_date = etDate.getText().toString();

                    dbadap.open();
                    dbadap.doctorList(name, specialty, organization, chamber,
                            phone, meet_time, meet_date);
                    dbadap.close();
                    Intent in = new Intent(AddDoctorInfo.this, DoctorInfo.class);
                    startActivity(in);
                    overridePendingTransition(R.anim.left_in,
                            R.anim.left_out);
                    finish();
                }
            }
        });

    }

    /**
     * Called by the framework for managed dialogs on the first showDialog with a given id; the
     * dialog is then reused. The pickers therefore keep the start values from their first
     * creation. Any other id returns null.
     */
    protected Dialog onCreateDialog(int id) {
        if (id == 999) {
            // Passing false opens the clock in 12-hour mode.
            return new TimePickerDialog(this, myDateListener, hour, min, false);
        } else if (id == 998) {
            return new DatePickerDialog(this, myDate, year, month, day);
        }
        return null;
    }

    /**
     * Writes the date as day/month/year with no padding; callers must pass a one-based month.
     */
    private void showDate(int year, int month, int day) {
        etDate.setText(new StringBuilder().append(day).append("/")
                .append(month).append("/").append(year));
    }

    /**
     * Renders each search result from the alart_list layout, showing title plus name and the
     * specialty. A recycled row is reused and only its texts are rewritten.
     */
    class CustomDoctorAdapter extends ArrayAdapter<DoctorEvent> {
        ArrayList<DoctorEvent> lists;
        Context context;

        public CustomDoctorAdapter(Context context, int resource,
                                   int textViewResourceId, ArrayList<DoctorEvent> objects) {
            super(context, resource, textViewResourceId, objects);
            lists = objects;
            this.context = context;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            View v = convertView;
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                v = inflater.inflate(R.layout.alart_list, parent, false);
            }

            TextView tvName = (TextView) v.findViewById(R.id.tvName);
            TextView tvSpecialty = (TextView) v.findViewById(R.id.tvSpecialty);

            DoctorEvent d = lists.get(position);

            tvName.setText(d.getTitle() + " " + d.getName());
            tvSpecialty.setText(d.getSpecialty());
            return v;
        }

    }

}
