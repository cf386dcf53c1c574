/*
 * Decides, for the drug row at position, whether to save a new bookmark or report a duplicate. A
 * local lookup checks that row's brand_id under the stored bookmark profile id and calls back with
 * a state. False starts insertBookmarkAndReload on an IO coroutine tied to the activity's
 * lifecycle; true posts DuplicateBookmarkCheck to the UI thread.
 */
package com.talrira.patientaid.app.feature_my_medicine.presentation

import androidx.lifecycle.lifecycleScope
import com.talrira.patientaid.app.feature_my_medicine.BookMarkUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLog

suspend fun checkBookmarkActivation(position:Int, activity: MyMedicineActivity){

    AppLog.tag("Bookmark")
    AppLog.debug(
        "bookmark profile name -> " + activity.prefManager.bookmarkProfileName +
                " :: bookmark mprofiole id -> " + activity.prefManager.bookmarkProfileId
    )

    // Throws if allDrugs or the row's brand_id is null, or if position is not a valid index.
    BookMarkUtil.isBookmarkAlreadyActivatedInLocalDB(
        activity.applicationContext,
        activity.allDrugs!![position].brand_id!!,
        "1",
        activity.prefManager.bookmarkProfileId,
        { state ->

                // A new bookmark is saved and the screen rebuilt; one already there only says so.
                if (!state) {

                    AppLog.debug("<<<<<<<<<<<insert>>>>>>>>>>>")

                    activity.lifecycleScope.launch(Dispatchers.IO) {
                        insertBookmarkAndReload(position, activity)
                    }

                } else {

                    activity.runOnUiThread(DuplicateBookmarkCheck(true, activity, position))

                }
        })

}
