/*
 * Restores the bookmark list from online straight away, without waiting on any job, with each
 * result handled by an ActivityAction built with 5.
 */
package com.talrira.patientaid.app.feature_my_medicine.presentation

import kotlinx.coroutines.CoroutineScope
import com.talrira.patientaid.app.feature_my_medicine.BookMarkUtil

suspend fun CoroutineScope.restoreBookmarksFromOnline(
    mActivity: MyMedicineActivity
) {
    BookMarkUtil.restoreAndUpdateBookmarkListFromOnline(
        mActivity.applicationContext, { ActivityAction(mActivity, 5)(it) }
    )
}
