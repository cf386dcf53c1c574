/*
 * A Room migration whose migrate body runs one fixed set of SQL schema changes, chosen by the step
 * value given at construction rather than by the start and end versions. Room calls migrate with
 * the open database during an upgrade across this migration's range, and the selected branch runs
 * its statements in order. Steps 0 and 1 create tables; steps 2 and 3 alter bookmark_table2, which
 * step 1 creates, and step 3 also adds tables; step 4 creates a table only if it is absent; any
 * other step adds timestamp columns to two history tables.
 */
package app.migration

import android.util.Log
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * The step is not checked against startVersion or endVersion, so a migration built with a
 * mismatched step runs that step's SQL for whatever version range Room assigns it.
 */
class DatabaseMigration(startVersion: Int, endVersion: Int, @JvmField val step: Int) : Migration(startVersion, endVersion) {
   // [step] selects which schema change this migration applies

    override fun migrate(database: SupportSQLiteDatabase){
        // If an execSQL call throws, migrate exits with that exception and the remaining
        // statements in the branch are never reached.
        when (step){
            0 -> {
                // Plain CREATE TABLE without IF NOT EXISTS, so this step fails on a database that
                // already has bookmark_table; the same holds for every CREATE in steps 0 to 3.
                val SQL_CREATE_ENTRIES_bookmark = "CREATE TABLE `bookmark_table` (" +
                        "`id` INTEGER PRIMARY KEY AUTOINCREMENT, " +
                        "`item_id` TEXT, " +
                        "`item_type` TEXT, " +
                        "`generic` TEXT, " +
                        "`sync_request_type` TEXT, " +
                        "`is_synced_online` INTEGER, " +
                        "`isActive` INTEGER, " +
                        "`sync_date` TEXT)"

                database.execSQL(SQL_CREATE_ENTRIES_bookmark)

                Log.d("ROOMDB", "DB Migration to 1_2 Successful")

                val SQL_CREATE_ALARM = "CREATE TABLE `AlarmTimeID` (" +
                        "`time` TEXT NOT NULL, "+
                        "`id` TEXT NOT NULL, " +
                        "`daysDuration` TEXT NOT NULL, " +
                        "`days_interval` TEXT NOT NULL, "+
                        "`dateStart` TEXT NOT NULL, "+
                        "PRIMARY KEY(`id`))"
                database.execSQL(SQL_CREATE_ALARM)
                Log.d("ROOMDB", "DB Migration to 1_2 Successful")
            }
            1 -> {
                // Declaring id as INTEGER and the sole primary key makes it an alias for SQLite's
                // rowid, so a null id on insert is assigned the next row number.
                val SQL_CREATE_ENTRIES = "CREATE TABLE `bookmark_table2` (" +
                        "`item_id` TEXT, " +
                        "`item_type` TEXT, " +
                        "`generic` TEXT, " +
                        "`sync_request_type` TEXT, " +
                        "`is_synced_online` INTEGER, " +
                        "`isActive` INTEGER, " +
                        "`sync_date` TEXT, " +
                        "`id` INTEGER, " +
                        "PRIMARY KEY(`id`))"
                database.execSQL(SQL_CREATE_ENTRIES)
                Log.d("ROOMDB","DB Migration to 2_3 Successful")


                // NOT NULL is spelled out because SQLite lets non-integer primary key columns hold
                // NULL unless told otherwise.
                val SQL_CREATE_ENTRIES_SUBSCRIPTION_SAVE_STATUS = "CREATE TABLE `SubscriptionSaveStatusModel` (" +
                        "`productId` TEXT, " +
                        "`productType` TEXT, " +
                        "`purchaseToken` TEXT NOT NULL, " +
                        "`userKey` TEXT, " +
                        "`isSyncedOnline` INTEGER, " +
                        "PRIMARY KEY(`purchaseToken`))";
                database.execSQL(SQL_CREATE_ENTRIES_SUBSCRIPTION_SAVE_STATUS)
                Log.d("ROOMDB","DB Migration to 2_3 Successful")


                val SQL_CREATE_ENTRIES_NOTIFICATION_RECORD_STATUS = "CREATE TABLE `NotificationEventRecordList` (" +
                        "`id` INTEGER NOT NULL, " +
                        "`isRecorded` INTEGER NOT NULL, " +
                        "PRIMARY KEY(`id`))"
                database.execSQL(SQL_CREATE_ENTRIES_NOTIFICATION_RECORD_STATUS )
            }
            2 -> {
                // SQLite accepts ADD without the COLUMN keyword; existing rows get NULL for note.
                val SQL_ALTER_ENTRY = "ALTER TABLE `bookmark_table2` " +
                        "ADD `note` TEXT"
                database.execSQL(SQL_ALTER_ENTRY)
                Log.d("ROOMDB", "adding new table")
            }
            3 -> {
                Log.d("ROOMDB", "migration 4-5 started")
                // Existing rows take the defaults, so each old bookmark ends up with profile_id 1,
                // profileName 'Default' and an empty description.
                database.execSQL("ALTER TABLE `bookmark_table2` ADD `profile_id` INTEGER DEFAULT 1")
                database.execSQL("ALTER TABLE `bookmark_table2` ADD `profileName` TEXT DEFAULT 'Default'")
                database.execSQL("ALTER TABLE `bookmark_table2` ADD `description` TEXT DEFAULT ''")

                val SQL_CREATE_SUBSCRIPTION_TABLE = "CREATE TABLE `SSLSubscriptionSaveStatusModel` (" +
                        "`userID` TEXT, " +
                        "`productId` TEXT, " +
                        "`productName` TEXT, " +
                        "`productType` TEXT, " +
                        "`validation_id` TEXT, " +
                        "`xToken` TEXT, " +
                        "`isValidated` INTEGER, " +
                        "`purchaseTime` INTEGER, " +
                        "`transactionID` TEXT NOT NULL, " +
                        "PRIMARY KEY(`transactionID`))"
                database.execSQL(SQL_CREATE_SUBSCRIPTION_TABLE)


                // profile_id is a rowid alias here, so it is filled automatically when inserted as
                // null.
                val SQL_CREATE_BOOKMARK_TABLE_2 = "CREATE TABLE `bookmark_profiles` (" +
                        "`profileName` TEXT,"+
                        "`description` TEXT, "+
                        "`profile_id` INTEGER PRIMARY KEY, " +
                        "`sync_request_type` TEXT, " +
                        "`is_synced_online` INTEGER NOT NULL, " +
                        "`isActive` INTEGER NOT NULL, " +
                        "`sync_date` TEXT)"

                database.execSQL(SQL_CREATE_BOOKMARK_TABLE_2)
                Log.d("ROOMDB", "migration 4-5 ended")

            }
            4 -> {
                // IF NOT EXISTS lets this step run without error when the table is already there.
                val sql = """
                    CREATE TABLE IF NOT EXISTS `breath_holding_test` (
                        id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                        duration REAL NOT NULL, 
                        date TEXT NOT NULL
                    );
                """
                database.execSQL(sql)
                Log.d("ROOMDB", "migration 5-6 ended")
            }
            else -> {
        // Add the missing timestamp columns
        database.execSQL("ALTER TABLE history_brand ADD COLUMN timestamp INTEGER DEFAULT 0 NOT NULL")
        // SQLite only allows adding a NOT NULL column when it has a non-null default, so both
        // timestamp columns carry DEFAULT 0 and every existing row gets 0.
        database.execSQL("ALTER TABLE history_generic ADD COLUMN timestamp INTEGER DEFAULT 0 NOT NULL")
            }
        }
    }
}
