package com.talrira.patientaid.app.core.database.db

import android.content.Context
import app.database.AssetDatabaseOpener
import callbacks.EventCallback

/**
 * Copies a bundled database from assets on first use, then opens it for one piece of work.
 */
class DatabaseOpener private constructor(
    private val context: Context,
    private val type: DatabaseType
) {

    /**
     * Opens the database through [AssetDatabaseOpener] (retrying up to three times while it is
     * locked), passes it to [function] and closes it again, even when [function] throws.
     */
    fun execute(function: EventCallback) {
        // AssetDatabaseOpener copies into the databases directory but does not create it.
        context.getDatabasePath(type.fileName).parentFile?.mkdirs()
        AssetDatabaseOpener(context, type.fileName, type.assetFolder).withDatabase(function)
    }

    companion object {
        fun open(context: Context, type: DatabaseType): DatabaseOpener =
            DatabaseOpener(context.applicationContext, type)
    }
}
