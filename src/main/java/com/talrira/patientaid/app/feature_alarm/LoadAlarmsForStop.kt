/*
 * Looks up the stored alarm rows for the current medicine and hands them back through a shared ref
 * rather than a return value.
 */
package com.talrira.patientaid.app.feature_alarm

import android.content.Context
import com.talrira.patientaid.activities.modelClass.alarmTimeId.AlarmTimeID
import com.talrira.patientaid.app.core.database.room.DrugsDBRoom
import kotlin.jvm.internal.Ref

/**
 * Any list already held in the ref is dropped, and the lookup runs on the calling thread.
 */
fun loadAlarmsForStop(
    alarms: Ref.ObjectRef<List<AlarmTimeID>>,
    addDrugList: Context,
    activity: AddDrugList

) {
    // Passes activity.medicineId with "%" appended to getById, and replaces the whole ref.
    alarms.element = DrugsDBRoom.getInstance(
        addDrugList.applicationContext
    ).getSettingsDao().getById(activity.medicineId + "%")
}
