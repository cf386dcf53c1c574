/*
 * Implements BookmarkDao over the Room table Booked_Alarm_Time, turning AlarmTimeID objects into
 * rows and back. Writes run through performBlocking with a writable connection inside a
 * transaction, and reads use a read-only connection; fetchAll does the same read but suspends
 * instead of blocking. Every statement binds or reads all nine columns as text. Several property
 * names differ from their columns: brandId is stored in entryID, dosageTime in alarmCreatedTime
 * and dosageMode in dosageCounter, so a change to this mapping must be made in every adapter and
 * every reader alike.
 */
package app.bookmark.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import app.data.queries.RoomStatementAdapter
import app.migration.Converters
import com.talrira.patientaid.activities.modelClass.alarmTimeId.AlarmTimeID

@Suppress("UNCHECKED_CAST", "NAME_SHADOWING")
class AlarmTimeDaoImpl(
    private val database: RoomDatabase,
) : BookmarkDao {
    private val converters = Converters()

    /**
     * Used by insertAll. Under INSERT OR ABORT, a row that breaks a table constraint makes SQLite
     * abort the statement, and the call throws instead of replacing the existing row.
     */
    private val insertAdapter =
        object : EntityInsertAdapter<AlarmTimeID>() {
            override fun createQuery(): String =
                "INSERT OR ABORT INTO `Booked_Alarm_Time` (`entryID`,`genericID`,`brandName`,`genericName`,`brandDesc`,`genericDesc`,`patientType`,`alarmCreatedTime`,`dosageCounter`) VALUES (?,?,?,?,?,?,?,?,?)"

            override fun bind(
                statement: SQLiteStatement,
                entity: AlarmTimeID,
            ) {
                // Placeholders 1 to 9 follow the column list of the query above, so adding or
                // reordering a column means changing both the query and these indices.
                statement.bindText(1, entity.brandId)
                statement.bindText(2, entity.genericId)
                statement.bindText(3, entity.brandName)
                statement.bindText(4, entity.genericName)
                statement.bindText(5, entity.brandDesc)
                statement.bindText(6, entity.genericDesc)
                statement.bindText(7, entity.patientType)
                statement.bindText(8, entity.dosageTime)
                statement.bindText(9, entity.dosageMode)
            }
        }

    /**
     * Deletes by entryID alone, so only the entity's brandId matters; two entities with the same
     * brandId address the same rows.
     */
    private val deleteAdapter =
        object : EntityDeleteOrUpdateAdapter<AlarmTimeID>() {
            override fun bind(
                statement: SQLiteStatement,
                entity: AlarmTimeID,
            ) {
                statement.bindText(1, entity.brandId)
            }

            override fun createQuery(): String = "DELETE FROM `Booked_Alarm_Time` WHERE `entryID` = ?"
        }

    private val updateAdapter = RoomStatementAdapter(3)

    private val insertOrUpdateAdapter = RoomStatementAdapter(4)

    init {
        // The upsert adapters are created but not kept.
        object : EntityInsertAdapter<AlarmTimeID>() {
            /**
             * A plain INSERT uses SQLite's default conflict handling, which is ABORT, so it
             * behaves like the query in insertAdapter.
             */
            override fun createQuery(): String =
                "INSERT INTO `Booked_Alarm_Time` (`entryID`,`genericID`,`brandName`,`genericName`,`brandDesc`,`genericDesc`,`patientType`,`alarmCreatedTime`,`dosageCounter`) VALUES (?,?,?,?,?,?,?,?,?)"

            override fun bind(
                statement: SQLiteStatement,
                entity: AlarmTimeID,
            ) {
                statement.bindText(1, entity.brandId)
                statement.bindText(2, entity.genericId)
                statement.bindText(3, entity.brandName)
                statement.bindText(4, entity.genericName)
                statement.bindText(5, entity.brandDesc)
                statement.bindText(6, entity.genericDesc)
                statement.bindText(7, entity.patientType)
                statement.bindText(8, entity.dosageTime)
                statement.bindText(9, entity.dosageMode)
            }
        }
        object : EntityDeleteOrUpdateAdapter<AlarmTimeID>() {
            override fun bind(
                statement: SQLiteStatement,
                entity: AlarmTimeID,
            ) {
                statement.bindText(1, entity.brandId)
                statement.bindText(2, entity.genericId)
                statement.bindText(3, entity.brandName)
                statement.bindText(4, entity.genericName)
                statement.bindText(5, entity.brandDesc)
                statement.bindText(6, entity.genericDesc)
                statement.bindText(7, entity.patientType)
                statement.bindText(8, entity.dosageTime)
                statement.bindText(9, entity.dosageMode)
                // Position 10 fills the WHERE clause. Both it and the new entryID at position 1
                // come from brandId, so this update never moves a row to a different entryID.
                statement.bindText(10, entity.brandId)
            }

            override fun createQuery(): String =
                "UPDATE `Booked_Alarm_Time` SET `entryID` = ?,`genericID` = ?,`brandName` = ?,`genericName` = ?,`brandDesc` = ?,`genericDesc` = ?,`patientType` = ?,`alarmCreatedTime` = ?,`dosageCounter` = ? WHERE `entryID` = ?"
        }
    }

    private val clearAdapter = RoomStatementAdapter(5)

    /**
     * The whole vararg array goes to the adapter in one call inside one transaction; a call with
     * no arguments writes nothing.
     */
    override fun insertAll(vararg alarm: AlarmTimeID): Unit =
        performBlocking(database, false, true) { connection ->
            insertAdapter.insert(connection, alarm)
        }

    /**
     * Removes every row whose entryID equals brandId; when no row matches, nothing changes and no
     * error is raised.
     */
    override fun deleteByBrandId(brandId: String): Unit =
        performBlocking(database, false, true) { connection ->
            val _stmt = connection.prepare("DELETE FROM Booked_Alarm_Time WHERE entryID = ?")
            try {
                var _argIndex = 1
                _stmt.bindText(_argIndex, brandId)
                // A single step runs the DELETE, and the finally block closes the statement even
                // when binding or stepping throws.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }

    /**
     * The column indices are fixed positions in this SELECT list, so they stay correct only while
     * the list keeps this order. An empty table yields an empty list.
     */
    override fun getAll(): List<AlarmTimeID> =
        performBlocking(database, true, false) { connection ->
            val _stmt =
                connection.prepare("SELECT entryID, genericID, brandName, " + "genericName, brandDesc, genericDesc, patientType, alarmCreatedTime, dosageCounter FROM Booked_Alarm_Time")

            try {
                val _columnIndexOfEntryID = 0
                val _columnIndexOfGenericID = 1
                val _columnIndexOfBrandName = 2
                val _columnIndexOfGenericName = 3
                val _columnIndexOfBrandDesc = 4
                val _columnIndexOfGenericDesc = 5
                val _columnIndexOfPatientType = 6
                val _columnIndexOfAlarmCreatedTime = 7
                val _columnIndexOfDosageCounter = 8

                val _result = mutableListOf<AlarmTimeID>()

                // step returns false after the last row, which ends the loop; each true result
                // leaves the statement on one row ready to be read.
                while (_stmt.step()) {
                    val _item: AlarmTimeID =
                        AlarmTimeID(
                            brandId = _stmt.getText(_columnIndexOfEntryID),
                            genericId = _stmt.getText(_columnIndexOfGenericID),
                            brandName = _stmt.getText(_columnIndexOfBrandName),
                            genericName = _stmt.getText(_columnIndexOfGenericName),
                            brandDesc = _stmt.getText(_columnIndexOfBrandDesc),
                            genericDesc = _stmt.getText(_columnIndexOfGenericDesc),
                            patientType = _stmt.getText(_columnIndexOfPatientType),
                            dosageTime = _stmt.getText(_columnIndexOfAlarmCreatedTime),
                            dosageMode = _stmt.getText(_columnIndexOfDosageCounter),
                        )
                    _result.add(_item)
                }

                // The list is the value of the try expression, so it is returned while finally
                // still closes the statement.
                _result
            } finally {
                _stmt.close()
            }
        }

    /**
     * Uses the same mapping as getAll but filters by entryID. It returns a list because the query
     * can match zero or more rows, so an unknown id gives an empty list.
     */
    override fun getById(id: String): List<AlarmTimeID> =
        performBlocking(database, true, false) { connection ->
            val _stmt =
                connection.prepare("SELECT entryID, genericID, brandName, " + "genericName, brandDesc, genericDesc, patientType, alarmCreatedTime, dosageCounter FROM Booked_Alarm_Time where entryID = ?")

            try {
                var _argIndex = 1
                // The query's only placeholder must be bound before the first step reads a row.
                _stmt.bindText(_argIndex, id)

                val _columnIndexOfEntryID = 0
                val _columnIndexOfGenericID = 1
                val _columnIndexOfBrandName = 2
                val _columnIndexOfGenericName = 3
                val _columnIndexOfBrandDesc = 4
                val _columnIndexOfGenericDesc = 5
                val _columnIndexOfPatientType = 6
                val _columnIndexOfAlarmCreatedTime = 7
                val _columnIndexOfDosageCounter = 8

                val _result = mutableListOf<AlarmTimeID>()

                while (_stmt.step()) {
                    val _item: AlarmTimeID =
                        AlarmTimeID(
                            brandId = _stmt.getText(_columnIndexOfEntryID),
                            genericId = _stmt.getText(_columnIndexOfGenericID),
                            brandName = _stmt.getText(_columnIndexOfBrandName),
                            genericName = _stmt.getText(_columnIndexOfGenericName),
                            brandDesc = _stmt.getText(_columnIndexOfBrandDesc),
                            genericDesc = _stmt.getText(_columnIndexOfGenericDesc),
                            patientType = _stmt.getText(_columnIndexOfPatientType),
                            dosageTime = _stmt.getText(_columnIndexOfAlarmCreatedTime),
                            dosageMode = _stmt.getText(_columnIndexOfDosageCounter),
                        )
                    _result.add(_item)
                }

                _result
            } finally {
                _stmt.close()
            }
        }

    /**
     * SELECT * gives no fixed column order, so each index is looked up by column name, and
     * getColumnIndexOrThrow throws if the table lacks one of these columns.
     */
    override suspend fun fetchAll(): List<AlarmTimeID> =
        performSuspending(database, true, false) { connection ->
            val _stmt =
                connection.prepare("SELECT * FROM `Booked_Alarm_Time`")

            try {
                val _columnIndexOfBrandId = getColumnIndexOrThrow(_stmt, "entryID")
                val _columnIndexOfGenericId = getColumnIndexOrThrow(_stmt, "genericID")
                val _columnIndexOfBrandName = getColumnIndexOrThrow(_stmt, "brandName")
                val _columnIndexOfGenericName = getColumnIndexOrThrow(_stmt, "genericName")
                val _columnIndexOfBrandDesc = getColumnIndexOrThrow(_stmt, "brandDesc")
                val _columnIndexOfGenericDesc = getColumnIndexOrThrow(_stmt, "genericDesc")
                val _columnIndexOfPatientType = getColumnIndexOrThrow(_stmt, "patientType")
                // alarmCreatedTime and dosageCounter are read into dosageTime and dosageMode,
                // matching how the adapters write them.
                val _columnIndexOfDosageTime = getColumnIndexOrThrow(_stmt, "alarmCreatedTime")
                val _columnIndexOfDosageMode = getColumnIndexOrThrow(_stmt, "dosageCounter")

                val _result = mutableListOf<AlarmTimeID>()

                while (_stmt.step()) {
                    val _item: AlarmTimeID =
                        AlarmTimeID(
                            brandId = _stmt.getText(_columnIndexOfBrandId),
                            genericId = _stmt.getText(_columnIndexOfGenericId),
                            brandName = _stmt.getText(_columnIndexOfBrandName),
                            genericName = _stmt.getText(_columnIndexOfGenericName),
                            brandDesc = _stmt.getText(_columnIndexOfBrandDesc),
                            genericDesc = _stmt.getText(_columnIndexOfGenericDesc),
                            patientType = _stmt.getText(_columnIndexOfPatientType),
                            dosageTime = _stmt.getText(_columnIndexOfDosageTime),
                            dosageMode = _stmt.getText(_columnIndexOfDosageMode),
                        )
                    _result.add(_item)
                }

                // The labelled return hands the list back from the lambda, and performSuspending
                // then returns it to the caller.
                return@performSuspending _result
            } finally {
                _stmt.close()
            }
        }

    companion object
}
