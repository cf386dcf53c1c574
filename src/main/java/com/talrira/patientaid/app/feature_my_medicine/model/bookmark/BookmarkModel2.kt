/*
 * Room row for one bookmarked item, with its sync state and owning profile; Serializable, so a
 * whole row can travel in a Bundle or Intent.
 */
package com.talrira.patientaid.app.feature_my_medicine.model.bookmark

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * The profile_id 1 and profileName "Default" match the BookmarkProfiles defaults, so a new
 * bookmark falls under that profile unless set otherwise.
 */
@Entity(tableName = "bookmark_table2")
data class BookmarkModel2(
    @ColumnInfo() var item_id: String? = "",
    @ColumnInfo() var item_type : String ?= "",
    @ColumnInfo() var generic : String?="",
    @ColumnInfo() var sync_request_type: String?="",
    @ColumnInfo(name = "is_synced_online") var isSyncedOnline : Boolean?= null,
    @ColumnInfo() var isActive : Boolean?=null,
    @ColumnInfo() var sync_date :String?=null,
    @PrimaryKey() var id : Int?=null,
    @ColumnInfo() var note : String?= null,
    @ColumnInfo() var profileName : String ?="Default",
    @ColumnInfo() var profile_id : Int  ?=1,

    @ColumnInfo() var description : String?= ""
) : Serializable
