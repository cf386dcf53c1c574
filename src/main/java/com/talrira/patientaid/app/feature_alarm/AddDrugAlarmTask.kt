/*
 * Adds a drug reminder from the state held by an AddDrugList screen. In mode 0 it first writes the
 * alarm row to the database. Then, for each selected drug time, it schedules either one alarm per
 * selected weekday or a single alarm on the start date, and records each alarm's time id on an IO
 * coroutine. Mode 1 hands the work to the screen's saveAlarm. Every input except time and
 * alarmTimes is read from the activity's fields when run() executes, so those fields must be
 * filled before the task runs.
 */
package com.talrira.patientaid.app.feature_alarm

import android.util.Log
import android.widget.Toast
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.modelClass.alarmTimeId.AlarmTimeID
import com.talrira.patientaid.activities.utils.AppUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The mode is fixed by which public constructor is called. The two public constructors differ only
 * in the order of time and alarmTimes, and that order is what lets Kotlin tell them apart.
 */
class AddDrugAlarmTask private constructor(
    private val mode: Int,
    private val alarmExists: Boolean,
    private val activity: AddDrugList,
    private val time: String?,
    private val alarmTimes: ArrayList<AlarmTimeID>
) : Runnable {

    /**
     * Builds a mode 0 task, which stores and schedules the alarm itself.
     */
    constructor(alarmExists: Boolean, activity: AddDrugList, time: String?, alarmTimes: ArrayList<AlarmTimeID>) :
            this(0, alarmExists, activity, time, alarmTimes)

    /**
     * Builds a mode 1 task, which defers to AddDrugList.saveAlarm.
     */
    constructor(alarmExists: Boolean, activity: AddDrugList, alarmTimes: ArrayList<AlarmTimeID>, time: String?) :
            this(1, alarmExists, activity, time, alarmTimes)

    override fun run() {
        when (mode) {
            0 -> {
                if (!alarmExists) {
                    // A zero day count means the course has no end, so the duration text is
                    // replaced before the row is stored.
                    if (activity.durationDays == 0) {
                        activity.duration = "continuous"
                    }
                    // An interval of one day is stored as the localized every-day string rather
                    // than any earlier day text.
                    if (activity.intervalDays == 1) {
                        activity.day1 = activity.resources.getString(R.string.EVERYDAY)
                    }

                    val startDateTime = activity.startDate
                    val drugName = activity.medicineKey
                    val id = activity.medicineId
                    val logTag = "ADD_DRUG_LIST"
                    Log.d(logTag, "onCreate: Time: $time :: Date: $startDateTime :: Drug: $drugName :: ID: $id")

                    // With no time, nothing is written or scheduled; the user only sees a toast.
                    if (time != null) {
                        // Gathers the AlarmTimeID built for each weekday alarm.
                        val alarmTimeList = ArrayList<AlarmTimeID>()
                        try {
                            // finally closes the helper even if insertAlarm throws; the exception
                            // still propagates, so no alarm is scheduled after a failed insert.
                            activity.dbHelperAlt!!.openDatabase()
                            // One row holds the drug, its type, the selected ids, the start date,
                            // duration and day settings, before any alarm is scheduled.
                            activity.dbHelperAlt!!.insertAlarm(
                                activity.medicineId, activity.medicineKey, activity.type, activity.selectedIds,
                                activity.startDate, activity.duration, activity.durationDays, activity.day1,
                                activity.daysNames, activity.intervalDays
                            )
                        } finally {
                            activity.dbHelperAlt!!.closeDatabase()
                        }

                        // Entry i of selectedDrugs is paired with alarmTimes[i] by index, so
                        // alarmTimes must hold at least as many entries as selectedDrugs.
                        for (i in 0 until activity.selectedDrugs!!.size) {
                            // getId1() must hold two space-separated tokens. For "08:30 PM",
                            // alarmTime is "08:30" and dayTime is "PM", which is later passed on
                            // as endTime.
                            val alarmTime = activity.selectedDrugs!![i].getId1()!!.split(" ")[0]
                            val dayTime = activity.selectedDrugs!![i].getId1()!!.split(" ")[1]
                            Log.d(logTag, "Time: $alarmTime $dayTime")

                            // With weekdays chosen, every day gets its own alarm; otherwise one
                            // alarm is set on the start date.
                            if (activity.selectedDays.isNotEmpty()) {
                                Log.d(logTag, "alarm for specific day")
                                // Calendar day-of-week numbering (Sunday = 1); kept across iterations
                                var dayCode: String? = null
                                for (j in 0 until activity.getSelectedDays().size) {
                                    if (activity.getSelectedDays()[j] == "Mon") {
                                        dayCode = "2"
                                    } else if (activity.getSelectedDays()[j] == "Tue") {
                                        dayCode = "3"
                                    } else if (activity.getSelectedDays()[j] == "Wed") {
                                        dayCode = "4"
                                    } else if (activity.getSelectedDays()[j] == "Thu") {
                                        dayCode = "5"
                                    } else if (activity.getSelectedDays()[j] == "Fri") {
                                        dayCode = "6"
                                    } else if (activity.getSelectedDays()[j] == "Sat") {
                                        dayCode = "7"
                                    } else if (activity.getSelectedDays()[j] == "Sun") {
                                        dayCode = "1"
                                    }
                                    val drugKey = activity.medicineKey
                                    // startDate is split on "/" as day/month/year. Only month and
                                    // year are passed here, because the weekday decides the day.
                                    val month = activity.startDate!!.split("/")[1]
                                    val year = activity.startDate!!.split("/")[2]
                                    // The time is split on ":", so "08:30" gives hour "08" and
                                    // minute "30".
                                    val hourStr = alarmTime.split(":")[0]
                                    val minuteStr = alarmTime.split(":")[1]
                                    val endTime = dayTime
                                    // Each weekday's request code is the time's base id plus the
                                    // day's position in the list. With base id 40 and two days
                                    // selected, the codes are 40 and 41.
                                    val requestCode = alarmTimes[i].id + j
                                    val alarmId = activity.selectedDrugs!![i].getId1()
                                    val drugId = activity.medicineId!!
                                    val startDate = activity.startDate!!
                                    val interval = activity.intervalDays
                                    val duration = activity.durationDays

                                    AddDrugList.AlarmScheduler.scheduleSpecificDayAlarm(
                                        activity, drugKey, month, year, dayCode!!, hourStr, minuteStr,
                                        endTime, requestCode, alarmId, drugId, startDate,
                                        activity.activityTag, interval, duration
                                    )

                                    // Saves the same base-plus-position code, together with the
                                    // time string, day count, interval and tag, so the stored
                                    // record matches the scheduled alarm.
                                    val alarmTimeId = AlarmTimeID(
                                        activity.selectedDrugs!![i].getId1()!!,
                                        alarmTimes[i].id + j,
                                        activity.durationDays.toString(),
                                        activity.intervalDays.toString(),
                                        activity.activityTag
                                    )
                                    alarmTimeList.add(alarmTimeId)
                                    // Each record is written by its own IO coroutine that run()
                                    // does not wait for, so the writes may finish after run()
                                    // returns and in any order.
                                    CoroutineScope(Dispatchers.IO).launch {
                                        insertAlarmTime(activity, alarmTimeId)
                                    }
                                }
                            } else {
                                Log.d(logTag, "alarm normal")
                                val drugKey = activity.medicineKey
                                val month = activity.startDate!!.split("/")[1]
                                val year = activity.startDate!!.split("/")[2]
                                // The normal alarm also takes the day field, the first "/" part of
                                // startDate.
                                val day = activity.startDate!!.split("/")[0]
                                val hourStr = alarmTime.split(":")[0]
                                val minuteStr = alarmTime.split(":")[1]
                                val endTime = dayTime
                                // The normal alarm uses the time's base id unchanged.
                                val requestCode = alarmTimes[i].id
                                val alarmId = activity.selectedDrugs!![i].getId1()
                                val drugId = activity.medicineId!!
                                val startDate = activity.startDate!!
                                val interval = activity.intervalDays
                                val duration = activity.durationDays

                                AddDrugList.AlarmScheduler.scheduleNormalAlarm(
                                    activity, drugKey, month, year, day, hourStr, minuteStr,
                                    endTime, requestCode, alarmId, drugId, startDate,
                                    activity.activityTag, interval, duration
                                )

                                // saveUpdatedAlarm receives the whole list and this index on an IO
                                // coroutine that is not awaited.
                                CoroutineScope(Dispatchers.IO).launch {
                                    saveUpdatedAlarm(activity, alarmTimes, i)
                                }
                            }
                        }
                    } else {
                        AppUtils.showToast(activity, "Sorry! Alarm can't set now, try again later")
                    }
                } else {
                    Toast.makeText(activity, "Alarm Already Exists", Toast.LENGTH_SHORT).show()
                }
            }
            else -> {
                // Mode 1 saves when no alarm exists yet.
                if (!alarmExists) {
                    activity.saveAlarm(alarmTimes, time)
                } else if (activity.alarmAction == "update") {
                    activity.saveAlarm(alarmTimes, time)
                } else {
                    Toast.makeText(activity, "Alarm Already Exists", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
