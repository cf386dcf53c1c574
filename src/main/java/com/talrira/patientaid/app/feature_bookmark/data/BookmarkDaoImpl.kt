/*
 * Reads every row of bookmark_table through Room's suspending helper and maps each one to a
 * BookmarkModelClass. Column 0 is read as a long and narrowed to Int. Column 1 is kept as nullable
 * text. Because the query selects all columns, the mapping depends on the table's column order.
 * The prepared statement is closed in a finally block whether or not stepping succeeds.
 */
package com.talrira.patientaid.app.feature_bookmark.data

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import app.migration.Converters
import kotlin.reflect.KClass

class BookmarkDaoImpl (
    private val database: RoomDatabase
) : BookmarkSource {
    val converters = Converters

    override suspend fun getAllBookMark(): List<BookmarkModelClass> {
        // Read-only query, run outside a transaction
        return performSuspending(database, true, false) { connection ->
            val statement = connection.prepare("SELECT * FROM bookmark_table")
            // Rows are read by position, so column 0 must be the integer id and column 1 the text
            // value; a SQL NULL in column 1 becomes a null field.
            try {
                val bookmarks = ArrayList<BookmarkModelClass>()
                while (statement.step()) {
                    bookmarks.add(
                        BookmarkModelClass(
                            statement.getLong(0).toInt(),
                            if (statement.isNull(1)) null else statement.getText(1)
                        )
                    )
                }
                bookmarks
            } finally {
                statement.close()
            }
        }
    }

    companion object {
        fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
