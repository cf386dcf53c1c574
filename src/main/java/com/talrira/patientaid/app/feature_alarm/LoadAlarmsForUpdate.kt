/*
 * Loads into a shared ref whatever getById returns for the bare "%" argument, with no medicine id
 * added.
 */
package com.talrira.patientaid.app.feature_alarm

import com.talrira.patientaid.activities.modelClass.alarmTimeId.AlarmTimeID
import com.talrira.patientaid.app.core.database.room.DrugsDBRoom
import kotlin.jvm.internal.Ref

fun loadAlarmsForUpdate(
    alarms: Ref.ObjectRef<List<AlarmTimeID>>,
    addDrugList: AddDrugList
) {
    // The previous contents of the ref are overwritten, not merged.
    alarms.element =
        DrugsDBRoom.getInstance(
            addDrugList.applicationContext
        ).getSettingsDao().getById("%")
}
