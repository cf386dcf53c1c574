/*
 * Searches chambers by name in the local database whenever the watched text changes, and shows the
 * ranked matches in the list view or, when none match, the empty view. It reads dbHelper and
 * districtId from the DoctorSearchActivity it is given, and a set districtId limits the search to
 * that district. Each result set replaces activity.districtList and is wrapped in a new
 * DetailedIdNameAdapter held in activity.areaAdapter, so the activity sees the latest matches.
 * Only onTextChanged does any work.
 */
package com.talrira.patientaid.app.feature_doctor.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ListView
import android.widget.TextView
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.db.IdName

class ChamberSearchWatcher(
    private val activity: DoctorSearchActivity,
    private val listView: ListView,
    private val emptyView: TextView
) :
    TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        val key = s.toString()
        // An empty field runs no query, so the list and empty view keep whatever the previous
        // search left on screen.
        if (!key.equals("", true)) {
            activity.dbHelper!!.openDatabase()
            val db = activity.dbHelper!!.database
            val data = ArrayList<IdName>()

            // the typed key is bound as a query argument at each of its five places
            val sql: String?
            if (activity.districtId == null) {
                // Matches contain the key anywhere, and ties sort by name. For the key City, the
                // name City ranks 0, City Hospital ranks 1, Citycare ranks 2 and Dhaka City Clinic
                // ranks 3 because a later word starts with the key; any other name containing it
                // ranks 4.
                sql =
                    "select data_chamber .id as id,data_chamber.name  as name,data_area.name as area  from data_chamber inner join data_area on data_area.id=data_chamber.area   where  data_chamber .name like '%' || ? || '%'  order by CASE   WHEN data_chamber.name = ? THEN 0  WHEN data_chamber.name like ? || ' %' THEN 1  WHEN data_chamber.name like ? || '%' THEN 2 WHEN data_chamber.name like '% ' || ? || '%' THEN 3  ELSE 4  END, data_chamber.name"
            } else {
                // Same query and ranking, with the chamber's district_id fixed to
                // activity.districtId.
                sql =
                    "select data_chamber .id as id,data_chamber.name  as name,data_area.name as area  from data_chamber inner join data_area on data_area.id=data_chamber.area   where data_chamber .district_id=" + activity.districtId + " and data_chamber .name like '%' || ? || '%'  order by CASE   WHEN data_chamber.name = ? THEN 0  WHEN data_chamber.name like ? || ' %' THEN 1  WHEN data_chamber.name like ? || '%' THEN 2  WHEN data_chamber.name like '% ' || ? || '%' THEN 3   ELSE 4   END, data_chamber.name"
            }

            val cursor = db.rawQuery(sql, arrayOf(key, key, key, key, key))
            if (cursor.count > 0) {
                cursor.moveToFirst()
                // moveToFirst followed by exactly count moveToNext steps reads each row once, and
                // columns are looked up by the aliases id, name and area.
                for (i in 0 until cursor.count) {
                    val id = cursor.getString(cursor.getColumnIndex("id"))
                    val name = cursor.getString(cursor.getColumnIndex("name"))
                    val area = cursor.getString(cursor.getColumnIndex("area"))
                    data.add(IdName(id, name, area))
                    cursor.moveToNext()
                }
            }
            cursor.close()
            activity.districtList = data
            if (activity.districtList!!.size > 0) {
                listView.visibility = View.VISIBLE
                emptyView.visibility = View.GONE

                activity.areaAdapter = activity.DetailedIdNameAdapter(
                    activity,
                    R.layout.adapter_places,
                    R.id.item_place,
                    activity.districtList!!
                )
                listView.adapter = activity.areaAdapter
                activity.dbHelper!!.closeDatabase()

            } else {
                //not found
                emptyView.visibility = View.VISIBLE
                listView.visibility = View.GONE
            }
        }

    }

    override fun afterTextChanged(s: Editable) {
    }
}
