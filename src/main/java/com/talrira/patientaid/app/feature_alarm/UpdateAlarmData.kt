package com.talrira.patientaid.app.feature_alarm

import android.util.Log
import com.talrira.patientaid.activities.modelClass.alarmTimeId.AlarmTimeID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Waits for [coroutineContextHolder], then schedules new alarms for the selected drugs.
 *
 * For each selected drug:
 *  1) Splits `id1` at spaces into the time (hh:mm) and the value at index [1].
 *  2) If a specific weekday list exists, schedules one alarm per selected day, mapping weekday
 *     names to the strings "1" (Sun) to "7" (Sat). Otherwise schedules a single "normal" alarm.
 *  3) After a normal alarm, launches on the IO dispatcher the removal of the alarm info
 *     stored under the existing alarm id.
 */
suspend fun updateAlarmData(
    coroutineContextHolder: Job,
    addDrugList: AddDrugList,
    arrayList: ArrayList<AlarmTimeID>
) {
    // Waits for the loading job so arrayList is filled before it is indexed by i.
    coroutineContextHolder.join()
    var i = 0
    // The size is read once, so arrayList needs at least this many entries.
    val selectedDrugsSize = addDrugList.selectedDrugs!!.size
    while (i < selectedDrugsSize) {
        // id1 must contain a space, or index 1 throws. For example, "08:30 2" gives start "08:30"
        // and unit "2".
        val start = addDrugList.selectedDrugs!![i].id1!!.split(" ")[0]
        val unit = addDrugList.selectedDrugs!![i].id1!!.split(" ")[1]
        Log.d(
            "ADD_DRUG_LIST",
            "Time: $start $unit"
        )
        // The branch depends on days being picked (daysNames); the days come from
        // selectedDays.
        if (addDrugList.selectedDays.isNotEmpty()) {
            Log.d("ADD_DRUG_LIST", "alarm for specific day")
            // An unrecognised name keeps the previous day's value. If the first name matches none,
            // the !! below throws.
            var dayOfWeekStr: String? = null
            var j = 0
            val selectedDaysSize = addDrugList.selectedDays.size
            while (j < selectedDaysSize) {
                if (addDrugList.selectedDays[j] == "Mon") {
                    dayOfWeekStr = "2"
                } else if (addDrugList.selectedDays[j] == "Tue") {
                    dayOfWeekStr = "3"
                } else if (addDrugList.selectedDays[j] == "Wed") {
                    dayOfWeekStr = "4"
                } else if (addDrugList.selectedDays[j] == "Thu") {
                    dayOfWeekStr = "5"
                } else if (addDrugList.selectedDays[j] == "Fri") {
                    dayOfWeekStr = "6"
                } else if (addDrugList.selectedDays[j] == "Sat") {
                    dayOfWeekStr = "7"
                } else if (addDrugList.selectedDays[j] == "Sun") {
                    dayOfWeekStr = "1"
                }
                // startDate needs at least three "/" parts. Each day's id is the string
                // concatenation of arrayList[i].id and j, so "17" with j = 0 becomes "170".
                AddDrugList.helper.scheduleSpecificDayAlarm(
                    addDrugList,
                    addDrugList.medicineKey,
                    addDrugList.startDate!!.split("/")[1],
                    addDrugList.startDate!!.split("/")[2],
                    dayOfWeekStr!!,
                    start.split(":")[0],
                    start.split(":")[1], unit,
                    arrayList[i].id + j,
                    addDrugList.selectedDrugs!![i].id1,
                    addDrugList.medicineId!!,
                    addDrugList.startDate!!,
                    addDrugList.activityTag,
                    addDrugList.intervalDays,
                    addDrugList.durationDays
                )
                j++
            }
            i++
        } else {
            AddDrugList.helper.scheduleNormalAlarm(
                addDrugList,
                addDrugList.medicineKey,
                addDrugList.startDate!!.split("/")[1],
                addDrugList.startDate!!.split("/")[2],
                addDrugList.startDate!!.split("/")[0],
                start.split(":")[0],
                start.split(":")[1], unit,
                arrayList[i].id, addDrugList.selectedDrugs!![i].id1, addDrugList.medicineId!!,
                addDrugList.startDate!!,
                addDrugList.activityTag,
                addDrugList.intervalDays,
                addDrugList.durationDays
            )

            // Captured before i++, so the coroutine deletes this drug's entry. The coroutine is
            // not awaited.
            val alarmKey = arrayList[i].id
            val callback = UpdateAlarmDataTask(addDrugList, arrayList, i)
            CoroutineScope(Dispatchers.IO).launch {
                deleteAlarmInfoByIdFromRoom(addDrugList, alarmKey, callback)
            }
            i++
        }
    }
}
