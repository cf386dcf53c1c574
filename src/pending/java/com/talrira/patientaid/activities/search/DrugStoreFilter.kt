/*
 * Shows a searchable list of drug stores read from a local SQLite database, narrowed by a typed
 * name, a district id and an area name. onCreate reads the starting filters from the launching
 * Intent, shows them as tags and inputs, and runs a first search if any filter is set. After that,
 * each edit of the search box calls searchDrugStores. searchDrugStores hands off to applyFilters
 * whenever a usable district id or area name is present; otherwise it runs a ranked name-only
 * query. Both paths replace drugStores and bind a new DrugStorePagerAdapter to the list, opening
 * the database before each query and closing it after. Back and the toolbar home button first
 * close the popup when popupVisible is set, and otherwise return to MainActivity.
 */
package com.talrira.patientaid.activities.search

import a7.MessageFormatter
import ad.SearchTouchListener
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.database.DatabaseUtils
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
import cb.BrandItemClickListener
import cb.AreaChipClickListener
import cb.AreaChipListener
import cb.DistrictChipListener
import cb.DrugStoreItemClickListener
import cb.BookmarkClickListener2
import cb.MaleClickListener
import cb.OccupationClickListener
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.MainActivity
import nd.BrandHelper
import nd.DatabaseHelper
import nd.DrugStore
import nd.SymptomItem
import analytics.AnalyticsTracker

/**
 * Holds the search state shared by onCreate, the text watcher and the two query methods.
 * districtId, areaName and searchKey decide which query runs, drugStores holds the last result,
 * and popupVisible decides what back does.
 */
class DrugStoreFilter : AppCompatActivity() {

    lateinit var searchInput: EditText
    var advanceSearchIcon: ImageView? = null
    /**
     * While true, the back key and the home button hide popupLayout instead of leaving the screen.
     * applyFilters and those handlers set it back to false.
     */
    var popupVisible = false

    lateinit var advanceSearchButton: TextView
    lateinit var mainLayout: ConstraintLayout
    lateinit var titleView: TextView
    var districtTag: TextView? = null
    var areaTag: TextView? = null
    /**
     * Taken from the Intent extra "tagCount", with 0 when the extra is absent.
     */
    var tagCount = 0

    /**
     * Both flags come from Intent extras and are false when the extras are missing.
     */
    var districtStatus = false
    var areaStatus = false

    lateinit var districtDialog: Dialog
    lateinit var areaDialog: Dialog
    /**
     * Read once in onCreate from the "togg" preference. The title resets in applyFilters and the
     * back handlers read the preference again instead of using this field.
     */
    var isEnglish = false
    lateinit var face: Typeface
    lateinit var awesomeFace: Typeface
    lateinit var popupLayout: LinearLayout

    lateinit var noResultView: TextView

    lateinit var districtInput: EditText
    lateinit var areaInput: EditText

    lateinit var dbHelper: DatabaseHelper
    lateinit var spinnerAdapter: DrugStoreSpinnerAdapter

    var districtList: ArrayList<SymptomItem>? = null
    var areaList: ArrayList<SymptomItem>? = null
    var areaItems: ArrayList<SymptomItem>? = null
    var drugStores: ArrayList<DrugStore>? = null
    var drugStoreAdapter: DrugStorePagerAdapter? = null
    lateinit var listView: ListView
    /**
     * The value "0" means no district; applyFilters turns it into null before building its query.
     */
    var districtId: String? = null
    var searchKey: String? = null
    var districtName: String? = null
    /**
     * "Any Area", compared without case, means no area; applyFilters turns it into null.
     */
    var areaName: String? = null

    lateinit var showAnimation: Animation
    lateinit var hideAnimation: Animation
    /**
     * Starts from the Intent extra "click", keeping 0 when the extra is absent, and goes up by one
     * on every applyFilters call.
     */
    var clickCount: Int = 0

    /**
     * Views are looked up before the Intent values are applied to them, and the first search runs
     * before the TextWatcher is attached, so restoring the saved text does not start a second
     * search.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_drug_store_filter)
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)

        val sharedPref = getSharedPreferences("PatientAid", Context.MODE_PRIVATE)
        BrandHelper(this)
        // When the preference has never been written, the screen defaults to English.
        isEnglish = sharedPref.getBoolean("togg", true)
        titleView = findViewById(R.id.title)
        if (isEnglish) {
            titleView.text = resources.getString(R.string.pharmacy) + " | " + "Patient Aid"
        } else {
            titleView.text = resources.getString(R.string.pharmecy_bangla) + " | " + resources.getString(
                R.string.patient_aid_bangla
            )
        }
        // face is used for list and spinner text and awesomeFace for the icon text views in the
        // list rows.
        face = Typeface.createFromAsset(this.assets, "fonts/Roboto-Regular.ttf")
        awesomeFace = Typeface.createFromAsset(this.assets, "fonts/fontawesome-webfont.ttf")

        showAnimation = AnimationUtils.loadAnimation(this, R.anim.view_show)
        hideAnimation = AnimationUtils.loadAnimation(this, R.anim.view_hide)

        AnimationUtils.loadAnimation(this, R.anim.slide_down)
        AnimationUtils.loadAnimation(this, R.anim.slide_up)
        districtInput = findViewById(R.id.etDistrict)
        areaInput = findViewById(R.id.etArea)

        this.noResultView = findViewById(R.id.tvNoResult)
        this.searchInput = findViewById(R.id.search)
        listView = findViewById(R.id.listView)
        popupLayout = findViewById(R.id.popup_window)
        mainLayout = findViewById(R.id.main)
        advanceSearchIcon = findViewById(R.id.advance_search)
        advanceSearchButton = findViewById(R.id.advance_search_button)
        districtTag = findViewById(R.id.dis_tag)
        areaTag = findViewById(R.id.area_tag)
        findViewById<RelativeLayout>(R.id.input_layout)

        if (isEnglish) {
            advanceSearchButton.text = resources.getString(R.string.search_menu_title)
            this.searchInput.hint = resources.getString(R.string.search_by_name_english)
            districtInput.hint = resources.getString(R.string.select_district_english)
            areaInput.hint = resources.getString(R.string.select_area_english)
            noResultView.text = resources.getString(R.string.no_result_english)
        } else {
            advanceSearchButton.text = resources.getString(R.string.search_text_bangla)
            this.searchInput.hint = resources.getString(R.string.search_by_name_bangla)
            districtInput.hint = resources.getString(R.string.select_district_bangla)
            areaInput.hint = resources.getString(R.string.select_area_bangla)
            noResultView.text = resources.getString(R.string.no_result_bangla)
        }

        // drugStores starts as an empty list, so the size checks in both query methods never meet
        // a null list.
        dbHelper = DatabaseHelper(this)
        drugStores = ArrayList()
        val getIntent = intent
        // A missing string extra leaves the field null, which the later null-or-empty checks treat
        // as not set.
        districtId = getIntent.getStringExtra("dist_id")
        districtName = getIntent.getStringExtra("d_name")
        getIntent.getStringExtra("a_id")
        areaName = getIntent.getStringExtra("a_name")
        getIntent.getStringExtra("key")
        searchKey = getIntent.getStringExtra("searchKey")
        this.clickCount = getIntent.getIntExtra("click", this.clickCount)
        getIntent.getStringExtra("empty_key")
        districtStatus = getIntent.getBooleanExtra("district_status", false)
        areaStatus = getIntent.getBooleanExtra("area_status", false)
        tagCount = getIntent.getIntExtra("tagCount", 0)

        // The text is set before the TextWatcher is added, so this does not trigger a search; the
        // explicit call further down does.
        searchInput.setText(searchKey)
        // The main layout takes focus in touch mode only when the screen opens with search text
        // already present.
        if (!this.searchInput.text.toString().equals("", ignoreCase = true)) {
            this.mainLayout.isFocusableInTouchMode = true
        } else {
            this.mainLayout.isFocusableInTouchMode = false
        }

        // A non-empty district name is shown as a visible tag and copied into the district input;
        // otherwise the tag is hidden and cleared.
        if (!districtName.isNullOrEmpty() && districtName != "") {
            Log.e("p", "3")
            districtTag!!.visibility = View.VISIBLE
            districtTag!!.text = districtName
            districtInput.setText(districtName)
        } else {
            Log.e("p", "4")
            districtTag!!.visibility = View.GONE
            districtTag!!.text = ""
        }

        // Same handling for the area name, using the area tag and the area input.
        if (!areaName.isNullOrEmpty() && areaName != "") {
            Log.e("p", "5")
            areaTag!!.visibility = View.VISIBLE
            areaTag!!.text = areaName
            areaInput.setText(areaName)
        } else {
            Log.e("p", "6")
            areaTag!!.visibility = View.GONE
            areaTag!!.text = ""
        }

        searchInput.setOnTouchListener(SearchTouchListener(this))

        // The first search runs only if at least one of the three values arrived. For example,
        // opening with only searchKey "ab" and no filters runs the name query for "ab".
        if (!searchKey.isNullOrEmpty() || !districtName.isNullOrEmpty() || !areaName.isNullOrEmpty()) {
            searchDrugStores()
        }

        // Clicks on the tags, inputs and advanced-search controls go to listener objects that each
        // receive this activity and an integer code.
        districtTag!!.setOnClickListener(BookmarkClickListener2(this, 8))
        areaTag!!.setOnClickListener(AreaChipListener(this, 9))

        searchInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // Every change reruns the full query with the new text. Clearing the box with no
            // usable filter leaves searchKey as "", so searchDrugStores shows the no-result view.
            override fun onTextChanged(key: CharSequence, start: Int, before: Int, count: Int) {
                Log.i("Search Key : ", key.toString())
                searchKey = key.toString()
                searchDrugStores()
            }

        })

        // Making these inputs non-focusable stops them from taking typed text, so a tap goes only
        // to their click listeners.
        districtInput.isFocusable = false
        districtInput.setOnClickListener(MaleClickListener(this, 8))

        areaInput.isFocusable = false
        areaInput.setOnClickListener(DistrictChipListener(this, 7))

        advanceSearchButton.setOnClickListener(AreaChipClickListener(this, 9))

        advanceSearchIcon!!.setOnClickListener(OccupationClickListener(this, 7))
    }


    /**
     * Clears the sentinel filter values, builds a query from whatever filters remain, loads the
     * rows into drugStores and shows them. Example: districtId "12", areaName "Any Area" and
     * searchKey "ab" give areaName null and the query "… where district_id=? and storename like
     * 'ab%' order by storename" with args ["12"]. If neither filter remains, an alert appears,
     * drugStores is left as it was, and the shared tail shows that earlier list again.
     */
    fun applyFilters() {
        // Counted on every call, including calls that end in the alert.
        clickCount = clickCount + 1

        if (districtId != null && districtId!!.isNotEmpty()) {
            try {
                // "0" becomes null, so no district clause is added.
                if (districtId.equals("0", ignoreCase = true)) {
                    districtId = null
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        if (areaName != null && areaName!!.isNotEmpty()) {
            try {
                // The field itself is cleared, so later keystrokes no longer route to this method
                // on the strength of the area alone.
                if (areaName.equals("Any Area", ignoreCase = true)) {
                    areaName = null
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // At least one real filter is left, so the query is filtered.
        if (districtId != null || areaName != null) {
            this.dbHelper.openDatabase()
            // Local copies keep the values fixed while the SQL string and argument list are built.
            val search = searchKey
            val district = districtId
            val area = areaName
            val list = ArrayList<DrugStore>()
            val baseQuery =
                "SELECT  id1,storename,hours24,discount, phone, address,data_area.name as area,dname FROM data_area inner join  (SELECT dir_drug_store.id as id1,dir_drug_store.name as storename,hours24,discount, phone, address,area,data_district.name as dname FROM dir_drug_store inner join data_district on dir_drug_store.district_id = data_district.id ) as ttt on ttt.area=data_area.id"
            // district and area are passed as bound arguments
            val args = ArrayList<String>()
            val query: String
            if (district == null && area == null) {
                query = baseQuery + " order by storename"
            } else {
                var sql = baseQuery + " where"
                // conditions counts the clauses already written, so " and" goes only between
                // clauses. Since a district or area clause always exists here, search text always
                // follows an " and".
                var conditions = 0
                if (district != null) {
                    sql = sql + " district_id=?"
                    args.add(district)
                    conditions = 1
                }
                if (area != null) {
                    if (conditions > 0) {
                        sql = sql + " and"
                    }
                    sql = sql + " data_area.name=?"
                    args.add(area)
                    conditions++
                }
                if (search != null) {
                    if (conditions > 0) {
                        sql = sql + " and"
                    }
                    // Unlike searchDrugStores, typed text here matches only at the start of the
                    // name: "ab" matches "Abir Pharmacy" but not "Nabil Store".
                    sql = sql + " storename like '" + DatabaseUtils.sqlEscapeString(search).replace("'", "") + "%'"
                }
                query = sql + " order by storename"
            }
            // The arguments are bound in the order they were added, which matches the order of the
            // ? marks: district first, then area.
            val cursor: Cursor? = this.dbHelper.getDatabase().rawQuery(query, args.toTypedArray())
            // Each row becomes a DrugStore with the fields id, name, 24-hour flag, discount,
            // phone, address, area name and district name, in that order.
            if (cursor != null && cursor.count > 0) {
                cursor.moveToFirst()
                val count = cursor.count
                for (i in 0 until count) {
                    val id = cursor.getString(cursor.getColumnIndex("id1"))
                    val storeName = cursor.getString(cursor.getColumnIndex("storename"))
                    val hours24 = cursor.getString(cursor.getColumnIndex("hours24"))
                    val discount = cursor.getString(cursor.getColumnIndex("discount"))
                    val phone = cursor.getString(cursor.getColumnIndex("phone"))
                    val address = cursor.getString(cursor.getColumnIndex("address"))
                    val areaValue = cursor.getString(cursor.getColumnIndex("area"))
                    val dname = cursor.getString(cursor.getColumnIndex("dname"))
                    list.add(DrugStore(id, storeName, hours24, discount, phone, address, areaValue, dname))
                    cursor.moveToNext()
                }
            }
            cursor!!.close()
            // The result replaces the earlier list even when it is empty, so an empty match leads
            // to the no-result view below.
            drugStores = list
            this.dbHelper.closeDatabase()
            // After a filtered search the popup counts as closed and the advanced-search icon
            // becomes clickable again. The title is reset to the plain pharmacy string without the
            // " | Patient Aid" suffix.
            popupVisible = false
            advanceSearchIcon!!.isClickable = true
            noResultView.visibility = View.GONE
            if (getSharedPreferences("PatientAid", Context.MODE_PRIVATE).getBoolean(
                    "togg",
                    true
                )
            ) titleView.text = resources.getString(
                R.string.pharmacy
            ) else titleView.text = resources.getString(R.string.pharmecy_bangla)
        } else {
            // With no usable filter, an alert asks for at least one field in the chosen language.
            // Its button only dismisses the dialog.
            val message: String
            val buttonMessageText: String
            if (isEnglish) {
                message = "Please select at least one field"
                buttonMessageText = "OK"
            } else {
                message =
                    "\u09a6\u09df\u09be \u0995\u09b0\u09c7 \u0985\u09a8\u09cd\u09a4\u09a4 \u098f\u0995\u099f\u09bf \u0995\u09cd\u09b7\u09c7\u09a4\u09cd\u09b0 \u09a8\u09bf\u09b0\u09cd\u09ac\u09be\u099a\u09a8 \u0995\u09b0\u09c1\u09a8"
                buttonMessageText = "\u09a0\u09bf\u0995 \u0986\u099b\u09c7"
            }
            AlertDialog.Builder(this)
                .setTitle("PatientAid")
                .setMessage(message)
                .setPositiveButton(
                    buttonMessageText
                ) { dialog, which -> }
                .show()
        }
        // A non-empty list gets a fresh adapter, fast scroll, a visible list and a
        // DrugStoreItemClickListener. An empty list hides the list and shows the no-result text.
        if (drugStores!!.size > 0) {
            drugStoreAdapter = DrugStorePagerAdapter(this.applicationContext, drugStores!!)
            listView.adapter = drugStoreAdapter
            listView.isFastScrollEnabled = true
            listView.visibility = View.VISIBLE
            listView.onItemClickListener = DrugStoreItemClickListener(this, 3)
        } else {
            listView.visibility = View.GONE
            noResultView.visibility = View.VISIBLE
        }
    }


    /**
     * The soft keyboard is toggled on every key press before the key code is checked. The method
     * returns false, so the key is reported as not handled.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        try {
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // 4 is KeyEvent.KEYCODE_BACK: if the popup is open it is hidden with hideAnimation and the
        // title is reset; otherwise MainActivity is started and this screen finishes.
        if (keyCode == 4) {
            if (popupVisible) {
                popupLayout.visibility = View.GONE
                popupLayout.startAnimation(hideAnimation)
                popupVisible = false
                if (getSharedPreferences("PatientAid", Context.MODE_PRIVATE).getBoolean(
                        "togg",
                        true
                    )
                ) titleView.text = resources.getString(
                    R.string.pharmacy
                ) else titleView.text = resources.getString(R.string.pharmecy_bangla)
            } else {
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }
        }
        return false
    }

    /**
     * The home button follows the same popup-or-leave rule as the back key and returns false for
     * it. All other menu items go to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        try {
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return when (item.itemId) {
            android.R.id.home -> {
                if (popupVisible) {
                    popupLayout.visibility = View.GONE
                    popupLayout.startAnimation(hideAnimation)
                    popupVisible = false
                    if (getSharedPreferences("PatientAid", Context.MODE_PRIVATE).getBoolean(
                            "togg",
                            true
                        )
                    ) titleView.text = resources.getString(
                        R.string.pharmacy
                    ) else titleView.text = resources.getString(R.string.pharmecy_bangla)
                } else {
                    startActivity(Intent(this, MainActivity::class.java))
                    finish()
                }
                false
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * With no search text the box takes focus and the keyboard is forced open. Every resume
     * records the screen with AnalyticsTracker under a fixed name.
     */
    public override fun onResume() {
        super.onResume()

        if (searchKey.isNullOrEmpty()) {
            this.searchInput.requestFocus()
            try {
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        AnalyticsTracker.trackScreen("Dir  Pharmacy")
    }

    /**
     * Example: districtId "0", areaName null and searchKey "care" skip applyFilters and run the
     * ranked name query. districtId "5" with the same text goes to applyFilters, which uses a
     * prefix match instead.
     */
    fun searchDrugStores() {
        // A usable district id or area name sends every search through applyFilters, so typed text narrows
        // the filtered list. The return skips the tail here because applyFilters sets up the list
        // itself.
        if ((!districtId.isNullOrEmpty() && !districtId.equals("0", ignoreCase = true)) ||
            (!areaName.isNullOrEmpty() && !areaName.equals("Any Area", ignoreCase = true))
        ) {
            applyFilters()
            return
        } else {
            // searchKey can be null here when the screen opens with only a name and no usable
            // filter. That case shows the no-result view.
            if (!searchKey.isNullOrEmpty()) {
                // The list is made visible before the query, which clears any earlier no-result
                // state.
                listView.visibility = View.VISIBLE
                noResultView.visibility = View.GONE
                dbHelper.openDatabase()

                val keyword = searchKey!!
                val list = ArrayList<DrugStore>()
                // quotes are removed from the keyword before it is put into the query
                val escapedKeyword = DatabaseUtils.sqlEscapeString(keyword).replace("'", "")
                val database: SQLiteDatabase = dbHelper.getDatabase()
                // Names containing the keyword anywhere are returned, ranked 0 to 4. For "care":
                // "care" is an exact match and ranks 0; "care point" ranks 1; "carewell" ranks 2;
                // "city care" ranks 3; "skincare" ranks 4. Ties are sorted by name. The keyword is
                // written into the SQL text, so the argument array is empty.
                val cursor: Cursor? = database.rawQuery(
                    "SELECT  id1,storename,hours24,discount, phone, address,data_area.name as area,dname FROM data_area inner join  (SELECT  dir_drug_store.id as id1 ,dir_drug_store.name as storename,hours24,discount, phone, address,area,data_district.name as dname FROM dir_drug_store inner join data_district on dir_drug_store.district_id = data_district.id ) as ttt on ttt.area=data_area.id where storename like'%" +
                            escapedKeyword + "%'   order by CASE   WHEN storename = '" +
                            escapedKeyword + "' THEN 0    WHEN storename like '" +
                            escapedKeyword + " %' THEN 1    WHEN storename like '" +
                            escapedKeyword + "%' THEN 2    WHEN storename like '% " +
                            escapedKeyword + "%' THEN 3    ELSE 4    END, storename",
                    arrayOf<String>()
                )
                // The logged text uses the raw keyword instead of the escaped one, so it can
                // differ from the statement that actually ran.
                Log.e(
                    "dq",
                    "SELECT  id1,storename,hours24,discount, phone, address,data_area.name as area,dname FROM data_area inner join  (SELECT  dir_drug_store.id as id1 ,dir_drug_store.name as storename,hours24,discount, phone, address,area,data_district.name as dname FROM dir_drug_store inner join data_district on dir_drug_store.district_id = data_district.id ) as ttt on ttt.area=data_area.id where storename like'%" +
                            keyword + "%'   order by CASE   WHEN storename = '" +
                            keyword + "' THEN 0    WHEN storename like '" +
                            keyword + " %' THEN 1    WHEN storename like '" +
                            keyword + "%' THEN 2    WHEN storename like '% " +
                            keyword + "%' THEN 3    ELSE 4    END, storename"
                )
                if (cursor != null && cursor.count > 0) {
                    cursor.moveToFirst()
                    val count = cursor.count
                    for (i in 0 until count) {
                        val id = cursor.getString(cursor.getColumnIndex("id1"))
                        val storeName = cursor.getString(cursor.getColumnIndex("storename"))
                        val hours24 = cursor.getString(cursor.getColumnIndex("hours24"))
                        val discount = cursor.getString(cursor.getColumnIndex("discount"))
                        val phone = cursor.getString(cursor.getColumnIndex("phone"))
                        val address = cursor.getString(cursor.getColumnIndex("address"))
                        val area = cursor.getString(cursor.getColumnIndex("area"))
                        val dname = cursor.getString(cursor.getColumnIndex("dname"))
                        list.add(DrugStore(id, storeName, hours24, discount, phone, address, area, dname))
                        cursor.moveToNext()
                    }
                }
                cursor!!.close()
                // The new list replaces the earlier one even when empty, which leads to the
                // no-result branch below.
                drugStores = list

                dbHelper.closeDatabase()
            } else {
                noResultView.visibility = View.VISIBLE
                listView.visibility = View.GONE
                return
            }
        }
        // Unlike the applyFilters tail, this one does not set the list visible, because that was
        // already done before the query. Items are handled by BrandItemClickListener with code 4.
        if (drugStores!!.size > 0) {
            drugStoreAdapter = DrugStorePagerAdapter(this.applicationContext, drugStores!!)
            listView.adapter = drugStoreAdapter
            listView.isFastScrollEnabled = true
            listView.onItemClickListener = BrandItemClickListener(this, 4)
        } else {
            noResultView.visibility = View.VISIBLE
            listView.visibility = View.GONE
        }
    }

    /**
     * An ArrayAdapter over drug stores that also implements SectionIndexer. Fast scroll uses the
     * 27 sections "#" and A–Z from alphabet.
     */
    inner class DrugStorePagerAdapter(context: Context, items: ArrayList<DrugStore>) :
        ArrayAdapter<DrugStore>(context, R.layout.ambulance_list, R.id.tvName, items), SectionIndexer {
        private val alphabet: String = "#ABCDEFGHIJKLMNOPQRSTUVWXYZ"
        private var layoutContext: Context = context
        private var lists: ArrayList<DrugStore> = items

        /**
         * Reuses convertView when one is given; otherwise it inflates hospital_list, which is not
         * the ambulance_list layout passed to the superclass. It fills the name and area with face
         * and the two icon views with awesomeFace.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view = convertView ?: (layoutContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                R.layout.hospital_list, parent, false
            )
            val ripple_layout = view.findViewById<LinearLayout>(R.id.ripple_layout)
            val card_view = view.findViewById<CardView>(R.id.card_view)
            val tvName = view.findViewById<TextView>(R.id.tvName)
            val tvArea = view.findViewById<TextView>(R.id.tvArea)
            val icon = view.findViewById<TextView>(R.id.TextView01)
            val icon7 = view.findViewById<TextView>(R.id.TextView07)
            val item = lists[position]
            tvName.text = item.name
            tvArea.text = item.area
            tvName.typeface = face
            tvArea.typeface = face
            icon.typeface = awesomeFace
            icon7.typeface = awesomeFace
            return view
        }

        /**
         * Starting at the requested section, it returns the first position j for which
         * MessageFormatter.startsWith is true for that row's name and the section letter. If no
         * row matches, it steps back one section at a time, and it returns 0 if none match.
         * Example: section 3 ('C') with no match and a 'B' match at row 5 gives i=3 with nothing
         * found, then i=2, which returns 5. Section 0 tests the digits 0 to 9 instead of '#'.
         */
        override fun getPositionForSection(section: Int): Int {
            var i = section
            while (i > -1) {
                val size = count
                for (j in 0 until size) {
                    if (i == 0) {
                        // For numeric section
                        for (k in 0..9) {
                            try {
                                if (MessageFormatter.startsWith(
                                        lists[j].name.toString(),
                                        Integer.toString(k).toString()
                                    )
                                ) {
                                    return j
                                }
                            } catch (e: Exception) {
                                // An exception while testing digits ends the digit loop for that
                                // row only; the scan goes on with the next row.
                                break
                            }

                        }
                    } else {
                        if (MessageFormatter.startsWith(lists[j].name.toString(), alphabet[i].toString())) {
                            return j
                        }
                    }
                }
                i--
            }
            return 0
        }

        override fun getSectionForPosition(position: Int): Int {
            return 0
        }

        /**
         * Builds 27 single-character strings, "#" then A to Z, whose indices match the section
         * numbers used by getPositionForSection.
         */
        override fun getSections(): Array<Any?> {
            val sections = arrayOfNulls<Any>(alphabet.length)
            for (i in 0 until alphabet.length) {
                sections[i] = alphabet[i].toString()
            }
            return sections
        }

    }

    /**
     * Shows SymptomItem names in the face typeface, using the spinner_item layout for both the
     * closed spinner view and the dropdown rows.
     */
    inner class DrugStoreSpinnerAdapter(context: Context, items: ArrayList<SymptomItem>) :
        ArrayAdapter<SymptomItem>(context, R.layout.alart_list, R.id.tvName, items) {

        private var layoutContext: Context = context
        private var itemList: ArrayList<SymptomItem> = items

        /**
         * Reuses convertView when given, otherwise inflates spinner_item, then writes the item
         * name at this position.
         */
        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view: View = convertView
                ?: (layoutContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                    .inflate(R.layout.spinner_item, parent, false)

            val tvSymptom = view.findViewById<TextView>(R.id.txSymptom)
            tvSymptom.text = itemList[position].name
            tvSymptom.typeface = face
            return view
        }

        /**
         * Same binding as the dropdown view, so the selected item looks the same as the dropdown
         * entries.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view: View = convertView
                ?: (layoutContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                    .inflate(R.layout.spinner_item, parent, false)

            val tvSymptom = view.findViewById<TextView>(R.id.txSymptom)
            tvSymptom.text = itemList[position].name
            tvSymptom.typeface = face
            return view
        }

    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
