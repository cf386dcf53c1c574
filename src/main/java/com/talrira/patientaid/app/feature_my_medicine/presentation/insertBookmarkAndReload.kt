package com.talrira.patientaid.app.feature_my_medicine.presentation

import com.talrira.patientaid.app.feature_my_medicine.BookMarkUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Throws if allDrugs or the clicked row's brand_id is null; position must be a valid index into
 * allDrugs.
 */
internal suspend fun insertBookmarkAndReload(position: Int, activity: MyMedicineActivity) {
    BookMarkUtil.activateAndSaveBookmarkToLocalDB(
        activity.applicationContext,
        activity.allDrugs!![position].brand_id!!,
        "1",
        activity.prefManager.bookmarkProfileName,
        activity.prefManager.bookmarkProfileId
    )

    withContext(Dispatchers.Main) {

        activity.finish()
        // This screen has no alarm list to reload, so the whole screen is rebuilt.
        restartMyMedicineActivity(activity)

    }

}
