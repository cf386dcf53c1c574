package com.talrira.patientaid.app.feature_alarm

import android.view.View

/**
 * Only mode 1 acts on the alarm; 0 and any other mode just dismiss.
 */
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
                // The status is cleared and the alarm removed before the row is updated.
                activity.prefManager.isAlarmStatus = false
                AlarmDialogActivity.stopAlarmAndDeleteAlarm(activity, activity.brandId!!)

                activity.dbHelper!!.openDatabase()
                // Most fields are passed as null or 0; the row is marked "1" and given the
                // formatted time.
                activity.dbHelper!!.updateAlarm(
                    null, activity.drugName, null, null, activity.date,
                    null, 0, null, null, 0, "1",
                    AlarmDialogActivity.getDelayedTime(activity.hour, activity.minute)
                )
                activity.dbHelper!!.closeDatabase()

                val nextTime = AlarmDialogActivity.getDelayedTime(activity.hour, activity.minute)
                val logger = u5.d_2.a
                logger.l("ALARM_DIALOG")
                logger.b("onCreate: Time: $nextTime :: StartDate: ${activity.date}")
                // formatTime's result must contain a space, or the [1] index throws.
                val actualDate = nextTime.split(" ")[0]
                val actualTime = nextTime.split(" ")[1]
                logger.l("ALARM_DIALOG")
                logger.b("Time: $actualDate $actualTime")

                // Finishing comes last, after the database is closed.
                activity.finish()
            }
            else -> {
                activity.dismissAlarm()
            }
        }
    }
}
