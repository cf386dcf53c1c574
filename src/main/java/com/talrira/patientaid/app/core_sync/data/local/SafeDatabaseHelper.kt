package com.talrira.patientaid.app.core_sync.data.local

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.io.FileOutputStream
import java.io.IOException

/**
 * Manages access to the application's local SQLite database ("Roboto-MediumThin_4.ttf").
 * The database is copied from a template asset file bundled with the application
 * (`assets/fonts/Roboto-MediumThin_4.ttf`) if a local one doesn't exist yet.
 *
 * It provides thread-safe methods for both reading from and writing to the database,
 * using a Mutex to prevent concurrent access issues. Both run on the IO dispatcher.
 */
class SafeDatabaseHelper private constructor(private val application: Application) {

    private val mutex = Mutex()

    companion object {
        @Volatile
        private var instance: SafeDatabaseHelper? = null

        /**
         * Gets the singleton instance of the SafeDatabaseHelper.
         * Also triggers the initial copy of the database from assets if it doesn't exist.
         * @param application The application context.
         * @return The singleton instance.
         */
        fun getInstance(application: Application): SafeDatabaseHelper {
            // Double-checked locking means the lock is taken only while instance is still null.
            return instance ?: synchronized(this) {
                instance ?: SafeDatabaseHelper(application).also { helper ->
                    CoroutineScope(Dispatchers.IO).launch {
                        // This copy is started but not awaited, so getInstance can return before
                        // the file exists. Both run methods call copyDatabaseFromAssets again
                        // before opening.
                        helper.copyDatabaseFromAssets()
                    }
                    instance = helper
                }
            }
        }
    }

    /**
     * Copies the template database from the app's assets to the application's
     * private database directory if the file doesn't already exist.
     */
    private fun copyDatabaseFromAssets() {
        val dbPath = application.getDatabasePath("Roboto-MediumThin_4.ttf")
        // An existing file is never replaced, so once a copy succeeds, later changes to the asset
        // do not reach this device.
        if (dbPath.exists()) return

        // Ensure the parent directory exists
        dbPath.parentFile?.mkdirs()

        try {
            application.assets.open("fonts/Roboto-MediumThin_4.ttf").use { stream ->
                FileOutputStream(dbPath).use { out ->
                    stream.copyTo(out)
                }
            }
        } catch (e: IOException) {
            // Clean up partial copy on failure
            if (dbPath.exists()) {
                // Removing the partial file makes the next call copy again instead of opening a
                // truncated database.
                dbPath.delete()
            }
            throw DatabaseCopyException("Failed to copy database from assets", e)
        }
    }

    /**
     * Opens the database and performs a version upgrade if necessary.
     * The connection is configured to not perform its own version management,
     * allowing for manual control.
     * @return The writable SQLiteDatabase instance.
     */
    private fun openAndUpgrade(): SQLiteDatabase {
        val dbPath = application.getDatabasePath("Roboto-MediumThin_4.ttf")

        return try {
            SQLiteDatabase.openDatabase(
                dbPath.path,
                null,
                SQLiteDatabase.OPEN_READWRITE
            ).apply {
                // After this step the version is 1, so the upgrade runs at most once per copied
                // file.
                if (version < 1) {
                    Timber.tag("SafeDatabaseHelper").d("Upgrading database from version $version to 1")
                    try {
                        beginTransaction()
                        version = 1
                        setTransactionSuccessful()
                    } catch (e: Exception) {
                        Timber.tag("SafeDatabaseHelper").e(e, "Failed to upgrade database")
                        throw DatabaseTransactionException("Upgrade failed", e)
                    } finally {
                        // This commits only if setTransactionSuccessful was reached; otherwise the
                        // version change is rolled back.
                        endTransaction()
                    }
                }
            }
        } catch (e: SQLiteException) {
            // Only SQLiteException is wrapped here, so a DatabaseTransactionException from the
            // upgrade reaches the caller as it is.
            throw DatabaseOpenException("Failed to open database: ${dbPath.path}", e)
        }
    }

    /**
     * Executes a read query on the database.
     * The database is opened and closed within the scope of this function.
     *
     * @param block A suspend function that takes a [SQLiteDatabase] instance and returns a result.
     * @return The result of the block.
     */
    suspend fun <T> runReadQuery(
        block: suspend (SQLiteDatabase) -> T
    ): T = withContext(Dispatchers.IO) {
        // Every read and write opens its own connection, and the lock allows only one at a time.
        mutex.withLock {
            var db: SQLiteDatabase? = null
            try {
                // Ensure DB is copied before opening
                copyDatabaseFromAssets()
                db = openAndUpgrade()
                // The mutex is held while the block runs and Mutex is not reentrant, so the block
                // must not call runReadQuery or runWriteTransaction on this helper.
                block(db)
            } catch (e: Exception) {
                throw DatabaseQueryException("Read query failed", e)
            } finally {
                try {
                    if (db?.isOpen == true) {
                        db.close()
                    }
                } catch (e: Exception) {
                    // Close errors are ignored
                }
            }
        }
    }

    /**
     * Executes a write operation within a database transaction.
     * The database is opened and closed within the scope of this function.
     *
     * @param block A function that takes a [SQLiteDatabase] instance and returns a result.
     * It runs inside a transaction that is marked successful if the block returns normally.
     * @return The result of the block.
     */
    suspend fun <T> runWriteTransaction(
        block: (SQLiteDatabase) -> T
    ): T = withContext(Dispatchers.IO) {
        mutex.withLock {
            var db: SQLiteDatabase? = null
            try {
                // Ensure DB is copied before opening
                copyDatabaseFromAssets()
                db = openAndUpgrade()
                db.beginTransaction()
                val result = block(db)
                // If the block throws, this line is skipped and endTransaction in finally rolls
                // the changes back.
                db.setTransactionSuccessful()
                result
            } catch (e: Exception) {
                throw DatabaseTransactionException("Write transaction failed", e)
            } finally {
                try {
                    // If opening failed, db is null or no transaction was begun, so endTransaction
                    // is skipped.
                    if (db?.inTransaction() == true) {
                        db.endTransaction()
                    }
                } catch (e: Exception) {
                    // Errors ending the transaction are ignored
                }
                // This is a separate try, so a failing endTransaction does not stop the close.
                try {
                    if (db?.isOpen == true) {
                        db.close()
                    }
                } catch (e: Exception) {
                    // Close errors are ignored
                }
            }
        }
    }

    // Exceptions thrown by this helper
    class DatabaseCopyException(message: String, cause: Throwable) : Exception(message, cause)
    class DatabaseOpenException(message: String, cause: Throwable) : Exception(message, cause)
    class DatabaseQueryException(message: String, cause: Throwable) : Exception(message, cause)
    class DatabaseTransactionException(message: String, cause: Throwable) : Exception(message, cause)
}
