@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.talrira.patientaid.app.feature_home.ui

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.Log

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavControllerViewModel
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.db.NotificationEventRecordList
import com.talrira.patientaid.activities.modelClass.alarmTimeId.AlarmTimeID
import com.talrira.patientaid.app.feature_my_medicine.model.bookmark.BookmarkProfiles

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.ThreadContextElement
import logging.AppLog

/** Merged single-argument callbacks; [kind] picks the one that runs. */
class HomeCallbackDispatcher(val kind: Int) : (Any?) -> Any? {

    /**
     * Each branch casts value to the type it expects, so a wrong argument type throws
     * ClassCastException. Any kind above 28 falls into the final else branch.
     */
    override fun invoke(value: Any?): Any? = when (kind) {
        // The Boolean cast is the only effect, so a non-Boolean argument throws; the result is
        // always Unit.
        0 -> {
            value as Boolean
            Unit
        }
        1 -> { // resource id for the current state
            val active = value as Boolean
            if (active) R.color.dark_field_background else R.color.day_field_background
        }
        2 -> { // resource id for the current state
            val active = value as Boolean
            if (active) R.color.dark_text_accent else R.color.light_text_accent
        }
        3 -> {
            value as Boolean
            Unit
        }
        4 -> {
            // Kinds 4 and 5 differ from 7–10 only in where the message goes; all take a Boolean
            // outcome and return Unit.
            val success = value as Boolean

            if (success) {
                AppLog.tag("InterAD")
                AppLog.debug("Ad Refresh Success")
            } else {
                AppLog.tag("InterAD")
                AppLog.debug("Ad Refresh Failed")
            }
            Unit
        }
        5 -> {
            val success = value as Boolean

            if (success) {
                AppLog.tag("InterAD")
                AppLog.debug("Ad Load Success")
            } else {
                AppLog.tag("InterAD")
                AppLog.debug("Ad Load Failed")
            }
            Unit
        }
        6 -> {
            value as Boolean
            Unit
        }
        7 -> {
            val success = value as Boolean
            if (success) {
                Log.d("InterAD", "Ad Refresh Success")
            } else {
                Log.d("InterAD", "Ad Refresh Failed")
            }
            Unit
        }
        8 -> {
            val success = value as Boolean
            if (success) {
                Log.d("InterAD", "Ad Load Success")
            } else {
                Log.d("InterAD", "Ad Load Failed")
            }
            Unit
        }
        9 -> {
            val success = value as Boolean
            if (success) {
                Log.d("InterAD", "Ad Refresh Success")
            } else {
                Log.d("InterAD", "Ad Refresh Failed")
            }
            Unit
        }
        10 -> {
            val success = value as Boolean
            if (success) {
                Log.d("InterAD", "Ad Load Success")
            } else {
                Log.d("InterAD", "Ad Load Failed")
            }
            Unit
        }
        11 -> {
            // True only for a null argument; any other value, including false or 0, gives false.
            value == null
        }
        12 -> {
            val continuation = value as CoroutineContext.Element
            // Returns the argument narrowed to that type, or null when it is another continuation
            // type.
            if (continuation is ThreadContextElement<*>) continuation else null
        }
        13 -> {
            val continuation = value as CoroutineContext.Element
            if (continuation is ThreadContextElement<*>) continuation else null
        }
        14 -> {
            // Identity: the argument is returned unchanged.
            value
        }
        15 -> {
            // Deletes every row. A delete needs only one step, and the statement is closed in
            // finally even if step throws.
            val _conn = value as SQLiteConnection
            val sql = "Delete from bookmark_table"
            val _stmt = _conn.prepare(sql)
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
            Unit
        }
        16 -> {
            val _connection = value as SQLiteConnection
            val _sql: String = "SELECT * FROM alarmtimeid"
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // Indices are looked up by name, so the column order of SELECT * does not matter,
                // but a missing column throws here before any row is read.
                val _columnIndexOfTime: Int =
                    getColumnIndexOrThrow(_stmt, "time")
                val _columnIndexOfId: Int =
                    getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfDaysDuration: Int =
                    getColumnIndexOrThrow(_stmt, "daysDuration")
                val _columnIndexOfDaysInterval: Int =
                    getColumnIndexOrThrow(_stmt, "days_interval")
                val _columnIndexOfDateStart: Int =
                    getColumnIndexOrThrow(_stmt, "dateStart")
                val _result: MutableList<AlarmTimeID> = ArrayList<AlarmTimeID>()
                // Every column is read with getText and no null check, so all five are treated as
                // non-null text; the constructor takes them in time, id, daysDuration,
                // days_interval, dateStart order. An empty table gives an empty list.
                while (_stmt.step()) {
                    val _item: AlarmTimeID
                    val _tmpTime: String
                    _tmpTime = _stmt.getText(_columnIndexOfTime)
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpDaysDuration: String
                    _tmpDaysDuration = _stmt.getText(_columnIndexOfDaysDuration)
                    val _tmpDaysInterval: String
                    _tmpDaysInterval = _stmt.getText(_columnIndexOfDaysInterval)
                    val _tmpDateStart: String
                    _tmpDateStart = _stmt.getText(_columnIndexOfDateStart)
                    _item = AlarmTimeID(_tmpTime, _tmpId, _tmpDaysDuration, _tmpDaysInterval,
                        _tmpDateStart)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
        17 -> {
            val _conn = value as SQLiteConnection
            val sql = "SELECT MAX(profile_id) FROM bookmark_profiles"
            val _stmt = _conn.prepare(sql)
            try {
                // An aggregate query always returns one row. On an empty table MAX is NULL, which
                // getLong reads as 0, so 0 is returned either way. toInt keeps only the low 32
                // bits of ids above Int.MAX_VALUE.
                val _result = if (_stmt.step()) _stmt.getLong(0).toInt() else 0
                _result
            } finally {
                _stmt.close()
            }
        }
        18 -> {
            val _connection = value as SQLiteConnection
            val _sql: String = "Delete from bookmark_table2"
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
            Unit
        }
        19 -> {
            val _conn = value as SQLiteConnection
            // Placeholders are bound by position starting at 1: item_id first, then item_type.
            // This callback holds no item id or type, so both are bound as SQL NULL, which no row
            // equals: the list comes back empty.
            val sql = "SELECT * FROM bookmark_table2 WHERE item_id=? AND item_type=?"
            val _stmt = _conn.prepare(sql)
            try {
                var _argIndex = 1
                _stmt.bindNull(_argIndex)
                _argIndex = 2
                _stmt.bindNull(_argIndex)
                val _cursorIndexOfSyncRequestType =
                    getColumnIndexOrThrow(_stmt, "sync_request_type")
                val _cursorIndexOfIsSyncedOnline =
                    getColumnIndexOrThrow(_stmt, "is_synced_online")
                val _cursorIndexOfIsActive = getColumnIndexOrThrow(_stmt, "isActive")
                val _cursorIndexOfSyncDate = getColumnIndexOrThrow(_stmt, "sync_date")
                val _cursorIndexOfProfileName = getColumnIndexOrThrow(_stmt, "profileName")
                val _cursorIndexOfProfileId = getColumnIndexOrThrow(_stmt, "profile_id")
                val _cursorIndexOfDescription = getColumnIndexOrThrow(_stmt, "description")
                val _result = mutableListOf<BookmarkProfiles>()
                while (_stmt.step()) {
                    val _item: BookmarkProfiles
                    val _tmpSyncRequestType: String?
                    if (_stmt.isNull(_cursorIndexOfSyncRequestType)) {
                        _tmpSyncRequestType = null
                    } else {
                        _tmpSyncRequestType = _stmt.getText(_cursorIndexOfSyncRequestType)
                    }
                    val _tmpIsSyncedOnline: Boolean
                    val _tmp: Int
                    // Boolean columns are stored as integers, and any nonzero value maps to true,
                    // e.g. 2 gives true.
                    _tmp = _stmt.getLong(_cursorIndexOfIsSyncedOnline).toInt()
                    _tmpIsSyncedOnline = _tmp != 0
                    val _tmpIsActive: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_cursorIndexOfIsActive).toInt()
                    _tmpIsActive = _tmp_1 != 0
                    val _tmpSyncDate: String?
                    if (_stmt.isNull(_cursorIndexOfSyncDate)) {
                        _tmpSyncDate = null
                    } else {
                        _tmpSyncDate = _stmt.getText(_cursorIndexOfSyncDate)
                    }
                    val _tmpProfileName: String?
                    if (_stmt.isNull(_cursorIndexOfProfileName)) {
                        _tmpProfileName = null
                    } else {
                        _tmpProfileName = _stmt.getText(_cursorIndexOfProfileName)
                    }
                    val _tmpProfileId: Int?
                    if (_stmt.isNull(_cursorIndexOfProfileId)) {
                        _tmpProfileId = null
                    } else {
                        _tmpProfileId = _stmt.getLong(_cursorIndexOfProfileId).toInt()
                    }
                    val _tmpDescription: String?
                    if (_stmt.isNull(_cursorIndexOfDescription)) {
                        _tmpDescription = null
                    } else {
                        _tmpDescription = _stmt.getText(_cursorIndexOfDescription)
                    }
                    // The constructor order (name, description, id, sync type, synced, active,
                    // date) differs from the column lookup order above, so keep these arguments
                    // aligned by name when editing.
                    _item = BookmarkProfiles(_tmpProfileName, _tmpDescription, _tmpProfileId,
                        _tmpSyncRequestType, _tmpIsSyncedOnline, _tmpIsActive, _tmpSyncDate)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
        20 -> {
            val _conn = value as SQLiteConnection
            // The filter matches exactly 1, so a row holding 2 is skipped even though it would map
            // to isActive = true below.
            val sql = "SELECT * FROM bookmark_profiles WHERE isActive = 1"
            val _stmt = _conn.prepare(sql)
            try {
                val _cursorIndexOfProfileName = getColumnIndexOrThrow(_stmt, "profileName")
                val _cursorIndexOfDescription = getColumnIndexOrThrow(_stmt, "description")
                val _cursorIndexOfProfileId = getColumnIndexOrThrow(_stmt, "profile_id")
                val _cursorIndexOfSyncRequestType =
                    getColumnIndexOrThrow(_stmt, "sync_request_type")
                val _cursorIndexOfIsSyncedOnline =
                    getColumnIndexOrThrow(_stmt, "is_synced_online")
                val _cursorIndexOfIsActive = getColumnIndexOrThrow(_stmt, "isActive")
                val _cursorIndexOfSyncDate = getColumnIndexOrThrow(_stmt, "sync_date")
                val _result = mutableListOf<BookmarkProfiles>()
                while (_stmt.step()) {
                    val _item: BookmarkProfiles
                    val _tmpProfileName: String?
                    if (_stmt.isNull(_cursorIndexOfProfileName)) {
                        _tmpProfileName = null
                    } else {
                        _tmpProfileName = _stmt.getText(_cursorIndexOfProfileName)
                    }
                    val _tmpDescription: String?
                    if (_stmt.isNull(_cursorIndexOfDescription)) {
                        _tmpDescription = null
                    } else {
                        _tmpDescription = _stmt.getText(_cursorIndexOfDescription)
                    }
                    val _tmpProfileId: Int?
                    if (_stmt.isNull(_cursorIndexOfProfileId)) {
                        _tmpProfileId = null
                    } else {
                        _tmpProfileId = _stmt.getLong(_cursorIndexOfProfileId).toInt()
                    }
                    val _tmpSyncRequestType: String?
                    if (_stmt.isNull(_cursorIndexOfSyncRequestType)) {
                        _tmpSyncRequestType = null
                    } else {
                        _tmpSyncRequestType = _stmt.getText(_cursorIndexOfSyncRequestType)
                    }
                    val _tmpIsSyncedOnline: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_cursorIndexOfIsSyncedOnline).toInt()
                    _tmpIsSyncedOnline = _tmp != 0
                    val _tmpIsActive: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_cursorIndexOfIsActive).toInt()
                    _tmpIsActive = _tmp_1 != 0
                    val _tmpSyncDate: String?
                    if (_stmt.isNull(_cursorIndexOfSyncDate)) {
                        _tmpSyncDate = null
                    } else {
                        _tmpSyncDate = _stmt.getText(_cursorIndexOfSyncDate)
                    }
                    _item = BookmarkProfiles(_tmpProfileName, _tmpDescription, _tmpProfileId,
                        _tmpSyncRequestType, _tmpIsSyncedOnline, _tmpIsActive, _tmpSyncDate)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
        21 -> {
            val _connection = value as SQLiteConnection
            val _sql: String = "SELECT * FROM notificationeventrecordlist"
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfIsRecorded: Int =
                    getColumnIndexOrThrow(_stmt, "isRecorded")
                // Rows are read in table order with no ORDER BY, so list order is whatever SQLite
                // returns.
                val _result: MutableList<NotificationEventRecordList> = ArrayList<NotificationEventRecordList>()
                while (_stmt.step()) {
                    val _item: NotificationEventRecordList
                    val _tmpId: Int
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpIsRecorded: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfIsRecorded).toInt()
                    _tmpIsRecorded = _tmp != 0
                    _item = NotificationEventRecordList(_tmpId, _tmpIsRecorded)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
        22 -> {
            val _conn = value as SQLiteConnection
            val sql = "Delete from bookmark_profiles"
            val _stmt = _conn.prepare(sql)
            try {
                // Clears all profiles. After this, kind 17 returns 0 because MAX over no rows is
                // NULL.
                _stmt.step()
            } finally {
                _stmt.close()
            }
            Unit
        }
        23 -> {
            val _conn = value as SQLiteConnection
            val sql = "SELECT * FROM bookmark_profiles"
            val _stmt = _conn.prepare(sql)
            try {
                val _cursorIndexOfProfileName = getColumnIndexOrThrow(_stmt, "profileName")
                val _cursorIndexOfDescription = getColumnIndexOrThrow(_stmt, "description")
                val _cursorIndexOfProfileId = getColumnIndexOrThrow(_stmt, "profile_id")
                val _cursorIndexOfSyncRequestType =
                    getColumnIndexOrThrow(_stmt, "sync_request_type")
                val _cursorIndexOfIsSyncedOnline =
                    getColumnIndexOrThrow(_stmt, "is_synced_online")
                val _cursorIndexOfIsActive = getColumnIndexOrThrow(_stmt, "isActive")
                val _cursorIndexOfSyncDate = getColumnIndexOrThrow(_stmt, "sync_date")
                val _result = mutableListOf<BookmarkProfiles>()
                while (_stmt.step()) {
                    val _item: BookmarkProfiles
                    val _tmpProfileName: String?
                    if (_stmt.isNull(_cursorIndexOfProfileName)) {
                        _tmpProfileName = null
                    } else {
                        _tmpProfileName = _stmt.getText(_cursorIndexOfProfileName)
                    }
                    val _tmpDescription: String?
                    if (_stmt.isNull(_cursorIndexOfDescription)) {
                        _tmpDescription = null
                    } else {
                        _tmpDescription = _stmt.getText(_cursorIndexOfDescription)
                    }
                    val _tmpProfileId: Int?
                    if (_stmt.isNull(_cursorIndexOfProfileId)) {
                        _tmpProfileId = null
                    } else {
                        _tmpProfileId = _stmt.getLong(_cursorIndexOfProfileId).toInt()
                    }
                    val _tmpSyncRequestType: String?
                    if (_stmt.isNull(_cursorIndexOfSyncRequestType)) {
                        _tmpSyncRequestType = null
                    } else {
                        _tmpSyncRequestType = _stmt.getText(_cursorIndexOfSyncRequestType)
                    }
                    val _tmpIsSyncedOnline: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_cursorIndexOfIsSyncedOnline).toInt()
                    _tmpIsSyncedOnline = _tmp != 0
                    val _tmpIsActive: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_cursorIndexOfIsActive).toInt()
                    _tmpIsActive = _tmp_1 != 0
                    val _tmpSyncDate: String?
                    if (_stmt.isNull(_cursorIndexOfSyncDate)) {
                        _tmpSyncDate = null
                    } else {
                        _tmpSyncDate = _stmt.getText(_cursorIndexOfSyncDate)
                    }
                    _item = BookmarkProfiles(_tmpProfileName, _tmpDescription, _tmpProfileId,
                        _tmpSyncRequestType, _tmpIsSyncedOnline, _tmpIsActive, _tmpSyncDate)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
        24 -> {
            val builder = value as FirebaseRemoteConfigSettings.Builder
            // 3600 seconds, so fetches are throttled to at most once an hour.
            builder.setMinimumFetchIntervalInSeconds(3600L)
            Unit
        }
        25 -> {
            val context = value as Context
            val ctx: Context? = context
            // Unwraps only one level. A wrapper whose base is itself a wrapper returns that inner
            // wrapper, and a plain Context gives null.
            when (ctx) {
                is ContextWrapper -> ctx.baseContext
                else -> null
            }
        }
        26 -> {
            val context = value as Context
            val ctx = context
            when (ctx) {
                is ContextWrapper -> ctx.baseContext
                else -> null
            }
        }
        27 -> {
            value as CreationExtras
            // The extras are cast but not read; each call builds a new instance.
            NavControllerViewModel()
        }
        28 -> {
            val context = value as Context
            val ctx: Context? = context
            when (ctx) {
                is ContextWrapper -> ctx.baseContext
                else -> null
            }
        }
        else -> {
            val context = value as Context
            val ctx: Context? = context
            // Returns the context only when it is itself an Activity; a wrapper around an Activity
            // is not unwrapped and gives null.
            when (ctx) {
                is Activity -> ctx
                else -> null
            }
        }
    }
}
