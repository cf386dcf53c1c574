package com.talrira.patientaid.app.core.database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import java.io.IOException

/**
 * Open helper over the main drug database (the bundled asset, copied on first use, like
 * DatabaseHelper and SafeDatabaseHelper do). The synced tables come with the asset; the app-local
 * tables (notifications, random ads, drug cost, alarms, favourites) are created here if missing.
 */
class AppDatabase(context: Context) : SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {

    init {
        // Copy the asset before SQLiteOpenHelper can create an empty file under the same name.
        val dbFile = context.getDatabasePath(DATABASE_NAME)
        if (!dbFile.exists()) {
            dbFile.parentFile?.mkdirs()
            try {
                context.assets.open(ASSET_PATH).use { input ->
                    dbFile.outputStream().use { output -> input.copyTo(output) }
                }
            } catch (e: IOException) {
                dbFile.delete()
                throw e
            }
        }
    }

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS $NOTIFICATION_TABLE (id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "$KEY_ID TEXT DEFAULT '', $KEY_ROUTE TEXT DEFAULT '', $KEY_GROUP TEXT DEFAULT '', " +
                "$KEY_CATEGORY TEXT DEFAULT '', $KEY_TITLE TEXT DEFAULT '', $KEY_SUBTITLE TEXT DEFAULT '', " +
                "$KEY_MESSAGE TEXT, $KEY_IMAGE TEXT, $KEY_TIME TEXT DEFAULT '', $KEY_EXTRA TEXT DEFAULT '', " +
                "$KEY_EXTRA2 TEXT DEFAULT '', $KEY_EXTRA3 TEXT DEFAULT '', $KEY_IS_READ INTEGER DEFAULT 0, " +
                "$KEY_IS_SENT INTEGER DEFAULT 0, delete_status INTEGER DEFAULT 0, $COLUMN_SHOW INTEGER DEFAULT 0, " +
                "expiry_date TEXT)"
        )
        for (table in arrayOf(ADVERTISEMENT_TABLE, RANDOM_ADS_TABLE)) {
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS $table (adsId TEXT, companyId TEXT, genericId TEXT, bngName TEXT, " +
                    "engName TEXT, campaign TEXT, type TEXT, typeText TEXT, banglaImage TEXT, englishImage TEXT, " +
                    "url TEXT, createdAt TEXT, updatedAt TEXT, deletedAt TEXT)"
            )
        }
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS $DRUG_COST_TABLE (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                "$BRAND_ID TEXT, brand_name TEXT, form TEXT, strength TEXT, amount TEXT, price TEXT, total_price TEXT)"
        )
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS $ALARM_TABLE ($ALARM_ID_COLUMN INTEGER, drug_name TEXT, type TEXT, " +
                "reminder_time TEXT, start_date TEXT, duration1 TEXT, duration2 TEXT, days1 TEXT, days2 TEXT, " +
                "days3 TEXT, alarm_status TEXT, update_time TEXT)"
        )
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS $FAVOURITE_TABLE (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                "$FAV_BRAND_ID TEXT, $FAV_GENERIC_ID TEXT)"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        onCreate(db)
    }

    // The bundled file may carry a higher user_version than this helper; its tables are kept.
    override fun onDowngrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        onCreate(db)
    }

    // The copied asset may already carry a version, so the app-local tables are checked on every open.
    override fun onOpen(db: SQLiteDatabase) {
        super.onOpen(db)
        if (!db.isReadOnly) onCreate(db)
    }

    companion object constants {
        const val DATABASE_NAME = "Roboto-MediumThin_4.ttf"
        const val ASSET_PATH = "fonts/Roboto-MediumThin_4.ttf"
        const val DATABASE_VERSION = 1

        const val NOTIFICATION_TABLE = "notification_db"
        const val TABLE_NAME = NOTIFICATION_TABLE
        const val KEY_ID = "serial_id"
        const val KEY_COLUMN = KEY_ID
        const val KEY_ROUTE = "route"
        const val KEY_GROUP = "msg_group"
        const val KEY_CATEGORY = "category"
        const val KEY_TITLE = "title"
        const val KEY_SUBTITLE = "subtitle"
        const val KEY_MESSAGE = "message"
        const val KEY_IMAGE = "image"
        const val KEY_TIME = "time"
        const val KEY_EXTRA = "extra"
        const val KEY_EXTRA2 = "extra2"
        const val KEY_EXTRA3 = "extra3"
        const val KEY_IS_READ = "is_read"
        const val KEY_IS_SENT = "is_sent"
        const val COLUMN_SHOW = "show_status"
        const val COL_TITLE = KEY_TITLE
        const val COL_MESSAGE = KEY_MESSAGE
        const val COL_TYPE = KEY_GROUP
        const val COL_CATEGORY = KEY_CATEGORY
        const val COL_SOURCE = KEY_ROUTE
        const val COL_DETAIL = KEY_SUBTITLE
        const val COL_EXTRA = KEY_EXTRA
        const val COL_LINK = KEY_EXTRA2
        const val COL_DATE = KEY_TIME
        const val COL_ALERT_TYPE = KEY_EXTRA3
        const val COL_FLAG_1 = KEY_IS_READ
        const val COL_FLAG_2 = KEY_IS_SENT
        const val COL_FLAG_3 = "delete_status"
        const val COL_FLAG_4 = COLUMN_SHOW

        const val ADVERTISEMENT_TABLE = "advertisement_new"
        const val RANDOM_ADS_TABLE = "random_advertisement"

        const val DRUG_COST_TABLE = "drug_cost"
        const val TABLE_MY_DRUG_COST = DRUG_COST_TABLE
        const val BRAND_ID = "brand_id"
        const val SCREEN_NAME = "My Drug Cost"

        const val ALARM_TABLE = "alarm"
        const val ALARM_ID_COLUMN = "id"

        const val FAVOURITE_TABLE = "favourite"
        const val FAV_BRAND_ID = "brand_id"
        const val FAV_GENERIC_ID = "generic_id"
    }
}
