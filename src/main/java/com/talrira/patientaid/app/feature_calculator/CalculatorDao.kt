package com.talrira.patientaid.app.feature_calculator

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

/**
 * Breath-holding results. date is stored as "dd/MM/yyyy HH:mm:ss" text, so the period queries
 * rearrange that text into year-first order and compare it with strftime in that layout.
 */
@Dao
interface CalculatorDao : CalculatorMarker {
    @Insert
    suspend fun insertBreathHoldingEntry(breathHoldingModel: BreathHoldingModel): Long

    @Query("DELETE FROM breath_holding_test WHERE id = :id")
    suspend fun deleteData(id: Int)

    @Query("SELECT * FROM breath_holding_test ORDER BY id DESC")
    suspend fun getAllBreathHoldingData(): List<BreathHoldingModel>

    @Query("SELECT * FROM breath_holding_test WHERE date LIKE strftime('%d/%m/%Y', 'now', 'localtime') || '%' ORDER BY id DESC")
    suspend fun getTodayBreathHoldingData(): List<BreathHoldingModel>

    @Query("SELECT * FROM breath_holding_test WHERE substr(date, 7, 4) || '-' || substr(date, 4, 2) || '-' || substr(date, 1, 2) || substr(date, 11) >= strftime('%Y-%m-%d %H:%M:%S', 'now', '-7 days') ORDER BY substr(date, 7, 4) || '-' || substr(date, 4, 2) || '-' || substr(date, 1, 2) || substr(date, 11) DESC")
    suspend fun getLast7DaysBreathHoldingData(): List<BreathHoldingModel>

    @Query("SELECT * FROM breath_holding_test WHERE substr(date, 7, 4) || '-' || substr(date, 4, 2) || '-' || substr(date, 1, 2) || substr(date, 11) >= strftime('%Y-%m-%d %H:%M:%S', 'now', '-1 month') ORDER BY substr(date, 7, 4) || '-' || substr(date, 4, 2) || '-' || substr(date, 1, 2) || substr(date, 11) DESC")
    suspend fun getLastMonthBreathHoldingData(): List<BreathHoldingModel>

    @Query("SELECT * FROM breath_holding_test WHERE substr(date, 7, 4) || '-' || substr(date, 4, 2) || '-' || substr(date, 1, 2) || substr(date, 11) >= strftime('%Y-%m-%d %H:%M:%S', 'now', '-3 months') ORDER BY substr(date, 7, 4) || '-' || substr(date, 4, 2) || '-' || substr(date, 1, 2) || substr(date, 11) DESC")
    suspend fun getLast3MonthsBreathHoldingData(): List<BreathHoldingModel>

    @Query("SELECT * FROM breath_holding_test ORDER BY id DESC LIMIT 7")
    suspend fun getLast7BreathHoldingData(): List<BreathHoldingModel>
}
