package com.talrira.patientaid.app.feature_alarm.receiver

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.talrira.patientaid.app.feature_alarm.AlarmDialogActivity
import com.talrira.patientaid.app.feature_alarm.AlarmService
import timber.log.Timber

/**
 * A [BroadcastReceiver] that stops a drug alarm: it dismisses the alarm notification,
 * cancels the associated delay alarm, and stops the alarm service.
 */
class StopNoResponseDelayAlarmReceiver : BroadcastReceiver() {

    /**
     * "id", "delay_alarm_id" and "brandID" must all be present, and "id" must be numeric, or this
     * throws.
     */
    override fun onReceive(context: Context, intent: Intent) {
        // Retrieve the original alarm details from the intent.
        val alarmId = intent.getStringExtra("id")
        val brandId = intent.getStringExtra("brandID")
        val drugName = intent.getStringExtra("drug_name")
        val alarmTime = intent.getStringExtra("alarm_time")
        val date = intent.getStringExtra("date")
        val delayAlarmId = intent.getStringExtra("delay_alarm_id")
        val alarmType = intent.getStringExtra("alarm_type")

        // Dismiss the notification associated with this alarm.
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // This removes the notification MyAlarmReceiver posted under the same id.
        notificationManager.cancel(alarmId!!.toInt())

        // Cancel the associated delay alarm.
        AlarmDialogActivity.cancelDelayAlarm(context, delayAlarmId!!, alarmId, brandId!!)

        // Stop the main alarm service.
        Timber.tag("tag").d("Alarm Stopped from stop receiver")
        // Runs last, after the notification and delay alarm are cleared.
        context.stopService(Intent(context, AlarmService::class.java))
    }
}
