/*
 * Turns SQLite query results and a few boolean signals into app values through one EventCallback
 * class whose caseIndex, fixed at construction, picks which branch of invoke runs. Cases 0 to 3
 * and 20 to 24 take a SQLiteConnection and prepare one statement. They step through it to build a
 * list, or to get a changed-row count, and close the statement in a finally block. Cases 11 to 17
 * take an android Cursor already on a row and build one model from its columns, leaving cursor
 * movement and closing to the caller. Case 18 takes a SQLiteDatabase, the remaining cases take a
 * Boolean and either log it or just return Unit, and the companion keeps one prebuilt instance for
 * case 18.
 */
package app.data.queries

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.Log
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection
import com.talrira.patientaid.activities.retrofit.models.CompanyInsertData
import com.talrira.patientaid.app.feature_calculator.BreathHoldingDaoImpl
import com.talrira.patientaid.app.feature_calculator.BreathHoldingModel
import com.talrira.patientaid.app.feature_doctor.ui.DoctorDetailsActivity
import com.talrira.patientaid.app.feature_drug_cost.MyDrugCostFragment
import com.talrira.patientaid.app.feature_home.drawer.DrawerManager
import com.talrira.patientaid.app.feature_search.data.models.HistoryBrandEntity
import com.talrira.patientaid.app.feature_search.data.models.HistoryGenericEntity
import app.drug.model.DrugModel
import app.drug.model.DrugWithGenericModel
import callbacks.EventCallback
import logging.AppLog
import java.util.ArrayList

// One callback class shared by many small functions; caseIndex selects which one runs.
class RoomQueryFunction(@JvmField val caseIndex: Int) : EventCallback {

    /**
     * Dispatches on caseIndex alone, so one instance always runs the same branch. Every branch
     * starts by casting input to the type it needs, so the wrong kind of object, or null, fails
     * with an exception before any work is done. The declared return type is Any, so callers must
     * cast the result back to what their branch produces: a list, a row count, a model or Unit.
     */
    override fun invoke(input: Any?): Any {
        // The when is an expression whose chosen branch value is returned directly, and the else
        // branch makes it cover every Int value of caseIndex.
        return when (caseIndex) {
            0 -> {
                // The connection is borrowed; this branch closes only the statement it prepares
                // below, not the connection.
                val connection = input as SQLiteConnection
                // Ascending timestamp puts the oldest search first, so the last element of the
                // returned list is the most recent entry.
                val statement = connection.prepare("SELECT * FROM history_brand ORDER BY timestamp ASC")
                try {
                    // Column positions are looked up once before the loop and reused for every
                    // row; getColumnIndexOrThrow throws if the result set lacks a named column, so
                    // a renamed history_brand column fails here instead of producing misplaced
                    // data.
                    val col0 = getColumnIndexOrThrow(statement, "brandId")
                    val col1 = getColumnIndexOrThrow(statement, "brandName")
                    val col2 = getColumnIndexOrThrow(statement, "strength")
                    val col3 = getColumnIndexOrThrow(statement, "form")
                    val col4 = getColumnIndexOrThrow(statement, "genericName")
                    val col5 = getColumnIndexOrThrow(statement, "companyName")
                    val col6 = getColumnIndexOrThrow(statement, "searchString")
                    val col7 = getColumnIndexOrThrow(statement, "genericID")
                    val col8 = getColumnIndexOrThrow(statement, "timestamp")
                    // A new list is built on each call, so two calls never share one result list.
                    val destination = ArrayList<HistoryBrandEntity>()
                    // step() advances to the next row and returns false after the last one, so an
                    // empty table skips the loop and the branch returns an empty list rather than
                    // null.
                    while (statement.step()) {
                        // Eight text columns and one integer timestamp are passed by parameter
                        // name, so the order of the index lookups above does not have to match the
                        // constructor.
                        val item = HistoryBrandEntity(
                            brandId = statement.getText(col0),
                            brandName = statement.getText(col1),
                            strength = statement.getText(col2),
                            form = statement.getText(col3),
                            genericName = statement.getText(col4),
                            companyName = statement.getText(col5),
                            searchString = statement.getText(col6),
                            genericID = statement.getText(col7),
                            timestamp = statement.getLong(col8)
                        )
                        destination.add(item)
                    }
                    // The list is the value of the try block and so of this branch; it reaches the
                    // caller only after finally has closed the statement.
                    destination
                } finally {
                    // Closing in finally releases the prepared statement even when a column lookup
                    // or a row mapping throws, and the exception still propagates to the caller.
                    statement.close()
                }
            }
            1 -> {
                val connection = input as SQLiteConnection
                // Deletes every row of history_generic; there is no WHERE clause, so nothing is
                // kept.
                val statement = connection.prepare("Delete from history_generic")
                try {
                    // A DELETE yields no rows, so a single step() runs it to completion and its
                    // boolean result is ignored.
                    statement.step()
                    // The changed-row count is read from the connection, not the statement, so it
                    // has to follow step() on this same connection; on an already empty table the
                    // branch returns 0.
                    getTotalChangedRows(connection)
                } finally {
                    statement.close()
                }
            }
            2 -> {
                val connection = input as SQLiteConnection
                // Same read pattern as case 0 but for history_generic: four columns, oldest
                // timestamp first, one entity per row.
                val statement = connection.prepare("SELECT * FROM history_generic ORDER BY timestamp ASC")
                try {
                    val col0 = getColumnIndexOrThrow(statement, "genericName")
                    val col1 = getColumnIndexOrThrow(statement, "genericID")
                    val col2 = getColumnIndexOrThrow(statement, "searchString")
                    val col3 = getColumnIndexOrThrow(statement, "timestamp")
                    val destination = ArrayList<HistoryGenericEntity>()
                    while (statement.step()) {
                        val item = HistoryGenericEntity(
                            genericName = statement.getText(col0),
                            genericID = statement.getText(col1),
                            searchString = statement.getText(col2),
                            timestamp = statement.getLong(col3)
                        )
                        destination.add(item)
                    }
                    destination
                } finally {
                    statement.close()
                }
            }
            3 -> {
                val connection = input as SQLiteConnection
                // Mirror of case 1 for history_brand: removes all rows and returns how many were
                // removed, read from the same connection right after the single step().
                val statement = connection.prepare("Delete from history_brand")
                try {
                    statement.step()
                    getTotalChangedRows(connection)
                } finally {
                    statement.close()
                }
            }
            11 -> {
                // Reads only the row the cursor already points at; this branch neither moves nor
                // closes the cursor, so the caller must position it first and close it afterwards.
                val cursor = input as Cursor
                // Here getColumnIndexOrThrow is the Cursor method, which throws
                // IllegalArgumentException for an absent column; the three strings are passed on
                // as read, with no isNull check in this branch.
                CompanyInsertData(
                    company_id = cursor.getString(cursor.getColumnIndexOrThrow("company_id")),
                    company_name = cursor.getString(cursor.getColumnIndexOrThrow("company_name")),
                    company_order = cursor.getString(cursor.getColumnIndexOrThrow("company_order"))
                )
            }
            // Cases 12, 14, 16 and 17 share the same body, reading ten columns into a DrugModel,
            // so a change to one usually needs the same change in the other three.
            12 -> {
                val cursor = input as Cursor
                // getColumnIndex returns -1 for a column missing from the cursor's projection, and
                // the index goes straight into isNull and getString, so the query behind this
                // cursor must select all ten columns.
                val col0 = cursor.getColumnIndex("brand_id")
                // Each column is tested with isNull before getString, so a SQL NULL becomes a
                // Kotlin null explicitly; the same two-step read repeats for every column below.
                val brand_id = if (cursor.isNull(col0)) null else cursor.getString(col0)
                val col1 = cursor.getColumnIndex("generic_id")
                val generic_id = if (cursor.isNull(col1)) null else cursor.getString(col1)
                val col2 = cursor.getColumnIndex("company_id")
                val company_id = if (cursor.isNull(col2)) null else cursor.getString(col2)
                val col3 = cursor.getColumnIndex("brand_name")
                val brand_name = if (cursor.isNull(col3)) null else cursor.getString(col3)
                val col4 = cursor.getColumnIndex("generic_name")
                val generic_name = if (cursor.isNull(col4)) null else cursor.getString(col4)
                val col5 = cursor.getColumnIndex("company_name")
                val company_name = if (cursor.isNull(col5)) null else cursor.getString(col5)
                val col6 = cursor.getColumnIndex("form")
                val form = if (cursor.isNull(col6)) null else cursor.getString(col6)
                val col7 = cursor.getColumnIndex("price")
                val price = if (cursor.isNull(col7)) null else cursor.getString(col7)
                val col8 = cursor.getColumnIndex("packsize")
                val packsize = if (cursor.isNull(col8)) null else cursor.getString(col8)
                val col9 = cursor.getColumnIndex("strength")
                val strength = if (cursor.isNull(col9)) null else cursor.getString(col9)
                // Named arguments mean the read order above, with form before price and packsize
                // before strength, need not match the constructor's parameter order.
                DrugModel(
                    brand_id = brand_id,
                    generic_id = generic_id,
                    company_id = company_id,
                    brand_name = brand_name,
                    generic_name = generic_name,
                    company_name = company_name,
                    price = price,
                    form = form,
                    strength = strength,
                    packsize = packsize
                )
            }
            13 -> {
                val cursor = input as Cursor
                // Unlike cases 12, 14, 16 and 17, this branch resolves columns with
                // getColumnIndexOrThrow, so a missing column raises an exception instead of
                // yielding an index of -1.
                val col0 = cursor.getColumnIndexOrThrow("generic_id")
                val generic_id = if (cursor.isNull(col0)) null else cursor.getString(col0)
                val col1 = cursor.getColumnIndexOrThrow("company_id")
                val company_id = if (cursor.isNull(col1)) null else cursor.getString(col1)
                val col2 = cursor.getColumnIndexOrThrow("brand_id")
                val brand_id = if (cursor.isNull(col2)) null else cursor.getString(col2)
                val col3 = cursor.getColumnIndexOrThrow("brand_name")
                val brand_name = if (cursor.isNull(col3)) null else cursor.getString(col3)
                val col4 = cursor.getColumnIndexOrThrow("form")
                val form = if (cursor.isNull(col4)) null else cursor.getString(col4)
                val col5 = cursor.getColumnIndexOrThrow("strength")
                val strength = if (cursor.isNull(col5)) null else cursor.getString(col5)
                val col6 = cursor.getColumnIndexOrThrow("price")
                val price = if (cursor.isNull(col6)) null else cursor.getString(col6)
                val col7 = cursor.getColumnIndexOrThrow("packsize")
                val packsize = if (cursor.isNull(col7)) null else cursor.getString(col7)
                // Builds the generic-linked model from eight columns; generic_name and
                // company_name are not read here, and the snake_case column names map onto
                // camelCase parameters, with packsize passed as packSize.
                DrugWithGenericModel(
                    genericId = generic_id,
                    companyId = company_id,
                    brandId = brand_id,
                    brandName = brand_name,
                    strength = strength,
                    form = form,
                    price = price,
                    packSize = packsize
                )
            }
            14 -> {
                val cursor = input as Cursor
                // Reads the same ten columns with the same null handling as case 12, so an equal
                // row gives an equal DrugModel.
                val col0 = cursor.getColumnIndex("brand_id")
                val brand_id = if (cursor.isNull(col0)) null else cursor.getString(col0)
                val col1 = cursor.getColumnIndex("generic_id")
                val generic_id = if (cursor.isNull(col1)) null else cursor.getString(col1)
                val col2 = cursor.getColumnIndex("company_id")
                val company_id = if (cursor.isNull(col2)) null else cursor.getString(col2)
                val col3 = cursor.getColumnIndex("brand_name")
                val brand_name = if (cursor.isNull(col3)) null else cursor.getString(col3)
                val col4 = cursor.getColumnIndex("generic_name")
                val generic_name = if (cursor.isNull(col4)) null else cursor.getString(col4)
                val col5 = cursor.getColumnIndex("company_name")
                val company_name = if (cursor.isNull(col5)) null else cursor.getString(col5)
                val col6 = cursor.getColumnIndex("form")
                val form = if (cursor.isNull(col6)) null else cursor.getString(col6)
                val col7 = cursor.getColumnIndex("price")
                val price = if (cursor.isNull(col7)) null else cursor.getString(col7)
                val col8 = cursor.getColumnIndex("packsize")
                val packsize = if (cursor.isNull(col8)) null else cursor.getString(col8)
                val col9 = cursor.getColumnIndex("strength")
                val strength = if (cursor.isNull(col9)) null else cursor.getString(col9)
                DrugModel(
                    brand_id = brand_id,
                    generic_id = generic_id,
                    company_id = company_id,
                    brand_name = brand_name,
                    generic_name = generic_name,
                    company_name = company_name,
                    price = price,
                    form = form,
                    strength = strength,
                    packsize = packsize
                )
            }
            15 -> {
                val cursor = input as Cursor
                // Reads just three columns and sets the other seven DrugModel fields to null, so
                // the cursor here only needs brand_id, generic_name and generic_id.
                val col0 = cursor.getColumnIndex("brand_id")
                val brand_id = if (cursor.isNull(col0)) null else cursor.getString(col0)
                val col1 = cursor.getColumnIndex("generic_name")
                val generic_name = if (cursor.isNull(col1)) null else cursor.getString(col1)
                val col2 = cursor.getColumnIndex("generic_id")
                val generic_id = if (cursor.isNull(col2)) null else cursor.getString(col2)
                DrugModel(
                    brand_id = brand_id,
                    generic_id = generic_id,
                    company_id = null,
                    brand_name = null,
                    generic_name = generic_name,
                    company_name = null,
                    price = null,
                    form = null,
                    strength = null,
                    packsize = null
                )
            }
            16 -> {
                val cursor = input as Cursor
                // Same ten-column mapping as case 12.
                val col0 = cursor.getColumnIndex("brand_id")
                val brand_id = if (cursor.isNull(col0)) null else cursor.getString(col0)
                val col1 = cursor.getColumnIndex("generic_id")
                val generic_id = if (cursor.isNull(col1)) null else cursor.getString(col1)
                val col2 = cursor.getColumnIndex("company_id")
                val company_id = if (cursor.isNull(col2)) null else cursor.getString(col2)
                val col3 = cursor.getColumnIndex("brand_name")
                val brand_name = if (cursor.isNull(col3)) null else cursor.getString(col3)
                val col4 = cursor.getColumnIndex("generic_name")
                val generic_name = if (cursor.isNull(col4)) null else cursor.getString(col4)
                val col5 = cursor.getColumnIndex("company_name")
                val company_name = if (cursor.isNull(col5)) null else cursor.getString(col5)
                val col6 = cursor.getColumnIndex("form")
                val form = if (cursor.isNull(col6)) null else cursor.getString(col6)
                val col7 = cursor.getColumnIndex("price")
                val price = if (cursor.isNull(col7)) null else cursor.getString(col7)
                val col8 = cursor.getColumnIndex("packsize")
                val packsize = if (cursor.isNull(col8)) null else cursor.getString(col8)
                val col9 = cursor.getColumnIndex("strength")
                val strength = if (cursor.isNull(col9)) null else cursor.getString(col9)
                DrugModel(
                    brand_id = brand_id,
                    generic_id = generic_id,
                    company_id = company_id,
                    brand_name = brand_name,
                    generic_name = generic_name,
                    company_name = company_name,
                    price = price,
                    form = form,
                    strength = strength,
                    packsize = packsize
                )
            }
            17 -> {
                val cursor = input as Cursor
                // Same ten-column mapping as cases 12, 14 and 16; all four branches give the same
                // DrugModel for the same row.
                val col0 = cursor.getColumnIndex("brand_id")
                val brand_id = if (cursor.isNull(col0)) null else cursor.getString(col0)
                val col1 = cursor.getColumnIndex("generic_id")
                val generic_id = if (cursor.isNull(col1)) null else cursor.getString(col1)
                val col2 = cursor.getColumnIndex("company_id")
                val company_id = if (cursor.isNull(col2)) null else cursor.getString(col2)
                val col3 = cursor.getColumnIndex("brand_name")
                val brand_name = if (cursor.isNull(col3)) null else cursor.getString(col3)
                val col4 = cursor.getColumnIndex("generic_name")
                val generic_name = if (cursor.isNull(col4)) null else cursor.getString(col4)
                val col5 = cursor.getColumnIndex("company_name")
                val company_name = if (cursor.isNull(col5)) null else cursor.getString(col5)
                val col6 = cursor.getColumnIndex("form")
                val form = if (cursor.isNull(col6)) null else cursor.getString(col6)
                val col7 = cursor.getColumnIndex("price")
                val price = if (cursor.isNull(col7)) null else cursor.getString(col7)
                val col8 = cursor.getColumnIndex("packsize")
                val packsize = if (cursor.isNull(col8)) null else cursor.getString(col8)
                val col9 = cursor.getColumnIndex("strength")
                val strength = if (cursor.isNull(col9)) null else cursor.getString(col9)
                DrugModel(
                    brand_id = brand_id,
                    generic_id = generic_id,
                    company_id = company_id,
                    brand_name = brand_name,
                    generic_name = generic_name,
                    company_name = company_name,
                    price = price,
                    form = form,
                    strength = strength,
                    packsize = packsize
                )
            }
            18 -> {
                val database = input as SQLiteDatabase
                Unit
            }
            19 -> {
                // The cast only checks that a Boolean was passed; its value does not change what
                // is logged.
                input as Boolean
                AppLog.tag("Bookmark")
                // The message records the name of the thread running this callback, which shows
                // which thread delivered it.
                AppLog.debug("Sync callback on thread ${Thread.currentThread().name}")
                Unit
            }
            20 -> {
                val connection = input as SQLiteConnection
                val companion = BreathHoldingDaoImpl.Companion
                // Returns every breath_holding_test row, highest id first, with no limit.
                val statement = connection.prepare("SELECT * FROM breath_holding_test ORDER BY id DESC")
                try {
                    val col0 = getColumnIndexOrThrow(statement, "id")
                    val col1 = getColumnIndexOrThrow(statement, "duration")
                    val col2 = getColumnIndexOrThrow(statement, "date")
                    val destination = ArrayList<BreathHoldingModel>()
                    while (statement.step()) {
                        // id is read as a 64-bit value and narrowed with toInt(), which keeps only
                        // the low 32 bits, so it maps faithfully only while stored ids stay within
                        // Int range; duration is read as a double and date as its stored text.
                        val item = BreathHoldingModel(
                            id = statement.getLong(col0).toInt(),
                            duration = statement.getDouble(col1),
                            date = statement.getText(col2)
                        )
                        destination.add(item)
                    }
                    destination
                } finally {
                    statement.close()
                }
            }
            21 -> {
                // In the query below, substr is 1-based: for a value shaped dd/mm/yyyy hh:mm:ss,
                // characters 7 to 10 are the year, 4 and 5 the month, 1 and 2 the day, and
                // substr(date, 11) keeps the space and the time. The result reads yyyy-mm-dd
                // hh:mm:ss, the same text shape datetime() returns, so plain string comparison and
                // ordering follow time order. This holds only when every stored date has that
                // exact shape; datetime('now') gives UTC time.
                val connection = input as SQLiteConnection
                val companion = BreathHoldingDaoImpl.Companion
                // The cutoff is the current time minus seven days. The stored '%d/%m/%Y %H:%M:%S'
                // date is rearranged into year-month-day order, rows are kept when it is at or
                // after the cutoff, and they are ordered by that value descending.
                val statement = connection.prepare(
                    "\n" +
                    "     SELECT * FROM breath_holding_test\n" +
                    "        WHERE substr(date, 7, 4) || '-' || substr(date, 4, 2) || '-' || substr(date, 1, 2) || substr(date, 11) >= datetime('now', '-7 days')\n" +
                    "        ORDER BY substr(date, 7, 4) || '-' || substr(date, 4, 2) || '-' || substr(date, 1, 2) || substr(date, 11) DESC\n" +
                    "    "
                )
                try {
                    // Column lookup, row mapping and cleanup match case 20; only the filter and
                    // order differ, so the list is empty when no test falls inside the window.
                    val col0 = getColumnIndexOrThrow(statement, "id")
                    val col1 = getColumnIndexOrThrow(statement, "duration")
                    val col2 = getColumnIndexOrThrow(statement, "date")
                    val destination = ArrayList<BreathHoldingModel>()
                    while (statement.step()) {
                        val item = BreathHoldingModel(
                            id = statement.getLong(col0).toInt(),
                            duration = statement.getDouble(col1),
                            date = statement.getText(col2)
                        )
                        destination.add(item)
                    }
                    destination
                } finally {
                    statement.close()
                }
            }
            22 -> {
                val connection = input as SQLiteConnection
                // The '-1 month' modifier moves the calendar month back by one, so this window is
                // measured in calendar months rather than a fixed number of days.
                val companion = BreathHoldingDaoImpl.Companion
                // Same query shape as case 21, but the cutoff is the current time minus one month,
                // compared against the stored date in year-month-day order.
                val statement = connection.prepare(
                    "\n" +
                    "    SELECT * FROM breath_holding_test\n" +
                    "    WHERE substr(date, 7, 4) || '-' || substr(date, 4, 2) || '-' || substr(date, 1, 2) || substr(date, 11) >= datetime('now', '-1 month')\n" +
                    "    ORDER BY substr(date, 7, 4) || '-' || substr(date, 4, 2) || '-' || substr(date, 1, 2) || substr(date, 11) DESC\n" +
                    "    "
                )
                try {
                    val col0 = getColumnIndexOrThrow(statement, "id")
                    val col1 = getColumnIndexOrThrow(statement, "duration")
                    val col2 = getColumnIndexOrThrow(statement, "date")
                    val destination = ArrayList<BreathHoldingModel>()
                    while (statement.step()) {
                        val item = BreathHoldingModel(
                            id = statement.getLong(col0).toInt(),
                            duration = statement.getDouble(col1),
                            date = statement.getText(col2)
                        )
                        destination.add(item)
                    }
                    destination
                } finally {
                    statement.close()
                }
            }
            23 -> {
                val connection = input as SQLiteConnection
                val companion = BreathHoldingDaoImpl.Companion
                // Takes the seven rows with the highest id, so it counts rows rather than days: it
                // returns fewer than seven only when the table holds fewer, and ids, not stored
                // dates, decide which rows count as latest.
                val statement = connection.prepare("SELECT * FROM breath_holding_test ORDER BY id DESC LIMIT 7")
                try {
                    val col0 = getColumnIndexOrThrow(statement, "id")
                    val col1 = getColumnIndexOrThrow(statement, "duration")
                    val col2 = getColumnIndexOrThrow(statement, "date")
                    val destination = ArrayList<BreathHoldingModel>()
                    while (statement.step()) {
                        val item = BreathHoldingModel(
                            id = statement.getLong(col0).toInt(),
                            duration = statement.getDouble(col1),
                            date = statement.getText(col2)
                        )
                        destination.add(item)
                    }
                    destination
                } finally {
                    statement.close()
                }
            }
            24 -> {
                val connection = input as SQLiteConnection
                // Same as case 22 with a window of three calendar months, using the same column
                // lookup and row mapping as case 20.
                val companion = BreathHoldingDaoImpl.Companion
                // Same query shape as case 21, but the cutoff is the current time minus three
                // months, compared against the stored date in year-month-day order.
                val statement = connection.prepare(
                    "\n" +
                    "    SELECT * FROM breath_holding_test\n" +
                    "    WHERE substr(date, 7, 4) || '-' || substr(date, 4, 2) || '-' || substr(date, 1, 2) || substr(date, 11) >= datetime('now', '-3 months')\n" +
                    "    ORDER BY substr(date, 7, 4) || '-' || substr(date, 4, 2) || '-' || substr(date, 1, 2) || substr(date, 11) DESC\n" +
                    "    "
                )
                try {
                    val col0 = getColumnIndexOrThrow(statement, "id")
                    val col1 = getColumnIndexOrThrow(statement, "duration")
                    val col2 = getColumnIndexOrThrow(statement, "date")
                    val destination = ArrayList<BreathHoldingModel>()
                    while (statement.step()) {
                        val item = BreathHoldingModel(
                            id = statement.getLong(col0).toInt(),
                            duration = statement.getDouble(col1),
                            date = statement.getText(col2)
                        )
                        destination.add(item)
                    }
                    destination
                } finally {
                    statement.close()
                }
            }
            25 -> {
                // The boolean picks one of two fixed messages written with android's Log.d under
                // the InterAD tag; nothing else depends on it and the branch returns Unit.
                val booleanValue = input as Boolean
                val defaultInt = DoctorDetailsActivity.DEFAULT_INT
                if (booleanValue) Log.d("InterAD", "Ad Refresh Success") else Log.d("InterAD", "Ad Refresh Failed")
                Unit
            }
            26 -> {
                // Same as case 25, with load messages instead of refresh messages.
                val booleanValue = input as Boolean
                val defaultInt = DoctorDetailsActivity.DEFAULT_INT
                if (booleanValue) Log.d("InterAD", "Ad Load Success") else Log.d("InterAD", "Ad Load Failed")
                Unit
            }
            27 -> {
                // Same success-or-failure choice as case 25, but written through AppLog, with tag
                // called before each debug call.
                val booleanValue = input as Boolean
                val defaultIndex = MyDrugCostFragment.DEFAULT_INDEX
                if (booleanValue) {
                    AppLog.tag("InterAD")
                    AppLog.debug("Ad Refresh Success")
                } else {
                    AppLog.tag("InterAD")
                    AppLog.debug("Ad Refresh Failed")
                }
                Unit
            }
            28 -> {
                // Load counterpart of case 27, choosing between the success and failure message
                // from the boolean.
                val booleanValue = input as Boolean
                val defaultIndex = MyDrugCostFragment.DEFAULT_INDEX
                if (booleanValue) {
                    AppLog.tag("InterAD")
                    AppLog.debug("Ad Load Success")
                } else {
                    AppLog.tag("InterAD")
                    AppLog.debug("Ad Load Failed")
                }
                Unit
            }
            else -> {
                // Any caseIndex without its own branch, such as 4 to 10, negative values or values
                // above 28, lands here: it only checks that input is a Boolean and returns Unit.
                input as Boolean
                val defaultInt = DrawerManager.DEFAULT_INT
                Unit
            }
        }
    }

    companion object {
        // Case 18: the callback DatabaseOpener runs on each bundled database when the app starts.
        @JvmField
        val ENABLE_WRITE_AHEAD_LOGGING = RoomQueryFunction(18)
    }
}
