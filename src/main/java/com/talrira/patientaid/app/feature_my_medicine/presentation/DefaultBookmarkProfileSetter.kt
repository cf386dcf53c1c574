/*
 * Deactivates all bookmarks of the given profile, then deactivates the profile itself in the local
 * database, then switches the saved profile to id 1 named "Default" and posts TaskRunnable code 19
 * on the main thread.
 */
package com.talrira.patientaid.app.feature_my_medicine.presentation

import android.os.Handler
import android.os.Looper
import app.dispatch2.TaskRunnable
import com.talrira.patientaid.app.feature_my_medicine.BookMarkUtil

class DefaultBookmarkProfileSetter(private val profileId: Int, private val activity: MyMedicineActivity) {
    suspend fun execute() {
        BookMarkUtil.deactivateAllBookmarksFromSpecificProfile(
            profileId,
            activity.repository
        )
        BookMarkUtil.deactivateBookmarkProfileFromLocalDB(
            profileId,
            activity.repository
        )
        // The preferences are reset only after both awaited database steps return; if either
        // throws, they stay unchanged.
        activity.prefManager.bookmarkProfileId = 1
        activity.prefManager.bookmarkProfileName = "Default"
        Handler(Looper.getMainLooper()).post(TaskRunnable(activity, 19))
    }
}
