package app.bookmark.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import app.migration.Converters
import app.ui.ads.ResultHandler
import com.talrira.patientaid.activities.db.NotificationEventRecordList
import com.talrira.patientaid.activities.modelClass.alarmTimeId.AlarmTimeID
import com.talrira.patientaid.app.feature_home.ui.HomeCallbackDispatcher
import com.talrira.patientaid.app.feature_my_medicine.model.bookmark.BookmarkModel
import com.talrira.patientaid.app.feature_my_medicine.model.bookmark.BookmarkModel2
import com.talrira.patientaid.app.feature_my_medicine.model.bookmark.BookmarkProfiles
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class BookmarkDao_Impl(
  __db: RoomDatabase,
) : BookmarkDao {
  private val __db: RoomDatabase

  public val converters: Converters = Converters

  internal val __insertAdapterOfBookmarkModel2: BookmarkInsertAdapter

  internal val __insertAdapterOfBookmarkProfiles: EntityInsertAdapter<BookmarkProfiles>

  internal val __insertAdapterOfAlarmTimeID: EntityInsertAdapter<AlarmTimeID>

  internal val __insertAdapterOfNotificationEventRecordList: EntityInsertAdapter<NotificationEventRecordList>
  init {
    this.__db = __db
    this.__insertAdapterOfNotificationEventRecordList = object : EntityInsertAdapter<NotificationEventRecordList>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `NotificationEventRecordList` (`id`,`isRecorded`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: NotificationEventRecordList) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, if (entity.isRecorded) 1L else 0L)
      }
    }
    this.__insertAdapterOfBookmarkModel2 = BookmarkInsertAdapter(0, this)
    this.__insertAdapterOfAlarmTimeID = object : EntityInsertAdapter<AlarmTimeID>() {
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `AlarmTimeID` (`time`,`id`,`daysDuration`,`days_interval`,`dateStart`) VALUES (?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: AlarmTimeID) {
        statement.bindText(1, entity.time)
        statement.bindText(2, entity.id)
        statement.bindText(3, entity.daysDuration)
        statement.bindText(4, entity.days_interval)
        statement.bindText(5, entity.dateStart)
      }
    }
    this.__insertAdapterOfBookmarkProfiles = object : EntityInsertAdapter<BookmarkProfiles>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `bookmark_profiles` (`profileName`,`description`,`profile_id`,`sync_request_type`,`is_synced_online`,`isActive`,`sync_date`) VALUES (?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: BookmarkProfiles) {
        val _tmpProfileName: String? = entity.profileName
        if (_tmpProfileName == null) statement.bindNull(1) else statement.bindText(1, _tmpProfileName)
        val _tmpDescription: String? = entity.description
        if (_tmpDescription == null) statement.bindNull(2) else statement.bindText(2, _tmpDescription)
        val _tmpProfileId: Int? = entity.profile_id
        if (_tmpProfileId == null) statement.bindNull(3) else statement.bindLong(3, _tmpProfileId.toLong())
        val _tmpSyncRequestType: String? = entity.sync_request_type
        if (_tmpSyncRequestType == null) statement.bindNull(4) else statement.bindText(4, _tmpSyncRequestType)
        statement.bindLong(5, if (entity.is_synced_online) 1L else 0L)
        statement.bindLong(6, if (entity.isActive) 1L else 0L)
        val _tmpSyncDate: String? = entity.sync_date
        if (_tmpSyncDate == null) statement.bindNull(7) else statement.bindText(7, _tmpSyncDate)
      }
    }
  }

  public override fun getAll(): List<BookmarkModel2> = performBlocking(__db, true, false) { _connection ->
    BookmarkQuery(0, this).invoke(_connection) as List<BookmarkModel2>
  }

  public override suspend fun insert(bookmark: BookmarkModel2): Unit = performSuspending(__db, false, true) { _connection ->
    ResultHandler(15, this, bookmark).invoke(_connection)
    Unit
  }

  public override suspend fun fetchAll(): MutableList<BookmarkModel2> = performSuspending(__db, true, false) { _connection ->
    BookmarkQuery(0, this).invoke(_connection) as MutableList<BookmarkModel2>
  }

  public override suspend fun markAsSynced(itemId: String, itemType: String, profileId: Int): Unit =
      performSuspending(__db, false, true) { _connection ->
    BookmarkWrite(profileId, 2, itemId, itemType).invoke(_connection)
    Unit
  }

  public override suspend fun deleteItemFromId(itemId: String, itemType: String, profileId: Int): Unit =
      performSuspending(__db, false, true) { _connection ->
    BookmarkWrite(profileId, 0, itemId, itemType).invoke(_connection)
    Unit
  }

  public override suspend fun insertAll(items: List<BookmarkModel2>): Unit =
      performSuspending(__db, false, true) { _connection ->
    ResultHandler(18, this, ArrayList(items)).invoke(_connection)
    Unit
  }

  public override suspend fun deleteAll(): Unit {
    val _sql: String = "Delete from bookmark_table2"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun cleanUpCopiedBookmarks(): Unit {
    val _sql: String = "Delete from bookmark_table"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getBookmarkFavList(): List<BookmarkModel> = performSuspending(__db, true, false) { _connection ->
    BookmarkQuery(2, this).invoke(_connection) as List<BookmarkModel>
  }

  public override suspend fun deactivate(profileId: Int, isDeactivated: Boolean, itemId: String, itemType: String): Unit =
      performSuspending(__db, false, true) { _connection ->
    BookmarkWrite(profileId, 1, itemId, itemType).invoke(_connection)
    Unit
  }

  public override suspend fun getAllBookmarkedDeletedDrugs(profileId: Int): List<BookmarkModel2> {
    val _sql: String = "SELECT * FROM bookmark_table2 WHERE profile_id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, profileId.toLong())
        val _columnIndexOfItemId: Int = getColumnIndexOrThrow(_stmt, "item_id")
        val _columnIndexOfItemType: Int = getColumnIndexOrThrow(_stmt, "item_type")
        val _columnIndexOfGeneric: Int = getColumnIndexOrThrow(_stmt, "generic")
        val _columnIndexOfSyncRequestType: Int = getColumnIndexOrThrow(_stmt, "sync_request_type")
        val _columnIndexOfIsSyncedOnline: Int = getColumnIndexOrThrow(_stmt, "is_synced_online")
        val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "isActive")
        val _columnIndexOfSyncDate: Int = getColumnIndexOrThrow(_stmt, "sync_date")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNote: Int = getColumnIndexOrThrow(_stmt, "note")
        val _columnIndexOfProfileName: Int = getColumnIndexOrThrow(_stmt, "profileName")
        val _columnIndexOfProfileId: Int = getColumnIndexOrThrow(_stmt, "profile_id")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _result: MutableList<BookmarkModel2> = mutableListOf()
        while (_stmt.step()) {
          _result.add(BookmarkModel2(
              item_id = if (_stmt.isNull(_columnIndexOfItemId)) null else _stmt.getText(_columnIndexOfItemId),
              item_type = if (_stmt.isNull(_columnIndexOfItemType)) null else _stmt.getText(_columnIndexOfItemType),
              generic = if (_stmt.isNull(_columnIndexOfGeneric)) null else _stmt.getText(_columnIndexOfGeneric),
              sync_request_type = if (_stmt.isNull(_columnIndexOfSyncRequestType)) null else _stmt.getText(_columnIndexOfSyncRequestType),
              isSyncedOnline = converters.integerToBoolean(if (_stmt.isNull(_columnIndexOfIsSyncedOnline)) null else _stmt.getLong(_columnIndexOfIsSyncedOnline).toInt()),
              isActive = converters.integerToBoolean(if (_stmt.isNull(_columnIndexOfIsActive)) null else _stmt.getLong(_columnIndexOfIsActive).toInt()),
              sync_date = if (_stmt.isNull(_columnIndexOfSyncDate)) null else _stmt.getText(_columnIndexOfSyncDate),
              id = if (_stmt.isNull(_columnIndexOfId)) null else _stmt.getLong(_columnIndexOfId).toInt(),
              note = if (_stmt.isNull(_columnIndexOfNote)) null else _stmt.getText(_columnIndexOfNote),
              profileName = if (_stmt.isNull(_columnIndexOfProfileName)) null else _stmt.getText(_columnIndexOfProfileName),
              profile_id = if (_stmt.isNull(_columnIndexOfProfileId)) null else _stmt.getLong(_columnIndexOfProfileId).toInt(),
              description = if (_stmt.isNull(_columnIndexOfDescription)) null else _stmt.getText(_columnIndexOfDescription)))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun insertBookMarkItemUserProfile(bookmarkProfiles: BookmarkProfiles): Long =
      performSuspending(__db, false, true) { _connection ->
    ResultHandler(16, this, bookmarkProfiles).invoke(_connection) as Long
  }

  public override suspend fun getAllActiveBookmarkProfiles(): List<BookmarkProfiles> {
    val _sql: String = "SELECT * FROM bookmark_profiles WHERE isActive = 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfProfileName: Int = getColumnIndexOrThrow(_stmt, "profileName")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfProfileId: Int = getColumnIndexOrThrow(_stmt, "profile_id")
        val _columnIndexOfSyncRequestType: Int = getColumnIndexOrThrow(_stmt, "sync_request_type")
        val _columnIndexOfIsSyncedOnline: Int = getColumnIndexOrThrow(_stmt, "is_synced_online")
        val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "isActive")
        val _columnIndexOfSyncDate: Int = getColumnIndexOrThrow(_stmt, "sync_date")
        val _result: MutableList<BookmarkProfiles> = mutableListOf()
        while (_stmt.step()) {
          val _tmpProfileName: String? = if (_stmt.isNull(_columnIndexOfProfileName)) null else _stmt.getText(_columnIndexOfProfileName)
          val _tmpDescription: String? = if (_stmt.isNull(_columnIndexOfDescription)) null else _stmt.getText(_columnIndexOfDescription)
          val _tmpProfileId: Int? = if (_stmt.isNull(_columnIndexOfProfileId)) null else _stmt.getLong(_columnIndexOfProfileId).toInt()
          val _tmpSyncRequestType: String? = if (_stmt.isNull(_columnIndexOfSyncRequestType)) null else _stmt.getText(_columnIndexOfSyncRequestType)
          val _tmpIsSyncedOnline: Boolean = _stmt.getLong(_columnIndexOfIsSyncedOnline).toInt() != 0
          val _tmpIsActive: Boolean = _stmt.getLong(_columnIndexOfIsActive).toInt() != 0
          val _tmpSyncDate: String? = if (_stmt.isNull(_columnIndexOfSyncDate)) null else _stmt.getText(_columnIndexOfSyncDate)
          _result.add(BookmarkProfiles(_tmpProfileName, _tmpDescription, _tmpProfileId,
              _tmpSyncRequestType, _tmpIsSyncedOnline, _tmpIsActive, _tmpSyncDate))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getAllBookmarkProfiles(): List<BookmarkProfiles> {
    val _sql: String = "SELECT * FROM bookmark_profiles"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfProfileName: Int = getColumnIndexOrThrow(_stmt, "profileName")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfProfileId: Int = getColumnIndexOrThrow(_stmt, "profile_id")
        val _columnIndexOfSyncRequestType: Int = getColumnIndexOrThrow(_stmt, "sync_request_type")
        val _columnIndexOfIsSyncedOnline: Int = getColumnIndexOrThrow(_stmt, "is_synced_online")
        val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "isActive")
        val _columnIndexOfSyncDate: Int = getColumnIndexOrThrow(_stmt, "sync_date")
        val _result: MutableList<BookmarkProfiles> = mutableListOf()
        while (_stmt.step()) {
          val _tmpProfileName: String? = if (_stmt.isNull(_columnIndexOfProfileName)) null else _stmt.getText(_columnIndexOfProfileName)
          val _tmpDescription: String? = if (_stmt.isNull(_columnIndexOfDescription)) null else _stmt.getText(_columnIndexOfDescription)
          val _tmpProfileId: Int? = if (_stmt.isNull(_columnIndexOfProfileId)) null else _stmt.getLong(_columnIndexOfProfileId).toInt()
          val _tmpSyncRequestType: String? = if (_stmt.isNull(_columnIndexOfSyncRequestType)) null else _stmt.getText(_columnIndexOfSyncRequestType)
          val _tmpIsSyncedOnline: Boolean = _stmt.getLong(_columnIndexOfIsSyncedOnline).toInt() != 0
          val _tmpIsActive: Boolean = _stmt.getLong(_columnIndexOfIsActive).toInt() != 0
          val _tmpSyncDate: String? = if (_stmt.isNull(_columnIndexOfSyncDate)) null else _stmt.getText(_columnIndexOfSyncDate)
          _result.add(BookmarkProfiles(_tmpProfileName, _tmpDescription, _tmpProfileId,
              _tmpSyncRequestType, _tmpIsSyncedOnline, _tmpIsActive, _tmpSyncDate))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteAllBookmarkProfile(): Unit {
    val _sql: String = "Delete from bookmark_profiles"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteBookmarkProfile(id: Int): Unit {
    val _sql: String = "Delete from bookmark_profiles WHERE profile_id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id.toLong())
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deactivateAllBookmarksFromSpecificProfile(id: Int): Unit {
    val _sql: String = "Update bookmark_table2 set is_synced_online = 0, sync_request_type = 'bookmark_request_delete_bookmark', isActive = 0 WHERE profile_id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id.toLong())
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deactivateBookmarkProfile(id: Int): Unit {
    val _sql: String = "Update bookmark_profiles set is_synced_online = 0, isActive = 0 WHERE profile_id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id.toLong())
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun updateBookmarkProfileAsSynced(id: Int): Unit {
    val _sql: String = "Update bookmark_profiles set is_synced_online = 1 WHERE profile_id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id.toLong())
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getBookmarkProfileIdByName(name: String): Int {
    val _sql: String = "SELECT profile_id FROM bookmark_profiles WHERE profileName = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, name)
        val _result: Int
        if (_stmt.step()) {
          _result = _stmt.getLong(0).toInt()
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getMaxPrimaryKeyValue(): Int {
    val _sql: String = "SELECT MAX(profile_id) FROM bookmark_profiles"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        if (_stmt.step()) {
          _result = _stmt.getLong(0).toInt()
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun insertAll(vararg alarm: AlarmTimeID): Unit = performBlocking(__db, false, true) { _connection ->
    ResultHandler(19, this, alarm).invoke(_connection)
    Unit
  }

  public override suspend fun getsNotificationEventStatusList(): List<NotificationEventRecordList> =
      performSuspending(__db, true, false) { HomeCallbackDispatcher(21)(it) as List<NotificationEventRecordList> }

  public override suspend fun addNotificationEventRecord(records: Array<NotificationEventRecordList>): Unit =
      performSuspending(__db, false, true) { _connection ->
    ResultHandler(14, this, records).invoke(_connection)
    Unit
  }

  public override fun getById(id: String): List<AlarmTimeID> {
    val _sql: String = "SELECT * FROM AlarmTimeID WHERE id LIKE ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfTime: Int = getColumnIndexOrThrow(_stmt, "time")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfDaysDuration: Int = getColumnIndexOrThrow(_stmt, "daysDuration")
        val _columnIndexOfDaysInterval: Int = getColumnIndexOrThrow(_stmt, "days_interval")
        val _columnIndexOfDateStart: Int = getColumnIndexOrThrow(_stmt, "dateStart")
        val _result: MutableList<AlarmTimeID> = mutableListOf()
        while (_stmt.step()) {
          _result.add(AlarmTimeID(_stmt.getText(_columnIndexOfTime), _stmt.getText(_columnIndexOfId),
              _stmt.getText(_columnIndexOfDaysDuration), _stmt.getText(_columnIndexOfDaysInterval),
              _stmt.getText(_columnIndexOfDateStart)))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun deleteByBrandId(brandId: String): Unit {
    val _sql: String = "DELETE FROM AlarmTimeID WHERE id = ?"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, brandId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
