/*
 * Gives a read-write handle to a notification database kept in the app's database directory. When
 * the file is absent or too small, it first copies the file from a bundled asset. Each getDatabase
 * call checks the file and opens a new connection, with up to three attempts. No connection is
 * cached, so callers own the returned database.
 */
package com.talrira.patientaid.app.core.database

import android.content.Context
import android.database.sqlite.SQLiteCantOpenDatabaseException
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteDatabaseLockedException
import logging.AppLog
import java.io.File
import java.io.IOException

class NotificationDatabaseHelper(private val context: Context) {

    private val appContext = context.applicationContext

    // Copy the database from assets
    private fun copyFromAssets(dbFile: File) {
        try {
            // Overwrites dbFile with the asset bytes. use closes both streams even when the copy
            // fails.
            context.assets.open("databases/Roboto-Medium-N4.ttf").use { inputStream ->
                dbFile.outputStream().use { outputStream ->
                    inputStream.copyTo(outputStream)
                }
            }
            AppLog.tag("NotificationDB").debug("Database Roboto-Medium-N4.ttf copied successfully from assets.")
        } catch (e: IOException) {
            AppLog.tag("NotificationDB").error("Failed to copy Roboto-Medium-N4.ttf: ${e.message}", throwable = e)
            // The IOException is kept as the cause.
            throw RuntimeException("Copying Roboto-Medium-N4.ttf failed", e)
        }
    }


    // Function to get the database

    fun getDatabase(): SQLiteDatabase {
        val dbFile = appContext.getDatabasePath("Roboto-Medium-N4.ttf")

        // 1. Ensure the DB file exists or copy from assets
        if (!dbFile.exists() || dbFile.length() < 1024) {
            try {
                // Create directory and copy file from assets
                appContext.openOrCreateDatabase("Roboto-Medium-N4.ttf", Context.MODE_PRIVATE, null).close()
                copyFromAssets(dbFile) // This should copy the entire database from assets
            } catch (e: Exception) {
                AppLog.tag("NotificationDB").error("Error preparing DB file: ${e.message}", throwable = e)
                throw IllegalStateException("Database setup failed", e)
            }
        }

        // 2. Try opening with retries
        repeat(3) { attempt ->
            try {
                return SQLiteDatabase.openDatabase(dbFile.path, null, SQLiteDatabase.OPEN_READWRITE)
                    .also { AppLog.tag("NotificationDB").debug("Roboto-Medium-N4.ttf opened successfully.") }
            } catch (e: SQLiteDatabaseLockedException) {
                AppLog.tag("NotificationDB").warn("Roboto-Medium-N4.ttf is locked. Retrying... (${attempt + 1})")
                // A locked database is retried after a 1.5 s wait, and the sleep blocks the
                // calling thread.
                Thread.sleep(1500)
            } catch (e: SQLiteCantOpenDatabaseException) {
                AppLog.tag("NotificationDB").error("Can't open Roboto-Medium-N4.ttf: ${e.message}", throwable = e)
                // return@repeat ends only the current attempt, not the loop, so the remaining
                // attempts still run.
                return@repeat
            } catch (e: Exception) {
                AppLog.tag("NotificationDB").error("Unexpected error while opening Roboto-Medium-N4.ttf: ${e.message}", throwable = e)
                return@repeat
            }
        }

        // This runs once all three attempts have ended without returning a database.
        throw RuntimeException("Failed to open Roboto-Medium-N4.ttf after 3 retries.")
    }


    companion object
}
