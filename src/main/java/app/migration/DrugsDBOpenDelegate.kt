/*
 * Describes the ten-table schema of a Room database and lets Room create, drop, open, migrate and
 * check it. createAllTables builds each table and stamps room_master_table with an identity hash,
 * and dropAllTables removes the same ten tables. onValidateSchema rebuilds the expected shape of
 * each table in memory and compares it with what TableInfo.read finds on the connection. It stops
 * at the first mismatch. The table DDL, the column specs in onValidateSchema and the hash passed
 * to the base class describe one schema. Changing one without the others makes validation fail
 * when the database opens.
 */
package app.migration

import androidx.room.RoomOpenDelegate
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Column
import androidx.room.util.TableInfo.ForeignKey
import androidx.room.util.TableInfo.Index
import androidx.sqlite.SQLiteConnection

import androidx.sqlite.execSQL
import com.talrira.patientaid.app.core.database.room.DrugsDBRoom_Impl

import java.util.LinkedHashMap
import java.util.LinkedHashSet

class DrugsDBOpenDelegate(
    val database: DrugsDBRoom_Impl
) : RoomOpenDelegate(
    7,
    "2d553b124861258b65f5278728007b98",
    "f9b4984de8195616341a0bc168af1484"
) {
    /**
     * Room calls this on a brand-new database file, before onCreate and onOpen. Every statement
     * uses IF NOT EXISTS, so running it again over existing tables leaves their rows and columns
     * untouched.
     */
    override fun createAllTables(connection: SQLiteConnection) {
        // The primary key is the text brandId, so saving the same brand twice needs an upsert or a
        // conflict strategy. All nine columns are NOT NULL, which onValidateSchema mirrors with
        // notNull true.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `history_brand` (`brandId` TEXT NOT NULL, `brandName` TEXT NOT NULL, `strength` TEXT NOT NULL, `form` TEXT NOT NULL, `genericName` TEXT NOT NULL, `companyName` TEXT NOT NULL, `searchString` TEXT NOT NULL, `genericID` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`brandId`))"
        )
        // Keyed by genericName, not by genericID, so two rows may share a genericID but never a
        // name.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `history_generic` (`genericName` TEXT NOT NULL, `genericID` TEXT NOT NULL, `searchString` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`genericName`))"
        )
        // AUTOINCREMENT on a nullable INTEGER PRIMARY KEY makes id a rowid alias. Inserting a null
        // id gets a fresh number that is never reused after deletes. Every other column may hold
        // null.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `bookmark_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `item_id` TEXT, `item_type` TEXT, `generic` TEXT, `sync_request_type` TEXT, `is_synced_online` INTEGER, `isActive` INTEGER, `sync_date` TEXT)"
        )
        // The table-level PRIMARY KEY(`id`) on an INTEGER column also makes id a rowid alias, but
        // without AUTOINCREMENT, so ids of deleted rows can come back. The validation order of its
        // columns differs from the DDL order, which is harmless because map equality ignores
        // order.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `bookmark_table2` (`item_id` TEXT, `item_type` TEXT, `generic` TEXT, `sync_request_type` TEXT, `is_synced_online` INTEGER, `isActive` INTEGER, `sync_date` TEXT, `id` INTEGER, `note` TEXT, `profileName` TEXT, `profile_id` INTEGER, `description` TEXT, PRIMARY KEY(`id`))"
        )
        // All five columns, including the day counts and the start date, are stored as TEXT. Any
        // numeric meaning is left to the code that reads them.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `AlarmTimeID` (`time` TEXT NOT NULL, `id` TEXT NOT NULL, `daysDuration` TEXT NOT NULL, `days_interval` TEXT NOT NULL, `dateStart` TEXT NOT NULL, PRIMARY KEY(`id`))"
        )
        // purchaseToken is the only NOT NULL column because it is the key. Storing the same token
        // again conflicts with the existing row.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `SubscriptionSaveStatusModel` (`productId` TEXT, `productType` TEXT, `purchaseToken` TEXT NOT NULL, `userKey` TEXT, `isSyncedOnline` INTEGER, PRIMARY KEY(`purchaseToken`))"
        )
        // A NOT NULL integer key means callers must supply id themselves. SQLite still treats it
        // as a rowid alias, however.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `NotificationEventRecordList` (`id` INTEGER NOT NULL, `isRecorded` INTEGER NOT NULL, PRIMARY KEY(`id`))"
        )
        // transactionID is the key and the only NOT NULL column. purchaseTime and isValidated are
        // INTEGER, so a flag comes back as 0 or 1.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `SSLSubscriptionSaveStatusModel` (`userID` TEXT, `productId` TEXT, `productName` TEXT, `productType` TEXT, `validation_id` TEXT, `xToken` TEXT, `isValidated` INTEGER, `purchaseTime` INTEGER, `transactionID` TEXT NOT NULL, PRIMARY KEY(`transactionID`))"
        )
        // Unlike the bookmark tables, here is_synced_online and isActive are NOT NULL. Inserts
        // must give them a value because no DEFAULT is declared.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `bookmark_profiles` (`profileName` TEXT, `description` TEXT, `profile_id` INTEGER, `sync_request_type` TEXT, `is_synced_online` INTEGER NOT NULL, `isActive` INTEGER NOT NULL, `sync_date` TEXT, PRIMARY KEY(`profile_id`))"
        )
        // id is NOT NULL yet AUTOINCREMENT, so omitting it on insert still yields a new,
        // never-reused number. duration is REAL, so fractional values survive.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `breath_holding_test` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `duration` REAL NOT NULL, `date` TEXT NOT NULL)"
        )
        // Holds Room's record of which schema built this file. It is created last, after every
        // entity table.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)"
        )
        // INSERT OR REPLACE on the fixed id 42 keeps exactly one row. Re-running creation
        // overwrites the stored hash instead of adding a second one.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2d553b124861258b65f5278728007b98')"
        )
    }

    /**
     * Room uses this when it discards the schema, for example on a destructive migration. It lists
     * the same ten tables as createAllTables. room_master_table is not dropped here, and the
     * INSERT OR REPLACE in createAllTables overwrites its row afterwards.
     */
    override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `history_brand`")
        connection.execSQL("DROP TABLE IF EXISTS `history_generic`")
        connection.execSQL("DROP TABLE IF EXISTS `bookmark_table`")
        connection.execSQL("DROP TABLE IF EXISTS `bookmark_table2`")
        connection.execSQL("DROP TABLE IF EXISTS `AlarmTimeID`")
        connection.execSQL("DROP TABLE IF EXISTS `SubscriptionSaveStatusModel`")
        connection.execSQL("DROP TABLE IF EXISTS `NotificationEventRecordList`")
        connection.execSQL("DROP TABLE IF EXISTS `SSLSubscriptionSaveStatusModel`")
        connection.execSQL("DROP TABLE IF EXISTS `bookmark_profiles`")
        connection.execSQL("DROP TABLE IF EXISTS `breath_holding_test`")
    }

    /**
     * Nothing extra runs after the tables are first created.
     */
    override fun onCreate(connection: SQLiteConnection) {
    }

    /**
     * Room calls this on every open, including the first, after creation or migration. The
     * database learns the live connection here, before any query is tracked.
     */
    override fun onOpen(connection: SQLiteConnection) {
        database.initInvalidationTracker(connection)
    }

    /**
     * Runs on the connection before migration steps, so triggers of that kind are removed before a
     * migration alters the tables they watch.
     */
    override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
    }

    /**
     * Nothing runs after migrations complete.
     */
    override fun onPostMigrate(connection: SQLiteConnection) {
    }

    /**
     * Room runs this after migrations to confirm that the database on disk matches the entities.
     * Each table follows the same five steps. Build an ordered map of expected Column specs, add
     * empty foreign-key and index sets, wrap them in a TableInfo, read the real table with
     * TableInfo.read, and compare. The first unequal table returns a failing result, so later
     * tables are not read at all. A result of true with no message comes only after all ten checks
     * pass.
     */
    override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        // Column takes, in order: the name, the declared type, the notNull flag, the position in
        // the primary key (0 means not part of the key, 1 the first key column), a default value
        // (null here), and a source marker.
        val _columnsHistoryBrand: MutableMap<String, Column> = LinkedHashMap()
        // brandId is NOT NULL and holds key position 1, matching PRIMARY KEY(`brandId`) in the
        // DDL. Every other column here has position 0.
        _columnsHistoryBrand["brandId"] =
            Column("brandId", "TEXT", true, 1, null, 1)
        _columnsHistoryBrand["brandName"] =
            Column("brandName", "TEXT", true, 0, null, 1)
        _columnsHistoryBrand["strength"] =
            Column("strength", "TEXT", true, 0, null, 1)
        _columnsHistoryBrand["form"] =
            Column("form", "TEXT", true, 0, null, 1)
        _columnsHistoryBrand["genericName"] =
            Column("genericName", "TEXT", true, 0, null, 1)
        _columnsHistoryBrand["companyName"] =
            Column("companyName", "TEXT", true, 0, null, 1)
        _columnsHistoryBrand["searchString"] =
            Column("searchString", "TEXT", true, 0, null, 1)
        _columnsHistoryBrand["genericID"] =
            Column("genericID", "TEXT", true, 0, null, 1)
        _columnsHistoryBrand["timestamp"] =
            Column("timestamp", "INTEGER", true, 0, null, 1)
        // The expected sets stay empty because this schema declares no foreign keys or indices. An
        // index or foreign key added only in SQL would therefore not be described here.
        val _foreignKeysHistoryBrand: MutableSet<ForeignKey> =
            LinkedHashSet()
        val _indicesHistoryBrand: MutableSet<Index> = LinkedHashSet()
        val _infoHistoryBrand: TableInfo = TableInfo(
            "history_brand",
            _columnsHistoryBrand,
            _foreignKeysHistoryBrand,
            _indicesHistoryBrand
        )
        // TableInfo.read queries the live schema of the named table on this connection. A table
        // missing from the file comes back with no columns and so cannot equal the expected info.
        val _existingHistoryBrand: TableInfo =
            TableInfo.read(connection, "history_brand")
        // TableInfo equality compares the table name and the column maps, among other things, so
        // insertion order in the LinkedHashMap does not matter. A single flipped notNull flag, for
        // example strength read back as nullable, makes this true and ends validation here.
        if (!_infoHistoryBrand.equals(_existingHistoryBrand)) {
            // The message names the table and its entity class, then prints the expected info and
            // the found info, so a maintainer can compare the two column lists side by side.
            return RoomOpenDelegate.ValidationResult(
                false,
                "history_brand(com.talrira.patientaid.app.feature_search.data.models.HistoryBrandEntity).\n Expected:\n" + _infoHistoryBrand + "\n Found:\n" + _existingHistoryBrand
            )
        }
        // genericName carries key position 1, in line with the DDL keying history_generic by name.
        val _columnsHistoryGeneric: MutableMap<String, Column> = LinkedHashMap()
        _columnsHistoryGeneric["genericName"] =
            Column("genericName", "TEXT", true, 1, null, 1)
        _columnsHistoryGeneric["genericID"] =
            Column("genericID", "TEXT", true, 0, null, 1)
        _columnsHistoryGeneric["searchString"] =
            Column("searchString", "TEXT", true, 0, null, 1)
        _columnsHistoryGeneric["timestamp"] =
            Column("timestamp", "INTEGER", true, 0, null, 1)
        val _foreignKeysHistoryGeneric: MutableSet<ForeignKey> =
            LinkedHashSet()
        val _indicesHistoryGeneric: MutableSet<Index> = LinkedHashSet()
        val _infoHistoryGeneric: TableInfo = TableInfo(
            "history_generic",
            _columnsHistoryGeneric,
            _foreignKeysHistoryGeneric,
            _indicesHistoryGeneric
        )
        val _existingHistoryGeneric: TableInfo =
            TableInfo.read(connection, "history_generic")
        if (!_infoHistoryGeneric.equals(_existingHistoryGeneric)) {
            return RoomOpenDelegate.ValidationResult(
                false,
                "history_generic(com.talrira.patientaid.app.feature_search.data.models.HistoryGenericEntity).\n Expected:\n" + _infoHistoryGeneric + "\n Found:\n" + _existingHistoryGeneric
            )
        }
        // In bookmark_table every column, including the key id, has notNull false. This matches
        // the DDL, where no column is declared NOT NULL.
        val _columnsBookmarkTable: MutableMap<String, Column> = LinkedHashMap()
        _columnsBookmarkTable["id"] =
            Column("id", "INTEGER", false, 1, null, 1)
        _columnsBookmarkTable["item_id"] =
            Column("item_id", "TEXT", false, 0, null, 1)
        _columnsBookmarkTable["item_type"] =
            Column("item_type", "TEXT", false, 0, null, 1)
        _columnsBookmarkTable["generic"] =
            Column("generic", "TEXT", false, 0, null, 1)
        _columnsBookmarkTable["sync_request_type"] =
            Column("sync_request_type", "TEXT", false, 0, null, 1)
        _columnsBookmarkTable["is_synced_online"] =
            Column("is_synced_online", "INTEGER", false, 0, null, 1)
        _columnsBookmarkTable["isActive"] =
            Column("isActive", "INTEGER", false, 0, null, 1)
        _columnsBookmarkTable["sync_date"] =
            Column("sync_date", "TEXT", false, 0, null, 1)
        val _foreignKeysBookmarkTable: MutableSet<ForeignKey> =
            LinkedHashSet()
        val _indicesBookmarkTable: MutableSet<Index> = LinkedHashSet()
        val _infoBookmarkTable: TableInfo = TableInfo(
            "bookmark_table",
            _columnsBookmarkTable,
            _foreignKeysBookmarkTable,
            _indicesBookmarkTable
        )
        val _existingBookmarkTable: TableInfo =
            TableInfo.read(connection, "bookmark_table")
        if (!_infoBookmarkTable.equals(_existingBookmarkTable)) {
            return RoomOpenDelegate.ValidationResult(
                false,
                "bookmark_table(com.talrira.patientaid.app.feature_my_medicine.model.bookmark.BookmarkModel).\n Expected:\n" + _infoBookmarkTable + "\n Found:\n" + _existingBookmarkTable
            )
        }
        // Columns are listed in DDL order, with id appearing eighth, which is fine because only
        // the set of name-to-spec entries is compared.
        val _columnsBookmarkTable2: MutableMap<String, Column> = LinkedHashMap()
        _columnsBookmarkTable2["item_id"] =
            Column("item_id", "TEXT", false, 0, null, 1)
        _columnsBookmarkTable2["item_type"] =
            Column("item_type", "TEXT", false, 0, null, 1)
        _columnsBookmarkTable2["generic"] =
            Column("generic", "TEXT", false, 0, null, 1)
        _columnsBookmarkTable2["sync_request_type"] =
            Column("sync_request_type", "TEXT", false, 0, null, 1)
        _columnsBookmarkTable2["is_synced_online"] =
            Column("is_synced_online", "INTEGER", false, 0, null, 1)
        _columnsBookmarkTable2["isActive"] =
            Column("isActive", "INTEGER", false, 0, null, 1)
        _columnsBookmarkTable2["sync_date"] =
            Column("sync_date", "TEXT", false, 0, null, 1)
        // Key position 1 with notNull false matches PRIMARY KEY(`id`) on a column declared without
        // NOT NULL.
        _columnsBookmarkTable2["id"] =
            Column("id", "INTEGER", false, 1, null, 1)
        _columnsBookmarkTable2["note"] =
            Column("note", "TEXT", false, 0, null, 1)
        _columnsBookmarkTable2["profileName"] =
            Column("profileName", "TEXT", false, 0, null, 1)
        _columnsBookmarkTable2["profile_id"] =
            Column("profile_id", "INTEGER", false, 0, null, 1)
        _columnsBookmarkTable2["description"] =
            Column("description", "TEXT", false, 0, null, 1)
        val _foreignKeysBookmarkTable2: MutableSet<ForeignKey> =
            LinkedHashSet()
        val _indicesBookmarkTable2: MutableSet<Index> = LinkedHashSet()
        val _infoBookmarkTable2: TableInfo = TableInfo(
            "bookmark_table2",
            _columnsBookmarkTable2,
            _foreignKeysBookmarkTable2,
            _indicesBookmarkTable2
        )
        val _existingBookmarkTable2: TableInfo =
            TableInfo.read(connection, "bookmark_table2")
        if (!_infoBookmarkTable2.equals(_existingBookmarkTable2)) {
            return RoomOpenDelegate.ValidationResult(
                false,
                "bookmark_table2(com.talrira.patientaid.app.feature_my_medicine.model.bookmark.BookmarkModel2).\n Expected:\n" + _infoBookmarkTable2 + "\n Found:\n" + _existingBookmarkTable2
            )
        }
        // id is the TEXT key. The other four TEXT columns are NOT NULL, as in the DDL.
        val _columnsAlarmTimeID: MutableMap<String, Column> = LinkedHashMap()
        _columnsAlarmTimeID["time"] =
            Column("time", "TEXT", true, 0, null, 1)
        _columnsAlarmTimeID["id"] =
            Column("id", "TEXT", true, 1, null, 1)
        _columnsAlarmTimeID["daysDuration"] =
            Column("daysDuration", "TEXT", true, 0, null, 1)
        _columnsAlarmTimeID["days_interval"] =
            Column("days_interval", "TEXT", true, 0, null, 1)
        _columnsAlarmTimeID["dateStart"] =
            Column("dateStart", "TEXT", true, 0, null, 1)
        val _foreignKeysAlarmTimeID: MutableSet<ForeignKey> =
            LinkedHashSet()
        val _indicesAlarmTimeID: MutableSet<Index> = LinkedHashSet()
        val _infoAlarmTimeID: TableInfo = TableInfo(
            "AlarmTimeID",
            _columnsAlarmTimeID,
            _foreignKeysAlarmTimeID,
            _indicesAlarmTimeID
        )
        val _existingAlarmTimeID: TableInfo =
            TableInfo.read(connection, "AlarmTimeID")
        if (!_infoAlarmTimeID.equals(_existingAlarmTimeID)) {
            return RoomOpenDelegate.ValidationResult(
                false,
                "AlarmTimeID(com.talrira.patientaid.activities.modelClass.alarmTimeId.AlarmTimeID).\n Expected:\n" + _infoAlarmTimeID + "\n Found:\n" + _existingAlarmTimeID
            )
        }
        // Of the five columns, only purchaseToken has notNull true, because it is the declared
        // primary key.
        val _columnsSubscriptionSaveStatusModel: MutableMap<String, Column> =
            LinkedHashMap()
        _columnsSubscriptionSaveStatusModel["productId"] =
            Column("productId", "TEXT", false, 0, null, 1)
        _columnsSubscriptionSaveStatusModel["productType"] =
            Column("productType", "TEXT", false, 0, null, 1)
        _columnsSubscriptionSaveStatusModel["purchaseToken"] =
            Column("purchaseToken", "TEXT", true, 1, null, 1)
        _columnsSubscriptionSaveStatusModel["userKey"] =
            Column("userKey", "TEXT", false, 0, null, 1)
        _columnsSubscriptionSaveStatusModel["isSyncedOnline"] =
            Column("isSyncedOnline", "INTEGER", false, 0, null, 1)
        val _foreignKeysSubscriptionSaveStatusModel: MutableSet<ForeignKey> =
            LinkedHashSet()
        val _indicesSubscriptionSaveStatusModel: MutableSet<Index> = LinkedHashSet()
        val _infoSubscriptionSaveStatusModel: TableInfo = TableInfo(
            "SubscriptionSaveStatusModel",
            _columnsSubscriptionSaveStatusModel,
            _foreignKeysSubscriptionSaveStatusModel,
            _indicesSubscriptionSaveStatusModel
        )
        val _existingSubscriptionSaveStatusModel: TableInfo =
            TableInfo.read(connection, "SubscriptionSaveStatusModel")
        if (!_infoSubscriptionSaveStatusModel.equals(_existingSubscriptionSaveStatusModel)) {
            return RoomOpenDelegate.ValidationResult(
                false,
                "SubscriptionSaveStatusModel(com.talrira.patientaid.activities.modelClass.SubscriptionSaveStatus.SubscriptionSaveStatusModel).\n Expected:\n" + _infoSubscriptionSaveStatusModel + "\n Found:\n" + _existingSubscriptionSaveStatusModel
            )
        }
        // Both columns are NOT NULL INTEGER, and id is key position 1.
        val _columnsNotificationEventRecordList: MutableMap<String, Column> = LinkedHashMap()
        _columnsNotificationEventRecordList["id"] =
            Column("id", "INTEGER", true, 1, null, 1)
        _columnsNotificationEventRecordList["isRecorded"] =
            Column("isRecorded", "INTEGER", true, 0, null, 1)
        val _foreignKeysNotificationEventRecordList: MutableSet<ForeignKey> =
            LinkedHashSet()
        val _indicesNotificationEventRecordList: MutableSet<Index> = LinkedHashSet()
        val _infoNotificationEventRecordList: TableInfo = TableInfo(
            "NotificationEventRecordList",
            _columnsNotificationEventRecordList,
            _foreignKeysNotificationEventRecordList,
            _indicesNotificationEventRecordList
        )
        val _existingNotificationEventRecordList: TableInfo =
            TableInfo.read(connection, "NotificationEventRecordList")
        if (!_infoNotificationEventRecordList.equals(_existingNotificationEventRecordList)) {
            return RoomOpenDelegate.ValidationResult(
                false,
                "NotificationEventRecordList(com.talrira.patientaid.activities.db.NotificationEventRecordList).\n Expected:\n" + _infoNotificationEventRecordList + "\n Found:\n" + _existingNotificationEventRecordList
            )
        }
        // Nine columns are expected, and eight of them may be null.
        val _columnsSSLSubscriptionSaveStatusModel: MutableMap<String, Column> =
            LinkedHashMap()
        _columnsSSLSubscriptionSaveStatusModel["userID"] =
            Column("userID", "TEXT", false, 0, null, 1)
        _columnsSSLSubscriptionSaveStatusModel["productId"] =
            Column("productId", "TEXT", false, 0, null, 1)
        _columnsSSLSubscriptionSaveStatusModel["productName"] =
            Column("productName", "TEXT", false, 0, null, 1)
        _columnsSSLSubscriptionSaveStatusModel["productType"] =
            Column("productType", "TEXT", false, 0, null, 1)
        _columnsSSLSubscriptionSaveStatusModel["validation_id"] =
            Column("validation_id", "TEXT", false, 0, null, 1)
        _columnsSSLSubscriptionSaveStatusModel["xToken"] =
            Column("xToken", "TEXT", false, 0, null, 1)
        _columnsSSLSubscriptionSaveStatusModel["isValidated"] =
            Column("isValidated", "INTEGER", false, 0, null, 1)
        _columnsSSLSubscriptionSaveStatusModel["purchaseTime"] =
            Column("purchaseTime", "INTEGER", false, 0, null, 1)
        // transactionID is the only non-null column and the sole key column.
        _columnsSSLSubscriptionSaveStatusModel["transactionID"] =
            Column("transactionID", "TEXT", true, 1, null, 1)
        val _foreignKeysSSLSubscriptionSaveStatusModel: MutableSet<ForeignKey> =
            LinkedHashSet()
        val _indicesSSLSubscriptionSaveStatusModel: MutableSet<Index> = LinkedHashSet()
        val _infoSSLSubscriptionSaveStatusModel: TableInfo = TableInfo(
            "SSLSubscriptionSaveStatusModel",
            _columnsSSLSubscriptionSaveStatusModel,
            _foreignKeysSSLSubscriptionSaveStatusModel,
            _indicesSSLSubscriptionSaveStatusModel
        )
        val _existingSSLSubscriptionSaveStatusModel: TableInfo =
            TableInfo.read(connection, "SSLSubscriptionSaveStatusModel")
        if (!_infoSSLSubscriptionSaveStatusModel.equals(_existingSSLSubscriptionSaveStatusModel)) {
            return RoomOpenDelegate.ValidationResult(
                false,
                "SSLSubscriptionSaveStatusModel(com.talrira.patientaid.activities.modelClass.sslSaveSubscriptionStatusModel.SSLSubscriptionSaveStatusModel).\n Expected:\n" + _infoSSLSubscriptionSaveStatusModel + "\n Found:\n" + _existingSSLSubscriptionSaveStatusModel
            )
        }
        // profile_id is the key with notNull false, mirroring PRIMARY KEY(`profile_id`) on a
        // nullable column.
        val _columnsBookmarkProfiles: MutableMap<String, Column> = LinkedHashMap()
        _columnsBookmarkProfiles["profileName"] =
            Column("profileName", "TEXT", false, 0, null, 1)
        _columnsBookmarkProfiles["description"] =
            Column("description", "TEXT", false, 0, null, 1)
        _columnsBookmarkProfiles["profile_id"] =
            Column("profile_id", "INTEGER", false, 1, null, 1)
        _columnsBookmarkProfiles["sync_request_type"] =
            Column("sync_request_type", "TEXT", false, 0, null, 1)
        // These two flags are notNull true here, unlike the same-named columns in the bookmark
        // tables. Editing one table's spec must not copy the other's nullability.
        _columnsBookmarkProfiles["is_synced_online"] =
            Column("is_synced_online", "INTEGER", true, 0, null, 1)
        _columnsBookmarkProfiles["isActive"] =
            Column("isActive", "INTEGER", true, 0, null, 1)
        _columnsBookmarkProfiles["sync_date"] =
            Column("sync_date", "TEXT", false, 0, null, 1)
        val _foreignKeysBookmarkProfiles: MutableSet<ForeignKey> =
            LinkedHashSet()
        val _indicesBookmarkProfiles: MutableSet<Index> = LinkedHashSet()
        val _infoBookmarkProfiles: TableInfo = TableInfo(
            "bookmark_profiles",
            _columnsBookmarkProfiles,
            _foreignKeysBookmarkProfiles,
            _indicesBookmarkProfiles
        )
        val _existingBookmarkProfiles: TableInfo =
            TableInfo.read(connection, "bookmark_profiles")
        if (!_infoBookmarkProfiles.equals(_existingBookmarkProfiles)) {
            return RoomOpenDelegate.ValidationResult(
                false,
                "bookmark_profiles(com.talrira.patientaid.app.feature_my_medicine.model.bookmark.BookmarkProfiles).\n Expected:\n" + _infoBookmarkProfiles + "\n Found:\n" + _existingBookmarkProfiles
            )
        }
        // The last table checked. It only runs if all nine earlier comparisons matched.
        val _columnsBreathHoldingTest: MutableMap<String, Column> = LinkedHashMap()
        _columnsBreathHoldingTest["id"] =
            Column("id", "INTEGER", true, 1, null, 1)
        // REAL in the DDL must be declared REAL here too. A type mismatch such as INTEGER would
        // fail the comparison.
        _columnsBreathHoldingTest["duration"] =
            Column("duration", "REAL", true, 0, null, 1)
        _columnsBreathHoldingTest["date"] =
            Column("date", "TEXT", true, 0, null, 1)
        val _foreignKeysBreathHoldingTest: MutableSet<ForeignKey> =
            LinkedHashSet()
        val _indicesBreathHoldingTest: MutableSet<Index> = LinkedHashSet()
        val _infoBreathHoldingTest: TableInfo = TableInfo(
            "breath_holding_test",
            _columnsBreathHoldingTest,
            _foreignKeysBreathHoldingTest,
            _indicesBreathHoldingTest
        )
        val _existingBreathHoldingTest: TableInfo =
            TableInfo.read(connection, "breath_holding_test")
        if (!_infoBreathHoldingTest.equals(_existingBreathHoldingTest)) {
            return RoomOpenDelegate.ValidationResult(
                false,
                "breath_holding_test(com.talrira.patientaid.app.feature_calculator.BreathHoldingModel).\n Expected:\n" + _infoBreathHoldingTest + "\n Found:\n" + _existingBreathHoldingTest
            )
        }
        // Reached only when all ten tables equal their expected shape. The null message signals
        // that there is nothing to report.
        return RoomOpenDelegate.ValidationResult(true, null)
    }
}
