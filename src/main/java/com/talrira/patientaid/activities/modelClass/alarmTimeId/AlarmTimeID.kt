/*
 * Room entity holding one row per id, with the time, day counts and start date all stored as
 * Strings.
 */
package com.talrira.patientaid.activities.modelClass.alarmTimeId

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class AlarmTimeID(
    @ColumnInfo
    var time: String,
    @PrimaryKey
    var id: String,
    @ColumnInfo
    var daysDuration: String,
    @ColumnInfo
    var days_interval: String,
    @ColumnInfo
    var dateStart: String
)
