/*
 * Lists maternity hospitals from a local SQLite database, filtered by a name typed into the search
 * field and, when the launching intent supplies them, by district and area. onCreate reads a
 * language flag from shared preferences to pick English or Bangla labels, reads district, area,
 * search key and counters from the intent, and runs loadHospitals when any of key, district name
 * or area name is non-empty. Each text change stores the key and calls searchHospitals, which
 * hands off to loadHospitals when a district or area name is set and otherwise runs a ranked
 * substring query. Both query paths replace the hospitals list and bind a new HospitalAdapter,
 * whose SectionIndexer drives the fast-scroll index. Back and the toolbar home button first close
 * the popup while popupVisible is set, and otherwise open MainActivity and finish.
 */
package com.talrira.patientaid.activities.search

import actions.AreaChipClickListener
import actions.CallClickListener
import actions.MohilaClickListener
import actions.OccupationClickListener
import analytics.AnalyticsTracker
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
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
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SectionIndexer
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.e
import androidx.appcompat.widget.Toolbar
import callbacks.BackClickListener
import callbacks.ChipClickListener
import com.google.android.material.textfield.TextInputLayout
import com.talrira.patientaid.IndexableListView
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.MainActivity
import database.DatabaseHelper
import database.HospitalRecord
import database.SymptomItem
import handlers.ItemClickListener
import handlers.SearchItemClickListener
import matching.MessageFormatter

class PregnancyHospitalFilter : AppCompatActivity() {
    /**
     * Starts at the intent's "click" extra, or 0 when absent, and goes up by one on every
     * loadHospitals call.
     */
    var clickCount = 0
    lateinit var searchField: EditText
    lateinit var advanceSearchIcon: ImageView
    /**
     * While true, back and home hide popupLayout instead of leaving; loadHospitals and both back
     * handlers reset it to false.
     */
    var popupVisible = false
    var advanceSearchButton: TextView? = null
    private lateinit var mainLayout: RelativeLayout
    lateinit var titleView: TextView
    lateinit var indicationIcon: ImageView
    lateinit var inputLayout: TextInputLayout
    private lateinit var districtTag: TextView
    private lateinit var areaTag: TextView
    var tagCount = 0
    var districtStatus = false
    private var areaStatus = false
    /**
     * Read from the "togg" preference with a default of true, so English is used until that
     * preference is stored as false; only onCreate reads this field, while later title updates
     * read the preference again.
     */
    var englishMode = false
    lateinit var robotoFace: Typeface
    lateinit var fontAwesomeFace: Typeface
    lateinit var popupLayout: LinearLayout
    lateinit var dialog: e
    lateinit var noResultView: TextView
    lateinit var districtEdit: EditText
    lateinit var areaEdit: EditText
    lateinit var databaseHelper: DatabaseHelper
    private var dropdownAdapter: DropdownItemAdapter? = null
    private var areaItems: ArrayList<SymptomItem>? = null
    private var cachedItems: ArrayList<SymptomItem>? = null
    private var items: ArrayList<SymptomItem>? = null
    /**
     * Replaced by a fresh list on every query; the adapter built from it holds that same list
     * instance.
     */
    private var hospitals: ArrayList<HospitalRecord>? = null
    private var hospitalAdapter: HospitalAdapter? = null
    private lateinit var listView: IndexableListView
    /**
     * A value of "0" counts as no district: loadHospitals sets the field to null, which lasts for
     * later calls too.
     */
    var districtId: String? = null
    /**
     * Holds the search text, first from the "searchKey" extra and then from every change in the
     * search field.
     */
    var searchKey: String? = null
    var districtName: String? = null
    /**
     * An area name rather than an id, because the query compares it directly with the hospital
     * table's area column.
     */
    private var areaName: String? = null
    lateinit var showAnimation: Animation
    private lateinit var hideAnimation: Animation

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pregnancy_hospital_filter)
        setSupportActionBar(findViewById<View>(R.id.toolbar) as Toolbar)
        supportActionBar!!.m(true)
        supportActionBar!!.n()
        supportActionBar!!.o(false)

        //define ui
        val sharedPreferences =
            getSharedPreferences("PatientAid", MODE_PRIVATE)
        // The same preference key and default are read again wherever the title is refreshed, so a
        // change is picked up on the next load or back press.
        englishMode = sharedPreferences.getBoolean("togg", true)
        titleView = findViewById(R.id.title)
        if (englishMode) titleView.text = resources.getString(R.string.pharmacy)
        else titleView.text = resources.getString(R.string.pharmecy_bangla)

        robotoFace = Typeface.createFromAsset(
            getAssets(),
            "fonts/Roboto-Regular.ttf"
        )
        fontAwesomeFace = Typeface.createFromAsset(
            getAssets(),
            "fonts/fontawesome-webfont.ttf"
        )
        showAnimation = AnimationUtils.loadAnimation(
            this,
            R.anim.view_show
        )
        hideAnimation = AnimationUtils.loadAnimation(
            this,
            R.anim.view_hide
        )
        AnimationUtils.loadAnimation(
            this,
            R.anim.slide_down
        )
        AnimationUtils.loadAnimation(
            this,
            R.anim.slide_up
        )
        districtEdit = findViewById(R.id.etDistrict)
        areaEdit = findViewById(R.id.etArea)

        noResultView = findViewById(R.id.tvNoResult)
        searchField = findViewById(R.id.search)
        listView = findViewById(R.id.listView)
        popupLayout = findViewById(R.id.popup_window)
        mainLayout = findViewById(R.id.main)
        advanceSearchIcon = findViewById(R.id.advance_search)
        advanceSearchButton = findViewById(R.id.advance_search_button)
        districtTag = findViewById(R.id.dis_tag)
        areaTag = findViewById(R.id.area_tag)
        indicationIcon = findViewById(R.id.indication)
        inputLayout = findViewById(R.id.input_layout)
        // advanceSearchButton is nullable, so its label is set only when the layout provided that
        // view.
        if (englishMode) {
            indicationIcon.setImageResource(R.drawable.advance_search_indication)
            if (advanceSearchButton != null) advanceSearchButton!!.text =
                resources.getString(R.string.search_menu_title)
            inputLayout.setHint(resources.getString(R.string.search_by_name_english))
            districtEdit.hint = resources.getString(R.string.select_district_english)
            areaEdit.hint = resources.getString(R.string.select_area_english)
            noResultView.text = resources.getString(R.string.no_result_english)
        } else {
            indicationIcon.setImageResource(R.drawable.advance_search_bangla)
            if (advanceSearchButton != null) advanceSearchButton!!.text =
                resources.getString(R.string.search_text_bangla)
            inputLayout.setHint(resources.getString(R.string.search_by_name_bangla))
            districtEdit.hint = resources.getString(R.string.select_district_bangla)
            areaEdit.hint = resources.getString(R.string.select_area_bangla)
            noResultView.text = resources.getString(R.string.no_result_bangla)
        }

        databaseHelper = DatabaseHelper(this)
        hospitals = ArrayList<HospitalRecord>()

        //get intent value from previous activity
        val intent = intent
        // getStringExtra gives null for any extra the launcher left out, so these fields stay null
        // and the empty checks below treat them as not set.
        districtId = intent.getStringExtra("dist_id")
        districtName = intent.getStringExtra("d_name")
        val areaId = intent.getStringExtra("a_id")
        areaName = intent.getStringExtra("a_name")
        val key = intent.getStringExtra("key")
        searchKey = intent.getStringExtra("searchKey")
        clickCount = intent.getIntExtra("click", clickCount)
        val emptyKey = intent.getStringExtra("empty_key")
        districtStatus = intent.getBooleanExtra("district_status", false)
        areaStatus = intent.getBooleanExtra("area_status", false)
        tagCount = intent.getIntExtra("tagCount", 0)

        //show the indication only while the search field is empty
        if (!searchField.text.toString().equals("", ignoreCase = true)) {
            mainLayout.isFocusableInTouchMode = true
            indicationIcon.visibility = View.GONE
        } else {
            mainLayout.isFocusableInTouchMode = false
            indicationIcon.visibility = View.VISIBLE
        }

        //visibility of district and area tag
        if (!districtName.isNullOrEmpty() && districtName != "") {
            Log.e("p", "3")
            districtTag.visibility = View.VISIBLE
            districtTag.text = districtName
        } else {
            Log.e("p", "4")
            districtTag.visibility = View.GONE
            districtTag.text = ""
        }

        // Same rule for the area tag, using the area name from the intent.
        if (!areaName.isNullOrEmpty() && areaName != "") {
            Log.e("p", "5")
            areaTag.visibility = View.VISIBLE
            areaTag.text = areaName
        } else {
            Log.e("p", "6")
            areaTag.visibility = View.GONE
            areaTag.text = ""
        }

        // The TextWatcher is added only after this call, so filling in the key here does not start
        // searchHospitals; the first load comes from the branch below instead.
        searchField.setText(searchKey)
        // Returning false leaves the touch unconsumed, so the EditText still handles it normally
        // after the layout is made focusable.
        searchField.setOnTouchListener { v, event ->
            mainLayout.isFocusableInTouchMode = true
            false
        }

        // Any single non-empty value among key, district name and area name is enough to load;
        // when all three are empty nothing is queried and the list starts empty.
        if (searchKey != null && !searchKey!!.isEmpty()) {
            loadHospitals()
        } else if (districtName != null && !districtName!!.isEmpty()) {
            loadHospitals()
        } else if (areaName != null && !areaName!!.isEmpty()) {
            loadHospitals()
        }

        districtTag.setOnClickListener(OccupationClickListener(this, 10))

        areaTag.setOnClickListener(AreaChipClickListener(this, 8))

        //search field
        searchField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // Every keystroke opens the database and runs a full query through searchHospitals.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                searchKey = s.toString()
                searchHospitals()
            }

            override fun afterTextChanged(s: Editable) {}
        })

        //district
        districtEdit.isFocusable = false
        districtEdit.setOnClickListener(ChipClickListener(this, 8))

        //area
        areaEdit.isFocusable = false
        areaEdit.setOnClickListener(BackClickListener(this, 10))

        //search button
        if (advanceSearchButton != null) {
            advanceSearchButton!!.setOnClickListener(CallClickListener(this, 10))
        }

        //advance search icon
        advanceSearchIcon.setOnClickListener(MohilaClickListener(this, 9))
    }

    /**
     * Builds SQL from districtId, areaName and searchKey, reads every row into a new list and
     * swaps it into the list view. For example, districtId "5", area "Dhanmondi" and key "Ci" give
     * "... where district_id=? and area=? and hospitalname like ?" with the arguments ["5",
     * "Dhanmondi", "Ci%"].
     */
    fun loadHospitals() {
        clickCount++
        if (districtId != null && !districtId!!.isEmpty()) {
            if (districtId!!.equals("0", ignoreCase = true)) districtId = null
        }
        if (areaName != null && !areaName!!.isEmpty()) {
            // "Any Area" counts as no area selection, so neither the query below nor
            // searchHospitals sees an area for that reason.
            if (areaName!!.equals("Any Area", ignoreCase = true)) areaName = null
        }
        // The database stays open only for this query and is closed again once the cursor is
        // closed.
        databaseHelper.openDataBase()
        val name = searchKey
        val district = districtId
        val list = ArrayList<HospitalRecord>()
        // Arguments are bound in the order their placeholders appear, so each clause and its add
        // call must stay together in that order.
        val args = ArrayList<String>()
        val query: String
        // With no district, only the name filter is applied, and with no name every hospital is
        // listed by name.
        if (district == null) {
            // In this branch areaName is never applied, so an area without a district has no
            // effect on the rows returned.
            var unfiltered =
                "SELECT  dir_maternity_hospitals.id as id,dir_maternity_hospitals.name as hospitalname,type, specialty, phone, address, area, web,data_district.name as dname  FROM dir_maternity_hospitals  inner join data_district on dir_maternity_hospitals.district_id = data_district.id"
            // Only null skips the name filter; an empty key becomes "%", which matches every
            // non-null name, so the result is the same as no filter.
            if (name != null) {
                unfiltered += " where hospitalname like ?"
                args.add("$name%")
            }
            query = "$unfiltered  order by hospitalname"
        } else {
            var filtered =
                "SELECT  dir_maternity_hospitals.id as id,dir_maternity_hospitals.name as hospitalname,type, specialty, phone, address, area, web,data_district.name as dname  FROM dir_maternity_hospitals  inner join data_district on dir_maternity_hospitals.district_id = data_district.id where district_id=?"
            args.add(district)
            // The picked area (a name, as the area column holds it)
            if (!areaName.isNullOrEmpty()) {
                filtered += " and area=?"
                args.add(areaName!!)
            }
            // The name filter is a prefix match ("$name%"), unlike the substring search in
            // searchHospitals.
            if (name != null) {
                filtered += " and hospitalname like ?"
                args.add("$name%")
            }
            query = "$filtered  order by hospitalname"
        }
        Log.e("query", query)
        // Values go in as bind arguments rather than being spliced into the SQL text, so quotes in
        // a typed name don't change the statement.
        val cursor: Cursor? = databaseHelper.getDatabase().rawQuery(query, args.toTypedArray())
        if (cursor != null && cursor.count > 0) {
            // Columns are looked up by the aliases set in the SELECT (hospitalname, dname), so
            // renaming an alias there means changing the matching getColumnIndex call.
            cursor.moveToFirst()
            val count = cursor.count
            for (i in 0 until count) {
                val id = cursor.getString(cursor.getColumnIndex("id"))
                val hospitalName = cursor.getString(cursor.getColumnIndex("hospitalname"))
                val type = cursor.getString(cursor.getColumnIndex("type"))
                val specialty = cursor.getString(cursor.getColumnIndex("specialty"))
                val phone = cursor.getString(cursor.getColumnIndex("phone"))
                val address = cursor.getString(cursor.getColumnIndex("address"))
                val area = cursor.getString(cursor.getColumnIndex("area"))
                val web = cursor.getString(cursor.getColumnIndex("web"))
                val dname = cursor.getString(cursor.getColumnIndex("dname"))
                list.add(HospitalRecord(id, hospitalName, type, specialty, phone, address, area, web, dname))
                cursor.moveToNext()
            }
        }
        cursor!!.close()
        hospitals = list
        databaseHelper.closeDataBase()
        // Resets popup state, makes the advance-search icon clickable again and hides both the
        // no-result view and the indication before deciding what to show.
        popupVisible = false
        advanceSearchIcon.isClickable = true
        noResultView.visibility = View.GONE
        indicationIcon.visibility = View.GONE
        val sharedPreferences =
            getSharedPreferences("PatientAid", MODE_PRIVATE)
        val english = sharedPreferences.getBoolean("togg", true)
        if (english) titleView.text = resources.getString(R.string.pharmacy)
        else titleView.text = resources.getString(R.string.pharmecy_bangla)
        // With rows, a new adapter is bound and clicks go to ItemClickListener with code 1; with
        // no rows the list is hidden and the no-result text is shown.
        if (hospitals!!.size > 0) {
            hospitalAdapter = HospitalAdapter(getApplicationContext(), hospitals!!)
            listView.adapter = hospitalAdapter
            listView.isFastScrollEnabled = true
            listView.visibility = View.VISIBLE
            indicationIcon.visibility = View.GONE
            listView.onItemClickListener = ItemClickListener(this, 1)
        } else {
            listView.visibility = View.GONE
            noResultView.visibility = View.VISIBLE
        }
    }

    /**
     * With the popup open, back hides it and restores the title; otherwise it opens MainActivity
     * and finishes this activity. Every key, back included, returns false.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (popupVisible) {
                popupLayout.visibility = View.GONE
                popupLayout.startAnimation(hideAnimation)
                popupVisible = false
                val sharedPreferences =
                    getSharedPreferences("PatientAid", MODE_PRIVATE)
                val english = sharedPreferences.getBoolean("togg", true)
                if (english) titleView.text = resources.getString(R.string.pharmacy)
                else titleView.text = resources.getString(R.string.pharmecy_bangla)
            } else {
                val intent: Intent = Intent(this, MainActivity::class.java)
                startActivity(intent)
                finish()
            }
        }
        return false
    }


    /**
     * The home button follows the same two cases as back; every other menu item is passed on to
     * the superclass.
     */
    public override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                if (popupVisible) {
                    popupLayout.visibility = View.GONE
                    popupLayout.startAnimation(hideAnimation)
                    popupVisible = false
                    val sharedPreferences =
                        getSharedPreferences("PatientAid", MODE_PRIVATE)
                    val english = sharedPreferences.getBoolean("togg", true)
                    if (english) titleView.text = resources.getString(R.string.pharmacy)
                    else titleView.text = resources.getString(R.string.pharmecy_bangla)
                } else {
                    val intent: Intent = Intent(this, MainActivity::class.java)
                    startActivity(intent)
                    finish()
                }
                return false
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so coming back from another screen counts as a new view.
        AnalyticsTracker.logScreen("Search_Pregnancy_Hospital")
    }

    /**
     * When a district or area name is set, typing goes through loadHospitals, which filters by
     * district and area. Otherwise the ranked name search runs, and an empty key shows the
     * no-result view instead of querying.
     */
    fun searchHospitals() {
        if (districtName == null || districtName!!.isEmpty()) {
            if (areaName == null || areaName!!.isEmpty()) {
                if (!searchKey!!.equals("", ignoreCase = true)) {
                    // The list is made visible before the query and hidden again below if no row
                    // comes back.
                    listView.visibility = View.VISIBLE
                    noResultView.visibility = View.GONE
                    indicationIcon.visibility = View.GONE
                    databaseHelper.openDataBase()
                    val key = searchKey!!
                    val list = ArrayList<HospitalRecord>()
                    val database: SQLiteDatabase = databaseHelper.getDatabase()
                    // Rows must contain the key anywhere; rank 0 is an exact match, 1 the key
                    // followed by a space, 2 any other prefix, 3 the key starting a later word, 4
                    // the rest, then by name. With key "City": "City" 0, "City General" 1,
                    // "Citylife" 2, "New City Clinic" 3, "Elcity" 4 (SQLite LIKE ignores ASCII
                    // case, while "=" does not).
                    val cursor: Cursor? = database.rawQuery(
                        "SELECT dir_maternity_hospitals.id as id,dir_maternity_hospitals.name as hospitalname,type, specialty, phone, address, area, web,data_district.name as dname FROM dir_maternity_hospitals inner join data_district on dir_maternity_hospitals.district_id = data_district.id where hospitalname like ?   order by CASE   WHEN hospitalname = ? THEN 0   WHEN hospitalname like ? THEN 1   WHEN hospitalname like ? THEN 2   WHEN hospitalname like ? THEN 3   ELSE 4   END, hospitalname ",
                        arrayOf("%$key%", key, "$key %", "$key%", "% $key%")
                    )
                    if (cursor != null && cursor.count > 0) {
                        cursor.moveToFirst()
                        val count = cursor.count
                        for (i in 0 until count) {
                            val id = cursor.getString(cursor.getColumnIndex("id"))
                            val hospitalName = cursor.getString(cursor.getColumnIndex("hospitalname"))
                            val type = cursor.getString(cursor.getColumnIndex("type"))
                            val specialty = cursor.getString(cursor.getColumnIndex("specialty"))
                            val phone = cursor.getString(cursor.getColumnIndex("phone"))
                            val address = cursor.getString(cursor.getColumnIndex("address"))
                            val area = cursor.getString(cursor.getColumnIndex("area"))
                            val web = cursor.getString(cursor.getColumnIndex("web"))
                            val dname = cursor.getString(cursor.getColumnIndex("dname"))
                            list.add(
                                HospitalRecord(id, hospitalName, type, specialty, phone, address, area, web, dname)
                            )
                            cursor.moveToNext()
                        }
                    }
                    cursor!!.close()
                    hospitals = list
                    databaseHelper.closeDataBase()
                    if (hospitals!!.size > 0) {
                        hospitalAdapter = HospitalAdapter(
                            getApplicationContext(),
                            hospitals!!
                        )
                        listView.adapter = hospitalAdapter
                        listView.isFastScrollEnabled = true
                        // Rows from this ranked search use SearchItemClickListener, unlike the
                        // ItemClickListener that loadHospitals sets.
                        listView.onItemClickListener = SearchItemClickListener(this)
                    } else {
                        noResultView.visibility = View.VISIBLE
                        listView.visibility = View.GONE
                    }
                } else {
                    noResultView.visibility = View.VISIBLE
                    listView.visibility = View.GONE
                }
            } else {
                //areaName not empty
                loadHospitals()
            }
        } else {
            //districtName not empty
            loadHospitals()
        }
    }

    /**
     * Shows each hospital's name and area in Roboto and sets the icon font on the phone and
     * address label views. The records field holds the same list given to the superclass, so
     * getView and the section lookup index the data the adapter shows.
     */
    internal inner class HospitalAdapter(var ctx: Context, records: ArrayList<HospitalRecord>) :
        ArrayAdapter<HospitalRecord?>(ctx, R.layout.hospital_list, R.id.tvName, records),
        SectionIndexer {
        var records: ArrayList<HospitalRecord>

        // section 0 stands for names that start with a digit
        private val letters = "#ABCDEFGHIJKLMNOPQRSTUVWXYZ"

        init {
            this.records = records
        }

        /**
         * Starting at the requested section and moving down, scans rows in order and returns the
         * first whose name passes MessageFormatter.matches with that section's letter, or with any
         * digit 0-9 for section 0. For example, a request for section 3 ("C") with no match but a
         * "B" match at row 4 returns 4; if even section 0 has no match, 0 is returned.
         */
        override fun getPositionForSection(sectionIndex: Int): Int {
            var sectionIndex = sectionIndex
            run {
                while (sectionIndex > -1) {
                    var i = 0
                    val size = getCount()
                    while (i < size) {
                        if (sectionIndex == 0) {
                            // numeric
                            var j = 0
                            while (j < 10) {
                                // An exception while reading or matching a row ends the digit loop
                                // for that row only, and the scan goes on with the next row.
                                try {
                                    val obj = records.get(i)
                                    if (MessageFormatter.matches(
                                            obj.name.toString(),
                                            j.toString()
                                        )
                                    ) return i
                                } catch (e: Exception) {
                                    break
                                }
                                j++
                            }
                        } else {
                            val obj = records.get(i)
                            if (MessageFormatter.matches(
                                    obj.name.toString(),
                                    letters.get(sectionIndex).toString()
                                )
                            ) return i
                        }
                        i++
                    }
                    sectionIndex--
                }
            }
            return 0
        }

        override fun getSectionForPosition(position: Int): Int {
            return 0
        }

        /**
         * One single-character entry per character of letters, 27 in all, at the same indexes that
         * getPositionForSection uses.
         */
        override fun getSections(): Array<out Any?> {
            val sections: Array<String?> = kotlin.arrayOfNulls(letters.length)
            for (i in 0 until letters.length) {
                sections[i] = letters.get(i).toString()
            }
            return sections
        }

        /**
         * Inflates hospital_list only when no recycled view is passed in; the typefaces come from
         * activity fields set in onCreate, so the adapter must not be built before those fonts
         * load.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var convertView = convertView
            if (convertView == null) {
                val inflater = ctx.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
                convertView = inflater.inflate(R.layout.hospital_list, parent, false)
            }
            val tvName = convertView.findViewById<View>(R.id.tvName) as TextView
            val tvArea = convertView.findViewById<View>(R.id.tvArea) as TextView
            val phone = convertView.findViewById<View>(R.id.TextView01) as TextView
            val address = convertView.findViewById<View>(R.id.TextView07) as TextView
            val r = records.get(position)
            tvName.text = r.name
            tvArea.text = r.area
            tvName.typeface = robotoFace
            tvArea.typeface = robotoFace
            phone.typeface = fontAwesomeFace
            address.typeface = fontAwesomeFace
            return convertView
        }
    }

    /**
     * Both overrides inflate spinner_item and show the item's name in Roboto, so each row, closed
     * or in the dropdown, comes from that layout rather than the one passed to the superclass
     * constructor.
     */
    private inner class DropdownItemAdapter(var ctx: Context, var symptoms: ArrayList<SymptomItem>) :
        ArrayAdapter<SymptomItem?>(ctx, R.layout.alart_list, R.id.tvName, symptoms) {
        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            var convertView = convertView
            if (convertView == null) {
                val layoutFlater = ctx.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
                convertView = layoutFlater.inflate(R.layout.spinner_item, parent, false)
            }
            val item = convertView.findViewById<View>(R.id.txSymptom) as TextView
            item.text = symptoms.get(position).name
            item.typeface = robotoFace
            return convertView
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var convertView = convertView
            if (convertView == null) {
                val layoutFlater = ctx.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
                convertView = layoutFlater.inflate(R.layout.spinner_item, parent, false)
            }
            val item = convertView.findViewById<View>(R.id.txSymptom) as TextView
            item.text = symptoms.get(position).name
            item.typeface = robotoFace
            return convertView
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
