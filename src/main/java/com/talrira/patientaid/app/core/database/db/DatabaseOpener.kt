package com.talrira.patientaid.app.core.database.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteDatabaseLockedException
import callbacks.EventCallback
import java.io.IOException

/**
 * Copies a bundled database from assets on first use, then opens it for one piece of work.
 */
class DatabaseOpener private constructor(
    private val context: Context,
    private val type: DatabaseType
) {

    /**
     * Opens the database (retrying up to three times while it is locked), passes it to
     * [function] and closes it again, even when [function] throws.
     */
    fun execute(function: EventCallback): Any? {
        val dbFile = context.getDatabasePath(type.fileName)
        if (!dbFile.exists()) {
            dbFile.parentFile?.mkdirs()
            try {
                context.assets.open(type.assetPath).use { input ->
                    dbFile.outputStream().use { output -> input.copyTo(output) }
                }
            } catch (e: IOException) {
                dbFile.delete()
                throw RuntimeException("Failed to copy database: ${e.message}", e)
            }
        }
        var attempts = 0
        while (attempts < 3) {
            val database = try {
                SQLiteDatabase.openDatabase(dbFile.path, null, SQLiteDatabase.OPEN_READWRITE)
            } catch (e: SQLiteDatabaseLockedException) {
                Thread.sleep(1000)
                attempts++
                continue
            }
            return database.use { function.invoke(it) }
        }
        throw RuntimeException("Could not open ${type.fileName} after retries.")
    }

    companion object {
        fun open(context: Context, type: DatabaseType): DatabaseOpener =
            DatabaseOpener(context.applicationContext, type)
    }
}
