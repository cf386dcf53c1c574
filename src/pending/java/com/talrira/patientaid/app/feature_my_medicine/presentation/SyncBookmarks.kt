package com.talrira.patientaid.app.feature_my_medicine.presentation

import com.talrira.patientaid.app.feature_home.ui.HomeCallbackDispatcher
import com.talrira.patientaid.app.feature_my_medicine.BookmarkUtil

suspend fun MyMedicinePageRepository.syncBookmarks(
    mActivity: MyMedicineActivity
) {
    val bookmarkProfileRepository = mActivity.bookmarkProfileRepository()
    // Passes the activity itself, not its application context as syncBookmarksAndLogCongrats does.
    BookmarkUtil.syncWholeBookmarkRelatedDatas(
        mActivity, bookmarkProfileRepository, HomeCallbackDispatcher(
            3
        )
    )
}
