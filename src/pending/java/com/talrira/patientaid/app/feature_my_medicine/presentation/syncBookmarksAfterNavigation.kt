package com.talrira.patientaid.app.feature_my_medicine.presentation

import com.talrira.patientaid.app.feature_home.ui.HomeCallbackDispatcher
import com.talrira.patientaid.app.feature_my_medicine.BookmarkUtil

suspend fun syncBookmarksAfterNavigation(activity: MyMedicineActivity) {
    // Passing applicationContext means the sync does not rely on this activity's context after it
    // finishes.
    BookmarkUtil.syncWholeBookmarkRelatedDatas(
        activity.applicationContext,
        activity.bookmarkRepository(),
        HomeCallbackDispatcher(3),
    )
}
