package com.talrira.patientaid.app.feature_my_medicine.presentation

import com.talrira.patientaid.app.feature_my_medicine.BookmarkUtil
import kotlinx.coroutines.Job

suspend fun MyMedicinePageRepository.restoreBookmarks(
    job: Job, mActivity: MyMedicineActivity
) {
    // Suspends until the given job finishes, so the restore never starts before it.
    job.join()
    BookmarkUtil.restoreAndUpdateBookmarkListFromOnline(
        mActivity.applicationContext, ActivityAction(
            mActivity, 4
        )
    )
}
