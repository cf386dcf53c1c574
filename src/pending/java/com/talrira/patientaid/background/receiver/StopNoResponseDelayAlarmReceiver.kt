/*
 * Stops a ringing medicine alarm from a broadcast: it cancels the posted notification whose
 * integer id comes in the "id" extra, has AlarmDialogActivity cancel the no-response delay alarm,
 * then silences that activity's shared vibrator and media player.
 */
package com.talrira.patientaid.background.receiver

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import com.talrira.patientaid.activities.AlarmDialogActivity

class StopNoResponseDelayAlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {

        val id = intent.getStringExtra("id")
        val brandId = intent.getStringExtra("brandID")
        val drugName = intent.getStringExtra("drug_name")
        val alarmTime = intent.getStringExtra("alarm_time")
        val alDate = intent.getStringExtra("date")
        val noResponseDelayAlarmId = intent.getStringExtra("delay_alarm_id")
        val alarmType = intent.getStringExtra("alarm_type")
        val notificationManager = context
            .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // A missing "id" extra throws NullPointerException here and a non-numeric one
        // NumberFormatException, before anything is stopped; delay_alarm_id and brandID below
        // likewise must be present.
        notificationManager.cancel(id!!.toInt())


        AlarmDialogActivity.cancelDelayAlarm(context, noResponseDelayAlarmId!!, id, brandId!!)
        Log.d("tag","Alarm Stopped from stop receiver")

        AlarmDialogActivity.vibrator.cancel()

        try {
            // The player is stopped and released only while playing; calling isPlaying on an
            // already released player throws IllegalStateException, which the catch absorbs.
            if (AlarmDialogActivity.mediaPlayer.isPlaying) {
                AlarmDialogActivity.mediaPlayer.stop()
                AlarmDialogActivity.mediaPlayer.release()

            }

        } catch (e : Exception){
            e.printStackTrace()
        }


    }
}
