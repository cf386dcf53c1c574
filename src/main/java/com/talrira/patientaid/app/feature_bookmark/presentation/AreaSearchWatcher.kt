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
        if (!simillar.equals("", ignoreCase = true)) {
            filter.database!!.openDatabase()
            val areaList = ArrayList<IdName?>()
            var query: String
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
            val c2 = db!!.rawQuery(query, arrayOf())
            if (c2.count > 0) {
                c2.moveToFirst()
                for (i in 0 until c2.count) {
                    val name = c2.getString(c2.getColumnIndex("area"))
                    val event = IdName(name)
                    areaList.add(event)
                    c2.moveToNext()
                }
            }
            c2.close()
            filter.areaList = areaList
            if (filter.areaList!!.size > 0) {
                resultList.visibility = View.VISIBLE
                emptyView.visibility = View.GONE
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
