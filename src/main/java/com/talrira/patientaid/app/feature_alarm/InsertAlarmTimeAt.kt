/*
 * Stores the list element at index through the Room settings DAO; an index outside 0 until size
 * throws IndexOutOfBoundsException, so nothing is inserted.
 */
package com.talrira.patientaid.app.feature_alarm

import com.talrira.patientaid.activities.modelClass.alarmTimeId.AlarmTimeID
import com.talrira.patientaid.app.core.database.room.DrugsDBRoom

suspend fun insertAlarmTimeAt(
        addDrugList: AddDrugList,
        alarmTime: ArrayList<AlarmTimeID>,
        index: Int
) {
    val settings = DrugsDBRoom.getInstance(addDrugList.activityContext.applicationContext).getSettingsDao()
    settings.insertAll(alarmTime[index])
}
