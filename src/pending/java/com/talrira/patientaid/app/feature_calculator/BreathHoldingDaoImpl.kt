package com.talrira.patientaid.app.feature_calculator

import androidx.room.RoomDatabase
import app.data.queries.RoomStatementAdapter

/**
 * Keeps the Room database it was built with and one statement adapter.
 */
class BreathHoldingDaoImpl(
    val __db: RoomDatabase
) : CalculatorMarker {
    val pool = RoomStatementAdapter(2)
    companion object
}
