/*
 * Suggests districts that have maternity hospitals as the user types into the filter's search box.
 * Each non-empty change queries districts whose name contains the text and stores them in
 * filter.idNameList. It then rebuilds the filter adapter and swaps resultList and emptyView
 * visibility depending on whether anything matched. The before and after callbacks do nothing.
 */
package com.talrira.patientaid.app.feature_bookmark.presentation

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ListView
import android.widget.TextView
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.db.IdName

class DistrictSearchWatcher(val filter: PregnancyHospitalFilter, val resultList: ListView, val emptyView: TextView) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        val similar = s.toString()
        // Empty text is ignored, so the previous results stay on screen when the box is cleared.
        if (!similar.equals("", ignoreCase = true)) {
            filter.database!!.openDatabase()
            val hospitalList = ArrayList<IdName?>()
            val db = filter.database!!.database
            // Joining districts to maternity hospitals keeps only districts with at least one
            // hospital, and GROUP BY lists each name once. The typed text is bound as a parameter
            // wrapped in %, so typing "ra" matches any district containing "ra".
            val cursor =
                db!!.rawQuery(
                    "SELECT  data_district.id as d_id,data_district.name as d_name  FROM data_district " +
                            "inner join  dir_maternity_hospitals where data_district.id=dir_maternity_hospitals.district_id and d_name like ? group by data_district.name",
                    arrayOf("%$similar%"),
                )
            if (cursor.count > 0) {
                cursor.moveToFirst()
                for (i in 0 until cursor.count) {
                    val dID = cursor.getString(cursor.getColumnIndex("d_id"))
                    val name = cursor.getString(cursor.getColumnIndex("d_name"))
                    // Both the district id and its name are kept, unlike the area list, which
                    // stores names only.
                    val event = IdName(dID, name)
                    hospitalList.add(event)
                    cursor.moveToNext()
                }
            }
            cursor.close()
            // The results go into idNameList, which is separate from the areaList filled by the
            // area watcher.
            filter.idNameList = hospitalList
            if (filter.idNameList!!.size > 0) {
                resultList.visibility = View.VISIBLE
                emptyView.visibility = View.GONE
                filter.idNameAdapter = filter.IdNameAdapter(filter, R.layout.filter, R.id.hospitalName, filter.idNameList!!)
                resultList.adapter = filter.idNameAdapter
                filter.database!!.closeDatabase()
            } else {
                emptyView.visibility = View.VISIBLE
                resultList.visibility = View.GONE
            }
        }
    }

    override fun afterTextChanged(s: Editable) {

    }
}
