/*
 * Lists maternity hospitals from a local database, filtered by district, area and a typed name, in
 * an indexable list with a no-result text as fallback. onCreate reads the filter state from the
 * launching intent and picks texts, hints and an icon from one of two resource sets based on the
 * "togg" preference. It then calls searchByName when a key is present, or loadHospitals when a
 * district or area name is present. loadHospitals builds a parameterized join query narrowed by
 * district id, area and name prefix, while searchByName runs a ranked substring search across all
 * districts. Both replace hospitalList and install a new HospitalAdapter, and listeners built with
 * this activity and an index drive later actions through its public fields and getters.
 */
package com.talrira.patientaid.app.feature_bookmark.presentation

import app.clicks.HospitalFilterClickListener
import app.clicks.ItemClickListener
import app.clicks.SearchTextWatcher
import app.clicks.TouchActionListener
import app.analytics.AnalyticsLogger
import com.talrira.patientaid.R
import com.talrira.patientaid.app.core.database.DatabaseAdapter
import com.talrira.patientaid.app.main.utils.AppUtils
import com.talrira.patientaid.activities.utils.TextHelper

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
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

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import com.google.android.material.textfield.TextInputLayout
import com.talrira.patientaid.activities.IndexableListView
import com.talrira.patientaid.activities.db.HospitalEvent
import com.talrira.patientaid.activities.db.IdName

/**
 * Members without private are visible to other classes, including the click, touch and text
 * listeners that receive this activity in onCreate.
 */
class PregnancyHospitalFilter : AppCompatActivity() {
    /**
     * Seeded from the "click" extra, keeping 0 when the extra is absent, and raised by one on each
     * loadHospitals call.
     */
    private var click_count = 0

    lateinit var searchInput: EditText

    private lateinit var advanceSearch: ImageView
    /**
     * While true, back and home close popupLayout and restore the title instead of leaving.
     * loadHospitals sets it back to false.
     */
    var popupShown = false
    private var header: TextView? = null
    private lateinit var main: RelativeLayout
    lateinit var titleView: TextView
    lateinit var indicationIcon: ImageView
    private lateinit var input_layout: TextInputLayout
    var districtNameView: TextView? = null
    var areaNameView: TextView? = null
    var tagCount = 0

    /**
     * Both flags come from intent extras and default to false when the extras are absent. tagCount
     * likewise defaults to 0.
     */
    var districtStatus = false
    var areaStatus = false

    /**
     * Read once in onCreate to pick the resource set. Later title updates read the preference
     * again instead of this field.
     */
    private var togg_status = false

    /**
     * Loaded in onCreate and used by both adapters' getView, so rows can only be drawn after
     * onCreate has set them.
     */
    lateinit var face: Typeface
    lateinit var awsom_face: Typeface
    lateinit var popupLayout: LinearLayout
    private var toolbar: Toolbar? = null
    private lateinit var tvNoResult: TextView
    var districtInput: EditText? = null
    var areaInput: EditText? = null

    /**
     * Created in onCreate. Each query opens it and closes it once the cursor has been read.
     */
    var database: DatabaseAdapter? = null

    var idNameAdapter: IdNameAdapter? = null
    var districtList: ArrayList<IdName?>? = null
    var areaList: ArrayList<IdName?>? = null
    var idNameList: ArrayList<IdName?>? = null
    lateinit var dialog: AlertDialog
    private var hospitalAdapter: HospitalAdapter? = null
    /**
     * Replaced with a fresh list on every query, never mutated in place. The new list is the one
     * handed to the new HospitalAdapter.
     */
    var hospitalList: ArrayList<HospitalEvent?>? = null

    var hospitalListView: IndexableListView? = null

    /**
     * A value of "0" means no district filter. loadHospitals turns it into null before building
     * the query.
     */
    var districtId: String? = null
    var searchKey: String? = null
    var districtName: String? = null
    var areaName: String? = null

    private var reload: Animation? = null
    var hideAnimation: Animation? = null
    var showAnimation: Animation? = null
    private var fadein: Animation? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.pregnancy_hospital)

        val myToolbar = findViewById<View>(R.id.top_bar) as Toolbar
        setSupportActionBar(myToolbar)

        // The !! calls rely on setSupportActionBar having just installed the toolbar as the action
        // bar.
        supportActionBar!!.setDisplayShowCustomEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(false)


        val sharedPref =
            this.getSharedPreferences("PatientAid", Context.MODE_PRIVATE)
        // A missing preference counts as true, so the first resource set is the default.
        togg_status = sharedPref.getBoolean("togg", true)


        titleView = findViewById<View>(R.id.bar_title) as TextView


        if (togg_status) {
            titleView.text = resources.getString(R.string.pregnancy_hospital_search)
        } else {
            titleView.text = resources.getString(R.string.pregnancy_hospital_search_exe)
        }


        face = Typeface.createFromAsset(assets, "fonts/Roboto-Regular.ttf")
        awsom_face = Typeface.createFromAsset(assets, "fonts/fontawesome-webfont.ttf")


        // hideAnimation is played when the popup is closed by back or home. The other three are
        // loaded but not started in this file.
        reload = AnimationUtils.loadAnimation(this, R.anim.reload)
        hideAnimation = AnimationUtils.loadAnimation(this, R.anim.from_left_toggle)
        showAnimation = AnimationUtils.loadAnimation(this, R.anim.to_left_toggle)
        fadein = AnimationUtils.loadAnimation(this, R.anim.fadein)

        districtInput = findViewById<View>(R.id.district) as EditText
        areaInput = findViewById<View>(R.id.area) as EditText
        tvNoResult = findViewById<View>(R.id.alert) as TextView


        searchInput = findViewById<View>(R.id.search_txt) as EditText
        hospitalListView = findViewById<View>(R.id.list) as IndexableListView
        popupLayout = findViewById<View>(R.id.popuplayout) as LinearLayout
        main = findViewById<View>(R.id.main_layout) as RelativeLayout
        advanceSearch = findViewById<View>(R.id.advance_search) as ImageView

        header = findViewById<View>(R.id.header) as TextView


        districtNameView = findViewById<View>(R.id.d_name) as TextView
        areaNameView = findViewById<View>(R.id.a_name) as TextView
        indicationIcon = findViewById<View>(R.id.indication) as ImageView

        input_layout = findViewById<View>(R.id.input_txt) as TextInputLayout


        // Same preference branch as the title above. It chooses the icon, header text, hints and
        // no-result text together.
        if (togg_status) {
            indicationIcon.setImageResource(R.drawable.chd)



            header?.text = resources.getString(R.string.search_in_left)
            input_layout.hint = resources.getString(R.string.input_hint_search)



            districtInput!!.hint = resources.getString(R.string.select_location)
            areaInput!!.hint = resources.getString(R.string.select_area)
            tvNoResult.text = resources.getString(R.string.alert_text_pregnancy)
        } else {
            indicationIcon.setImageResource(R.drawable.exe)

            header?.text = resources.getString(R.string.search_in_exe)
            input_layout.hint = resources.getString(R.string.input_hint_search_exe)
            districtInput!!.hint = resources.getString(R.string.select_location_exe)
            areaInput!!.hint = resources.getString(R.string.select_area_search_exe)
            tvNoResult.text = resources.getString(R.string.alert_text_pregnancy_exe)
        }

        // Only constructed here. Connections are opened per query in loadHospitals and
        // searchByName.
        database = DatabaseAdapter(this)

        hospitalList = ArrayList()

        val i = intent
        // districtId is an id string, while districtName and areaName are display names. areaName
        // is also the value matched against the area column.
        districtId = i.getStringExtra("dist_id")
        districtName = i.getStringExtra("d_name")
        i.getStringExtra("a_id")
        areaName = i.getStringExtra("a_name")
        i.getStringExtra("key")
        searchKey = i.getStringExtra("searchKey")
        // click_count is still 0 at this point, so an absent "click" extra leaves it at 0.
        click_count = i.getIntExtra("click", click_count)
        i.getStringExtra("empty_key")

        districtStatus = i.getBooleanExtra("district_status", false)
        areaStatus = i.getBooleanExtra("area_status", false)
        tagCount = i.getIntExtra("tagCount", 0)
        // This runs before setText(searchKey) below, so it sees the EditText's text from the layout,
        // not the intent's key.
        if (searchInput.text.toString() != "") {
            main.isFocusableInTouchMode = true
            indicationIcon.visibility = View.GONE
        } else {
            main.isFocusableInTouchMode = false
            indicationIcon.visibility = View.VISIBLE
        }


        // A district chip is shown only for a non-empty name. Otherwise it is hidden and cleared,
        // so a stale value cannot show. The area chip follows the same rule.
        if (districtName == null || districtName!!.length == 0 || districtName == "") {
            Log.e("p", "4")
            districtNameView!!.visibility = View.GONE
            districtNameView!!.text = ""
        } else {
            Log.e("p", "3")
            districtNameView!!.visibility = View.VISIBLE
            districtNameView!!.text = districtName
        }
        if (areaName == null || areaName!!.length == 0 || areaName == "") {
            Log.e("p", "6")
            areaNameView!!.visibility = View.GONE
            areaNameView!!.text = ""
        } else {
            Log.e("p", "5")
            areaNameView!!.visibility = View.VISIBLE
            areaNameView!!.text = areaName
        }
        // A null key leaves the field empty. The text watcher is added further down, so restoring
        // the key here does not trigger SearchTextWatcher.
        searchInput.setText(searchKey)
        searchInput.setOnTouchListener(TouchActionListener(this, 0))

        // A non-empty key wins: searchByName runs. Otherwise a non-empty district or area name
        // loads the filtered list. With no key and no names, no query runs in onCreate, so the
        // list keeps its layout state.
        if (searchKey == null || searchKey!!.isEmpty()) {
            if (districtName == null || districtName!!.isEmpty()) {
                if (areaName != null && !areaName!!.isEmpty()) {
                    loadHospitals()
                }
            } else {
                loadHospitals()
            }
        } else {
            searchByName()
        }


        // The integer argument tells each shared listener class which view it was attached to: 0
        // and 1 for the chips, 2 and 3 for the inputs, 4 for the header and 5 for advanceSearch.
        districtNameView!!.setOnClickListener(HospitalFilterClickListener(this, 0))
        areaNameView!!.setOnClickListener(HospitalFilterClickListener(this, 1))
        searchInput.addTextChangedListener(SearchTextWatcher(this, 0))

        // With focus turned off, a tap does not start editing the field, so it only reaches the
        // click listener.
        districtInput!!.setFocusable(false)
        districtInput!!.setOnClickListener(HospitalFilterClickListener(this, 2))
        areaInput!!.setFocusable(false)
        areaInput!!.setOnClickListener(HospitalFilterClickListener(this, 3))
        header?.setOnClickListener(HospitalFilterClickListener(this, 4))
        advanceSearch.setOnClickListener(HospitalFilterClickListener(this, 5))
    }


    /**
     * Only the back key is handled. super.onKeyDown is never called, and every key returns false.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {


            // Closing the popup also resets the title from the preference.
            if (popupShown) {
                popupLayout.visibility = View.GONE
                popupLayout.startAnimation(hideAnimation)
                popupShown = false


                val sharedPref =
                    this.getSharedPreferences("PatientAid", Context.MODE_PRIVATE)
                if (sharedPref.getBoolean("togg", true)) {
                    titleView.text = resources.getString(R.string.pregnancy_hospital_search)
                } else {
                    titleView.text = resources.getString(R.string.pregnancy_hospital_search_exe)
                }
            } else {
                // Leaves for the main activity with the same arguments as the home button, except
                // that the fourth argument here is true rather than false.
                AppUtils.startMainActivityWithDefaults(this, R.id.pregnancy, null, true, 2)
            }
        }
        return false
    }

    /**
     * Mirrors the back-key handling for the home item. All other items go to the superclass.
     */
    override fun onOptionsItemSelected(pItem: MenuItem): Boolean {
        when (pItem.itemId) {
            android.R.id.home -> {
                if (popupShown) {
                    popupLayout.visibility = View.GONE
                    popupLayout.startAnimation(hideAnimation)
                    popupShown = false
                    val sharedPref =
                        this.getSharedPreferences("PatientAid", Context.MODE_PRIVATE)
                    if (sharedPref.getBoolean("togg", true)) {
                        titleView.text = resources.getString(R.string.pregnancy_hospital_search)
                    } else {
                        titleView.text = resources.getString(R.string.pregnancy_hospital_search_exe)
                    }
                } else {
                    AppUtils.startMainActivityWithDefaults(this, R.id.pregnancy, null, false, 2)
                }
                return false
            }
        }
        return super.onOptionsItemSelected(pItem)
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so returning to this screen counts again.
        AnalyticsLogger.logScreenView("Search_Pregnancy_Hospital")
    }

    /**
     * Builds a join of dir_maternity_hospitals with data_district, runs it, and replaces
     * hospitalList. It then shows either the list or the no-result text.
     */
    fun loadHospitals() {
        // The net effect is one increment per call: the prefix increment stores the new value, and
        // the assignment writes that same value back.
        click_count = ++click_count

        // "0" and "Any Area" stand for no filter
        if (districtId.equals("0", ignoreCase = true)) {
            districtId = null
        }
        // With a district, a picked area narrows the query below.
        if (areaName.equals("Any Area", ignoreCase = true)) {
            areaName = null
        }
        // Must be opened before reading database below, and is closed only after the cursor is
        // closed.
        database!!.openDatabase()

        // A local copy is taken because Kotlin cannot smart-cast a mutable property. This lets the
        // null checks below hold.
        val searchKey = searchKey
        var myQuery: String? = ""
        // Values are added in the same order as the ? placeholders are appended, since rawQuery
        // binds them by position.
        val queryArgs = ArrayList<String>()
        // With no district, only searchKey filters, and with no key every hospital is listed by name.
        if (districtId == null) {

            myQuery =
                "SELECT  dir_maternity_hospitals.id as id,dir_maternity_hospitals.name as hospitalname," +
                        "type, specialty, phone, address, area, web,data_district.name as dname  FROM dir_maternity_hospitals " +
                        " inner join data_district on dir_maternity_hospitals.district_id = data_district.id "
            // Only a non-null key adds a filter. An empty key binds "%", which matches every
            // non-null name. SQLite LIKE ignores ASCII case, so "st" also finds "St Mary".
            if (searchKey != null) {
                myQuery += " where hospitalname like ?"
                queryArgs.add(searchKey + "%")
            }
            myQuery += " order by hospitalname"

        } else {
            // For example, districtId "5", areaName "North" and searchKey "Ci" produce args ["5",
            // "North", "Ci%"]. That matches the order district_id, area, then name.
            myQuery =
                "SELECT  dir_maternity_hospitals.id as id,dir_maternity_hospitals.name as hospitalname," +
                        "type, specialty, phone, address, area, web,data_district.name as dname  FROM dir_maternity_hospitals " +
                        " inner join data_district on dir_maternity_hospitals.district_id = data_district.id "+
                        "where district_id=?"
            queryArgs.add(districtId!!)
            // The picked area (a name, as the area column holds it)
            if (areaName != null) {
                myQuery += " and area=?"
                queryArgs.add(areaName!!)
            }

            if (searchKey != null) {
                myQuery += " and" + " hospitalname like ?"
                queryArgs.add(searchKey + "%")
            }
            myQuery += "  order by hospitalname"


        }

        // Logs the SQL text with its placeholders only, not the bound values.
        Log.e("query", myQuery)
        val db = database!!.database
        val cursor = db.rawQuery(
            myQuery, queryArgs.toTypedArray()
        )
        val tempList = ArrayList<HospitalEvent?>()
        // Rows are copied in query order. Columns are looked up by the SELECT aliases "id",
        // "hospitalname" and "dname", and by plain names for the others. A NULL column gives a
        // null string.
        if (cursor.count > 0) {
            cursor.moveToFirst()
            val count = cursor.count
            for (i in 0 until count) {
                val id = cursor.getString(cursor.getColumnIndex("id"))
                val name = cursor.getString(cursor.getColumnIndex("hospitalname"))
                val type = cursor.getString(cursor.getColumnIndex("type"))
                val specialty = cursor.getString(cursor.getColumnIndex("specialty"))
                val phone = cursor.getString(cursor.getColumnIndex("phone"))
                val address = cursor.getString(cursor.getColumnIndex("address"))
                val area = cursor.getString(cursor.getColumnIndex("area"))
                val web = cursor.getString(cursor.getColumnIndex("web"))
                val dname = cursor.getString(cursor.getColumnIndex("dname"))
                tempList.add(
                    HospitalEvent(
                        id,
                        name,
                        type,
                        specialty,
                        phone,
                        address,
                        area,
                        web,
                        dname
                    )
                )

                cursor.moveToNext()
            }
        }
        // The cursor is closed before the list is published and before closeDatabase.
        cursor.close()
        hospitalList = tempList
        database!!.closeDatabase()

        // The next back or home press now takes the leave path, and the advance search button
        // accepts clicks again.
        popupShown = false
        advanceSearch.isClickable = true
        tvNoResult.visibility = View.GONE

        indicationIcon.visibility = View.GONE


        // Restores the title from the preference, in case the popup had changed it.
        val sharedPref =
            this.getSharedPreferences("PatientAid", Context.MODE_PRIVATE)
        if (sharedPref.getBoolean("togg", true)) {
            titleView.text = resources.getString(R.string.pregnancy_hospital_search)
        } else {
            titleView.text = resources.getString(R.string.pregnancy_hospital_search_exe)
        }


        // Each successful load installs a new adapter over the new list. Item clicks use
        // ItemClickListener index 3 here, versus 2 after a ranked search.
        if (hospitalList!!.size > 0) {
            hospitalAdapter =
                HospitalAdapter(applicationContext, R.layout.hospital_h_item, R.id.name, hospitalList!!)
            hospitalListView!!.adapter = hospitalAdapter

            // A ListView's fast scroll takes its sections from the adapter's SectionIndexer, here
            // HospitalAdapter.
            hospitalListView!!.isFastScrollEnabled = true
            hospitalListView!!.visibility = View.VISIBLE
            indicationIcon.visibility = View.GONE
            hospitalListView!!.onItemClickListener = ItemClickListener(this, 3)
        } else {
            // An empty result hides the list and shows the no-result text chosen in onCreate.
            hospitalListView!!.visibility = View.GONE
            tvNoResult.visibility = View.VISIBLE
        }
    }

    /**
     * The ranked search across all districts runs only when both dname and aname are null or
     * empty. Otherwise it falls through to loadHospitals. In that branch searchKey must be non-null,
     * or the !! throws.
     */
    fun searchByName() {
        if (districtName == null || districtName!!.length == 0) {
            if (areaName == null || areaName!!.length == 0) {
                // Ignoring case does not change a comparison with "", so this is an emptiness
                // test. An empty key skips the query and shows the no-result text.
                if (!searchKey!!.equals("", ignoreCase = true)) {
                    // The list is shown before querying, and hidden again below if no rows come
                    // back.
                    hospitalListView!!.visibility = View.VISIBLE
                    tvNoResult.visibility = View.GONE
                    indicationIcon.visibility = View.GONE
                    database!!.openDatabase()

                    // Non-null local copy. The check above has already ruled out null, and the
                    // null case is described in the method comment.
                    val searchKey = searchKey!!
                    // Exact names first, then word, prefix and inner-word matches
                    val myQuery =
                        "SELECT dir_maternity_hospitals.id as id,dir_maternity_hospitals.name as hospitalname," +
                                "type, specialty, phone, address, area, web,data_district.name as dname FROM dir_maternity_hospitals" +
                                " inner join data_district on dir_maternity_hospitals.district_id = data_district.id" +
                                " where hospitalname like ?   order by CASE   WHEN hospitalname = ? THEN 0" +
                                "   WHEN hospitalname like ? THEN 1   WHEN hospitalname like ? THEN 2" +
                                "   WHEN hospitalname like ? THEN 3   ELSE 4   END, hospitalname "
                    val db = database!!.database
                    // With searchKey "City", the bound values are "%City%" for the WHERE filter,
                    // then "City" for exact (rank 0), "City %" for first word (rank 1), "City%" for
                    // prefix (rank 2) and "% City%" for a later word (rank 3). Ties are sorted by
                    // name.
                    val cursor = db.rawQuery(
                        myQuery,
                        arrayOf("%" + searchKey + "%", searchKey, searchKey + " %", searchKey + "%", "% " + searchKey + "%")
                    )
                    // Rows arrive in rank order. For the key "City", the names "City", "City
                    // Hospital", "Citywide" and "Old City Clinic" rank 0, 1, 2 and 3. "Velocity"
                    // still matches the case-insensitive %City% filter and ranks 4, because = is
                    // case-sensitive and CASE takes the first true WHEN.
                    val tempList = ArrayList<HospitalEvent?>()
                    if (cursor.count > 0) {
                        cursor.moveToFirst()
                        val count = cursor.count
                        for (i in 0 until count) {
                            val id = cursor.getString(cursor.getColumnIndex("id"))
                            val name = cursor.getString(cursor.getColumnIndex("hospitalname"))
                            val type = cursor.getString(cursor.getColumnIndex("type"))
                            val specialty = cursor.getString(cursor.getColumnIndex("specialty"))
                            val phone = cursor.getString(cursor.getColumnIndex("phone"))
                            val address = cursor.getString(cursor.getColumnIndex("address"))
                            val area = cursor.getString(cursor.getColumnIndex("area"))
                            val web = cursor.getString(cursor.getColumnIndex("web"))
                            val dname = cursor.getString(cursor.getColumnIndex("dname"))
                            tempList.add(
                                HospitalEvent(
                                    id,
                                    name,
                                    type,
                                    specialty,
                                    phone,
                                    address,
                                    area,
                                    web,
                                    dname
                                )
                            )

                            cursor.moveToNext()
                        }
                    }
                    cursor.close()
                    hospitalList = tempList
                    database!!.closeDatabase()

                    // On success the method returns early. The list is already visible from the
                    // step before the query.
                    if (hospitalList!!.size > 0) {
                        hospitalAdapter =
                            HospitalAdapter(applicationContext, R.layout.hospital_h_item, R.id.name, hospitalList!!)
                        hospitalListView!!.adapter = hospitalAdapter
                        hospitalListView!!.isFastScrollEnabled = true
                        hospitalListView!!.onItemClickListener = ItemClickListener(this, 2)
                        return
                    }
                    // The query returned no rows.
                    tvNoResult.visibility = View.VISIBLE
                    hospitalListView!!.visibility = View.GONE
                    return
                }
                // Reached when the key is empty, without touching the database.
                tvNoResult.visibility = View.VISIBLE
                hospitalListView!!.visibility = View.GONE
                return
            }
        }
        // Reached whenever a district or area name is set, so the filtered query handles that
        // case.
        loadHospitals()
    }

    /**
     * These getters give outside code access to views. tvNoResult is private, so getAlert is its
     * only way out, while the other four views are also public fields.
     */
    fun getPopuplayout(): LinearLayout {
        return popupLayout
    }

    fun getSearch_txt(): EditText {
        return searchInput
    }

    fun getTitle_txt(): TextView {
        return titleView
    }

    fun getAlert(): TextView {
        return tvNoResult
    }

    fun getIndication(): ImageView {
        return indicationIcon
    }

    /**
     * Array adapter for hospital rows that also acts as the SectionIndexer for fast scroll. It
     * reads face and awsom_face from the enclosing activity.
     */
    inner class HospitalAdapter(
        context: Context,
        resource: Int,
        textViewResourceId: Int,
        objects: ArrayList<HospitalEvent?>
    ) :
        ArrayAdapter<HospitalEvent>(context, resource, textViewResourceId, objects), SectionIndexer {
        /**
         * The same list instance handed to the superclass, so positions here match count and
         * getItem.
         */
        private val items: ArrayList<HospitalEvent?> = objects
        private val context: Context
        /**
         * Section 0 is "#" and sections 1 to 26 are A to Z, giving 27 sections in all.
         */
        private val alphabet = "#ABCDEFGHIJKLMNOPQRSTUVWXYZ"

        init {
            this.context = context
        }

        /**
         * Reuses convertView when given and otherwise inflates hospital_h_item. It then fills only
         * the name and area, and applies the two fonts to text and icons.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
            var v = convertView
            if (v == null) {
                val vi = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                v = vi.inflate(R.layout.hospital_h_item, parent, false)
            }
            val name = v!!.findViewById<View>(R.id.name) as TextView
            val area = v.findViewById<View>(R.id.tv_area) as TextView
            val nameicon = v.findViewById<View>(R.id.name_icon) as TextView
            val areaicon = v.findViewById<View>(R.id.area_icon) as TextView
            // The !! does not fail for lists built by the queries, since they add only non-null
            // HospitalEvent objects.
            val p: HospitalEvent = items[position]!!
            name.text = p.name
            area.text = p.area
            name.typeface = face
            area.typeface = face
            nameicon.typeface = awsom_face
            areaicon.typeface = awsom_face
            return v
        }

        /**
         * Returns the 27 one-character strings in alphabet order. Filling from the end gives the
         * same array as filling from the start.
         */
        override fun getSections(): Array<String?> {
            val sections = arrayOfNulls<String>(alphabet.length)
            for (i in alphabet.length - 1 downTo 0) sections[i] = alphabet[i].toString()
            return sections
        }

        /**
         * Tries the requested section first, then each earlier one. It returns the first item, in
         * list order, whose name matches under TextHelper.matchesChosung. For section 2 ("B") with
         * no B names but some A names, the first A item is returned. If nothing matches down to
         * "#", the result is 0.
         */
        override fun getPositionForSection(section: Int): Int {
            // The lower bound evaluates to 0, so the loop walks section, section - 1, …, 0.
            for (i in section downTo -1 + 1) {
                for (j in 0 until count) {
                    // Section 0 has no letter, so each item is tested against the digits 0 to 9
                    // instead.
                    if (i == 0) {
                        // "#" section: names starting with a digit
                        for (k in 0..9) {
                            try {
                                if (TextHelper.matchesChosung(items[j]!!.name.toString(), k.toString())) {
                                    return j
                                }
                            } catch (e: Exception) {
                                // An exception ends only the digit loop for this item. Scanning
                                // continues with the next item.
                                break
                            }
                        }
                    } else {
                        if (TextHelper.matchesChosung(items[j]!!.name.toString(), alphabet[i].toString())) {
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
    }

    /**
     * Array adapter for IdName entries that shows the name in spinner_preg_selected_item, in the
     * same layout for the closed view and the drop-down.
     */
    inner class IdNameAdapter(
        context: Context,
        resource: Int,
        textViewResourceId: Int,
        objects: ArrayList<IdName?>
    ) :
        ArrayAdapter<IdName?>(context, resource, textViewResourceId, objects) {
        private val items: ArrayList<IdName?>
        private val context: Context

        init {
            this.items = objects
            this.context = context
        }

        /**
         * Reuses convertView when given. A null entry shows an empty name through the safe call.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
            var view = convertView
            if (view == null) {
                val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                view = inflater.inflate(R.layout.spinner_preg_selected_item, parent, false)
            }
            val txt_view = view!!.findViewById<View>(R.id.spinner_prg_item) as TextView
            txt_view.text = items[position]?.name
            txt_view.typeface = face
            return view
        }

        /**
         * Same binding as getView, so the drop-down rows look identical to the selected one.
         */
        override fun getDropDownView(position: Int, convertView2: View?, parent: ViewGroup): View? {
            var convertView = convertView2
            if (convertView == null) {
                val inflater = context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                convertView = inflater.inflate(R.layout.spinner_preg_selected_item, parent, false)
            }
            val txt_view = convertView!!.findViewById<View>(R.id.spinner_prg_item) as TextView
            txt_view.text = items[position]?.name
            txt_view.typeface = face
            return convertView
        }
    }
}
