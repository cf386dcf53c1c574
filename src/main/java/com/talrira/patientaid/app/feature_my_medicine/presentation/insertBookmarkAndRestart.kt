/*
 * Saves the clicked row's bookmark under the stored profile name and id, then rebuilds the screen
 * on the main thread. Unlike insertBookmarkAndReload, it does not call finish itself before
 * restarting.
 */
package com.talrira.patientaid.app.feature_my_medicine.presentation

import com.talrira.patientaid.app.feature_my_medicine.BookMarkUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun insertBookmarkAndRestart(position:Int, activity: MyMedicineActivity){
    BookMarkUtil.activateAndSaveBookmarkToLocalDB(
        activity.applicationContext,
        activity.allDrugs!![position].brand_id!!,
        "1",
        activity.prefManager.bookmarkProfileName,
        activity.prefManager.bookmarkProfileId
    )

    withContext(Dispatchers.Main) {

        restartMyMedicineActivity(activity)

    }

}
