/*
 * Handles taps on the alarm dialog's buttons, with the mode picking the action. Mode 1 snoozes;
 * every other mode dismisses the alarm. Snoozing clears the stored alarm status, rewrites the
 * drug's row with a delayed time, schedules a follow-up alarm ten minutes after the dialog's
 * calendar, and closes the activity.
 */
package com.talrira.patientaid.app.feature_alarm

import android.view.View
import java.util.Calendar
import logging.AppLog

class AlarmDialogClickListener(
    private val activity: AlarmDialogActivity,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                activity.dismissAlarm()
            }
            1 -> {
                // The status is cleared before the row is updated.
                activity.prefManager.isAlarmStatus = false

                activity.dbHelper!!.openDatabase()
                // updateAlarm receives the drug name, the date, the string "1" and the delayed
                // time; every other argument is null or 0.
                activity.dbHelper!!.updateAlarm(
                    null, activity.drugName, null, null, activity.date,
                    null, 0, null, null, 0, "1",
                    AlarmDialogActivity.getDelayedTime(activity.hour, activity.minute)
                )
                activity.dbHelper!!.closeDatabase()

                // The delayed time is computed again from the same hour and minute, then split
                // into date and time only for logging.
                val nextTime = AlarmDialogActivity.getDelayedTime(activity.hour, activity.minute)
                AppLog.tag("ALARM_DIALOG")
                AppLog.debug("onCreate: Time: $nextTime :: StartDate: ${activity.date}")
                // getDelayedTime's result must contain a space, or the [1] index throws.
                val actualDate = nextTime.split(" ")[0]
                val actualTime = nextTime.split(" ")[1]
                AppLog.tag("ALARM_DIALOG")
                AppLog.debug("Time: $actualDate $actualTime")
                // The delay alarm rings ten minutes on, under the delay id the reminder was set with.
                val delayCal = (activity.calendar.clone() as Calendar).apply { add(Calendar.MINUTE, 10) }
                // The launching intent's "cal" extra must be a Calendar, or the cast throws before
                // anything is scheduled.
                AddDrugList.scheduleDelayedAlarm(activity, activity.drugName, activity.alarmId, nextTime, activity.brandId, activity.date,
                    activity.intent.getStringExtra("date_start_alarm"), activity.intent.getSerializableExtra("cal") as Calendar, delayCal,
                    activity.intent.getStringExtra("delay_alarm_id"))

                // Finishing after scheduling closes the dialog so it cannot be tapped again.
                activity.finish()
            }
            else -> {
                activity.dismissAlarm()
            }
        }
    }
}
