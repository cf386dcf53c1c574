package com.talrira.patientaid.app.feature_my_medicine.presentation

import android.os.Handler
import android.os.Looper
import app.dispatch2.TaskRunnable
import com.talrira.patientaid.app.feature_my_medicine.BookmarkUtil

class DefaultBookmarkProfileSetter(private val profileId: Int, private val activity: MyMedicineActivity) {
    suspend fun execute() {
        BookmarkUtil.deactivateAllBookmarksFromSpecificProfile(
            profileId,
            activity.bookmarkProfileRepository
        )
        BookmarkUtil.deactivateBookmarkProfileFromLocalDB(
            profileId,
            activity.bookmarkProfileRepository
        )
        // Both deactivations finish first; only then do settings fall back to profile 1 "Default"
        // and the follow-up task get posted.
        activity.bookmarkSettings.bookmarkProfileId = 1
        activity.bookmarkSettings.bookmarkProfileName = "Default"
        Handler(Looper.getMainLooper()).post(TaskRunnable(activity, 19))
    }
}
