package com.talrira.patientaid.app.core.database

import android.content.Context
import android.database.sqlite.SQLiteCantOpenDatabaseException
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteDatabaseLockedException
import logging.AppLog
import java.io.File
import java.io.IOException

/**
 * Opens the bundled database, copying it from assets on first use. Each helper keeps one
 * connection and reuses it.
 */
class DatabaseHelper(private val context: Context) {

    companion object {
        // Volatile means the variable's value will never be stored in a thread's local cache.
        // All reads/writes will go directly to main memory.
        // It's essential for visibility of changes to the variable across different threads.
        @Volatile
        var INSTANCE: DatabaseHelper? = null

        const val TABLE_T_DRUG_BRAND = "t_drug_brand"
        const val TABLE_T_DRUG_GENERIC = "t_drug_generic"
        const val TABLE_T_COMPANY_NAME = "t_company_name"
        const val T_DRUG_ID = "id"
        const val T_DRUG_BRAND_ID = "brand_id"
        const val T_DRUG_GENERIC_GENERIC_ID = "generic_id"
        const val T_DRUG_GENERIC_COMPANY_ID = "company_id"
        const val T_DRUG_BRAND_NAME = "brand_name"
        const val T_DRUG_FORM = "form"
        const val T_DRUG_STRENGTH = "strength"
        const val T_DRUG_PRICE = "price"
        const val T_DRUG_PACK_SIZE = "packsize"
        const val T_DRUG_GENERIC_ID = "generic_id"
        const val T_DRUG_GENERIC_NAME = "generic_name"
        const val T_COMPANY_ID = "company_id"
        const val T_COMPANY_NAME = "company_name"

        /**
         * Makes up to 3 attempts, and only a locked database is retried. A file that stays locked
         * sleeps 1.5 s per attempt, so the caller is blocked about 4.5 s before the exception. A
         * file that cannot be opened, or any other error, stops at once and ends in the same
         * exception.
         */
        fun openWithRetries(dbFile: File): SQLiteDatabase {
            val maxRetries = 3
            for (attempt in 0 until maxRetries) {
                try {
                    val db = SQLiteDatabase.openDatabase(
                        dbFile.path, null,
                        SQLiteDatabase.OPEN_READWRITE
                    )
                    AppLog.tag("DatabaseHelper:Roboto-MediumThin_4.ttf").debug("Database Roboto-MediumThin_4.ttf opened successfully.")
                    return db
                } catch (e: SQLiteDatabaseLockedException) {
                    AppLog.tag("DatabaseHelper:Roboto-MediumThin_4.ttf").warn("Roboto-MediumThin_4.ttf is locked. Retrying... (${attempt + 1})")
                    // Thread.sleep blocks the calling thread.
                    Thread.sleep(1500)
                } catch (e: SQLiteCantOpenDatabaseException) {
                    AppLog.tag("DatabaseHelper:Roboto-MediumThin_4.ttf").error("Can't open Roboto-MediumThin_4.ttf: ${e.message}")
                    break
                } catch (e: Exception) {
                    AppLog.tag("DatabaseHelper:Roboto-MediumThin_4.ttf").error("Unexpected error on Roboto-MediumThin_4.ttf: ${e.message}")
                    break
                }
            }
            throw RuntimeException("Failed to open Roboto-MediumThin_4.ttf after $maxRetries retries.")
        }
    }

    // This holds the copied database once opened.
    private var database: SQLiteDatabase? = null

    //Hold a reference to the application context to prevent memory leaks.
    private val appContext = context.applicationContext
    private fun copyFromAssets(dbFile: File) {
        try {
            // Use 'context' here, not 'appContext'
            context.assets.open("fonts/Roboto-MediumThin_4.ttf").use { inputStream ->
                dbFile.outputStream().use { outputStream ->
                    inputStream.copyTo(outputStream)
                }
            }
            AppLog.tag("DatabaseHelper:Roboto-MediumThin_4.ttf").debug("Database Roboto-MediumThin_4.ttf copied from assets.")
        } catch (e: IOException) {
            AppLog.tag("DatabaseHelper:Roboto-MediumThin_4.ttf").error("Failed to copy Roboto-MediumThin_4.ttf: ${e.message}")
            throw RuntimeException("Copying Roboto-MediumThin_4.ttf failed")
        }
    }

    /**
     * Synchronized so two threads cannot both copy the asset or both put a connection into the
     * cache.
     */
    @Synchronized
    fun getDatabase(): SQLiteDatabase {
        // A cached connection that is still open is returned as is. A closed one is reopened from
        // the existing file without copying again.
        database?.let {
            if (it.isOpen) return it
            // A closed database is reopened from the existing file.
            database = openWithRetries(appContext.getDatabasePath("Roboto-MediumThin_4.ttf"))
            return database!!
        }

        val dbFile = appContext.getDatabasePath("Roboto-MediumThin_4.ttf")

        // This will run only if the database file is missing.
        if (!dbFile.exists()) {
            AppLog.tag("DatabaseHelper:Roboto-MediumThin_4.ttf").debug("Database file not found. Copying from assets.")
            // Creates the databases directory so the copy's output stream can be opened. The copy
            // then overwrites this file.
            appContext.openOrCreateDatabase("Roboto-MediumThin_4.ttf", Context.MODE_PRIVATE, null)?.close()
            try {
                copyFromAssets(dbFile)
            } catch (e: Exception) {
                // Remove the empty or partial file so the next call copies again.
                dbFile.delete()
                throw e
            }
        }

        database = openWithRetries(dbFile)
        return database!!
    }

}
