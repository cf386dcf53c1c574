/*
 * Adds or removes a drug bookmark in the local database for the current bookmark profile, chosen
 * by isBookmark, with the same literal "1" passed either way.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui

import com.talrira.patientaid.app.feature_my_medicine.BookMarkUtil

internal suspend fun SearchDrugDetailsFragment.toggleBookmarkDrug(isBookmark: Boolean, id: String) {
    if (isBookmark) {
        BookMarkUtil.activateAndSaveBookmarkToLocalDB(
            requireContext(),
            id,
            "1",
            prefManager.bookmarkProfileName,
            prefManager.bookmarkProfileId
        )
    } else {
        BookMarkUtil.deactivateFromLocalDB(requireContext(), id, "1", prefManager.bookmarkProfileId) {}
    }
}
