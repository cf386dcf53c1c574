/*
 * Lists hospitals from the app's local SQLite database, either filtered by a district and area
 * passed in as intent extras or matched by the name typed into the search box. onCreate reads the
 * saved language choice and the extras into the filter fields, binds and localizes the views, runs
 * one initial query, and then attaches listeners so that each edit of the search box runs
 * queryByKeyword again. queryByKeyword passes control to queryByFilters whenever a district or
 * area name is set, and otherwise runs its own ranked name search. Both queries replace the shared
 * hospitals list, build a new HospitalAdapter, and switch between the list and the no-result text.
 * Back and home close the advanced-search popup while popupVisible is true; otherwise they open
 * MainActivity and finish this screen.
 */
package com.talrira.patientaid.activities.search

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.database.DatabaseUtils
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.View.OnTouchListener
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
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.talrira.patientaid.app.core.preferences.PrefManager
import cb.AdWatchClickListener
import cb.AlreadySubscribedClickListener
import cb.CloseButtonListener
import cb.FilterResultClickListener
import cb.MapClickListener
import cb.MapClickListener3
import cb.SearchResultClickListener
import cb.WomenImmunizationClickListener
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.MainActivity
import nd.BrandHelper
import nd.DatabaseHelper
import nd.HospitalRecord
import nd.SymptomItem
import analytics.AnalyticsTracker
import theme.ThemeHelper

class HospitalFilter : AppCompatActivity() {
    lateinit var searchBox: EditText
    var optionAdapter: TextItemAdapter? = null
    var districts: ArrayList<SymptomItem>? = null
    var areas: ArrayList<SymptomItem>? = null
    var regions: ArrayList<SymptomItem>? = null
    /**
     * Current result set. Each successful query assigns a new list here instead of changing the
     * old one, and a new HospitalAdapter is built around it.
     */
    var hospitals = ArrayList<HospitalRecord>()
    var hospitalAdapter: HospitalAdapter? = null
    var listView: ListView? = null
    /**
     * Taken from the "dist_id" extra. queryByFilters treats the value "0" as no district and sets
     * this field to null, so later calls also see no district.
     */
    var districtId: String? = null
    var districtName: String? = null
    var areaId: String? = null
    /**
     * Taken from the "a_name" extra. It is matched against data_area.name, not by id, and "Any
     * Area" in any letter case is cleared to null as no area.
     */
    var areaName: String? = null
    lateinit var districtDialog: Dialog
    lateinit var areaDialog: Dialog
    lateinit var tvNoResult: TextView
    var districtInput: EditText? = null
    var areaInput: EditText? = null
    var showAnimation: Animation? = null
    var hideAnimation: Animation? = null
    lateinit var prefManager: PrefManager
    var districtStatus = false
    var areaStatus = false
    /**
     * Follows the search box text through the TextWatcher. It is null when the "searchKey" extra
     * was absent and no edit has happened yet.
     */
    var searchKey: String? = null
    var tagCount = 0
    var districtTag: TextView? = null
    var areaTag: TextView? = null
    var advanceSearchIcon: ImageView? = null
    lateinit var advanceSearchButton: TextView
    lateinit var mainLayout: ConstraintLayout
    /**
     * Seeded from the "click" extra, incremented on each queryByFilters call, and reset to 0 when
     * the clear icon in the search box is tapped.
     */
    var clickCount = 0
    var databaseHelper: DatabaseHelper? = null
    lateinit var awsomFace: Typeface
    lateinit var face: Typeface
    lateinit var popupLayout: LinearLayout
    /**
     * While true, back and home close the popup instead of leaving the screen. queryByFilters
     * resets it to false after a query runs.
     */
    var popupVisible = false
    lateinit var titleView: TextView
    /**
     * Read from the "togg" preference in onCreate. An unset preference counts as true, which means
     * English.
     */
    var englishMode = false

    /**
     * Runs a district/area query. It first clears the sentinel values, then builds a WHERE clause
     * from whatever is left, plus a name prefix if there is a search key. For example, district
     * "12", area "Any Area" and search "Ci" give area null, the query "... where district_id=? and
     * hospitalname like 'Ci%' order by hospitalname" and the args ["12"]. Unlike queryByKeyword,
     * the name match here is a prefix match.
     */
    fun queryByFilters() {
        clickCount++
        if (districtId != null && !districtId!!.isEmpty()) {
            try {
                if (districtId!!.equals("0", ignoreCase = true)) {
                    districtId = null
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (areaName != null && !areaName!!.isEmpty()) {
            try {
                if (areaName!!.equals("Any Area", ignoreCase = true)) {
                    areaName = null
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // If neither filter is left, only the alert is shown and nothing is queried. The hospitals
        // list keeps its previous contents, so the display code below shows the last results
        // again.
        if (districtId == null && areaName == null) {
            val alertBuilder = AlertDialog.Builder(this@HospitalFilter)
            // The message and button text follow englishMode. The title text is the same in both
            // languages.
            alertBuilder.setTitle("PatientAid")
            if (englishMode) {
                alertBuilder.setMessage("Please select at least one field")
                alertBuilder.b("OK") { _: DialogInterface, _: Int -> }
            } else {
                alertBuilder.setMessage("\u09a6\u09df\u09be \u0995\u09b0\u09c7 \u0985\u09a8\u09cd\u09a4\u09a4 \u098f\u0995\u099f\u09bf \u0995\u09cd\u09b7\u09c7\u09a4\u09cd\u09b0 \u09a8\u09bf\u09b0\u09cd\u09ac\u09be\u099a\u09a8 \u0995\u09b0\u09c1\u09a8")
                alertBuilder.b("\u09a0\u09bf\u0995 \u0986\u099b\u09c7") { _: DialogInterface, _: Int -> }
            }
            alertBuilder.e()
        } else {
            // The database is opened here and closed after the cursor is closed, further down.
            // Each query opens and closes it again.
            databaseHelper!!.openDatabase()
            // These are copied into locals because Kotlin cannot smart-cast mutable properties.
            // The locals are non-null inside the checks, so queryArgs.add accepts them.
            val search = searchKey
            val district = districtId
            val area = areaName
            val hospitalList = ArrayList<HospitalRecord>()
            val database = databaseHelper!!.getDatabase()
            var query: String
            // district and area values are bound as arguments
            val queryArgs = ArrayList<String>()
            if (district == null && area == null) {
                query = "select   id1,hospitalname,type, specialty, phone, address, data_area.name as area, web,dname  from data_area inner join (SELECT dir_hospitals.id as id1,dir_hospitals.name as hospitalname,type, specialty, phone, address, area, web,data_district.name as dname FROM dir_hospitals inner join data_district on dir_hospitals.district_id = data_district.id) as ttt on data_area.id=ttt.area  order by hospitalname"
            } else {
                // This base text ends in "where" so that an area-only filter can add "
                // data_area.name=?" straight after it.
                query = "select   id1,hospitalname,type, specialty, phone, address, data_area.name as area, web,dname  from data_area inner join (SELECT dir_hospitals.id as id1,dir_hospitals.name as hospitalname,type, specialty, phone, address, area, web,data_district.name as dname FROM dir_hospitals inner join data_district on dir_hospitals.district_id = data_district.id) as ttt on data_area.id=ttt.area where"
                // Counts the conditions added so far. Every condition after the first needs an
                // "and" in front of it.
                var count = 0
                if (district != null) {
                    // Replaces the base text with one that already holds the district placeholder.
                    // The district argument therefore goes into queryArgs first, matching the
                    // order of the placeholders.
                    query = "select   id1,hospitalname,type, specialty, phone, address, data_area.name as area, web,dname  from data_area inner join (SELECT dir_hospitals.id as id1,dir_hospitals.name as hospitalname,type, specialty, phone, address, area, web,data_district.name as dname FROM dir_hospitals inner join data_district on dir_hospitals.district_id = data_district.id) as ttt on data_area.id=ttt.area where district_id=?"
                    queryArgs.add(district)
                    count++
                }
                if (area != null) {
                    if (count > 0) {
                        query = "$query and"
                    }
                    query = "$query data_area.name=?"
                    queryArgs.add(area)
                    count++
                }
                if (search != null) {
                    if (count > 0) {
                        query = "$query and"
                    }
                    // The search key is escaped and then has every single quote removed before it
                    // is placed inside the literal. For example, "O'Brien" becomes "'O''Brien'"
                    // and then "OBrien", which gives the pattern 'OBrien%'.
                    query = query + " hospitalname like '" + DatabaseUtils.sqlEscapeString(search).replace("'", "") + "%'"
                }
                query = "$query  order by hospitalname"
            }
            Log.e("query", query)
            // Each "?" in the query is bound, in order, to an entry of queryArgs. The search text
            // is not bound this way, because it is already written into the query.
            val cursor = database.rawQuery(query, queryArgs.toTypedArray())
            // Reads each row by column alias into a HospitalRecord. An empty cursor leaves
            // hospitalList empty, and that empty list then replaces hospitals.
            if (cursor != null && cursor.count > 0) {
                cursor.moveToFirst()
                for (i in 0 until cursor.count) {
                    val id = cursor.getString(cursor.getColumnIndex("id1"))
                    val name = cursor.getString(cursor.getColumnIndex("hospitalname"))
                    val type = cursor.getString(cursor.getColumnIndex("type"))
                    val specialty = cursor.getString(cursor.getColumnIndex("specialty"))
                    val phone = cursor.getString(cursor.getColumnIndex("phone"))
                    val address = cursor.getString(cursor.getColumnIndex("address"))
                    val area_name = cursor.getString(cursor.getColumnIndex("area"))
                    val website = cursor.getString(cursor.getColumnIndex("web"))
                    val data_name = cursor.getString(cursor.getColumnIndex("dname"))
                    hospitalList.add(HospitalRecord(id, name, type, specialty, phone, address, area_name, website, data_name))
                    cursor.moveToNext()
                }
            }
            cursor.close()
            hospitals = hospitalList
            databaseHelper!!.closeDatabase()

            // After a query, this resets the popup state, makes the advanced-search icon clickable
            // again and hides the no-result text. It also sets the short title, reading the
            // language from preferences again instead of using englishMode.
            popupVisible = false
            advanceSearchIcon!!.isClickable = true
            tvNoResult.visibility = View.GONE
            val sp = getSharedPreferences("PatientAid", Context.MODE_PRIVATE)
            val english = sp.getBoolean("togg", true)
            titleView = findViewById<View>(R.id.title) as TextView
            if (english) {
                titleView.text = "Hospital"
            } else {
                titleView.text = resources.getString(R.string.hospital_bangla)
            }
        }
        // A new adapter is built for every non-empty result. An empty result hides the list and
        // shows the no-result text.
        if (hospitals.size > 0) {
            hospitalAdapter = HospitalAdapter(applicationContext, hospitals)
            listView!!.setAdapter(hospitalAdapter);
            // With fast scroll off, ListView has no fast scroller that would call the adapter's
            // SectionIndexer.
            listView!!.isFastScrollEnabled = false;
            listView!!.visibility = View.VISIBLE
            listView!!.onItemClickListener = FilterResultClickListener(this, 3)
        } else {
            listView!!.visibility = View.GONE
            tvNoResult.visibility = View.VISIBLE
        }
    }

    /**
     * The order of steps matters: views are bound and localized first, the extras are read into
     * the filter fields, the tags are shown, the initial query runs, and the listeners are
     * attached last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_hospital_filter)
        val toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)
        supportActionBar!!.m(true)
        supportActionBar!!.n()
        supportActionBar!!.o(false)
        BrandHelper(this@HospitalFilter)
        val sp = getSharedPreferences("PatientAid", Context.MODE_PRIVATE)
        // "togg" defaults to true, so the screen starts in English until the preference is set
        // otherwise.
        englishMode = sp.getBoolean("togg", true)
        prefManager = PrefManager(this@HospitalFilter)
        titleView = findViewById<View>(R.id.title) as TextView
        if (englishMode) {
            titleView.text = "Hospital | Patient Aid"
        } else {
            titleView.text = resources.getString(R.string.hospital_bangla) + " | " + resources.getString(R.string.patient_aid_bangla)
        }
        // face is used for normal text in both adapters. awsomFace is used for the icon TextViews
        // in each hospital row.
        face = Typeface.createFromAsset(assets, "fonts/Roboto-Regular.ttf")
        awsomFace = Typeface.createFromAsset(assets, "fonts/fontawesome-webfont.ttf")
        showAnimation = AnimationUtils.loadAnimation(this, R.anim.view_show)
        hideAnimation = AnimationUtils.loadAnimation(this, R.anim.view_hide)
        AnimationUtils.loadAnimation(this, R.anim.slide_down)
        AnimationUtils.loadAnimation(this, R.anim.slide_up)
        tvNoResult = findViewById<View>(R.id.tvNoResult) as TextView
        popupLayout = findViewById<View>(R.id.popup_window) as LinearLayout
        mainLayout = findViewById<View>(R.id.main) as ConstraintLayout
        tvNoResult = findViewById<View>(R.id.tvNoResult) as TextView
        searchBox = findViewById<View>(R.id.search) as EditText
        districtInput = findViewById<View>(R.id.etDistrict) as EditText
        areaInput = findViewById<View>(R.id.etArea) as EditText
        listView = findViewById(R.id.listView)
        advanceSearchIcon = findViewById(R.id.advance_search)
        advanceSearchButton = findViewById<View>(R.id.advance_search_button) as TextView
        districtTag = findViewById<View>(R.id.dis_tag) as TextView
        areaTag = findViewById<View>(R.id.area_tag) as TextView
        findViewById<View>(R.id.input_layout) as RelativeLayout
        if (englishMode) {
            advanceSearchButton.text = resources.getString(R.string.search_menu_title)
            searchBox.hint = resources.getString(R.string.search_by_name_english)
            districtInput!!.hint = resources.getString(R.string.select_district_english)
            areaInput!!.hint = resources.getString(R.string.select_area_english)
            tvNoResult.text = resources.getString(R.string.no_result_english)
        } else {
            advanceSearchButton.text = resources.getString(R.string.search_text_bangla)
            searchBox.hint = resources.getString(R.string.search_by_name_bangla)
            districtInput!!.hint = resources.getString(R.string.select_district_bangla)
            areaInput!!.hint = resources.getString(R.string.select_area_bangla)
            tvNoResult.text = resources.getString(R.string.no_result_bangla)
        }
        databaseHelper = DatabaseHelper(this@HospitalFilter)
        hospitals = ArrayList()
        val intent = intent
        // getStringExtra returns null for any extra that is absent, so a missing filter arrives
        // here as null.
        districtId = intent.getStringExtra("dist_id")
        districtName = intent.getStringExtra("d_name")
        areaId = intent.getStringExtra("a_id")
        areaName = intent.getStringExtra("a_name")
        intent.getStringExtra("specialty_name")
        intent.getStringExtra("key")
        searchKey = intent.getStringExtra("searchKey")
        clickCount = intent.getIntExtra("click", clickCount)
        intent.getStringExtra("empty_key")
        districtStatus = intent.getBooleanExtra("district_status", false)
        areaStatus = intent.getBooleanExtra("area_status", false)
        tagCount = intent.getIntExtra("tagCount", 0)
        // This check runs before searchKey is copied into the box below, so it sees whatever text
        // the box has at this point.
        if (searchBox.getText().toString().equals("", ignoreCase = true)) {
            mainLayout.isFocusableInTouchMode = false
        } else {
            mainLayout.isFocusableInTouchMode = true
        }
        // A non-empty district name shows the district tag and fills the district input with the
        // name. Otherwise the tag is hidden and emptied.
        if (districtName == null || districtName!!.isEmpty() || districtName == "") {
            Log.e("p", "4")
            districtTag!!.visibility = View.GONE
            districtTag!!.text = ""
        } else {
            Log.e("p", "3")
            districtTag!!.visibility = View.VISIBLE
            districtTag!!.text = districtName
            districtInput!!.setText(districtName)
        }
        // The area tag and area input follow the same rule as the district ones.
        if (areaName == null || areaName!!.isEmpty() || areaName == "") {
            Log.e("p", "6")
            areaTag!!.visibility = View.GONE
            areaTag!!.text = ""
        } else {
            Log.e("p", "5")
            areaTag!!.visibility = View.VISIBLE
            areaTag!!.text = areaName
            areaInput!!.setText(areaName)
        }
        if (prefManager.isThemeEnabled()) {
            ThemeHelper.applyToolbarTheme(this@HospitalFilter, this@HospitalFilter, findViewById<View>(R.id.toolbar) as Toolbar)
        }
        // The TextWatcher is attached only after this line, so setting the text here does not
        // start a query. The first query is started explicitly below.
        searchBox.setText(searchKey)
        // On finger up, a touch that falls within the width of the right compound drawable (index
        // 2 is the right one) clears the box and resets clickCount. The event is consumed in that
        // case. Clearing the box fires the TextWatcher, which runs queryByKeyword with an empty
        // key.
        searchBox.setOnTouchListener(OnTouchListener { v: View, event: MotionEvent ->
            if (event.action == MotionEvent.ACTION_UP) {
                val DrawableRight = 2
                if (event.rawX >= searchBox.right - searchBox.compoundDrawables[DrawableRight].bounds.width()) {
                    searchBox.text.clear()
                    clickCount = 0
                    return@OnTouchListener true
                }
            }
            false
        })
        districtInput!!.setText(districtName)
        areaInput!!.setText(areaName)
        districtInput!!.typeface = face
        areaInput!!.typeface = face
        // The first query runs only when at least one of searchKey, districtName or areaName is
        // non-empty. With no filter name set, queryByKeyword reaches its searchKey!! check only
        // when searchKey is non-empty.
        if (searchKey == null || searchKey!!.isEmpty()) {
            if (districtName == null || districtName!!.isEmpty()) {
                if (areaName != null && !areaName!!.isEmpty()) {
                    queryByKeyword()
                }
            } else {
                queryByKeyword()
            }
        } else {
            queryByKeyword()
        }
        districtTag!!.setOnClickListener(WomenImmunizationClickListener(this, 9))
        areaTag!!.setOnClickListener(MapClickListener(this, 8))
        // Every change to the text updates searchKey and runs a full query on the main thread. For
        // example, typing "Ci" runs one query for "C" and then another for "Ci".
        searchBox.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                searchKey = s.toString()
                queryByKeyword()
            }

            override fun afterTextChanged(s: Editable) {}
        })
        // The inputs are made non-focusable so that a tap reaches their click listeners and does
        // not open the keyboard for typing.
        districtInput!!.isFocusable = false
        districtInput!!.setOnClickListener(CloseButtonListener(this, 6))
        areaInput!!.isFocusable = false
        areaInput!!.setOnClickListener(AdWatchClickListener(this, 9))
        advanceSearchButton.setOnClickListener(AlreadySubscribedClickListener(this, 9))
        advanceSearchIcon!!.setOnClickListener(MapClickListener3(this, 7))
    }

    /**
     * Any key toggles the soft keyboard before anything else happens. For back, an open popup is
     * closed and the short title is restored; otherwise MainActivity is started and this activity
     * finishes. It returns false for every key.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        try {
            val imm = (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager)
            // toggleSoftInput switches the keyboard state: it shows the keyboard if it is hidden
            // and hides it if it is shown.
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (popupVisible) {
                popupLayout.visibility = View.GONE
                popupLayout.startAnimation(hideAnimation)
                popupVisible = false
                val sp = getSharedPreferences("PatientAid", Context.MODE_PRIVATE)
                val english = sp.getBoolean("togg", true)
                titleView = findViewById<View>(R.id.title) as TextView
                if (english) {
                    titleView.text = "Hospital"
                } else {
                    titleView.text = resources.getString(R.string.hospital_bangla)
                }
            } else {
                startActivity(Intent(this@HospitalFilter, MainActivity::class.java))
                finish()
            }
        }
        return false
    }

    /**
     * The home/up button is handled the same way as back in onKeyDown. It returns false even when
     * it has handled the press. Any other item goes to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        try {
            val imm = (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager)
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return if (item.itemId == android.R.id.home) {
            if (popupVisible) {
                popupLayout.visibility = View.GONE
                popupLayout.startAnimation(hideAnimation)
                popupVisible = false
                val sp = getSharedPreferences("PatientAid", Context.MODE_PRIVATE)
                val english = sp.getBoolean("togg", true)
                titleView = findViewById<View>(R.id.title) as TextView
                if (english) {
                    titleView.text = "Hospital"
                } else {
                    titleView.text = resources.getString(R.string.hospital_bangla)
                }
            } else {
                startActivity(Intent(this@HospitalFilter, MainActivity::class.java))
                finish()
            }
            false
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * When there is no search key, the search box gets focus and the keyboard is forced open.
     * Every resume is reported to AnalyticsTracker under one fixed screen name.
     */
    override fun onResume() {
        super.onResume()
        if (searchKey == null || searchKey!!.isEmpty()) {
            searchBox.requestFocus()
            try {
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        AnalyticsTracker.trackScreen("Dir  Hospital")
    }

    /**
     * Fills both the closed view and each dropdown row from the spinner_item layout, reusing
     * convertView when one is given. It shows the SymptomItem name in face. The layout passed to
     * the superclass is not used for these views.
     */
    inner class TextItemAdapter(private val context: Context, private val items: ArrayList<SymptomItem>) : ArrayAdapter<SymptomItem>(context, R.layout.alart_list, R.id.tvName, items) {
        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            var convertView = convertView
            if (convertView == null) {
                convertView = (context.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.spinner_item, parent, false)
            }
            val tvSymptom = convertView!!.findViewById<View>(R.id.txSymptom) as TextView
            tvSymptom.text = items[position].name
            tvSymptom.typeface = face
            return convertView
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var convertView = convertView
            if (convertView == null) {
                convertView = (context.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.spinner_item, parent, false)
            }
            val tvSymptom = convertView!!.findViewById<View>(R.id.txSymptom) as TextView
            tvSymptom.text = items[position].name
            tvSymptom.typeface = face
            return convertView
        }

    }

    /**
     * Each hospital row shows the name and area. Sections come from the 27 characters "#" and A–Z.
     */
    inner class HospitalAdapter(private val context: Context, private val items: ArrayList<HospitalRecord>) : ArrayAdapter<HospitalRecord>(context, R.layout.hospital_list, R.id.tvName, items), SectionIndexer {
        private val alphabet = "#ABCDEFGHIJKLMNOPQRSTUVWXYZ"
        /**
         * Starts at the requested section and steps back toward 0. For each section it returns the
         * first item, in list order, whose name starts with that letter; section 0 matches names
         * starting with a digit 0–9. For example, asking for "C" when no name starts with C but
         * the first B name is at index 5 returns 5. If nothing matches, it returns 0.
         */
        override fun getPositionForSection(sectionIndex: Int): Int {
            for (i in sectionIndex downTo 0) {
                for (j in 0 until count) {
                    if (i == 0) {
                        for (k in 0..9) {
                            try {
                                if (items[j].name.toString().startsWith(k.toString(), ignoreCase = true)) {
                                    return j
                                }
                            } catch (e: Exception) {
                                break
                            }
                        }
                    } else {
                        if (items[j].name.toString().startsWith(alphabet[i].toString(), ignoreCase = true)) {
                            return j
                        }
                    }
                }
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
         * Builds one single-character string for each character of alphabet, so "#" is section 0
         * and "Z" is section 26.
         */
        override fun getSections(): Array<Any?> {
            val sectionsArr = arrayOfNulls<String>(alphabet.length)
            for (j in sectionsArr.indices) {
                sectionsArr[j] = alphabet[j].toString()
            }
            return sectionsArr as Array<Any?>
        }

        /**
         * Only the name and area are shown. The two icon TextViews get the awsomFace typeface;
         * their text comes from the row layout.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var convertView = convertView
            if (convertView == null) {
                convertView = (context.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                        .inflate(R.layout.hospital_list, parent, false)
            }
            val l_name = convertView!!.findViewById<LinearLayout>(R.id.ripple_layout)
            val v_name = convertView.findViewById<CardView>(R.id.card_view)
            val tvName = convertView.findViewById<View>(R.id.tvName) as TextView
            val tvArea = convertView.findViewById<View>(R.id.tvArea) as TextView
            val tvIcon = convertView.findViewById<View>(R.id.TextView01) as TextView
            val moreIcon = convertView.findViewById<View>(R.id.TextView07) as TextView
            val rh = items[position]
            tvName.text = rh.name
            tvArea.text = rh.area
            tvName.typeface = face
            tvArea.typeface = face
            tvIcon.typeface = awsomFace
            moreIcon.typeface = awsomFace
            return convertView
        }

    }

    /**
     * A non-empty districtName or areaName sends the call to queryByFilters, which filters by
     * districtId. Without those, a non-empty key finds every name containing it and ranks the
     * results: an exact name is rank 0, key plus a space is 1, a name starting with the key is 2,
     * the key at the start of a later word is 3, and any other match is 4; ties are sorted by
     * name. For example, "City" ranks "City" 0, "City Hospital" 1, "Citycare" 2, "Dhaka City
     * Clinic" 3 and "Velocity Care" 4.
     */
    fun queryByKeyword() {
        if (districtName != null && districtName!!.isNotEmpty() || areaName != null && areaName!!.isNotEmpty()) {
            queryByFilters()
        } else {
            if (!searchKey!!.equals("", ignoreCase = true)) {
                listView!!.visibility = View.VISIBLE
                tvNoResult.visibility = View.GONE
                databaseHelper!!.openDatabase()
                val hospitalList = ArrayList<HospitalRecord>()
                // As in queryByFilters, the key is escaped and then stripped of every single
                // quote, and the result is reused in each LIKE and in the CASE patterns.
                val plugin = DatabaseUtils.sqlEscapeString(searchKey).replace("'", "")
                val database = databaseHelper!!.getDatabase()
                val cursor = database.rawQuery("select  id1,hospitalname,type, specialty, phone, address, data_area.name as area, web,dname  from data_area inner join (SELECT dir_hospitals.id as id1,dir_hospitals.name as hospitalname,type, specialty, phone, address, area, web,data_district.name as dname FROM dir_hospitals inner join data_district on dir_hospitals.district_id = data_district.id) as ttt on data_area.id=ttt.area where hospitalname like'%" + plugin + "%' order by CASE " +
                        " WHEN hospitalname = '" + plugin + "' THEN 0  " +
                        " WHEN hospitalname like '" + plugin + " %' THEN 1  " +
                        " WHEN hospitalname like '" + plugin + "%' THEN 2  " +
                        " WHEN hospitalname like '% " + plugin + "%' THEN 3  " +
                        " ELSE 4  " +
                        " END, hospitalname", arrayOf())
                // Logs the same SQL text that was just run.
                Log.e("hos_que", "select  id1,hospitalname,type, specialty, phone, address, data_area.name as area, web,dname  from data_area inner join (SELECT dir_hospitals.id as id1,dir_hospitals.name as hospitalname,type, specialty, phone, address, area, web,data_district.name as dname FROM dir_hospitals inner join data_district on dir_hospitals.district_id = data_district.id) as ttt on data_area.id=ttt.area where hospitalname like'%" + plugin + "%' order by CASE " +
                        " WHEN hospitalname = '" + plugin + "' THEN 0  " +
                        " WHEN hospitalname like '" + plugin + " %' THEN 1  " +
                        " WHEN hospitalname like '" + plugin + "%' THEN 2  " +
                        " WHEN hospitalname like '% " + plugin + "%' THEN 3  " +
                        " ELSE 4  " +
                        " END, hospitalname")

                if (cursor != null && cursor.count > 0) {
                    cursor.moveToFirst()
                    for (i in 0 until cursor.count) {
                        val id = cursor.getString(cursor.getColumnIndex("id1"))
                        val name = cursor.getString(cursor.getColumnIndex("hospitalname"))
                        val type = cursor.getString(cursor.getColumnIndex("type"))
                        val specialty = cursor.getString(cursor.getColumnIndex("specialty"))
                        val phone = cursor.getString(cursor.getColumnIndex("phone"))
                        val address = cursor.getString(cursor.getColumnIndex("address"))
                        val area_name = cursor.getString(cursor.getColumnIndex("area"))
                        val website = cursor.getString(cursor.getColumnIndex("web"))
                        val data_name = cursor.getString(cursor.getColumnIndex("dname"))
                        hospitalList.add(HospitalRecord(id, name, type, specialty, phone, address, area_name, website, data_name))
                        cursor.moveToNext()
                    }
                }
                cursor.close()
                hospitals = hospitalList
                databaseHelper!!.closeDatabase()

                // The list was already made visible above. This branch only installs the new
                // adapter and a click listener different from the one queryByFilters uses.
                if (hospitals.size > 0) {
                    hospitalAdapter = HospitalAdapter(applicationContext, hospitals)
                    listView!!.setAdapter(hospitalAdapter);
                    listView!!.isFastScrollEnabled = false;
                    listView!!.onItemClickListener = SearchResultClickListener(this, 1)
                } else {
                    tvNoResult.visibility = View.VISIBLE
                    listView!!.visibility = View.GONE
                }
            } else {
                tvNoResult.visibility = View.VISIBLE
                listView!!.visibility = View.GONE
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
