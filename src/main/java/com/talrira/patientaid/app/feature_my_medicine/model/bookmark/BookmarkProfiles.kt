/*
 * Room entity for a bookmark profile in bookmark_profiles, keyed by profile_id, which bookmarks
 * reference through their own profile_id field.
 */
package com.talrira.patientaid.app.feature_my_medicine.model.bookmark

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The fields sync_request_type, is_synced_online, isActive and sync_date have no defaults and must
 * be passed, and the two flags cannot be null.
 */
@Entity(tableName = "bookmark_profiles")
data class BookmarkProfiles(
    @ColumnInfo(name = "profileName") val profileName: String? = "Default",
    @ColumnInfo(name = "description") var description: String? = "",
    @PrimaryKey @ColumnInfo(name = "profile_id") var profile_id: Int? = 1,
    @ColumnInfo(name = "sync_request_type") var sync_request_type: String?,
    @ColumnInfo(name = "is_synced_online") var is_synced_online: Boolean,
    @ColumnInfo(name = "isActive") var isActive : Boolean,
    @ColumnInfo(name = "sync_date") var sync_date : String?
)
