package com.talrira.patientaid.app.feature_my_medicine.presentation

import com.talrira.patientaid.app.feature_my_medicine.BookmarkUtil
import logging.AppLog

suspend fun MyMedicinePageRepository.syncBookmarksAndLogCongrats(
    mActivity: MyMedicineActivity
) {
    val bookmarkProfileRepository = mActivity.bookmarkProfileRepository()
    // Uses the application context here, with the activity wrapped in ActivityAction.
    BookmarkUtil.syncWholeBookmarkRelatedDatas(
        mActivity.applicationContext, bookmarkProfileRepository, ActivityAction(mActivity, 0)
    )
    // Reached only if the sync call returns without throwing.
    AppLog.tag("DrugCost").e("Congrats")
}
