/*
 * Lets the user pick a district and then an area from the local database, then submit a location
 * search. onCreate reads the launch extras and prefills the two fields. If a district name was
 * passed, it resolves districtId and preloads that district's areas, then loads every district
 * into districtList. showSearchDialog builds a picker whose SearchView feeds populateList.
 * populateList either shows the given list or runs a prefix LIKE query, and hands the rows to a
 * fresh SearchResultAdapter. The area query reads the shared companion districtId, so that value
 * must be set before areas are searched.
 */
package com.talrira.patientaid.app.feature_hospital

import android.app.Activity
import android.app.Dialog
import android.database.DatabaseUtils
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.graphics.drawable.ColorDrawable
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.db.IdName
import com.talrira.patientaid.activities.utils.AppUtils
import com.talrira.patientaid.activities.utils.MarkerInterface
import com.talrira.patientaid.app.core.database.DatabaseAdapter
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.feature_alarm.InsetsPaddingListener
import com.talrira.patientaid.app.main.utils.SystemBarsUtils
import com.talrira.patientaid.databinding.ActivityAdvanceSearchBinding
import app.analytics.AnalyticsLogger
import app.runtime.TaskRunnable

/**
 * Implements MarkerInterface so that this activity can be passed as the marker listener to each
 * SearchResultAdapter it creates.
 */
class AdvanceSearchActivity : AppCompatActivity(), MarkerInterface{

    lateinit var binding : ActivityAdvanceSearchBinding

    /**
     * Declared nullable but assigned in onCreate and later dereferenced with !!. Each use wraps
     * its query in an openDatabase/closeDatabase pair.
     */
    var databaseHelper: DatabaseAdapter? = null
    var districtList = ArrayList<IdName>()
    var areaList = ArrayList<IdName>()
    /**
     * Because it lives in the companion object, this value is shared by all instances and outlives
     * the activity. It stays 0 until a district is resolved, and the Area query in populateList
     * filters on it.
     */
    companion object{
        var districtId = 0
    }

    var searchType: String? = null
    var name: String? = null
    var id: String? = null
    var id1: String? = null
    var ids: String? = null
    var name1: String? = null
    var banglaSymptom: String? = null
    var englishSymptom: String? = null
    lateinit var prefManager: PrefManager
    var from = ""

    var district: String? = null
    var area: String? = null
    var query = ""

    private lateinit var toolbar: Toolbar
    /**
     * Default only; onCreate overwrites it in both language branches before the toolbar is set up.
     */
    var title = "Location wise Search"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        binding = ActivityAdvanceSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Turns on edge-to-edge drawing, so the insets listener on myActivity must supply the
        // system-bar padding instead.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        ViewCompat.setOnApplyWindowInsetsListener(
            binding.myActivity,
            InsetsPaddingListener(18)
        )

        databaseHelper = DatabaseAdapter(this)
        prefManager = PrefManager(this@AdvanceSearchActivity)
        districtList = ArrayList<IdName>()
        areaList = ArrayList<IdName>()
        // These three sections start hidden; nothing in this class shows them again.
        binding.llSp.setVisibility(View.GONE)
        binding.llGender.setVisibility(View.GONE)
        binding.llHos.setVisibility(View.GONE)

        toolbar = findViewById(R.id.toolbarAdv)
        val intent = intent
        searchType = intent.getStringExtra("searchtype")
        ids = intent.getStringExtra("ids")
        id = intent.getStringExtra("id")
        id1 = intent.getStringExtra("id1")
        name = intent.getStringExtra("name")
        name1 = intent.getStringExtra("name1")
        banglaSymptom = intent.getStringExtra("banglaSymptom")
        englishSymptom = intent.getStringExtra("englishSymptom")
        district = intent.getStringExtra("DIST")
        area = intent.getStringExtra("AREA")
        // QUERY and from fall back to an empty string, while the other extras stay null when
        // absent.
        query = intent.getStringExtra("QUERY") ?: ""
        from = intent.getStringExtra("from") ?: ""



        if (prefManager.isDarkThemeEnabled) {

            SystemBarsUtils.styleToolbarScreen(this@AdvanceSearchActivity, this, toolbar)


            val filterLayout = findViewById<LinearLayout>(R.id.filterLayout)
            filterLayout.setBackgroundColor(getColor(R.color.background_dark))
            binding.etDistrict.setTextColor(getColor(R.color.text_light))
            binding.etArea.setTextColor(getColor(R.color.text_light))
        }


        // With a DIST extra, the district id is looked up and its areas are loaded, so the area
        // picker already has a list before the user chooses a district. An unknown name leaves
        // whatever id getDistrictId returns.
        if (district != null) {
            binding.etDistrict.setText(district)
            databaseHelper?.openDatabase()
            districtId = databaseHelper!!.getDistrictId(district!!)
            Log.d("DIST ID", districtId.toString())
            areaList = databaseHelper!!.getAreas(districtId)
            databaseHelper?.closeDatabase()
        }

        if (area != null) {
            binding.etArea.setText(area)
        }

        // When togg is true, English hints and title are used; otherwise Bengali ones are used.
        if (prefManager.togg) {
            binding.etArea.setHint("Select Area")
            binding.etDistrict.setHint("Select District")
            title = "Location wise Search"
            binding.advanceSearchButton.setText(getString(R.string.search))
        } else {
            binding.etArea.setHint("থানা নির্বাচন করুন")
            binding.etDistrict.setHint("জেলা নির্বাচন করুন")
            title = "এলাকাভিত্তিক সার্চ করুন"
            binding.advanceSearchButton.setText(getString(R.string.search_b))
        }
        // Called after the branch so the toolbar shows the title for the chosen language.
        AppUtils.setupToolbarWithTitle(this@AdvanceSearchActivity, binding.toolbarAdv,title)

        databaseHelper?.openDatabase()
        var exposureDownloadList = ArrayList<IdName>()
        // Fetches every district row unfiltered; this becomes districtList, the picker's initial
        // content.
        val cursor = databaseHelper!!.database.rawQuery("SELECT data_district.* from data_district", null)
        // Visits each row exactly count times after moveToFirst, so an empty table just skips the
        // loop.
        if (cursor.count > 0) {
            cursor.moveToFirst()
            for (i in 0 until cursor.count) {
                // This local shadows the companion districtId and leaves it unchanged.
                val districtId = cursor.getInt(cursor.getColumnIndex("id"))
                val districtName = cursor.getString(cursor.getColumnIndex("name"))
                exposureDownloadList.add(IdName(districtId.toString(), districtName))
                cursor.moveToNext()
            }
        }
        cursor.close()
        districtList = exposureDownloadList
        databaseHelper?.closeDatabase()

        // Area field, district field and search button share one listener class, told apart by
        // codes 0, 1 and 2.
        binding.etArea.setOnClickListener(AdvanceSearchClickListener(this, 0))
        binding.etDistrict.setOnClickListener(AdvanceSearchClickListener(this, 1))
        binding.advanceSearchButton.setOnClickListener(AdvanceSearchClickListener(this, 2))
    }

    /**
     * Any menu item, not only home, ends the screen here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        //back button hit on actionbar
        onBackPressed()
            finish()
        return super.onOptionsItemSelected(item)
    }


    override fun onResume() {
        super.onResume()
        AnalyticsLogger.logScreenView("Search Symptom Advance")
    }


    /**
     * Fills rec for one picker. An empty search shows list as given. Otherwise "Area" or
     * "District" runs a prefix match against the database. Any other type with a non-empty search
     * leaves rec unchanged.
     */
    fun populateList(
        activity: Activity, search: String, dialog: Dialog, list: ArrayList<IdName>,
        editText: EditText, rec: RecyclerView, type: String
    ) {
        var itemsList: ArrayList<IdName> = arrayListOf()

        if (search != "") {
            if (type == "Area") {



                // The pattern is a prefix match. For example, sqlEscapeString("O'Neil") gives
                // 'O''Neil', removing quotes leaves ONeil, and the clause becomes like 'ONeil%'.
                // Rows are also limited to the companion districtId, quoted as text.
                databaseHelper!!.openDatabase()
                itemsList = ArrayList<IdName>()
                // quotes are stripped from the escaped input before it goes into the LIKE pattern
                val query =
                    ("SELECT data_area.* from data_area where data_area.district_id="
                            + "'" + districtId + "'" + " and data_area.name like "
                            + "'" + DatabaseUtils.sqlEscapeString(search).replace(
                        "'",
                        ""
                    ) + "%'")
                val cursor = databaseHelper!!.database.rawQuery(query, null)
                if (cursor.count > 0) {
                    cursor.moveToFirst()
                    for (i in 0 until cursor.count) {
                        val Id = cursor.getInt(cursor.getColumnIndex("id"))
                        // This local district_id only shadows the companion inside the loop; the
                        // query above was already built from the companion value.
                        val districtId = cursor.getInt(cursor.getColumnIndex("district_id"))
                        val districtName = cursor.getString(cursor.getColumnIndex("name"))
                        // Area rows use the three-argument IdName (id, district id, name), while
                        // district rows use two arguments.
                        itemsList.add(
                            IdName(
                                Id.toString(), districtId.toString(),
                                districtName
                            )
                        )

                        cursor.moveToNext()
                    }


                }
                cursor.close()
                databaseHelper!!.closeDatabase()
                // A new adapter is created for every query instead of updating the old one's
                // items.
                val adapter = SearchResultAdapter(activity, itemsList, editText, dialog, type, this@AdvanceSearchActivity)
                rec.adapter = adapter
                adapter.notifyDataSetChanged()
            } else if (type == "District") {



                // The district search does not depend on districtId, so it works before any
                // district is chosen.
                databaseHelper!!.openDatabase()
                itemsList = ArrayList()
                val query =
                    ("SELECT data_district.* from data_district"
                            + " where data_district.name like "
                            + "'" + DatabaseUtils.sqlEscapeString(search).replace(
                        "'",
                        ""
                    ) + "%'")
                val cursor = databaseHelper!!.database.rawQuery(query, null)
                if (cursor.count > 0) {
                    cursor.moveToFirst()
                    for (i in 0 until cursor.count) {
                        val Id = cursor.getInt(cursor.getColumnIndex("id"))
                        val districtName = cursor.getString(cursor.getColumnIndex("name"))
                        itemsList.add(IdName(Id.toString(), districtName))
                        cursor.moveToNext()
                    }


                }
                cursor.close()
                databaseHelper!!.closeDatabase()
                val adapter = SearchResultAdapter(activity, itemsList, editText, dialog, type, this@AdvanceSearchActivity)
                rec.adapter = adapter
                adapter.notifyDataSetChanged()
            }
        } else {
            // The caller's list is passed through unfiltered, so the full districtList or areaList
            // appears.
            val adapter = SearchResultAdapter(activity, list, editText, dialog, type, this@AdvanceSearchActivity)
            rec.adapter = adapter
            adapter.notifyDataSetChanged()
        }
    }


    /**
     * Builds and shows a searchable picker dialog. Typing is routed to SearchDialogQueryListener
     * with the same arguments that populateList takes.
     */
    fun showSearchDialog(
        activity: Activity,
        dialogTitle: String,
        hint: String,
        editText: EditText,
        list: ArrayList<IdName>,
        type: String
    ) {
        val view = layoutInflater.inflate(R.layout.layout_search_module, null, false)
        val cardview = view.findViewById<CardView>(R.id.cardview)
        val txtdialog = view.findViewById<TextView>(R.id.txtdialog)
        // Only the dark theme recolors the card and title; the light theme keeps the layout's
        // colors.
        if (prefManager.isDarkThemeEnabled){
            cardview.setCardBackgroundColor(getColor(R.color.secondary_dark))
            txtdialog.setTextColor(getColor(R.color.text_light))
        }
        val mDialog = Dialog(activity)
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mDialog.setCancelable(true)
        // A transparent window background lets only the card's own shape and color show.
        val finaldeo: Int = Color.TRANSPARENT
        mDialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(finaldeo))

        }
        mDialog.setContentView(view)
        txtdialog.text = dialogTitle
        val searchView: SearchView = mDialog.findViewById(R.id.search_view_dialog)
        val recView: RecyclerView = mDialog.findViewById(R.id.search_list)
        recView.setHasFixedSize(true)
        recView.layoutManager = LinearLayoutManager(activity)
        searchView.queryHint = hint
        searchView.setOnQueryTextListener(
            SearchDialogQueryListener(
                this,
                activity,
                mDialog,
                list,
                editText,
                recView,
                type
            )
        )
        // An empty search fills the picker with the whole list before anything is typed.
        populateList(activity, "", mDialog, list, editText, recView, type)

        mDialog.show()
        // post queues the task on the UI thread, so it runs after show() has returned.
        searchView.post(TaskRunnable(17, searchView, activity))
    }

}
