/*
 * Restores the bookmark list from online, with each result handled by an ActivityAction built with
 * 4.
 */
package com.talrira.patientaid.app.feature_my_medicine.presentation

import kotlinx.coroutines.CoroutineScope
import com.talrira.patientaid.app.feature_my_medicine.BookMarkUtil
import kotlinx.coroutines.Job

suspend fun CoroutineScope.restoreBookmarks(
    job: Job, mActivity: MyMedicineActivity
) {
    // join suspends until the given job completes, so the restore never starts before it.
    job.join()
    BookMarkUtil.restoreAndUpdateBookmarkListFromOnline(
        mActivity.applicationContext, { ActivityAction(mActivity, 4)(it) }
    )
}
