package com.talrira.patientaid.app.feature_my_medicine.presentation

import com.talrira.patientaid.app.feature_my_medicine.BookmarkUtil

suspend fun MyMedicinePageRepository.restoreBookmarksFromOnline(
    mActivity: MyMedicineActivity
) {
    // Same as restoreBookmarks, but without waiting on a job first.
    BookmarkUtil.restoreAndUpdateBookmarkListFromOnline(
        mActivity.applicationContext, ActivityAction(
            mActivity, 5
        )
    )
}
