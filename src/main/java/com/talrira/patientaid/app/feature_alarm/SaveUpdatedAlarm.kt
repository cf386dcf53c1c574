/*
 * Writes a single alarm row, picked from a list by index, into the settings table.
 */
package com.talrira.patientaid.app.feature_alarm

import com.talrira.patientaid.activities.modelClass.alarmTimeId.AlarmTimeID
import com.talrira.patientaid.app.core.database.room.DrugsDBRoom

/**
 * Only arrayList[i] is inserted. An i outside the list throws IndexOutOfBoundsException.
 */
fun saveUpdatedAlarm(
    addDrugList: AddDrugList, arrayList: ArrayList<AlarmTimeID>,
    i: Int
) {
    DrugsDBRoom.getInstance(
        addDrugList.activityContext.applicationContext
    )
        .getSettingsDao().insertAll(arrayList[i])
}
