/*
 * Removes a bookmark profile from the local database through BookMarkUtil, looking it up by the
 * profile's id.
 */
package com.talrira.patientaid.app.feature_my_medicine

import com.talrira.patientaid.app.core.database.room.repository.BookmarkProfileRepository
import com.talrira.patientaid.app.feature_my_medicine.model.bookmark.BookmarkProfiles

suspend fun deleteSyncedBookmarkProfile(profiles: BookmarkProfiles, repository: BookmarkProfileRepository) {
    // A null profile_id falls back to id 1, so that row is deleted instead.
    val profileId = profiles.profile_id ?: 1
    BookMarkUtil.deleteBookmarkProfileFromLocalDB(profileId, repository)
}
