/*
 * Room entity for bookmarks stored in bookmark_table; unlike the list data, the item id and type
 * are kept here as nullable strings.
 */
package com.talrira.patientaid.app.feature_my_medicine.model.bookmark

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "bookmark_table")
data class BookmarkModel(
    @PrimaryKey(true)
    var id: Int? = null,
    @ColumnInfo
    var item_id: String? = null,
    @ColumnInfo
    var item_type: String? = null,
    @ColumnInfo
    var generic: String? = null,
    @ColumnInfo
    var sync_request_type: String? = null,
    @ColumnInfo(name = "is_synced_online")
    var isSyncedOnline: Boolean? = null,
    @ColumnInfo()
    var isActive: Boolean? = null,
    @ColumnInfo()
    var sync_date: String? = null,
) : Serializable
