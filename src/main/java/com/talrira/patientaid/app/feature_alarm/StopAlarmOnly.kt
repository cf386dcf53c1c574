/*
 * Cancels the alarm broadcast for each entry in a shared ref once the Job that fills it completes.
 * It uses the same request-code rule as stopAlarmAndDeleteAlarmForUpdate but leaves the stored
 * rows untouched.
 */
package com.talrira.patientaid.app.feature_alarm

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.talrira.patientaid.activities.modelClass.alarmTimeId.AlarmTimeID
import com.talrira.patientaid.app.feature_alarm.receiver.MyAlarmReceiver
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

suspend fun stopAlarmOnly(
    coroutineContextHolder: Job,
    alarms: Ref.ObjectRef<List<AlarmTimeID>>,
    addDrugList: Context,
    activity: AddDrugList
) {
    // wait until the alarms have been loaded into the ref
    coroutineContextHolder.join()
    for (i in alarms.element.indices) {
        val alarmManager =
            addDrugList.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent =
            Intent(
                addDrugList,
                MyAlarmReceiver::class.java
            )
                .putExtra("brandID", activity.medicineId)
                .putExtra("id", alarms.element[i].id)

        // Every entry with an empty id falls back to request code 999, so they all cancel the same
        // broadcast. Non-empty ids must parse as an Int, or toInt throws.
        alarmManager.cancel(
            PendingIntent.getBroadcast(
                addDrugList,
                if (alarms.element[i].id.isNotEmpty()) alarms.element[i].id.toInt() else 999,
                intent,
                PendingIntent.FLAG_IMMUTABLE
            )
        )

    }
}
