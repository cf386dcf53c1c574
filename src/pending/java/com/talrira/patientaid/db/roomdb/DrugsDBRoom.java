/*
 * Declares a database class with five schema migrations and a companion that lazily builds one
 * shared instance. The migrations are anonymous subclasses keyed by start and end version; each
 * passes SQL statements to the database handle and logs progress under the tag ROOMDB. getInstance
 * uses double-checked locking on the volatile static instance, registers all five migrations with
 * the builder, and names the database file "DrugsDbRoom". Abstract accessors expose the bookmark
 * and subscription DAOs.
 */
package com.talrira.patientaid.db.roomdb;

import android.content.Context;
import android.util.Log;

import m1.y_2;
import m1.z_2;

import kotlin.jvm.internal.Intrinsics;

public abstract class DrugsDBRoom extends z_2 {
    /**
     * Volatile so a thread on the unlocked fast path in getInstance sees an instance that was
     * fully published inside the synchronized block.
     */
    public static volatile DrugsDBRoom instance;
    public static final DrugsDBRoomCompanion instanceProvider = new DrugsDBRoomCompanion();

    // Schema migrations applied in order when the database is opened.
    public static final n1.b_2 migration1To2 = new n1.b_2(1, 2) {
        @Override
        public final void a(q1.b_2 database) {
            Intrinsics.checkNotNullParameter(database, "database");
            r1.a_2 db = (r1.a_2) database;
            // Creates bookmark_table with an autoincrement id, then AlarmTimeID keyed by its text
            // id; both steps log the same message.
            db.p("CREATE TABLE `bookmark_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `item_id` TEXT, `item_type` TEXT, `generic` TEXT, `sync_request_type` TEXT, `is_synced_online` INTEGER, `isActive` INTEGER, `sync_date` TEXT)");
            Log.d("ROOMDB", "DB Migration to 1_2 Successful");
            db.p("CREATE TABLE `AlarmTimeID` (`time` TEXT NOT NULL, `id` TEXT NOT NULL, `daysDuration` TEXT NOT NULL, `days_interval` TEXT NOT NULL, `dateStart` TEXT NOT NULL, PRIMARY KEY(`id`))");
            Log.d("ROOMDB", "DB Migration to 1_2 Successful");
        }
    };

    public static final n1.b_2 migration2To3 = new n1.b_2(2, 3) {
        @Override
        public final void a(q1.b_2 database) {
            Intrinsics.checkNotNullParameter(database, "database");
            r1.a_2 db = (r1.a_2) database;
            // bookmark_table2 is a separate new table whose id is a plain INTEGER primary key;
            // this migration leaves bookmark_table in place.
            db.p("CREATE TABLE `bookmark_table2` (`item_id` TEXT, `item_type` TEXT, `generic` TEXT, `sync_request_type` TEXT, `is_synced_online` INTEGER, `isActive` INTEGER, `sync_date` TEXT, `id` INTEGER, PRIMARY KEY(`id`))");
            Log.d("ROOMDB", "DB Migration to 2_3 Successful");
            db.p("CREATE TABLE `SubscriptionSaveStatusModel` (`productId` TEXT, `productType` TEXT, `purchaseToken` TEXT NOT NULL, `userKey` TEXT, `isSyncedOnline` INTEGER, PRIMARY KEY(`purchaseToken`))");
            Log.d("ROOMDB", "DB Migration to 2_3 Successful");
            db.p("CREATE TABLE `NotificationEventRecordList` (`id` INTEGER NOT NULL, `isRecorded` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        }
    };

    public static final n1.b_2 migration3To4 = new n1.b_2(3, 4) {
        @Override
        public final void a(q1.b_2 database) {
            Intrinsics.checkNotNullParameter(database, "database");
            ((r1.a_2) database).p("ALTER TABLE `bookmark_table2` ADD `note` TEXT");
            Log.d("ROOMDB", "adding new table");
        }
    };

    public static final n1.b_2 migration4To5 = new n1.b_2(4, 5) {
        @Override
        public final void a(q1.b_2 database) {
            Intrinsics.checkNotNullParameter(database, "database");
            Log.d("ROOMDB", "migration 4-5 started");
            r1.a_2 db = (r1.a_2) database;
            // Existing rows take the DEFAULT values: profile_id 1, profileName 'Default' and an
            // empty description.
            db.p("ALTER TABLE `bookmark_table2` ADD `profile_id` INTEGER DEFAULT 1");
            db.p("ALTER TABLE `bookmark_table2` ADD `profileName` TEXT DEFAULT 'Default'");
            db.p("ALTER TABLE `bookmark_table2` ADD `description` TEXT DEFAULT ''");
            db.p("CREATE TABLE `SSLSubscriptionSaveStatusModel` (`userID` TEXT, `productId` TEXT, `productName` TEXT, `productType` TEXT, `validation_id` TEXT, `xToken` TEXT, `isValidated` INTEGER, `purchaseTime` INTEGER, `transactionID` TEXT NOT NULL, PRIMARY KEY(`transactionID`))");
            db.p("CREATE TABLE `bookmark_profiles` (`profileName` TEXT,`description` TEXT, `profile_id` INTEGER PRIMARY KEY, `sync_request_type` TEXT, `is_synced_online` INTEGER NOT NULL, `isActive` INTEGER NOT NULL, `sync_date` TEXT)");
            Log.d("ROOMDB", "migration 4-5 ended");
        }
    };

    public static final n1.b_2 migration5To6 = new n1.b_2(5, 6) {
        @Override
        public final void a(q1.b_2 database) {
            // The statement below uses IF NOT EXISTS, unlike the other migrations, so it does not
            // fail on a database that already has breath_holding_test.
            Intrinsics.checkNotNullParameter(database, "database");
            ((r1.a_2) database)
                    .p("\n                    CREATE TABLE IF NOT EXISTS `breath_holding_test` (\n                        id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n                        duration REAL NOT NULL, \n                        date TEXT NOT NULL\n                    );\n                ");
            Log.d("ROOMDB", "migration 5-6 ended");
        }
    };

    /**
     * Abstract, so a concrete subclass has to supply both DAO accessors.
     */
    public abstract bookmarks.BookmarkDao bookmarkDao();

    public abstract subscriptions.SubscriptionDao subscriptionDao();

    public static final class DrugsDBRoomCompanion {

        /**
         * The unlocked null check skips the lock once an instance exists; the application context
         * is used so the shared instance keeps no reference to a shorter-lived context passed in.
         */
        public final DrugsDBRoom getInstance(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            if (DrugsDBRoom.instance == null) {
                synchronized (this) {
                    z_2.a_2 builder = y_2.a(context.getApplicationContext(), DrugsDBRoom.class, "DrugsDbRoom");
                    // The version pairs of the five migrations chain 1→2→3→4→5→6 with no gap.
                    builder.a(DrugsDBRoom.migration1To2, DrugsDBRoom.migration2To3, DrugsDBRoom.migration3To4, DrugsDBRoom.migration4To5, DrugsDBRoom.migration5To6);
                    // Checked again under the lock so a thread that waited on the lock does not
                    // replace an instance another thread has just built.
                    if (DrugsDBRoom.instance == null) {
                        DrugsDBRoom.instance = (DrugsDBRoom) builder.b();
                    }
                }
            }
            DrugsDBRoom database = DrugsDBRoom.instance;
            // Kotlin's checkNotNull throws if instance is still null at this point.
            Intrinsics.checkNotNull(database);
            return database;
        }
    }
}
