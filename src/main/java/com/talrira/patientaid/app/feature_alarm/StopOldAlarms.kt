package com.talrira.patientaid.app.feature_alarm

import com.talrira.patientaid.activities.modelClass.alarmTimeId.AlarmTimeID
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

suspend fun stopOldAlarms(list: AddDrugList) {

        // shared between the background job and the blocking part below
        val drugListArray = Ref.ObjectRef<List<AlarmTimeID>>()
        drugListArray.element = ArrayList()

        val job = CoroutineScope(Dispatchers.IO).launch {
            loadAlarmsForStop(drugListArray, list, list)
        }
        // Blocks the calling thread until stopAlarmOnly returns. It gets the job handle and
        // drugListArray as it stands at this call.
        runBlocking {
            stopAlarmOnly(
                job,
                drugListArray,
                list,
                list
            )
        }

}
