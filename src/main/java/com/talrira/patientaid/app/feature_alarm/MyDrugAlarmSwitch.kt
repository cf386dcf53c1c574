package com.talrira.patientaid.app.feature_alarm

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.talrira.patientaid.activities.modelClass.alarmTimeId.AlarmTimeID
import com.talrira.patientaid.app.core.database.DataAdapter
import com.talrira.patientaid.app.core.database.room.DrugsDBRoom
import com.talrira.patientaid.app.feature_alarm.receiver.MyAlarmReceiver
import java.util.Calendar
import kotlin.jvm.internal.Ref

/**
 * The stored alarm-time rows of the drug whose switch was toggled (ids start with the drug id,
 * as loadMatchingAlarms reads them).
 */
suspend fun loadAlarmJob(alarms: Ref.ObjectRef<java.util.ArrayList<Any>>, activity: MyDrugAlarm): java.util.ArrayList<Any> =
    java.util.ArrayList<Any>(
        DrugsDBRoom.getInstance(activity.applicationContext).getSettingsDao().getById("${activity.drugId}%")
    )

/**
 * Stores the switch in the alarm row ("1" on, "0" off) from the fields DrugCheckChangeListener
 * copied; switching off also cancels the drug's pending alarms, the way stopAlarmOnly does.
 */
fun updateAlarmState(isChecked: Boolean, activity: MyDrugAlarm, alarms: Ref.ObjectRef<java.util.ArrayList<Any>>, position: Int) {
    val status = if (isChecked) "1" else "0"
    val db = DataAdapter(activity)
    db.openDatabase()
    db.updateAlarm(
        activity.drugId!!, activity.drugName!!, activity.drugType!!, activity.strength!!, activity.startDate!!,
        activity.reminderTimes, activity.dayInterval, activity.note, activity.drugList!![position].days2,
        activity.dayCount, status, ""
    )
    db.closeDatabase()
    activity.drugList!![position].alarm_status = status
    if (!isChecked) {
        val alarmManager = activity.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        for (element in alarms.element) {
            val alarm = element as AlarmTimeID
            val intent = Intent(activity, MyAlarmReceiver::class.java)
                .putExtra("brandID", activity.drugId)
                .putExtra("id", alarm.id)
            alarmManager.cancel(
                PendingIntent.getBroadcast(
                    activity,
                    alarm.id.toIntOrNull() ?: 999,
                    intent,
                    PendingIntent.FLAG_IMMUTABLE
                )
            )
        }
    } else {
        // Switching on sets each stored time again from today, as the save did: on each picked
        // weekday (a row id ends in its day's index in days2), else every days_interval days.
        val now = Calendar.getInstance()
        val days = activity.drugList!![position].days2
        for (element in alarms.element) {
            val alarm = element as AlarmTimeID
            val t = alarm.time.split(":", " ")
            if (days.isNullOrEmpty()) AddDrugList.scheduleNormalAlarm(activity, activity.drugName, "${now[Calendar.MONTH] + 1}", "${now[Calendar.YEAR]}", "${now[Calendar.DAY_OF_MONTH]}", t[0], t[1], t[2], alarm.id, alarm.time, activity.drugId, activity.startDate, alarm.dateStart, alarm.days_interval.toInt(), alarm.daysDuration.toInt())
            else AddDrugList.scheduleSpecificDayAlarm(activity, activity.drugName, "${now[Calendar.MONTH] + 1}", "${now[Calendar.YEAR]}", "${listOf("Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat").indexOf(days.split(",")[alarm.id.last().digitToInt()]) + 1}", t[0], t[1], t[2], alarm.id, alarm.time, activity.drugId, activity.startDate, alarm.dateStart, alarm.days_interval.toInt(), alarm.daysDuration.toInt())
        }
    }
}
