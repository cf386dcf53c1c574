/*
 * Looks up a clicked profile's id by its name, then reports either a delete request or a selection
 * through the callback.
 */
package com.talrira.patientaid.app.feature_my_medicine

import com.talrira.patientaid.app.core.database.room.repository.BookmarkProfileRepository
import com.talrira.patientaid.app.feature_my_medicine.model.bookmark.BookmarkProfiles

suspend fun onProfileClicked(
    profile: BookmarkProfiles,
    repository: BookmarkProfileRepository,
    delete: Boolean,
    callback: (Boolean, String, Int) -> Unit
) {
    // A null profileName is looked up as "Default", and the lookup runs even when deleting.
    val profileId = BookMarkUtil.getBookmarkProfileIdByName(profile.profileName ?: "Default", repository)
    if (delete) {
        // A false flag with the fixed key "delete_bookmark_profile" signals deletion; the id found
        // above is passed along.
        callback.invoke(false, "delete_bookmark_profile",profileId)
    } else {

        // A true flag signals selection, passing the name (or "Default") and its id.
        callback.invoke(true, profile.profileName ?: "Default",profileId)
    }
}
