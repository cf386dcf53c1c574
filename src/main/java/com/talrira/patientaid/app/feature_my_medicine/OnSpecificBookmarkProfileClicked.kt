/*
 * Handles a tap on a bookmark profile: a create-new request calls back at once, and any other
 * request looks up the profile's id by name first.
 */
package com.talrira.patientaid.app.feature_my_medicine

import com.talrira.patientaid.app.core.database.room.repository.BookmarkProfileRepository
import com.talrira.patientaid.app.feature_my_medicine.model.bookmark.BookmarkProfiles

suspend fun onSpecificBookmarkProfileClicked(
    profiles: BookmarkProfiles,
    repository: BookmarkProfileRepository,
    createNew: Boolean,
    callback: (Boolean, String, Int) -> Unit
) {
    if (createNew) {
        // Creating a new profile skips the database, so the callback gets true, an empty name and
        // -1.
        callback.invoke(true, "", -1)
        return
    }
    // A null profileName resolves as "Default", which matches the name sent back below.
    val profileId = BookMarkUtil.getBookmarkProfileIdByName(profiles.profileName ?: "Default", repository)
    // Here false means an existing profile, whereas in onProfileClicked false means delete.
    callback.invoke(false, profiles.profileName ?: "Default",profileId)
}
