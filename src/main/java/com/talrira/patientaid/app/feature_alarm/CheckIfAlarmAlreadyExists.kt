/*
 * Reports through onComplete whether the shared list reference holds any entries once the loading
 * job ends.
 */
package com.talrira.patientaid.app.feature_alarm

import android.util.Log
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

suspend fun checkIfAlarmAlreadyExists(
        scope: Job,
        alarmIdLoaded: Ref.ObjectRef<List<*>>,
        onComplete: (exists: kotlin.Boolean) -> kotlin.Unit
) {
    // Joining first makes the size read happen after the job has written the reference.
    scope.join()
    Log.d("Alarm", "size -> ${alarmIdLoaded.element.size}")
    if (alarmIdLoaded.element.size==0){
        Log.d("Alarm", "size 0")
        onComplete(false)
    }else{
        Log.d("Alarm", "size not 0")
        onComplete(true)
    }

}
