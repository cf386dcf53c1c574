package com.talrira.patientaid.app.feature_search.presentation.ui

import com.talrira.patientaid.app.feature_my_medicine.BookmarkUtil

internal suspend fun SearchDrugDetailsFragment.toggleBookmarkDrug(isBookmark: Boolean, id: String) {
    // True saves the bookmark locally under the current bookmark profile. False deactivates it and
    // ignores the completion callback.
    if (isBookmark) {
        BookmarkUtil.activateAndSaveBookmarkToLocalDB(
            requireContext(),
            id,
            "1",
            prefManager.bookmarkProfileName,
            prefManager.bookmarkProfileId
        )
    } else {
        BookmarkUtil.deactivateFromLocalDB(requireContext(), id, "1", prefManager.bookmarkProfileId) {}
    }
}
