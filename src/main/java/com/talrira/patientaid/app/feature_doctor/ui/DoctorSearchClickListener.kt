/*
 * Handles the taps on the doctor search screen, where one listener class serves many buttons and
 * the integer given at construction picks the branch that runs. Clear branches reset one filter
 * field on the activity, hide its tag and then rerun a search, choosing by the activity's tagCount
 * and searchKey. Picker branches build a dialog from one shared layout, read its rows from the
 * activity's database helper, put a default "Any ..." row first, and attach a search watcher and
 * an item click listener. Gender branches only store a value, and the apply branch closes the
 * popup and runs the filtered search. All state lives on the activity, so what a branch writes
 * there is what the next search and the next dialog read.
 */
package com.talrira.patientaid.app.feature_doctor.ui

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.db.IdName

/**
 * The activity is held directly and its public fields and binding are read and written in every
 * branch. The action value is fixed per instance, so each clickable view gets its own instance
 * made with the number of the branch it should trigger.
 */
class DoctorSearchClickListener(
    private val activity: DoctorSearchActivity,
    private val action: Int
) : View.OnClickListener {
    /**
     * Context.getColor(int) exists only from API 23, and the picker branches call it for dark
     * theme colours. That is why the whole method carries this requirement.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun onClick(v: View) {
        // Branch by action: 1 to 3 clear the district, area and chamber filters; 4 to 7 open the
        // specialty, district, area and chamber pickers; 8 applies the filters; 0, 11 and 12 set
        // gender; 9 and 10 open advanced search; any other value clears the specialty filter.
        when (action) {
            1->{//clearDistrict
                // Blanks the district input, forgets the id and hides the district tag, so a later
                // search no longer filters by district.
                activity.binding.etDistrict.setText("")
                activity.districtId = null
                activity.binding.disTag.setText("")
                activity.binding.disTag.setVisibility(View.GONE)
                // This branch reads tagCount as it is and does not change it before the comparison
                // below.
                if(activity.tagCount==0){
                    Log.e("pos","I am in")
                    // With no tags left, a non-empty keyword means a keyword search, and a null or
                    // empty keyword means the full doctor list. Otherwise the remaining tags are
                    // applied through searchWithFilters.
                    if (activity.searchKey != null && activity.searchKey!!.isNotEmpty()) {
                        activity.searchByKeyword()
                    } else {
                        activity.loadAllDoctors()
                    }
                }else{
                    Log.e("pos","I am out")
                    activity.searchWithFilters()
                }

            }
            2->{//clearArea
                // Both areaName and areaId are cleared here, because the chamber picker reads
                // areaName while other code may read areaId.
                activity.binding.etArea.setText("")
                activity.areaName = null
                activity.areaId = null
                activity.binding.areaTag.setText("")
                activity.binding.areaTag.setVisibility(View.GONE)
                // The count drops before the check. For example, with area and chamber tags shown,
                // tagCount goes from 2 to 1 and searchWithFilters runs; with only the area tag, it
                // goes from 1 to 0 and the keyword or full-list path runs.
                activity.tagCount--
                if(activity.tagCount==0){
                    Log.e("pos","I am in")
                    if (activity.searchKey != null && activity.searchKey!!.isNotEmpty()) {
                        activity.searchByKeyword()
                    } else {
                        activity.loadAllDoctors()
                    }
                }else{
                    Log.e("pos","I am out")
                    activity.searchWithFilters()
                }
            }
            3->{//clearChamber

                // Clears the chamber input, id and name, hides the hospital tag and then drops
                // tagCount by one.
                activity.binding.etChamber.setText("")
                activity.chamberId = null
                activity.chamberName = null
                activity.binding.hospitalTag.setText("")
                activity.binding.hospitalTag.setVisibility(View.GONE)
                activity.tagCount--
                activity.chamberStatus=false
                // The next search follows the same tagCount and searchKey rule as the other clear
                // branches.
                if(activity.tagCount==0){
                    Log.e("pos","I am in")
                    if (activity.searchKey != null && activity.searchKey!!.isNotEmpty()) {
                        activity.searchByKeyword()
                    } else {
                        activity.loadAllDoctors()
                    }
                }else{
                    Log.e("pos","I am out")
                    activity.searchWithFilters()
                }

            }
            4->{//specialty select
                // Every picker inflates search_list_alert_dialog with no parent. The layout is
                // placed into the dialog through setView, not attached to a view here.
                val inflater = activity.layoutInflater
                val dialogLayout = inflater.inflate(R.layout.search_list_alert_dialog, null)
                val searchView = dialogLayout.findViewById<EditText>(R.id.serchDistrictET)
                val filterTitle = dialogLayout.findViewById<TextView>(R.id.filterTitle)
                val cardSearch = dialogLayout.findViewById<CardView>(R.id.serchDistrictCard)
                val filterDesc = dialogLayout.findViewById<TextView>(R.id.filterDescription)
                val listView = dialogLayout.findViewById<ListView>(R.id.listDistrict)
                val alertDialog = AlertDialog.Builder(activity)

                val sharedPread =
                    activity.getSharedPreferences("PatientAid", Context.MODE_PRIVATE)
                // The "togg" flag defaults to true when it was never stored. True selects the
                // plain string resources, and false selects the ones ending in "_i".
                val languageMode = sharedPread.getBoolean("togg", true)

                // Dark theme only recolours the search card, the input text and hint, the
                // description and the list background. In light theme the layout's own colours
                // stay.
                if (activity.prefManager.isDarkThemeEnabled) {
                    cardSearch.setCardBackgroundColor(activity.getColor(R.color.AppBgColorDark))
                    searchView.setTextColor(activity.getColor(R.color.reverse))
                    searchView.setHintTextColor(activity.getColor(R.color.RoomWarning))
                    filterDesc.setTextColor(activity.getColor(R.color.DoctorInfo))
                    listView.setBackgroundColor(activity.getColor(R.color.AppBgColor))
                }
                if (languageMode) {
                    searchView.hint = activity.resources.getString(R.string.search_for_a_specialty)
                    dialogLayout.findViewById<TextView>(R.id.filterDescription).text = activity.resources.getString(R.string.select_a_specialty)
                } else {
                    searchView.hint = activity.resources.getString(R.string.search_for_a_specialty_i)
                    dialogLayout.findViewById<TextView>(R.id.filterDescription).text = activity.resources.getString(R.string.select_a_specialty_i)

                }
                // The dialog is created and stored on the activity before it is filled, so other
                // code such as the item click listener can reach and dismiss it through
                // specialtyDialog.
                alertDialog.setView(dialogLayout)
                activity.specialtyDialog=alertDialog.create()
                // A transparent window background leaves only the inflated layout visible, with no
                // default dialog frame colour behind it.
                activity.specialtyDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                // chamberList is reused here as the specialty dialog's row list; specialtyList is
                // reset and then replaced with the query result.
                activity.specialtyList = ArrayList<IdName>()
                activity.chamberList = ArrayList<IdName>()
                activity.dbHelper!!.openDatabase()
                val helper = activity.dbHelper!!
                val specialties = ArrayList<IdName>()
                helper.openDatabase()
                // Reads every specialty label sorted by label. Each row becomes an IdName holding
                // id, label and label_patient, so the adapter can show either text.
                val cursor = helper.database.rawQuery(
                    "select  id,label,label_patient from data_doctors_speciality_label order by label",
                    arrayOf<String>()
                )
                // With zero rows the loop is skipped and specialties stays empty, so the dialog
                // lists only the default row added below.
                if (cursor.count > 0) {
                    cursor.moveToFirst()
                    for (i in 0 until cursor.count) {
                        val id = cursor.getString(cursor.getColumnIndex("id"))
                        val label = cursor.getString(cursor.getColumnIndex("label"))
                        val labelPatient = cursor.getString(cursor.getColumnIndex("label_patient"))
                        specialties.add(IdName(id, label, labelPatient))
                        cursor.moveToNext()
                    }
                }
                // The cursor is closed before the database, and both are closed before the dialog
                // is shown, so nothing stays open while the user chooses.
                cursor.close()
                helper.closeDatabase()
                activity.specialtyList = specialties
                activity.dbHelper!!.closeDatabase()

                // The "Any Specialty" row uses id "0" and always sits at position 0. Other
                // branches compare patientLevel against this exact text to clear specialtyId.
                val defaultSpecialization = IdName("0", "Any Specialty", "Any Specialty")
                activity.chamberList!!.add(defaultSpecialization)
                // Rows are copied after the default row, so query result i ends up at list
                // position i + 1.
                for (chamber in activity.specialtyList!!) {
                    activity.chamberList!!.add(chamber)
                }
                // The adapter is stored in the activity's districtAdapter field even though it
                // holds specialties, and the specialty watcher and item listener work through the
                // activity's fields.
                activity.districtAdapter =activity. DetailedIdNameAdapter(
                    activity,
                    R.layout.specialty_filter_item,
                    R.id.districtTVD,
                    activity.chamberList!!
                )
                listView.adapter = activity.districtAdapter
                // The focus request is posted to the view's queue, so it runs later on the UI
                // thread, after the dialog's view has been attached, and not during this click.
                if (!searchView.isFocused) {
                    searchView.post(
                        FocusRequester(
                            searchView,
                            activity,
                            0
                        )
                    )
                }
                // The watcher receives the list and the title view, so typed text can change what
                // the open dialog shows.
                searchView.addTextChangedListener(
                    SpecialitySearchWatcher(
                        activity,
                        listView,
                        filterTitle
                    )
                )
                // Item click mode 6 is the mode used for the specialty list; the district, area
                // and chamber lists use 5, 0 and 4.
                listView.onItemClickListener = DoctorSearchItemClickListener(
                    activity,6
                )
                activity.specialtyDialog.show()
                // The show listener is given the search field and mode 3, while the other pickers
                // pass 2, 0 and 1.
                activity.specialtyDialog.setOnShowListener(
                    SearchDialogShowListener(
                        searchView,
                        activity,
                        3
                    )
                )

            }
            5->{//district
                val inflater = activity.layoutInflater
                val dialogLayout = inflater.inflate(R.layout.search_list_alert_dialog, null)
                val searchView = dialogLayout.findViewById<EditText>(R.id.serchDistrictET)
                val filterTitle = dialogLayout.findViewById<TextView>(R.id.filterTitle)
                val listView = dialogLayout.findViewById<ListView>(R.id.listDistrict)
                val alertDialog = AlertDialog.Builder(activity)
                // The same "togg" preference is read here to choose the district hint and
                // description strings.
                val sharedPreadded =
                    activity.getSharedPreferences("PatientAid", Context.MODE_PRIVATE)
                val cardSearch = dialogLayout.findViewById<CardView>(R.id.serchDistrictCard)
                val filterDesc = dialogLayout.findViewById<TextView>(R.id.filterDescription)
                if (activity.prefManager.isDarkThemeEnabled) {
                    cardSearch.setCardBackgroundColor(activity.getColor(R.color.AppBgColorDark))
                    searchView.setTextColor(activity.getColor(R.color.reverse))
                    searchView.setHintTextColor(activity.getColor(R.color.RoomWarning))
                    filterDesc.setTextColor(activity.getColor(R.color.DoctorInfo))
                    listView.setBackgroundColor(activity.getColor(R.color.AppBgColor))
                }
                if (sharedPreadded.getBoolean("togg", true)) {
                    searchView.hint = activity.resources.getString(R.string.search_for_a_district)
                    dialogLayout.findViewById<TextView>(R.id.filterDescription).text = activity.resources.getString(R.string.select_a_district)
                } else {
                    searchView.hint = activity.resources.getString(R.string.search_for_a_district_i)
                    dialogLayout.findViewById<TextView>(R.id.filterDescription).text = activity.resources.getString(R.string.select_a_district_i)
                }
                alertDialog.setView(dialogLayout)

                // The created dialog is kept in districtDialog so the district item click listener
                // can reach it through the activity.
                activity.districtDialog=alertDialog.create()

                activity.districtDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                // specialtyList is used as scratch space for the query result, and districtList is
                // rebuilt empty before the default row and results are added.
                activity.specialtyList = ArrayList<IdName>()
                activity.districtList = ArrayList<IdName>()
                // A chosen "Any Specialty" row leaves patientLevel equal to that text, so
                // specialtyId is dropped and the query below lists all districts that have
                // chambers.
                if (!activity.patientLevel.isNullOrEmpty() && activity.patientLevel!!.equals(
                        "Any Specialty",
                        ignoreCase = true
                    )
                ) {
                    activity.specialtyId = null
                }

                // A specialty id is placed directly into the SQL text. The query walks from label
                // to specialty ids, then doctors, their chamber links, chambers and finally
                // districts, grouped and ordered by name. For example, id "12" yields label_id =
                // 12.
                if (!activity.specialtyId.isNullOrEmpty()) {
                    // districts that have chambers of doctors with the selected specialty
                    activity.dbHelper!!.openDatabase()
                    val helper = activity.dbHelper!!
                    val specialtyId = activity.specialtyId!!
                    val districts = ArrayList<IdName>()
                    val cursor = helper.database.rawQuery(
                        "Select id, name from data_district inner join (SELECT  district_id  FROM data_chamber inner join (SELECT * FROM dir_doctor_chamber_index  inner join (SELECT * FROM `dir_doctors` WHERE `specialty` in (SELECT `speciality_id` FROM `data_doctors_speciality_index` WHERE `label_id` = " +
                                specialtyId +
                                ")) as ttable on ttable.id=dir_doctor_chamber_index.doctor_id) as table2 on data_chamber.id=table2.chamber_id) as table3 on data_district.id=table3.district_id  group by name order by name",
                        arrayOf<String>()
                    )
                    // Each row's id and name become a two-field IdName. No rows leaves only "Any
                    // District" in the dialog.
                    if (cursor.count > 0) {
                        cursor.moveToFirst()
                        for (i in 0 until cursor.count) {
                            val id = cursor.getString(cursor.getColumnIndex("id"))
                            val name = cursor.getString(cursor.getColumnIndex("name"))
                            districts.add(IdName(id, name))
                            cursor.moveToNext()
                        }
                    }
                    cursor.close()
                    activity.specialtyList = districts
                    activity.dbHelper!!.closeDatabase()
                } else {
                    // all districts that have chambers
                    activity.dbHelper!!.openDatabase()
                    val helper = activity.dbHelper!!
                    val districts = ArrayList<IdName>()
                    helper.openDatabase()
                    // Without a specialty, every district joined to at least one chamber is
                    // listed, one row per name. The columns are aliased d_id and d_name, and those
                    // aliases are what the loop reads.
                    val cursor = helper.database.rawQuery(
                        "SELECT  data_district.id as d_id,data_district.name as d_name  FROM data_district inner join  data_chamber  on data_district.id=data_chamber.district_id  group by data_district.name",
                        arrayOf<String>()
                    )
                    if (cursor.count > 0) {
                        cursor.moveToFirst()
                        for (i in 0 until cursor.count) {
                            val id = cursor.getString(cursor.getColumnIndex("d_id"))
                            val name = cursor.getString(cursor.getColumnIndex("d_name"))
                            districts.add(IdName(id, name))
                            cursor.moveToNext()
                        }
                    }
                    cursor.close()
                    helper.closeDatabase()
                    activity.specialtyList = districts
                    activity.dbHelper!!.closeDatabase()
                }

                // "Any District" with id "0" always comes first; the area branch checks
                // districtName against this text to reset districtId.
                val defaultSpecialization = IdName("0", "Any District")
                activity.districtList!!.add(defaultSpecialization)
                for (district in activity.specialtyList!!) {
                    activity.districtList!!.add(district)
                }
                // idNameAdapter is shared by the district and area pickers, so opening one
                // replaces the adapter the other set.
                activity. idNameAdapter =activity. IdNameAdapter(
                    activity,
                    R.layout.item_district_filter,
                    R.id.districtTVD,
                    activity.districtList!!
                )
                listView.adapter = activity.idNameAdapter

                // Here focus is requested directly and not posted, unlike the specialty picker.
                searchView.requestFocus()
                searchView.addTextChangedListener(
                    DistrictSearchWatcher(
                        activity,
                        listView,
                        filterTitle
                    )
                )
                // Item click mode 5 selects the district handling in
                // DoctorSearchItemClickListener.
                listView.onItemClickListener = DoctorSearchItemClickListener(
                    activity,
                    5
                )
                // The district dialog is shown, then the show listener is set with mode 2.
                activity.districtDialog.show()
                activity.districtDialog.setOnShowListener(
                    SearchDialogShowListener(
                        searchView,
                        activity,
                        2
                    )
                )

            }
            6->{//area select
                val inflater = activity.layoutInflater
                val dialogLayout = inflater.inflate(R.layout.search_list_alert_dialog, null)
                val searchView = dialogLayout.findViewById<EditText>(R.id.serchDistrictET)
                val filterTitle = dialogLayout.findViewById<TextView>(R.id.filterTitle)
                val listView = dialogLayout.findViewById<ListView>(R.id.listDistrict)
                val alertDialog = AlertDialog.Builder(activity)

                val sharedPread =
                    activity.getSharedPreferences("PatientAid", Context.MODE_PRIVATE)
                val cardSearch = dialogLayout.findViewById<CardView>(R.id.serchDistrictCard)
                val filterDesc = dialogLayout.findViewById<TextView>(R.id.filterDescription)
                if (activity.prefManager.isDarkThemeEnabled) {
                    cardSearch.setCardBackgroundColor(activity.getColor(R.color.AppBgColorDark))
                    searchView.setTextColor(activity.getColor(R.color.reverse))
                    searchView.setHintTextColor(activity.getColor(R.color.RoomWarning))
                    filterDesc.setTextColor(activity.getColor(R.color.DoctorInfo))
                    listView.setBackgroundColor(activity.getColor(R.color.AppBgColor))
                }
                // languageMode chooses both the hint strings and, below, the text of the missing
                // district message.
                val languageMode = sharedPread.getBoolean("togg", true)
                if (languageMode) {
                    searchView.hint = activity.resources.getString(R.string.search_for_an_area)
                    dialogLayout.findViewById<TextView>(R.id.filterDescription)
                    dialogLayout.findViewById<TextView>(R.id.filterDescription).text = activity.resources.getString(R.string.select_an_area)
                } else {
                    searchView.hint = activity.resources.getString(R.string.search_for_an_area_i)
                    dialogLayout.findViewById<TextView>(R.id.filterDescription).text = activity.resources.getString(R.string.select_an_area_i)
                }

                alertDialog.setView(dialogLayout)
                // The area dialog is created and stored before the district check, so areaDialog
                // is replaced even when no district is chosen and nothing is shown.
                activity.areaDialog=alertDialog.create()
                activity.areaDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))


                // Areas are listed per district, so with no districtId only a short toast appears.
                // The true branch uses a fixed English text, and the false branch uses a string
                // resource.
                if (activity.districtId == null) {
                    if (languageMode) {
                        Toast.makeText(
                            activity.applicationContext,
                            "Please select district",
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        Toast.makeText(
                            activity.applicationContext,
                            activity.resources.getString(R.string.pleaseSelectDistrict_i),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    activity.specialtyList = ArrayList<IdName>()
                    activity.areaList = ArrayList<IdName>()

                    // Choosing "Any District" sets a district id while districtName holds that
                    // text, so the id is cleared and the area query runs with no real district.
                    if (!activity.districtId.isNullOrEmpty() && activity.districtName!!.equals(
                            "Any District",
                            ignoreCase = true
                        )
                    ) {
                        activity.districtId = null
                    }
                    // As in the district picker, "Any Specialty" clears specialtyId, and the query
                    // below then takes the path without a specialty.
                    if (!activity.patientLevel.isNullOrEmpty() && activity.patientLevel!!.equals(
                            "Any Specialty",
                            ignoreCase = true
                        )
                    ) {
                        activity.specialtyId = null
                    }

                    activity.dbHelper!!.openDatabase()
                    val helper = activity.dbHelper!!
                    // Both ids are copied to locals once, so the query text is built from the
                    // values left after the "Any" checks above.
                    val specialtyId = activity.specialtyId
                    val districtId = activity.districtId
                    val areas = ArrayList<IdName>()
                    // without a specialty, all areas of the district that have chambers
                    val query = if (specialtyId == null)
                        "SELECT   data_area.id as id ,data_area.name as name from data_chamber inner join data_area on  data_chamber.area=data_area.id where data_chamber.district_id=" +
                                districtId + " group  BY area ORDER BY area"
                    else
                        "select data_area.id as id,data_area.name as name from data_area  inner join  (select d_id,area from data_chamber inner join (select d_id,chamber_id from dir_doctor_chamber_index inner join (SELECT dir_doctors.id as d_id  FROM `dir_doctors` WHERE `specialty` in (SELECT `speciality_id` FROM `data_doctors_speciality_index` WHERE `label_id` = " +
                                specialtyId +
                                ")) as table2   on dir_doctor_chamber_index.doctor_id=table2.d_id) as table3 on table3.chamber_id=data_chamber.id) as table4 on data_area.id=table4.area where data_area.district_id='" +
                                districtId + "' group by data_area.name"
                    // The query takes no bound arguments; both ids are already part of the SQL
                    // text.
                    val cursor = helper.database.rawQuery(query, arrayOf<String>())
                    // Each row becomes IdName(id, name). An empty result gives a dialog with only
                    // "Any Area".
                    if (cursor.count > 0) {
                        cursor.moveToFirst()
                        for (i in 0 until cursor.count) {
                            val id = cursor.getString(cursor.getColumnIndex("id"))
                            val name = cursor.getString(cursor.getColumnIndex("name"))
                            areas.add(IdName(id, name))
                            cursor.moveToNext()
                        }
                    }
                    cursor.close()
                    activity.specialtyList = areas
                    activity.dbHelper!!.closeDatabase()

                    // "Any Area" with id "0" is always first; the chamber branch compares areaName
                    // with this text to clear it.
                    val defaultSpecialization = IdName("0", "Any Area")
                    activity.areaList!!.add(defaultSpecialization)
                    for (city in activity.specialtyList!!) {
                        activity.areaList!!.add(city)
                    }
                    activity. idNameAdapter =activity. IdNameAdapter(
                        activity,
                        R.layout.item_district_filter,
                        R.id.districtTVD,
                        activity.areaList!!
                    )
                    listView.adapter = activity.idNameAdapter

                    // The search field takes focus before the watcher is added, so typing can
                    // start at once.
                    searchView.requestFocus()
                    searchView.addTextChangedListener(
                        AreaSearchTextWatcher(
                            activity,
                            listView,
                            filterTitle
                        )
                    )
                    // Item click mode 0 marks the area list.
                    listView.onItemClickListener = DoctorSearchItemClickListener(
                        activity,
                        0
                    )
                    // The dialog is shown only inside this else branch, so it appears only when a
                    // district was chosen.
                    activity.areaDialog.show()
                    activity.areaDialog.setOnShowListener(
                        SearchDialogShowListener(
                            searchView,
                            activity,
                            0
                        )
                    )
                }

            }
            7->{//chamber select
                val inflater = activity.layoutInflater
                val dialogLayout = inflater.inflate(R.layout.search_list_alert_dialog, null)
                val searchView = dialogLayout.findViewById<EditText>(R.id.serchDistrictET)
                val filterTitle = dialogLayout.findViewById<TextView>(R.id.filterTitle)
                val listView = dialogLayout.findViewById<ListView>(R.id.listDistrict)
                val alertDialog = AlertDialog.Builder(activity)
                val cardSearch = dialogLayout.findViewById<CardView>(R.id.serchDistrictCard)
                val filterDesc = dialogLayout.findViewById<TextView>(R.id.filterDescription)
                val sharedPread =
                    activity.getSharedPreferences("PatientAid", Context.MODE_PRIVATE)
                if (activity.prefManager.isDarkThemeEnabled) {
                    cardSearch.setCardBackgroundColor(activity.getColor(R.color.AppBgColorDark))
                    searchView.setTextColor(activity.getColor(R.color.reverse))
                    searchView.setHintTextColor(activity.getColor(R.color.RoomWarning))
                    filterDesc.setTextColor(activity.getColor(R.color.DoctorInfo))
                    listView.setBackgroundColor(activity.getColor(R.color.AppBgColor))
                }
                // The "togg" flag chooses the hospital hint and description strings.
                if (sharedPread.getBoolean("togg", true)) {
                    searchView.hint = activity.resources.getString(R.string.search_for_a_hospital)
                    dialogLayout.findViewById<TextView>(R.id.filterDescription).text = activity.resources.getString(R.string.select_a_hospital)
                } else {
                    searchView.hint = activity.resources.getString(R.string.search_for_a_hospital_i)
                    dialogLayout.findViewById<TextView>(R.id.filterDescription).text = activity.resources.getString(R.string.select_a_hospital_i)
                }
                alertDialog.setView(dialogLayout)
                // The chamber dialog is kept in hospitaldialog for the item listener to use.
                activity.hospitaldialog=alertDialog.create()
                activity.hospitaldialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                // areaList is reused as the chamber dialog's row list, and specialtyList is reset
                // to empty before the lookup.
                activity.specialtyList = ArrayList<IdName>()
                activity.areaList = ArrayList<IdName>()
                // For chambers the district filter is by name, because getChambers receives
                // districtName, areaName and specialtyId. "Any District", or a district id already
                // cleared (by the area picker or the district tag), therefore clears districtName
                // here, not state.
                if (activity.districtId.isNullOrEmpty() || activity.districtName.equals(
                        "Any District",
                        ignoreCase = true
                    )
                ) {
                    activity.districtName = null
                }
                // "Any Area" clears areaName so getChambers receives null for the area, not the
                // default row's text.
                if (!activity.areaName.isNullOrEmpty() && activity.areaName!!.equals(
                        "Any Area",
                        ignoreCase = true
                    )
                ) {
                    activity.areaName = null
                }
                // "Any Specialty" clears specialtyId here too, so the chamber lookup gets no
                // specialty.
                if (!activity.patientLevel.isNullOrEmpty() && activity.patientLevel!!.equals(
                        "Any Specialty",
                        ignoreCase = true
                    )
                ) {
                    activity.specialtyId = null
                }
                // The database is opened before the try and closed after the catch, so a failing
                // getChambers still reaches closeDatabase.
                activity.dbHelper!!.openDatabase()
                // If getChambers throws, the exception is only printed. specialtyList keeps the
                // empty list set above, so the dialog shows just "Any Hospital", and the database
                // is still closed below.
                try {
                    activity.specialtyList = activity.dbHelper!!.getChambers(activity.districtName, activity.areaName, activity.specialtyId)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                activity.dbHelper!!.closeDatabase()

                // "Any Hospital" with id "0" is always first, ahead of whatever getChambers
                // returned.
                val defaultSpecialization = IdName("0", "Any Hospital", "Any Hospital")
                activity.areaList!!.add(defaultSpecialization)
                for (chamber in activity.specialtyList!!) {
                    activity.areaList!!.add(chamber)
                }
                // areaAdapter is a DetailedIdNameAdapter over the chamber rows, unlike the area
                // picker, which uses idNameAdapter.
                activity.areaAdapter =activity. DetailedIdNameAdapter(
                    activity,
                    R.layout.item_district_filter,
                    R.id.districtTVD,
                    activity.areaList!!
                )
                listView.adapter = activity.areaAdapter

                searchView.requestFocus()
                // ChamberSearchWatcher receives the list and the title, matching how the other
                // pickers wire their watchers.
                searchView.addTextChangedListener(
                    ChamberSearchWatcher(
                        activity,
                        listView,
                        filterTitle
                    )
                )
                // Item click mode 4 marks the chamber list, and the show listener below uses mode
                // 1.
                listView.onItemClickListener = DoctorSearchItemClickListener(
                    activity,
                    4
                )
                activity.hospitaldialog.show()
                activity.hospitaldialog.setOnShowListener(
                    SearchDialogShowListener(
                        searchView,
                        activity, 1
                    )
                )

            }
            8->{//Apply Filter
                // isPopupVisible is set to false and the advanced search button made clickable
                // again, so the next tap on it can reopen the popup.
                activity.isPopupVisible= false
                activity.binding.advanceSearch.isClickable= true
                // The popup is set to GONE, and then the slide-down animation is started on it.
                activity. popupLayout.visibility = View.GONE
                activity. popupLayout.startAnimation(activity.slide_down_anim)
                // searchWithFilters runs last, after the popup state is reset, and uses whatever
                // filters and gender value are stored on the activity.
                activity.searchWithFilters()

            }

            0->{

                // Gender values are 0 here, 1 for male and 2 for female. These branches only store
                // the value; nothing is searched until the apply branch runs.
                activity.genderFilter = 0
            }
            9->{//advanced search
                // Actions 9 and 10 both open advanced search, so two views can share the same
                // behaviour with separate listener instances.
                activity.showAdvancedSearch()
            }
            10->{//advanced search
                activity.showAdvancedSearch()

            }
            11->{//Male click
                // Stores 1 for male; no search runs until filters are applied.
                activity.genderFilter = 1
            }
            12->{//Female click
                // Stores 2 for female; no search runs until filters are applied.
                activity.genderFilter = 2
            }
            else->{//on specialty tag close

                // Any action value not matched above lands here, including values above 12 and
                // negatives, and clears the specialty filter.
                activity.binding.etSpecialty.setText("")
                // specialtyId, level and patientLevel are all cleared, so the pickers no longer
                // see a chosen specialty or an "Any Specialty" text.
                activity.specialtyId = null
                activity.level = null
                activity.patientLevel = null
                activity.binding.specialtyTag.setText("")
                activity.binding.specialtyTag.setVisibility(View.GONE)
                // The count is decremented before the check. For example, tagCount 1 becomes 0 and
                // the keyword or full-list path runs, while tagCount 3 becomes 2 and
                // searchWithFilters runs.
                activity.tagCount--
                activity.specialtyStatus=false
                // Same ending as the other clear branches: a keyword search or the full list when
                // no tags remain, and a filtered search otherwise.
                if(activity.tagCount==0){
                    Log.e("pos","I am in")
                    if (activity.searchKey != null && activity.searchKey!!.isNotEmpty()) {
                        activity.searchByKeyword()
                    } else {
                        activity.loadAllDoctors()
                    }
                }else{
                    Log.e("pos","I am out")
                    activity.searchWithFilters()
                }


            }

        }
    }

}
