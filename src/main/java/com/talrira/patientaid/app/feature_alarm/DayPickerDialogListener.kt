/*
 * Reacts to the buttons of the day-of-week picker in AddDrugList. Mode 0 turns the chosen days
 * into comma-joined names and ids and writes a label on specificRadio. Mode 1 clears the selection
 * and closes the dialog, and any other mode closes drugList.alertDialog. selectedDrugList and
 * disIdList are read in parallel by index, so disIdList must have at least as many entries.
 */
package com.talrira.patientaid.app.feature_alarm

import android.content.DialogInterface
import android.util.Log
import com.talrira.patientaid.R
import com.talrira.patientaid.app.core.model.AlarmTextConvertation

class DayPickerDialogListener(private val drugList: AddDrugList, private val mode: Int) : DialogInterface
.OnClickListener {
    override fun onClick(di: DialogInterface, which: Int) {

       when(mode){
           0 -> {
             if (drugList.selectedDrugList.size > 0) {
                var c = ""
                drugList. alarmType = ""

                 // The first index replaces any earlier values and later indexes append with a
                 // comma. For example, names A and B with ids 1 and 3 give daysNames "A,B" and
                 // alarmType "1,3".
                 for (i in drugList.selectedDrugList.indices) {

                     if (i != 0) {
                         drugList.daysNames += "," + drugList.selectedDrugList[i]

                         drugList.alarmType += "," + drugList.disIdList[i]
                     } else {
                         drugList.daysNames = drugList.selectedDrugList[i]

                         drugList.alarmType = drugList.disIdList[i]
                     }
                 }
                 Log.d("DAY", "List size is " + drugList.selectedDrugList.size)

                 for (j in drugList.selectedDrugList.indices) {
                     val days = drugList.selectedDrugList[j]

                     val num = drugList.disIdList[j]

                     Log.d("DAY", "Days are $days number $j ids $num")
                 }
                 // In banglaMode the joined names are shown as stored, after a fixed label.
                 // Otherwise each name is passed through AlarmTextConvertation.getAlarmText and
                 // the results are rejoined with commas after the Specific_Day_of_Week resource
                 // text.
                 if (drugList.banglaMode) {

                     drugList.specificRadio.text = ("Specific day of week : " + drugList.daysNames!!)
                 } else {
                     val splitList = drugList.daysNames!!.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

                     for (k in splitList.indices) {
                         c += AlarmTextConvertation.getAlarmText(drugList, splitList[k])


                         if (k != splitList.size - 1) {
                             c += ","
                         }
                     }
                     drugList.specificRadio.text = (drugList.resources.getString(R
                         .string.Specific_Day_of_Week) + " : " + c)
                 }

                 drugList.specificRadio.typeface = drugList.faceTypeface
             } else {

                 // With no day chosen, the radio shows only the Specific_Day_of_Week1 text, and
                 // daysNames and alarmType keep their earlier values.
                 drugList.specificRadio.text = (drugList.resources.getString(R
                     .string.Specific_Day_of_Week1))

                 drugList.specificRadio.typeface = drugList.faceTypeface
             }
         }
           1 -> {
             drugList.selectedDrugList =
                 ArrayList()
             // Only the dialog passed in as di is dismissed here, after the selection is replaced
             // with an empty list.
             di.dismiss()
         } 
           else->{
             // This closes drugList.alertDialog, not the dialog passed in as di.
             drugList.alertDialog.dismiss()
         } 
       }


    }

}
