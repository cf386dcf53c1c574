package com.talrira.patientaid.app.feature_my_medicine.presentation

import com.talrira.patientaid.app.feature_my_medicine.BookmarkUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Same save as insertBookmarkAndReload, but always restarts the screen whatever the alarm state.
 */
internal suspend fun insertBookmarkAndRestart(position:Int, activity: MyMedicineActivity){
    BookmarkUtil.activateAndSaveBookmarkToLocalDB(
        activity.applicationContext,
        activity.drugList!![position].brandId!!,
        "1",
        activity.appController().bookmarkProfileName,
        activity.appController().bookmarkProfileId
    )

    // Activity transitions must run on the main thread.
    withContext(Dispatchers.Main) {

        restartMyMedicineActivity(activity)

    }

}
