/*
 * Waits for the given job to finish, then calls the callback with true if the shared alarm-time
 * list holds any entries, false if empty.
 */
package com.talrira.patientaid.activities

import android.util.Log
import kotlin.jvm.internal.Ref
import entities.AlarmTime
import kotlinx.coroutines.Job

suspend fun alarmCheckCoroutine(job : Job, mTime :Ref.ObjectRef<List<AlarmTime>>, callback: (status: Boolean) -> Unit){
    job.join()
    Log.d("Alarm", "size -> ${mTime.element.size}")
    if(mTime.element.size==0){
        Log.d("Alarm", "size 0")
        callback(false)
    }else{
        Log.d("Alarm", "size not 0")
        callback(true)
    }

}
