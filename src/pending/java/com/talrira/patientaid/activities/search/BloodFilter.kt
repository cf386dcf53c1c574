/*
 * Shows a searchable list of blood banks read from a local database, filtered by a name key, a
 * district and an area. onCreate reads the starting filters from the launching Intent, wires up
 * the views and listeners, and runs a first search when any filter is present. After that, every
 * edit to the search field stores its text in searchKey and calls searchBloodBanks.
 * searchBloodBanks runs a ranked name-only query itself and passes any search with a district or
 * area to searchAdvanced, which builds its WHERE clause one condition at a time. Both paths
 * replace bloodBanks, then either rebind listView through BloodBankAdapter or show tvNoResult.
 */
package com.talrira.patientaid.activities.search

import analytics.AnalyticsTracker
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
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
import android.widget.RelativeLayout
import android.widget.SectionIndexer
import android.widget.TextView
import androidx.activity.k_2
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.MainActivity
import data.BloodBank
import data.BrandHelper
import data.DatabaseHelper
import data.SymptomItem
import dialogs.DialogButtons
import format.MessageFormatter
import listeners.BloodBankItemClickListener
import listeners.BloodBankSearchClickListener
import listeners.CallClickListener
import listeners.ChildImmunizationClickListener
import listeners.DistrictClickListener
import listeners.MapClickListener
import listeners.MohilaClickListener
import listeners.WomenImmunizationClickListener
import lists.ListFactory
import touch.SearchTouchListener
import util.StringUtils

class BloodFilter : AppCompatActivity() {


    internal lateinit var search: EditText
    internal var advanceSearchIcon: ImageView? = null
    /**
     * When true, the back key and toolbar home close popupLayout instead of leaving the screen;
     * searchAdvanced resets it to false after a query runs.
     */
    internal var popupVisible: Boolean = false
    internal lateinit var advanceSearchButton: TextView
    internal lateinit var mainLayout: ConstraintLayout
    internal lateinit var title: TextView
    internal var districtTag: TextView? = null
    internal var areaTag: TextView? = null
    /**
     * Taken from the "tagCount" Intent extra, defaulting to 0.
     */
    internal var tagCount: Int = 0
    internal var districtStatus = false
    internal var areaStatus = false
    /**
     * Read once in onCreate from the "togg" preference, which defaults to true. Only the onCreate
     * labels and searchAdvanced's alert use this field; the title updates elsewhere read the
     * preference again.
     */
    internal var englishMode: Boolean = false
    internal lateinit var districtDialog: Dialog
    internal lateinit var areaDialog: Dialog

    internal lateinit var face: Typeface
    internal lateinit var awesomeFace: Typeface
    internal lateinit var popupLayout: LinearLayout
    internal lateinit var tvNoResult: TextView
    internal var etDistrict: EditText? = null
    internal var etArea: EditText? = null


    internal var dbHelper: DatabaseHelper? = null
    var locationAdapter: BloodFilter.LocationSpinnerAdapter? = null
    var locations: ArrayList<SymptomItem>? = null
    var areas: ArrayList<SymptomItem>? = null
    var districts: ArrayList<SymptomItem>? = null
    var bloodBanks: ArrayList<BloodBank>? = null
    internal var bloodBankAdapter: BloodFilter.BloodBankAdapter? = null
    internal var listView: ListView? = null
    /**
     * Comes from the "dist_id" extra. searchAdvanced treats "0" as no district filter.
     */
    internal var districtId: String? = null
    /**
     * Holds the current text of the search field; the TextWatcher overwrites it on every change.
     */
    internal var searchKey: String? = null
    internal var districtName: String? = null
    /**
     * Comes from the "a_name" extra. Both "0" and "Any Area" (in any case) mean no area filter in
     * searchAdvanced.
     */
    internal var areaName: String? = null
    internal var showAnimation: Animation? = null
    internal var hideAnimation: Animation? = null

    /**
     * Starts from the "click" extra and goes up by one on each searchAdvanced call.
     */
    internal var clickCount = 0

    /**
     * Runs a combined district, area and name-prefix query. It alerts instead when districtId and
     * areaName are both null. In every case it finishes by redisplaying bloodBanks in listView.
     */
    fun searchAdvanced() {

        Log.e("pos", "I am in advance search")

        clickCount++
        try {
            if (districtId != null && districtId!!.isNotEmpty()) {
                if (districtId!!.equals("0", ignoreCase = true)) {
                    districtId = "0"
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Turns the "Any Area" choice into "0", which the step below clears to null so that no
        // area condition is added.
        try {
            if (areaName != null && areaName!!.isNotEmpty()) {
                if (areaName!!.equals("Any Area", ignoreCase = true)) {
                    areaName = "0"
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Only null counts as unset here; an empty string still goes on to the query.
        if (districtId == null && areaName == null) {
            val alert = AlertDialog.Builder(this)
            alert.setTitle("PatientAid")
            var negButtonText = "ঠিক আছে"
            if (englishMode) {
                alert.setMessage("Please select at least one field")
                negButtonText = "OK"
            } else {
                alert.setMessage("\u09a6\u09df\u09be \u0995\u09b0\u09c7 \u0985\u09a8\u09cd\u09a4\u09a4 \u098f\u0995\u099f\u09bf \u0995\u09cd\u09b7\u09c7\u09a4\u09cd\u09b0 \u09a8\u09bf\u09b0\u09cd\u09ac\u09be\u099a\u09a8 \u0995\u09b0\u09c1\u09a8")
            }
            alert.b(negButtonText, DialogButtons.okListener)
            alert.e()
        } else {

            // The database stays open only for this query and is closed once the rows have been
            // copied out.
            dbHelper!!.openDatabase()
            var id: String? = null
            var name: String? = null
            var blood_works: String? = null
            var screening_test: String? = null
            var phone: String? = null
            var address: String? = null
            var area: String? = null
            var district: String? = null
            var web: String? = null
            var cursor: Cursor
            var ssQuery = ArrayList<BloodBank>()
            var simpleQuery: String? = ""
            // District and area values are bound as query arguments
            val queryArgs = ArrayList<String>()
            // Local copies are used so that clearing the "0" placeholders below leaves the fields
            // themselves unchanged.
            val key = searchKey
            var dist = districtId
            var ar = areaName

            Log.e("Patient aid", "dist $dist area $ar")

            // If ar is null, the `!!` throws and the catch leaves ar as null, so a missing area
            // does not stop the search.
            try {
                if (ar!!.equals("0", true)) ar = null
            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                if (dist!!.equals("0", true)) dist = null
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // With neither filter left and no name key, every blood bank is listed.
            if (dist == null && ar == null && key.isNullOrEmpty()) {
                simpleQuery = "select  id1,bloodname,blood_works,screening_test,phone,address,data_area.name as area,web, dname from data_area inner join   (SELECT dir_blood_bank.id as id1,dir_blood_bank.name as bloodname,blood_works,screening_test,phone,address,area,web,data_district.name as dname FROM dir_blood_bank inner join data_district on dir_blood_bank.district_id = data_district.id) as ttt on ttt.area=data_area.id order by bloodname"
            } else {
                Log.e("Patient aid", "here")
                // Base query ending in "where", used when at least one condition will be appended.
                // Each join keeps only banks whose district and area rows exist.
                simpleQuery = "select  id1,bloodname,blood_works,screening_test,phone,address,data_area.name as area,web, dname from data_area inner join   (SELECT dir_blood_bank.id as id1,dir_blood_bank.name as bloodname,blood_works,screening_test,phone,address,area,web,data_district.name as dname FROM dir_blood_bank inner join data_district on dir_blood_bank.district_id = data_district.id) as ttt on ttt.area=data_area.id where"

                // Counts the conditions already written, so " and" goes only between conditions.
                // Example: dist "12", ar null, key "ab" gives "...where district_id like ? and
                // bloodname like 'ab%' order by bloodname" with args ["12"].
                var condPos = 0


                // The district condition is always first, so it replaces the base query with a
                // version that already ends in the condition. It has no wildcard, so LIKE matches
                // the whole value.
                if (dist != null) {
                    simpleQuery =
                            "select  id1,bloodname,blood_works,screening_test,phone,address,data_area.name as area,web, dname from data_area inner join   (SELECT dir_blood_bank.id as id1,dir_blood_bank.name as bloodname,blood_works,screening_test,phone,address,area,web,data_district.name as dname FROM dir_blood_bank inner join data_district on dir_blood_bank.district_id = data_district.id) as ttt on ttt.area=data_area.id where district_id like ?"
                    queryArgs.add(dist)
                    condPos++
                }

                // The area is matched against the area's name text, not its id, with no wildcard.
                if (ar != null) {
                    if (condPos > 0) {
                        simpleQuery = StringUtils.concat(simpleQuery, " and")
                    }
                    simpleQuery = simpleQuery + " data_area.name  like ?"
                    queryArgs.add(ar)
                    condPos++
                }
                // Only null skips this condition. An empty key still appends "bloodname like '%'",
                // which matches every non-null name, so the district or area filters alone decide
                // the result.
                if (key != null) {
                    if (condPos > 0) {
                        simpleQuery = StringUtils.concat(simpleQuery, " and")
                    }
                    // Unlike the district and area values, the key is escaped through
                    // StringUtils.sqlEscape and written into the SQL text. It is matched as a
                    // prefix only, while searchBloodBanks matches it anywhere in the name.
                    simpleQuery = StringUtils.concatAll(
                            simpleQuery,
                            " bloodname like '",
                            StringUtils.sqlEscape(key, "sqlEscapeString(search)", "'", "", false),
                            "%'"

                    )
                }
                simpleQuery = StringUtils.concat(simpleQuery, " order by bloodname")
            }

            Log.e("dd", "SearchAdvanceDoctore: " + simpleQuery)
            // Bound arguments follow the order of the "?" marks: district first, then area. In the
            // unfiltered branch the list is empty.
            cursor = dbHelper!!.getDatabase().rawQuery(simpleQuery, queryArgs.toTypedArray())
            // Columns are read by the aliases set in the select list (id1, bloodname, area,
            // dname), so renaming an alias in any query string breaks these lookups.
            if (cursor.count > 0) {
                cursor.moveToFirst()
                val size = cursor.count
                for (i in 0 until size) {
                    id = cursor.getString(cursor.getColumnIndex("id1"))
                    name = cursor.getString(cursor.getColumnIndex("bloodname"))
                    blood_works = cursor.getString(cursor.getColumnIndex("blood_works"))
                    screening_test = cursor.getString(cursor.getColumnIndex("screening_test"))
                    phone = cursor.getString(cursor.getColumnIndex("phone"))
                    address = cursor.getString(cursor.getColumnIndex("address"))
                    area = cursor.getString(cursor.getColumnIndex("area"))
                    web = cursor.getString(cursor.getColumnIndex("web"))
                    district = cursor.getString(cursor.getColumnIndex("dname"))
                    ssQuery.add(
                            BloodBank(
                                    id, name, blood_works, screening_test, phone,
                                    address, area, web, district
                            )
                    )
                    cursor.moveToNext()
                }
            }
            cursor.close()
            // Replaces, rather than extends, the previous result list.
            bloodBanks = ssQuery
            dbHelper!!.closeDatabase()


            // A finished search closes the advanced popup's state and restores the plain screen
            // title from the "togg" preference.
            popupVisible = false

            advanceSearchIcon!!.setClickable(true)
            tvNoResult.setVisibility(View.GONE)
            val st = getSharedPreferences("PatientAid", Context.MODE_PRIVATE)
            val toggle = st.getBoolean("togg", true)
            title = findViewById(R.id.title) as TextView
            if (toggle) {
                title.setText(getResources().getString(R.string.blood_bank))
            } else {
                title.setText(getResources().getString(R.string.blood_bank_bangla))
            }
        }
        // Both branches reach this point. After the alert, bloodBanks is unchanged, so the
        // previous results are shown again. The `!!` relies on onCreate having set bloodBanks to
        // an empty list.
        listView!!.setVisibility(View.VISIBLE)
        if (bloodBanks!!.size > 0) {
            bloodBankAdapter = BloodBankAdapter(applicationContext, bloodBanks!!)
            listView!!.setAdapter(bloodBankAdapter)
            listView!!.setFastScrollEnabled(false)
            listView!!.setVisibility(View.VISIBLE)
            listView!!.setOnItemClickListener(BloodBankSearchClickListener(this, 2))
        } else {
            listView!!.setVisibility(View.GONE)
            tvNoResult.setVisibility(View.VISIBLE)
        }
    }

    /**
     * Routes a search: a district name or an area name sends it to searchAdvanced. Otherwise a
     * non-empty searchKey runs a ranked name query, and an empty one shows the no-result text
     * without querying.
     */
    fun searchBloodBanks() {
        if (districtName == null || districtName!!.isEmpty()) {
            if (areaName == null || areaName!!.isEmpty()) {
                // searchKey must be non-null on this path; onCreate and the TextWatcher set it
                // before calling here.
                if (!searchKey!!.equals("", ignoreCase = true)) {
                    listView!!.setVisibility(View.VISIBLE)
                    tvNoResult.setVisibility(View.GONE)
                    dbHelper!!.openDatabase()
                    var id: String? = null
                    var name: String? = null
                    var blood_works: String? = null
                    var screening_test: String? = null
                    var phone: String? = null
                    var address: String? = null
                    var area: String? = null
                    var web: String? = null
                    var district: String? = null

                    val keyword = searchKey
                    // Matching rows are appended to whatever list ListFactory.newList returns for
                    // this keyword.
                    var ssQuery: ArrayList<BloodBank> = ListFactory.newList(keyword)
                    val escapedKey = StringUtils.sqlEscape(keyword, "sqlEscapeString(keyword)", "'", "", false)

                    // The CASE ranks matches: exact name 0, key as the first word 1, key as a
                    // prefix 2, key at the start of a later word 3, anywhere else 4; ties sort by
                    // name. With key "city", "City Blood Bank" ranks 1, "Central City Bank" ranks
                    // 3 and "Ethnicity Bank" ranks 4.
                    val cursor = dbHelper!!.getDatabase().rawQuery(
                            "select  id1,bloodname,blood_works,screening_test,phone,address,data_area.name as area,web, dname from data_area inner join   (SELECT dir_blood_bank.id as id1,dir_blood_bank.name as bloodname,blood_works,screening_test,phone,address,area,web,data_district.name as dname FROM dir_blood_bank inner join data_district on dir_blood_bank.district_id = data_district.id) as ttt on ttt.area=data_area.id where bloodname like'%" + escapedKey + "%'  order by CASE   WHEN bloodname = '" + escapedKey + "' THEN 0   WHEN bloodname like '" + escapedKey + " %' THEN 1   WHEN bloodname like '" + escapedKey + "%' THEN 2   WHEN bloodname like '% " + escapedKey + "%' THEN 3   ELSE 4   END, bloodname ",
                            arrayOf()
                    )


                    // The same SQL as the executed query, rebuilt only so it can be logged.
                    val query =
                            "select  id1,bloodname,blood_works,screening_test,phone,address,data_area.name as area,web, dname from data_area inner join   (SELECT dir_blood_bank.id as id1,dir_blood_bank.name as bloodname,blood_works,screening_test,phone,address,area,web,data_district.name as dname FROM dir_blood_bank inner join data_district on dir_blood_bank.district_id = data_district.id) as ttt on ttt.area=data_area.id where bloodname like'%" + escapedKey + "%'  order by CASE   WHEN bloodname = '" + escapedKey + "' THEN 0   WHEN bloodname like '" + escapedKey + " %' THEN 1   WHEN bloodname like '" + escapedKey + "%' THEN 2   WHEN bloodname like '% " + escapedKey + "%' THEN 3   ELSE 4   END, bloodname "
                    Log.e("b-query", query)


                    if (cursor != null && cursor.count > 0) {
                        cursor.moveToFirst()

                        val resultCount = cursor.count

                        for (i in 0 until resultCount) {
                            id = cursor.getString(cursor.getColumnIndex("id1"))
                            name = cursor.getString(cursor.getColumnIndex("bloodname"))
                            blood_works = cursor.getString(cursor.getColumnIndex("blood_works"))
                            screening_test = cursor.getString(cursor.getColumnIndex("screening_test"))
                            phone = cursor.getString(cursor.getColumnIndex("phone"))
                            address = cursor.getString(cursor.getColumnIndex("address"))
                            area = cursor.getString(cursor.getColumnIndex("area"))
                            web = cursor.getString(cursor.getColumnIndex("web"))
                            district = cursor.getString(cursor.getColumnIndex("dname"))
                            ssQuery.add(
                                    BloodBank(
                                            id,
                                            name,
                                            blood_works,
                                            screening_test,
                                            phone,
                                            address,
                                            area,
                                            web,
                                            district
                                    )
                            )
                            cursor.moveToNext()
                        }
                    }
                    cursor!!.close()
                    bloodBanks = ssQuery
                    dbHelper!!.closeDatabase()


                    // On success listView keeps the VISIBLE state set before the query; tvNoResult
                    // was hidden at the same point.
                    if (bloodBanks!!.size > 0) {
                        bloodBankAdapter = BloodBankAdapter(applicationContext, bloodBanks!!)
                        listView!!.setAdapter(bloodBankAdapter)
                        listView!!.setFastScrollEnabled(false)
                        listView!!.setOnItemClickListener(BloodBankItemClickListener(this, 1))
                    } else {
                        tvNoResult.setVisibility(View.VISIBLE)
                        listView!!.setVisibility(View.GONE)
                    }
                } else {
                    tvNoResult.setVisibility(View.VISIBLE)
                    listView!!.setVisibility(View.GONE)
                }
            } else {
                // An area name with no district name also goes to the advanced query.
                searchAdvanced()
            }
        } else {
            searchAdvanced()
        }
    }

    /**
     * Sets up the screen in a fixed order. Views are looked up first, then language labels and
     * Intent filters are applied, then the field is filled and any first search runs, and only
     * after that are the listeners attached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_blood_filter)
        val toolbar = findViewById(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)
        supportActionBar!!.m(true)
        supportActionBar!!.n()
        supportActionBar!!.o(false)
        // "togg" defaults to true, which selects the English labels below.
        val st = getSharedPreferences("PatientAid", Context.MODE_PRIVATE)
        BrandHelper(this)
        englishMode = st.getBoolean("togg", true)
        title = findViewById(R.id.title) as TextView
        if (englishMode) {
            title.setText(getResources().getString(R.string.blood_bank) + " | Patient Aid")
        } else {
            title.setText(
                    getResources().getString(R.string.blood_bank_bangla) + " | " +
                            getResources().getString(R.string.patient_aid_bangla)
            )
        }
        showAnimation =
                AnimationUtils.loadAnimation(this@BloodFilter, R.anim.view_show)
        hideAnimation =
                AnimationUtils.loadAnimation(
                        this@BloodFilter,
                        R.anim.view_hide
                )
        val slideDownAnimation =
                AnimationUtils.loadAnimation(
                        this,
                        R.anim.slide_down
                )
        val slideUpAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_up)
        val typeface = Typeface.createFromAsset(assets, "fonts/Roboto-Regular.ttf")
        face = typeface
        val typeface2 = Typeface.createFromAsset(assets, "fonts/fontawesome-webfont.ttf")
        awesomeFace = typeface2
        etDistrict = findViewById(R.id.etDistrict) as EditText
        etArea = findViewById(R.id.etArea) as EditText
        tvNoResult = findViewById(R.id.tvNoResult) as TextView
        search = findViewById(R.id.search) as EditText
        listView = findViewById(R.id.listView)
        popupLayout = findViewById(R.id.popup_window) as LinearLayout
        mainLayout = findViewById(R.id.main) as ConstraintLayout
        advanceSearchIcon = findViewById(R.id.advance_search)
        advanceSearchButton = findViewById(R.id.advance_search_button) as TextView
        districtTag = findViewById(R.id.dis_tag) as TextView
        areaTag = findViewById(R.id.area_tag) as TextView
        val layout = findViewById(R.id.input_layout) as RelativeLayout
        if (englishMode) {
            advanceSearchButton.setText(getResources().getString(R.string.search_menu_title))
            search.hint = getResources().getString(R.string.search_by_name_english)
            etDistrict!!.hint = getResources().getString(R.string.select_district_english)
            etArea!!.hint = getResources().getString(R.string.select_area_english)
            tvNoResult.setText(getResources().getString(R.string.no_result_english))
        } else {
            advanceSearchButton.setText(getResources().getString(R.string.search_text_bangla))
            search.hint = getResources().getString(R.string.search_by_name_bangla)
            etDistrict!!.hint = getResources().getString(R.string.select_district_bangla)
            etArea!!.hint = getResources().getString(R.string.select_area_bangla)
            tvNoResult.setText(getResources().getString(R.string.no_result_bangla))
        }
        bloodBanks = ArrayList()
        dbHelper = DatabaseHelper(this)
        val intent = intent
        districtId = intent.getStringExtra("dist_id")
        districtName = intent.getStringExtra("d_name")
        val areaId = intent.getStringExtra("a_id")
        areaName = intent.getStringExtra("a_name")
        val hint = intent.getStringExtra("key")
        searchKey = intent.getStringExtra("searchKey")
        clickCount = intent.getIntExtra("click", clickCount)
        val empty_key = intent.getStringExtra("empty_key")
        districtStatus = intent.getBooleanExtra("district_status", false)
        areaStatus = intent.getBooleanExtra("area_status", false)
        tagCount = intent.getIntExtra("tagCount", 0)
        // Evaluated before searchKey is written into the field, so it reflects the layout's
        // initial text rather than the passed key.
        mainLayout.setFocusableInTouchMode(!search.getText().toString().equals("", ignoreCase = true))
        // A non-empty district name shows its tag and pre-fills etDistrict; otherwise the tag is
        // hidden and cleared. The area block below follows the same rule.
        if (districtName != null) {
            if (districtName!!.isNotEmpty() && districtName != "") {
                Log.e("p", "3")
                districtTag!!.setVisibility(View.VISIBLE)
                districtTag!!.setText(districtName)
                etDistrict!!.setText(districtName)
            } else {
                Log.e("p", "4")
                districtTag!!.setVisibility(View.GONE)
                districtTag!!.setText("")
            }
        } else {
            Log.e("p", "4")
            districtTag!!.setVisibility(View.GONE)
            districtTag!!.setText("")
        }
        if (areaName != null) {
            if (areaName!!.isNotEmpty() && areaName != "") {
                Log.e("p", "5")
                areaTag!!.setVisibility(View.VISIBLE)
                areaTag!!.setText(areaName)
                etArea!!.setText(areaName)
            } else {
                Log.e("p", "6")
                areaTag!!.setVisibility(View.GONE)
                areaTag!!.setText("")
            }
        } else {
            Log.e("p", "6")
            areaTag!!.setVisibility(View.GONE)
            areaTag!!.setText("")
        }


        // The text is set before the TextWatcher is added, so this does not trigger onTextChanged;
        // the explicit search below runs instead.
        search.setText(searchKey)
        search.setOnTouchListener(SearchTouchListener(this))
        // Any one of the three filters triggers a single search, and searchBloodBanks decides
        // which query applies. With no filters the list is left empty.
        if (searchKey != null && searchKey!!.isNotEmpty()) {
            searchBloodBanks()
        } else if (districtName != null && districtName!!.isNotEmpty()) {
            searchBloodBanks()
        } else if (areaName != null && areaName!!.isNotEmpty()) {
            searchBloodBanks()
        }


        districtTag!!.setOnClickListener(CallClickListener(this, 8))
        areaTag!!.setOnClickListener(MohilaClickListener(this, 7))
        // Each change reruns a full database query on the main thread. searchKey is updated first
        // because searchBloodBanks reads the field, not the argument.
        search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                searchKey = s.toString()
                searchBloodBanks()
            }

            override fun afterTextChanged(s: Editable) {}
        })
        // With focus turned off, the field cannot be typed into, so taps reach the click listener
        // instead.
        etDistrict!!.isFocusable = false
        etDistrict!!.setOnClickListener(DistrictClickListener(this, 3))
        etArea!!.isFocusable = false
        etArea!!.setOnClickListener(ChildImmunizationClickListener(this, 9))
        advanceSearchButton.setOnClickListener(WomenImmunizationClickListener(this, 8))
        advanceSearchIcon!!.setOnClickListener(MapClickListener(this, 7))
    }


    /**
     * Toggles the soft keyboard on every key press before looking at the key. Back closes the
     * popup if it is open, or else starts MainActivity and finishes this screen. It returns false
     * for all keys.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {

        try {
            val inputManager = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (popupVisible) {
                popupLayout.setVisibility(View.GONE)
                popupLayout.startAnimation(hideAnimation)
                popupVisible = false
                val st = getSharedPreferences("PatientAid", Context.MODE_PRIVATE)
                val toggle = st.getBoolean("togg", true)
                title = findViewById(R.id.title) as TextView
                if (toggle) {
                    title.setText(getResources().getString(R.string.blood_bank))
                } else {
                    title.setText(getResources().getString(R.string.blood_bank_bangla))
                }
            } else {

                startActivity(Intent(this@BloodFilter, MainActivity::class.java))
                finish()

            }
        }
        return false
    }

    /**
     * The toolbar home button follows the same close-popup-or-leave rule as the back key and
     * returns false. Other items go to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        try {
            val inputManager = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        when (item.itemId) {
            android.R.id.home -> {
                if (popupVisible) {
                    popupLayout.setVisibility(View.GONE)
                    popupLayout.startAnimation(hideAnimation)
                    popupVisible = false
                    val st = getSharedPreferences("PatientAid", Context.MODE_PRIVATE)
                    val toggle = st.getBoolean("togg", true)
                    title = findViewById(R.id.title) as TextView
                    if (toggle) {
                        title.setText(getResources().getString(R.string.blood_bank))
                    } else {
                        title.setText(getResources().getString(R.string.blood_bank_bangla))
                    }

                } else {

                    startActivity(Intent(this@BloodFilter, MainActivity::class.java))
                    finish()

                }

                return false
            }
            else -> return super.onOptionsItemSelected(item)
        }

    }

    /**
     * When there is no search key, the search field takes focus and the keyboard is forced open so
     * the user can type straight away. A screen view is recorded on every resume.
     */
    override fun onResume() {
        super.onResume()
        if (searchKey == null || searchKey!!.isEmpty()) {
            search.requestFocus()
            try {
                val inputManager = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        AnalyticsTracker.trackScreen("Dir  Blood Bank")
    }

    /**
     * Binds BloodBank rows for listView. getView inflates R.layout.hospital_list itself and looks
     * up the row's views by id on each call. SectionIndexer lets fast scrolling jump by first
     * letter.
     */
    inner class BloodBankAdapter(internal var context: Context, items: ArrayList<BloodBank>) :
            ArrayAdapter<BloodBank>(context, com.talrira.patientaid.R.layout.ambulance_list, R.id.tvName, items),
            SectionIndexer {

        internal var items: ArrayList<BloodBank>
        /**
         * Section 0 is "#", which stands for names starting with a digit, followed by A to Z: 27
         * sections in all.
         */
        internal val alphabet = "#ABCDEFGHIJKLMNOPQRSTUVWXYZ"

        init {
            this.items = items
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val ripple_layout: LinearLayout?
            val card_view: CardView?
            val tvName: TextView
            val tvArea: TextView
            val TextView01: TextView
            val TextView07: TextView
            val v: View
            if (convertView == null) {
                val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                v = layoutInflater.inflate(R.layout.hospital_list, parent, false)
                ripple_layout = v.findViewById<LinearLayout>(R.id.ripple_layout)
                card_view = v.findViewById<CardView>(R.id.card_view)
                tvName = v.findViewById(R.id.tvName) as TextView
                tvArea = v.findViewById(R.id.tvArea) as TextView
                TextView01 = v.findViewById(R.id.TextView01) as TextView
                TextView07 = v.findViewById(R.id.TextView07) as TextView
            } else {
                v = convertView
                ripple_layout = v.findViewById<LinearLayout>(R.id.ripple_layout)
                card_view = v.findViewById<CardView>(R.id.card_view)
                tvName = v.findViewById(R.id.tvName) as TextView
                tvArea = v.findViewById(R.id.tvArea) as TextView
                TextView01 = v.findViewById(R.id.TextView01) as TextView
                TextView07 = v.findViewById(R.id.TextView07) as TextView

            }

            // Only name and area are shown. The two other text views use the icon font.
            val symptom = items[position]
            tvName.setText(symptom.name)
            tvArea.setText(symptom.area)


            tvName.setTypeface(face)
            tvArea.setTypeface(face)
            TextView01.setTypeface(awesomeFace)
            TextView07.setTypeface(awesomeFace)


            return v
        }

        /**
         * Returns one single-character string per entry of alphabet, in the same order.
         */
        override fun getSections(): Array<out Any?> {
            val sections = arrayOfNulls<String>(
                    alphabet.length
            )
            for (i in alphabet.indices) {
                sections[i] = alphabet[i].toString() + ""
            }
            return sections
        }

        /**
         * Walks down from the requested section to "#" and, for each, returns the first item whose
         * name starts with that letter. Example: for section 3 ("C") with no C names but a B name
         * at position 5, it returns 5. If nothing matches, it returns 0. The first character is
         * compared as a string through MessageFormatter.isEqual; a null name becomes the string
         * "null".
         */
        override fun getPositionForSection(sectionIndex: Int): Int {
            var i = sectionIndex
            while (i > -1) {
                for (j in 0 until count) {
                    if (i == 0) {
                        // Section 0 ("#") matches names starting with a digit
                        for (k in 0..9) {
                            try {
                                if (MessageFormatter.isEqual(
                                                items[j].name?.get(0).toString(),
                                                k.toString()
                                        )
                                ) {

                                    return j
                                }
                            } catch (e: Exception) {
                                // An exception, such as an empty name with no first character,
                                // stops the digit checks for this item only; the scan goes on with
                                // the next item.
                                break
                            }
                        }
                    } else {
                        if (MessageFormatter.isEqual(
                                        items[j].name?.get(0).toString(),
                                        alphabet[i].toString()
                                )
                        ) {

                            return j
                        }
                    }
                }
                i--
            }
            return 0
        }

        /**
         * Always reports section 0, whatever the position.
         */
        override fun getSectionForPosition(position: Int): Int {
            return 0
        }

    }

    /**
     * Spinner adapter for SymptomItem locations. The normal view and the drop-down view are built
     * the same way from R.layout.spinner_item, showing the item name in the Roboto typeface.
     */
    inner class LocationSpinnerAdapter(context: Context, items: ArrayList<SymptomItem>) :
            ArrayAdapter<SymptomItem>(context, com.talrira.patientaid.R.layout.alart_list, R.id.tvName, items) {

        internal var context: Context
        internal var items: ArrayList<SymptomItem>

        init {
            this.context = context
            this.items = items
        }

        /**
         * Inflates spinner_item only when no recycled view is passed, then overwrites its text for
         * the given position.
         */
        override fun getDropDownView(
                position: Int, convertView: View?,
                parent: ViewGroup
        ): View? {
            var convertView = convertView
            if (convertView == null) {

                val vi = context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                convertView = vi.inflate(R.layout.spinner_item, parent, false)
            }

            val text = k_2.i(convertView, R.id.txSymptom, "null cannot be cast to non-null type android.widget.TextView") as TextView
            text.text = items[position].name
            text.typeface = face

            return convertView
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
            var convertView = convertView

            if (convertView == null) {
                val vi = context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                convertView = vi.inflate(R.layout.spinner_item, parent, false)
            }

            val text = k_2.i(convertView, R.id.txSymptom, "null cannot be cast to non-null type android.widget.TextView") as TextView
            text.text = items[position].name
            text.typeface = face

            return convertView
        }
    }

    companion object {
        val INITIAL_VALUE = 0
    }

}
