/*
 * Cancels the alarm broadcast for each entry in a shared ref, then deletes the stored rows for one
 * medicine. The join at the start makes the loop read the loaded list, not the ref's earlier
 * contents.
 */
package com.talrira.patientaid.app.feature_alarm

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.util.Log
import com.talrira.patientaid.activities.modelClass.alarmTimeId.AlarmTimeID
import com.talrira.patientaid.app.core.database.room.DrugsDBRoom
import com.talrira.patientaid.app.feature_alarm.receiver.MyAlarmReceiver
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

suspend fun stopAlarmAndDeleteAlarmForUpdate(
    coroutineContextHolder: Job,
    alarms: Ref.ObjectRef<List<AlarmTimeID>>,
    addDrugList: AddDrugList,
    medicineId: String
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
                .putExtra("brandID", medicineId)
                .putExtra("id", alarms.element[i].id)

        // The request code comes from the alarm id. For example, "12" gives 12 and an empty id
        // gives 999, while a non-numeric id makes toInt throw. AlarmManager matches on the request
        // code and the intent target, not on extras.
        alarmManager.cancel(
            PendingIntent.getBroadcast(
                addDrugList,
                if (alarms.element[i].id.isNotEmpty()) alarms.element[i].id.toInt() else 999,
                intent,
                PendingIntent.FLAG_IMMUTABLE
            )
        )
        Log.d("tag", "amarm stoped, id is " + alarms.element[i].id)

    }

    // This runs only after every cancel, and it deletes by medicineId, not by the ids just
    // cancelled.
    DrugsDBRoom.getInstance(
        addDrugList.applicationContext
    )
        .getSettingsDao().deleteByBrandId(medicineId)


}
