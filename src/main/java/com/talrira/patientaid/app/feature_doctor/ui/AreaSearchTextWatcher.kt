/*
 * Looks up areas as the user types and shows them in the given list. On each text change with
 * non-empty input, it opens the activity's database helper and finds areas that have a chamber in
 * activity.districtId and whose name contains the typed text. It stores the rows in
 * activity.areaList and binds a new IdNameAdapter to the list view. An empty result shows the
 * empty view instead. The activity's dbHelper must be set before typing starts, since it is
 * dereferenced with !!.
 */
package com.talrira.patientaid.app.feature_doctor.ui

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.ListView
import android.widget.TextView

import com.talrira.patientaid.R
import com.talrira.patientaid.activities.db.IdName

/**
 * Filters the areas of the selected district as the user types.
 */
class AreaSearchTextWatcher(
    private val activity: DoctorSearchActivity, private val listView: ListView,
    private val emptyView: TextView
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        val text = s.toString()
        // Clearing the field does nothing here, so the list keeps showing the last results.
        if (!text.equals("", ignoreCase = true)) {
            activity.dbHelper!!.openDatabase()
            val dbHelper = activity.dbHelper!!
            val districtId = activity.districtId
            val items = ArrayList<IdName>()
            val selectArgs: Array<String>
            // Both queries join data_area to data_chamber, so only areas with at least one chamber
            // in the district are listed. Grouping collapses the repeated rows that several
            // chambers in one area would produce.
            val selectQuery: String =
                if (text == null) {
                    selectArgs = arrayOf()
                    ("SELECT  data_area.id as id ,data_area.name as area" +
                            " from data_chamber" +
                            " inner join data_area" +
                            " on  data_chamber.area=data_area.id" +
                            " where data_chamber.district_id=" + districtId +
                            " group  BY area" +
                            " ORDER BY area")
                } else {
                    // The search text is bound as a parameter, not spliced into the SQL.
                    selectArgs = arrayOf("%$text%")
                    ("SELECT   data_area.id as id ,data_area.name as area" +
                            " from data_area " +
                            " inner join data_chamber" +
                            " on  data_chamber.area=data_area.id " +
                            " where data_area.name like ? " +
                            " and data_chamber.district_id=" + districtId +
                            "  group  BY data_area.name " +
                            " ORDER BY data_area.name")
                }
            Log.d("boss", "searchDoctorArea: $selectQuery")
            // For input "ban" the single ? is bound to "%ban%", so LIKE matches any area name
            // containing ban at any position.
            val c = dbHelper.database.rawQuery(selectQuery, selectArgs)
            if (c.count > 0) {
                // Rows are read by the aliases id and area, so both query branches must keep those
                // AS names.
                c.moveToFirst()
                for (i in 0 until c.count) {
                    items.add(
                        IdName(
                            c.getString(c.getColumnIndex("id")),
                            c.getString(c.getColumnIndex("area"))
                        )
                    )
                    c.moveToNext()
                }
            }
            c.close()
            // The shared areaList is replaced before the adapter is built from it.
            // DoctorSearchItemClickListener in mode 0 indexes this same list by the tapped
            // position.
            activity.areaList = items
            if (activity.areaList!!.size > 0) {
                listView.visibility = View.VISIBLE
                emptyView.visibility = View.GONE
                activity.idNameAdapter = activity.IdNameAdapter(
                    activity, R.layout.item_area_view,
                    R.id.area_name, activity.areaList!!
                )
                listView.adapter = activity.idNameAdapter
                activity.dbHelper!!.closeDatabase()
            } else {
                emptyView.visibility = View.VISIBLE
                listView.visibility = View.GONE
            }
        }
    }

    override fun afterTextChanged(s: Editable) {}
}
