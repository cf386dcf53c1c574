/*
 * Handles two kinds of click, chosen by mode. In modes 0 and 1 it reads a dose amount and a time
 * from a dialog, formats the time as a 12-hour string, stores both as an IdName in one slot of the
 * AddDrugList selection and rebuilds the drug list. In mode 2 it expands or collapses one chamber
 * row of DoctorDetailsActivity with animations. Each constructor fills only its own subset of
 * fields, so each branch reads only the fields its constructor set.
 */
package com.talrira.patientaid.app.feature_alarm

import android.util.Log
import android.view.View
import android.view.animation.RotateAnimation
import android.widget.TextView
import android.widget.TimePicker
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.db.IdName
import com.talrira.patientaid.activities.utils.TextHelper
import com.talrira.patientaid.app.feature_doctor.ui.DoctorDetailsActivity
import com.talrira.patientaid.databinding.ChamberListBinding

class AlarmTimeClickListener : View.OnClickListener {
    private var drugList: AddDrugList? = null

    private var chamberAdapter: DoctorDetailsActivity.ChamberAdapter? = null

    /**
     * Set to 0 or 1 by the first constructor; the second constructor always sets 2, which sends
     * onClick to the chamber branch.
     */
    private var mode = 0
    private var medicineName: TextView? = null
    private var timePicker: TimePicker? = null

    private var chamberListBinding: ChamberListBinding? = null

    private var doctorDetailsActivity: DoctorDetailsActivity? = null

    /**
     * In modes 0 and 1 this is the index into drugList.selectedDrugs; in mode 2 it is the row
     * position tracked in chamberAdapter.expandedPositions.
     */
    private var medicinePosition: Int = 0

    constructor(drugList: AddDrugList, medicineName: TextView, timePicker: TimePicker, medicinePosition: Int, mode: Int) {
        this.drugList = drugList
        this.medicineName = medicineName
        this.timePicker = timePicker
        this.medicinePosition = medicinePosition
        this.mode = mode
    }

    constructor(
        chamberAdapter: DoctorDetailsActivity.ChamberAdapter,
        medicinePosition: Int,
        chamberListBinding: ChamberListBinding,
        doctorDetailsActivity: DoctorDetailsActivity
    ) {
        this.chamberAdapter = chamberAdapter
        this.medicinePosition = medicinePosition
        this.chamberListBinding = chamberListBinding
        this.doctorDetailsActivity = doctorDetailsActivity
        this.mode = 2
    }

    override fun onClick(view: View) {
        when (mode) {
            0, 1 -> {
                val amountText: String
                // In banglaMode the field text is parsed as typed. Otherwise each character goes
                // through TextHelper.bengaliToEnglish and the results are joined before parsing.
                if (drugList!!.banglaMode) {

                    amountText = medicineName!!.text.toString()

                } else {
                    val number = medicineName!!.text.toString()
                    var numberInEnglish = ""
                    val split = number.split("".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    if (mode == 1) {
                        Log.e("env", medicineName?.text.toString() + "<- et nujmber")
                    }
                    for (string in split) {

                        numberInEnglish = numberInEnglish + TextHelper.bengaliToEnglish(string.toString())

                    }

                    amountText = numberInEnglish
                }

                // Text that does not parse as a Double returns here, before the picker is read, so
                // nothing changes and the dialog stays open.
                drugList!!.pendingAmount = amountText.toDoubleOrNull() ?: return

                // pendingCount takes the hour and pendingIndex the minute, both in 24-hour form
                // until they are converted below.
                drugList!!.pendingCount = timePicker!!.currentHour
                drugList!!.pendingIndex = timePicker!!.currentMinute

                // Convert the 24-hour picker value to a 12-hour clock with AM/PM
                if (drugList?.pendingCount == 0) {

                    // Worked values: hour 0 becomes 12 AM, 12 stays 12 PM, 15 becomes 3 PM and 9
                    // stays 9 AM.
                    drugList?.pendingCount = drugList?.pendingCount!! + 12
                    drugList!!.pendingDate = "AM"

                } else if (drugList?.pendingCount == 12) {

                    drugList!!.pendingDate= "PM"


                } else if (drugList?.pendingCount!! > 12) {

                    drugList!!.pendingCount = drugList!!.pendingCount!! - 12
                    drugList!!.pendingDate = "PM"
                } else {

                    drugList!!.pendingDate = "AM"
                }


                // Both parts are padded to two digits, so hour 15 and minute 5 give the status
                // "03:05 PM".
                val min = if (drugList?.pendingIndex!! < 10) "0" + drugList!!.pendingIndex else drugList!!.pendingIndex.toString()

                val hr = if (drugList!!.pendingCount < 10) "0" + drugList!!.pendingCount else drugList!!.pendingCount.toString()

                drugList!!.pendingStatus = "$hr:$min ${drugList?.pendingDate}"


                // The reminder pairs the formatted time, as id1, with the amount string, as name;
                // an amount of 2 is stored as "2.0" because it comes from Double.toString.
                val reminderTime = IdName(
                    drugList!!.pendingStatus as String, drugList!!
                        .pendingAmount.toString() + ""
                )


                reminderTime.setId1(drugList!!.pendingStatus)

                reminderTime.setName(drugList!!.pendingAmount.toString() + "")


                if (!drugList!!.pendingStatus.isNullOrEmpty()) {

                    // This overwrites the entry at medicinePosition, so selectedDrugs must already
                    // hold that index.
                    drugList!!.selectedDrugs!![medicinePosition] = reminderTime

                    drugList!!.drugAdapter!!.notifyDataSetChanged()
                }

                // A new DrugAdapter over the same selectedDrugs list is built and attached to
                // drugListView, and then the time dialog is closed.
                drugList!!.drugAdapter = drugList!!.DrugAdapter(drugList!!,
                    R.layout.single_alram_drug, R.id.radEngTextView, drugList!!.selectedDrugs!!)
                drugList!!.drugListView!!.adapter = drugList!!.drugAdapter

                drugList!!.datepickerDialog.dismiss()

                if (mode == 1) {
                    Log.d("Alarm", "Hour: " + drugList!!.pendingCount!! + ": Min: " + drugList!!.pendingIndex + ": Format: " + drugList!!.pendingDate)
                }

            }
            else -> {
                // expandedPositions holds the positions that are currently expanded. A click flips
                // the state of this position.
                val visible = chamberAdapter!!.expandedPositions
                val position = medicinePosition
                val expanded = visible.contains(position)

                // expanded holds the state from before this click, so an open row is hidden with
                // animhide and a closed row is shown with animshow.
                chamberListBinding!!.detailsShow.setVisibility(if (expanded) View.GONE else View.VISIBLE)
                chamberListBinding!!.detailsShow.startAnimation(if (expanded) doctorDetailsActivity!!.animhide else doctorDetailsActivity!!.animshow)


                // The arrow turns about its own centre, from its current rotation to -180 when
                // opening and back to 0 when closing, over 500 ms. fillAfter keeps it at the final
                // angle.
                val rotateAnimation = RotateAnimation(chamberListBinding!!.more.rotation,
                    (if (expanded) 0 else -180).toFloat(), RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation
                        .RELATIVE_TO_SELF, 0.5f)
                rotateAnimation.setDuration(500)
                rotateAnimation.setFillAfter(true)

                chamberListBinding!!.more.startAnimation(rotateAnimation)


                // The set is updated last, so every step above reads the state from before the
                // click.
                if (!expanded)
                    visible.add(position) else
                    visible.remove(position)
            }
        }

    }
}
