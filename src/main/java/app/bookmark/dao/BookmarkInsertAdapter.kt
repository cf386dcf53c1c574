/*
 * Binds one entity's fields to a prepared SQLite INSERT and supplies the matching SQL text, with
 * the constructor's kind choosing both the entity type and the target table. Room calls
 * createQuery to get the statement and then bind to fill its placeholders, so the 1-based
 * positions used in bind must match the column order that createQuery lists for the same kind.
 * Kinds 0 and 1 write BookmarkModel2 rows into bookmark_table2 and differ only in conflict
 * handling, kind 2 writes SubscriptionSaveStatusModel, and every other kind writes
 * SSLSubscriptionSaveStatusModel. Boolean fields are turned into integers through the converters
 * object read from the database argument.
 */
package app.bookmark.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.talrira.patientaid.activities.modelClass.SubscriptionSaveStatus.SubscriptionSaveStatusModel
import com.talrira.patientaid.activities.modelClass.sslSaveSubscriptionStatusModel.SSLSubscriptionSaveStatusModel
import com.talrira.patientaid.app.feature_my_medicine.model.bookmark.BookmarkModel2

/** Insert adapters; [kind] selects the entity table and conflict strategy. */
class BookmarkInsertAdapter(val kind: Int, val database: BookmarkDao_Impl) : EntityInsertAdapter<Any>() {
    /**
     * Each nullable field is read once into a local val, then bound either as NULL or as its value
     * at that column's position; the local lets the else branch use the value as non-null. Int
     * fields are widened with toLong because SQLiteStatement binds integers only as Long.
     */
    public override fun bind(statement: SQLiteStatement, entity: Any) {
        // kind never changes after construction, so bind and createQuery always take the same
        // branch for one adapter; kinds such as 3, 4 or -1 all reach the final branch.
        when (kind){
            0 -> {
                // The cast throws ClassCastException if kind 0 is paired with another entity type;
                // after it, entity is smart-cast to BookmarkModel2 for the rest of the branch.
                entity as BookmarkModel2
                val _tmpItemId: String? = entity.item_id
                if (_tmpItemId == null) {
                    statement.bindNull(1)
                } else {
                    statement.bindText(1, _tmpItemId)
                }
                val _tmpItemType: String? = entity.item_type
                if (_tmpItemType == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, _tmpItemType)
                }
                val _tmpGeneric: String? = entity.generic
                if (_tmpGeneric == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmpGeneric)
                }
                val _tmpSyncRequestType: String? = entity.sync_request_type
                if (_tmpSyncRequestType == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmpSyncRequestType)
                }
                val _tmpIsSyncedOnline: Boolean? = entity.isSyncedOnline
                // Booleans are stored as integers: the Int? returned by booleanToInteger decides
                // the binding, so a null result binds NULL at position 5 and any number is bound
                // as a Long.
                val converters = database.converters
                val _tmpIsSyncedOnline_1: Int? = converters.booleanToInteger(_tmpIsSyncedOnline)
                if (_tmpIsSyncedOnline_1 == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindLong(5, _tmpIsSyncedOnline_1.toLong())
                }
                val _tmpIsActive: Boolean? = entity.isActive
                val _tmpIsActive_1: Int? = converters.booleanToInteger(_tmpIsActive)
                if (_tmpIsActive_1 == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindLong(6, _tmpIsActive_1.toLong())
                }
                val _tmpSyncDate: String? = entity.sync_date
                if (_tmpSyncDate == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindText(7, _tmpSyncDate)
                }
                // id is bound at position 8, not 1, because the positions follow the column list
                // in createQuery, where id comes after sync_date.
                val _tmpId: Int? = entity.id
                if (_tmpId == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindLong(8, _tmpId.toLong())
                }
                val _tmpNote: String? = entity.note
                if (_tmpNote == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindText(9, _tmpNote)
                }
                val _tmpProfileName: String? = entity.profileName
                if (_tmpProfileName == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindText(10, _tmpProfileName)
                }
                val _tmpProfileId: Int? = entity.profile_id
                if (_tmpProfileId == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindLong(11, _tmpProfileId.toLong())
                }
                val _tmpDescription: String? = entity.description
                if (_tmpDescription == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindText(12, _tmpDescription)
                }
            }
            // Binds exactly as kind 0; only the conflict clause in createQuery differs, so the
            // same BookmarkModel2 is inserted either failing or replacing on a conflict depending
            // on whether 0 or 1 was chosen.
            1 -> {
                entity as BookmarkModel2
                val _tmpItemId: String? = entity.item_id
                if (_tmpItemId == null) {
                    statement.bindNull(1)
                } else {
                    statement.bindText(1, _tmpItemId)
                }
                val _tmpItemType: String? = entity.item_type
                if (_tmpItemType == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, _tmpItemType)
                }
                val _tmpGeneric: String? = entity.generic
                if (_tmpGeneric == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmpGeneric)
                }
                val _tmpSyncRequestType: String? = entity.sync_request_type
                if (_tmpSyncRequestType == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmpSyncRequestType)
                }
                val _tmpIsSyncedOnline: Boolean? = entity.isSyncedOnline
                val converters = database.converters
                val _tmpIsSyncedOnline_1: Int? = converters.booleanToInteger(_tmpIsSyncedOnline)
                if (_tmpIsSyncedOnline_1 == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindLong(5, _tmpIsSyncedOnline_1.toLong())
                }
                val _tmpIsActive: Boolean? = entity.isActive
                val _tmpIsActive_1: Int? = converters.booleanToInteger(_tmpIsActive)
                if (_tmpIsActive_1 == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindLong(6, _tmpIsActive_1.toLong())
                }
                val _tmpSyncDate: String? = entity.sync_date
                if (_tmpSyncDate == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindText(7, _tmpSyncDate)
                }
                val _tmpId: Int? = entity.id
                if (_tmpId == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindLong(8, _tmpId.toLong())
                }
                val _tmpNote: String? = entity.note
                if (_tmpNote == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindText(9, _tmpNote)
                }
                val _tmpProfileName: String? = entity.profileName
                if (_tmpProfileName == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindText(10, _tmpProfileName)
                }
                val _tmpProfileId: Int? = entity.profile_id
                if (_tmpProfileId == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindLong(11, _tmpProfileId.toLong())
                }
                val _tmpDescription: String? = entity.description
                if (_tmpDescription == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindText(12, _tmpDescription)
                }
            }
            2->{
                // Fills five placeholders in the order productId, productType, purchaseToken,
                // userKey, isSyncedOnline.
                entity as SubscriptionSaveStatusModel
                when (val productId = entity.productId) {
                    null -> statement.bindNull(1)
                    else -> statement.bindText(1, productId)
                }
                when (val productType = entity.productType) {
                    null -> statement.bindNull(2)
                    else -> statement.bindText(2, productType)
                }
                // purchaseToken is bound with no null branch, since bindText takes a non-null
                // String; it is the only field of this entity bound that way.
                statement.bindText(3, entity.purchaseToken)
                when (val userKey = entity.userKey) {
                    null -> statement.bindNull(4)
                    else -> statement.bindText(4, userKey)
                }
                // Same converter route as the bookmark branches: the Boolean becomes an Int? and a
                // null result binds NULL at position 5.
                val tmp = database.converters.booleanToInteger(entity.isSyncedOnline)
                when (tmp) {
                    null -> statement.bindNull(5)
                    else -> statement.bindLong(5, tmp.toLong())
                }

            }
            else -> {
                // Reached for every kind other than 0, 1 and 2; the entity must be an
                // SSLSubscriptionSaveStatusModel or the cast throws.
                entity as SSLSubscriptionSaveStatusModel
                when (val userID = entity.userID) {
                    null -> statement.bindNull(1)
                    else -> {
                        statement.bindText(1, userID)
                    }
                }
                when (val tmp = entity.productId) {
                    null -> statement.bindNull(2)
                    else -> {
                        statement.bindText(2, tmp)
                    }
                }
                when (val tmp = entity.productName) {
                    null -> statement.bindNull(3)
                    else -> {
                        statement.bindText(3, tmp)
                    }
                }
                when (val tmp = entity.productType) {
                    null -> statement.bindNull(4)
                    else -> {
                        statement.bindText(4, tmp)
                    }
                }
                when (val tmp = entity.validation_id) {
                    null -> statement.bindNull(5)
                    else -> {
                        statement.bindText(5, tmp)
                    }
                }
                when (val tmp = entity.xToken) {
                    null -> statement.bindNull(6)
                    else -> {
                        statement.bindText(6, tmp)
                    }
                }
                val tmp = database.converters.booleanToInteger(entity.isValidated)
                when (tmp) {
                    null -> statement.bindNull(7)
                    else -> statement.bindLong(7, tmp.toLong())
                }
                // purchaseTime goes straight to bindLong with no toLong, so it is already a Long;
                // a null binds NULL at position 8.
                when (val tmp = entity.purchaseTime) {
                    null -> statement.bindNull(8)
                    else -> statement.bindLong(8, tmp)
                }
                // transactionID fills position 9, the last column in createQuery's list, and like
                // purchaseToken is bound without a null check.
                statement.bindText(9, entity.transactionID)
            }
        }
    }

    /**
     * Each branch must list the same columns in the same order as the matching bind branch, with
     * one ? per position: twelve for kinds 0 and 1, five for kind 2 and nine for any other kind.
     */
    public override fun createQuery(): String = when (kind) {
        // OR ABORT makes an insert that breaks a uniqueness or other constraint fail with an error
        // and undo that statement's changes, leaving the existing row as it was.
        0 -> "INSERT OR ABORT INTO `bookmark_table2` (`item_id`,`item_type`,`generic`,`sync_request_type`,`is_synced_online`,`isActive`,`sync_date`,`id`,`note`,`profileName`,`profile_id`,`description`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"
        // OR REPLACE deletes any existing row that would break a uniqueness constraint and then
        // inserts this one, so the newly bound values win instead of the insert failing.
        1 -> "INSERT OR REPLACE INTO `bookmark_table2` (`item_id`,`item_type`,`generic`,`sync_request_type`,`is_synced_online`,`isActive`,`sync_date`,`id`,`note`,`profileName`,`profile_id`,`description`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"
        // Subscription rows also use OR REPLACE, so saving a row whose unique key is already
        // stored overwrites it rather than failing.
        2 -> "INSERT OR REPLACE INTO `SubscriptionSaveStatusModel` (`productId`,`productType`,`purchaseToken`,`userKey`,`isSyncedOnline`) VALUES (?,?,?,?,?)"
        else -> "INSERT OR REPLACE INTO `SSLSubscriptionSaveStatusModel` (`userID`,`productId`,`productName`,`productType`,`validation_id`,`xToken`,`isValidated`,`purchaseTime`,`transactionID`) VALUES (?,?,?,?,?,?,?,?,?)"
    }
}
