/*
 * Runs a doctor search screen. It takes district, area, specialty, hospital, gender and a name key
 * from the launching intent, shows them as tags and field text, and lists matching doctors from
 * the local database. Typing in the search box updates key and calls applyFilters. That sends the
 * work to searchDoctors when any location or specialty filter is set, or to the database helper's
 * name search otherwise. searchDoctors turns placeholder selections into nulls, builds one SQL
 * string from what remains, fills doctorInfoArrayList from the cursor and binds it with
 * DoctorListAdapter3. The isPopupVisible flag links showAdvanceSearch to the back key and home
 * button, which close the popup before they leave the screen.
 */
package com.talrira.patientaid.activities.search

import a7.MessageFormatter
import ad.OtpAlertDialogHolder
import ad.SearchTouchListener

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.database.DatabaseUtils
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.SectionIndexer
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout

import com.talrira.patientaid.app.core.preferences.PrefManager
import bb.BackClickListener
import bb.ChipClickListener

import cb.ItemClickListener
import cb.AddIconClickListener
import cb.DoctorItemClickListener
import cb.AreaChipListener
import cb.MapClickListener2
import cb.AreaChipClickListener
import cb.OccupationClickListener
import cb.AdvanceSearchIconClickListener
import cb.MaleClickListener
import cb.BookmarkClickListener2
import cb.CallClickListener
import cb.MohilaClickListener
import cb.CloseClickListener2

import com.google.android.gms.ads.AdView
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.MainActivity

import dd.AdController
import dd.AdLoadListener

import androidx.core.content.ContextCompat

import mb.DialogListeners

import nd.BrandHelper
import nd.DatabaseHelper
import nd.DoctorInfo
import nd.SymptomItem

import analytics.AnalyticsTracker
import yd.AnalyticsEvents
import theme.ThemeHelper

/**
 * Keeps every filter value in mutable fields, so the click listeners, the text watcher and the key
 * and menu handlers all read and write the same state between calls to applyFilters and
 * searchDoctors.
 */
class DoctorFilter : AppCompatActivity() {
    /**
     * Specialty text shown on the specialty tag and field. speciality_name is the value tested for
     * emptiness and for the "Any Specialty" placeholder, and speciality_id is the value matched in
     * the query.
     */
    var speciality_label: String? = null
    var speciality_name: String? = null
    var speciality_id: String? = null
    /**
     * Loaded in onCreate. showAnimation plays when showAdvanceSearch opens the popup, and
     * hideAnimation plays when the back key or home button closes it.
     */
    var showAnimation: Animation? = null
    var hideAnimation: Animation? = null
    /**
     * Starts from the intent's click extra, or 0 without it, and goes up by one on every
     * searchDoctors call.
     */
    var click = 0
    /**
     * True while the advanced-search popup is open. While it is true, back and home only close the
     * popup and do not leave the screen.
     */
    var isPopupVisible = false
    var mainLayout: ConstraintLayout? = null
    var tvTitle: TextView? = null
    var tagCount = 0
    var specialty_status = false
    var district_status = false
    var area_status = false
    var chamber_status = false
    var englishLan = false
    /**
     * 0 checks the all button, 1 checks male and 2 checks female. Any non-zero value adds a gender
     * condition to the query, written without quotes, so 1 gives dir_doctors.gender like 1.
     */
    var male_female = 0
    lateinit var all: RadioButton
    lateinit var male: RadioButton
    lateinit var female: RadioButton
    lateinit var districtDialog: Dialog
    lateinit var areaDialog: Dialog
    lateinit var hospitaldialog: Dialog
    lateinit var specialtyDialog: Dialog
    lateinit var prefManager: PrefManager
    lateinit var face: Typeface
    lateinit var popupLayout: LinearLayout
    lateinit var tvNoResult: TextView

    /**
     * Created in onCreate. Each search opens it just before its query and closes it once the
     * results are read.
     */
    var dbRepository: DatabaseHelper? = null
    var adapter: FilterSpinnerAdapter? = null
    var dis_adapter: SpinnerItemAdapter? = null
    var specialty_adapter: SpinnerItemAdapter? = null
    var symptomList: ArrayList<SymptomItem>? = null
    var maleArrayList: ArrayList<SymptomItem>? = null
    var femaleArrayList: ArrayList<SymptomItem>? = null
    var hospitalTags: ArrayList<SymptomItem>? = null
    /**
     * Set to an empty list in onCreate and replaced by each query. searchDoctors reads its size
     * even on the path that runs no query, so it must be non-null before that method is called.
     */
    var doctorInfoArrayList: ArrayList<DoctorInfo>? = null
    var adapter_search: DoctorListAdapter3? = null
    var listContent: ListView? = null
    /**
     * Only decides whether districtName survives. When it is null, searchDoctors clears the
     * district name, so that name never reaches the query.
     */
    var district_id: String? = null
    var districtName: String? = null
    var areaName: String? = null
    var area_id: String? = null
    /**
     * The hospital filter enters the query by this id. chamberName is what the tag shows and what
     * is compared with the "Any Hospital" placeholder.
     */
    var chamber_id: String? = null
    var chamberName: String? = null
    /**
     * Search-box text. It is null until the intent or the text watcher sets it, and it becomes ""
     * rather than null when the box is cleared.
     */
    var key: String? = null

    /**
     * Normalises the selections, runs one query and shows the result, in that order. Placeholder
     * names are cleared first, so the emptiness check and the query builder see only real filters.
     * Then either the prompt dialog is shown or the list is rebuilt. Last, the list or the
     * no-result views are shown, based on doctorInfoArrayList.
     */
    fun searchDoctors() {
        Log.e("pos", "I am line 1203")
        Log.e(
            "value",
            districtName + " <> " + areaName + " <> " + speciality_id + " <> " + chamber_id + " <> " + key
        )
        click++
        if (district_id == null || district_id!!.length == 0) {
        } else {
            try {
                if (districtName!!.equals("Any District", ignoreCase = true)) {
                    districtName = null
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // With no id the name is cleared as well. An empty-string id keeps the name, because
        // neither branch above clears it.
        if (district_id == null) {
            districtName = null
        }
        Log.e("PA", district_id + " val " + districtName)
        if (areaName == null || areaName!!.length == 0) {
        } else {
            try {
                // The placeholder compared here is the literal "Any Area". Any other area label
                // is used as a real filter value.
                if (areaName!!.equals("Any Area", ignoreCase = true)) {
                    areaName = null
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Here the placeholder, or an empty id, clears only speciality_id. speciality_name stays
        // set, so the check below still treats a specialty as chosen, and the query gets no
        // specialty condition.
        if (speciality_name == null || speciality_name!!.length == 0) {
        } else {
            try {
                if (speciality_name!!.equals("Any Specialty", ignoreCase = true) || speciality_id == "") {
                    speciality_id = null
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // "Any Hospital" clears chamber_id but keeps chamberName, so the hospital tag text is
        // unchanged.
        if (chamberName == null || chamberName!!.length == 0) {
        } else {
            try {
                if (chamberName!!.equals("Any Hospital", ignoreCase = true)) {
                    chamber_id = null
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The prompt appears only when all five values are null. An empty key counts as present,
        // so a cleared box never raises it. When it appears no query runs, and the display code
        // after this if-else binds whatever doctorInfoArrayList already held.
        if (key == null && districtName == null && areaName == null && speciality_name == null && chamber_id == null) {
            val alertDialogBuilder = AlertDialog.Builder(this)
            alertDialogBuilder.a.e = "PatientAid"
            // When englishLan is false, the same prompt uses the other-language message and button
            // text.
            if (englishLan) {
                alertDialogBuilder.a.g = "Please select at least one field"
                alertDialogBuilder.b("OK", DialogListeners.ok)
            } else {
                alertDialogBuilder.a.g =
                    "\u09a6\u09df\u09be \u0995\u09b0\u09c7 \u0985\u09a8\u09cd\u09a4\u09a4 \u098f\u0995\u099f\u09bf \u0995\u09cd\u09b7\u09c7\u09a4\u09cd\u09b0 \u09a8\u09bf\u09b0\u09cd\u09ac\u09be\u099a\u09a8 \u0995\u09b0\u09c1\u09a8"
                alertDialogBuilder.b("ঠিক আছে", DialogListeners.ok)
            }
            alertDialogBuilder.e()
        } else {
            Log.e("pos", "I am going to search")
            // The database is opened only on this branch. It is closed after the cursor has been
            // read and closed.
            dbRepository!!.openDatabase()
            val key4 = key
            val districtName1 = districtName
            val areaName1 = areaName
            val speciality_id1 = speciality_id
            val chember_id1 = chamber_id
            val gender = male_female
            // Single quotes are stripped from every value before it goes into the query
            val name = key4?.replace("'", "")
            // Removing quotes lets each value sit inside the single-quoted literals below. For
            // example, O'Brien becomes OBrien and is matched in that form.
            val district = districtName1?.replace("'", "")
            val area = areaName1?.replace("'", "")
            val specialityId = speciality_id1?.replace("'", "")
            val chamberId = chember_id1?.replace("'", "")
            val list = ArrayList<DoctorInfo>()
            val query: String
            // All five can be null here only when speciality_name was set and its id was cleared,
            // for example the "Any Specialty" placeholder with nothing else chosen. Then every
            // doctor is listed with no where clause.
            if (district == null && area == null && specialityId == null && chamberId == null && name == null) {
                Log.e(
                    "dd",
                    "SearchAdvanceDoctore: select dir_doctors.*,data_chamber.name as chamber_name,data_doctors_speciality.name AS speciality_name,data_district.name as district_name, data_area.name as area, data_doctors_speciality_index.label_id as label_id\nfrom dir_doctors inner join dir_doctor_chamber_index\non dir_doctors.id = dir_doctor_chamber_index.doctor_id inner join\ndata_chamber on data_chamber.id = dir_doctor_chamber_index.chamber_id inner join data_district on data_district.id = data_chamber.district_id inner join data_area on\ndata_area.id = data_chamber.area inner join data_doctors_speciality on data_doctors_speciality.id = dir_doctors.specialty\ninner join data_doctors_speciality_index on data_doctors_speciality_index.speciality_id=data_doctors_speciality.id group by dir_doctors.id order by CASE WHEN dir_doctors.name = 'Nadim Rahman' THEN 0 ELSE 1 END, dir_doctors.name"
                )
                // group by dir_doctors.id gives one row per doctor even when the chamber index
                // joins several chambers. The order puts one fixed doctor name first and sorts
                // everyone else by name.
                query =
                    "select dir_doctors.*,data_chamber.name as chamber_name,data_doctors_speciality.name AS speciality_name,data_district.name as district_name, data_area.name as area, data_doctors_speciality_index.label_id as label_id\nfrom dir_doctors inner join dir_doctor_chamber_index\non dir_doctors.id = dir_doctor_chamber_index.doctor_id inner join\ndata_chamber on data_chamber.id = dir_doctor_chamber_index.chamber_id inner join data_district on data_district.id = data_chamber.district_id inner join data_area on\ndata_area.id = data_chamber.area inner join data_doctors_speciality on data_doctors_speciality.id = dir_doctors.specialty\ninner join data_doctors_speciality_index on data_doctors_speciality_index.speciality_id=data_doctors_speciality.id group by dir_doctors.id order by CASE WHEN dir_doctors.name = 'Nadim Rahman' THEN 0 ELSE 1 END, dir_doctors.name"
            } else {
                // Same joins and select list as the unfiltered query, ending in where. Each
                // non-null filter below appends exactly one condition.
                var query2 =
                    "select dir_doctors.*,data_chamber.name as chamber_name,data_doctors_speciality.name AS speciality_name,data_district.name as district_name, data_area.name as area, data_doctors_speciality_index.label_id as label_id\nfrom dir_doctors inner join dir_doctor_chamber_index\non dir_doctors.id = dir_doctor_chamber_index.doctor_id inner join\ndata_chamber on data_chamber.id = dir_doctor_chamber_index.chamber_id inner join data_district on data_district.id = data_chamber.district_id inner join data_area on\ndata_area.id = data_chamber.area inner join data_doctors_speciality on data_doctors_speciality.id = dir_doctors.specialty\ninner join data_doctors_speciality_index on data_doctors_speciality_index.speciality_id=data_doctors_speciality.id where"
                // i counts the conditions already written, so "and" goes only between two
                // conditions and never right after where.
                var i: Int
                if (district != null) {
                    // With no % or _ in the value, LIKE compares the whole district name, and
                    // SQLite does this case-insensitively for ASCII letters. So "dhaka" and
                    // "Dhaka" select the same rows.
                    query2 = "$query2 data_district.name like '$district'"
                    i = 1
                } else {
                    i = 0
                }
                if (area != null) {
                    if (i > 0) {
                        query2 = "$query2 and"
                    }
                    query2 = "$query2 data_area.name like '$area'"
                    i++
                }
                if (specialityId != null) {
                    if (i > 0) {
                        query2 = "$query2 and"
                    }
                    // The specialty value is compared with label_id from the speciality index
                    // table, not with the speciality table's own id.
                    query2 = "$query2 data_doctors_speciality_index.label_id like '$specialityId'"
                    i++
                }
                if (chamberId != null) {
                    if (i > 0) {
                        query2 = "$query2 and"
                    }
                    // The hospital is matched by chamber id, so two hospitals with the same name
                    // stay apart.
                    query2 = "$query2 data_chamber.id like '$chamberId'"
                    i++
                }
                // Only the name test is wrapped in %, so it matches anywhere in the name. The
                // quotes were already stripped, so sqlEscapeString only adds surrounding quotes,
                // and the replace removes them: "Ali" comes back as Ali. An empty key gives like
                // '%%', which matches every non-null name.
                if (name != null) {
                    if (i > 0) {
                        query2 = "$query2 and"
                    }
                    query2 = "$query2 dir_doctors.name like '%" + DatabaseUtils.sqlEscapeString(name).replace("'", "") + "%'"
                }
                // The leading "and" always has a condition before it. This else branch is reached
                // only when at least one of the five filters above is non-null, and each non-null
                // filter wrote a condition.
                if (gender != 0) {
                    query2 = "$query2 and dir_doctors.gender like $gender"
                }
                query2 = "$query2 group by dir_doctors.id order by"
                // With a name, rows are ranked: the fixed name 0, an exact match 1, the key
                // followed by a space 2, a prefix 3, a substring 4, and alphabetical within each
                // rank. For key "Ali": "Ali" ranks 1, "Ali Khan" 2, "Alim" 3, "Md Ali" 4.
                if (name != null) {
                    val escapedName = DatabaseUtils.sqlEscapeString(name).replace("'", "")
                    query =
                        "$query2 CASE WHEN dir_doctors.name = 'Nadim Rahman' THEN 0 WHEN dir_doctors.name = '" + escapedName +
                            "' THEN 1 WHEN dir_doctors.name like '" + escapedName +
                            " %' THEN 2 WHEN dir_doctors.name like '" + escapedName +
                            "%' THEN 3 WHEN dir_doctors.name like '%" + escapedName +
                            "%' THEN 4 ELSE 5 END, dir_doctors.name"
                } else {
                    // With no name there is nothing to rank on, so only the fixed name is placed
                    // first, as in the unfiltered query.
                    query = "$query2 CASE WHEN dir_doctors.name = 'Nadim Rahman' THEN 0 ELSE 1 END, dir_doctors.name"
                }
                Log.e("dd", "SearchAdvanceDoctore: $query")
            }
            // The selection-args array is empty because every value is already written into the
            // SQL string.
            val cursor = dbRepository!!.getDatabase().rawQuery(query, arrayOf<String>())
            // The loop reads exactly count rows starting from the first. An empty cursor leaves
            // list empty, and the display code below turns that into the no-result view.
            if (cursor != null && cursor.count > 0) {
                cursor.moveToFirst()
                for (i7 in 0 until cursor.count) {
                    val string = cursor.getString(cursor.getColumnIndex("id"))
                    val string2 = cursor.getString(cursor.getColumnIndex("title"))
                    // "name" is the doctor's name. Every other joined name column is renamed
                    // (chamber_name, speciality_name, district_name, area), so dir_doctors.name is
                    // the only column called name.
                    val string3 = cursor.getString(cursor.getColumnIndex("name"))
                    val string4 = cursor.getString(cursor.getColumnIndex("qualification"))
                    val string5 = cursor.getString(cursor.getColumnIndex("speciality_name"))
                    val string6 = cursor.getString(cursor.getColumnIndex("designation"))
                    val string7 = cursor.getString(cursor.getColumnIndex("organization"))
                    val string8 = cursor.getString(cursor.getColumnIndex("chamber_name"))
                    val string9 = cursor.getString(cursor.getColumnIndex("district_name"))
                    val string10 = cursor.getString(cursor.getColumnIndex("area"))
                    list.add(
                        DoctorInfo(
                            string,
                            string2,
                            string3,
                            string4,
                            string5,
                            string6,
                            string7,
                            string8,
                            string9,
                            string10
                        )
                    )
                    cursor.moveToNext()
                }
            }
            cursor!!.close()
            // The new list replaces the previous results even when it is empty.
            doctorInfoArrayList = list
            dbRepository!!.closeDatabase()
            // After a query the no-result text and the hint layout are hidden. The title goes back
            // to the doctor text, which showAdvanceSearch may have replaced with the
            // advanced-search text.
            tvNoResult.setVisibility(View.GONE)
            findViewById<LinearLayout>(R.id.ll_adv).setVisibility(View.GONE)
            tvTitle = findViewById(R.id.title)
            // Reads the same "togg" flag as englishLan, defaulting to true, so missing preferences
            // give the English title.
            if (getSharedPreferences(
                    "PatientAid",
                    MODE_PRIVATE
                ).getBoolean("togg", true)
            ) {
                tvTitle!!.setText(resources.getString(R.string.doctor))
            } else {
                tvTitle!!.setText(resources.getString(R.string.doctor_bangla))
            }
        }
        // Both branches above end here, so the prompt case shows the previous list again. A
        // non-empty list gets a new DoctorListAdapter3, fast scroll off, and the
        // OtpAlertDialogHolder item handler built with 0. An empty list hides the list and shows
        // the no-result text and hint.
        if (doctorInfoArrayList!!.size > 0) {
            Log.e("pos", "I am on line 1211")
            adapter_search = DoctorListAdapter3(applicationContext, doctorInfoArrayList!!)
            listContent!!.setAdapter(adapter_search)
            listContent!!.isFastScrollEnabled = false
            listContent!!.setVisibility(View.VISIBLE)
            listContent!!.setOnItemClickListener(OtpAlertDialogHolder(this, 0))
        } else {
            listContent!!.setVisibility(View.GONE)
            tvNoResult.setVisibility(View.VISIBLE)
            findViewById<LinearLayout>(R.id.ll_adv).setVisibility(View.VISIBLE)
        }
    }

    /**
     * Chooses between the full filter query and a name-only lookup. Any non-empty district, area,
     * specialty or hospital name sends the call to searchDoctors, which also applies key. With
     * none of those, a non-empty key uses the helper's searchDoctorsByName. An empty key shows the
     * no-result state without touching the database.
     */
    fun applyFilters() {
        if (!(districtName == null || districtName!!.length == 0) || !(areaName == null || areaName!!.length == 0) || !(speciality_name == null || speciality_name!!.length == 0) || !(chamberName == null || chamberName!!.length == 0)) {
            searchDoctors()
        } else if (!key!!.equals("", ignoreCase = true)) {
            listContent!!.setVisibility(View.VISIBLE)
            tvNoResult.setVisibility(View.GONE)
            findViewById<LinearLayout>(R.id.ll_adv).setVisibility(View.GONE)
            // The name lookup opens and closes the database itself, around the helper call.
            dbRepository!!.openDatabase()
            doctorInfoArrayList = dbRepository!!.searchDoctorsByName(key!!)
            dbRepository!!.closeDatabase()
            if (doctorInfoArrayList!!.size > 0) {
                adapter_search = DoctorListAdapter3(applicationContext, doctorInfoArrayList!!)
                listContent!!.setAdapter(adapter_search)
                listContent!!.isFastScrollEnabled = false
                // Rows found by name alone are clicked through DoctorItemClickListener built with
                // 1, not the handler that searchDoctors installs.
                listContent!!.setOnItemClickListener(DoctorItemClickListener(this, 1))
            } else {
                tvNoResult.setVisibility(View.VISIBLE)
                findViewById<LinearLayout>(R.id.ll_adv).setVisibility(View.VISIBLE)
                listContent!!.setVisibility(View.GONE)
            }
        } else {
            // Nothing to search on: the list is hidden and the no-result text and hint are shown.
            tvNoResult.setVisibility(View.VISIBLE)
            findViewById<LinearLayout>(R.id.ll_adv).setVisibility(View.VISIBLE)
            listContent!!.setVisibility(View.GONE)
        }
    }

    /**
     * Order matters here. The views, animations, fonts and database helper are set up and the
     * intent extras read before the tags, the search box and the first applyFilters call use them.
     * The text watcher is added only after the box has been filled from key, so filling it does
     * not trigger an extra search.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_doctor_filter)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar!!.m(true)
        supportActionBar!!.n()
        supportActionBar!!.o(false)
        val languageToggle = getSharedPreferences(
            "PatientAid",
            MODE_PRIVATE
        )
        BrandHelper(this)
        prefManager = PrefManager(this)

        val adView = findViewById<AdView>(R.id.adView)
        val viewContainer = findViewById<View>(R.id.view)
        // The callback hides the ad and its container only when hideAd is true. Otherwise both
        // stay as the layout placed them.
        AdController(this, adView, viewContainer).loadAd(object : AdLoadListener {
            override fun onResult(hideAd: Boolean) {
                if (hideAd) {
                    findViewById<View>(R.id.view).visibility = View.GONE
                    findViewById<AdView>(R.id.adView).visibility = View.GONE
                }
            }
        })

        // key still holds its initial null at this point, because the intent extras are read
        // further down. So the hint layout is made visible here, and the later search calls hide
        // or show it again.
        if (key == null || key!!.length == 0) {
            findViewById<LinearLayout>(R.id.ll_adv).setVisibility(View.VISIBLE)
        }

        // "togg" true, which is also the default, selects English text for the whole screen.
        englishLan = languageToggle.getBoolean("togg", true)
        tvTitle = findViewById(R.id.title)

        if (englishLan) {
            // Appends to whatever text the layout gives the title view, adding the doctor string
            // and the app name.
            tvTitle!!.setText(tvTitle!!.getText().toString() + resources.getString(R.string.doctor) + " | Patient Aid")
        } else {
            tvTitle!!.setText(tvTitle!!.getText().toString() + resources.getString(R.string.doctor_bangla) + " | " + resources.getString(R.string.patient_aid_bangla))
        }

        val intent = intent
        // face is the font that every adapter row and drop-down row in this class applies to its
        // text.
        face = Typeface.createFromAsset(assets, "fonts/Roboto-Regular.ttf")
        Typeface.createFromAsset(assets, "fonts/fontawesome-webfont.ttf")
        showAnimation = AnimationUtils.loadAnimation(this, R.anim.view_show)
        hideAnimation = AnimationUtils.loadAnimation(this, R.anim.view_hide)
        AnimationUtils.loadAnimation(this, R.anim.slide_down)
        AnimationUtils.loadAnimation(this, R.anim.slide_up)
        tvNoResult = findViewById(R.id.tvNoResult)
        popupLayout = findViewById(R.id.popup_window)
        mainLayout = findViewById(R.id.main)
        listContent = findViewById(R.id.listView)
        all = findViewById(R.id.all)
        male = findViewById(R.id.male)
        female = findViewById(R.id.female)
        dbRepository = DatabaseHelper(this)
        // Set before any search, so searchDoctors can read its size even on the prompt path.
        doctorInfoArrayList = ArrayList()
        // Any missing extra leaves its field null. The search and tag code below treat null and
        // empty values the same way.
        district_id = intent.getStringExtra("dist_id")
        districtName = intent.getStringExtra("d_name")
        area_id = intent.getStringExtra("a_id")
        areaName = intent.getStringExtra("a_name")
        chamber_id = intent.getStringExtra("c_id")
        chamberName = intent.getStringExtra("c_name")
        speciality_id = intent.getStringExtra("id1")
        speciality_label = intent.getStringExtra("lavel")
        speciality_name = intent.getStringExtra("lavel_patient")
        intent.getStringExtra("key")
        key = intent.getStringExtra("searchKey")
        click = intent.getIntExtra("click", click)
        intent.getStringExtra("empty_key")
        tagCount = intent.getIntExtra("tagCount", 0)
        specialty_status = intent.getBooleanExtra("specialty_status", false)
        district_status = intent.getBooleanExtra("district_status", false)
        area_status = intent.getBooleanExtra("area_status", false)
        chamber_status = intent.getBooleanExtra("chamber_status", false)
        male_female = intent.getIntExtra("male_female", 0)

        // The dark theme only recolors. When it is off, the views keep their layout colors.
        if (prefManager.isDarkThemeEnabled()) {
            ThemeHelper.applyToolbarTheme(
                this,
                this,
                toolbar
            )
            findViewById<RelativeLayout>(R.id.input_layout)
                .setBackgroundColor(ContextCompat.getColor(this, R.color.dark_card2))
            findViewById<LinearLayout>(R.id.linearLayout3)
                .setBackgroundColor(ContextCompat.getColor(this, R.color.dark_surface))
            tvNoResult.setTextColor(ContextCompat.getColor(this, R.color.dark_textColor3))
            findViewById<TextView>(R.id.tv_adv_in)
                .setTextColor(ContextCompat.getColor(this, R.color.dark_textColor3))
            findViewById<LinearLayout>(R.id.popup_window)
                .setBackgroundColor(ContextCompat.getColor(this, R.color.dark_surface))
            findViewById<LinearLayout>(R.id.tag_bar)
                .setBackgroundColor(ContextCompat.getColor(this, R.color.dark_surface))
            findViewById<EditText>(R.id.etSpecialty)
                .setTextColor(ContextCompat.getColor(this, R.color.dark_textColor3))
            findViewById<EditText>(R.id.etChamber)
                .setTextColor(ContextCompat.getColor(this, R.color.dark_textColor3))
            findViewById<EditText>(R.id.etDistrict)
                .setTextColor(ContextCompat.getColor(this, R.color.dark_textColor3))
            findViewById<EditText>(R.id.etArea)
                .setTextColor(ContextCompat.getColor(this, R.color.dark_textColor3))
            findViewById<EditText>(R.id.etSpecialty)
                .setHintTextColor(ContextCompat.getColor(this, R.color.dark_textColor5))
            findViewById<EditText>(R.id.etChamber)
                .setHintTextColor(ContextCompat.getColor(this, R.color.dark_textColor5))
            findViewById<EditText>(R.id.etDistrict)
                .setHintTextColor(ContextCompat.getColor(this, R.color.dark_textColor5))
            findViewById<EditText>(R.id.etArea)
                .setHintTextColor(ContextCompat.getColor(this, R.color.dark_textColor5))
            findViewById<View>(R.id.view)
                .setBackgroundColor(ContextCompat.getColor(this, R.color.dark_card1))
        }

        // Only 0, 1 and 2 are mapped. Any other value leaves the three buttons as the layout set
        // them, but it still adds a gender condition in searchDoctors.
        if (male_female == 0) {
            all.setChecked(true)
            male.setChecked(false)
            female.setChecked(false)
        } else if (male_female == 1) {
            all.setChecked(false)
            male.setChecked(true)
            female.setChecked(false)
        } else if (male_female == 2) {
            all.setChecked(false)
            male.setChecked(false)
            female.setChecked(true)
        }

        //gender selection
        all.setOnClickListener(AdvanceSearchIconClickListener(this, 7))
        // Each gender button hands its click to a listener built with this activity and a number.
        // The effect on male_female is decided in those listener classes.
        male.setOnClickListener(AreaChipListener(this, 8))
        female.setOnClickListener(MaleClickListener(this, 7))

        val close_advance_search = findViewById<TextView>(R.id.advance_search_button)
        val searchText = findViewById<EditText>(R.id.search)
        val etHospital = findViewById<EditText>(R.id.etChamber)
        val etDistrict = findViewById<EditText>(R.id.etDistrict)
        val etArea = findViewById<EditText>(R.id.etArea)
        val etSpecialty = findViewById<EditText>(R.id.etSpecialty)
        val tvAdv = findViewById<TextView>(R.id.tv_adv_in)

        // Labels, hints and messages follow englishLan. The English hint text for the
        // advanced-search layout is written here directly rather than taken from resources.
        if (englishLan) {
            close_advance_search.setText(resources.getString(R.string.search_menu_title))
            searchText.hint = resources.getString(R.string.search_by_name_english)
            etDistrict.hint = resources.getString(R.string.select_district_english)
            etArea.hint = resources.getString(R.string.select_area_english)
            etSpecialty.hint = resources.getString(R.string.select_specialty_english)
            etHospital.hint = resources.getString(R.string.select_hospital_english)
            tvNoResult.text = resources.getString(R.string.no_result_english)
            tvAdv.text = "Click on Advance Search button to search doctor location wise"
        } else {
            searchText.hint = resources.getString(R.string.search_by_name_bangla)
            close_advance_search.setText(resources.getString(R.string.search_text_bangla))
            etDistrict.hint = resources.getString(R.string.select_district_bangla)
            etArea.hint = resources.getString(R.string.select_area_bangla)
            etSpecialty.hint = resources.getString(R.string.select_specialty_bangla)
            etHospital.hint = resources.getString(R.string.select_hospital_bangla)
            tvNoResult.text = resources.getString(R.string.no_result_bangla)
            tvAdv.text =
                "\u0985\u09cd\u09af\u09be\u09a1\u09ad\u09be\u09a8\u09cd\u09b8 \u09b8\u09be\u09b0\u09cd\u099a \u09ac\u09be\u099f\u09a8\u09c7 \u0995\u09cd\u09b2\u09bf\u0995 \u0995\u09b0\u09c7 \u09a1\u09be\u0995\u09cd\u09a4\u09be\u09b0\u09c7\u09b0 \u0985\u09ac\u09b8\u09cd\u09a5\u09be\u09a8 \u0985\u09a8\u09c1\u09af\u09be\u09af\u09bc\u09c0 \u0985\u09a8\u09c1\u09b8\u09a8\u09cd\u09a7\u09be\u09a8 \u0995\u09b0\u09a4\u09c7 \u09aa\u09be\u09b0\u09c7\u09a8"
        }

        // The main layout can take focus in touch mode only if the search box already has text
        // here. This runs before key is copied into the box further down.
        if (!searchText.text.toString()
                .equals("", ignoreCase = true)
        ) mainLayout!!.setFocusableInTouchMode(
            true
        ) else mainLayout!!.setFocusableInTouchMode(false)

        val specialty_tag = findViewById<TextView>(R.id.specialty_tag)
        val dis_tag = findViewById<TextView>(R.id.dis_tag)
        val area_tag = findViewById<TextView>(R.id.area_tag)
        val hospital_tag = findViewById<TextView>(R.id.hospital_tag)

        // Each tag and its field are filled only for a non-empty value. Otherwise the tag is
        // hidden and its text cleared, so a blank tag never shows.
        if (speciality_label != null && speciality_label!!.length != 0 && speciality_label != "") {
            specialty_tag.setVisibility(View.VISIBLE)
            specialty_tag.text = speciality_label
            etSpecialty.setText(speciality_label)
        } else {
            specialty_tag.setVisibility(View.GONE)
            specialty_tag.setText("")
        }

        // The district tag shows districtName even when district_id is null, although
        // searchDoctors then leaves the district out of the query.
        if (districtName != null && districtName!!.length != 0 && districtName != "") {
            dis_tag.setVisibility(View.VISIBLE)
            dis_tag.setText(districtName)
            etDistrict.setText(districtName)
        } else {
            dis_tag.setVisibility(View.GONE)
            dis_tag.setText("")
        }

        if (areaName != null && areaName!!.length != 0 && areaName != "") {
            area_tag.setVisibility(View.VISIBLE)
            area_tag.setText(areaName)
            etArea.setText(areaName)
        } else {
            area_tag.setVisibility(View.GONE)
            area_tag.setText("")
        }

        if (chamberName != null && chamberName!!.length != 0 && chamberName != "") {
            hospital_tag.setVisibility(View.VISIBLE)
            hospital_tag.setText(chamberName)
            etHospital.setText(chamberName)
        } else {
            hospital_tag.setVisibility(View.GONE)
            hospital_tag.setText("")
        }

        searchText.setOnTouchListener(SearchTouchListener(this, 0))

        // Filled before the TextWatcher is attached, so this setText does not run applyFilters.
        // The explicit call below runs the first search instead.
        if (key != null) {
            searchText.setText(key)
        }

        // Runs the first search only when the intent brought a value. With nothing set, the screen
        // stays in its hint state.
        if (!(key == null || key!!.length == 0) || !(districtName == null || districtName!!.length == 0) || !(areaName == null || areaName!!.length == 0) || !(speciality_name == null || speciality_name!!.length == 0) || !(chamberName == null || chamberName!!.length == 0)) {
            applyFilters()
        }

        searchText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Every change in the box re-runs applyFilters with the full current text.
                // Clearing the box sets key to "" and, with no filters, shows the no-result state.
                key = s.toString()
                applyFilters()
            }

            override fun afterTextChanged(s: Editable) {}
        })

        // Each tag hands its click to a listener built with this activity and a number. What
        // removing or changing a tag does is defined in those classes.
        specialty_tag.setOnClickListener(AreaChipClickListener(this, 8))
        dis_tag.setOnClickListener(OccupationClickListener(this, 6))
        area_tag.setOnClickListener(ChipClickListener(this, 7))
        hospital_tag.setOnClickListener(BackClickListener(this, 9))

        // Made non-focusable so a tap runs the click listener instead of placing a cursor. Values
        // reach these fields only through code.
        etSpecialty.setFocusable(false)
        etSpecialty.setOnClickListener(CallClickListener(this, 9))
        etDistrict.setFocusable(false)
        etDistrict.setOnClickListener(MohilaClickListener(this, 8))
        etArea.setFocusable(false)
        etArea.setOnClickListener(AddIconClickListener(this, 7))
        etHospital.setFocusable(false)
        etHospital.setOnClickListener(MapClickListener2(this, 5))

        // The close button, the advanced-search icon and the hint layout each pass their click to
        // their own listener with this activity.
        close_advance_search.setOnClickListener(CloseClickListener2(this, 7))
        findViewById<ImageView>(R.id.advance_search).setOnClickListener(ItemClickListener(this, 9))
        findViewById<LinearLayout>(R.id.ll_adv).setOnClickListener(BookmarkClickListener2(this, 7))
    }

    /**
     * Toggles the soft keyboard on every key press before checking for back. With the popup open,
     * back only closes it and restores the doctor title. Otherwise it returns to MainActivity and
     * finishes this screen. It returns false for every key and never calls super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        try {
            val inputMethodManager =
                getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isPopupVisible) {
                popupLayout.visibility = View.GONE
                popupLayout.startAnimation(hideAnimation)
                isPopupVisible = false
                val languageToggle =
                    getSharedPreferences("PatientAid", MODE_PRIVATE)
                val isEnglish = languageToggle.getBoolean("togg", true)
                tvTitle = findViewById(R.id.title)
                if (isEnglish) {
                    tvTitle!!.setText(resources.getString(R.string.doctor))
                } else {
                    tvTitle!!.setText(resources.getString(R.string.doctor_bangla))
                }
            } else {
                // FLAG_ACTIVITY_CLEAR_TOP means that if MainActivity is already in the task, the
                // activities above it are closed rather than a new copy being stacked on top.
                val i = Intent(this@DoctorFilter, MainActivity::class.java)
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(i)
                overridePendingTransition(R.anim.left_in, R.anim.left_out)
                finish()
            }
        }
        return false
    }

    /**
     * First hides the keyboard from the focused view, then calls toggleSoftInput as onKeyDown
     * does. The home button mirrors the back key: it closes the popup if it is open, else it
     * returns to MainActivity. Any other item goes to super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val focusedView = getCurrentFocus()
        if (focusedView != null) {
            val inm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            inm.hideSoftInputFromWindow(
                focusedView.getWindowToken(),
                0
            )
        }
        try {
            val inputMethodManager =
                getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val id = item.getItemId()

        if (id == android.R.id.home) {
            if (isPopupVisible) {
                popupLayout.visibility = View.GONE
                popupLayout.startAnimation(hideAnimation)
                isPopupVisible = false
                val languageToggle =
                    getSharedPreferences("PatientAid", MODE_PRIVATE)
                val isEnglish = languageToggle.getBoolean("togg", true)
                tvTitle = findViewById(R.id.title)
                if (isEnglish) {
                    tvTitle!!.setText(resources.getString(R.string.doctor))
                } else {
                    tvTitle!!.setText(resources.getString(R.string.doctor_bangla))
                }
            } else {
                val i = Intent(this@DoctorFilter, MainActivity::class.java)
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(i)
                overridePendingTransition(R.anim.left_in, R.anim.left_out)
                finish()
            }
            // Home is handled here, so it returns false without passing the item to super.
            return false
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * With no key, focuses the search box and forces the keyboard up so typing can start at once.
     * The screen view is logged on every resume, including the first.
     */
    override fun onResume() {
        super.onResume()
        if (key == null || key!!.length == 0) {
            findViewById<EditText>(R.id.search).requestFocus()
            try {
                val keyboard =
                    getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                keyboard.toggleSoftInput(
                    InputMethodManager.SHOW_FORCED,
                    InputMethodManager.HIDE_IMPLICIT_ONLY
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        AnalyticsTracker.logScreen("Dir  Doctor")
    }

    /**
     * Logs an analytics event whose parameters come from the stored user info. Then it shows the
     * popup with its animation and sets isPopupVisible, so the back key and home button close the
     * popup before leaving. The title shows the advanced-search text until a close or a query
     * resets it, and the keyboard is hidden from the search box.
     */
    fun showAdvanceSearch() {
        Log.e("Patient aid", "Doctor advance search sended")
        AnalyticsTracker.logEvent(
            "Doctor_AdvanceSearch",
            "Doctor",
            AnalyticsEvents.buildParams(
                this,
                prefManager.getUserInfo()
            )
        )
        popupLayout.visibility = View.VISIBLE
        popupLayout.startAnimation(showAnimation)
        isPopupVisible = true
        val languageToggle =
            getSharedPreferences("PatientAid", MODE_PRIVATE)
        val isEnglish = languageToggle.getBoolean("togg", true)
        if (isEnglish) {
            tvTitle!!.setText(resources.getString(R.string.advance_search_english))
        } else {
            tvTitle!!.setText(resources.getString(R.string.advance_search_bangla))
        }

        (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
            findViewById<EditText>(R.id.search).windowToken,
            0
        )
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Binds DoctorInfo rows to the doctor_list layout and offers a 27-section index: # and then A
     * to Z. Both places in this class that install it turn fast scroll off right after.
     */
    inner class DoctorListAdapter3(
        context: Context,
        var lists: ArrayList<DoctorInfo>
    ) : ArrayAdapter<DoctorInfo>(
        context, R.layout.doctor_list, R.id.tvName, lists
    ), SectionIndexer {
        /**
         * Section i is the character at index i: 0 is #, for names that start with a digit, 1 is A
         * and 26 is Z.
         */
        val alphabet: String = "#ABCDEFGHIJKLMNOPQRSTUVWXYZ"
        val isDarkTheme: Boolean

        /**
         * The dark-theme flag is read once, when the adapter is built. A theme change shows only
         * in adapters created after it.
         */
        init {
            val pref = context.getSharedPreferences("PatientAid", Context.MODE_PRIVATE)
            pref.edit()
            isDarkTheme = pref.getBoolean("is_dark_theme_enabled", false)
        }

        /**
         * Walks from the requested section down toward #. For each section it scans the whole list
         * and returns the first position whose first name character MessageFormatter.isEqual pairs
         * with that section. Example: asking for section 3, C, when nothing matches C tries B,
         * then A, then digits 0 to 9, and returns 0 if nothing matches at all.
         */
        override fun getPositionForSection(sectionIndex: Int): Int {
            var i = sectionIndex
            while (-1 < i) {
                for (j in 0 until count) {
                    if (i == 0) {
                        // Section 0 ("#") matches names starting with a digit
                        var i2 = 0
                        while (i2 < 10) {
                            try {
                                if (MessageFormatter.isEqual(
                                        lists[j].name?.get(0).toString(),
                                        i2.toString()
                                    )
                                ) {
                                    return j
                                }
                                i2++
                            } catch (e: Exception) {
                                break
                            }
                        }
                    } else if (MessageFormatter.isEqual(
                            lists[j].name?.get(0).toString(),
                            alphabet[i].toString()
                        )
                    ) {
                        return j
                    }
                }
                i--
            }
            return 0
        }

        /**
         * Returns the 27 single-character strings of alphabet, in the same order that
         * getPositionForSection uses.
         */
        override fun getSections(): Array<Any?> {
            val sections: Array<Any?> = arrayOfNulls(alphabet.length)
            for (i in 0 until alphabet.length) {
                sections[i] = alphabet[i].toString()
            }
            return sections
        }

        /**
         * Reuses convertView when the list passes one and inflates doctor_list otherwise. Dark
         * colors are set only when isDarkTheme is true. The first line joins title and name with a
         * space: title "Dr." and name "Ali" give "Dr. Ali".
         */
        override fun getView(
            position: Int,
            convertView: View?,
            parent: ViewGroup
        ): View {
            var convertView = convertView
            if (convertView == null) {
                convertView = this@DoctorFilter.layoutInflater.inflate(
                    R.layout.doctor_list,
                    parent, false
                )
            }

            // Lookup view for data population
            val ll_doctorList = convertView!!.findViewById<CardView>(R.id.main_layout_doctorList_sample)
            val tvTitle = convertView.findViewById<TextView>(R.id.tvName)
            val tvQualification = convertView.findViewById<TextView>(R.id.tvQualification)
            val tvOrg = convertView.findViewById<TextView>(R.id.tvOrganization)
            val tvSpecialtyName = convertView.findViewById<TextView>(R.id.tvSpecialty)
            val tvArea = convertView.findViewById<TextView>(R.id.tvArea)
            if (isDarkTheme) {
                ll_doctorList.setCardBackgroundColor(
                    ContextCompat.getColor(
                        this@DoctorFilter,
                        R.color.dark_card1
                    )
                )
                tvTitle.setTextColor(ContextCompat.getColor(this@DoctorFilter, R.color.dark_textColor3))
                tvQualification.setTextColor(ContextCompat.getColor(this@DoctorFilter, R.color.dark_textColor4))
                tvOrg.setTextColor(ContextCompat.getColor(this@DoctorFilter, R.color.dark_secondary2))
                tvArea.setTextColor(ContextCompat.getColor(this@DoctorFilter, R.color.dark_textColor4))
            }
            // Populate the data into the template view using the data object
            val doctorInfo = lists[position]

            tvTitle.setText(doctorInfo.title + " " + doctorInfo.name)
            tvQualification.setText(doctorInfo.qualification)
            tvOrg.setText(doctorInfo.organization)
            tvSpecialtyName.setText(doctorInfo.specialityName)
            tvArea.setText(doctorInfo.area)

            // All five text views use the Roboto face loaded in onCreate. A recycled row gets the
            // same face again.
            tvTitle.setTypeface(face)
            tvQualification.setTypeface(face)
            tvOrg.setTypeface(face)
            tvSpecialtyName.setTypeface(face)
            tvArea.setTypeface(face)
            // Return the completed view to render on screen
            return convertView
        }

        /**
         * Every position reports section 0, whatever letter its name starts with.
         */
        override fun getSectionForPosition(position: Int): Int {
            return 0
        }
    }

    /**
     * Shows each SymptomItem's label in spinner_item rows. isDarkTheme is taken from prefManager
     * when the adapter is built, so it must be built after onCreate has set that lateinit field.
     */
    inner class FilterSpinnerAdapter(context: Context, var filterlist: ArrayList<SymptomItem>) :
        ArrayAdapter<SymptomItem>(context, R.layout.alart_list, R.id.tvName, filterlist) {

        val isDarkTheme: Boolean = prefManager.isDarkThemeEnabled()

        /**
         * Drop-down rows get the label and the face but no dark-theme colors. Only getView below
         * applies those.
         */
        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view = convertView ?: this@DoctorFilter.layoutInflater.inflate(R.layout.spinner_item, parent, false)
            val tvSymptom = view.findViewById<View>(R.id.txSymptom) as TextView

            tvSymptom.text = filterlist[position].label
            tvSymptom.typeface = face

            return view
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view = convertView ?: this@DoctorFilter.layoutInflater.inflate(R.layout.spinner_item, parent, false)
            val tvSymptom = view.findViewById<View>(R.id.txSymptom) as TextView
            val mainLayout = view.findViewById<CardView>(R.id.main_layout_spinner)

            if (isDarkTheme) {
                val colorCard1 = ContextCompat.getColor(this@DoctorFilter, R.color.dark_card1)
                mainLayout.setCardBackgroundColor(colorCard1)
                val colorText = ContextCompat.getColor(this@DoctorFilter, R.color.dark_textColor4)
                tvSymptom.setTextColor(colorText)
            }

            tvSymptom.text = filterlist[position].label
            tvSymptom.typeface = face

            return view
        }
    }

    /**
     * The resource argument goes only to ArrayAdapter. Both view methods inflate spinner_item4
     * themselves.
     */
    inner class SpinnerItemAdapter(context: Context, resource: Int, var lists: ArrayList<SymptomItem>) :
        ArrayAdapter<SymptomItem>(context, resource, R.id.tvName, lists) {

        val isDarkTheme: Boolean

        /**
         * Reads the same dark-theme preference key as DoctorListAdapter3, once, at construction.
         */
        init {
            val pref = context.getSharedPreferences("PatientAid", Context.MODE_PRIVATE)
            pref.edit()
            isDarkTheme = pref.getBoolean("is_dark_theme_enabled", false)
        }

        /**
         * Shows the name, then the label in parentheses: name "Cardiology" and label "Heart" give
         * "Cardiology" and " (Heart)". An empty part is hidden. !== compares references with the
         * literal, so isNotEmpty is the real emptiness test, and name and label must be non-null
         * for the !! to pass.
         */
        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view = convertView ?: this@DoctorFilter.layoutInflater.inflate(R.layout.spinner_item4, parent, false)
            val tvSymptom = view.findViewById<View>(R.id.txSymptom) as TextView
            val tvSymptom1 = view.findViewById<View>(R.id.txSymptom1) as TextView
            val item = lists[position]

            // Set first part of the text
            if (item.name !== "" && item.name!!.isNotEmpty()) {
                tvSymptom.text = item.name
            } else {
                tvSymptom.visibility = View.GONE
            }

            // Set second part of the text
            if (item.label !== "" && item.label!!.isNotEmpty()) {
                tvSymptom1.text = " (" + item.label + ")"
            } else {
                tvSymptom1.visibility = View.GONE
            }

            // Set the typeface
            tvSymptom.typeface = face
            tvSymptom1.typeface = face

            return view
        }

        /**
         * Same text rules as the drop-down rows, plus the dark card and text colors when
         * isDarkTheme is true.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view = convertView ?: this@DoctorFilter.layoutInflater.inflate(R.layout.spinner_item4, parent, false)
            val tvSymptom = view.findViewById<TextView>(R.id.txSymptom)
            val tvSymptom1 = view.findViewById<TextView>(R.id.txSymptom1)
            val mainLayout = view.findViewById<CardView>(R.id.mainLayout_spinner4)

            if (isDarkTheme) {
                val colorText4 = ContextCompat.getColor(this@DoctorFilter, R.color.dark_textColor4)
                tvSymptom.setTextColor(colorText4)
                val colorText4_5 = ContextCompat.getColor(this@DoctorFilter, R.color.dark_textColor4_5)
                tvSymptom1.setTextColor(colorText4_5)
                val colorCard1 = ContextCompat.getColor(this@DoctorFilter, R.color.dark_card1)
                mainLayout.setCardBackgroundColor(colorCard1)
            }

            val item = lists[position]

            // Set first part of the text
            if (item.name !== "" && item.name!!.isNotEmpty()) {
                tvSymptom.text = item.name
            } else {
                tvSymptom.visibility = View.GONE
            }

            // Set second part of the text
            if (item.label !== "" && item.label!!.isNotEmpty()) {
                tvSymptom1.text = " (" + item.label + ")"
            } else {
                tvSymptom1.visibility = View.GONE
            }

            // Set the typeface
            tvSymptom.typeface = face
            tvSymptom1.typeface = face

            return view
        }
    }

    companion object {
        @JvmField
        val DEFAULT_VALUE = 0
    }
}
