/*
 * Removes rows for the medicine id through the Room settings DAO's deleteByBrandId, then calls
 * onComplete; a delete that throws skips the callback.
 */
package com.talrira.patientaid.app.feature_alarm

import com.talrira.patientaid.app.core.database.room.DrugsDBRoom

suspend fun deleteAlarmInfoByIdFromRoom(
        addDrugList: AddDrugList,
        medicineId: String,
        onComplete: UpdateAlarmDataTask
) {
    val settings = DrugsDBRoom.getInstance(addDrugList.activityContext.applicationContext).getSettingsDao()
    settings.deleteByBrandId(medicineId)
    onComplete()
}
