/*
 * Reads and maintains the notification_db table through a NotificationDatabaseHelper. The two
 * suspend methods switch to the IO dispatcher, take a database from the helper, change rows and
 * close that database themselves. getAllNotificationCopy instead runs on the caller's thread and
 * maps each non-deleted row into a NotificationDataHolder. open and close manage a separate stored
 * handle that none of the query methods read, so open must be called before close.
 */
package com.talrira.patientaid.activities.db

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

import com.talrira.patientaid.app.core.database.NotificationDatabaseHelper

import logging.AppLog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NotificationDatabaseAdapter(context: Context) {

    /**
     * Set only by open; because the property is lateinit, calling close before open throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var sqLiteDatabase: SQLiteDatabase

    private var databaseOpenHelper: NotificationDatabaseHelper =
        NotificationDatabaseHelper(context)


    /**
     * Deletes every row whose serial_id equals the text 2 and logs the count, then closes the
     * database in finally whether or not the delete succeeded; exceptions are logged, not
     * rethrown.
     */
    suspend fun deleteNotification(): Unit = withContext(Dispatchers.IO) {
        // This local shadows the class field, so the handle stored by open is untouched.
        val sqLiteDatabase = databaseOpenHelper.getDatabase()
        try {
                val deletedRows = sqLiteDatabase.delete(
                    "notification_db",
                    "serial_id = ?",
                    arrayOf("2")
                )
                AppLog.tag("DB")
                AppLog.info("Deleted rows: $deletedRows")
            } catch (e: Exception) {
                AppLog.tag("DB")
                AppLog.error("Error deleting notification: ${e.message}", arrayOf<Any>(), e)
            } finally {
                try {
                    sqLiteDatabase.close()
                } catch (e: Exception) {
                    AppLog.tag("DB")
                    AppLog.warn("Error closing DB: ${e.message}")
                }
            }
    }

    /**
     * Writes a fixed image path into the image column for ids 1 to 4; an id with no matching row
     * updates zero rows.
     */
    suspend fun updateNotificationImages(): Unit = withContext(Dispatchers.IO) {
        val db = databaseOpenHelper.getDatabase()
        val imageUpdates = listOf(
            1 to "notification/welcome_image.webp",
            2 to "notification/health_tips.webp",
            3 to "notification/patient_aid_feature.webp",
            4 to "notification/worried_about_weight.webp"
        )
        // All four updates share one transaction, so they are committed together.
        db.beginTransaction()
        try {
            try {
                for ((notificationId, fileName) in imageUpdates) {
                    val values = ContentValues().apply { put("image", fileName) }
                    db.update("notification_db", values, "id = ?", arrayOf(notificationId.toString()))
                }
            } catch (e: Exception) {
                AppLog.tag("DB")
                AppLog.error("Error updating images: ${e.message}", arrayOf<Any>(), e)
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
        // The close runs only after endTransaction, and a close failure is only logged.
        try {
            db.close()
        } catch (e: Exception) {
            AppLog.tag("DB")
            AppLog.warn("Error closing DB: ${e.message}")
        }
    }

    /**
     * Returns rows with delete_status 0, highest id first, or an empty list if any step throws.
     */
    fun getAllNotificationCopy(): List<NotificationDataHolder> {
        val list = mutableListOf<NotificationDataHolder>()
        val cursor: Cursor

        try {
            val db: SQLiteDatabase = databaseOpenHelper.getDatabase()

            val query = "SELECT * FROM notification_db WHERE delete_status = 0 ORDER BY id DESC"
            cursor = db.rawQuery(query, null)

            // use closes the cursor even when reading a row throws.
            cursor.use {
                // Each lookup throws if the column is absent, and the outer catch turns that into
                // an empty list.
                val idColumnIndex = it.getColumnIndexOrThrow("id")
                val serialIdColumnIndex = it.getColumnIndexOrThrow("serial_id")
                val titleEngIndex = it.getColumnIndexOrThrow("title")
                val titleBngIndex = it.getColumnIndexOrThrow("title_bng")
                val messageEngIndex = it.getColumnIndexOrThrow("message_eng")
                val messageBngIndex = it.getColumnIndexOrThrow("message_bng")
                val statusIndex = it.getColumnIndexOrThrow("read_status")
                val imageIndex = it.getColumnIndexOrThrow("image")
                val dateIndex = it.getColumnIndexOrThrow("notification_date")
                val buttonIndex = it.getColumnIndexOrThrow("button_string")
                val showIndex = it.getColumnIndexOrThrow("show_status")
                val deleteIndex = it.getColumnIndexOrThrow("delete_status")
                it.getColumnIndexOrThrow("download_status")
                val buttonBngIndex = it.getColumnIndexOrThrow("button_string_bng")
                val linkIndex = it.getColumnIndexOrThrow("link")

                while (it.moveToNext()) {
                    val id = it.getInt(idColumnIndex)
                    val dateString = it.getString(dateIndex)
                    val showStatus = it.getInt(showIndex)
                    val readStatus = it.getInt(statusIndex)
                    val deleteStatus = it.getInt(deleteIndex)
                    val messageEng = it.getString(messageEngIndex)
                    val messageBng = it.getString(messageBngIndex)
                    val titleEng = it.getString(titleEngIndex)
                    val titleBng = it.getString(titleBngIndex)
                    // Both language image fields are read from the single image column.
                    val imageB: String? = it.getString(imageIndex)
                    val imageE: String? = it.getString(imageIndex)
                    val serialId = it.getString(serialIdColumnIndex)
                    val buttonString = it.getString(buttonIndex)
                    val buttonStringBng = it.getString(buttonBngIndex)
                    // A null link becomes an empty string because the holder's link field is
                    // non-null.
                    val linkID = it.getString(linkIndex) ?: ""
                    // expiryDate is always null here, and download_status is always passed as 0.
                    val expiryDate: String? = null

                    val notificationExpiryDate = expiryDate

                    // Arguments are positional and follow the holder's constructor order, so
                    // imageE fills image_eng and imageB fills image_bng.
                    val notification = NotificationDataHolder(
                        id, dateString, showStatus, readStatus, deleteStatus,
                        messageEng, messageBng, titleEng, titleBng,
                        imageE, imageB, serialId, buttonString, buttonStringBng,
                        linkID, "0", notificationExpiryDate
                    )
                    list.add(notification)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return emptyList()
        }

        return list
    }

    fun open() {
        sqLiteDatabase = databaseOpenHelper.getDatabase()
    }

    /**
     * Closes only the handle stored by open.
     */
    fun close() {
        sqLiteDatabase.close()
    }
}
