/*
 * Searches districts by name in the local database whenever the watched text changes, and lists
 * the matches or shows the empty view when there are none. The query runs through the activity's
 * dbHelper. The matches replace activity.areaList and are shown through a new IdNameAdapter kept
 * in activity.idNameAdapter. Only onTextChanged does any work, and the other two callbacks are
 * empty.
 */
package com.talrira.patientaid.app.feature_doctor.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ListView
import android.widget.TextView
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.db.IdName

class DistrictSearchWatcher(
    private val activity: DoctorSearchActivity,
    private val listView: ListView,
    private val emptyView: TextView
) :

    TextWatcher {
    override fun afterTextChanged(s: Editable) {}

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        val key = s.toString()
        // An empty field skips the query and leaves the current list shown.
        if (!key.equals("", true)) {
            activity.dbHelper!!.openDatabase()
            val db = activity.dbHelper!!.database
            val data = ArrayList<IdName>()
            // districts that have at least one chamber, the typed key bound as an argument
            val query = "SELECT  data_district.id as d_id,data_district.name as d_name  FROM data_district inner join  data_chamber on data_district.id=data_chamber.district_id and d_name like '%' || ? || '%' group by data_district.name"
            // The join yields one row per chamber in a matching district, and grouping by name
            // folds these into one row per district name, with no explicit order.
            val cursor = db.rawQuery(query, arrayOf(key))
            if (cursor.count > 0) {
                cursor.moveToFirst()
                for (i in 0 until cursor.count) {
                    val id = cursor.getString(cursor.getColumnIndex("d_id"))
                    val name = cursor.getString(cursor.getColumnIndex("d_name"))
                    // Districts carry only an id and a name, so the two-argument IdName is used.
                    data.add(IdName(id, name))
                    cursor.moveToNext()
                }
            }
            cursor.close()
            activity.areaList = data
            if (activity.areaList!!.size > 0) {
                listView.visibility = View.VISIBLE
                emptyView.visibility = View.GONE
                activity.idNameAdapter = activity.IdNameAdapter(
                    activity,
                    R.layout.adapter_places,
                    R.id.item_place,
                    activity.areaList!!
                )

                listView.adapter = activity.idNameAdapter
                activity.dbHelper!!.closeDatabase()
            } else {
                //not found
                emptyView.visibility = View.VISIBLE
                listView.visibility = View.GONE
            }
        }

    }

}
