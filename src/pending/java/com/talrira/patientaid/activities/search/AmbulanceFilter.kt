/*
 * Shows a searchable list of ambulance services read from the local SQLite database, filtered by
 * name, district and area. onCreate restores the filter from the launching intent's extras, shows
 * the district and area tags, and may run a first search; after that every edit of the search
 * field reruns searchByName. searchByName runs a ranked name-only query when no district or area
 * name is set, and otherwise hands off to searchAmbulances, which builds a WHERE clause from
 * districtId, areaName and searchKey. Both methods replace the shared ambulances list, build a new
 * AmbulanceAdapter over it, and switch between the list and the no-result text. The back key and
 * the toolbar home button first close the popup layout when popupShowing is set, and otherwise
 * return to MainActivity.
 */
package com.talrira.patientaid.activities.search

import analytics.AnalyticsTracker
import data.AmbulanceDetails
import data.BrandHelper
import data.DatabaseHelper
import data.SymptomItem
import handlers.SearchTouchListener
import listeners.AddButtonClickListener
import listeners.AdvanceSearchClickListener
import listeners.AdvanceSearchIconClickListener
import listeners.AmbulanceItemClickListener
import listeners.DistrictFieldClickListener
import listeners.SearchResultClickListener
import listeners.TagAreaClickListener
import listeners.TagDistrictClickListener
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.MainActivity
import android.app.Dialog
import android.content.Context
import android.content.Intent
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
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * The filter lives in the nullable fields districtId, districtName, areaId, areaName and
 * searchKey. The two search methods read them, and searchAmbulances also rewrites districtId and
 * areaName.
 */
class AmbulanceFilter : AppCompatActivity() {
    /**
     * Starts from the "click" extra, or 0 when it is absent, and rises by one on every
     * searchAmbulances call, including calls that stop at the alert.
     */
    var clickCount = 0

    lateinit var search: EditText
    var advanceSearchIcon: ImageView? = null
    /**
     * When true, the back key and the home button hide popupLayout instead of leaving the screen.
     * searchAmbulances clears it after a query.
     */
    var popupShowing = false
    lateinit var advanceSearchButton: TextView
    lateinit var main: ConstraintLayout
    lateinit var title: TextView
    lateinit var districtTag: TextView
    lateinit var areaTag: TextView
    /**
     * tagCount and the four booleans below are read from the intent in onCreate, and nothing else
     * in this class reads them.
     */
    var tagCount = 0
    var districtStatus = false
    var areaStatus = false
    /**
     * Comes from the "togg" preference, which defaults to true (English). searchAmbulances and the
     * back handlers re-read the preference into a local instead of using this field.
     */
    var englishMode = false
    var districtSelected = false
    var areaSelected = false
    lateinit var districtDialog: Dialog
    lateinit var areaDialog: Dialog
    /**
     * The inner adapters style their rows with these typefaces, so both must be loaded before any
     * adapter builds a view. onCreate loads them before its first search.
     */
    lateinit var face: Typeface
    lateinit var awsom_face: Typeface
    lateinit var popupLayout: LinearLayout
    lateinit var tvNoResult: TextView
    lateinit var districtInput: EditText
    lateinit var areaInput: EditText
    lateinit var dbHelper: DatabaseHelper
    lateinit var districtAdapter: DistrictAdapter

    lateinit var districts: ArrayList<SymptomItem>
    lateinit var areas: ArrayList<SymptomItem>
    lateinit var filteredAreas: ArrayList<SymptomItem>
    /**
     * Each completed query replaces this with a new list, and the new adapter is built over that
     * list.
     */
    lateinit var ambulances: ArrayList<AmbulanceDetails>
    var ambulanceAdapter: AmbulanceAdapter? = null

    var listView: ListView? = null

    /**
     * The district tag and searchAmbulances go by districtId, while searchByName goes by
     * districtName, so both must be set for a district filter to reach the query.
     */
    var districtId: String? = null
    var searchKey: String? = null
    var districtName: String? = null
    var areaName: String? = null
    var areaId: String? = null
    lateinit var showAnimation: Animation
    lateinit var hideAnimation: Animation

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ambulance_filter)
        val toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)

        supportActionBar!!.m(true)
        supportActionBar!!.n()
        supportActionBar!!.o(false)
        val pref = getSharedPreferences("PatientAid", MODE_PRIVATE)
        BrandHelper(this)
        englishMode = pref.getBoolean("togg", true)
        title = findViewById<View>(R.id.title) as TextView
        if (englishMode) {
            // The title gets a " | Patient Aid" suffix only here. The later title resets in this
            // class set the bare ambulance string.
            title.text = resources.getString(R.string.ambulance) + " | Patient Aid"
        } else {
            title.text = resources.getString(R.string.ambulance_bangla) + " | " + resources.getString(R.string.patient_aid_bangla)
        }
        face = Typeface.createFromAsset(assets, "fonts/Roboto-Regular.ttf")
        awsom_face = Typeface.createFromAsset(assets, "fonts/fontawesome-webfont.ttf")
        showAnimation = AnimationUtils.loadAnimation(this, R.anim.view_show)
        hideAnimation = AnimationUtils.loadAnimation(this, R.anim.view_hide)
        AnimationUtils.loadAnimation(this, R.anim.slide_down)
        AnimationUtils.loadAnimation(this, R.anim.slide_up)
        districtInput = findViewById<View>(R.id.etDistrict) as EditText
        areaInput = findViewById<View>(R.id.etArea) as EditText
        search = findViewById<View>(R.id.search) as EditText
        tvNoResult = findViewById<View>(R.id.tvNoResult) as TextView
        listView = findViewById<View>(R.id.listView) as ListView?
        popupLayout = findViewById<View>(R.id.popup_window) as LinearLayout
        main = findViewById<View>(R.id.main) as ConstraintLayout
        advanceSearchIcon = findViewById<View>(R.id.advance_search) as ImageView?
        advanceSearchButton = findViewById<View>(R.id.advance_search_button) as TextView
        districtTag = findViewById<View>(R.id.dis_tag) as TextView
        areaTag = findViewById<View>(R.id.area_tag) as TextView
        val inputLayout = findViewById<View>(R.id.input_layout) as RelativeLayout
        // Every visible label is chosen once from englishMode, so switching the language needs the
        // activity to be recreated.
        if (englishMode) {
            advanceSearchButton.text = resources.getString(R.string.search_menu_title)
            search.hint = resources.getString(R.string.search_by_name_english)
            districtInput.hint = resources.getString(R.string.select_district_english)
            areaInput.hint = resources.getString(R.string.select_area_english)
            tvNoResult.text = resources.getString(R.string.no_result_english)
        } else {
            advanceSearchButton.text = resources.getString(R.string.search_text_bangla)
            search.hint = resources.getString(R.string.search_by_name_bangla)
            districtInput.hint = resources.getString(R.string.select_district_bangla)
            areaInput.hint = resources.getString(R.string.select_area_bangla)
            tvNoResult.text = resources.getString(R.string.no_result_bangla)
        }
        dbHelper = DatabaseHelper(this)
        ambulances = ArrayList()
        val intent = intent
        // A missing extra leaves the field null, and the search methods treat null the same as
        // empty.
        districtId = intent.getStringExtra("dist_id")
        districtName = intent.getStringExtra("d_name")
        areaId = intent.getStringExtra("a_id")
        areaName = intent.getStringExtra("a_name")
        intent.getStringExtra("key")
        searchKey = intent.getStringExtra("searchKey")
        clickCount = intent.getIntExtra("click", clickCount)
        intent.getStringExtra("empty_key")
        districtStatus = intent.getBooleanExtra("district_status", false)
        areaStatus = intent.getBooleanExtra("area_status", false)
        tagCount = intent.getIntExtra("tagCount", 0)
        districtSelected = intent.getBooleanExtra("dis_select", false)
        areaSelected = intent.getBooleanExtra("area_select", false)

        // This runs before the intent's key is written into the search field, so it sees only the
        // text the layout starts with.
        main.isFocusableInTouchMode = !search.text.toString().equals("", ignoreCase = true)
        // The tag is shown when the id is non-empty but displays districtName. For example,
        // dist_id "5" with d_name "Dhaka" shows "Dhaka" on both the tag and the district field.
        if (districtId != null && !districtId!!.isEmpty() && districtId != "") {
            Log.e("p", "3")
            districtTag.visibility = View.VISIBLE
            districtTag.text = districtName
            districtInput.setText(districtName)
        } else {
            Log.e("p", "4")
            districtTag.visibility = View.GONE
            districtTag.text = ""
        }
        // Unlike the district check above, the area tag depends on the area name, not on areaId.
        if (areaName != null && !areaName!!.isEmpty() && areaName != "") {
            Log.e("p", "5")
            areaTag.visibility = View.VISIBLE
            areaTag.text = areaName
            areaInput.setText(areaName)
        } else {
            Log.e("p", "6")
            areaTag.visibility = View.GONE
            areaTag.text = ""
        }

        // The text is set before the TextWatcher below is attached, so restoring the key does not
        // start a second search.
        search.setText(searchKey)
        search.setOnTouchListener(SearchTouchListener(this))

        // A first search runs if any of searchKey, districtName or areaName is non-empty. When all
        // three are empty, the list is left as the layout starts.
        if (searchKey == null || searchKey!!.isEmpty()) {
            if (districtName == null || districtName!!.isEmpty()) {
                if (areaName != null && !areaName!!.isEmpty()) {
                    searchByName()
                }
            } else {
                searchByName()
            }
        } else {
            searchByName()
        }
        districtTag.setOnClickListener(TagDistrictClickListener(this, 6))
        areaTag.setOnClickListener(TagAreaClickListener(this, 8))
        // Each keystroke stores the whole field text in searchKey and reruns the search. Clearing
        // the field gives an empty string, not null.
        search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {
                searchKey = s.toString()
                searchByName()
            }

            override fun afterTextChanged(editable: Editable) {
            }
        })
        // With focus disabled, a tap reaches the click listener instead of opening the keyboard on
        // these fields.
        districtInput.isFocusable = false
        districtInput.setOnClickListener(DistrictFieldClickListener(this, 7))
        areaInput.isFocusable = false
        areaInput.setOnClickListener(AddButtonClickListener(this, 8))
        advanceSearchButton.setOnClickListener(AdvanceSearchClickListener(this, 8))
        advanceSearchIcon!!.setOnClickListener(AdvanceSearchIconClickListener(this, 6))

    }

    /**
     * Builds one row per AmbulanceDetails from the ambulance_list layout. As an inner class, it
     * uses the activity's typefaces.
     */
    inner class AmbulanceAdapter(context: Context, ambulanceItems: ArrayList<AmbulanceDetails>) :
            ArrayAdapter<AmbulanceDetails>(context, R.layout.ambulance_list, R.id.tvName, ambulanceItems), SectionIndexer {

        /**
         * Index 0 is "#" for names that start with a digit, and indexes 1 to 26 are the letters A
         * to Z.
         */
        private val alphabet = "#ABCDEFGHIJKLMNOPQRSTUVWXYZ"
        private var context: Context = context
        private var ambulanceItems: ArrayList<AmbulanceDetails> = ambulanceItems

        /**
         * Walks from the requested section down toward 0. For each section it returns the index of
         * the first item whose name starts with that character, ignoring case. For example,
         * section 3 ("C") with no C names falls back to "B" and then "A". If nothing matches down
         * to "#", the result is 0.
         */
        override fun getPositionForSection(section: Int): Int {
            var i = section
            while (i > -1) {
                var j = 0
                while (j < this.count) {
                    // A null name turns into the text "null" and so matches no single-character
                    // section.
                    if (i == 0) {
                        // section "#" collects names that start with a digit
                        for (k in 0..9) {
                            // A failure while reading a name ends the digit loop for that item,
                            // and the scan goes on to the next item.
                            try {
                                if (this.ambulanceItems[j].name?.get(0).toString().equals(k.toString(), ignoreCase = true)) {
                                    return j
                                }
                            } catch (e: Exception) {
                                break
                            }

                        }
                    } else {
                        if (this.ambulanceItems[j].name?.get(0).toString().equals(alphabet[i].toString(), ignoreCase = true)) {
                            return j
                        }
                    }
                    j++
                }
                i--
            }
            return 0
        }

        /**
         * Every position reports section 0.
         */
        override fun getSectionForPosition(i: Int): Int {
            return 0
        }

        /**
         * Returns the 27 one-character strings of alphabet, in order.
         */
        override fun getSections(): Array<Any?> {
            val sections = arrayOfNulls<Any>(alphabet.length)
            for (i in alphabet.indices) {
                sections[i] = alphabet[i].toString()
            }
            return sections
        }

        /**
         * A recycled row is reused as is, and a new one is inflated only when convertView is null.
         * Every view lookup and text assignment runs on each call, so a reused row never keeps
         * another item's text.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var convertView = convertView
            if (convertView == null) {
                val vi = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                convertView = vi.inflate(R.layout.ambulance_list, parent, false)
            }
            val rippleLayout = convertView!!.findViewById<LinearLayout>(R.id.ripple_layout)
            val card = convertView.findViewById<CardView>(R.id.card_view)
            val tvName = convertView.findViewById<TextView>(R.id.tvName)
            val tvArea = convertView.findViewById<TextView>(R.id.tvArea)
            val tvIcon = convertView.findViewById<TextView>(R.id.TextView01)
            val tvIcon2 = convertView.findViewById<TextView>(R.id.TextView07)
            val currentAmbulanceItem = ambulanceItems[position]
            tvName.text = currentAmbulanceItem.name
            // The second text line shows the district name, not the area.
            tvArea.text = currentAmbulanceItem.district
            tvName.typeface = face
            tvArea.typeface = face
            tvIcon.typeface = awsom_face
            tvIcon2.typeface = awsom_face
            return convertView
        }
    }

    /**
     * Its rows come from the spinner_item layout inflated in getView, not from the alart_list
     * layout passed to ArrayAdapter.
     */
    inner class DistrictAdapter(context: Context, districtItems: ArrayList<SymptomItem>) : ArrayAdapter<SymptomItem>(context, R.layout.alart_list, R.id.tvName, districtItems) {

        private var context: Context = context
        private var districtItems: ArrayList<SymptomItem> = districtItems

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var convertView = convertView
            if (convertView == null) {
                val vi = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                convertView = vi.inflate(R.layout.spinner_item, parent, false)
            }
            val txtSymptoms = convertView!!.findViewById<View>(R.id.txSymptom) as TextView
            txtSymptoms.text = districtItems[position].name
            txtSymptoms.typeface = face
            return convertView
        }
    }

    /**
     * A null districtId shows only an alert and runs no query. Otherwise it queries
     * dir_ambulance_service joined to its district and area, with optional filters, and puts the
     * rows into ambulances. In both cases it then shows the list or the no-result text based on
     * ambulances.
     */
    fun searchAmbulances() {
        clickCount++
        if (districtId != null && !districtId!!.isEmpty()) {
            try {
                if (districtId!!.equals("0", ignoreCase = true)) {
                    districtId = "0"
                }
            } catch (ignored: Exception) {
                ignored.printStackTrace()
            }

        }
        // "Any Area" in any letter case is turned into "0" in the field itself, so this call and
        // later calls drop the area filter.
        if (areaName != null && !areaName!!.isEmpty()) {
            try {
                if (areaName!!.equals("Any Area", ignoreCase = true)) {
                    areaName = "0"
                }
            } catch (ignored: Exception) {
                ignored.printStackTrace()
            }

        }
        // On this branch ambulances keeps its earlier contents, which on a first call is the empty
        // list from onCreate, so the code after the if then shows the no-result text.
        if (districtId == null) {
            val alert = AlertDialog.Builder(this)
            alert.a.e = "PatientAid"
            if (englishMode) {
                alert.a.g = "Please select at least one field"
                alert.b("OK") { dialog, _ -> dialog.dismiss() }
            } else {
                alert.a.g = "দয়া করে অন্তত একটি ক্ষেত্র নির্বাচন করুন"
                alert.b("ঠিক আছে") { dialog, _ -> dialog.dismiss() }
            }
            alert.e()
        } else {
            // The database is opened here and closed after the cursor is read, so each search
            // opens and closes it once.
            dbHelper.openDatabase()
            val search = searchKey
            var district = districtId
            var area = areaName
            val list = ArrayList<AmbulanceDetails>()
            // "0" stands for any district or area and adds no constraint
            if (district != null && district == "0") {
                district = null
            }
            if (area != null && area == "0") {
                area = null
            }
            // Tracks whether a condition has already been written, so that the next one is joined
            // with "and".
            var whereClause = false
            val args = ArrayList<String>()
            // With no filter, every ambulance is listed by name. The inner joins leave out rows
            // whose district_id or area has no matching id.
            var wI = "select dir_ambulance_service.*, data_district.name as dname, data_area.name as area" +
                    " from dir_ambulance_service" +
                    " inner join data_district on dir_ambulance_service.district_id = data_district.id" +
                    " inner join data_area on dir_ambulance_service.area = data_area.id order by dir_ambulance_service.name"

            // search is null only when no key was ever set. An empty string still adds a name
            // condition, and "%" matches every non-null name.
            if (search != null || district != null || area != null) {
                wI = "select dir_ambulance_service.*, data_district.name as dname, data_area.name as area" +
                        " from dir_ambulance_service" +
                        " inner join data_district on dir_ambulance_service.district_id = data_district.id" +
                        " inner join data_area on dir_ambulance_service.area = data_area.id" +
                        " where"
                // For district "12", area "North" and search "Ra", the query ends up as "where
                // dir_ambulance_service.district_id=? and data_area.name like ? and
                // dir_ambulance_service.name like ?" with args ["12", "%North%", "Ra%"].
                if (district != null) {
                    wI = "$wI  dir_ambulance_service.district_id=?"
                    args.add(district)
                    whereClause = true
                }
                if (area != null) {
                    // The area condition matches any area name that contains the text, anywhere in
                    // it.
                    if (whereClause) {
                        wI = "$wI and"
                    }
                    wI = "$wI data_area.name like ?"
                    args.add("%$area%")
                    whereClause = true
                }
                if (search != null) {
                    if (whereClause) {
                        wI += " and"
                    }
                    wI = "$wI dir_ambulance_service.name like ?"
                    // Apostrophes are removed and "%" is appended only at the end, so this path
                    // matches names that start with the key, unlike the contains match in
                    // searchByName.
                    args.add(search.replace("'", "") + "%")
                }
                wI = "$wI order by dir_ambulance_service.name"
            }

            Log.e("que", wI)
            val db = dbHelper.getDatabase()
            // The values go in as bound arguments, in the same order as the ? placeholders were
            // appended.
            val cursor = db.rawQuery(wI, args.toTypedArray())
            // Column names come from the SELECT aliases: "dname" is the district name and "area"
            // is the area column read back.
            if (cursor.count > 0) {
                cursor.moveToFirst()
                for (m in 0 until cursor.count) {
                    val ambulanceId = cursor.getString(cursor
                            .getColumnIndex("id"))
                    val ambulanceName = cursor.getString(cursor
                            .getColumnIndex("name"))
                    val ambulancePhone = cursor.getString(cursor
                            .getColumnIndex("phone"))
                    val ambulanceAddress = cursor.getString(cursor
                            .getColumnIndex("address"))
                    val area = cursor.getString(cursor
                            .getColumnIndex("area"))
                    val district1 = cursor.getString(cursor
                            .getColumnIndex("dname"))
                    list.add(AmbulanceDetails(ambulanceId, ambulanceName, ambulancePhone, ambulanceAddress, area, district1))
                    cursor.moveToNext()
                }
            }
            cursor.close()
            ambulances = list
            dbHelper.closeDatabase()

            // After a query the popup counts as closed, the advanced-search icon can be clicked
            // again, and the title is reset without the suffix.
            popupShowing = false
            advanceSearchIcon!!.isClickable = true
            tvNoResult.visibility = View.GONE
            val preferences = getSharedPreferences("PatientAid", MODE_PRIVATE)
            val englishMode = preferences.getBoolean("togg", true)
            title = findViewById<View>(R.id.title) as TextView
            if (englishMode) {
                title.setText(R.string.ambulance)
            } else {
                title.text = resources.getString(R.string.ambulance_bangla)
            }
        }
        // The list is made visible first and hidden again below when there are no rows.
        listView!!.visibility = View.VISIBLE
        if (ambulances.size > 0) {
            ambulanceAdapter = AmbulanceAdapter(applicationContext, ambulances)
            listView!!.adapter = ambulanceAdapter
            listView!!.isFastScrollEnabled = false
            // Rows from this path open through AmbulanceItemClickListener, while rows from
            // searchByName's name-only query use SearchResultClickListener.
            listView!!.onItemClickListener = AmbulanceItemClickListener(this, 2)
        } else {
            listView!!.visibility = View.GONE
            tvNoResult.visibility = View.VISIBLE
        }

    }

    /**
     * Toggles the soft keyboard on every key press, then handles only the back key.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        try {
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
        } catch (ignored: Exception) {
            ignored.printStackTrace()
        }

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // An open popup takes the first back press: it hides with hideAnimation and restores
            // the plain title, and the user stays on this screen.
            if (popupShowing) {
                popupLayout.visibility = View.GONE
                popupLayout.startAnimation(hideAnimation)
                popupShowing = false
                val pref = getSharedPreferences("PatientAid", MODE_PRIVATE)
                val englishMode = pref.getBoolean("togg", true)
                title = findViewById<View>(R.id.title) as TextView
                if (englishMode) {
                    title.setText(R.string.ambulance)
                } else {
                    title.text = resources.getString(R.string.ambulance_bangla)
                }
            } else {
                // With no popup open, back starts MainActivity and finishes this activity.
                val s = Intent(this, MainActivity::class.java)
                startActivity(s)
                finish()
            }
        }

        // Returns false for every key code, including back.
        return false
    }

    /**
     * Routes the search. A non-empty district or area name goes to searchAmbulances. With only a
     * key, it runs the ranked name query here, and with nothing set it just shows the no-result
     * text.
     */
    fun searchByName() {
        if (districtName == null || districtName!!.isEmpty()) {
            if (areaName == null || areaName!!.isEmpty()) {
                // With no filter and no key, no query runs and ambulances keeps its earlier
                // contents.
                if (searchKey == null || searchKey!!.isEmpty()) {
                    tvNoResult.visibility = View.VISIBLE
                    listView!!.visibility = View.GONE
                } else {
                    listView!!.visibility = View.VISIBLE
                    tvNoResult.visibility = View.GONE
                    dbHelper.openDatabase()
                    val list = ArrayList<AmbulanceDetails>()
                    // Apostrophes are stripped before the key is bound into the LIKE patterns.
                    val keyword = searchKey!!.replace("'", "")
                    val db = dbHelper.getDatabase()
                    // The inner select joins each ambulance to its district name as "dname", and
                    // the outer join adds the area name. Only names that contain the keyword are
                    // kept.
                    var query = "SELECT id1,ambulancename,phone, address,data_area.name as area,dname" +
                            " FROM data_area" +
                            " inner join (SELECT " +
                            "  dir_ambulance_service.id as id1,dir_ambulance_service.name as ambulancename,phone, address,area,data_district.name as dname" +
                            " FROM dir_ambulance_service" +
                            " inner join data_district on dir_ambulance_service.district_id = data_district.id) as ttt" +
                            " on ttt.area=data_area.id" +
                            " where ambulancename like ?" +
                            " " +
                            " order by CASE" +
                            "    WHEN ambulancename = ? THEN 0" +
                            "    WHEN ambulancename like ? THEN 1" +
                            "    WHEN ambulancename like ? THEN 2" +
                            "    WHEN ambulancename like ? THEN 3" +
                            "    ELSE 4" +
                            "    END, ambulancename"
                    // The arguments fill the placeholders in order: the contains filter, then the
                    // four CASE tests. For the keyword "City", an exact "City" ranks 0, "City
                    // Care" ranks 1 (keyword followed by a space), "Cityline" ranks 2 (prefix),
                    // and "Metro City" ranks 3 (a word inside that starts with it). Any other
                    // match ranks 4, and ties are sorted by name.
                    val queryArgs = arrayOf("%$keyword%", keyword, "$keyword %", "$keyword%", "% $keyword%")

                    val cursorMV = db.rawQuery(query, queryArgs)
                    query = "SELECT id1,ambulancename,phone, address,data_area.name as area,dname" +
                            " FROM data_area" +
                            " inner join (SELECT " +
                            "  dir_ambulance_service.id as id1,dir_ambulance_service.name as ambulancename,phone, address,area,data_district.name as dname" +
                            " FROM dir_ambulance_service" +
                            " inner join data_district on dir_ambulance_service.district_id = data_district.id) as ttt" +
                            " on ttt.area=data_area.id" +
                            " where ambulancename like ?" +
                            " " +
                            " order by CASE" +
                            "    WHEN ambulancename = ? THEN 0" +
                            "    WHEN ambulancename like ? THEN 1" +
                            "    WHEN ambulancename like ? THEN 2" +
                            "    WHEN ambulancename like ? THEN 3" +
                            "    ELSE 4" +
                            "    END, ambulancename"

                    Log.e("amb-query", query)


                    // The loop runs only when the cursor is non-null and has rows. Otherwise list
                    // stays empty and the no-result text is shown.
                    if (cursorMV != null && cursorMV.count > 0) {
                        cursorMV.moveToFirst()
                        val count = cursorMV.count
                        for (i in 0 until count) {
                            val ambulanceId2 = cursorMV.getString(cursorMV.getColumnIndex("id1"))
                            val ambulanceName = cursorMV.getString(cursorMV.getColumnIndex("ambulancename"))
                            val ambulancePhone = cursorMV.getString(cursorMV.getColumnIndex("phone"))
                            val ambulanceAddress = cursorMV.getString(cursorMV.getColumnIndex("address"))
                            val area = cursorMV.getString(cursorMV.getColumnIndex("area"))
                            val district = cursorMV.getString(cursorMV.getColumnIndex("dname"))
                            list.add(AmbulanceDetails(ambulanceId2, ambulanceName, ambulancePhone, ambulanceAddress, area, district))
                            cursorMV.moveToNext()
                        }
                    }
                    cursorMV!!.close()

                    ambulances = list
                    dbHelper.closeDatabase()
                    // The adapter and the click listener are rebuilt on every keystroke that
                    // reaches this branch.
                    if (ambulances.size > 0) {
                        ambulanceAdapter = AmbulanceAdapter(applicationContext, ambulances)
                        listView!!.adapter = ambulanceAdapter
                        listView!!.isFastScrollEnabled = false
                        listView!!.onItemClickListener = SearchResultClickListener(this, 2)
                    } else {
                        tvNoResult.visibility = View.VISIBLE
                        listView!!.visibility = View.GONE
                    }

                }
            } else {
                searchAmbulances()
            }
        } else {
            searchAmbulances()
        }
    }


    /**
     * The toolbar home button follows the same two steps as the back key: close an open popup,
     * otherwise go to MainActivity.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        try {
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
        } catch (ignored: Exception) {
            ignored.printStackTrace()
        }

        if (item.itemId == android.R.id.home) {
            if (popupShowing) {
                popupLayout.visibility = View.GONE
                popupLayout.startAnimation(hideAnimation)
                popupShowing = false
                val pref = getSharedPreferences("PatientAid", MODE_PRIVATE)
                val englishMode = pref.getBoolean("togg", true)
                title = findViewById<View>(R.id.title) as TextView
                if (englishMode) {
                    title.setText(R.string.ambulance)
                } else {
                    title.text = resources.getString(R.string.ambulance_bangla)
                }
            } else {
                val s = Intent(this, MainActivity::class.java)
                startActivity(s)
                finish()
            }
            // The home button is handled here, so it returns false without calling the superclass.
            // Any other item goes to the superclass.
            return false
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // With no key to show, the search field takes focus and the keyboard is forced open so the
        // user can type at once.
        if (searchKey == null || searchKey!!.isEmpty()) {
            search.requestFocus()
            try {
                (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
            } catch (ignored: Exception) {
                ignored.printStackTrace()
            }

        }

        // Logs a screen view under "Dir Ambulance" on every resume, not only the first.
        AnalyticsTracker.logScreen("Dir Ambulance")
    }

    companion object {

        /**
         * Nothing in this class refers to it.
         */
        const val REQUEST_CODE = 0
    }


}
