/*
 * Runs one SELECT on a Room SQLiteConnection and maps each result row into a list of bookmark
 * models, with kind choosing the query. Kind 0 reads every row of bookmark_table2, kind 1 reads
 * only its rows with isActive=1, and any other kind reads bookmark_table into BookmarkModel
 * instead of BookmarkModel2. Every branch prepares the statement, resolves column positions by
 * name once, steps through the rows building one object per row, and closes the statement in a
 * finally block. Integer flag columns pass through the database's converters to become Booleans,
 * and the list comes back typed as Any?, so callers must cast it to the list type.
 */
package app.bookmark.dao

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import com.talrira.patientaid.app.feature_my_medicine.model.bookmark.BookmarkModel
import com.talrira.patientaid.app.feature_my_medicine.model.bookmark.BookmarkModel2

/** Bookmark read queries; [kind] selects the query run on the connection. */
class BookmarkQuery(val kind: Int, val database: BookmarkDao_Impl) : (Any?) -> Any? {
    /**
     * invoke takes Any? to fit the (Any?) -> Any? function type; each branch casts the connection
     * to SQLiteConnection, and any other object throws ClassCastException before a statement is
     * prepared.
     */
    override fun invoke(connection: Any?): Any? = when (kind) {
        0 -> {
            connection as SQLiteConnection
            val converters = database.converters
            // SELECT * leaves column positions up to the table layout, which is why each position
            // is looked up by name below; everything after prepare sits in try so that finally can
            // close the statement.
            val stmt = connection.prepare("SELECT * FROM bookmark_table2")
            try {
                // Each index is looked up once before the row loop and reused for every row;
                // getColumnIndexOrThrow throws if a name is absent from the result, and the
                // finally block still closes the statement in that case.
                val columnIndexOfItemId         = getColumnIndexOrThrow(stmt, "item_id")
                val columnIndexOfItemType       = getColumnIndexOrThrow(stmt, "item_type")
                val columnIndexOfGeneric        = getColumnIndexOrThrow(stmt, "generic")
                val columnIndexOfSyncRequestType= getColumnIndexOrThrow(stmt, "sync_request_type")
                val columnIndexOfIsSyncedOnline = getColumnIndexOrThrow(stmt, "is_synced_online")
                val columnIndexOfIsActive       = getColumnIndexOrThrow(stmt, "isActive")
                val columnIndexOfSyncDate       = getColumnIndexOrThrow(stmt, "sync_date")
                val columnIndexOfId             = getColumnIndexOrThrow(stmt, "id")
                val columnIndexOfNote           = getColumnIndexOrThrow(stmt, "note")
                val columnIndexOfProfileName    = getColumnIndexOrThrow(stmt, "profileName")
                val columnIndexOfProfileId      = getColumnIndexOrThrow(stmt, "profile_id")
                val columnIndexOfDescription    = getColumnIndexOrThrow(stmt, "description")

                val result = mutableListOf<BookmarkModel2>()
                // step returns true while a row is available and false after the last one, so an
                // empty table skips the loop and the branch returns an empty list rather than
                // null.
                while (stmt.step()) {
                    // Each column is checked with isNull first so that a SQL NULL becomes Kotlin
                    // null instead of whatever getText or getLong would return for it.
                    result.add(
                        BookmarkModel2(
                            item_id            = if (stmt.isNull(columnIndexOfItemId)) null
                                                 else stmt.getText(columnIndexOfItemId),
                            item_type          = if (stmt.isNull(columnIndexOfItemType)) null
                                                 else stmt.getText(columnIndexOfItemType),
                            generic            = if (stmt.isNull(columnIndexOfGeneric)) null
                                                 else stmt.getText(columnIndexOfGeneric),
                            sync_request_type  = if (stmt.isNull(columnIndexOfSyncRequestType)) null
                                                 else stmt.getText(columnIndexOfSyncRequestType),
                            isSyncedOnline     = converters.integerToBoolean(
                                if (stmt.isNull(columnIndexOfIsSyncedOnline)) null
                                else stmt.getLong(columnIndexOfIsSyncedOnline).toInt()
                            ),
                            isActive           = converters.integerToBoolean(
                                if (stmt.isNull(columnIndexOfIsActive)) null
                                else stmt.getLong(columnIndexOfIsActive).toInt()
                            ),
                            sync_date          = if (stmt.isNull(columnIndexOfSyncDate)) null
                                                 else stmt.getText(columnIndexOfSyncDate),
                            id                 = if (stmt.isNull(columnIndexOfId)) null
                                                 else stmt.getLong(columnIndexOfId).toInt(),
                            note               = if (stmt.isNull(columnIndexOfNote)) null
                                                 else stmt.getText(columnIndexOfNote),
                            profileName        = if (stmt.isNull(columnIndexOfProfileName)) null
                                                 else stmt.getText(columnIndexOfProfileName),
                            profile_id         = if (stmt.isNull(columnIndexOfProfileId)) null
                                                 else stmt.getLong(columnIndexOfProfileId).toInt(),
                            description        = if (stmt.isNull(columnIndexOfDescription)) null
                                                 else stmt.getText(columnIndexOfDescription),
                        )
                    )
                }
                // The list is the value of the try expression, so it becomes the branch's result
                // once finally has closed the statement.
                result
            } finally {
                stmt.close()
            }
        }
        // Same mapping as kind 0, written out with one local per column; only the WHERE clause
        // differs.
        1 -> {
            val converters = database.converters
            connection as SQLiteConnection
            // isActive=1 keeps only rows whose stored flag is exactly 1, so rows set to 0 by
            // BookmarkWrite's kind 1 soft delete and rows with a NULL flag are left out, while
            // those rows stay in the table until a kind 0 hard delete removes them.
            val stmt = connection.prepare("SELECT * FROM bookmark_table2 WHERE isActive=1")
            try {
                val _columnIndexOfItemId: Int = getColumnIndexOrThrow(stmt, "item_id")
                val _columnIndexOfItemType: Int = getColumnIndexOrThrow(stmt, "item_type")
                val _columnIndexOfGeneric: Int = getColumnIndexOrThrow(stmt, "generic")
                val _columnIndexOfSyncRequestType: Int = getColumnIndexOrThrow(stmt, "sync_request_type")
                val _columnIndexOfIsSyncedOnline: Int = getColumnIndexOrThrow(stmt, "is_synced_online")
                val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(stmt, "isActive")
                val _columnIndexOfSyncDate: Int = getColumnIndexOrThrow(stmt, "sync_date")
                val _columnIndexOfId: Int = getColumnIndexOrThrow(stmt, "id")
                val _columnIndexOfNote: Int = getColumnIndexOrThrow(stmt, "note")
                val _columnIndexOfProfileName: Int = getColumnIndexOrThrow(stmt, "profileName")
                val _columnIndexOfProfileId: Int = getColumnIndexOrThrow(stmt, "profile_id")
                val _columnIndexOfDescription: Int = getColumnIndexOrThrow(stmt, "description")
                val _result: MutableList<BookmarkModel2> = mutableListOf()
                while (stmt.step()) {
                    val _item: BookmarkModel2
                    val _tmpItemId: String?
                    if (stmt.isNull(_columnIndexOfItemId)) {
                        _tmpItemId = null
                    } else {
                        _tmpItemId = stmt.getText(_columnIndexOfItemId)
                    }
                    val _tmpItemType: String?
                    if (stmt.isNull(_columnIndexOfItemType)) {
                        _tmpItemType = null
                    } else {
                        _tmpItemType = stmt.getText(_columnIndexOfItemType)
                    }
                    val _tmpGeneric: String?
                    if (stmt.isNull(_columnIndexOfGeneric)) {
                        _tmpGeneric = null
                    } else {
                        _tmpGeneric = stmt.getText(_columnIndexOfGeneric)
                    }
                    val _tmpSyncRequestType: String?
                    if (stmt.isNull(_columnIndexOfSyncRequestType)) {
                        _tmpSyncRequestType = null
                    } else {
                        _tmpSyncRequestType = stmt.getText(_columnIndexOfSyncRequestType)
                    }
                    val _tmpIsSyncedOnline: Int?
                    if (stmt.isNull(_columnIndexOfIsSyncedOnline)) {
                        _tmpIsSyncedOnline = null
                    } else {
                        _tmpIsSyncedOnline = stmt.getLong(_columnIndexOfIsSyncedOnline).toInt()
                    }
                    // A NULL column reaches integerToBoolean as null, and the Boolean? it returns
                    // is what the model stores.
                    val _tmpIsSyncedOnline_1: Boolean? = converters.integerToBoolean(_tmpIsSyncedOnline)
                    val _tmpIsActive: Int?
                    if (stmt.isNull(_columnIndexOfIsActive)) {
                        _tmpIsActive = null
                    } else {
                        _tmpIsActive = stmt.getLong(_columnIndexOfIsActive).toInt()
                    }
                    val _tmpIsActive_1: Boolean? = converters.integerToBoolean(_tmpIsActive)
                    val _tmpSyncDate: String?
                    if (stmt.isNull(_columnIndexOfSyncDate)) {
                        _tmpSyncDate = null
                    } else {
                        _tmpSyncDate = stmt.getText(_columnIndexOfSyncDate)
                    }
                    val _tmpId: Int?
                    if (stmt.isNull(_columnIndexOfId)) {
                        _tmpId = null
                    } else {
                        // Integers are read as Long and narrowed with toInt, which keeps only the
                        // low 32 bits: a stored 42 becomes 42, but a value above Int.MAX_VALUE
                        // would wrap to a different number.
                        _tmpId = stmt.getLong(_columnIndexOfId).toInt()
                    }
                    val _tmpNote: String?
                    if (stmt.isNull(_columnIndexOfNote)) {
                        _tmpNote = null
                    } else {
                        _tmpNote = stmt.getText(_columnIndexOfNote)
                    }
                    val _tmpProfileName: String?
                    if (stmt.isNull(_columnIndexOfProfileName)) {
                        _tmpProfileName = null
                    } else {
                        _tmpProfileName = stmt.getText(_columnIndexOfProfileName)
                    }
                    val _tmpProfileId: Int?
                    if (stmt.isNull(_columnIndexOfProfileId)) {
                        _tmpProfileId = null
                    } else {
                        _tmpProfileId = stmt.getLong(_columnIndexOfProfileId).toInt()
                    }
                    val _tmpDescription: String?
                    if (stmt.isNull(_columnIndexOfDescription)) {
                        _tmpDescription = null
                    } else {
                        _tmpDescription = stmt.getText(_columnIndexOfDescription)
                    }
                    // Arguments are positional, so they must follow the constructor's parameter
                    // order; they use the same sequence that the kind 0 branch passes by name,
                    // from item_id through description.
                    _item = BookmarkModel2(_tmpItemId,_tmpItemType,_tmpGeneric,_tmpSyncRequestType,_tmpIsSyncedOnline_1,_tmpIsActive_1,_tmpSyncDate,_tmpId,_tmpNote,_tmpProfileName,_tmpProfileId,_tmpDescription,)
                    _result.add(_item)
                }
                _result
            } finally {
                stmt.close()
            }
        }
        else -> {
            // Any kind other than 0 and 1 reads the separate bookmark_table, which has eight
            // columns and no note, profile or description fields, so the result is a list of
            // BookmarkModel rather than BookmarkModel2.
            val converters = database.converters
            connection as SQLiteConnection
            // No WHERE clause: every row of bookmark_table is returned, whatever its isActive
            // value and with no profile filter.
            val stmt = connection.prepare("SELECT * FROM bookmark_table")
            try {
                val _columnIndexOfId            = getColumnIndexOrThrow(stmt, "id")
                val _columnIndexOfItemId        = getColumnIndexOrThrow(stmt, "item_id")
                val _columnIndexOfItemType      = getColumnIndexOrThrow(stmt, "item_type")
                val _columnIndexOfGeneric       = getColumnIndexOrThrow(stmt, "generic")
                val _columnIndexOfSyncRequestType = getColumnIndexOrThrow(stmt, "sync_request_type")
                val _columnIndexOfIsSyncedOnline = getColumnIndexOrThrow(stmt, "is_synced_online")
                val _columnIndexOfIsActive      = getColumnIndexOrThrow(stmt, "isActive")
                val _columnIndexOfBookmarkSyncDate = getColumnIndexOrThrow(stmt, "sync_date")
                val _result = mutableListOf<BookmarkModel>()
                while (stmt.step()) {
                    // Named arguments let id come first here without depending on the order of
                    // BookmarkModel's constructor parameters.
                    val _item =
                        BookmarkModel(
                            id = if (stmt.isNull(_columnIndexOfId)) {
                                null
                            } else {
                                stmt.getLong(_columnIndexOfId).toInt()
                            },
                            item_id = if (stmt.isNull(_columnIndexOfItemId)) {
                                null
                            } else {
                                stmt.getText(_columnIndexOfItemId)
                            },
                            item_type = if (stmt.isNull(_columnIndexOfItemType)) {
                                null
                            } else {
                                stmt.getText(_columnIndexOfItemType)
                            },
                            generic = if (stmt.isNull(_columnIndexOfGeneric)) {
                                null
                            } else {
                                stmt.getText(_columnIndexOfGeneric)
                            },
                            sync_request_type = if (stmt.isNull(_columnIndexOfSyncRequestType)) {
                                null
                            } else {
                                stmt.getText(_columnIndexOfSyncRequestType)
                            },
                            isSyncedOnline = converters.integerToBoolean(if (stmt.isNull(_columnIndexOfIsSyncedOnline)) {
                                null
                            } else {
                                stmt.getLong(_columnIndexOfIsSyncedOnline).toInt()
                            }),
                            isActive = converters.integerToBoolean(if (stmt.isNull(_columnIndexOfIsActive)) {
                                null
                            } else {
                                stmt.getLong(_columnIndexOfIsActive).toInt()
                            }),
                            sync_date = if (stmt.isNull(_columnIndexOfBookmarkSyncDate)) {
                                null
                            } else {
                                stmt.getText(_columnIndexOfBookmarkSyncDate)
                            },
                        )
                    _result.add(_item)
                }
                _result
            } finally {
                // Closing in finally releases the statement even when getText, a converter or the
                // model constructor throws partway through the rows.
                stmt.close()
            }
        }
    }
}
