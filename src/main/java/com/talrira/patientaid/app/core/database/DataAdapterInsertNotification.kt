/*
 * Adds a notification row only when no row with the same key exists. It first queries the table by
 * the key column, then either inserts a full row or skips the insert, and it logs which of the two
 * happened.
 */
package com.talrira.patientaid.app.core.database

import android.content.ContentValues
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.AppLog

suspend fun DataAdapter.insertNotification(
    ak_key: String,
    ak_title: String,
    ak_message: String,
    ak_type: String,
    ak_category: String,
    ak_source: String,
    ak_detail: String,
    ak_extra: String,
    link: String,
    date: String,
    alrt_type: String,
    exp_date: String?
) {
    // Both the lookup and the insert run on the IO dispatcher, so callers may invoke this from the
    // main thread.
    withContext(Dispatchers.IO) {
        val query = "SELECT * FROM ${AppDatabase.TABLE_NAME} WHERE ${AppDatabase.KEY_COLUMN} = ?"
        // The key is bound as a query argument. Any match, even several, skips the insert.
        data.rawQuery(query, arrayOf(ak_key)).use { cursor ->
            if (cursor.count == 0) {
                // Key does not exist, insert the new notification
                val values = ContentValues().apply {
                    put(AppDatabase.COL_TITLE, ak_title)
                    // All four flag columns start at zero for a new notification.
                    put(AppDatabase.COL_FLAG_1, 0)
                    put(AppDatabase.COL_FLAG_2, 0)
                    put(AppDatabase.COL_FLAG_3, 0)
                    put(AppDatabase.COL_MESSAGE, ak_message)
                    put(AppDatabase.COL_TYPE, ak_type)
                    put(AppDatabase.COL_CATEGORY, ak_category)
                    put(AppDatabase.COL_SOURCE, ak_source)
                    put(AppDatabase.COL_DETAIL, ak_detail)
                    put(AppDatabase.COL_EXTRA, ak_extra)
                    put(AppDatabase.KEY_COLUMN, ak_key)
                    put(AppDatabase.COL_LINK, link)
                    put(AppDatabase.COL_DATE, date)
                    put(AppDatabase.COL_ALERT_TYPE, alrt_type)
                    put(AppDatabase.COL_FLAG_4, 0)
                    // exp_date may be null, and ContentValues then stores a null value for that
                    // column.
                    put("expiry_date", exp_date)
                }
                data.insert(AppDatabase.TABLE_NAME, null, values)
                AppLog.tag("DB_INSERT").info("Notification inserted: $ak_key")
            } else {
                AppLog.tag("DB_INSERT").info("Notification already exists: $ak_key")
            }
        }
    }
}
