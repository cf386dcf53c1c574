/*
 * Shows a doctor directory screen that fills a ListView from the local database, driven by a typed
 * name, intent extras and filter fields. onCreate first reads the extras into the activity's
 * fields, then styles and labels the views, wires the listeners and runs one first search.
 * searchByKeyword either runs its own name query or passes to searchWithFilters, and
 * loadAllDoctors lists everyone. Each of these paths opens dbHelper, replaces doctorList, closes
 * the database, then binds a new DoctorListAdapter and toggles lv, tvNoResult and llAdv. Back and
 * the home item close the advanced-search popup if it is open and otherwise return to the main
 * activity.
 */
package com.talrira.patientaid.app.feature_doctor.ui

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.database.Cursor
import android.database.DatabaseUtils
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RadioButton
import android.widget.SectionIndexer
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import app.analytics.AnalyticsLogger
import app.clicks.SearchTextWatcher
import app.clicks.TouchActionListener
import occupation.OccupationRepository
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.db.DoctorEvent
import com.talrira.patientaid.activities.db.IdName
import com.talrira.patientaid.activities.utils.KeyboardUtils
import com.talrira.patientaid.activities.utils.TextHelper
import com.talrira.patientaid.app.core.ads.google.native_ad.NativeAdManager
import com.talrira.patientaid.app.core.database.DataAdapter
import com.talrira.patientaid.app.core.database.DatabaseAdapter
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.feature_alarm.InsetsPaddingListener
import com.talrira.patientaid.app.main.utils.AppUtils
import com.talrira.patientaid.app.main.utils.SubscriptionUtil
import com.talrira.patientaid.app.main.utils.SystemBarsUtils
import com.talrira.patientaid.databinding.ActivityDoctorFilterBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import logging.AppLog

/**
 * Hilt injects the fields of this entry point during super.onCreate, so nativeAdManager can be
 * used from the rest of onCreate.
 */
@AndroidEntryPoint
class DoctorSearchActivity : Hilt_DoctorSearchActivity() {

    /**
     * Filter state, filled from intent extras in onCreate. The name fields decide which search
     * path runs and are shown as tags. For district and area the query gets the names, while for
     * specialty and chamber it gets the IDs.
     */
    var districtName: String? = null
    var districtId: String? = null
    var areaName: String? = null
    var areaId: String? = null
    var chamberName: String? = null
    var chamberId: String? = null
    /**
     * Search text from the "searchKey" extra. Null and empty are not treated alike: the routing
     * checks use isNullOrEmpty, but the "select a field" check in searchWithFilters only tests for
     * null.
     */
    var searchKey: String? = null
    var specialtyId: String? = null
    /**
     * level is only shown in the specialty tag and field. patientLevel takes part in routing and
     * in the "Any Specialty" check, but it is never passed to the query.
     */
    var level: String? = null
    var patientLevel: String? = null

    /**
     * Loaded in onCreate. slide_up_anim plays when the popup opens, and slide_down_anim plays when
     * back or home closes it.
     */
    var slide_up_anim: Animation? = null

    var slide_down_anim: Animation? = null

    var fade_in_anim: Animation? = null

    var fade_out_anim: Animation? = null
    /**
     * Starts from the "click" extra, or 0 if that extra is absent, and goes up by one on every
     * searchWithFilters call.
     */
    private var click_count = 0
    private var content: ConstraintLayout? = null
    private var title_txt: TextView? = null
    var tagCount = 0

    var specialtyStatus = false
    var districtStatus = false
    var areaStatus = false
    var chamberStatus = false
    /**
     * Language flag read once in onCreate from the "togg" preference (default true). It picks
     * between the two sets of strings and the dialog text. Several methods read the preference
     * again instead of using this field.
     */
    private var eng = false

    lateinit var all: RadioButton
    lateinit var male: RadioButton
    lateinit var female: RadioButton
    /**
     * 0 means all, 1 male and 2 female, matching the radio setup in onCreate. It is passed to
     * searchAdvanceDoctors, and loadAllDoctors always passes 0.
     */
    var genderFilter: Int = 0

    lateinit var districtDialog: AlertDialog
    lateinit var areaDialog: AlertDialog
    lateinit var hospitaldialog: AlertDialog
    lateinit var specialtyDialog: AlertDialog
    lateinit var prefManager: PrefManager
    lateinit var binding: ActivityDoctorFilterBinding

    /**
     * Used only for users who are not premium, to request the native ad in onCreate.
     */
    @Inject
    lateinit var nativeAdManager: NativeAdManager

    lateinit var face: Typeface
    lateinit var popupLayout: LinearLayout
    lateinit var tvNoResult: TextView

    /**
     * Created in onCreate before any search. Every query path calls openDatabase and then
     * closeDatabase around its own work.
     */
    var dbHelper: DatabaseAdapter? = null
    var idNameAdapter: IdNameAdapter? = null
    var districtAdapter: DetailedIdNameAdapter? = null
    var areaAdapter: DetailedIdNameAdapter? = null
    /**
     * Set to an empty list in onCreate and replaced by each search. searchWithFilters renders this
     * field even when it only shows its dialog, so then the previous result is shown again.
     */
    var doctorList: ArrayList<DoctorEvent>? = null
    private var doctorAdapter: DoctorListAdapter? = null
    var specialtyList: ArrayList<IdName>? = null
    var districtList: ArrayList<IdName>? = null
    var areaList: ArrayList<IdName>? = null
    var chamberList: ArrayList<IdName>? = null
    private var lv: ListView? = null

    companion object {
        /**
         * Has the same value as the "all" gender filter used by loadAllDoctors.
         */
        const val DEFAULT_FILTER = 0
    }

    /**
     * Routes the search. With no district, area, patient level or chamber it runs the name query,
     * or loads every doctor if the keyword is empty too. Any of those four set hands off to
     * searchWithFilters. specialtyId and level take no part in this choice.
     */
    fun searchByKeyword() {
        if (districtName.isNullOrEmpty() && areaName.isNullOrEmpty() &&
            patientLevel.isNullOrEmpty() && chamberName.isNullOrEmpty()
        ) {
            if (!searchKey.isNullOrEmpty()) {
                // The list is made visible before the query runs. The empty-result branch below
                // hides it again and shows the no-result views.
                lv!!.visibility = View.VISIBLE
                tvNoResult.visibility = View.GONE
                binding.llAdv.visibility = View.GONE
                // The database stays open until after the cursor is closed and the rows are copied
                // out.
                dbHelper!!.openDatabase()
                val patients: ArrayList<DoctorEvent> = ArrayList<DoctorEvent>()
                // escape the term, then strip the quotes so it can sit inside the LIKE literals
                val query_key: String =
                    DatabaseUtils.sqlEscapeString(searchKey!!).replace("'", "")
                // The subquery picks doctors whose name contains the term, grouped so each appears
                // once despite several chamber rows. The outer joins add the specialty, chamber
                // and area names, and the outer group by collapses the chamber rows again, so one
                // chamber per doctor is shown. A doctor whose chamber has no data_chamber row is
                // dropped by the INNER JOIN. Ranking for the term "karim": "karim" gets 0, "karim
                // uddin" 1, "karimul" 2, "abdul karim" 3, and any other match 4, with ties sorted
                // by name.
                val c: Cursor =
                    dbHelper!!.database
                        .rawQuery(
                            "select doctor.* , data_doctors_speciality.name as specialtyName,data_chamber.name as chamber_name, data_area.name as area from ( SELECT dir_doctors.id, title,name, qualification, gender,specialty,organization, chamber_id FROM dir_doctors inner join dir_doctor_chamber_index on dir_doctors.id = dir_doctor_chamber_index.doctor_id where name like '%$query_key%' group by dir_doctors.id )as doctor left join data_doctors_speciality on doctor.specialty = data_doctors_speciality.id LEFT join data_organization on doctor.organization = data_organization.id LEFT JOIN dir_doctor_chamber_index on doctor.id = dir_doctor_chamber_index.doctor_id INNER JOIN data_chamber on dir_doctor_chamber_index.chamber_id = data_chamber.id LEFT JOIN data_area on data_area.id=data_chamber.area " +
                                    " group by doctor.id order by CASE " +
                                    " WHEN doctor.name = '" + query_key + "' THEN 0 " +
                                    " WHEN doctor.name like '" + query_key + " %' THEN 1" +
                                    " WHEN doctor.name like '" + query_key + "%' THEN 2" +
                                    " WHEN doctor.name like '% " + query_key + "%' THEN 3" +
                                    " ELSE 4 " +
                                    " END, doctor.name",
                                arrayOfNulls(0)
                            )
                // Writes the same SQL text to the log under the tag "doctor_q".
                Log.e(
                    "doctor_q",
                    "select doctor.* , data_doctors_speciality.name as specialtyName,data_chamber.name as chamber_name, data_area.name as area from ( SELECT dir_doctors.id, title,name, qualification, gender,specialty,organization, chamber_id FROM dir_doctors inner join dir_doctor_chamber_index on dir_doctors.id = dir_doctor_chamber_index.doctor_id where name like '%$query_key%' group by dir_doctors.id )as doctor left join data_doctors_speciality on doctor.specialty = data_doctors_speciality.id LEFT join data_organization on doctor.organization = data_organization.id left JOIN dir_doctor_chamber_index on doctor.id = dir_doctor_chamber_index.doctor_id INNER JOIN data_chamber on dir_doctor_chamber_index.chamber_id = data_chamber.id LEFT JOIN data_area on data_area.id=data_chamber.area " +
                                " group by doctor.id order by CASE " +
                                " WHEN doctor.name = '" + query_key + "' THEN 0 " +
                                " WHEN doctor.name like '" + query_key + " %' THEN 1" +
                                " WHEN doctor.name like '" + query_key + "%' THEN 2" +
                                " WHEN doctor.name like '% " + query_key + "%' THEN 3" +
                                " ELSE 4 " +
                                " END, doctor.name"
                )
                // Only copies rows when the cursor has any. It moves to the first row and steps
                // forward once per row.
                if (c.count > 0) {
                    c.moveToFirst()
                    for (i in 0 until c.getCount()) {
                        // The column names must match the aliases in the SELECT above
                        // (specialtyName, chamber_name, area). Renaming one there breaks the
                        // lookup here.
                        val pt_doctor_id: String? = c.getString(c.getColumnIndex("id"))
                        val pt_doctor_title: String? = c.getString(c.getColumnIndex("title"))
                        val pt_doctor_name: String? = c.getString(c.getColumnIndex("name"))
                        val pt_doctor_qual: String? = c.getString(c.getColumnIndex("qualification"))
                        val pt_doctor_specialance: String? = c.getString(c.getColumnIndex("specialtyName"))
                        val pt_doctor_chember: String? = c.getString(c.getColumnIndex("chamber_name"))
                        val area: String? = c.getString(c.getColumnIndex("area"))
                        // On this path the key, value and ninth constructor argument of
                        // DoctorEvent are always empty strings.
                        val key = ""
                        val value = ""
                        val doctorEvent = DoctorEvent(
                            pt_doctor_id,
                            pt_doctor_title,
                            pt_doctor_name,
                            pt_doctor_qual,
                            pt_doctor_specialance,
                            key,
                            value,
                            pt_doctor_chember,
                            "",
                            area
                        )
                        patients.add(doctorEvent)
                        c.moveToNext()
                    }
                }
                c.close()
                doctorList = patients
                dbHelper!!.closeDatabase()
                // An empty result leaves the old adapter bound but hides the list and shows the
                // no-result text and the advanced-search hint.
                if (doctorList!!.isNotEmpty()) {
                    doctorAdapter = DoctorListAdapter(
                        applicationContext,
                        R.layout.doc_item,
                        R.id.name,
                        doctorList!!
                    )
                    lv!!.setAdapter(doctorAdapter)
                    // Fast scroll stays off on every result path, so the adapter's section index
                    // is not used for scrolling here.
                    lv!!.setFastScrollEnabled(false)
                    // Each path passes its own code to DoctorSearchItemClickListener: 2 here, 1 in
                    // loadAllDoctors and 3 in searchWithFilters.
                    lv!!.onItemClickListener =
                        DoctorSearchItemClickListener(
                            this,
                            2
                        )
                } else {
                    tvNoResult.visibility = View.VISIBLE
                    binding.llAdv.visibility = View.VISIBLE
                    lv!!.visibility = View.GONE
                }
            } else {
                loadAllDoctors()
            }
        } else {
            searchWithFilters()
        }
    }

    /**
     * Lists every doctor by calling searchAdvanceDoctors with no key, district, area, specialty or
     * chamber and gender filter 0. Unlike the name path, it only shows the list once it knows
     * there are results.
     */
    fun loadAllDoctors() {
        dbHelper!!.openDatabase()
        doctorList = dbHelper!!.searchAdvanceDoctors(null, null, null, 0, null, null)
        dbHelper!!.closeDatabase()
        if (doctorList!!.isNotEmpty()) {
            doctorAdapter = DoctorListAdapter(
                applicationContext,
                R.layout.doc_item,
                R.id.name,
                doctorList!!
            )
            lv!!.setAdapter(doctorAdapter)
            lv!!.setFastScrollEnabled(false)
            lv!!.visibility = View.VISIBLE
            tvNoResult.visibility = View.GONE
            binding.llAdv.visibility = View.GONE
            lv!!.setOnItemClickListener(
                DoctorSearchItemClickListener(
                    this,
                    1
                )
            )
        } else {
            tvNoResult.visibility = View.VISIBLE
            binding.llAdv.visibility = View.VISIBLE
            lv!!.visibility = View.GONE
        }
    }

    /**
     * Set true by showAdvancedSearch and false when back or home closes the popup. It decides
     * whether those keys close the popup or leave the screen.
     */
    var isPopupVisible = false
    /**
     * Logs the button click with the user's occupation name, slides the popup up, changes the
     * title to the close label in the chosen language and hides the keyboard for the search field.
     */
    fun showAdvancedSearch() {
        Log.e("Patient aid", "Doctor advance search sended")
        val occupation: Int = prefManager.occupation
        AnalyticsLogger.logButtonClick(
            "Doctor_AdvanceSearch",
            "Doctor",
            OccupationRepository.getOccupationName(this, occupation)
        )
        popupLayout.setVisibility(View.VISIBLE)
        popupLayout.startAnimation(slide_up_anim)
        isPopupVisible = true
        // Reads the language preference again into a local that shadows the eng field.
        val settings: SharedPreferences = getSharedPreferences("PatientAid", MODE_PRIVATE)
        val eng: Boolean = settings.getBoolean("togg", true)
        if (eng) {
            title_txt!!.text = resources.getString(R.string.menu_close)
        } else {
            title_txt!!.text = resources.getString(R.string.menu_close2)
        }
        val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(
            binding.search.windowToken,
            0
        )
    }

    /**
     * Order matters here. The binding is inflated before any view lookup, the extras are read
     * before the tags and the first search use them, and the text watcher is attached after the
     * search field is prefilled.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDoctorFilterBinding.inflate(layoutInflater)
        setContentView(binding.root)


        val toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)
        val supportActionBar = supportActionBar
        supportActionBar!!.setDisplayShowCustomEnabled(true)
        supportActionBar.setDisplayShowHomeEnabled(true)
        supportActionBar.setDisplayHomeAsUpEnabled(false)

        // Draws behind the system bars, and the insets listener then pads the main layout.
        WindowCompat.setDecorFitsSystemWindows(window, false)


        val main = binding.main

        ViewCompat.setOnApplyWindowInsetsListener(main, InsetsPaddingListener(13))


        val settings: SharedPreferences = getSharedPreferences("PatientAid", MODE_PRIVATE)
        DataAdapter(this)
        prefManager = PrefManager(this@DoctorSearchActivity)

        //for native ad
        if (!SubscriptionUtil.isPremiumUserSsl(this)) {
            val adUnitId = getString(R.string.ad_native_doc)
            val id_code = 3;

            // The last shown time comes from preferences and goes to the ad manager together with
            // the unit ID and the code 3 as a Long.
            val lastShownTime = prefManager.lastBannerAdShownDBS;

            val onAdResult = DoctorNativeAdCallback(this@DoctorSearchActivity)

            lifecycleScope.launch {
                nativeAdManager.showNativeAdd(
                    adUnitId,
                    id_code.toLong(),
                    lastShownTime,
                    binding.myTemplate,
                    onAdResult
                )
            }
        }

        // searchKey is not read from the intent until further down, so at this point it is still
        // null and llAdv is made visible. The later search calls hide it when results appear.
        if (!searchKey.isNullOrEmpty()) {
        } else {
            binding.llAdv.visibility = View.VISIBLE
        }
        eng = settings.getBoolean("togg", true)
        title_txt = findViewById<TextView?>(R.id.title)
        if (eng) {
            title_txt!!.text = "Patient Aid | " + resources.getString(R.string.menu_dir_doc)
        } else {
            title_txt!!.text =
                resources.getString(R.string.menu_dir_doc2) + " | " + resources.getString(R.string.menu_dir_doc1)
        }

        val intent: Intent = getIntent()

        face = Typeface.createFromAsset(
            assets, "fonts/Roboto-Regular.ttf"
        )

        val fontAwesomeFont = Typeface.createFromAsset(
            assets, "fonts/fontawesome-webfont.ttf"
        ) // font path

        slide_up_anim = AnimationUtils.loadAnimation(
            this@DoctorSearchActivity, R.anim.slide_up
        )

        slide_down_anim = AnimationUtils.loadAnimation(
            this@DoctorSearchActivity, R.anim.slide_down
        )

        fade_in_anim = AnimationUtils.loadAnimation(
            this@DoctorSearchActivity, R.anim.fade_in
        )

        fade_out_anim = AnimationUtils.loadAnimation(
            this@DoctorSearchActivity, R.anim.fade_out
        )

        tvNoResult = findViewById<View>(R.id.no_result) as TextView
        popupLayout = findViewById<View>(R.id.popup_window) as LinearLayout

        content = findViewById<View>(R.id.content) as ConstraintLayout
        lv = findViewById(R.id.result)

        all = findViewById(R.id.radio_all)
        male = findViewById(R.id.radio_male)
        female = findViewById(R.id.radio_female)

        dbHelper = DatabaseAdapter(this)
        doctorList = ArrayList<DoctorEvent>()
        districtId = intent.getStringExtra("dist_id")
        districtName = intent.getStringExtra("d_name")
        areaId = intent.getStringExtra("a_id")
        areaName = intent.getStringExtra("a_name")
        chamberId = intent.getStringExtra("c_id")
        chamberName = intent.getStringExtra("c_name")
        specialtyId = intent.getStringExtra("id1")
        level = intent.getStringExtra("lavel")
        patientLevel = intent.getStringExtra("lavel_patient")
        intent.getStringExtra("key")
        searchKey = intent.getStringExtra("searchKey")
        // Keeps the current click_count, which is 0 at this point, when the extra is missing.
        click_count = intent.getIntExtra("click", click_count)
        intent.getStringExtra("empty_key")
        tagCount = intent.getIntExtra("tagCount", 0)
        specialtyStatus = intent.getBooleanExtra("specialty_status", false)
        districtStatus = intent.getBooleanExtra("district_status", false)
        areaStatus = intent.getBooleanExtra("area_status", false)
        chamberStatus = intent.getBooleanExtra("chamber_status", false)
        // Gender filter from the "male_female" extra. It decides which radio button starts
        // checked.
        genderFilter = intent.getIntExtra("male_female", 0)

        // In dark theme, the toolbar, backgrounds and text colours are restyled once here. The
        // adapters apply their own dark colours per row.
        if (prefManager.isDarkThemeEnabled) {
            SystemBarsUtils.styleToolbarScreen(this, this, binding.toolbar)
            binding.main?.setBackgroundColor(getColor(R.color.black))
            binding.inputLayout?.setBackgroundColor(getColor(R.color.d_blue_root))
            binding.popupWindow?.setBackgroundColor(getColor(R.color.black))
            binding.tagBar?.setBackgroundColor(getColor(R.color.black))
            binding.etSpecialty.setTextColor(getColor(R.color.d_text))
            binding.etChamber.setTextColor(getColor(R.color.d_text))
            binding.etDistrict.setTextColor(getColor(R.color.d_text))
            binding.etArea.setTextColor(getColor(R.color.d_text))
            binding.etSpecialty.setHintTextColor(getColor(R.color.d_card_sub))
            binding.etChamber.setHintTextColor(getColor(R.color.d_card_sub))
            binding.etDistrict.setHintTextColor(getColor(R.color.d_card_sub))
            binding.etArea.setHintTextColor(getColor(R.color.d_card_sub))
            binding.linearLayout3?.setBackgroundColor(getColor(R.color.black))
            tvNoResult.setTextColor(getColor(R.color.d_text))
            binding.tvAdvIn?.setTextColor(getColor(R.color.d_text))
        }

        // A genderFilter outside 0 to 2 leaves the radio buttons as the layout defines them.
        when (genderFilter) {
            0 -> {
                all.isChecked = true
                male.isChecked = false
                female.isChecked = false
            }

            1 -> {
                all.isChecked = false
                male.isChecked = true
                female.isChecked = false
            }

            2 -> {
                all.isChecked = false
                male.isChecked = false
                female.isChecked = true
            }
        }

        // The int codes tell DoctorSearchClickListener which control was tapped.
        all.setOnClickListener(DoctorSearchClickListener(this, 0))
        male.setOnClickListener(DoctorSearchClickListener(this, 11))
        female.setOnClickListener(DoctorSearchClickListener(this, 12))

        if (eng) {
            binding.advanceSearchButton.text = resources.getString(R.string.advance_search_hint)
            binding.search.hint = resources.getString(R.string.search_hint)
            binding.etDistrict.hint = resources.getString(R.string.district)
            binding.etArea.hint = resources.getString(R.string.area)
            binding.etSpecialty.hint = resources.getString(R.string.specialty)
            binding.etChamber.hint = resources.getString(R.string.chamber)
            tvNoResult.text = resources.getString(R.string.no_result)
            binding.tvAdvIn.text = "Click on Advance Search button to search doctor location wise"
        } else {
            binding.search.hint = resources.getString(R.string.search_hint2)
            binding.advanceSearchButton.text =
                resources.getString(R.string.btn_advanced_search_text2)
            binding.etDistrict.hint = resources.getString(R.string.district2)
            binding.etArea.hint = resources.getString(R.string.area2)
            binding.etSpecialty.hint = resources.getString(R.string.specialty2)
            binding.etChamber.hint = resources.getString(R.string.chamber2)
            tvNoResult.text = resources.getString(R.string.no_result2)
            binding.tvAdvIn.text =
                "\u0985\u09cd\u09af\u09be\u09a1\u09ad\u09be\u09a8\u09cd\u09b8 \u09b8\u09be\u09b0\u09cd\u099a \u09ac\u09be\u099f\u09a8\u09c7 \u0995\u09cd\u09b2\u09bf\u0995 \u0995\u09b0\u09c7 \u09a1\u09be\u0995\u09cd\u09a4\u09be\u09b0\u09c7\u09b0 \u0985\u09ac\u09b8\u09cd\u09a5\u09be\u09a8 \u0985\u09a8\u09c1\u09af\u09be\u09af\u09bc\u09c0 \u0985\u09a8\u09c1\u09b8\u09a8\u09cd\u09a7\u09be\u09a8 \u0995\u09b0\u09a4\u09c7 \u09aa\u09be\u09b0\u09c7\u09a8"
        }

        // At this point the search field has not been prefilled yet (that happens further down),
        // so this reads the layout's initial text.
        content!!.isFocusableInTouchMode =
            !binding.search.text.toString().equals("", ignoreCase = true)

        //for tag view
        if (!level.isNullOrEmpty() && level != "") {
            binding.specialtyTag.visibility = View.VISIBLE
            binding.specialtyTag.setText(level)
            binding.etSpecialty.setText(level)
        } else {
            binding.specialtyTag.visibility = View.GONE
            binding.specialtyTag.text = ""
        }

        if (!districtName.isNullOrEmpty() && districtName != "") {
            binding.disTag.visibility = View.VISIBLE
            binding.disTag.setText(districtName)
            binding.etDistrict.setText(districtName)
        } else {
            binding.disTag.visibility = View.GONE
            binding.disTag.text = ""
        }

        if (!areaName.isNullOrEmpty() && areaName != "") {
            binding.areaTag.visibility = View.VISIBLE
            binding.areaTag.setText(areaName)
            binding.etArea.setText(areaName)
        } else {
            binding.areaTag.visibility = View.GONE
            binding.areaTag.text = ""
        }

        if (!chamberName.isNullOrEmpty() && chamberName != "") {
            binding.hospitalTag.visibility = View.VISIBLE
            binding.hospitalTag.setText(chamberName)
            binding.etChamber.setText(chamberName)
        } else {
            binding.hospitalTag.visibility = View.GONE
            binding.hospitalTag.text = ""
        }

        binding.search.setOnTouchListener(TouchActionListener(this, 3))

        // Prefilled before the TextWatcher is attached further down, so setting this text does not
        // trigger a search through the watcher.
        if (searchKey != null) {
            binding.search.setText(searchKey)
        }

        // First search. Unlike searchByKeyword, this check includes searchKey. For example, if
        // only level or specialtyId is set, loadAllDoctors runs and the specialty is not applied.
        if (searchKey.isNullOrEmpty() && districtName.isNullOrEmpty() && areaName.isNullOrEmpty() &&
            patientLevel.isNullOrEmpty() && chamberName.isNullOrEmpty()
        ) {
            loadAllDoctors()
        } else {
            searchByKeyword()
        }

        binding.search.addTextChangedListener(SearchTextWatcher(this, 3))

        binding.specialtyTag.setOnClickListener(DoctorSearchClickListener(this, 13))
        binding.disTag.setOnClickListener(DoctorSearchClickListener(this, 1))
        binding.areaTag.setOnClickListener(DoctorSearchClickListener(this, 2))
        binding.hospitalTag.setOnClickListener(DoctorSearchClickListener(this, 3))

        // The filter fields cannot take focus, so a tap goes to their click listener instead of
        // starting text entry.
        binding.etSpecialty.isFocusable = false
        binding.etSpecialty.setOnClickListener(DoctorSearchClickListener(this, 4))
        binding.etDistrict.isFocusable = false
        binding.etDistrict.setOnClickListener(DoctorSearchClickListener(this, 5))
        binding.etArea.isFocusable = false
        binding.etArea.setOnClickListener(DoctorSearchClickListener(this, 6))
        binding.etChamber.isFocusable = false
        binding.etChamber.setOnClickListener(DoctorSearchClickListener(this, 7))

        binding.advanceSearchButton.setOnClickListener(DoctorSearchClickListener(this, 8))
        binding.advanceSearch.setOnClickListener(DoctorSearchClickListener(this, 9))

        binding.llAdv.setOnClickListener(DoctorSearchClickListener(this, 10))
    }

    /**
     * Toggles the keyboard for every key. Back either closes the popup and resets the title to the
     * plain directory label, without the "Patient Aid | " prefix set in onCreate, or starts the
     * main activity. The method never calls super and always returns false.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        KeyboardUtils.toggleKeyboard(this)
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isPopupVisible) {
                popupLayout.setVisibility(View.GONE)
                popupLayout.startAnimation(slide_down_anim)
                isPopupVisible = false
                val settings = getSharedPreferences("PatientAid", MODE_PRIVATE)
                val is_eng = settings.getBoolean("togg", true)
                title_txt = findViewById<View>(R.id.title) as TextView
                if (is_eng) {
                    title_txt!!.text = resources.getString(R.string.menu_dir_doc)
                } else {
                    title_txt!!.text = resources.getString(R.string.menu_dir_doc1)
                }
            } else {
                AppUtils.startMainActivityWithDefaults(
                    this,
                    R.id.homeFragment,
                    null,
                    true,
                    2
                )
            }
            return false
        }

        return false
    }

    /**
     * Hides the keyboard for the focused view, then toggles it through KeyboardUtils. The home
     * item then behaves like back in onKeyDown, and every other item goes to super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle presses on the action bar items
        val view = this.currentFocus
        if (view != null) {
            val imm: InputMethodManager =
                getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
        KeyboardUtils.toggleKeyboard(this)
        if (item.itemId == android.R.id.home) {
            if (isPopupVisible) {
                popupLayout.setVisibility(View.GONE)
                popupLayout.startAnimation(slide_down_anim)
                isPopupVisible = false
                val settings = getSharedPreferences("PatientAid", MODE_PRIVATE)
                val is_eng = settings.getBoolean("togg", true)
                title_txt = findViewById<View>(R.id.title) as TextView
                if (is_eng) {
                    title_txt!!.text = resources.getString(R.string.menu_dir_doc)
                } else {
                    title_txt!!.text = resources.getString(R.string.menu_dir_doc1)
                }
            } else {
                AppUtils.startMainActivityWithDefaults(
                    this,
                    R.id.homeFragment,
                    null,
                    true,
                    2
                )
            }
            return false
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Only when there is no search key, the search field gets focus and the keyboard is forced
     * open. A failure here is only printed. The screen view is logged every time.
     */
    override fun onResume() {
        super.onResume()
        if (searchKey.isNullOrEmpty()) {
            binding.search.requestFocus()
            try {
                (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).toggleSoftInput(
                    InputMethodManager.SHOW_FORCED,
                    InputMethodManager.HIDE_IMPLICIT_ONLY
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        AnalyticsLogger.logScreenView("Dir  Doctor")
    }

    /**
     * Turns "Any ..." choices into cleared values, then either shows a "select at least one field"
     * dialog or runs searchAdvanceDoctors. Either way it then renders doctorList.
     */
    fun searchWithFilters() {

        Log.e("pos", "I am line 1203")
        Log.e("value", "$districtName <> $areaName <> $specialtyId <> $chamberId <> $searchKey")
        click_count++
        if (!districtId.isNullOrEmpty()) {
            try {
                if (districtName!!.equals("Any District", ignoreCase = true)) {
                    districtName = null
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (districtId == null) districtName = null

        val tag = "PA"

        AppLog.tag(tag)
        AppLog.debug("$districtId val $districtName")

        // "Any Area" clears areaName. areaId is never used by this search; the query filters on
        // the name.
        if (!areaName.isNullOrEmpty()) {
            try {
                if (areaName!!.equals("Any Area", ignoreCase = true)) {
                    areaName = null
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Here the sentinel clears specialtyId, not patientLevel. An empty specialtyId is
        // cleared the same way.
        if (!patientLevel.isNullOrEmpty()) {
            try {
                if (patientLevel!!.equals("Any Specialty", ignoreCase = true) || specialtyId == "") {
                    specialtyId = null
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // "Any Hospital" clears only chamberId. chamberName is kept, so the tag still shows it.
        if (!chamberName.isNullOrEmpty()) {
            try {
                if (chamberName!!.equals("Any Hospital", ignoreCase = true)) {
                    chamberId = null
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The checks use == null, so an empty string still counts as a chosen field. patientLevel
        // is never cleared above, so "Any Specialty" still counts too. When this dialog shows, no
        // query runs, and the block below redraws whatever doctorList already holds.
        if (searchKey == null && districtName == null && areaName == null && patientLevel == null && chamberId == null) {
            val builder = AlertDialog.Builder(this)
            builder.setTitle("PatientAid")
            var okPos = "OK"
            if (eng) {
                builder.setMessage("Please select at least one field")
            } else {
                builder.setMessage("\u09a6\u09df\u09be \u0995\u09b0\u09c7 \u0985\u09a8\u09cd\u09a4\u09a4 \u098f\u0995\u099f\u09bf \u0995\u09cd\u09b7\u09c7\u09a4\u09cd\u09b0 \u09a8\u09bf\u09b0\u09cd\u09ac\u09be\u099a\u09a8 \u0995\u09b0\u09c1\u09a8")
                okPos = "\u09a0\u09bf\u0995 \u0986\u099b\u09c7"
            }
            builder.setPositiveButton(okPos,
                DialogInterface.OnClickListener { dialog, which -> // Do nothing but close the dialog
                })
            builder.show()
        } else {
            AppLog.tag("pos")
            AppLog.debug("I am going to search")
            dbHelper!!.openDatabase()
            // The query receives names for district and area but IDs for specialty and chamber,
            // along with the gender filter. patientLevel is not passed.
            doctorList = dbHelper!!.searchAdvanceDoctors(
                searchKey, districtName, areaName, genderFilter,
                specialtyId, chamberId
            )
            dbHelper!!.closeDatabase()
            // The no-result text and the hint are hidden first, and the rendering block below
            // shows them again if the result is empty. The title goes back to the plain directory
            // label.
            tvNoResult.visibility = View.GONE

            binding.llAdv.visibility = View.GONE

            val settings: SharedPreferences =
                getSharedPreferences("PatientAid", MODE_PRIVATE)
            val is_eng: Boolean = settings.getBoolean("togg", true)
            title_txt = findViewById<View>(R.id.title) as TextView
            if (is_eng) {
                title_txt!!.text = resources.getString(R.string.menu_dir_doc)
            } else {
                title_txt!!.text = resources.getString(R.string.menu_dir_doc1)
            }
        }
        // Runs after both branches. After the dialog, doctorList still holds the earlier result,
        // which is bound again with click code 3.
        if (doctorList!!.isNotEmpty()) {
            Log.e("pos", "I am on line 1211")
            doctorAdapter = DoctorListAdapter(
                applicationContext,
                R.layout.doc_item,
                R.id.name,
                doctorList!!
            )
            lv!!.setAdapter(doctorAdapter)
            lv!!.setFastScrollEnabled(false)
            lv!!.visibility = View.VISIBLE
            lv!!.onItemClickListener = DoctorSearchItemClickListener(this, 3)
        } else {
            lv!!.visibility = View.GONE
            tvNoResult.visibility = View.VISIBLE
            binding.llAdv.visibility = View.VISIBLE
        }
    }

    /**
     * Row adapter for the results. It keeps its own reference to the same list it gives to
     * ArrayAdapter, so rows and sections index the backing list by position. The dark-theme flag
     * is read once, when the adapter is built.
     */
    inner class DoctorListAdapter(
        context: Context,
        resource: Int,
        textViewResourceId: Int,
        lists: ArrayList<DoctorEvent>
    ) :
        ArrayAdapter<DoctorEvent>(context, resource, textViewResourceId, lists), SectionIndexer {
        private val doctors: ArrayList<DoctorEvent>
        /**
         * Section 0 is "#" and sections 1 to 26 are the letters A to Z, so getSections returns 27
         * one-character strings.
         */
        private val alphabet = "#ABCDEFGHIJKLMNOPQRSTUVWXYZ"
        private val isDarkTheme: Boolean

        init {
            doctors = lists
            isDarkTheme = PrefManager(context).isDarkThemeEnabled
        }

        override fun getSections(): Array<Any?> {
            return Array<Any?>(
                alphabet.length
            ) { i -> alphabet[i].toString() }
        }

        /**
         * Starts at the requested section and moves down toward 0. For each section it returns the
         * first doctor, in list order, whose name's first character matches through
         * TextHelper.matchesChosung. Section 0 tries the digits 0 to 9. For example, for "C"
         * (section 3) with no C names, it tries B, then A, then the digits, and returns 0 if
         * nothing matches. A null name is compared as the text "null".
         */
        override fun getPositionForSection(position: Int): Int {
            var i = position
            while (-1 < i) {
                for (j in 0 until getCount()) {
                    if (i != 0) {
                        if (TextHelper.matchesChosung(
                                doctors[j].getName()?.get(0).toString(),
                                alphabet[i].toString()
                            )
                        ) {
                            return j
                        }
                    } else {
                        for (k in 0..9) {
                            val matches: Boolean
                            try {
                                matches = TextHelper.matchesChosung(
                                    doctors[j].getName()?.get(0).toString(), k.toString()
                                )
                            } catch (e: Exception) {
                                // An exception from the first-character lookup only stops the
                                // digit checks for this doctor. The letter branch above has no
                                // such catch.
                                break
                            }
                            if (matches) {
                                return j
                            }
                        }
                    }
                }
                i--
            }
            return 0
        }

        /**
         * Every position reports section 0.
         */
        override fun getSectionForPosition(position: Int): Int {
            return 0
        }

        /**
         * Reuses convertView when the list passes one. The dark colours are only set when
         * isDarkTheme is true. The row shows the title and name joined by a space, plus the
         * qualification, chamber, specialty and area, all in the Roboto typeface.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var view = convertView
            if (view == null) {
                view = layoutInflater.inflate(R.layout.doc_item, parent, false)
            }
            val Dcard = view!!.findViewById<CardView>(R.id.ll_card)
            val name = view.findViewById<View>(R.id.name) as TextView
            val equalification = view.findViewById<View>(R.id.qual) as TextView
            val chamber = view.findViewById<View>(R.id.chamber) as TextView
            val specialty = view.findViewById<View>(R.id.specialty) as TextView
            val ara = view.findViewById<View>(R.id.area) as TextView
            if (isDarkTheme) {
                Dcard.setCardBackgroundColor(getColor(R.color.d_card_Dcolor))
                name.setTextColor(getColor(R.color.d_text))
                equalification.setTextColor(getColor(R.color.d_card_sub1))
                chamber.setTextColor(getColor(R.color.d_card_sub_Dcolor))
                ara.setTextColor(getColor(R.color.d_card_sub1))
            }

            val doctor = doctors[position]
            name.text = doctor.getTitle() + " " + doctor.getName()
            equalification.text = doctor.getQualification()
            chamber.text = doctor.getChamber_name()
            specialty.text = doctor.getSpecialty()
            ara.text = doctor.getArea()
            name.typeface = face
            equalification.typeface = face
            chamber.typeface = face
            specialty.typeface = face
            ara.typeface = face
            return view
        }
    }

    /**
     * Reads prefManager from the activity, so it must be built after onCreate has set prefManager.
     * Dark colours are applied in getView only, not in the drop-down rows.
     */
    inner class IdNameAdapter(
        context: Context,
        resource: Int,
        textViewResourceId: Int,
        lists: ArrayList<IdName>
    ) :
        ArrayAdapter<IdName?>(context, resource, textViewResourceId, lists) {
        private val items: ArrayList<IdName>
        private var isDarkTheme = false

        init {
            items = lists
            isDarkTheme = this@DoctorSearchActivity.prefManager.isDarkThemeEnabled
        }

        /**
         * Drop-down rows use the same layout as getView and show only the item's name in the
         * Roboto typeface.
         */
        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            var view = convertView
            if (view == null) {
                view = layoutInflater.inflate(R.layout.spinner_drop_down, parent, false)
            }
            val spinner_item = view!!.findViewById<View>(R.id.spinner_item) as TextView
            val item = items[position]
            spinner_item.text = item.getName()
            spinner_item.typeface = face
            return view
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var view = convertView
            if (view == null) {
                view = layoutInflater.inflate(R.layout.spinner_drop_down, parent, false)
            }
            val spinner_item = view!!.findViewById<View>(R.id.spinner_item) as TextView
            val cd = view.findViewById<CardView>(R.id.ll_id)
            if (isDarkTheme) {
                cd.setCardBackgroundColor(getColor(R.color.d_card_Dcolor))
                spinner_item.setTextColor(getColor(R.color.d_card_sub1))
            }
            val item = items[position]
            spinner_item.text = item.getName()
            spinner_item.typeface = face
            return view
        }
    }

    /**
     * Two-part row: the first text shows the item's ID and the second shows its name in
     * parentheses, for example ID "12" and name "North" show as "12" and " (North)". An empty ID
     * or name hides its view.
     */
    inner class DetailedIdNameAdapter(
        context: Context,
        resource: Int,
        textViewResourceId: Int,
        lists: ArrayList<IdName>
    ) :
        ArrayAdapter<IdName?>(context, resource, textViewResourceId, lists) {
        private val items: ArrayList<IdName>
        private var isDarkTheme = false

        init {
            items = lists
            isDarkTheme = PrefManager(context).isDarkThemeEnabled
        }

        /**
         * Drop-down rows have no dark-theme styling. getView below adds it to the mainCard layout.
         */
        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            var view = convertView
            if (view == null) {
                view = layoutInflater.inflate(R.layout.spinner_drop_down_list_id, parent, false)
            }
            val spinner_item = view!!.findViewById<View>(R.id.spinner_item) as TextView
            val spinner_item2 = view.findViewById<View>(R.id.spinner_item2) as TextView
            val item = items[position]
            if (!item.getId().equals("")) {

                if (item.getId()!!.isEmpty()) spinner_item.visibility = View.GONE
                else spinner_item.text = item.getId()
            } else spinner_item.visibility = View.GONE
            if (!item.getName().equals("")) {

                if (item.getName()!!.isEmpty()) spinner_item2.visibility = View.GONE
                else spinner_item2.text = " (" + item.getName() + ")"
            } else spinner_item2.visibility = View.GONE

            spinner_item.setTypeface(face)
            spinner_item2.setTypeface(face)
            return view
        }

        /**
         * Same ID and name display as the drop-down rows, with dark colours applied to both texts
         * and the card when dark theme is on.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var view = convertView
            if (view == null) {
                view = layoutInflater.inflate(R.layout.spinner_drop_down_list_id, parent, false)
            }
            val spinner_item = view!!.findViewById<TextView>(R.id.spinner_item)
            val spinner_item2 = view.findViewById<TextView>(R.id.spinner_item2)
            val cd = view.findViewById<CardView>(R.id.mainCard)
            if (isDarkTheme) {
                spinner_item.setTextColor(getColor(R.color.d_card_sub1))
                spinner_item2.setTextColor(getColor(R.color.dark_text_muted))
                cd.setCardBackgroundColor(getColor(R.color.d_card_Dcolor))
            }
            val item = items[position]
            if (!item.getId().equals("")) {

                if (item.getId()!!.isEmpty()) spinner_item.visibility = View.GONE
                else spinner_item.text = item.getId()
            } else spinner_item.visibility = View.GONE;
            if (!item.getName().equals("")) {

                if (item.getName()!!.isEmpty()) spinner_item2.visibility = View.GONE
                else spinner_item2.text = " (" + item.getName() + ")"
            } else spinner_item2.visibility = View.GONE;

            spinner_item.setTypeface(face)
            spinner_item2.setTypeface(face)
            return view
        }
    }
}
