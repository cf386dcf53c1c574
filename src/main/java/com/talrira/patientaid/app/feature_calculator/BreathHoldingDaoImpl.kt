/*
 * Reads and writes breath_holding_test rows for the breath-holding feature. Every method runs in
 * performSuspending: writes are flagged read-write and run inside a transaction, while reads are
 * flagged read-only and run without one. Delete and today's query prepare their own statement and
 * close it in a finally block, so the statement is released even when binding or stepping throws.
 */
package com.talrira.patientaid.app.feature_calculator

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import app.data.queries.RoomQueryFunction
import kotlin.reflect.KClass

/**
 * Room's implementation of [CalculatorDao]. The period queries run through [RoomQueryFunction]
 * (cases 20 to 24 hold their statements); insert goes through [insertAdapter].
 */
@Suppress("UNCHECKED_CAST")
class BreathHoldingDaoImpl(
    val __db: RoomDatabase
) : CalculatorDao {
    val insertAdapter: EntityInsertAdapter<BreathHoldingModel> = object : EntityInsertAdapter<BreathHoldingModel>() {
        override fun createQuery(): String =
            "INSERT OR ABORT INTO `breath_holding_test` (`id`,`duration`,`date`) VALUES (nullif(?, 0),?,?)"

        override fun bind(statement: SQLiteStatement, entity: BreathHoldingModel) {
            // Bind indexes are 1-based and follow the column order in the query above.
            statement.bindLong(1, entity.id.toLong())
            statement.bindDouble(2, entity.duration)
            statement.bindText(3, entity.date)
        }
    }

    /**
     * Returns the row id SQLite assigned, for example the generated id when the model's id was 0.
     */
    override suspend fun insertBreathHoldingEntry(breathHoldingModel: BreathHoldingModel): Long =
        performSuspending(__db, false, true) { _connection ->
            insertAdapter.insertAndReturnId(_connection, breathHoldingModel)
        }

    override suspend fun deleteData(id: Int) {
        val _sql = "DELETE FROM breath_holding_test WHERE id = ?"
        return performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindLong(1, id.toLong())
                // A single step runs the delete; an id with no matching row simply removes
                // nothing.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun getAllBreathHoldingData(): List<BreathHoldingModel> =
        performSuspending(__db, true, false) { RoomQueryFunction(20).invoke(it) as List<BreathHoldingModel> }

    override suspend fun getTodayBreathHoldingData(): List<BreathHoldingModel> {
        // Matches by text prefix: the stored date must start with today's local date as
        // zero-padded day/month/four-digit year, so such a date followed by a time still matches,
        // while a date written in another order does not. Newest ids come first.
        val _sql = "SELECT * FROM breath_holding_test WHERE date LIKE strftime('%d/%m/%Y', 'now', 'localtime') || '%' ORDER BY id DESC"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // Column positions are looked up once, before the loop, and this throws if the
                // result lacks one of the columns.
                val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfDuration = getColumnIndexOrThrow(_stmt, "duration")
                val _columnIndexOfDate = getColumnIndexOrThrow(_stmt, "date")
                val _result = mutableListOf<BreathHoldingModel>()
                while (_stmt.step()) {
                    _result.add(
                        BreathHoldingModel(
                            _stmt.getLong(_columnIndexOfId).toInt(),
                            _stmt.getDouble(_columnIndexOfDuration),
                            _stmt.getText(_columnIndexOfDate)
                        )
                    )
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun getLast7DaysBreathHoldingData(): List<BreathHoldingModel> =
        performSuspending(__db, true, false) { RoomQueryFunction(21).invoke(it) as List<BreathHoldingModel> }

    override suspend fun getLastMonthBreathHoldingData(): List<BreathHoldingModel> =
        performSuspending(__db, true, false) { RoomQueryFunction(22).invoke(it) as List<BreathHoldingModel> }

    override suspend fun getLast3MonthsBreathHoldingData(): List<BreathHoldingModel> =
        performSuspending(__db, true, false) { RoomQueryFunction(24).invoke(it) as List<BreathHoldingModel> }

    override suspend fun getLast7BreathHoldingData(): List<BreathHoldingModel> =
        performSuspending(__db, true, false) { RoomQueryFunction(23).invoke(it) as List<BreathHoldingModel> }

    companion object {
        /**
         * Empty because each model column is an Int, Double or String and needs no converter.
         */
        fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
