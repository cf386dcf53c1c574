/*
 * A single click listener drives the hospital filter screen, with the behaviour fixed by the
 * action code given at construction. The clearing cases reset one tag's input, stored name, label
 * and status flag and decrement the shared tagCount. They then reload hospitals, rerun the name
 * search, or hide the list when no tag and no search key remain. The picking cases build a
 * searchable list dialog from the filter's database, put an "Any" entry first and pass selection
 * to ItemClickListener with mode 0 or 1. The area picker needs districtId to be set already, so
 * the district has to be chosen before the area.
 */
package app.clicks

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.db.IdName
import com.talrira.patientaid.app.feature_bookmark.presentation.AreaSearchWatcher
import com.talrira.patientaid.app.feature_bookmark.presentation.DistrictSearchWatcher
import com.talrira.patientaid.app.feature_bookmark.presentation.PregnancyHospitalFilter
import com.talrira.patientaid.app.feature_bookmark.presentation.PregnancyHospitalFilter.IdNameAdapter

// action: 0/1 clear the district/area tag, 2/3 pick a district/area, 4 hide the filter popup, else show it
class HospitalFilterClickListener(val filter: PregnancyHospitalFilter, val action: Int) :
    View.OnClickListener {
    /**
     * Everything runs inside with(filter), so unqualified names such as tagCount, database,
     * resources and layoutInflater resolve on the filter, and this@with is the filter itself, used
     * as the Context for dialogs and preferences.
     */
    override fun onClick(view: View?) {
        with(filter) {
            when (action) {
                0 -> {
                    districtInput!!.setText("")
                    districtId = null
                    districtName = null
                    districtNameView!!.text=""
                    districtNameView!!.visibility=View.GONE
                    // tagCount counts the active tags and the zero test below uses it; for
                    // example, with district and area both set (2), clearing the district leaves
                    // 1, so hospitals are reloaded under the area tag.
                    tagCount--
                    districtStatus=false
                    // With no tags left, only the search key matters: a non-empty key reruns the
                    // name search, while a null or empty key hides the list and shows the
                    // indication icon in its place.
                    if (tagCount == 0) {
                        Log.e("pos","I am in")
                        if (searchKey?.isNotEmpty() == true) {
                            searchByName()
                        } else {
                            hospitalListView!!.visibility = View.GONE
                            indicationIcon.visibility = View.VISIBLE
                        }

                    } else {
                        Log.e("pos","I am out")
                        // A tag is still active, so the list is refreshed with the remaining
                        // filter.
                        loadHospitals()
                    }
                }
                // Same sequence as case 0, but for the area tag: the area input, areaName, label
                // and areaStatus are cleared and the district fields are left alone.
                1 -> {
                    areaInput!!.setText("")
                    areaName=null
                    areaNameView!!.text=""
                    areaNameView!!.visibility=View.GONE
                    tagCount--
                    areaStatus=false
                    if (tagCount == 0) {
                        Log.e("pos","I am in")
                        if (searchKey?.isNotEmpty() == true) {
                            searchByName()
                        } else {
                            hospitalListView!!.visibility = View.GONE
                            indicationIcon.visibility = View.VISIBLE
                        }

                    } else  {
                        Log.e("pos","I am out")
                        loadHospitals()
                    }
                }
                2 -> {
                    val dialogBuilder = AlertDialog.Builder(this@with)
                    val inflater: LayoutInflater = layoutInflater
                    // Inflated with a null parent because the dialog supplies its own container,
                    // so layout params on the layout's root are not applied.
                    val dialogView: View = inflater.inflate(R.layout.id_name_select_dialog, null)

                    val listSearchEditText:
                            EditText = dialogView.findViewById(R.id.list_search_edit_text)
                    val listCheckedCountTextView:
                            TextView = dialogView.findViewById(R.id.list_search_checked_count_textview)

                    val lv:
                            ListView = dialogView.findViewById(R.id.id_search_list_view)

                    dialogBuilder.setIcon(R.mipmap.ic_launcher)
                    val prefs =
                        this@with.getSharedPreferences(
                            "PatientAid",
                            Context.MODE_PRIVATE
                        )
                    // The "togg" preference picks the language of the hint and title; a missing
                    // key defaults to true, which selects the resources without the _bn suffix.
                    val toggStatus = prefs.getBoolean("togg", true)
                    if (toggStatus) {
                        listSearchEditText.hint = resources.getString(R.string.search_district)
                        dialogBuilder.setTitle(resources.getString(R.string.select_district))
                    } else {
                        listSearchEditText.hint = resources.getString(R.string.search_district_bn)
                        dialogBuilder.setTitle(resources.getString(R.string.select_district_bn))
                    }
                    dialogBuilder.setView(dialogView)

                    // The dialog is kept on the filter rather than in a local, so other code that
                    // holds the filter can still reach it after it is shown.
                    dialog = dialogBuilder.create()


                    // Both lists are rebuilt each time the picker opens, so opening it repeatedly
                    // does not pile up entries.
                    districtList = ArrayList()
                    idNameList = ArrayList()

                    database!!.openDatabase()

                    var idNameObj: IdName?
                    // Districts that have at least one maternity hospital
                    val hospitalDatabase = database!!
                    val districts = ArrayList<IdName?>()
                    hospitalDatabase.openDatabase()
                    // The join grouped by district name returns one row per district name that has
                    // at least one maternity hospital row; the d_id and d_name aliases are the
                    // names getColumnIndex looks up below.
                    val cursor = hospitalDatabase.database.rawQuery(
                        "SELECT  data_district.id as d_id,data_district.name as d_name  FROM data_district inner join  dir_maternity_hospitals where data_district.id=dir_maternity_hospitals.district_id group by data_district.name",
                        arrayOf<String>()
                    )
                    // The cursor is moved to the first row and read count times, advancing after
                    // each read; an empty result skips the loop, leaving the dialog with only the
                    // "Any District" row.
                    if (cursor.count > 0) {
                        cursor.moveToFirst()
                        val count = cursor.count
                        for (i in 0 until count) {
                            val id = cursor.getString(cursor.getColumnIndex("d_id"))
                            val name = cursor.getString(cursor.getColumnIndex("d_name"))
                            districts.add(IdName(id, name))
                            cursor.moveToNext()
                        }
                    }
                    // The cursor is closed before its database is closed.
                    cursor.close()
                    hospitalDatabase.closeDatabase()
                    districtList = districts

                    database!!.closeDatabase()

                    // The "0" entry always sits at position 0, so before any search filtering,
                    // list position n (n ≥ 1) holds districtList[n - 1]; three matching districts
                    // give four rows.
                    val item = IdName(
                        "0", "Any District")
                    idNameList!!.add(item)
                    for (i in districtList!!.indices) {

                        idNameObj = districtList!![i]
                        idNameList!!.add(idNameObj)
                    }
                    // The adapter is stored in idNameAdapter on the filter, and the
                    // DistrictSearchWatcher gets that same filter along with the list view and the
                    // checked-count view.
                    idNameAdapter = IdNameAdapter(
                        this@with,
                        R.layout.single_id_name_item,
                        R.id.single_id_name_tv,
                        idNameList!!
                    )

                    lv.adapter = idNameAdapter
                    listSearchEditText.addTextChangedListener(
                        DistrictSearchWatcher(
                            this@with,
                            lv,
                            listCheckedCountTextView
                        )
                    )
                    // Mode 0 marks this list as the district picker; the area picker below passes
                    // 1.
                    lv.onItemClickListener = ItemClickListener(this@with, 0)

                    // The dialog is shown only after the adapter and both listeners are attached.
                    dialog.show()

                }
                3 -> {
                    val dialogBuilder = AlertDialog.Builder(this@with)
                    val inflater: LayoutInflater = layoutInflater
                    val dialogView: View = inflater.inflate(R.layout.id_name_select_dialog, null)

                    val listSearchEditText:
                            EditText = dialogView.findViewById(R.id.list_search_edit_text)
                    val listCheckedCountTextView:
                            TextView = dialogView.findViewById(R.id.list_search_checked_count_textview)

                    val lv:
                            ListView = dialogView.findViewById(R.id.id_search_list_view)

                    dialogBuilder.setIcon(R.mipmap.ic_launcher)
                    val prefs =
                        this@with.getSharedPreferences(
                            "PatientAid",
                            Context.MODE_PRIVATE
                        )
                    // Same language switch as the district picker, using the area strings.
                    val toggStatus = prefs.getBoolean("togg", true)
                    if (toggStatus) {
                        listSearchEditText.hint = resources.getString(R.string.search_area)
                        dialogBuilder.setTitle(resources.getString(R.string.select_area))
                    } else {
                        listSearchEditText.hint = resources.getString(R.string.search_area_bn)
                        dialogBuilder.setTitle(resources.getString(R.string.select_area_bn))
                    }
                    dialogBuilder.setView(dialogView)

                    dialog = dialogBuilder.create()

                    // The area list depends on the chosen district. Without districtId the dialog
                    // is created but never shown, and a toast asks for a district in the language
                    // picked by togg.
                    if (districtId != null) {
                        districtList = ArrayList()
                        areaList = ArrayList()

                        database!!.openDatabase();
                        // Areas with maternity hospitals, limited to the selected district
                        val hospitalDatabase = database!!
                        val selectedDistrictId = districtId
                        val areas = ArrayList<IdName?>()
                        // Rows with area 0 are excluded and rows are grouped by area and ordered
                        // by it, so each area appears once in sorted order; the district id is
                        // concatenated directly into the SQL text.
                        val query = if (selectedDistrictId == null)
                            "select  id,area from dir_maternity_hospitals where area !=0 group  BY area ORDER BY area"
                        else
                            "select  id,area from dir_maternity_hospitals  where area !=0   and district_id=" + selectedDistrictId + "  group  BY area ORDER BY area"
                        val cursor = hospitalDatabase.database.rawQuery(query, arrayOf<String>())
                        if (cursor.count > 0) {
                            cursor.moveToFirst()
                            val count = cursor.count
                            for (i in 0 until count) {
                                val area = cursor.getString(cursor.getColumnIndex("area"))
                                // Only the area value is passed, using the one-argument IdName
                                // constructor.
                                areas.add(IdName(area))
                                cursor.moveToNext()
                            }
                        }
                        cursor.close()
                        // After this line districtList holds area entries instead of districts
                        // until the district picker rebuilds it.
                        districtList = areas
                        database!!.closeDatabase()

                        // Like the district picker, an "Any Area" row with id "0" always comes
                        // first.
                        val item = IdName("0", "Any Area")
                        areaList!!.add(item)
                        for (i in districtList!!.indices) {
                            val idNameObj = districtList!![i]


                            areaList!!.add(idNameObj)
                        }
                        idNameAdapter = IdNameAdapter(
                            this@with,
                            R.layout.single_id_name_item,
                            R.id.single_id_name_tv,
                            areaList!!
                        )
                        lv.adapter = idNameAdapter
                        listSearchEditText.addTextChangedListener(
                            AreaSearchWatcher(
                                this@with,
                                lv,
                                listCheckedCountTextView
                            )
                        )
                        lv.onItemClickListener = ItemClickListener(this@with, 1)
                        dialog.show()

                    } else {
                        // The toast uses applicationContext, so it does not depend on the dialog,
                        // which is never shown on this path.
                        if (toggStatus) Toast.makeText(
                            applicationContext,
                            "Please select district",
                            Toast.LENGTH_SHORT
                        ).show()
                        else Toast.makeText(
                            applicationContext,
                            "\u09a6\u09df\u09be \u0995\u09b0\u09c7 \u099c\u09c7\u09b2\u09be \u09a8\u09bf\u09b0\u09cd\u09ac\u09be\u099a\u09a8 \u0995\u09b0\u09c1\u09a8",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
                4 -> {
                    // The popup is hidden, its hide animation played, and hospitals reloaded so
                    // the chosen filters take effect; popupShown is not changed here.
                    popupLayout.visibility=View.GONE
                    filter.popupLayout.startAnimation(filter.hideAnimation)
                    loadHospitals()

                }
                else -> {
                    // Any action code not matched above, such as 5 or -1, opens the popup and sets
                    // popupShown.
                    popupLayout.visibility=View.VISIBLE
                    popupLayout.startAnimation(filter.showAnimation)
                    popupShown=true
                    val prefs =
                        this@with.getSharedPreferences(
                            "PatientAid",
                            Context.MODE_PRIVATE
                        )
                    val toggStatus = prefs.getBoolean("togg", true)
                    if (toggStatus) {
                        // titleView is nullable, so the label is set only if the view exists.
                        titleView?.text= resources.getString(R.string.clear)

                    } else {
                        titleView?.text= resources.getString(R.string.clear_bn)
                    }
                    // The keyboard is hidden using searchInput's window token, so the popup is not
                    // covered by the soft keyboard.
                    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(searchInput.windowToken, 0)
                }
            }
        }
    }
}
