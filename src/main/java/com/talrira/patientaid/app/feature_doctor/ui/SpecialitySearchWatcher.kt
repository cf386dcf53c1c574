/*
 * Searches doctor speciality labels in the local database whenever the watched text changes, and
 * shows the ranked matches in the list view or the empty view when none match. A row matches when
 * either its label or its label_patient contains the key. Results replace activity.chamberList and
 * are shown through a new DetailedIdNameAdapter with the adapter_speciality layout, kept in
 * activity.districtAdapter. Only onTextChanged does any work.
 */
package com.talrira.patientaid.app.feature_doctor.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ListView
import android.widget.TextView
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.db.IdName

class SpecialitySearchWatcher(
    private val activity: DoctorSearchActivity,
    private val listView: ListView,
    private val emptyView: TextView
) :

    TextWatcher {
    override fun afterTextChanged(s: Editable) {
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        val key = s.toString()
        // An empty field runs no query and leaves the last results on screen.
        if (!key.equals("", true)) {
            activity.dbHelper!!.openDatabase()
            val db = activity.dbHelper!!.database
            val data = ArrayList<IdName>()
            // the typed key is bound as a query argument at each of its six places
            val sql =
                "select  id,label,label_patient from data_doctors_speciality_label where label_patient like '%' || ? || '%' or label like '%' || ? || '%' order by CASE  WHEN label = ? THEN 0   WHEN label like ? || ' %' THEN 1   WHEN label like ? || '%' THEN 2   WHEN label like '%' || ? || '%' THEN 3   ELSE 4   END, label"
            // Two arguments fill the WHERE clause and four fill the ranking, which looks only at
            // label: an exact match ranks 0, the key followed by a space 1, a prefix 2 and
            // containment 3. A row matched only through label_patient ranks 4, and ties sort by
            // label.
            val cursor = db.rawQuery(sql, arrayOf(key, key, key, key, key, key))


            if (cursor.count > 0) {
                cursor.moveToFirst()
                for (i in 0 until cursor.count) {
                    val id = cursor.getString(cursor.getColumnIndex("id"))
                    val name = cursor.getString(cursor.getColumnIndex("label"))
                    val label_patient = cursor.getString(cursor.getColumnIndex("label_patient"))
                    // label_patient goes in the third IdName slot, where the chamber search puts
                    // the area name.
                    data.add(IdName(id, name, label_patient))
                    cursor.moveToNext()
                }
            }

            cursor.close()
            activity.chamberList = data
            if (activity.chamberList!!.size > 0) {
                listView.visibility = View.VISIBLE
                emptyView.visibility = View.GONE

                activity.districtAdapter = activity.DetailedIdNameAdapter(
                    activity,
                    R.layout.adapter_speciality,
                    R.id.item_place,
                    activity.chamberList!!
                )
                listView.adapter = activity.districtAdapter
                activity.dbHelper!!.closeDatabase()

            } else {
                //not found
                emptyView.visibility = View.VISIBLE
                listView.visibility = View.GONE

            }
        }

    }

}
