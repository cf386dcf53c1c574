/*
 * Creates, drops and checks ten SQLite tables whose columns hold brand and generic drug details,
 * bookmarks and bookmark profiles, alarm times, subscription purchases, notification flags and
 * breath-hold durations, and hands out two DAO objects. e builds an anonymous callback. Its a
 * method creates the tables and writes one row into room_master_table, b drops the tables, d
 * stores the opened database and calls each element of the list in field g, and g compares each
 * table's live layout with an expected layout built by hand. That callback is wrapped with the
 * configured context and name and passed to config.a to produce e's result. d lists the same ten
 * table names, h maps each DAO interface to an empty list, and the two getters build each DAO
 * implementation once per database instance.
 */
package com.talrira.patientaid.db.roomdb;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import alarm.AlarmDao;
import alarm.AlarmDao_Impl;
import bookmark.BookmarkDao;
import bookmark.BookmarkDao_Impl;
import m1.a0_2;
import m1.m_2;

/**
 * Holds the two lazily created DAO implementations and, through its overrides of DrugsDBRoom,
 * supplies the schema callback, the table-name list, the DAO class map and the empty n1
 * collections.
 */
public final class DrugsDBRoom_Impl extends DrugsDBRoom {
    /**
     * Cached BookmarkDao_Impl, null until getBookmarkDao first runs; volatile so that a value
     * written inside that getter's synchronized block is seen by threads reading it on the
     * unlocked path.
     */
    public volatile BookmarkDao_Impl _bookmarkDao;

    /**
     * Cached AlarmDao_Impl, null until getAlarmDao first runs; volatile for the same reason as
     * _bookmarkDao.
     */
    public volatile AlarmDao_Impl _alarmDao;

    /**
     * Builds the schema callback, checks that the configuration carries a context, and returns
     * what config.a.a produces for a q1.c_2.b_2 made from that context, the configured name, the
     * callback and the literal false. The callback is constructed before the context check runs.
     */
    @Override
    public q1.c_2 e(m1.f config) {
        // The first of the two strings passed after the anonymous a_2 subclass is identical to the
        // identity_hash value that a writes into room_master_table.
        final a0_2 _openCallback = new a0_2(config, new a0_2.a_2(6) {
            // Creates the ten tables with IF NOT EXISTS, so running it against a file that already
            // holds some of them leaves those untouched and adds only the missing ones. Each
            // column's NOT NULL and PRIMARY KEY clauses here are mirrored by the expected maps in
            // g.
            @Override
            public void a(final q1.b_2 _db) {
                // Both a and b cast their q1.b_2 argument to r1.a_2 to reach p, which runs one SQL
                // string. Any other q1.b_2 implementation would throw ClassCastException here.
                final r1.a_2 database = (r1.a_2) _db;
                database.p("CREATE TABLE IF NOT EXISTS `history_brand` (`brandId` TEXT NOT NULL, `brandName` TEXT NOT NULL, `strength` TEXT NOT NULL, `form` TEXT NOT NULL, `genericName` TEXT NOT NULL, `companyName` TEXT NOT NULL, `searchString` TEXT NOT NULL, `genericID` TEXT NOT NULL, PRIMARY KEY(`brandId`))");
                database.p("CREATE TABLE IF NOT EXISTS `history_generic` (`genericName` TEXT NOT NULL, `genericID` TEXT NOT NULL, `searchString` TEXT NOT NULL, PRIMARY KEY(`genericName`))");
                // bookmark_table and breath_holding_test are the only tables using AUTOINCREMENT.
                // Here id has no NOT NULL, which is why g expects id with false and 1 rather than
                // true and 1.
                database.p("CREATE TABLE IF NOT EXISTS `bookmark_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `item_id` TEXT, `item_type` TEXT, `generic` TEXT, `sync_request_type` TEXT, `is_synced_online` INTEGER, `isActive` INTEGER, `sync_date` TEXT)");
                // bookmark_table2 repeats bookmark_table's seven non-key columns and adds note,
                // profileName, profile_id and description, keyed by a plain INTEGER id without
                // AUTOINCREMENT.
                database.p("CREATE TABLE IF NOT EXISTS `bookmark_table2` (`item_id` TEXT, `item_type` TEXT, `generic` TEXT, `sync_request_type` TEXT, `is_synced_online` INTEGER, `isActive` INTEGER, `sync_date` TEXT, `id` INTEGER, `note` TEXT, `profileName` TEXT, `profile_id` INTEGER, `description` TEXT, PRIMARY KEY(`id`))");
                database.p("CREATE TABLE IF NOT EXISTS `AlarmTimeID` (`time` TEXT NOT NULL, `id` TEXT NOT NULL, `daysDuration` TEXT NOT NULL, `days_interval` TEXT NOT NULL, `dateStart` TEXT NOT NULL, PRIMARY KEY(`id`))");
                database.p("CREATE TABLE IF NOT EXISTS `SubscriptionSaveStatusModel` (`productId` TEXT, `productType` TEXT, `purchaseToken` TEXT NOT NULL, `userKey` TEXT, `isSyncedOnline` INTEGER, PRIMARY KEY(`purchaseToken`))");
                database.p("CREATE TABLE IF NOT EXISTS `NotificationEventRecordList` (`id` INTEGER NOT NULL, `isRecorded` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                database.p("CREATE TABLE IF NOT EXISTS `SSLSubscriptionSaveStatusModel` (`userID` TEXT, `productId` TEXT, `productName` TEXT, `productType` TEXT, `validation_id` TEXT, `xToken` TEXT, `isValidated` INTEGER, `purchaseTime` INTEGER, `transactionID` TEXT NOT NULL, PRIMARY KEY(`transactionID`))");
                database.p("CREATE TABLE IF NOT EXISTS `bookmark_profiles` (`profileName` TEXT, `description` TEXT, `profile_id` INTEGER, `sync_request_type` TEXT, `is_synced_online` INTEGER NOT NULL, `isActive` INTEGER NOT NULL, `sync_date` TEXT, PRIMARY KEY(`profile_id`))");
                database.p("CREATE TABLE IF NOT EXISTS `breath_holding_test` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `duration` REAL NOT NULL, `date` TEXT NOT NULL)");
                // room_master_table is created here but appears neither in b's drop list nor among
                // the table names d passes to m_2.
                database.p("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on the fixed id 42 keeps this table at a single row: a second
                // run replaces that row's identity_hash instead of adding another row.
                database.p("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '507ae52518529ad1066e7c435600110a')");
            }

            // Drops the ten entity tables with IF EXISTS, so a table that is already missing
            // raises no error, and room_master_table is kept. It then walks the list in field g
            // and only checks that each element is non-null, throwing NullPointerException at the
            // first null one.
            @Override
            public void b(final q1.b_2 _db) {
                final r1.a_2 database = (r1.a_2) _db;
                database.p("DROP TABLE IF EXISTS `history_brand`");
                database.p("DROP TABLE IF EXISTS `history_generic`");
                database.p("DROP TABLE IF EXISTS `bookmark_table`");
                database.p("DROP TABLE IF EXISTS `bookmark_table2`");
                database.p("DROP TABLE IF EXISTS `AlarmTimeID`");
                database.p("DROP TABLE IF EXISTS `SubscriptionSaveStatusModel`");
                database.p("DROP TABLE IF EXISTS `NotificationEventRecordList`");
                database.p("DROP TABLE IF EXISTS `SSLSubscriptionSaveStatusModel`");
                database.p("DROP TABLE IF EXISTS `bookmark_profiles`");
                database.p("DROP TABLE IF EXISTS `breath_holding_test`");
                if (DrugsDBRoom_Impl.this.g != null) {
                    // A null g skips the loop. The size is read once before looping, so the list
                    // must not shrink while this runs, or get fails with an index error.
                    for (int _i = 0, _size = DrugsDBRoom_Impl.this.g.size(); _i < _size; _i++) {
                        Objects.requireNonNull(DrugsDBRoom_Impl.this.g.get(_i));
                    }
                }
            }

            // Runs only the same non-null check over g's elements as b does, without touching the
            // database.
            @Override
            public void c() {
                if (DrugsDBRoom_Impl.this.g != null) {
                    for (int _i = 0, _size = DrugsDBRoom_Impl.this.g.size(); _i < _size; _i++) {
                        Objects.requireNonNull(DrugsDBRoom_Impl.this.g.get(_i));
                    }
                }
            }

            // Order matters here. The database is stored in field a first, then l(_db) runs, then
            // a(_db) is called on each element of g, so l and those elements all run after field a
            // already refers to _db.
            @Override
            public void d(final q1.b_2 _db) {
                DrugsDBRoom_Impl.this.a = _db;
                DrugsDBRoom_Impl.this.l(_db);
                if (DrugsDBRoom_Impl.this.g != null) {
                    for (int _i = 0, _size = DrugsDBRoom_Impl.this.g.size(); _i < _size; _i++) {
                        // Unlike the loops in b and c, this one calls each element's a method, so
                        // a null element still ends in NullPointerException.
                        DrugsDBRoom_Impl.this.g.get(_i).a(_db);
                    }
                }
            }

            // Empty override; it has no effect.
            @Override
            public void e() {
            }

            // Only forwards _db to the static o1.c_2.a; no SQL is run directly here.
            @Override
            public void f(final q1.b_2 _db) {
                o1.c_2.a(_db);
            }

            // Compares each table's schema in the database with the expected entity schema.
            @Override
            public a0_2.b_2 g(final q1.b_2 _db) {
                // Each block builds the expected column map for one table. The third argument
                // matches the column's NOT NULL clause in a, and the fourth is 1 only for the
                // PRIMARY KEY column. For history_brand every column is NOT NULL, so every entry
                // has true, and only brandId has 1. Each map's capacity equals its column count,
                // here 8.
                final HashMap<String, o1.d_2.a_2> _columnsHistoryBrand = new HashMap<String, o1.d_2.a_2>(8);
                _columnsHistoryBrand.put("brandId", new o1.d_2.a_2("brandId", "TEXT", true, 1, null, 1));
                _columnsHistoryBrand.put("brandName", new o1.d_2.a_2("brandName", "TEXT", true, 0, null, 1));
                _columnsHistoryBrand.put("strength", new o1.d_2.a_2("strength", "TEXT", true, 0, null, 1));
                _columnsHistoryBrand.put("form", new o1.d_2.a_2("form", "TEXT", true, 0, null, 1));
                _columnsHistoryBrand.put("genericName", new o1.d_2.a_2("genericName", "TEXT", true, 0, null, 1));
                _columnsHistoryBrand.put("companyName", new o1.d_2.a_2("companyName", "TEXT", true, 0, null, 1));
                _columnsHistoryBrand.put("searchString", new o1.d_2.a_2("searchString", "TEXT", true, 0, null, 1));
                _columnsHistoryBrand.put("genericID", new o1.d_2.a_2("genericID", "TEXT", true, 0, null, 1));
                // No CREATE statement in a declares a foreign key or an index, so both expected
                // sets stay empty for every table. Adding either to a CREATE statement without
                // adding it here would make the comparison fail.
                final HashSet<o1.d_2.b_2> _foreignKeysHistoryBrand = new HashSet<o1.d_2.b_2>(0);
                final HashSet<o1.d_2.d_3> _indicesHistoryBrand = new HashSet<o1.d_2.d_3>(0);
                final o1.d_2 _infoHistoryBrand = new o1.d_2("history_brand", _columnsHistoryBrand, _foreignKeysHistoryBrand, _indicesHistoryBrand);
                final o1.d_2 _existingHistoryBrand = o1.d_2.a(_db, "history_brand");
                // A mismatch returns at once, so tables after the first failing one are never
                // checked, and the message names only that table.
                if (!_infoHistoryBrand.equals(_existingHistoryBrand)) {
                    // The failure message joins the table name, a model class name in parentheses,
                    // and the expected and found values through their toString, each after its own
                    // label line.
                    return new a0_2.b_2(false, "history_brand(com.talrira.patientaid.activities.history.HistoryBrandModelClass).\n"
                            + " Expected:\n" + _infoHistoryBrand + "\n"
                            + " Found:\n" + _existingHistoryBrand);
                }
                final HashMap<String, o1.d_2.a_2> _columnsHistoryGeneric = new HashMap<String, o1.d_2.a_2>(3);
                _columnsHistoryGeneric.put("genericName", new o1.d_2.a_2("genericName", "TEXT", true, 1, null, 1));
                _columnsHistoryGeneric.put("genericID", new o1.d_2.a_2("genericID", "TEXT", true, 0, null, 1));
                _columnsHistoryGeneric.put("searchString", new o1.d_2.a_2("searchString", "TEXT", true, 0, null, 1));
                final HashSet<o1.d_2.b_2> _foreignKeysHistoryGeneric = new HashSet<o1.d_2.b_2>(0);
                final HashSet<o1.d_2.d_3> _indicesHistoryGeneric = new HashSet<o1.d_2.d_3>(0);
                final o1.d_2 _infoHistoryGeneric = new o1.d_2("history_generic", _columnsHistoryGeneric, _foreignKeysHistoryGeneric, _indicesHistoryGeneric);
                final o1.d_2 _existingHistoryGeneric = o1.d_2.a(_db, "history_generic");
                if (!_infoHistoryGeneric.equals(_existingHistoryGeneric)) {
                    return new a0_2.b_2(false, "history_generic(com.talrira.patientaid.activities.history.HistoryGenericModelClass).\n"
                            + " Expected:\n" + _infoHistoryGeneric + "\n"
                            + " Found:\n" + _existingHistoryGeneric);
                }
                final HashMap<String, o1.d_2.a_2> _columnsBookmarkTable = new HashMap<String, o1.d_2.a_2>(8);
                // id gets false in the third argument because its CREATE clause is PRIMARY KEY
                // AUTOINCREMENT with no NOT NULL.
                _columnsBookmarkTable.put("id", new o1.d_2.a_2("id", "INTEGER", false, 1, null, 1));
                _columnsBookmarkTable.put("item_id", new o1.d_2.a_2("item_id", "TEXT", false, 0, null, 1));
                _columnsBookmarkTable.put("item_type", new o1.d_2.a_2("item_type", "TEXT", false, 0, null, 1));
                _columnsBookmarkTable.put("generic", new o1.d_2.a_2("generic", "TEXT", false, 0, null, 1));
                _columnsBookmarkTable.put("sync_request_type", new o1.d_2.a_2("sync_request_type", "TEXT", false, 0, null, 1));
                _columnsBookmarkTable.put("is_synced_online", new o1.d_2.a_2("is_synced_online", "INTEGER", false, 0, null, 1));
                _columnsBookmarkTable.put("isActive", new o1.d_2.a_2("isActive", "INTEGER", false, 0, null, 1));
                _columnsBookmarkTable.put("sync_date", new o1.d_2.a_2("sync_date", "TEXT", false, 0, null, 1));
                final HashSet<o1.d_2.b_2> _foreignKeysBookmarkTable = new HashSet<o1.d_2.b_2>(0);
                final HashSet<o1.d_2.d_3> _indicesBookmarkTable = new HashSet<o1.d_2.d_3>(0);
                final o1.d_2 _infoBookmarkTable = new o1.d_2("bookmark_table", _columnsBookmarkTable, _foreignKeysBookmarkTable, _indicesBookmarkTable);
                final o1.d_2 _existingBookmarkTable = o1.d_2.a(_db, "bookmark_table");
                if (!_infoBookmarkTable.equals(_existingBookmarkTable)) {
                    return new a0_2.b_2(false, "bookmark_table(com.talrira.patientaid.activities.modelClass.bookmark.BookmarkModel).\n"
                            + " Expected:\n" + _infoBookmarkTable + "\n"
                            + " Found:\n" + _existingBookmarkTable);
                }
                final HashMap<String, o1.d_2.a_2> _columnsBookmarkTable2 = new HashMap<String, o1.d_2.a_2>(12);
                _columnsBookmarkTable2.put("item_id", new o1.d_2.a_2("item_id", "TEXT", false, 0, null, 1));
                _columnsBookmarkTable2.put("item_type", new o1.d_2.a_2("item_type", "TEXT", false, 0, null, 1));
                _columnsBookmarkTable2.put("generic", new o1.d_2.a_2("generic", "TEXT", false, 0, null, 1));
                _columnsBookmarkTable2.put("sync_request_type", new o1.d_2.a_2("sync_request_type", "TEXT", false, 0, null, 1));
                _columnsBookmarkTable2.put("is_synced_online", new o1.d_2.a_2("is_synced_online", "INTEGER", false, 0, null, 1));
                _columnsBookmarkTable2.put("isActive", new o1.d_2.a_2("isActive", "INTEGER", false, 0, null, 1));
                _columnsBookmarkTable2.put("sync_date", new o1.d_2.a_2("sync_date", "TEXT", false, 0, null, 1));
                // id is the eighth entry, matching its place after the sync columns in
                // bookmark_table2's CREATE statement. PRIMARY KEY(`id`) without NOT NULL gives
                // false and 1.
                _columnsBookmarkTable2.put("id", new o1.d_2.a_2("id", "INTEGER", false, 1, null, 1));
                _columnsBookmarkTable2.put("note", new o1.d_2.a_2("note", "TEXT", false, 0, null, 1));
                _columnsBookmarkTable2.put("profileName", new o1.d_2.a_2("profileName", "TEXT", false, 0, null, 1));
                _columnsBookmarkTable2.put("profile_id", new o1.d_2.a_2("profile_id", "INTEGER", false, 0, null, 1));
                _columnsBookmarkTable2.put("description", new o1.d_2.a_2("description", "TEXT", false, 0, null, 1));
                final HashSet<o1.d_2.b_2> _foreignKeysBookmarkTable2 = new HashSet<o1.d_2.b_2>(0);
                final HashSet<o1.d_2.d_3> _indicesBookmarkTable2 = new HashSet<o1.d_2.d_3>(0);
                final o1.d_2 _infoBookmarkTable2 = new o1.d_2("bookmark_table2", _columnsBookmarkTable2, _foreignKeysBookmarkTable2, _indicesBookmarkTable2);
                final o1.d_2 _existingBookmarkTable2 = o1.d_2.a(_db, "bookmark_table2");
                if (!_infoBookmarkTable2.equals(_existingBookmarkTable2)) {
                    return new a0_2.b_2(false, "bookmark_table2(com.talrira.patientaid.activities.modelClass.bookmark.BookmarkModel2).\n"
                            + " Expected:\n" + _infoBookmarkTable2 + "\n"
                            + " Found:\n" + _existingBookmarkTable2);
                }
                final HashMap<String, o1.d_2.a_2> _columnsAlarmTimeID = new HashMap<String, o1.d_2.a_2>(5);
                _columnsAlarmTimeID.put("time", new o1.d_2.a_2("time", "TEXT", true, 0, null, 1));
                // AlarmTimeID is keyed by a TEXT id rather than an integer, and every column is
                // NOT NULL, so each entry carries true.
                _columnsAlarmTimeID.put("id", new o1.d_2.a_2("id", "TEXT", true, 1, null, 1));
                _columnsAlarmTimeID.put("daysDuration", new o1.d_2.a_2("daysDuration", "TEXT", true, 0, null, 1));
                _columnsAlarmTimeID.put("days_interval", new o1.d_2.a_2("days_interval", "TEXT", true, 0, null, 1));
                _columnsAlarmTimeID.put("dateStart", new o1.d_2.a_2("dateStart", "TEXT", true, 0, null, 1));
                final HashSet<o1.d_2.b_2> _foreignKeysAlarmTimeID = new HashSet<o1.d_2.b_2>(0);
                final HashSet<o1.d_2.d_3> _indicesAlarmTimeID = new HashSet<o1.d_2.d_3>(0);
                final o1.d_2 _infoAlarmTimeID = new o1.d_2("AlarmTimeID", _columnsAlarmTimeID, _foreignKeysAlarmTimeID, _indicesAlarmTimeID);
                final o1.d_2 _existingAlarmTimeID = o1.d_2.a(_db, "AlarmTimeID");
                if (!_infoAlarmTimeID.equals(_existingAlarmTimeID)) {
                    return new a0_2.b_2(false, "AlarmTimeID(com.talrira.patientaid.activities.modelClass.alarmTimeId.AlarmTimeID).\n"
                            + " Expected:\n" + _infoAlarmTimeID + "\n"
                            + " Found:\n" + _existingAlarmTimeID);
                }
                final HashMap<String, o1.d_2.a_2> _columnsSubscriptionSaveStatusModel = new HashMap<String, o1.d_2.a_2>(5);
                _columnsSubscriptionSaveStatusModel.put("productId", new o1.d_2.a_2("productId", "TEXT", false, 0, null, 1));
                _columnsSubscriptionSaveStatusModel.put("productType", new o1.d_2.a_2("productType", "TEXT", false, 0, null, 1));
                // purchaseToken is both the only NOT NULL column of SubscriptionSaveStatusModel
                // and its key, giving true and 1. The other four columns are nullable.
                _columnsSubscriptionSaveStatusModel.put("purchaseToken", new o1.d_2.a_2("purchaseToken", "TEXT", true, 1, null, 1));
                _columnsSubscriptionSaveStatusModel.put("userKey", new o1.d_2.a_2("userKey", "TEXT", false, 0, null, 1));
                _columnsSubscriptionSaveStatusModel.put("isSyncedOnline", new o1.d_2.a_2("isSyncedOnline", "INTEGER", false, 0, null, 1));
                final HashSet<o1.d_2.b_2> _foreignKeysSubscriptionSaveStatusModel = new HashSet<o1.d_2.b_2>(0);
                final HashSet<o1.d_2.d_3> _indicesSubscriptionSaveStatusModel = new HashSet<o1.d_2.d_3>(0);
                final o1.d_2 _infoSubscriptionSaveStatusModel = new o1.d_2("SubscriptionSaveStatusModel", _columnsSubscriptionSaveStatusModel, _foreignKeysSubscriptionSaveStatusModel, _indicesSubscriptionSaveStatusModel);
                final o1.d_2 _existingSubscriptionSaveStatusModel = o1.d_2.a(_db, "SubscriptionSaveStatusModel");
                if (!_infoSubscriptionSaveStatusModel.equals(_existingSubscriptionSaveStatusModel)) {
                    return new a0_2.b_2(false, "SubscriptionSaveStatusModel(com.talrira.patientaid.activities.modelClass.SubscriptionSaveStatus.SubscriptionSaveStatusModel).\n"
                            + " Expected:\n" + _infoSubscriptionSaveStatusModel + "\n"
                            + " Found:\n" + _existingSubscriptionSaveStatusModel);
                }
                final HashMap<String, o1.d_2.a_2> _columnsNotificationEventRecordList = new HashMap<String, o1.d_2.a_2>(2);
                // Both columns of NotificationEventRecordList are INTEGER NOT NULL, with id as the
                // key.
                _columnsNotificationEventRecordList.put("id", new o1.d_2.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsNotificationEventRecordList.put("isRecorded", new o1.d_2.a_2("isRecorded", "INTEGER", true, 0, null, 1));
                final HashSet<o1.d_2.b_2> _foreignKeysNotificationEventRecordList = new HashSet<o1.d_2.b_2>(0);
                final HashSet<o1.d_2.d_3> _indicesNotificationEventRecordList = new HashSet<o1.d_2.d_3>(0);
                final o1.d_2 _infoNotificationEventRecordList = new o1.d_2("NotificationEventRecordList", _columnsNotificationEventRecordList, _foreignKeysNotificationEventRecordList, _indicesNotificationEventRecordList);
                final o1.d_2 _existingNotificationEventRecordList = o1.d_2.a(_db, "NotificationEventRecordList");
                if (!_infoNotificationEventRecordList.equals(_existingNotificationEventRecordList)) {
                    return new a0_2.b_2(false, "NotificationEventRecordList(com.talrira.patientaid.db.NotificationEventRecordList).\n"
                            + " Expected:\n" + _infoNotificationEventRecordList + "\n"
                            + " Found:\n" + _existingNotificationEventRecordList);
                }
                final HashMap<String, o1.d_2.a_2> _columnsSSLSubscriptionSaveStatusModel = new HashMap<String, o1.d_2.a_2>(9);
                _columnsSSLSubscriptionSaveStatusModel.put("userID", new o1.d_2.a_2("userID", "TEXT", false, 0, null, 1));
                _columnsSSLSubscriptionSaveStatusModel.put("productId", new o1.d_2.a_2("productId", "TEXT", false, 0, null, 1));
                _columnsSSLSubscriptionSaveStatusModel.put("productName", new o1.d_2.a_2("productName", "TEXT", false, 0, null, 1));
                _columnsSSLSubscriptionSaveStatusModel.put("productType", new o1.d_2.a_2("productType", "TEXT", false, 0, null, 1));
                _columnsSSLSubscriptionSaveStatusModel.put("validation_id", new o1.d_2.a_2("validation_id", "TEXT", false, 0, null, 1));
                _columnsSSLSubscriptionSaveStatusModel.put("xToken", new o1.d_2.a_2("xToken", "TEXT", false, 0, null, 1));
                _columnsSSLSubscriptionSaveStatusModel.put("isValidated", new o1.d_2.a_2("isValidated", "INTEGER", false, 0, null, 1));
                _columnsSSLSubscriptionSaveStatusModel.put("purchaseTime", new o1.d_2.a_2("purchaseTime", "INTEGER", false, 0, null, 1));
                // transactionID is the key and the only NOT NULL column of this nine-column table.
                _columnsSSLSubscriptionSaveStatusModel.put("transactionID", new o1.d_2.a_2("transactionID", "TEXT", true, 1, null, 1));
                final HashSet<o1.d_2.b_2> _foreignKeysSSLSubscriptionSaveStatusModel = new HashSet<o1.d_2.b_2>(0);
                final HashSet<o1.d_2.d_3> _indicesSSLSubscriptionSaveStatusModel = new HashSet<o1.d_2.d_3>(0);
                final o1.d_2 _infoSSLSubscriptionSaveStatusModel = new o1.d_2("SSLSubscriptionSaveStatusModel", _columnsSSLSubscriptionSaveStatusModel, _foreignKeysSSLSubscriptionSaveStatusModel, _indicesSSLSubscriptionSaveStatusModel);
                final o1.d_2 _existingSSLSubscriptionSaveStatusModel = o1.d_2.a(_db, "SSLSubscriptionSaveStatusModel");
                if (!_infoSSLSubscriptionSaveStatusModel.equals(_existingSSLSubscriptionSaveStatusModel)) {
                    return new a0_2.b_2(false, "SSLSubscriptionSaveStatusModel(com.talrira.patientaid.activities.modelClass.sslSaveSubscriptionStatusModel.SSLSubscriptionSaveStatusModel).\n"
                            + " Expected:\n" + _infoSSLSubscriptionSaveStatusModel + "\n"
                            + " Found:\n" + _existingSSLSubscriptionSaveStatusModel);
                }
                final HashMap<String, o1.d_2.a_2> _columnsBookmarkProfiles = new HashMap<String, o1.d_2.a_2>(7);
                _columnsBookmarkProfiles.put("profileName", new o1.d_2.a_2("profileName", "TEXT", false, 0, null, 1));
                _columnsBookmarkProfiles.put("description", new o1.d_2.a_2("description", "TEXT", false, 0, null, 1));
                // In bookmark_profiles the key profile_id is nullable (false, 1), while
                // is_synced_online and isActive are NOT NULL (true, 0). In bookmark_table those
                // same two flags are nullable.
                _columnsBookmarkProfiles.put("profile_id", new o1.d_2.a_2("profile_id", "INTEGER", false, 1, null, 1));
                _columnsBookmarkProfiles.put("sync_request_type", new o1.d_2.a_2("sync_request_type", "TEXT", false, 0, null, 1));
                _columnsBookmarkProfiles.put("is_synced_online", new o1.d_2.a_2("is_synced_online", "INTEGER", true, 0, null, 1));
                _columnsBookmarkProfiles.put("isActive", new o1.d_2.a_2("isActive", "INTEGER", true, 0, null, 1));
                _columnsBookmarkProfiles.put("sync_date", new o1.d_2.a_2("sync_date", "TEXT", false, 0, null, 1));
                final HashSet<o1.d_2.b_2> _foreignKeysBookmarkProfiles = new HashSet<o1.d_2.b_2>(0);
                final HashSet<o1.d_2.d_3> _indicesBookmarkProfiles = new HashSet<o1.d_2.d_3>(0);
                final o1.d_2 _infoBookmarkProfiles = new o1.d_2("bookmark_profiles", _columnsBookmarkProfiles, _foreignKeysBookmarkProfiles, _indicesBookmarkProfiles);
                final o1.d_2 _existingBookmarkProfiles = o1.d_2.a(_db, "bookmark_profiles");
                if (!_infoBookmarkProfiles.equals(_existingBookmarkProfiles)) {
                    return new a0_2.b_2(false, "bookmark_profiles(com.talrira.patientaid.activities.modelClass.bookmark.BookmarkProfiles).\n"
                            + " Expected:\n" + _infoBookmarkProfiles + "\n"
                            + " Found:\n" + _existingBookmarkProfiles);
                }
                final HashMap<String, o1.d_2.a_2> _columnsBreathHoldingTest = new HashMap<String, o1.d_2.a_2>(3);
                _columnsBreathHoldingTest.put("id", new o1.d_2.a_2("id", "INTEGER", true, 1, null, 1));
                // duration is checked as REAL, the only column of that type in any of the ten
                // tables.
                _columnsBreathHoldingTest.put("duration", new o1.d_2.a_2("duration", "REAL", true, 0, null, 1));
                _columnsBreathHoldingTest.put("date", new o1.d_2.a_2("date", "TEXT", true, 0, null, 1));
                final HashSet<o1.d_2.b_2> _foreignKeysBreathHoldingTest = new HashSet<o1.d_2.b_2>(0);
                final HashSet<o1.d_2.d_3> _indicesBreathHoldingTest = new HashSet<o1.d_2.d_3>(0);
                final o1.d_2 _infoBreathHoldingTest = new o1.d_2("breath_holding_test", _columnsBreathHoldingTest, _foreignKeysBreathHoldingTest, _indicesBreathHoldingTest);
                final o1.d_2 _existingBreathHoldingTest = o1.d_2.a(_db, "breath_holding_test");
                if (!_infoBreathHoldingTest.equals(_existingBreathHoldingTest)) {
                    return new a0_2.b_2(false, "breath_holding_test(com.talrira.patientaid.activities.calculators.bht.models.BreathHoldingModel).\n"
                            + " Expected:\n" + _infoBreathHoldingTest + "\n"
                            + " Found:\n" + _existingBreathHoldingTest);
                }
                // Reached only when all ten tables compare equal; the null message goes with the
                // true result.
                return new a0_2.b_2(true, null);
            }
        }, "507ae52518529ad1066e7c435600110a", "d2b44c5af64a7b9519423fc4b0d22909");
        // The context and name come from config.b and config.c. Only the context is checked, so a
        // null name is passed on unchanged.
        final Context _context = config.b;
        final String _name = config.c;
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        return config.a.a(new q1.c_2.b_2(_context, _name, _openCallback, false));
    }

    /**
     * Returns a new m_2 built from this database, empty shadow-table and view maps, and the ten
     * entity table names in the same order that a creates them; room_master_table is not listed.
     */
    @Override
    public m_2 d() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new m_2(this, _shadowTablesMap, _viewTables, "history_brand","history_generic","bookmark_table","bookmark_table2","AlarmTimeID","SubscriptionSaveStatusModel","NotificationEventRecordList","SSLSubscriptionSaveStatusModel","bookmark_profiles","breath_holding_test");
    }

    /**
     * Maps each of the two DAO interfaces to an empty class list. A new HashMap is built on every
     * call, so a caller that modifies the result does not affect later calls.
     */
    @Override
    public Map<Class<?>, List<Class<?>>> h() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(BookmarkDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(AlarmDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    /**
     * Returns a new, empty, modifiable set on every call, so no n1.a_2 classes are supplied.
     */
    @Override
    public Set<Class<? extends n1.a_2>> g() {
        final HashSet<Class<? extends n1.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends n1.a_2>>();
        return _autoMigrationSpecsSet;
    }

    /**
     * Arrays.asList over a zero-length n1.b_2 array gives an empty fixed-size list, so add or
     * remove on it throws UnsupportedOperationException. The raw List return type passes no
     * element type on to callers.
     */
    @Override
    public List f() {
        final List<n1.b_2> _autoMigrations = Arrays.asList(new n1.b_2[0]);
        return _autoMigrations;
    }

    /**
     * Double-checked locking: the unlocked read returns the cached DAO once it is set. The
     * re-check inside synchronized(this) stops two threads that both saw null from each building a
     * BookmarkDao_Impl, so every caller gets the same instance. The lock is the database object
     * itself, shared with getAlarmDao.
     */
    @Override
    public BookmarkDao getBookmarkDao() {
        if (_bookmarkDao != null) {
            return _bookmarkDao;
        } else {
            synchronized(this) {
                if(_bookmarkDao == null) {
                    _bookmarkDao = new BookmarkDao_Impl(this);
                }
                return _bookmarkDao;
            }
        }
    }

    /**
     * Same lazy pattern as getBookmarkDao: it creates one AlarmDao_Impl bound to this database on
     * first use and returns that instance from then on.
     */
    @Override
    public AlarmDao getAlarmDao() {
        if (_alarmDao != null) {
            return _alarmDao;
        } else {
            synchronized(this) {
                if(_alarmDao == null) {
                    _alarmDao = new AlarmDao_Impl(this);
                }
                return _alarmDao;
            }
        }
    }
}
