/*
 * Suggests maternity-hospital areas as the user types and shows them in the filter's result list.
 * Each non-empty change opens the database held by the PregnancyHospitalFilter and queries
 * distinct area names. The matches go into filter.areaList and a fresh filter adapter. resultList
 * and emptyView then swap visibility depending on whether anything matched. Only onTextChanged
 * does any work.
 */
package com.talrira.patientaid.app.feature_bookmark.presentation

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ListView
import android.widget.TextView
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.db.IdName

class AreaSearchWatcher(val filter: PregnancyHospitalFilter, val resultList: ListView, val emptyView: TextView) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        val simillar = s.toString()
        // An empty box returns early, so clearing the text leaves the previous list and visibility
        // as they were.
        if (!simillar.equals("", ignoreCase = true)) {
            filter.database!!.openDatabase()
            val areaList = ArrayList<IdName?>()
            var query: String
            // Only the second branch uses the typed text: it keeps areas whose name contains it
            // within filter.districtId, and GROUP BY area yields each area once, sorted by name.
            query = if (filter.districtId == null) {
                "select  id,area from dir_maternity_hospitals " +
                        "where district_id=" + filter.districtId +
                        " group  BY area ORDER BY area"
            } else {
                "select  id,area from dir_maternity_hospitals " +
                        " where area like '%" +
                        simillar +
                        "%'   " +
                        "and district_id=" + filter.districtId +
                        "  group  BY area ORDER BY area"
            }
            val db = filter.database!!.database
            val cursor = db!!.rawQuery(query, arrayOf())
            if (cursor.count > 0) {
                cursor.moveToFirst()
                for (i in 0 until cursor.count) {
                    val name = cursor.getString(cursor.getColumnIndex("area"))
                    // Only the area name is kept; the selected id column is never read.
                    val event = IdName(name)
                    areaList.add(event)
                    cursor.moveToNext()
                }
            }
            cursor.close()
            filter.areaList = areaList
            // A match count above zero shows the list and hides the empty view; zero matches do
            // the reverse.
            if (filter.areaList!!.size > 0) {
                resultList.visibility = View.VISIBLE
                emptyView.visibility = View.GONE
                // A new adapter is built over the new list on every change instead of updating the
                // old one.
                filter.idNameAdapter = filter.IdNameAdapter(filter, R.layout.filter, R.id.hospitalName, filter.areaList!!)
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
