/*
 * Shows the specialities linked to one symptom and the doctors who treat it, optionally narrowed
 * to a district and an area. onCreate reads the launching intent's extras and styles the screen.
 * For a handful of symptom ids it then shows an emergency alert and closes; otherwise it queries
 * the bundled database twice, first for speciality labels and then, through a chain of nested
 * joins, for doctors. Two inner adapters render those rows using the Roboto typeface stored by
 * onCreate and a dark palette read from the app preferences. The filter tags and the
 * advance-search icon pass every extra on to another screen and finish this one, and onResume
 * shows only the tags whose filter has a value.
 */
package com.talrira.patientaid.activities

import analytics.AnalyticsTracker
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.database.DatabaseUtils
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.BaseAdapter
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.SectionIndexer
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.material.checkbox.MaterialCheckBox
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.details.DoctorDetailsActivity1
import data.DatabaseHelper
import data.DoctorInfo
import data.DrugAlarm
import com.talrira.patientaid.app.core.preferences.PrefManager
import theme.ThemeHelper
import util.MessageFormatter
import java.util.ArrayList

/**
 * Each screen in the search flow passes the same extra keys ("ids", "id", "id1", "name", "name1",
 * "englishSymptom", "searchtype", "DIST", "AREA"), so renaming a key here means changing it
 * wherever these values are read or written.
 */
class Symptom_Speciality : AppCompatActivity() {
    /**
     * Speciality label rows for the current symptom. onCreate replaces this with the query result,
     * and SpecialityAdapter and the label click dialog index into it by list position.
     */
    var specialities: ArrayList<DrugAlarm>? = null
    /**
     * Doctor rows behind lvDoctor. The click handler indexes this list with the clicked position,
     * which only lines up because DoctorAdapter is built over this same list.
     */
    var doctors: ArrayList<DoctorInfo>? = null
    lateinit var prefManager: PrefManager
    private var doctorAdapter: DoctorAdapter? = null
    private var specialityAdapter: SpecialityAdapter? = null
    private var databaseHelper: DatabaseHelper? = null

    /**
     * Assigned in onCreate before either adapter is created. Both adapters read it in getView, so
     * no row may be rendered before onCreate sets it.
     */
    private lateinit var face: Typeface
    var searchType: String? = null
    /**
     * The "e" default is replaced in onCreate by the "englishSymptom" extra, which is null when
     * the launcher did not supply it.
     */
    var englishSymptom: String? = "e"
    var symptomName: String? = null
    private var symptomId: String? = null
    var specialityName: String? = null
    private var specialityId: String? = null
    private var symptomIds: String? = null
    var district: String? = null
    var area: String? = null
    /**
     * Fixed at 0, so the doctor lookup always starts from the first speciality row returned by the
     * label query.
     */
    private val selectedPosition: Int? = 0
    /**
     * Does all loading synchronously on the main thread. The extras are read, then the screen is
     * themed and the navigation handlers are wired, then either the emergency dialog or both
     * database queries run, and the list click handlers are attached last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_symptom__speciality)
        Log.e("pos", "I am in symptom speciality")
        val myToolbar = findViewById<View>(R.id.toolbar) as Toolbar
        setSupportActionBar(myToolbar)
        supportActionBar!!.m(true)
        supportActionBar!!.n()
        supportActionBar!!.o(false)
        prefManager = PrefManager(this)
        face = Typeface.createFromAsset(assets, "fonts/Roboto-Regular.ttf")
        val typeface = Typeface.createFromAsset(assets, "fonts/fontawesome-webfont.ttf")
        val tvOption1 = findViewById<View>(R.id.textView1) as TextView
        tvOption1.typeface = face
        val tvOption2 = findViewById<View>(R.id.textView2) as TextView
        tvOption2.typeface = face
        // Any extra the caller left out becomes null here. The handlers below read these fields
        // when they are tapped, so they forward whatever values onCreate captured.
        val it: Intent = intent
        searchType = it.getStringExtra("searchtype")
        symptomIds = it.getStringExtra("ids")
        symptomId = it.getStringExtra("id")
        specialityId = it.getStringExtra("id1")
        symptomName = it.getStringExtra("name")
        specialityName = it.getStringExtra("name1")
        englishSymptom = it.getStringExtra("englishSymptom")
        district = it.getStringExtra("DIST")
        area = it.getStringExtra("AREA")
        // The activity title is the symptom name, and the same text is copied into the custom
        // title_show view inside the layout.
        title = symptomName
        Log.e("SS", "$symptomName and $specialityName")
        val titleText: TextView = findViewById(R.id.title_show);
        titleText.text = title
        // Only the toolbar and the root background are recoloured here. List rows pick up dark
        // colours separately inside each adapter's getView.
        if(prefManager.isDarkThemeEnabled()) {
            ThemeHelper.applyDarkToolbar(this, this,findViewById<View>(R.id.toolbar) as Toolbar)
            findViewById<ConstraintLayout>(R.id.mainLayout).setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.dark_surface
                )
            )
        }
        // Opens advanced search with the current symptom, speciality and location. englishSymptom
        // is forwarded as a fixed "e" rather than the field's value. This screen is finished so it
        // is not left beneath the new one.
        findViewById<View>(R.id.iv_adv).setOnClickListener {
            val i = Intent(this@Symptom_Speciality,AdvanceSearchActivity::class.java)
            i.putExtra("ids", symptomIds)
            i.putExtra("id", symptomId)
            i.putExtra("id1", specialityId)
            i.putExtra("name", symptomName)
            i.putExtra("name1", specialityName)
            i.putExtra("englishSymptom", "e")
            i.putExtra("searchtype", searchType)
            i.putExtra("DIST",district)
            i.putExtra("AREA",area)
            startActivity(i)
            overridePendingTransition(R.anim.right_in,R.anim.right_out)
            finish()
        }
        // Opens district selection. searchtype is sent as "Symptom" whatever value this screen
        // received, and FLAG_ACTIVITY_CLEAR_TOP reuses an existing instance of that screen if one
        // is on the stack.
        findViewById<View>(R.id.dis_tag).setOnClickListener {
            val i = Intent(this@Symptom_Speciality, ChooseDist1Activity::class.java)
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            i.putExtra("DIST", district)
            i.putExtra("AREA", area)
            i.putExtra("ids", symptomIds)
            i.putExtra("searchtype", "Symptom")
            i.putExtra("id", symptomId)
            i.putExtra("name", symptomName)
            i.putExtra("id1", specialityId)
            i.putExtra("name1", specialityName)
            i.putExtra("englishSymptom", "e")
            startActivity(i)
            overridePendingTransition(R.anim.right_in, R.anim.right_out)
            finish()
        }
        // Opens area selection with the same ids, names and location as the district tag. Unlike
        // the district tag, it sends no "searchtype" extra.
        findViewById<View>(R.id.area_tag).setOnClickListener {
            val i = Intent(this@Symptom_Speciality, ChooseSpecAreaActivity::class.java)
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            i.putExtra("DIST", district)
            i.putExtra("AREA", area)
            i.putExtra("ids", symptomIds)
            i.putExtra("id", symptomId)
            i.putExtra("name", symptomName)
            i.putExtra("id1", specialityId)
            i.putExtra("name1", specialityName)
            i.putExtra("englishSymptom", "e")
            startActivity(i)
            overridePendingTransition(R.anim.right_in, R.anim.right_out)
            finish()
        }
        // The helper is opened and closed around each query below, so every database call in
        // between needs its own openDatabase first.
        databaseHelper = DatabaseHelper(this)
        doctors = ArrayList()
        // The !! makes the "name" extra a precondition: if it is missing, this throws before any
        // query runs.
        Log.i("symptom_name", "symptom_name${symptomName!!}")

        specialities = ArrayList()
        // For these five symptom ids no lookup happens. A dialog sends the user to an emergency
        // department, and its OK button closes the screen, so neither list gets an adapter.
        if(symptomId == "740" || symptomId == "741"|| symptomId == "742"|| symptomId == "743"|| symptomId == "744") {
            val AdobeAlertDialogs = AlertDialog.Builder(this)
            AdobeAlertDialogs.setTitle("PatientAid")
            AdobeAlertDialogs.setMessage("Go to your nearest hospital emergency department as early as possible.")
            AdobeAlertDialogs.setPositiveButton("OK") { _, _ -> finish() }
            AdobeAlertDialogs.show()
        } else {
            // Must precede getDatabase, because the helper is closed on every other path out of
            // this block.
            databaseHelper!!.openDatabase()
            val label: ArrayList<DrugAlarm> = ArrayList()
            // Joins the symptom-to-speciality index with the speciality label table for one
            // symptom, bound as a parameter (an empty string when symptomId is null). Grouping by
            // label_patient keeps one row per patient-facing label, and the result is sorted by
            // that label.
            var c: Cursor = databaseHelper!!.getDatabase().rawQuery("select symptom_id,speciality_id,label,label_patient " +
                    "from data_symptom_speciality_label_index inner join data_doctors_speciality_label " +
                    " on data_doctors_speciality_label.id=data_symptom_speciality_label_index.speciality_id " +
                    " where symptom_id=? " + "group " +
                    " by  label_patient order by label_patient ", arrayOf(symptomId ?: ""))
            // Logs a copy of the statement with the id written inline. The statement actually
            // executed binds it as a parameter instead.
            Log.e(
                "pa",
                "select symptom_id,speciality_id,label,label_patient " +
                        "from data_symptom_speciality_label_index inner join data_doctors_speciality_label " +
                        " on data_doctors_speciality_label.id=data_symptom_speciality_label_index.speciality_id " +
                        " where symptom_id=" + symptomId + " " + "group " +
                        " by  label_patient order by label_patient "
            )
            // Reads exactly count rows from the first. Each row becomes a DrugAlarm built in the
            // order symptom_id, speciality_id, label, label_patient, which SpecialityAdapter later
            // reads as label and label_patient.
            if (c.count > 0) {
                c.moveToFirst()
                for (i in 0 until c.count) {
                    val symptom_id = c.getString(c.getColumnIndex("symptom_id"))
                    val speciality_id = c.getString(c.getColumnIndex("speciality_id"))
                    val label_speciality = c.getString(c.getColumnIndex("label"))
                    val label_speciality_patient = c.getString(c.getColumnIndex("label_patient"))
                    val data = DrugAlarm(symptom_id, speciality_id, label_speciality, label_speciality_patient)
                    label.add(data)
                    c.moveToNext()
                }
            }
            // The cursor is closed before the database, because a cursor cannot be read once its
            // database is closed.
            c.close()
            specialities = label
            databaseHelper!!.closeDatabase()
            // The doctor lookup below runs only when at least one speciality label was found. With
            // none, both lists stay without adapters.
            if (specialities!!.size > 0) {
                specialityAdapter = SpecialityAdapter(this, specialities!!)
                val lvSpeciality = findViewById<View>(R.id.lvSpeciality) as ListView
                lvSpeciality.adapter = specialityAdapter
                val listView = findViewById<View>(R.id.lvSpeciality) as ListView
                val listAdapter = listView.adapter
                if (listAdapter != null) {
                    // Sizes the list to show every row at once instead of scrolling inside the
                    // layout. It does this by measuring each row and adding the dividers and
                    // padding.
                    var totalHeight = 0
                    // items may be at most 500dp wide
                    val desiredWidth = View.MeasureSpec.makeMeasureSpec(
                        (500 * listView.resources.displayMetrics.density).toInt(),
                        View.MeasureSpec.AT_MOST
                    )
                    for (i in 0 until listAdapter.count) {
                        // Passing null as convertView inflates a fresh row for every item, so
                        // measuring costs one inflation per speciality.
                        val listItem = listAdapter.getView(i, null, listView)
                        listItem.measure(desiredWidth, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
                        totalHeight += listItem.measuredHeight
                    }
                    // Example: 3 rows of 48px with a 2px divider and 8px top and bottom padding
                    // give 144 + 2×2 + 8 + 8 = 164px.
                    val params = listView.layoutParams
                    params.height = totalHeight + listView.dividerHeight *
                            (listAdapter.count - 1) + listView.paddingTop + listView.paddingBottom
                    listView.layoutParams = params
                    listView.requestLayout()
                }

                val listViews1 = findViewById<View>(R.id.lvSpeciality) as ListView
                // Tapping a speciality row shows its clinical label in a dialog. The row's
                // checkbox shows the patient label instead (see SpecialityAdapter).
                listViews1.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
                    AlertDialog.Builder(this).setMessage(specialities!![position].label).show()
                }

                // doctors are loaded for the first speciality label of the symptom
                specialityId = specialities!![selectedPosition!!].symptom_id
                // Reopened because the label query closed the helper. The doctor query and its
                // cursor need an open database.
                databaseHelper!!.openDatabase()
                // Local copies are used so that escaping does not change the district and area
                // fields. Those fields are still shown in the tags and forwarded unescaped.
                var dist = district
                var ar =area
                if(dist != null && !dist.isEmpty()) {
                    // sqlEscapeString wraps the value in single quotes and doubles any inner
                    // apostrophe, and removeSurrounding then drops only the outer quotes. The value
                    // placed between the quotes in the query below keeps its doubled apostrophes,
                    // so a district name with an apostrophe is compared as written.
                    dist=DatabaseUtils.sqlEscapeString(dist).removeSurrounding("'")
                }
                if(ar != null && !ar.isEmpty()) {
                    ar=DatabaseUtils.sqlEscapeString(ar).removeSurrounding("'")
                }
                // Exactly one of the four queries below is chosen, and they differ only in the
                // WHERE filter. Example: a district with an empty area takes the second branch and
                // filters on table3.district_name alone.
                val doctorData = ArrayList<DoctorInfo>()
                val query: String
                if(dist!=null && !dist.isEmpty() && ar!=null && !ar.isEmpty()) {
                    // Builds a doctor row from the inside out. Chambers are joined with the
                    // doctor-chamber index, then with doctors, then with district and area names,
                    // then with speciality index and names, and finally with the
                    // symptom-speciality index by label_id. Here both district and area must
                    // match. Grouping by table3.id keeps one row per doctor, and the ORDER BY puts
                    // one fixed name first and sorts the rest by name.
                    query =
                        "SELECT table3.id as id ,title,table3.name as name," +
                                "qualification,specialty,designation," +
                                "organization,chamber_name,district_name, area " +
                                " from data_symptom_speciality_label_index  inner join" +
                                "(SELECT table2.id as id ,title,table2.name as name,qualification," +
                                "data_doctors_speciality.name as specialty,designation," +
                                "organization,chamber_name,district_name, area,label_id " +
                                " from data_doctors_speciality inner join " +
                                "(SELECT table1.id as id ,title,table1.name as name,qualification,designation," +
                                "organization,chamber_name,district_name, specialty,area,label_id " +
                                " FROM data_doctors_speciality_index  inner join " +
                                "(SELECT ttttable.id as id ,title,ttttable.name as name," +
                                "qualification,specialty,designation,organization,chamber_name,district_name," +
                                " data_area.name as area  FROM data_area  inner join " +
                                "(SELECT tttable.id as id ,title,tttable.name as name,qualification,specialty," +
                                "designation,organization,chamber_name, data_district.name as district_name, " +
                                "tttable.area as area FROM data_district  inner join " +
                                "(SELECT id,title,name,qualification,specialty,designation,organization," +
                                "chamber_name, ttable.district_id as district_id , ttable.area as area FROM dir_doctors inner join " +
                                " (SELECT data_chamber.name as chamber_name,district_id,area,doctor_id " +
                                " FROM  data_chamber inner join " +
                                "dir_doctor_chamber_index on data_chamber.id=dir_doctor_chamber_index.chamber_id) " +
                                "as ttable  on ttable.doctor_id=dir_doctors.id) as tttable on " +
                                "data_district.id=tttable.district_id)  as ttttable on " +
                                "data_area.id=ttttable.area) as  table1 on " +
                                "data_doctors_speciality_index.speciality_id=table1.specialty) as table2  " +
                                "on table2.specialty=data_doctors_speciality.id)  as table3  " +
                                "on data_symptom_speciality_label_index.speciality_id=table3.label_id " +
                                "where symptom_id=" + specialityId + " and table3.district_name='" + dist +"' and table3.area='" + ar+"' group" + " by  table3.id order by CASE WHEN name = 'John Example' THEN 0 ELSE 1 END, name"
                } else if(dist!=null && !dist.isEmpty() && (ar==null || ar.isEmpty())) {
                    // District only: the area column is left unfiltered, so doctors in every area
                    // of that district are returned.
                    query =
                        "SELECT table3.id as id ,title,table3.name as name," +
                                "qualification,specialty,designation," +
                                "organization,chamber_name,district_name, area " +
                                " from data_symptom_speciality_label_index  inner join" +
                                "(SELECT table2.id as id ,title,table2.name as name,qualification," +
                                "data_doctors_speciality.name as specialty,designation," +
                                "organization,chamber_name,district_name, area,label_id " +
                                " from data_doctors_speciality inner join " +
                                "(SELECT table1.id as id ,title,table1.name as name,qualification,designation," +
                                "organization,chamber_name,district_name, specialty,area,label_id " +
                                " FROM data_doctors_speciality_index  inner join " +
                                "(SELECT ttttable.id as id ,title,ttttable.name as name," +
                                "qualification,specialty,designation,organization,chamber_name,district_name," +
                                " data_area.name as area  FROM data_area  inner join " +
                                "(SELECT tttable.id as id ,title,tttable.name as name,qualification,specialty," +
                                "designation,organization,chamber_name, data_district.name as district_name, " +
                                "tttable.area as area FROM data_district  inner join " +
                                "(SELECT id,title,name,qualification,specialty,designation,organization," +
                                "chamber_name, ttable.district_id as district_id , ttable.area as area FROM dir_doctors inner join " +
                                " (SELECT data_chamber.name as chamber_name,district_id,area,doctor_id " +
                                " FROM  data_chamber inner join " +
                                "dir_doctor_chamber_index on data_chamber.id=dir_doctor_chamber_index.chamber_id) " +
                                "as ttable  on ttable.doctor_id=dir_doctors.id) as tttable on " +
                                "data_district.id=tttable.district_id)  as ttttable on " +
                                "data_area.id=ttttable.area) as  table1 on " +
                                "data_doctors_speciality_index.speciality_id=table1.specialty) as table2  " +
                                "on table2.specialty=data_doctors_speciality.id)  as table3  " +
                                "on data_symptom_speciality_label_index.speciality_id=table3.label_id " +
                                "where symptom_id=" + specialityId + " and table3.district_name='" + dist+
                                "' group" + " by  table3.id order by CASE WHEN name = 'John Example' THEN 0 ELSE 1 END, name"
                } else if((dist==null || dist.isEmpty()) && ar!=null && !ar.isEmpty()) {
                    // Area only: table3.area holds the area name from data_area, so the match is
                    // on name, not id.
                    query =
                        "SELECT table3.id as id ,title,table3.name as name," +
                                "qualification,specialty,designation," +
                                "organization,chamber_name,district_name, area " +
                                " from data_symptom_speciality_label_index  inner join" +
                                "(SELECT table2.id as id ,title,table2.name as name,qualification," +
                                "data_doctors_speciality.name as specialty,designation," +
                                "organization,chamber_name,district_name, area,label_id " +
                                " from data_doctors_speciality inner join " +
                                "(SELECT table1.id as id ,title,table1.name as name,qualification,designation," +
                                "organization,chamber_name,district_name, specialty,area,label_id " +
                                " FROM data_doctors_speciality_index  inner join " +
                                "(SELECT ttttable.id as id ,title,ttttable.name as name," +
                                "qualification,specialty,designation,organization,chamber_name,district_name," +
                                " data_area.name as area  FROM data_area  inner join " +
                                "(SELECT tttable.id as id ,title,tttable.name as name,qualification,specialty," +
                                "designation,organization,chamber_name, data_district.name as district_name, " +
                                "tttable.area as area FROM data_district  inner join " +
                                "(SELECT id,title,name,qualification,specialty,designation,organization," +
                                "chamber_name, ttable.district_id as district_id , ttable.area as area FROM dir_doctors inner join " +
                                " (SELECT data_chamber.name as chamber_name,district_id,area,doctor_id " +
                                " FROM  data_chamber inner join " +
                                "dir_doctor_chamber_index on data_chamber.id=dir_doctor_chamber_index.chamber_id) " +
                                "as ttable  on ttable.doctor_id=dir_doctors.id) as tttable on " +
                                "data_district.id=tttable.district_id)  as ttttable on " +
                                "data_area.id=ttttable.area) as  table1 on " +
                                "data_doctors_speciality_index.speciality_id=table1.specialty) as table2  " +
                                "on table2.specialty=data_doctors_speciality.id)  as table3  " +
                                "on data_symptom_speciality_label_index.speciality_id=table3.label_id where symptom_id=" + specialityId +
                                "  and table3.area='" + ar+ "' group" + " by  table3.id order by CASE WHEN name = 'John Example' THEN 0 ELSE 1 END, name"
                } else {
                    // Neither filter is set, so every doctor linked to the symptom is listed, one
                    // row per doctor id.
                    query =
                        "SELECT table3.id as id ,title,table3.name as name," +
                                "qualification,specialty,designation," +
                                "organization,chamber_name,district_name, area " +
                                " from data_symptom_speciality_label_index  inner join" +
                                "(SELECT table2.id as id ,title,table2.name as name,qualification," +
                                "data_doctors_speciality.name as specialty,designation," +
                                "organization,chamber_name,district_name, area,label_id " +
                                " from data_doctors_speciality inner join " +
                                "(SELECT table1.id as id ,title,table1.name as name,qualification,designation," +
                                "organization,chamber_name,district_name, specialty,area,label_id " +
                                " FROM data_doctors_speciality_index  inner join " +
                                "(SELECT ttttable.id as id ,title,ttttable.name as name," +
                                "qualification,specialty,designation,organization,chamber_name,district_name," +
                                " data_area.name as area  FROM data_area  inner join " +
                                "(SELECT tttable.id as id ,title,tttable.name as name,qualification,specialty," +
                                "designation,organization,chamber_name, data_district.name as district_name, " +
                                "tttable.area as area FROM data_district  inner join " +
                                "(SELECT id,title,name,qualification,specialty,designation,organization," +
                                "chamber_name, ttable.district_id as district_id , ttable.area as area FROM dir_doctors inner join " +
                                " (SELECT data_chamber.name as chamber_name,district_id,area,doctor_id " +
                                " FROM  data_chamber inner join " +
                                "dir_doctor_chamber_index on data_chamber.id=dir_doctor_chamber_index.chamber_id) " +
                                "as ttable  on ttable.doctor_id=dir_doctors.id) as tttable on " +
                                "data_district.id=tttable.district_id)  as ttttable on " +
                                "data_area.id=ttttable.area) as  table1 on " +
                                "data_doctors_speciality_index.speciality_id=table1.specialty) as table2  " +
                                "on table2.specialty=data_doctors_speciality.id)  as table3  " +
                                "on data_symptom_speciality_label_index.speciality_id=table3.label_id " +
                                "where symptom_id=" + specialityId + " group" + " by  table3.id order by CASE WHEN name = 'John Example' THEN 0 ELSE 1 END, name"
                }
                // The arguments are empty because each query already has its values written
                // inline.
                val c: Cursor = databaseHelper!!.getDatabase().rawQuery(query, arrayOf())
                Log.d("pa", "getSymptomDoctor: $query")

                // Each row becomes a DoctorInfo in the order id, title, name, qualification,
                // specialty, designation, organization, chamber, district, area. The click handler
                // reads the fields back under those names.
                if (c.count > 0) {
                    c.moveToFirst()
                    for (i in 0 until c.count) {
                        val doc_id = c.getString(c.getColumnIndex("id"))
                        val doc_title = c.getString(c.getColumnIndex("title"))
                        val doc_name = c.getString(c.getColumnIndex("name"))
                        val doc_qualification = c.getString(c.getColumnIndex("qualification"))
                        val doc_specialty = c.getString(c.getColumnIndex("specialty"))
                        val doc_designation = c.getString(c.getColumnIndex("designation"))
                        val doc_organization = c.getString(c.getColumnIndex("organization"))
                        val doc_chamber = c.getString(c.getColumnIndex("chamber_name"))
                        val doc_district = c.getString(c.getColumnIndex("district_name"))
                        val doc_area = c.getString(c.getColumnIndex("area"))

                        val data2 = DoctorInfo(doc_id,doc_title,doc_name,doc_qualification,doc_specialty,doc_designation,doc_organization,doc_chamber,doc_district,doc_area)
                        doctorData.add(data2)
                        c.moveToNext()

                    }

                }
                // Closed before closeDatabase for the same reason as the label cursor.
                c.close()
                doctors = doctorData

                Log.i("Search Events size: ", "" + doctors!!.size)
                databaseHelper!!.closeDatabase()
                // Either the doctor list or the no-result text is shown. lvDoctor1 is hidden in
                // both cases.
                if (doctors!!.size > 0) {
                    findViewById<View>(R.id.tv_no_result).visibility = View.GONE
                    val context = applicationContext
                    // The adapter is given the application context, which it uses as the
                    // ArrayAdapter context and to read preferences. Its colours and layout
                    // inflation use the activity.
                    doctorAdapter = DoctorAdapter(context, doctors!!)

                    val doctorListView = findViewById<View>(R.id.lvDoctor) as ListView
                    doctorListView.adapter = doctorAdapter

                    findViewById<View>(R.id.lvDoctor).visibility = View.VISIBLE
                    findViewById<View>(R.id.lvDoctor1).visibility = View.GONE
                    (findViewById<View>(R.id.lvDoctor) as ListView).isFastScrollEnabled = true
                } else {
                    findViewById<View>(R.id.tv_no_result).visibility = View.VISIBLE
                    findViewById<View>(R.id.lvDoctor).visibility = View.GONE
                    findViewById<View>(R.id.lvDoctor1).visibility = View.GONE
                }
            }
        }

        (findViewById<View>(R.id.lvDoctor) as ListView).onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
            if (parent.id == R.id.lvDoctor) {
                // Passes the search context plus every field of the tapped doctor, with the
                // doctor's id and name sent as "id2" and "name2" so they do not clash with the
                // symptom's "id" and "name". The position indexes doctors, the same list the
                // adapter shows.
                val openDocInfo1 = Intent()
                openDocInfo1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                openDocInfo1.putExtra("ids", symptomIds)
                openDocInfo1.putExtra("id", symptomId)
                openDocInfo1.putExtra("id1", specialityId)
                openDocInfo1.putExtra("name", symptomName)
                openDocInfo1.putExtra("name1", specialityName)
                openDocInfo1.putExtra("englishSymptom", "e")
                openDocInfo1.putExtra("id2", doctors!![position].id)
                openDocInfo1.putExtra("title", doctors!![position].title)
                openDocInfo1.putExtra("name2", doctors!![position].name)
                openDocInfo1.putExtra("qualification", doctors!![position].qualification)
                openDocInfo1.putExtra("specialty", doctors!![position].speciality)
                openDocInfo1.putExtra("designation", doctors!![position].designation)
                openDocInfo1.putExtra("organization", doctors!![position].organization)
                openDocInfo1.putExtra("chamber_details", doctors!![position].chamber)
                openDocInfo1.putExtra("area", doctors!![position].area)
                openDocInfo1.putExtra("district", doctors!![position].district)

                val specificComponent2 = ComponentName(
                    this@Symptom_Speciality,
                    DoctorDetailsActivity1::class.java
                )
                openDocInfo1.component = specificComponent2

                // This screen is not finished here, so going back from the details returns to
                // these results.
                startActivity(openDocInfo1)
                overridePendingTransition(R.anim.right_in, R.anim.right_out)
            }
        }

        (findViewById<View>(R.id.lvDoctor1) as ListView).onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
            if (parent.id == R.id.lvDoctor1) {
                val openDocInfo2 = Intent()
                openDocInfo2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                openDocInfo2.putExtra("phone", doctors!![position].name)
                val specificComponent1 = ComponentName(
                    this@Symptom_Speciality,
                    DoctorDetailsActivity1::class.java
                )
                openDocInfo2.component = specificComponent1

                startActivity(openDocInfo2)
                overridePendingTransition(R.anim.right_in, R.anim.right_out)
            }
        }
    }




    /**
     * Renders doctor rows in the doctor_list layout. It implements SectionIndexer so that
     * lvDoctor's fast-scroll thumb can jump by first letter.
     */
    inner class DoctorAdapter(context: Context, doctors: ArrayList<DoctorInfo>): ArrayAdapter<DoctorInfo>(context,R.layout.doctor_list,R.id.tvName,doctors), SectionIndexer {
        var doctors: ArrayList<DoctorInfo> = doctors
        /**
         * Section 0 ("#") stands for names starting with a digit, and sections 1 to 26 for the
         * letters A to Z.
         */
        private val alphabet = "#ABCDEFGHIJKLMNOPQRSTUVWXYZ"
        /**
         * Read once, when the adapter is built, from the "PatientAid" preferences file. A theme
         * change later does not restyle rows until the adapter is recreated.
         */
        private val darkTheme = context.getSharedPreferences(
            "PatientAid", Context.MODE_PRIVATE
        )
            .getBoolean("is_dark_theme_enabled",false)

        override fun getSectionForPosition(position: Int): Int {
            return 0
        }

        /**
         * Returns the first doctor, in list order, whose name MessageFormatter.matchCharacter
         * accepts for the section's character. If none matches, it falls back to the previous
         * section and ends at position 0. Example: for section 3 ("C"), if no name matches "C" it
         * tries "B", then "A", then the digits.
         */
        override fun getPositionForSection(section: Int): Int {
            var section = section
            while (section > -1) {
                for (i in 0 until count) {
                    if (section == 0) {
                        // Section 0 tests each doctor against every digit 0 to 9 before moving to
                        // the next doctor, so the first doctor matching any digit wins.
                        for (j in 0..9) {
                            try {
                                if (MessageFormatter.matchCharacter(doctors[i].name.toString(), j.toString())) {
                                    return i
                                }
                            } catch (ex: Exception) {
                                // An exception only stops the digit checks for that doctor. The
                                // scan then continues with the next doctor.
                                break
                            }

                        }
                    } else {
                        if (MessageFormatter.matchCharacter(doctors[i].name.toString(), alphabet[section].toString())) {
                            return i
                        }
                    }
                }
                section--
            }
            // Reached when no section down to "#" matches, so fast scroll jumps to the top.
            return 0
        }

        /**
         * Returns 27 one-character strings, one per alphabet entry, in the same index order that
         * getPositionForSection uses.
         */
        override fun getSections(): Array<Any?> {
            val sections: Array<Any?> = arrayOfNulls(alphabet.length)
            for (i in alphabet.indices) {
                sections[i] = alphabet[i].toString()
            }
            return sections
        }

        /**
         * Inflates a row only when no recycled view is offered. It then looks up the row's views
         * and fills them from the doctor at this position.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var convertView = convertView
            // Check if an existing view is being reused, otherwise inflate the view
            if (convertView == null) {
                convertView = layoutInflater.inflate(R.layout.doctor_list,parent, false)
            }
            val rippleLayout = convertView!!.findViewById<LinearLayout>(R.id.ripple_layout)
            val tvQualification = convertView.findViewById<TextView>(R.id.tvQualification)
            val tvname = convertView.findViewById<TextView>(R.id.tvName)
            val tvArea = convertView.findViewById<TextView>(R.id.tvArea)
            val tvSpecialty = convertView.findViewById<TextView>(R.id.tvSpecialty)
            val tvOrganization = convertView.findViewById<TextView>(R.id.tvOrganization)
            // Dark colours are applied only in dark mode. Because darkTheme is fixed for the
            // adapter's life, a recycled row never carries the other theme's colours.
            if(darkTheme) {
                rippleLayout
                    .setBackgroundColor(ContextCompat.getColor(
                        this@Symptom_Speciality,
                        R.color.dark_card1
                    ))
                tvname.setTextColor(ContextCompat.getColor(
                    this@Symptom_Speciality,
                    R.color.dark_textColor3
                ))
                tvQualification.setTextColor(ContextCompat.getColor(
                    this@Symptom_Speciality,
                    R.color.dark_textColor4
                ))
                tvArea.setTextColor(ContextCompat.getColor(
                    this@Symptom_Speciality,
                    R.color.dark_textColor4
                ))
                tvOrganization.setTextColor(ContextCompat.getColor(
                    this@Symptom_Speciality,
                    R.color.dark_secondary
                ))
            }
            // Populate the data into the template view using the data object
            val doctor = doctors[position]
            // Title and name are joined with one space, for example a title "Dr." and a name "A.
            // Rahman" give "Dr. A. Rahman".
            val val1 = doctor.title +" "+ doctor.name
            tvname.text = val1
            tvQualification.text = doctor.qualification
            // The view named tvOrganization shows the chamber name, not the organization field.
            tvOrganization.text = doctor.chamber
            tvSpecialty.text = doctor.speciality
            tvArea.text = doctor.area

            // Uses the activity's face field, which onCreate sets before this adapter exists.
            tvname.typeface = face
            tvQualification.typeface = face
            tvOrganization.typeface = face
            tvSpecialty.typeface = face
            tvArea.typeface = face

            // Return the completed view to render on screen
            return convertView
        }
    }

    /**
     * Renders each speciality label with its patient-facing label beneath, in the dose layout.
     */
    private inner class SpecialityAdapter(context: Context, items: ArrayList<DrugAlarm>) : BaseAdapter() {
        var specialities: ArrayList<DrugAlarm> = items
        /**
         * Read once from the same preferences file and key as DoctorAdapter, but through the
         * activity, not the constructor's context.
         */
        private val darkTheme = this@Symptom_Speciality.getSharedPreferences(
            "PatientAid", Context.MODE_PRIVATE
        )
            .getBoolean("is_dark_theme_enabled",false)

        override fun getCount(): Int {
            return this.specialities.size
        }

        override fun getItem(position: Int): Any {
            return this.specialities[position]
        }

        /**
         * Row ids are just positions, so they change if the list is reordered.
         */
        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        /**
         * Inflates the dose layout only when no recycled row is given. It then fills and styles
         * the row and wires its checkbox.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var convertView = convertView
            // Check if an existing view is being reused, otherwise inflate the view
            if (convertView == null) {
                convertView = layoutInflater.inflate(R.layout.dose, parent, false)
            }
            val rippleLayout = convertView!!.findViewById<LinearLayout>(R.id.ripple_layout)
            val tvSpecialityName = convertView.findViewById<TextView>(R.id.tv_name)
            val tvLabelName = convertView.findViewById<TextView>(R.id.tv_name1)
            if (darkTheme) {
                rippleLayout.setBackgroundColor(
                    ContextCompat.getColor(
                        this@Symptom_Speciality,
                        R.color.dark_card1
                    )
                )
                tvSpecialityName.setTextColor(
                    ContextCompat.getColor(
                        this@Symptom_Speciality,
                        R.color.dark_textColor4
                    )
                )
                tvLabelName.setTextColor(
                    ContextCompat.getColor(
                        this@Symptom_Speciality,
                        R.color.dark_textColor4
                    )
                )
            }

            val data= specialities[position]
            tvSpecialityName.text = data.label
            // The patient label is wrapped in parentheses, for example "Cardiology" over "(Heart
            // doctor)".
            tvLabelName.text = "(${data.label_patient})"
            tvSpecialityName.typeface = face
            tvLabelName.typeface = face
            val checkBox = convertView.findViewById<MaterialCheckBox>(R.id.checkBox1)
            // The checkbox gets its own click listener, so a tap on it shows the patient label
            // rather than firing the list's item click, which shows the clinical label.
            checkBox.setOnClickListener {
                AlertDialog.Builder(this@Symptom_Speciality).setMessage(data.label_patient).show()
            }
            return convertView
        }

    }



    private fun openDoctorDetails(index: Int) {

        val openDocInfo1 = Intent()
        openDocInfo1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        openDocInfo1.putExtra("ids", symptomIds)
        openDocInfo1.putExtra("id", symptomId)
        openDocInfo1.putExtra("id1", specialityId)
        openDocInfo1.putExtra("name", symptomName)
        openDocInfo1.putExtra("name1", specialityName)
        openDocInfo1.putExtra("englishSymptom", "e")
        openDocInfo1.putExtra("id2", doctors!![index].id)
        openDocInfo1.putExtra("title", doctors!![index].title)
        openDocInfo1.putExtra("name2", doctors!![index].name)
        openDocInfo1.putExtra("qualification", doctors!![index].qualification)
        openDocInfo1.putExtra("specialty", doctors!![index].speciality)
        openDocInfo1.putExtra("designation", doctors!![index].designation)
        openDocInfo1.putExtra("organization", doctors!![index].organization)
        openDocInfo1.putExtra("chamber_details", doctors!![index].chamber)
        openDocInfo1.putExtra("area", doctors!![index].area)
        openDocInfo1.putExtra("district", doctors!![index].district)

        startActivity(openDocInfo1.setClass(this, DoctorDetailsActivity1::class.java))
        overridePendingTransition(R.anim.right_in, R.anim.right_out)
    }

    /**
     * On Back, opens Symptom_List with the symptom ids and speciality name and finishes this
     * screen. The key event is still passed on to super afterwards.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val i = Intent(this@Symptom_Speciality,Symptom_List::class.java)
            i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            i.putExtra("ids", symptomIds)
            i.putExtra("name1", specialityName)
            startActivity(i)
            overridePendingTransition(R.anim.left_in, R.anim.left_out)
            finish()
        }

        return super.onKeyDown(keyCode, event)
    }

    /**
     * The toolbar home button does the same as Back: it reopens Symptom_List and finishes, then
     * returns false. Other items go to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                val i = Intent(this@Symptom_Speciality,Symptom_List::class.java)
                i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                i.putExtra("ids", symptomIds)
                i.putExtra("name1", specialityName)
                startActivity(i)
                overridePendingTransition(R.anim.left_in, R.anim.left_out)
                finish()
                false
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Default back handling, followed by an explicit finish of this activity.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    companion object {
        private const val defaultIndex = 0
    }

    /**
     * Runs after onCreate and again each time the screen returns to the front. It shows the tag
     * bar and only the tags whose filter is non-empty, so one filter shows one tag and neither
     * hides the bar.
     */
    public override fun onResume() {
        super.onResume()
        val migratedString = "Area: $area...$district"
        if (!district.isNullOrEmpty() && !area.isNullOrEmpty()) {
            findViewById<View>(R.id.tag_bar).visibility=View.VISIBLE
            findViewById<View>(R.id.dis_tag).visibility=View.VISIBLE
            findViewById<View>(R.id.area_tag).visibility=View.VISIBLE
            // The tag text is the raw district or area name, not the escaped copy used in the
            // queries.
            findViewById<TextView>(R.id.dis_tag).text=district as CharSequence?
            findViewById<TextView>(R.id.area_tag).text=area as CharSequence?
        } else if(!district.isNullOrEmpty() && area.isNullOrEmpty()) {
            findViewById<View>(R.id.tag_bar).visibility=View.VISIBLE
            findViewById<View>(R.id.dis_tag).visibility=View.VISIBLE
            findViewById<TextView>(R.id.dis_tag).text=district as CharSequence?
            findViewById<View>(R.id.area_tag).visibility=View.GONE
        } else if(!area.isNullOrEmpty() && district.isNullOrEmpty()) {
            findViewById<View>(R.id.tag_bar).visibility=View.VISIBLE
            findViewById<View>(R.id.area_tag).visibility=View.VISIBLE
            findViewById<TextView>(R.id.area_tag).text=area as CharSequence?
            findViewById<View>(R.id.dis_tag).visibility=View.GONE

        } else {
            findViewById<View>(R.id.tag_bar).visibility=View.GONE
            findViewById<View>(R.id.dis_tag).visibility=View.GONE
            findViewById<View>(R.id.area_tag).visibility=View.GONE
        }
        // Records a screen view on every resume, including returns from the doctor details screen.
        AnalyticsTracker.trackScreen("Symptom Specialty")
    }

    private fun reloadWithFilters() {
        val intent = intent
        overridePendingTransition(0, 0)
        intent
            .putExtra("DIST", district)
            .putExtra("AREA", area)
            .putExtra("ids", symptomIds)
            .putExtra("searchtype", searchType)
            .putExtra("id", symptomId)
            .putExtra("name", symptomName)
            .putExtra("id1", specialityId)
            .putExtra("name1", specialityName)
            .putExtra("englishSymptom", englishSymptom)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        finish()
        overridePendingTransition(0, 0)
        startActivity(intent)
    }
}
