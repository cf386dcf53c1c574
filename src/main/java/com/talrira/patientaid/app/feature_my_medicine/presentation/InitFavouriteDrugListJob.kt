package com.talrira.patientaid.app.feature_my_medicine.presentation

import android.util.Log
import com.talrira.patientaid.app.feature_my_medicine.BookMarkUtil
import com.talrira.patientaid.app.feature_my_medicine.model.bookmark.BookmarkModel2
import app.bookmark.dao.BookmarkDao
import kotlin.jvm.internal.Ref

internal suspend fun MyMedicineActivity.initFavouriteDrugListJob(
    key: String,
    result: Ref.ObjectRef<List<BookmarkModel2>>,
    bookmarkDao: BookmarkDao
) {
    // Saves and deletes go by prefManager.bookmarkProfileId (1, "Default", until a profile is
    // chosen); a free user has no bookmark_profiles row to look the name up in.
    val bookmarkProfileId: Int = prefManager.bookmarkProfileId
    // The list includes deactivated bookmarks; addActiveFavouriteDrugs keeps only the active ones
    // after joining this job.
    result.element = bookmarkDao.getAllBookmarkedDeletedDrugs(bookmarkProfileId)
    Log.d(
        "DrugCost",
        "Bookmark List Size including all deactivated items ujis -> " + result.element.size
    )
}
