package com.talrira.patientaid.app.feature_alarm

import com.talrira.patientaid.activities.modelClass.alarmTimeId.AlarmTimeID
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

suspend fun stopOldAlarms(activity: AddDrugList) {

        // shared between the background job and the blocking part below
        val alarms = Ref.ObjectRef<List<AlarmTimeID>>()
        alarms.element = ArrayList()

        val job = CoroutineScope(Dispatchers.IO).launch {
            loadAlarmsForStop(alarms, activity, activity)
        }
        // Blocks the calling thread until stopAlarmOnly returns. It gets the job handle and
        // alarms as it stands at this call.
        runBlocking {
            stopAlarmOnly(
                job,
                alarms,
                activity,
                activity
            )
        }

}
