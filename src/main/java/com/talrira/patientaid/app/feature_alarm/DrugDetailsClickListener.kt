/*
 * Handles the drug-details screen's delete and edit actions, choosing what a click does from an
 * integer mode. Mode 0 shows a confirmation dialog and gives its two buttons new instances of this
 * same listener, with modes 2 and 3. Mode 2 deletes the drug's alarm and opens MyDrugAlarm, and
 * mode 1 sends the drug's fields to AddDrugList for updating. The dialog is kept in
 * details.deleteDialog, so mode 2 and the fallback branch need mode 0 to have run first on the
 * same details.
 */
package com.talrira.patientaid.app.feature_alarm

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.talrira.patientaid.R

class DrugDetailsClickListener
    (
        val details: MyDrugDetails,
        val mode: Int
    ) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val Delete: String; val cancelTxt: String
                val deleteQuestion: String
                // English uses fixed literals; other languages read the delete and cancel labels
                // from resources, but the question text is still a literal.
                if (details.isEnglish) {
                    Delete = "Delete"
                    deleteQuestion = "Do you want to Delete?"
                    cancelTxt = "Cancel"
                } else {
                    Delete = details.resources.getString(R.string.delete)
                    cancelTxt = details.resources.getString(R.string.cancel)
                    deleteQuestion = "আপনি কি ডিলিট করতে চান ?"
                }
                // The layout follows the dark-theme preference, and both layouts must contain the
                // four view IDs looked up below.
                val v: View = if (details.prefManager.isDarkThemeEnabled) {
                    details.layoutInflater.inflate(R.layout.delete_dialog_black, null, false)
                } else {
                    details.layoutInflater.inflate(R.layout.delete_dialog, null, false)
                }
                val alertDialog = AlertDialog.Builder(details)
                alertDialog.setView(v)
                val textview_delete_title = v.findViewById<TextView>(R.id.textview_delete_title)
                val textview_delete = v.findViewById<TextView>(R.id.textview_delete_question)
                val delete_dialog_yes_btn = v.findViewById<TextView>(R.id.btnDeleteDialogRemove)
                val delete_dialog_no_btn = v.findViewById<TextView>(R.id.btnDeleteDialogCancel)
                textview_delete_title.text = Delete
                textview_delete.text = deleteQuestion
                delete_dialog_yes_btn.text = Delete
                delete_dialog_no_btn.text = cancelTxt
                // The Remove button gets mode 2 and the Cancel button gets mode 3, so both reuse
                // the dialog stored on details below.
                delete_dialog_yes_btn.setOnClickListener(
                    DrugDetailsClickListener(
                        details,
                        2
                    )
                )
                delete_dialog_no_btn.setOnClickListener(
                    DrugDetailsClickListener(
                        details,
                        3
                    )
                )
                // The dialog is stored on details so the button listeners can dismiss it, and the
                // transparent window background leaves only the custom view visible.
                details.deleteDialog = alertDialog.create()
                details.deleteDialog.window!!.setBackgroundDrawable(
                    ColorDrawable(Color.TRANSPARENT))
                details.deleteDialog.show()
            }
            1 -> {
                val intent = Intent(details, AddDrugList::class.java)
                intent.putExtra("key", "update")
                intent.putExtra("id1", details.drugName)
                intent.putExtra("type", details.type)
                intent.putExtra("etkey", details.etKey)
                intent.putExtra("time", details.time)
                intent.putExtra("start_date", details.startDate)
                intent.putExtra("duration1", details.duration)
                intent.putExtra("number", details.number)
                intent.putExtra("day1", details.day1)
                intent.putExtra("days_names", details.daysNames)
                intent.putExtra("number1", details.number1)
                intent.putExtra("from", details.from)
                // The doses count is sent as a String through toString(), unlike the other extras,
                // which keep their types from details.
                intent.putExtra("doses_times_in_a_day", details.dosesTimesInADay.toString())
                details.startActivity(intent)
                details.finish()
            }
            2 -> {
                // drugName!! throws if the name is null, and the alarm is deleted before the
                // dialog is dismissed.
                AlarmDialogActivity.stopAlarmAndDeleteAlarm(details, details.drugName!!)
                details.deleteDialog.dismiss()
                val intent = Intent(details, MyDrugAlarm::class.java)
                intent.putExtra("from", details.from)
                details.startActivity(intent)
            }
            else -> {
                // Mode 3, and any mode not matched above, only closes the dialog and changes
                // nothing.
                details.deleteDialog.dismiss()
            }
        }
    }
}
