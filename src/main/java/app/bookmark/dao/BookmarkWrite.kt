package app.bookmark.dao

import android.content.ContentValues
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Bookmark write statements; [kind] selects the statement. For kinds 0–2 [value] is the
 * item type, otherwise it holds the content values inserted into the table [itemId].
 */
class BookmarkWrite private constructor(
    val kind: Int,
    val itemId: String,
    val value: Any,
    val profileId: Int,
) : (Any?) -> Any? {

    /**
     * Kinds 0, 1 and 2 use this form. itemType travels in value, and profileId is bound as the
     * profile filter.
     */
    constructor(profileId: Int, kind: Int, itemId: String, itemType: String) :
        this(kind, itemId, itemType, profileId)

    /**
     * This constructor always builds kind 3. The table name is kept in itemId and the conflict
     * algorithm in profileId, so those fields mean something different for this kind.
     */
    constructor(table: String, conflictAlgorithm: Int, values: ContentValues) :
        this(3, table, values, conflictAlgorithm)

    override fun invoke(connection: Any?): Any? = when (kind) {

        /* ───────────── 1 : mark row deleted, pending sync ───────────── */
        1 -> {
            val type = value as String
            connection as SQLiteConnection
            val stmt = connection.prepare(
                "Update bookmark_table2 " +
                        "set is_synced_online = 0 , sync_request_type = ?, isActive = 0 " +
                        "where (item_id=? and item_type=? and profile_id=?)"
            )
            try {
                // Parameters are bound by 1-based position and must follow the placeholder order
                // in the SQL.
                stmt.bindText(1, "bookmark_request_delete_bookmark")
                stmt.bindText(2, itemId)
                stmt.bindText(3, type)
                stmt.bindLong(4, profileId.toLong())
                // A single step runs the update. If no row matches, nothing is reported, because
                // the branch returns Unit.
                stmt.step()
            } finally {
                stmt.close()
            }
            Unit
        }

        /* ───────────── 2 : mark row as synced ───────────── */
        2 -> {
            val type = value as String
            connection as SQLiteConnection
            val stmt = connection.prepare(
                "Update bookmark_table2 set is_synced_online = 1 " +
                        "where (item_id=? and item_type=? and profile_id=? )"
            )
            try {
                stmt.bindText(1, itemId)
                stmt.bindText(2, type)
                stmt.bindLong(3, profileId.toLong())
                stmt.step()
            } finally {
                stmt.close()
            }
            Unit
        }

        /* ───────────── 0 : hard DELETE row from bookmark_table2 ───────────── */
        0 -> {
            // This kind removes the row outright, unlike kind 1, which keeps it with isActive = 0
            // and is_synced_online = 0.
            val type = value as String
            connection as SQLiteConnection
            val stmt = connection.prepare(
                "Delete from bookmark_table2 Where item_id = ? AND item_type = ? and profile_id=?"
            )
            try {
                stmt.bindText(1, itemId)
                stmt.bindText(2, type)
                stmt.bindLong(3, profileId.toLong())
                stmt.step()
            } finally {
                stmt.close()
            }
            Unit
        }

        /* ───────────── otherwise : insert through the auto-closing database ───────────── */
        else -> {
            val db = connection as SupportSQLiteDatabase
            // The stored fields are passed in this order: table name, conflict algorithm, values.
            db.insert(itemId, profileId, value as ContentValues)
        }
    }
}
