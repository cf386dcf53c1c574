/*
 * Room table keyed by integer id that stores whether each notification event was recorded.
 */
package com.talrira.patientaid.activities.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class NotificationEventRecordList(
    @PrimaryKey
    val id: Int,
    @ColumnInfo
    val isRecorded: Boolean
)
