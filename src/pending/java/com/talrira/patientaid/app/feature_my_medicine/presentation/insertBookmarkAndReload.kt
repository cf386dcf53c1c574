package com.talrira.patientaid.app.feature_my_medicine.presentation

import com.talrira.patientaid.app.feature_my_medicine.BookmarkUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Throws if drugList or the clicked row's brandId is null; position must be a valid index into
 * drugList.
 */
internal suspend fun insertBookmarkAndReload(position: Int, activity: MyMedicineActivity) {
    BookmarkUtil.activateAndSaveBookmarkToLocalDB(
        activity.applicationContext,
        activity.drugList!![position].brandId!!,
        "1",
        activity.appController().bookmarkProfileName,
        activity.appController().bookmarkProfileId
    )

    withContext(Dispatchers.Main) {

        activity.appController().updateLastSelectedTypeInDb()
        activity.finish()
        // With no alarm list loaded, rebuild the whole screen; otherwise only reload the selected
        // alarm.
        if (activity.appController().alarmListForDisplayDatamodel == null) {
            restartMyMedicineActivity(activity)
        } else {
            activity.reloadAlarmWithDosageByIndexNew(activity.appController().selectedAlarmId)
        }

    }

}
