/*
 * Shows the medical specialities linked to one symptom and the doctors who practise them,
 * optionally narrowed to a district and an area. onCreate reads the launching intent's extras into
 * fields. For five symptom ids it only shows emergency advice. Otherwise it loads the speciality
 * rows into DrugAdapter, stretches that list to its full height, and at once runs the doctor
 * search for the first speciality. Tapping another speciality reruns the same search with that
 * row's id, and each search replaces the shared doctors list together with a new DoctorAdapter
 * that openDoctorDetails indexes into. restartActivity, the back key and the up arrow pass the
 * search state on through intent extras, and onResume turns district and area into visible tags.
 */
package com.talrira.patientaid.app.feature_symptom

import app.analytics.AnalyticsLogger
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
import android.widget.AdapterView.OnItemClickListener
import android.widget.ArrayAdapter
import android.widget.BaseAdapter
import android.widget.SectionIndexer
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.db.DoctorEvent
import com.talrira.patientaid.activities.db.DrugList
import com.talrira.patientaid.activities.utils.AppUtils
import com.talrira.patientaid.activities.utils.TextHelper
import com.talrira.patientaid.app.core.database.DatabaseAdapter
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.feature_alarm.InsetsPaddingListener
import com.talrira.patientaid.app.feature_doctor.ui.DoctorDialogClickListener
import com.talrira.patientaid.app.main.utils.SystemBarsUtils
import com.talrira.patientaid.databinding.DoctorListBinding
import com.talrira.patientaid.databinding.DoseBinding
import com.talrira.patientaid.databinding.SymptomSpecialityActivityBinding
import app.drugs.adapters.SwitchClickListener
import logging.AppLog

/**
 * Activity whose fields hold the search state taken from the intent and the lists loaded from the
 * database. The inner adapters read this activity's face typeface and layoutInflater directly
 * rather than through their own context.
 */
class SymptomEnglishSpeciality : AppCompatActivity() {
    lateinit var binding: SymptomSpecialityActivityBinding
    lateinit var face: Typeface
    lateinit var fontAwesome: Typeface
    private lateinit var prefManager: PrefManager
    /**
     * Created in onCreate; every query here opens the database just before it runs and closes it
     * after the cursor is read, so no connection is held between taps.
     */
    var dbHelper: DatabaseAdapter? = null
    /**
     * Carried from the launching intent into every intent this screen builds (restart, return to
     * SymptomListEnglish, doctor details); nothing here reads it otherwise.
     */
    var searchIds: String? = null
    var searchType: String? = null
    var symptomName: String? = null
    var specialityName: String? = null
    var symptomId: String? = null
    /**
     * Starts as the id1 extra, is then overwritten with the first speciality row's id and later
     * with each tapped row's id. The doctor search inlines this value as its symptom_id filter,
     * and openDoctorDetails forwards it as id1.
     */
    var specialityId: String? = null
    /**
     * Never reassigned, so the doctors shown when the screen opens always belong to the speciality
     * in row 0.
     */
    private val selectedIndex: Int? = 0
    /**
     * Replaced once in onCreate and indexed by list position in the speciality click handler, so
     * it must stay in the same order as the list handed to DrugAdapter.
     */
    var drugList: ArrayList<DrugList>? = null
    /** barnd_id of the tapped speciality row, the value the doctor search leaves out. */
    var unusedText: String? = null

    /**
     * Filled from the DIST and AREA extras. A null or empty value means no filter, and which of
     * the two is set picks one of four doctor queries and decides which tags onResume shows.
     */
    var district: String? = null
    var area: String? = null
    /**
     * The default is replaced in onCreate by the englishSymptom extra, which is null if the sender
     * did not include it; openDoctorDetails sends a literal e instead of reading this field.
     */
    var englishSymptomFlag: String? = "e"
    /**
     * Each doctor load assigns a new list here instead of changing the old one, and the
     * DoctorAdapter built right after keeps a reference to that same list.
     */
    var doctors: ArrayList<DoctorEvent>? = null
    var doctorAdapter: DoctorAdapter? = null
    /**
     * Relaunches this screen with its present state. It reuses the launching intent, overwrites
     * every extra that onCreate reads with the fields' current values, finishes, then starts the
     * intent. Transition overrides on both sides plus FLAG_ACTIVITY_NO_ANIMATION keep the swap
     * from animating. Because onCreate rebuilds both lists from these extras, the new instance
     * searches with whatever district and area the fields hold now.
     */
    fun restartActivity() {
        val intent = intent
        overridePendingTransition(0, 0)
        intent.putExtra("DIST", district)
        intent.putExtra("AREA", area)
        intent.putExtra("ids", searchIds)
        intent.putExtra("searchtype", searchType)
        intent.putExtra("id", symptomId)
        intent.putExtra("name", symptomName)
        intent.putExtra("id1", specialityId)
        intent.putExtra("name1", specialityName)
        intent.putExtra("englishSymptom", englishSymptomFlag)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        finish()
        overridePendingTransition(0, 0)
        startActivity(intent)
    }

    /**
     * Lets the framework handle back first, then finishes this activity as well.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    /**
     * Builds the whole screen in one pass: binds the layout, reads the extras, applies dark-theme
     * colours, then either shows the emergency dialog or loads the specialities and the first
     * speciality's doctors. The doctor-list click listeners and the back callback are attached
     * after that branch, so they are set on both paths.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SymptomSpecialityActivityBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)

        Log.e("pos", "I am in symptom speciality")
        // The toolbar is looked up by id, not through the binding; its own title is hidden below
        // and the name is shown in titleShow instead.
        setSupportActionBar(findViewById<View>(R.id.toolbar) as Toolbar)
        val actionBar = supportActionBar
        // Not null here, because setSupportActionBar was just given a toolbar.
        actionBar!!.setDisplayHomeAsUpEnabled(true)
        actionBar.show()
        actionBar.setDisplayShowTitleEnabled(false)
        prefManager = PrefManager(this@SymptomEnglishSpeciality)
        // face is read by both inner adapters on every row bind, so it has to be loaded before any
        // adapter is created further down.
        face = Typeface.createFromAsset(assets, "fonts/Roboto-Regular.ttf")
        fontAwesome = Typeface.createFromAsset(assets, "fonts/fontawesome-webfont.ttf")
        binding.textView1.setTypeface(face)
        binding.textView2.setTypeface(face)
        val intent = intent
        // These keys are the same nine that restartActivity writes, so a key renamed in one place
        // has to be renamed in the other.
        searchType = intent.getStringExtra("searchtype")
        searchIds = intent.getStringExtra("ids")
        symptomId = intent.getStringExtra("id")
        specialityId = intent.getStringExtra("id1")
        symptomName = intent.getStringExtra("name")
        specialityName = intent.getStringExtra("name1")
        englishSymptomFlag = intent.getStringExtra("englishSymptom")
        district = intent.getStringExtra("DIST")
        area = intent.getStringExtra("AREA")
        setTitle(symptomName)
        Log.e("SS", "$symptomName and $specialityName")

        // Copies the title just set from symptomName into titleShow, because the action bar's
        // title display was turned off above; a null name shows as empty text.
        binding.titleShow.text = title
        // Dark theme repaints only the toolbar, the two containers and the two header labels here;
        // row colours are set inside each adapter.
        if (prefManager.isDarkThemeEnabled) {
            SystemBarsUtils.styleToolbarScreen(
                this@SymptomEnglishSpeciality,
                this@SymptomEnglishSpeciality,
                binding.toolbar
            )
            binding.myActivity.setBackgroundColor(getColor(R.color.pure_black))
            binding.layout1.setBackgroundColor(getColor(R.color.pure_black))
            binding.textView1.setTextColor(getColor(R.color.white))
            binding.textView2.setTextColor(getColor(R.color.white))
        }

        // Make activity go edge-to-edge
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // Insets for R.id.layout are handed to InsetsPaddingListener, which is needed because the
        // line above stops the window from keeping content clear of the system bars.
        ViewCompat.setOnApplyWindowInsetsListener(
            findViewById(R.id.layout),
            InsetsPaddingListener(27)
        )

        // The three tap targets each get their own SymptomButtonClickListener, built with a
        // different integer.
        binding.ivAdv.setOnClickListener(SymptomButtonClickListener(this, 0))
        binding.disTag.setOnClickListener(SymptomButtonClickListener(this, 1))
        binding.areaTag.setOnClickListener(SymptomButtonClickListener(this, 2))

        dbHelper = DatabaseAdapter(this@SymptomEnglishSpeciality)
        // Starts as an empty list so openDoctorDetails and the lists have a non-null value even
        // when no doctor query runs.
        doctors = ArrayList()
        Log.i("symptom_name", "symptom_name" + symptomName.orEmpty())
        // Set before the branch so drugList is non-null even on the emergency path, which skips
        // the speciality query.
        drugList = ArrayList()
        // For these five symptom ids the screen runs no query at all: it only shows the
        // emergency-department dialog, whose OK button goes to DoctorDialogClickListener with code
        // 3, and neither list gets an adapter.
        if (symptomId == "740" || symptomId == "741" || symptomId == "742" || symptomId == "743" || symptomId == "744") {
            val alert = AlertDialog.Builder(this)
            alert.setTitle("PatientAid")
            alert.setMessage("Go to your nearest hospital emergency department as early as possible.")
            alert.setPositiveButton("OK", DoctorDialogClickListener(this, 3))
            alert.show()
        } else {
            dbHelper!!.openDatabase()
            var cursor: Cursor? = null
            val drugs = ArrayList<DrugList>()
            // Rows are added one at a time, so an exception partway is logged by the catch and
            // leaves drugs with the rows read before it. A null column value, for example, fails a
            // non-null assertion this way. finally closes the cursor and database on both paths.
            try {
                dbHelper!!.openDatabase()
                // symptomId is bound as a parameter, with an empty string when it is null.
                // Grouping by label_patient gives one row per patient-facing label, so two
                // specialities sharing a label show as a single row, sorted alphabetically by that
                // label.
                cursor = dbHelper!!.database.rawQuery(
                    "select symptom_id,speciality_id,label,label_patient from data_symptom_speciality_label_index inner join data_doctors_speciality_label  on data_doctors_speciality_label.id=data_symptom_speciality_label_index.speciality_id  where symptom_id=?"
                            + " group  by  label_patient order by label_patient ",
                    arrayOf(symptomId.orEmpty())
                )
                // The logged text inlines symptomId only for reading in the log; the query that
                // runs uses the bound parameter.
                Log.e(
                    "pa",
                    "select symptom_id,speciality_id,label,label_patient from data_symptom_speciality_label_index inner join data_doctors_speciality_label  on data_doctors_speciality_label.id=data_symptom_speciality_label_index.speciality_id  where symptom_id="
                            + symptomId + " group  by  label_patient order by label_patient "
                )
                if (cursor != null) {
                    if (cursor.count > 0) {
                        cursor.moveToFirst()
                        // Walks forward from the first row exactly count times, so each row is
                        // read once; with zero rows the block is skipped and drugs stays empty.
                        for (i in 0 until cursor.count) {
                            val drug = DrugList(
                                cursor.getString(cursor.getColumnIndex("symptom_id"))!!,
                                cursor.getString(cursor.getColumnIndex("speciality_id"))!!,
                                cursor.getString(cursor.getColumnIndex("label"))!!,
                                cursor.getString(cursor.getColumnIndex("label_patient"))!!,
                                true
                            )
                            drugs.add(drug)
                            cursor.moveToNext()
                        }
                    }
                }
            } catch (e: Exception) {
                AppLog.tag(DatabaseAdapter.TAG)
                AppLog.error("Error in getSymptomSpeciality", arrayOf<Any>(), e)
            } finally {
                if (cursor != null) cursor.close()
                dbHelper!!.closeDatabase()
            }
            // drugList is replaced only after the cursor is closed, so even a failed query leaves
            // a non-null list, possibly empty or partial.
            drugList = drugs
            dbHelper!!.closeDatabase()
            // With no speciality rows, no adapter is attached and no doctor search runs, so
            // tvNoResult and both doctor lists keep the visibility the layout gives them.
            if (drugList!!.size > 0) {
                binding.lvSpeciality.adapter = DrugAdapter(this, drugList!!)
                val lv = binding.lvSpeciality
                // Size the speciality list so that all of its rows are shown
                val listAdapter = lv.adapter
                if (listAdapter != null) {
                    var totalHeight = 0
                    for (i in 0 until listAdapter.count) {
                        // getView gets no recycled view here, so every row is inflated fresh just
                        // to be measured, then dropped.
                        val listItem = listAdapter.getView(i, null, lv)
                        //Dp to pixel conversion
                        val widthPx: Int =
                            (500 * lv.getResources().getDisplayMetrics().density).toInt()
                        val m: Int = View.MeasureSpec.makeMeasureSpec(widthPx, View.MeasureSpec.AT_MOST)
                        listItem.measure(m, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
                        totalHeight += listItem.measuredHeight
                    }
                    val params = lv.layoutParams
                    // Dividers sit only between rows, hence count − 1. Example: three rows of 120
                    // px, a divider of 2 px and padding of 8 px at top and bottom give 360 + 4 +
                    // 16 = 380 px.
                    params.height = totalHeight + lv.dividerHeight * (listAdapter.count - 1) + lv.paddingTop + lv.paddingBottom
                    // The measured height replaces the height the layout gave the list, and
                    // requestLayout makes the new height take effect.
                    lv.layoutParams = params
                    lv.requestLayout()
                }
                // Tapping a speciality reruns the same four-way doctor search as the first load
                // further down, using the tapped row's id. It reads district and area at tap time
                // and then replaces doctors and the adapter.
                binding.lvSpeciality.onItemClickListener =
                    OnItemClickListener { _, _, position, _ ->
                        specialityId = drugList!![position].id
                        // Opened here and closed once the doctor cursor has been read, so the
                        // database is held only for this one query.
                        dbHelper!!.openDatabase()
                        var disName = ""
                        var areaName = ""
                        // An empty district counts as no filter, the same as null.
                        if (district != null && !district!!.isEmpty()) {
                            // Apostrophes are doubled because the value is placed inside a
                            // single-quoted SQL literal, so a name with one matches as stored.
                            disName = district!!.replace("'", "''")
                        }
                        if (area != null && !area!!.isEmpty()) {
                            areaName = area!!.replace("'", "''")
                        }
                        // Rows are collected in a local list first, so doctors keeps the previous
                        // results until the new list has been read in full.
                        val foundDoctors = ArrayList<DoctorEvent>()
                        var cursorForDoctor: Cursor? = null
                        var searchsymp: String? = null
                        // Exactly one of four query strings is chosen: district and area, district
                        // only, area only, or neither. All four share the same joins and differ
                        // only in the extra equality filters on table3.district_name and
                        // table3.area. Example: district Cox's Bazar with an empty area takes the
                        // second branch and adds district_name='Cox''s Bazar'.
                        if (disName != null && !disName.isEmpty() && areaName != null && !areaName.isEmpty()) {
                            // The query is built from the inside out. data_chamber joined with
                            // dir_doctor_chamber_index gives one row per doctor and chamber, with
                            // district_id and area. dir_doctors adds the doctor fields.
                            // data_district and data_area swap the district and area ids for
                            // names. data_doctors_speciality_index maps the doctor's specialty to
                            // a label_id, and data_doctors_speciality swaps the specialty id for
                            // its name. The outer join keeps doctors whose label_id is linked to
                            // the symptom_id value.
                            searchsymp =
                                "SELECT table3.id as id ,title,table3.name as name,qualification,specialty,designation,organization,chamber_name,district_name, area  from data_symptom_speciality_label_index  inner join" +
                                        "(SELECT table2.id as id ,title,table2.name as name,qualification,data_doctors_speciality.name as specialty,designation,organization,chamber_name,district_name, area,label_id  from data_doctors_speciality inner join" +
                                        " (SELECT table1.id as id ,title,table1.name as name,qualification,designation,organization,chamber_name,district_name, specialty,area,label_id " +
                                        " FROM data_doctors_speciality_index  inner join " +
                                        "(SELECT ttttable.id as id ,title,ttttable.name as name,qualification,specialty,designation,organization,chamber_name,district_name, data_area.name as area " +
                                        " FROM data_area  inner join " +
                                        "(SELECT tttable.id as id ,title,tttable.name as name,qualification,specialty,designation,organization,chamber_name, data_district.name as district_name, tttable.area as area" +
                                        " FROM data_district  inner join " +
                                        "(SELECT id,title,name,qualification,specialty,designation,organization,chamber_name, ttable.district_id as district_id , ttable.area as area" +
                                        " FROM dir_doctors inner join  " +
                                        "(SELECT data_chamber.name as chamber_name,district_id,area,doctor_id  FROM  data_chamber inner join dir_doctor_chamber_index on data_chamber.id=dir_doctor_chamber_index.chamber_id) as ttable  on ttable.doctor_id=dir_doctors.id" +
                                        ") as tttable on data_district.id=tttable.district_id) " +
                                        " as ttttable on data_area.id=ttttable.area) as  table1 on data_doctors_speciality_index.speciality_id=table1.specialty) as table2 " +
                                        " on table2.specialty=data_doctors_speciality.id) " +
                                        " as table3 " +
                                        " on data_symptom_speciality_label_index.speciality_id=table3.label_id where symptom_id=" + specialityId +
                                        " and table3.district_name='" + disName + "' and table3.area='" + areaName + "'" +
                                        " group by  table3.id order by CASE WHEN name = 'Jane Example' THEN 0 ELSE 1 END, name"
                        } else if (disName != null && !disName.isEmpty() && (areaName == null || areaName.isEmpty())) {
                            // In every branch, grouping by table3.id folds a doctor with several
                            // chambers or label links into one row. The ORDER BY puts rows whose
                            // name equals one fixed literal first and sorts the rest by name.
                            searchsymp =
                                "SELECT table3.id as id ,title,table3.name as name,qualification,specialty,designation,organization,chamber_name,district_name, area  from data_symptom_speciality_label_index  inner join" +
                                        "(SELECT table2.id as id ,title,table2.name as name,qualification,data_doctors_speciality.name as specialty,designation,organization,chamber_name,district_name, area,label_id  from data_doctors_speciality inner join" +
                                        " (SELECT table1.id as id ,title,table1.name as name,qualification,designation,organization,chamber_name,district_name, specialty,area,label_id " +
                                        " FROM data_doctors_speciality_index  inner join " +
                                        "(SELECT ttttable.id as id ,title,ttttable.name as name,qualification,specialty,designation,organization,chamber_name,district_name, data_area.name as area " +
                                        " FROM data_area  inner join " +
                                        "(SELECT tttable.id as id ,title,tttable.name as name,qualification,specialty,designation,organization,chamber_name, data_district.name as district_name, tttable.area as area" +
                                        " FROM data_district  inner join " +
                                        "(SELECT id,title,name,qualification,specialty,designation,organization,chamber_name, ttable.district_id as district_id , ttable.area as area" +
                                        " FROM dir_doctors inner join  " +
                                        "(SELECT data_chamber.name as chamber_name,district_id,area,doctor_id  FROM  data_chamber inner join dir_doctor_chamber_index on data_chamber.id=dir_doctor_chamber_index.chamber_id) as ttable  on ttable.doctor_id=dir_doctors.id" +
                                        ") as tttable on data_district.id=tttable.district_id) " +
                                        " as ttttable on data_area.id=ttttable.area) as  table1 on data_doctors_speciality_index.speciality_id=table1.specialty) as table2 " +
                                        " on table2.specialty=data_doctors_speciality.id) " +
                                        " as table3 " +
                                        " on data_symptom_speciality_label_index.speciality_id=table3.label_id where symptom_id=" + specialityId +
                                        " and table3.district_name='" + disName + "'" +
                                        " group by  table3.id order by CASE WHEN name = 'Jane Example' THEN 0 ELSE 1 END, name"
                        } else if (areaName != null && !areaName.isEmpty() && (disName == null || disName.isEmpty())) {
                            // Only the area name is compared here, so doctors in areas of the same
                            // name under different districts all match.
                            searchsymp =
                                "SELECT table3.id as id ,title,table3.name as name,qualification,specialty,designation,organization,chamber_name,district_name, area  from data_symptom_speciality_label_index  inner join" +
                                        "(SELECT table2.id as id ,title,table2.name as name,qualification,data_doctors_speciality.name as specialty,designation,organization,chamber_name,district_name, area,label_id  from data_doctors_speciality inner join" +
                                        " (SELECT table1.id as id ,title,table1.name as name,qualification,designation,organization,chamber_name,district_name, specialty,area,label_id " +
                                        " FROM data_doctors_speciality_index  inner join " +
                                        "(SELECT ttttable.id as id ,title,ttttable.name as name,qualification,specialty,designation,organization,chamber_name,district_name, data_area.name as area " +
                                        " FROM data_area  inner join " +
                                        "(SELECT tttable.id as id ,title,tttable.name as name,qualification,specialty,designation,organization,chamber_name, data_district.name as district_name, tttable.area as area" +
                                        " FROM data_district  inner join " +
                                        "(SELECT id,title,name,qualification,specialty,designation,organization,chamber_name, ttable.district_id as district_id , ttable.area as area" +
                                        " FROM dir_doctors inner join  " +
                                        "(SELECT data_chamber.name as chamber_name,district_id,area,doctor_id  FROM  data_chamber inner join dir_doctor_chamber_index on data_chamber.id=dir_doctor_chamber_index.chamber_id) as ttable  on ttable.doctor_id=dir_doctors.id" +
                                        ") as tttable on data_district.id=tttable.district_id) " +
                                        " as ttttable on data_area.id=ttttable.area) as  table1 on data_doctors_speciality_index.speciality_id=table1.specialty) as table2 " +
                                        " on table2.specialty=data_doctors_speciality.id) " +
                                        " as table3 " +
                                        " on data_symptom_speciality_label_index.speciality_id=table3.label_id where symptom_id=" + specialityId +
                                        "  and table3.area='" + areaName + "'" +
                                        " group by  table3.id order by CASE WHEN name = 'Jane Example' THEN 0 ELSE 1 END, name"
                        } else {
                            // With neither filter, the search returns every doctor linked to the
                            // symptom_id value, whatever their district or area.
                            searchsymp =
                                "SELECT table3.id as id ,title,table3.name as name,qualification,specialty,designation,organization,chamber_name,district_name, area  from data_symptom_speciality_label_index  inner join" +
                                        "(SELECT table2.id as id ,title,table2.name as name,qualification,data_doctors_speciality.name as specialty,designation,organization,chamber_name,district_name, area,label_id  from data_doctors_speciality inner join" +
                                        " (SELECT table1.id as id ,title,table1.name as name,qualification,designation,organization,chamber_name,district_name, specialty,area,label_id " +
                                        " FROM data_doctors_speciality_index  inner join " +
                                        "(SELECT ttttable.id as id ,title,ttttable.name as name,qualification,specialty,designation,organization,chamber_name,district_name, data_area.name as area " +
                                        " FROM data_area  inner join " +
                                        "(SELECT tttable.id as id ,title,tttable.name as name,qualification,specialty,designation,organization,chamber_name, data_district.name as district_name, tttable.area as area" +
                                        " FROM data_district  inner join " +
                                        "(SELECT id,title,name,qualification,specialty,designation,organization,chamber_name, ttable.district_id as district_id , ttable.area as area" +
                                        " FROM dir_doctors inner join  " +
                                        "(SELECT data_chamber.name as chamber_name,district_id,area,doctor_id  FROM  data_chamber inner join dir_doctor_chamber_index on data_chamber.id=dir_doctor_chamber_index.chamber_id) as ttable  on ttable.doctor_id=dir_doctors.id" +
                                        ") as tttable on data_district.id=tttable.district_id) " +
                                        " as ttttable on data_area.id=ttttable.area) as  table1 on data_doctors_speciality_index.speciality_id=table1.specialty) as table2 " +
                                        " on table2.specialty=data_doctors_speciality.id) " +
                                        " as table3 " +
                                        " on data_symptom_speciality_label_index.speciality_id=table3.label_id where symptom_id=" + specialityId +
                                        " group by  table3.id order by CASE WHEN name = 'Jane Example' THEN 0 ELSE 1 END, name"
                        }
                        // All values are already inlined in the string, so no bind arguments are
                        // passed. specialityId is inlined without quotes, so it must be a numeric
                        // string for the WHERE clause to work; if it is null, the text null is
                        // inlined and no row matches.
                        cursorForDoctor = dbHelper!!.database.rawQuery(searchsymp, arrayOf())
                        Log.d("pa", "getSymptomDoctor: $searchsymp")

                        // Rows are read in query order, so the list shows doctors in the order the
                        // ORDER BY produced.
                        if (cursorForDoctor.count > 0) {
                            cursorForDoctor.moveToFirst()
                            for (c in 0 until cursorForDoctor.count) {
                                val doctorEvent = DoctorEvent(
                                    cursorForDoctor.getString(cursorForDoctor.getColumnIndex("id")),
                                    cursorForDoctor.getString(cursorForDoctor.getColumnIndex("title")),
                                    cursorForDoctor.getString(cursorForDoctor.getColumnIndex("name")),
                                    cursorForDoctor.getString(cursorForDoctor.getColumnIndex("qualification")),
                                    cursorForDoctor.getString(cursorForDoctor.getColumnIndex("specialty")),
                                    cursorForDoctor.getString(cursorForDoctor.getColumnIndex("designation")),
                                    cursorForDoctor.getString(cursorForDoctor.getColumnIndex("organization")),
                                    cursorForDoctor.getString(cursorForDoctor.getColumnIndex("chamber_name")),
                                    cursorForDoctor.getString(cursorForDoctor.getColumnIndex("district_name")),
                                    cursorForDoctor.getString(cursorForDoctor.getColumnIndex("area"))
                                )
                                foundDoctors.add(doctorEvent)
                                cursorForDoctor.moveToNext()
                            }
                        }
                        cursorForDoctor.close()
                        // doctors is replaced just before the adapter is built from it, so
                        // openDoctorDetails indexes the same list that lvDoctor shows.
                        doctors = foundDoctors
                        Log.i("Search Events size: ", "" + foundDoctors.size)
                        if (cursorForDoctor != null) cursorForDoctor.close()
                        dbHelper!!.closeDatabase()

                        // When rows exist, tvNoResult hides and lvDoctor shows with fast scroll,
                        // whose thumb uses DoctorAdapter's sections; otherwise only tvNoResult is
                        // visible. lvDoctor1 is hidden either way.
                        if (doctors!!.size > 0) {
                            binding.tvNoResult.visibility = View.GONE
                            // applicationContext is the context given to the adapter, and
                            // DoctorAdapter reads the theme preference through it once.
                            doctorAdapter = DoctorAdapter(
                                applicationContext,
                                R.layout.doctor_list,
                                R.id.tvName,
                                doctors!!
                            )
                            binding.lvDoctor.adapter = doctorAdapter
                            binding.lvDoctor.visibility = View.VISIBLE
                            binding.lvDoctor1.visibility = View.GONE
                            binding.lvDoctor.isFastScrollEnabled = true
                        } else {
                            binding.tvNoResult.visibility = View.VISIBLE
                            binding.lvDoctor.visibility = View.GONE
                            binding.lvDoctor1.visibility = View.GONE
                        }
                    }

                // Load the doctors of the first speciality right away
                specialityId = drugList!![selectedIndex!!].id
                dbHelper!!.openDatabase()
                // Copied into a non-null local, so this load never inlines the text null; a null
                // id throws here instead.
                val symptomSpecialityId = specialityId!!
                var disName = ""
                var areaName = ""
                if (district != null && !district!!.isEmpty()) {
                    // sqlEscapeString wraps the value in single quotes and doubles any inner
                    // quote, and removeSurrounding then drops the outer ones. For example, Cox's
                    // Bazar becomes 'Cox''s Bazar' and then Cox''s Bazar, the same result as the
                    // doubling in the click handler.
                    disName = DatabaseUtils.sqlEscapeString(district).removeSurrounding("'")
                }
                if (area != null && !area!!.isEmpty()) {
                    areaName = DatabaseUtils.sqlEscapeString(area).removeSurrounding("'")
                }
                val foundDoctors = ArrayList<DoctorEvent>()
                val searchsymp: String
                // The same four-way choice as in the click handler. disName and areaName are
                // non-null locals here, so only emptiness is tested.
                if (!disName.isEmpty() && !areaName.isEmpty()) {
                    // This string and the three below match the click handler's queries, with
                    // symptomSpecialityId in place of specialityId, so any change to one copy of
                    // the query needs the same change in the other.
                    searchsymp =
                        "SELECT table3.id as id ,title,table3.name as name,qualification,specialty,designation,organization,chamber_name,district_name, area  from data_symptom_speciality_label_index  inner join" +
                                "(SELECT table2.id as id ,title,table2.name as name,qualification,data_doctors_speciality.name as specialty,designation,organization,chamber_name,district_name, area,label_id  from data_doctors_speciality inner join" +
                                " (SELECT table1.id as id ,title,table1.name as name,qualification,designation,organization,chamber_name,district_name, specialty,area,label_id " +
                                " FROM data_doctors_speciality_index  inner join " +
                                "(SELECT ttttable.id as id ,title,ttttable.name as name,qualification,specialty,designation,organization,chamber_name,district_name, data_area.name as area " +
                                " FROM data_area  inner join " +
                                "(SELECT tttable.id as id ,title,tttable.name as name,qualification,specialty,designation,organization,chamber_name, data_district.name as district_name, tttable.area as area" +
                                " FROM data_district  inner join " +
                                "(SELECT id,title,name,qualification,specialty,designation,organization,chamber_name, ttable.district_id as district_id , ttable.area as area" +
                                " FROM dir_doctors inner join  " +
                                "(SELECT data_chamber.name as chamber_name,district_id,area,doctor_id  FROM  data_chamber inner join dir_doctor_chamber_index on data_chamber.id=dir_doctor_chamber_index.chamber_id) as ttable  on ttable.doctor_id=dir_doctors.id" +
                                ") as tttable on data_district.id=tttable.district_id) " +
                                " as ttttable on data_area.id=ttttable.area) as  table1 on data_doctors_speciality_index.speciality_id=table1.specialty) as table2 " +
                                " on table2.specialty=data_doctors_speciality.id) " +
                                " as table3 " +
                                " on data_symptom_speciality_label_index.speciality_id=table3.label_id where symptom_id=" + symptomSpecialityId +
                                " and table3.district_name='" + disName + "' and table3.area='" + areaName + "'" +
                                " group by  table3.id order by CASE WHEN name = 'Jane Example' THEN 0 ELSE 1 END, name"
                } else if (!disName.isEmpty() && areaName.isEmpty()) {
                    searchsymp =
                        "SELECT table3.id as id ,title,table3.name as name,qualification,specialty,designation,organization,chamber_name,district_name, area  from data_symptom_speciality_label_index  inner join" +
                                "(SELECT table2.id as id ,title,table2.name as name,qualification,data_doctors_speciality.name as specialty,designation,organization,chamber_name,district_name, area,label_id  from data_doctors_speciality inner join" +
                                " (SELECT table1.id as id ,title,table1.name as name,qualification,designation,organization,chamber_name,district_name, specialty,area,label_id " +
                                " FROM data_doctors_speciality_index  inner join " +
                                "(SELECT ttttable.id as id ,title,ttttable.name as name,qualification,specialty,designation,organization,chamber_name,district_name, data_area.name as area " +
                                " FROM data_area  inner join " +
                                "(SELECT tttable.id as id ,title,tttable.name as name,qualification,specialty,designation,organization,chamber_name, data_district.name as district_name, tttable.area as area" +
                                " FROM data_district  inner join " +
                                "(SELECT id,title,name,qualification,specialty,designation,organization,chamber_name, ttable.district_id as district_id , ttable.area as area" +
                                " FROM dir_doctors inner join  " +
                                "(SELECT data_chamber.name as chamber_name,district_id,area,doctor_id  FROM  data_chamber inner join dir_doctor_chamber_index on data_chamber.id=dir_doctor_chamber_index.chamber_id) as ttable  on ttable.doctor_id=dir_doctors.id" +
                                ") as tttable on data_district.id=tttable.district_id) " +
                                " as ttttable on data_area.id=ttttable.area) as  table1 on data_doctors_speciality_index.speciality_id=table1.specialty) as table2 " +
                                " on table2.specialty=data_doctors_speciality.id) " +
                                " as table3 " +
                                " on data_symptom_speciality_label_index.speciality_id=table3.label_id where symptom_id=" + symptomSpecialityId +
                                " and table3.district_name='" + disName + "'" +
                                " group by  table3.id order by CASE WHEN name = 'Jane Example' THEN 0 ELSE 1 END, name"
                } else if (!areaName.isEmpty() && disName.isEmpty()) {
                    searchsymp =
                        "SELECT table3.id as id ,title,table3.name as name,qualification,specialty,designation,organization,chamber_name,district_name, area  from data_symptom_speciality_label_index  inner join" +
                                "(SELECT table2.id as id ,title,table2.name as name,qualification,data_doctors_speciality.name as specialty,designation,organization,chamber_name,district_name, area,label_id  from data_doctors_speciality inner join" +
                                " (SELECT table1.id as id ,title,table1.name as name,qualification,designation,organization,chamber_name,district_name, specialty,area,label_id " +
                                " FROM data_doctors_speciality_index  inner join " +
                                "(SELECT ttttable.id as id ,title,ttttable.name as name,qualification,specialty,designation,organization,chamber_name,district_name, data_area.name as area " +
                                " FROM data_area  inner join " +
                                "(SELECT tttable.id as id ,title,tttable.name as name,qualification,specialty,designation,organization,chamber_name, data_district.name as district_name, tttable.area as area" +
                                " FROM data_district  inner join " +
                                "(SELECT id,title,name,qualification,specialty,designation,organization,chamber_name, ttable.district_id as district_id , ttable.area as area" +
                                " FROM dir_doctors inner join  " +
                                "(SELECT data_chamber.name as chamber_name,district_id,area,doctor_id  FROM  data_chamber inner join dir_doctor_chamber_index on data_chamber.id=dir_doctor_chamber_index.chamber_id) as ttable  on ttable.doctor_id=dir_doctors.id" +
                                ") as tttable on data_district.id=tttable.district_id) " +
                                " as ttttable on data_area.id=ttttable.area) as  table1 on data_doctors_speciality_index.speciality_id=table1.specialty) as table2 " +
                                " on table2.specialty=data_doctors_speciality.id) " +
                                " as table3 " +
                                " on data_symptom_speciality_label_index.speciality_id=table3.label_id where symptom_id=" + symptomSpecialityId +
                                "  and table3.area='" + areaName + "'" +
                                " group by  table3.id order by CASE WHEN name = 'Jane Example' THEN 0 ELSE 1 END, name"
                } else {
                    searchsymp =
                        "SELECT table3.id as id ,title,table3.name as name,qualification,specialty,designation,organization,chamber_name,district_name, area  from data_symptom_speciality_label_index  inner join" +
                                "(SELECT table2.id as id ,title,table2.name as name,qualification,data_doctors_speciality.name as specialty,designation,organization,chamber_name,district_name, area,label_id  from data_doctors_speciality inner join" +
                                " (SELECT table1.id as id ,title,table1.name as name,qualification,designation,organization,chamber_name,district_name, specialty,area,label_id " +
                                " FROM data_doctors_speciality_index  inner join " +
                                "(SELECT ttttable.id as id ,title,ttttable.name as name,qualification,specialty,designation,organization,chamber_name,district_name, data_area.name as area " +
                                " FROM data_area  inner join " +
                                "(SELECT tttable.id as id ,title,tttable.name as name,qualification,specialty,designation,organization,chamber_name, data_district.name as district_name, tttable.area as area" +
                                " FROM data_district  inner join " +
                                "(SELECT id,title,name,qualification,specialty,designation,organization,chamber_name, ttable.district_id as district_id , ttable.area as area" +
                                " FROM dir_doctors inner join  " +
                                "(SELECT data_chamber.name as chamber_name,district_id,area,doctor_id  FROM  data_chamber inner join dir_doctor_chamber_index on data_chamber.id=dir_doctor_chamber_index.chamber_id) as ttable  on ttable.doctor_id=dir_doctors.id" +
                                ") as tttable on data_district.id=tttable.district_id) " +
                                " as ttttable on data_area.id=ttttable.area) as  table1 on data_doctors_speciality_index.speciality_id=table1.specialty) as table2 " +
                                " on table2.specialty=data_doctors_speciality.id) " +
                                " as table3 " +
                                " on data_symptom_speciality_label_index.speciality_id=table3.label_id where symptom_id=" + symptomSpecialityId +
                                " group by  table3.id order by CASE WHEN name = 'Jane Example' THEN 0 ELSE 1 END, name"
                }
                // Unlike the speciality query, this one has no catch around it, so an exception
                // from it leaves onCreate before the close calls below.
                val cursorForDoctor = dbHelper!!.database.rawQuery(searchsymp, arrayOf())
                Log.d("pa", "getSymptomDoctor: $searchsymp")
                if (cursorForDoctor.count > 0) {
                    cursorForDoctor.moveToFirst()
                    for (c in 0 until cursorForDoctor.count) {
                        val doctorEvent = DoctorEvent(
                            cursorForDoctor.getString(cursorForDoctor.getColumnIndex("id")),
                            cursorForDoctor.getString(cursorForDoctor.getColumnIndex("title")),
                            cursorForDoctor.getString(cursorForDoctor.getColumnIndex("name")),
                            cursorForDoctor.getString(cursorForDoctor.getColumnIndex("qualification")),
                            cursorForDoctor.getString(cursorForDoctor.getColumnIndex("specialty")),
                            cursorForDoctor.getString(cursorForDoctor.getColumnIndex("designation")),
                            cursorForDoctor.getString(cursorForDoctor.getColumnIndex("organization")),
                            cursorForDoctor.getString(cursorForDoctor.getColumnIndex("chamber_name")),
                            cursorForDoctor.getString(cursorForDoctor.getColumnIndex("district_name")),
                            cursorForDoctor.getString(cursorForDoctor.getColumnIndex("area"))
                        )
                        foundDoctors.add(doctorEvent)
                        cursorForDoctor.moveToNext()
                    }
                }
                cursorForDoctor.close()
                doctors = foundDoctors
                Log.i("Search Events size: ", "" + foundDoctors.size)
                dbHelper!!.closeDatabase()
                // The same visibility switch as in the click handler, applied to the first
                // speciality's results.
                if (doctors!!.size > 0) {
                    binding.tvNoResult.visibility = View.GONE
                    doctorAdapter = DoctorAdapter(
                        applicationContext,
                        R.layout.doctor_list,
                        R.id.tvName,
                        doctors!!
                    )
                    binding.lvDoctor.adapter = doctorAdapter
                    binding.lvDoctor.visibility = View.VISIBLE
                    binding.lvDoctor1.visibility = View.GONE
                    binding.lvDoctor.isFastScrollEnabled = true
                } else {
                    binding.tvNoResult.visibility = View.VISIBLE
                    binding.lvDoctor.visibility = View.GONE
                    binding.lvDoctor1.visibility = View.GONE
                }
            }
        }
        // Both doctor lists send the tapped position to openDoctorDetails, which reads it from the
        // shared doctors list.
        binding.lvDoctor.onItemClickListener =
            OnItemClickListener { _, _, position, _ -> openDoctorDetails(position) }
        binding.lvDoctor1.onItemClickListener =
            OnItemClickListener { _, _, position, _ -> openDoctorDetails(position) }
        // This callback finishes the activity when back reaches the dispatcher.
        onBackPressedDispatcher.addCallback(this@SymptomEnglishSpeciality) {
            finish()
        }
    }

    /**
     * The back key opens SymptomListEnglish with FLAG_ACTIVITY_CLEAR_TOP, so an instance already
     * in the task comes forward and the screens above it close. ids and name1 go with it, and this
     * screen finishes. super's result is still returned for every key.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val intent = Intent(this, SymptomListEnglish::class.java)
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra("ids", searchIds)
            intent.putExtra("name1", specialityName)
            startActivity(intent)
            finish()
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * The up arrow, enabled in onCreate, goes back to SymptomListEnglish the same way the back key
     * does, then reports false.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                val intent = Intent(this, SymptomListEnglish::class.java)
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.putExtra("ids", searchIds)
                intent.putExtra("name1", specialityName)
                startActivity(intent)
                finish()
                return false
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Lists the speciality rows. Each row's binding is kept in its view tag, so a recycled row
     * skips inflation; being an inner class, the adapter uses the activity's layoutInflater and
     * face directly.
     */
    private inner class DrugAdapter(ctx: Context, objects: ArrayList<DrugList>) : BaseAdapter() {
        private val drugs: ArrayList<DrugList>
        /**
         * Read once when the adapter is made. Every row sees the same value, so a recycled row
         * never needs its dark colours undone.
         */
        private val themeColor = PrefManager(this@SymptomEnglishSpeciality).isDarkThemeEnabled
        override fun getCount(): Int {
            return drugs.size
        }

        override fun getItem(position: Int): Any {
            return drugs[position]
        }

        /**
         * The position serves as the row id, so ids shift whenever the list order changes.
         */
        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        /**
         * The first bind for a slot inflates DoseBinding and stores it as the view's tag, and
         * later binds with that view read it back, so the tag must always hold a DoseBinding.
         */
        override fun getView(position: Int, view: View?, parent: ViewGroup): View {
            val binding: DoseBinding
            var view = view

            // reuse views
            if (view == null) {
                binding = DoseBinding.inflate(
                    layoutInflater, parent, false
                )
                view = binding.getRoot()
                view.setTag(binding)
            } else {
                binding = view.getTag() as DoseBinding
            }
            if (themeColor) {
                binding.rippleLayout.setBackgroundColor(
                    this@SymptomEnglishSpeciality.getColor(R.color.dark)
                )
                binding.tvName.setTextColor(
                    this@SymptomEnglishSpeciality.getColor(R.color.white)
                )
                binding.tvName1.setTextColor(
                    this@SymptomEnglishSpeciality.getColor(R.color.white)
                )
            }

            // bind data
            val drug = drugs[position]
            binding.tvName.setText(drug.brand_name)
            binding.tvName1.setText("(" + drug.type + ")")
            binding.tvName.setTypeface(face)
            binding.tvName1.setTypeface(face)
            // The listener is replaced on every bind, so a recycled row's checkbox acts on the
            // drug it now shows, not the one it was first built for; 6 is passed to
            // SwitchClickListener unchanged.
            binding.checkBox1.setOnClickListener(
                SwitchClickListener(
                    binding,
                    this@SymptomEnglishSpeciality,
                    drug,
                    6
                )
            )
            return view
        }

        init {
            drugs = objects
        }
    }

    /**
     * getView is overridden, so the layout and text-view ids passed to ArrayAdapter are not what
     * draws the rows; the base class still supplies getCount from lists. As a SectionIndexer it
     * lets lvDoctor's fast-scroll thumb jump to names by their first character.
     */
    inner class DoctorAdapter(
        context: Context,
        resource: Int,
        textViewResourceId: Int, lists: ArrayList<DoctorEvent>
    ) : ArrayAdapter<DoctorEvent>(context, resource, textViewResourceId, lists), SectionIndexer {
        /**
         * The same list object given to ArrayAdapter, so getCount and doctors[position] always
         * agree.
         */
        val doctors: ArrayList<DoctorEvent>
        /**
         * 27 sections: # for names starting with a digit, then one for each Latin capital. A
         * section's index is its position in this string.
         */
        private val alphabet: String = "#ABCDEFGHIJKLMNOPQRSTUVWXYZ"
        private val themeColor = PrefManager(context).isDarkThemeEnabled
        /**
         * Builds a new array of one-character strings on every call, index for index with
         * alphabet.
         */
        override fun getSections(): Array<out Any?> {
            val sections = arrayOfNulls<String>(alphabet.length)
            for (i in alphabet.indices) {
                sections[i] = alphabet[i].toString()
            }
            return sections
        }

        /**
         * Searches downward from the requested section. For each section it scans every doctor in
         * list order and returns the first name TextHelper.matchesChosung accepts for that
         * section's character; only if none matches does it try the section before. Example:
         * asking for C (index 3) with no C names but some B names returns the first B position.
         * Each step scans the whole list, so the cost grows with sections times doctors.
         */
        override fun getPositionForSection(sectionIndex: Int): Int {
            var pos = sectionIndex
            while (-1 < pos) {
                // iterate over all positions to find the matching item
                for (pillKindIndex in 0 until getCount()) {
                    // Section 0 is #, so instead of alphabet[0] the digits 0 to 9 are tried
                    // against each name. An exception from matchesChosung ends the digit loop for
                    // that name only.
                    if (pos == 0) {
                        // handle numeric "sections"
                        for (i in 0..9) {
                            val matches = try {
                                TextHelper.matchesChosung(
                                    doctors[pillKindIndex].name.toString(),
                                    i.toString()
                                )
                            } catch (e: Exception) {
                                break
                            }
                            if (matches) {
                                // return the matching position
                                return pillKindIndex
                            }
                        }
                        // does not matter if we don't find a match, we'll just skip that
                        // numeric section
                    } else if (TextHelper.matchesChosung(
                            doctors[pillKindIndex].name.toString(),
                            alphabet[pos].toString()
                        )
                    ) {
                        // return the matching position
                        return pillKindIndex
                    }
                }

                // if we didn't have a match, let's try the previous section
                --pos
            }
            // Reached only when no section from the requested one down to # matches any name, so
            // the scroll goes to the top.
            return 0
        }

        override fun getSectionForPosition(position: Int): Int {
            // @todo not implemented
            return 0
        }

        /**
         * Same tag-held binding reuse as DrugAdapter, with the tag holding a DoctorListBinding.
         * Rows are inflated with the activity's layoutInflater, not the context given to the
         * adapter.
         */
        override fun getView(position: Int, view: View?, parent: ViewGroup): View {
            // reuse views
            val binding: DoctorListBinding
            var view = view
            if (view == null) {
                binding = DoctorListBinding.inflate(
                    layoutInflater, parent, false
                )
                view = binding.root
                view.setTag(binding)
            } else {
                binding = view.getTag() as DoctorListBinding
            }
            // Dark colours are applied on every bind and never cleared, which works because
            // themeColor stays fixed for this adapter's life.
            if (themeColor) {
                binding.rippleLayout.setBackgroundColor(
                    this@SymptomEnglishSpeciality.getColor(R.color.dark)
                )
                binding.tvName.setTextColor(
                    this@SymptomEnglishSpeciality.getColor(R.color.light_blue_toolbar)
                )
                binding.tvQualification.setTextColor(
                    this@SymptomEnglishSpeciality.getColor(R.color.white)
                )
                binding.tvArea.setTextColor(
                    this@SymptomEnglishSpeciality.getColor(R.color.white)
                )
                binding.tvOrganization.setTextColor(
                    this@SymptomEnglishSpeciality.getColor(R.color.app_color)
                )
            }

            // bind data
            val doctor = doctors[position]
            binding.tvName.setText(doctor.title + " " + doctor.name)
            binding.tvQualification.setText(doctor.qualification)
            // tvOrganization shows the chamber name, not doctor.organization; organization is only
            // passed on to the details screen.
            binding.tvOrganization.setText(doctor.chamber_name)
            binding.tvSpecialty.setText(doctor.specialty)
            binding.tvArea.setText(doctor.area)
            binding.tvName.setTypeface(face)
            binding.tvQualification.setTypeface(face)
            binding.tvOrganization.setTypeface(face)
            binding.tvSpecialty.setTypeface(face)
            binding.tvArea.setTypeface(face)
            return view
        }

        init {
            doctors = lists
        }
    }

    /**
     * Opens SymptomDoctorDetailsActivity for row i of doctors. The symptom context goes under the
     * same keys onCreate reads, and the doctor's fields go under their own keys. i comes from a
     * doctor-list row click, and doctors is replaced together with the adapter that produced that
     * row.
     */
    fun openDoctorDetails(i: Int) {
        val intent = Intent()
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("ids", searchIds)
        intent.putExtra("id", symptomId)
        intent.putExtra("id1", specialityId)
        intent.putExtra("name", symptomName)
        intent.putExtra("name1", specialityName)
        // englishSymptom is always sent as e here, whatever englishSymptomFlag holds.
        intent.putExtra("englishSymptom", "e")
        // The doctor's id and name use id2 and name2 so they do not overwrite the symptom's id and
        // name extras; chamber_name travels under chamber_details.
        intent.putExtra("id2", doctors!![i].id)
        intent.putExtra("title", doctors!![i].title)
        intent.putExtra("name2", doctors!![i].name)
        intent.putExtra("qualification", doctors!![i].qualification)
        intent.putExtra("specialty", doctors!![i].specialty)
        intent.putExtra("designation", doctors!![i].designation)
        intent.putExtra("organization", doctors!![i].organization)
        intent.putExtra("chamber_details", doctors!![i].chamber_name)
        intent.putExtra("area", doctors!![i].area)
        intent.putExtra("district", doctors!![i].district)
        startActivity(intent.setClass(this@SymptomEnglishSpeciality, SymptomDoctorDetailsActivity::class.java))
        // Called right after startActivity so this pair of animations applies to the transition
        // just started.
        overridePendingTransition(R.anim.exit_to_right, R.anim.enter_from_left)
    }

    /**
     * Rebuilds the tag bar from district and area on every resume. Both set shows both tags, one
     * set shows only its own tag, and neither hides the whole bar. Example: a district with an
     * empty area shows tagBar and disTag with the district name, and hides areaTag.
     */
    override fun onResume() {
        super.onResume()
        val districtArea = "Area: $area...$district"
        val primaryConfig = AppUtils.primaryConfig
        if (district != null && !district!!.isEmpty() && area != null && !area!!.isEmpty()) {
            binding.tagBar.visibility = View.VISIBLE
            binding.disTag.visibility = View.VISIBLE
            binding.areaTag.visibility = View.VISIBLE
            binding.disTag.text = district
            binding.areaTag.text = area
        } else if (district != null && !district!!.isEmpty() && (area == null || area!!.isEmpty())) {
            binding.tagBar.visibility = View.VISIBLE
            binding.disTag.visibility = View.VISIBLE
            binding.disTag.text = district
            binding.areaTag.visibility = View.GONE
        } else if (area != null && !area!!.isEmpty() && (district == null || district!!.isEmpty())) {
            binding.tagBar.visibility = View.VISIBLE
            binding.areaTag.visibility = View.VISIBLE
            binding.areaTag.text = area
            binding.disTag.visibility = View.GONE
        } else {
            binding.tagBar.visibility = View.GONE
            binding.disTag.visibility = View.GONE
            binding.areaTag.visibility = View.GONE
        }
        // Logged on every resume, so coming back from the details screen logs the view again.
        AnalyticsLogger.logScreenView("Symptom Specialty")
    }
}
