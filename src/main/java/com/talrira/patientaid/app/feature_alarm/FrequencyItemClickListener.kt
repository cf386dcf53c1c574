/*
 * Handles a tap on the frequency option list of AddDrugList. Two marker entries, "......" and
 * "....", replace the list in place with rows loaded from table frequency1 or frequency2, and hand
 * later taps to DrugListItemClickListener with mode 1 or 2. Any other entry restarts AddDrugList
 * with the chosen frequency and the current screen state passed as intent extras, then finishes
 * the current instance.
 */
package com.talrira.patientaid.app.feature_alarm

import android.content.Intent
import android.view.View
import android.widget.AdapterView
import android.widget.ListView
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.db.IdName

class FrequencyItemClickListener(
    private val activity: AddDrugList,
    private val listView: ListView
) : AdapterView.OnItemClickListener {
     override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
         // Names are compared as whole strings, ignoring case, so six dots and four dots select
         // different tables.
         if (activity.optionItems!![position].getName()!!.equals("......",
                 ignoreCase = true)) {
            // The database is opened before the query and closed only after the cursor has been
            // closed.
            activity.dbHelper!!
                    .openDatabase()
            val groups = ArrayList<IdName>()
            val sqLiteDatabase = activity.dbHelper!!.database
            val cursor = sqLiteDatabase.rawQuery("SELECT " +
                        " id1" + ",name " +
                        " FROM " + " frequency1" +
                    " order by id1",arrayOf())
            // Rows come in id1 order and each becomes an IdName of id1 and name. An empty table
            // leaves groups empty, so the list shows no rows.
            if (cursor.count > 0) {
                cursor.moveToFirst()
                for (i in 0 until cursor.count) {
                    groups.add(IdName(cursor.getString(cursor.getColumnIndex("id1")),
                        cursor.getString(cursor.getColumnIndex("name"))))
                    cursor.moveToNext()
                }
            }

            cursor.close()
            // optionItems is replaced so that position lookups made on later taps index into these
            // rows instead of the old options.
            activity.optionItems = groups
            activity.dbHelper!!.closeDatabase()
            listView.adapter = activity.OptionAdapter(activity,
                R.layout.drop_down_item,
                R.id.engTextView,
                activity.optionItems!!)
            // The new listener gets mode 1 for frequency1 rows and mode 2 for frequency2 rows
            // below, and this listener no longer receives taps on this list.
            listView.onItemClickListener = DrugListItemClickListener(activity, 1)
            return
        } else if (activity.optionItems!![position].getName()!!.equals("....",
                ignoreCase = true)) {
            activity.dbHelper!!.openDatabase()
            val groups = ArrayList<IdName>()
            val sqLiteDatabase = activity.dbHelper!!.database
            val cursor = sqLiteDatabase.rawQuery(("SELECT  id1,name FROM  frequency2" +
                    " order by id1"),arrayOf())

            // Same loading steps as the branch above, but reading table frequency2.
            if (cursor.getCount() > 0) {
                cursor.moveToFirst()
                for (i in 0 until cursor.getCount()) {
                    groups.add(IdName(cursor.getString(cursor.getColumnIndex("id1")),
                        cursor.getString(cursor.getColumnIndex("name"))))
                    cursor.moveToNext()
                }
            }

            cursor.close()
            activity.optionItems = groups
            activity.dbHelper!!.closeDatabase()
            listView.adapter = activity.OptionAdapter(activity,
                R.layout.drop_down_item,
                R.id.engTextView,
                activity.optionItems!!)
            listView.onItemClickListener = DrugListItemClickListener(activity, 2)
            return
        } else {
            // The new AddDrugList gets the tapped option's id and name as f_id and f_name, and the
            // other extras carry over the current field values of this activity.
            val intent = Intent(activity, AddDrugList::class.java)
            intent.putExtra("f_id",
                activity.optionItems!![position].getId())
            intent.putExtra("f_name",
                activity.optionItems!![position].getName())
            intent.putExtra("key", activity.mode)
            intent.putExtra("etkey", activity.medicineKey)
            intent.putExtra("id1", activity.medicineId)
            intent.putExtra("type", activity.type)
            intent.putExtra("number", activity.durationDays)
            intent.putExtra("number1", activity.intervalDays)
            intent.putExtra("number2", activity.pendingAmount)
            intent.putExtra("day1", activity.day1)
            intent.putExtra("list", activity.daysNames)
            intent.putExtra("duration1", activity.duration)
            intent.putExtra("from", activity.fromScreen)
            // The reminder dialog is dismissed before the new screen starts, and finish closes
            // this instance after the fade transition has been set.
            activity.reminderDialog.dismiss()
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            activity.finish()
        }

    }


}
