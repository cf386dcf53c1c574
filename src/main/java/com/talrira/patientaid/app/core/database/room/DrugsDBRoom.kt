/*
 * Declares the Room database file "DrugsDbRoom" at schema version 7, with ten entity tables,
 * shared type converters and four DAO getters. getInstance builds it once per process on the
 * application context, using double-checked locking over a @Volatile field. The six registered
 * migrations form a chain from version 1 up to 7.
 */
package com.talrira.patientaid.app.core.database.room

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.talrira.patientaid.activities.db.NotificationEventRecordList
import com.talrira.patientaid.activities.modelClass.SubscriptionSaveStatus.SubscriptionSaveStatusModel
import com.talrira.patientaid.activities.modelClass.alarmTimeId.AlarmTimeID
import com.talrira.patientaid.activities.modelClass.sslSaveSubscriptionStatusModel.SSLSubscriptionSaveStatusModel
import com.talrira.patientaid.app.feature_bookmark.data.BookmarkSource
import com.talrira.patientaid.app.feature_calculator.BreathHoldingModel
import com.talrira.patientaid.app.feature_calculator.CalculatorMarker
import com.talrira.patientaid.app.feature_my_medicine.model.bookmark.BookmarkModel
import com.talrira.patientaid.app.feature_my_medicine.model.bookmark.BookmarkModel2
import com.talrira.patientaid.app.feature_my_medicine.model.bookmark.BookmarkProfiles
import com.talrira.patientaid.app.feature_search.data.models.HistoryBrandEntity
import com.talrira.patientaid.app.feature_search.data.models.HistoryGenericEntity
import app.data.queries.DrugSearchHistoryDao
import app.bookmark.dao.BookmarkDao
import app.migration.Converters

/**
 * When the stored version is older than 7, Room needs a migration path to reach it. exportSchema =
 * false means no schema file is written at build time.
 */
@Database(
    entities = [
        HistoryBrandEntity::class,
        HistoryGenericEntity::class,
        BookmarkModel::class,
        BookmarkModel2::class,
        AlarmTimeID::class,
        SubscriptionSaveStatusModel::class,
        NotificationEventRecordList::class,
        SSLSubscriptionSaveStatusModel::class,
        BookmarkProfiles::class,
        BreathHoldingModel::class
    ],
    version = 7, exportSchema = false
)

/**
 * The converters apply to every entity and DAO in this database.
 */
@TypeConverters(Converters::class)
abstract class DrugsDBRoom : RoomDatabase() {

    /**
     * Room supplies the implementations of these getters. getSettingsDao returns a BookmarkDao,
     * while getBookmarkDao returns a different type, BookmarkSource.
     */
    abstract fun getHistoryDao(): DrugSearchHistoryDao
    abstract fun getSettingsDao(): BookmarkDao
    abstract fun getBookmarkDao() : BookmarkSource
    abstract fun getCalculatorDao(): CalculatorMarker
    companion object {
        /**
         * Volatile makes a finished build visible to threads that read it outside the lock.
         */
        @Volatile
        private var instance: DrugsDBRoom? = null
        fun getInstance(context: Context): DrugsDBRoom {
            // Once the instance is built, this check skips the lock entirely.
            if (instance == null) {
                synchronized(this) {
                    // The second check inside the lock stops two threads that both passed the
                    // first check from each building a database. The application context keeps the
                    // instance from holding an Activity.
                    if (instance == null) instance = Room.databaseBuilder(
                        context.applicationContext,
                        DrugsDBRoom::class.java,
                        "DrugsDbRoom"
                    )
                        .addMigrations(
                            MIGRATION_1_2,
                            MIGRATION_2_3,
                            MIGRATION_3_4,
                            MIGRATION_4_5,
                            MIGRATION_5_6,
                            MIGRATION_6_7
                        )
                        .build()
                }
            }
            // Non-null here, because the locked block has just assigned it if it was empty.
            return instance!!
        }
        // Define the migration from version 1 to version 2
        val MIGRATION_1_2 = object : Migration(1, 2) {
            // Room runs the steps in order when it opens an older file; for example, a version 4
            // file runs 4_5, 5_6 and 6_7. These bodies issue no SQL, so the tables keep their
            // existing layout.
            override fun migrate(database: SupportSQLiteDatabase) {

            }
        }
        val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
            }
        }
        val MIGRATION_3_4 = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
            }
        }
        val MIGRATION_4_5 = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
            }
        }
        val MIGRATION_5_6 = object : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {

            }
        }
        val MIGRATION_6_7 = object : Migration(6, 7) {
            override fun migrate(database: SupportSQLiteDatabase) {

            }
        }


    }
}
