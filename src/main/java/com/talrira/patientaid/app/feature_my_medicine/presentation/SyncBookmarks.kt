/*
 * Syncs all bookmark-related data through the activity's repository and sends each result to a
 * HomeCallbackDispatcher built with 3.
 */
package com.talrira.patientaid.app.feature_my_medicine.presentation

import com.talrira.patientaid.app.feature_home.ui.HomeCallbackDispatcher
import com.talrira.patientaid.app.feature_my_medicine.BookMarkUtil
import com.talrira.patientaid.app.core.database.room.repository.BookmarkProfileRepository

suspend fun BookmarkProfileRepository.syncBookmarks(
    mActivity: MyMedicineActivity
) {
    val bookmarkProfileRepository = mActivity.repository
    // The activity itself is passed here, where the other sync call passes its applicationContext.
    BookMarkUtil.syncWholeBookmarkRelatedDatas(
        mActivity, bookmarkProfileRepository, { HomeCallbackDispatcher(3)(it) }
    )
}
