package app.database

import callbacks.EventCallback
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteDatabaseLockedException
import java.io.IOException

/**
 * Utility for copying a bundled SQLite asset into the app's databases directory and then
 * opening it.
 *
 *  - A database cannot be opened directly from assets; it is copied to
 *    `getDatabasePath(name)` first.
 *  - Opening can throw [SQLiteDatabaseLockedException]. It is retried a few times, and the
 *    database is always closed afterwards.
 */
class AssetDatabaseOpener(
    @JvmField
    val context: Context,
    @JvmField
    val databaseName: String,
    @JvmField
    val assetFolder: String = "fonts" // Default asset folder
) {

    /** Copies if needed, opens with retry, passes the database to [callback], then closes. */
    fun withDatabase(callback: EventCallback) {
        // This only resolves the path under the databases directory. The file may not exist yet,
        // and the check below decides whether to copy.
        val dbFile = context.getDatabasePath(databaseName)

        // 1. Copy the DB file from assets if it does not exist yet
        if (!dbFile.exists()) {
            try {
                // The asset is read from "$assetFolder/$databaseName". With the default folder and
                // a name of "app.db", that is "fonts/app.db".
                context.assets.open("$assetFolder/$databaseName").use { input ->
                    dbFile.outputStream().use { output ->
                        input.copyTo(output)
                    }
                }
            } catch (copyException: IOException) {
                // Remove any partially written file, then wrap the I/O failure during the copy
                dbFile.delete()
                throw RuntimeException("Failed to copy database: ${copyException.message}", copyException)
            }
        }

        // 2. Open the database, retrying while it is locked
        var attempts = 0
        // There are at most three attempts. Each locked attempt waits one second, so the loop
        // gives up after about three seconds.
        while (attempts < 3) {
            val database = try {
                SQLiteDatabase.openDatabase(
                    dbFile.path,
                    null,
                    SQLiteDatabase.OPEN_READWRITE
                )
            } catch (e: SQLiteDatabaseLockedException) {
                Thread.sleep(1000)
                attempts++
                continue
            }
            // The database is closed even if the callback throws
            database.use {
                callback.invoke(it)
            }
            // The method returns after the first successful open, so the callback runs at most
            // once.
            return
        }
        // This is reached only when all three attempts hit a locked database. Any other exception
        // from openDatabase is thrown straight out of the loop.
        throw RuntimeException("Could not open $databaseName after retries.")
    }
}
