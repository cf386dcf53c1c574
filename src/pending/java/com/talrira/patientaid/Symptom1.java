/*
 * Shows, for one symptom chosen on the previous screen, the specialities linked to it and the
 * doctors under them, reading everything from the local database through DatabaseAdapter1.
 * onCreate reads the symptom id and names from the launching intent. Five symptom ids instead
 * raise a dialog that sends the user back to Symptom_List1. Otherwise the speciality list is
 * filled and the doctors of the first speciality go into lvDoctor; tapping or checking a
 * speciality reloads the shared doctorevents field and shows it in lvDoctor1 in place of lvDoctor.
 * A tap on a doctor in either list passes that doctor's fields to DoctorDetailsActivity1, while
 * back and the toolbar home button return to Symptom_List1 with the ids and name1 extras.
 */
package com.talrira.patientaid;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.talrira.patientaid.db.DatabaseAdapter1;
import com.talrira.patientaid.db.DoctorEvent;
import com.talrira.patientaid.db.DrugList;

import java.util.ArrayList;

/**
 * Most fields are set in onCreate and then read by the click listeners, so a listener sees
 * whatever value is current when it fires; in particular doctorevents is replaced by every query
 * and both doctor lists index into it.
 */
public class Symptom1 extends AppCompatActivity  {
    /**
     * lvDoctor holds the doctors of the first speciality at start-up; lvDoctor1 receives every
     * later query result, and once it is shown lvDoctor is set to GONE so only one of the two is
     * visible.
     */
    private  IndexableListView lvDoctor1,lvDoctor;
    private ListView lvSpeciality;
    private DatabaseAdapter1 dbAdapter;

    private String id2;
    /**
     * tv_name, tv_name1 and checkbox are rebound by CustomAdapter.getView for each row it draws,
     * so after a layout pass they point at the views of the last row drawn, not at any particular
     * row.
     */
    TextView textView1,textView2,tv_name,tv_name1;
    CheckBox checkbox;
    /**
     * pos keeps its default of 0 in this class, so the initial doctor query always uses the first
     * speciality.
     */
    private  int  pos;
    private ArrayList<DoctorEvent> doctorevents;
    private String searchtype;
    /**
     * eType holds the specialities for the symptom in the order the database returns them; its
     * indexes match the rows of lvSpeciality because CustomAdapter is built on the same list.
     */
    private ArrayList<DrugList> idNames,eType;
    private String id;
    private String id1;
    private String name1,item;
    private String name,ids;
    private CustomDoctorAdapter doctorAdapter;
    private CustomAdapter adapter;
    /**
     * Starts as "b" but is overwritten in onCreate by the banglaSymptom extra, which is null when
     * the caller does not supply it.
     */
    private String banglaSymptom="b";
    Typeface face,awsom_face;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_symptom1);

        // The Roboto face is used for text and the icon font for the glyph-only TextViews in each
        // doctor row; both are loaded once here and shared by the adapters.
        face=Typeface.createFromAsset(getAssets(),"fonts/Roboto-Regular.ttf");
        awsom_face=Typeface.createFromAsset(getAssets(),"fonts/fontawesome-webfont.ttf");
        textView1=(TextView)findViewById(R.id.textView1);
        textView2=(TextView)findViewById(R.id.textView2);
        textView1.setTypeface(face);
        textView2.setTypeface(face);
        // Obtain the shared Tracker instance.
        MyApplication application = (MyApplication) getApplication();
        // A screen-view hit is sent on every onCreate, so each time this activity is created.
        Tracker mTracker = application.getTracker(MyApplication.TrackerName.APP_TRACKER);
        mTracker.setScreenName("Symptom bangla");
        mTracker.send(new HitBuilders.AppViewBuilder().build());

        // ids and name1 are not used for queries here; they are only carried forward so
        // Symptom_List1 can be reopened with the same values. id is the symptom key and name
        // becomes the toolbar title.
        Intent i=getIntent();
        searchtype=i.getStringExtra("searchtype");
        ids=i.getStringExtra("ids");
        id=i.getStringExtra("id");
        id1=i.getStringExtra("id1");
        name=i.getStringExtra("name");
        name1=i.getStringExtra("name1");

        banglaSymptom=i.getStringExtra("banglaSymptom");
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(name);

        lvSpeciality=(ListView)findViewById(R.id.lvSpeciality);
        lvDoctor1=(IndexableListView)findViewById(R.id.lvDoctor1);
        lvDoctor=(IndexableListView)findViewById(R.id.lvDoctor);
        textView1=(TextView)findViewById(R.id.textView1);
        textView2=(TextView)findViewById(R.id.textView2);
        textView1.setTypeface(face);
        textView2.setTypeface(face);
        dbAdapter = new DatabaseAdapter1(this);
        Log.i("symptom_name","symptom_name"+name);

        // Starts empty so eType is non-null even on the emergency path, where no query runs.
        eType= new ArrayList<DrugList>();
           // These symptoms are emergencies: advise the hospital instead of listing doctors
           if(id.equals("740") ||id.equals("741")||id.equals("742") ||id.equals("743") ||id.equals("744") )
            {
                // The dialog's only button clears the stack down to Symptom_List1 and closes this
                // screen; nothing is loaded for these symptoms, so neither doctor list gets an
                // adapter.
                AlertDialog.Builder builder = new AlertDialog.Builder(Symptom1.this);
                builder.setTitle("PatientAid");
                builder.setMessage("যত শীঘ্র সম্ভব আপনার নিকটস্থ হাসপাতালের জরুরী বিভাগে যোগাযোগ করুন। ");
                builder.setPositiveButton("ওকে ", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Symptom1.this, Symptom_List1.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("ids", ids);
                        intent.putExtra("name1", name1);
                        startActivity(intent);
                        finish();
                    }

                });

                builder.show();
            }
            else{
                // Each query opens the database and closes it straight after, so no connection is
                // held between user actions; the same pattern repeats in every listener below.
                dbAdapter.open();

                eType =dbAdapter.getSymptomSpecialityBa(id);
                dbAdapter.close();


                // Guards the rest of the set-up: with no specialities, no adapter is attached and
                // the eType.get(pos) call below, which would throw on an empty list, is skipped.
                if (eType.size() > 0) {
                    // идем в адаптер
                    adapter = new CustomAdapter(this, eType);
                    lvSpeciality.setAdapter(adapter);
                    // Tapping a speciality row loads doctors by that row's brand id alone through
                    // searchSymptomDoctorBaSp, without the symptom id; the result replaces
                    // doctorevents.
                    lvSpeciality.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View arg1,
                                                int position, long arg3) {
                            id2=eType.get(position).getBarnd_id() ;
                            dbAdapter.open();

                            doctorevents = dbAdapter.searchSymptomDoctorBaSp(id2);
                            Log.i("Search Events size: ", "" + doctorevents.size());
                            dbAdapter.close();
                            doctorAdapter = new CustomDoctorAdapter(getApplicationContext(), R.layout.doctor_list, R.id.tvName, doctorevents);
                            doctorAdapter.notifyDataSetChanged();
                            lvDoctor1.setAdapter(doctorAdapter);
                            lvDoctor1.setFastScrollEnabled(true);
                            // lvDoctor is never made visible again in this activity, so after the
                            // first tap or checkbox change all results appear in lvDoctor1.
                            lvDoctor.setVisibility(View.GONE);
                            lvDoctor1.setVisibility(View.VISIBLE);

                        }
                    });
                    // id1 comes from getId of the first speciality, while the listeners use
                    // getBarnd_id; this id1 is also what the checkbox queries pair with each row's
                    // id2. Example: with three specialities, id1 stays row 0's id whichever row is
                    // later tapped or checked.
                    id1= eType.get(pos).getId();
                    doctorevents = new ArrayList<DoctorEvent>();
                    dbAdapter.open();
                    doctorevents = dbAdapter.searchSymptomDoctorBaSp(id1);
                    Log.i("Search Events size: ", "" + doctorevents.size());
                    dbAdapter.close();
                    doctorAdapter = new CustomDoctorAdapter(getApplicationContext(), R.layout.doctor_list, R.id.tvName, doctorevents);
                    lvDoctor.setAdapter(doctorAdapter);
                    lvDoctor.setFastScrollEnabled(true);
                }

                }

        // Both doctor-list listeners read doctorevents at click time, so a position maps to the
        // list loaded last; every load also gives the visible list an adapter over that same list,
        // which keeps the two in step.
        lvDoctor.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long arg3) {
                // When the user clicks one item, send its details with the intent to DoctorDetailsActivity1
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("ids", ids);
                intent.putExtra("id", id);
                intent.putExtra("id1", id1);
                intent.putExtra("name", name);
                intent.putExtra("name1", name1);
                // englishSymptom is always sent as "b" from this screen, whatever extras arrived.
                intent.putExtra("englishSymptom", "b");
                // id2 and name2 carry the doctor's own id and name, separate from the symptom id
                // and name sent above.
                intent.putExtra("id2", doctorevents.get(position).getId());
                intent.putExtra("title", doctorevents.get(position).getTitle());
                intent.putExtra("name2", doctorevents.get(position).getName());
                intent.putExtra("qualification", doctorevents.get(position).getQualification());
                intent.putExtra("specialty", doctorevents.get(position).getSpecialty());
                intent.putExtra("designation", doctorevents.get(position).getDesignation());
                intent.putExtra("organization", doctorevents.get(position).getOrganization());
                intent.putExtra("chamber_details", doctorevents.get(position).getChamber_name());
                intent.putExtra("area", doctorevents.get(position).getArea());
                intent.putExtra("district", doctorevents.get(position).getDistrict());
                // Start activity
                startActivity(intent.setClass(Symptom1.this, DoctorDetailsActivity1.class));
                overridePendingTransition(R.anim.right_in, R.anim.right_out);
                // Finishing here means this screen is not left behind the details screen in the
                // task.
                finish();

            }

        });
        // Same hand-off as lvDoctor's listener, attached to lvDoctor1, which is the list shown
        // after any speciality tap or checkbox change.
        lvDoctor1.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long arg3) {
                // When the user clicks one item, send its details with the intent to DoctorDetailsActivity1
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("ids", ids);
                intent.putExtra("id", id);
                intent.putExtra("id1", id1);
                intent.putExtra("name", name);
                intent.putExtra("name1", name1);
                intent.putExtra("englishSymptom", "b");
                intent.putExtra("id2", doctorevents.get(position).getId());
                intent.putExtra("title", doctorevents.get(position).getTitle());
                intent.putExtra("name2", doctorevents.get(position).getName());
                intent.putExtra("qualification", doctorevents.get(position).getQualification());
                intent.putExtra("specialty", doctorevents.get(position).getSpecialty());
                intent.putExtra("designation", doctorevents.get(position).getDesignation());
                intent.putExtra("organization", doctorevents.get(position).getOrganization());
                intent.putExtra("chamber_details", doctorevents.get(position).getChamber_name());
                intent.putExtra("area", doctorevents.get(position).getArea());
                intent.putExtra("district", doctorevents.get(position).getDistrict());
                // Start activity
                startActivity(intent.setClass(Symptom1.this, DoctorDetailsActivity1.class));
                overridePendingTransition(R.anim.right_in, R.anim.right_out);
                finish();

            }

        });
    }




    @Override
    public void onBackPressed() {
        // The default back handling finishes the activity; finish is then called on it again.
        super.onBackPressed();
        finish();
    }

    @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled here: Symptom_List1 is started with CLEAR_TOP and the saved ids and
        // name1, this screen closes with a left slide, and the key is still passed on to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            Intent intent = new Intent(this, Symptom_List1.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("ids", ids);
            intent.putExtra("name1", name1);
            startActivity(intent);
            overridePendingTransition(R.anim.left_in, R.anim.left_out);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    // Menu bar listener
    public boolean onOptionsItemSelected(MenuItem item) {
        // This local id hides the symptom id field within this method.
        int id = item.getItemId();

        switch (id) {
            //As the home button id is android.R.id.home we can specify any function which can be implemented when the home button is clicked
            case android.R.id.home: {
                Intent intent = new Intent(this, Symptom_List1.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("ids", ids);
                intent.putExtra("name1", name1);
                startActivity(intent);
                overridePendingTransition(R.anim.left_in, R.anim.left_out);
                finish();
            }

            // Home is handled entirely above, and false is returned for it instead of calling
            // super, so the default up handling does not also run.
            return false;

        }
        return super.onOptionsItemSelected(item);
    }
    // Custom adapter
    class CustomAdapter extends BaseAdapter  {
        Context ctx;
        LayoutInflater lInflater;
        ArrayList<DrugList> objects;


        CustomAdapter(Context context, ArrayList<DrugList> drugLists) {
            ctx = context;
            objects = drugLists;
            lInflater = (LayoutInflater) ctx
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        // кол-во элементов
        @Override
        public int getCount() {
            return objects.size();
        }

        // элемент по позиции
        @Override
        public Object getItem(int position) {
            return objects.get(position);
        }

        // id по позиции
        @Override
        public long getItemId(int position) {
            // The row position doubles as the item id; database ids are not exposed through it.
            return position;
        }

        // пункт списка
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // используем созданные, но не используемые view
            View view = convertView;
            if (view == null) {
                view = lInflater.inflate(R.layout.dose, parent, false);
            }

            // Captured as final so the click listener below acts on this row's speciality; the
            // listener is replaced on every bind, so a recycled view never keeps a previous row's
            // handler.
            final DrugList d= objects.get(position);

            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_name1 = (TextView) view.findViewById(R.id.tv_name1);
            checkbox = (CheckBox) view.findViewById(R.id.checkBox1);


            tv_name.setText(d.getBrand_name());
            tv_name1.setText("("+d.getType()+")");
            tv_name.setTypeface(face);
            tv_name1.setTypeface(face);
            checkbox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // isChecked already reflects the new state when onClick runs, so checked means
                    // the user just ticked the box; the setChecked calls restate that state.
                    if (((CheckBox) v).isChecked()) {
                        ((CheckBox) v).setChecked(true);

                        id2=d.getBarnd_id();
                        dbAdapter.open();

                        // A ticked box queries with searchSymptomDoctorBa1 and an unticked one
                        // with searchSymptomDoctorBa, both pairing the first speciality's id1 with
                        // this row's id2; either way the new list replaces doctorevents and is
                        // shown in lvDoctor1.
                        doctorevents = dbAdapter.searchSymptomDoctorBa1(id1,id2);
                        Log.i("Search Events size: ", "" + doctorevents.size());
                        dbAdapter.close();
                        doctorAdapter = new CustomDoctorAdapter(getApplicationContext(), R.layout.doctor_list, R.id.tvName, doctorevents);
                        doctorAdapter.notifyDataSetChanged();
                        lvDoctor1.setAdapter(doctorAdapter);
                        lvDoctor1.setFastScrollEnabled(true);
                        lvDoctor.setVisibility(View.GONE);
                        lvDoctor1.setVisibility(View.VISIBLE);
                    }
                    //if user de-selected the check box
                    else {
                        ((CheckBox) v).setChecked(false);


                        id2=d.getBarnd_id();
                        dbAdapter.open();

                        doctorevents = dbAdapter.searchSymptomDoctorBa(id1,id2);
                        Log.i("Search Events size: ", "" + doctorevents.size());
                        dbAdapter.close();
                        doctorAdapter = new CustomDoctorAdapter(getApplicationContext(), R.layout.doctor_list, R.id.tvName, doctorevents);
                        doctorAdapter.notifyDataSetChanged();
                        lvDoctor1.setAdapter(doctorAdapter);
                        lvDoctor1.setFastScrollEnabled(true);
                        lvDoctor.setVisibility(View.GONE);
                        lvDoctor1.setVisibility(View.VISIBLE);

                    }

                }
            });

            return view;
        }



    }

    // Custom Doctor adapter
    class CustomDoctorAdapter extends ArrayAdapter<DoctorEvent>  implements SectionIndexer {
        ArrayList<DoctorEvent> lists;
        Context context;
        /**
         * 27 section labels: index 0 is '#', for names starting with a digit, and indexes 1 to 26
         * are the letters A to Z.
         */
        private String mSections = "#ABCDEFGHIJKLMNOPQRSTUVWXYZ";

        public CustomDoctorAdapter(Context context, int resource,
                                   int textViewResourceId, ArrayList<DoctorEvent> objects) {
            // The textViewResourceId goes to ArrayAdapter, but getView below inflates and fills
            // its own layout, so ArrayAdapter's own binding is not used.
            super(context, resource, textViewResourceId, objects);
            lists = objects;
            this.context = context;

        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {


            View v = convertView;
            // Recycled rows keep their child views, so only new rows are inflated; every field is
            // set again below, so no text from a previous doctor remains.
            if (v == null) {
                // Check if its the first time its creates the custom layout
                LayoutInflater inflater = (LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                v = inflater.inflate(R.layout.doctor_list, parent, false);
            }
            TextView tvName = (TextView) v.findViewById(R.id.tvName);
            TextView tvQualification = (TextView) v.findViewById(R.id.tvQualification);
            TextView tvOrganization = (TextView) v.findViewById(R.id.tvOrganization);
            TextView tvSpecialty = (TextView) v.findViewById(R.id.tvSpecialty);
            TextView tvArea = (TextView) v.findViewById(R.id.tvArea);
            TextView TextView01 = (TextView) v.findViewById(R.id.TextView01);
            TextView TextView06 = (TextView) v.findViewById(R.id.TextView06);
            TextView TextView04 = (TextView) v.findViewById(R.id.TextView12);
            TextView TextView07 = (TextView) v.findViewById(R.id.TextView07);
            TextView TextView02 = (TextView) v.findViewById(R.id.TextView02);
            DoctorEvent d = lists.get(position);

            // Title and name share one line separated by a space; the organization line shows the
            // chamber name, not the organization field.
            tvName.setText(d.getTitle()+" "+d.getName());
            tvQualification.setText(d.getQualification());
            tvOrganization.setText(d.getChamber_name());
            tvSpecialty.setText(d.getSpecialty());
            tvArea.setText(d.getArea());
            tvName.setTypeface(face);
            tvQualification.setTypeface(face);
            tvOrganization.setTypeface(face);
            tvSpecialty.setTypeface(face);
            tvArea.setTypeface(face);
            // Set the icon font
            TextView01.setTypeface(awsom_face);
            TextView06.setTypeface(awsom_face);
            TextView04.setTypeface(awsom_face);
            TextView07.setTypeface(awsom_face);
            TextView02.setTypeface(awsom_face);


            return v;
        }

        @Override
        public Object[] getSections() {
            // Builds one single-character string per section, "#", "A" and so on up to "Z", for
            // the fast-scroll overlay.
            String[] sections = new String[mSections.length()];
            for (int i=0; i< mSections.length(); i++)
                sections[i] = String.valueOf(mSections.charAt(i));
            return sections;
        }

        @Override
        public int getPositionForSection(int section) {
            // Scans from the requested section downward and returns the first row whose name
            // starts with that section's character, as judged by StringMatcher.match; the first
            // section with any match wins. Example: for section 3 ('C'), with no names starting
            // with C but some with B, the scan falls back to section 2 and returns the first B
            // row; if nothing down to '#' matches, 0 is returned.
            for (int i=section; i>=0; i--){
                for (int j=0; j<getCount(); j++){
                    if (i==0){
                        // Section "#" matches names starting with a digit
                        for (int k=0; k<=9; k++) {

                            // For '#', each digit 0 to 9 is tried against the row's first
                            // character; if reading that character throws, for example on an empty
                            // name, the digit loop stops for that row and the scan moves to the
                            // next row.
                            try {
                                if (StringMatcher.match(String.valueOf(lists.get(j).getName().charAt(0)),
                                        String.valueOf(k)))
                                    return j;
                            }
                            catch (Exception e){
                                break;
                            }
                        }
                    } else {
                        if (StringMatcher.match(String.valueOf(lists.get(j).getName().charAt(0)),
                                String.valueOf(mSections.charAt(i))))
                            return j;
                    }
                }
            }
            return 0;
        }

        @Override
        public int getSectionForPosition(int arg0) {
            // Every position is reported as section 0.
            return 0;
        }
    }
}
