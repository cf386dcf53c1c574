/*
 * Room entity: one breath_holding_test row with a generated id, a duration and date text.
 */
package com.talrira.patientaid.app.feature_calculator

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "breath_holding_test")
data class BreathHoldingModel(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val duration: Double,
    val date: String
)
