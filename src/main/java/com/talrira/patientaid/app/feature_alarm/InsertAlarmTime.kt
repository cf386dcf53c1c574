/*
 * Stores one AlarmTimeID through the settings DAO of the Room database instance, which is obtained
 * from the activity's application context.
 */
package com.talrira.patientaid.app.feature_alarm

import com.talrira.patientaid.activities.modelClass.alarmTimeId.AlarmTimeID
import com.talrira.patientaid.app.core.database.room.DrugsDBRoom

suspend fun insertAlarmTime(
        addDrugList: AddDrugList,
        alarmTime: AlarmTimeID
) {
    val settings = DrugsDBRoom.getInstance(addDrugList.activityContext.applicationContext).getSettingsDao()
    settings.insertAll(alarmTime)
}
