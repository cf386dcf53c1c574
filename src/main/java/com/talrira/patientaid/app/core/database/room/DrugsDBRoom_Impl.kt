package com.talrira.patientaid.app.core.database.room

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegateMarker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection

import app.migration.DrugsDBOpenDelegate

import com.talrira.patientaid.app.feature_bookmark.data.BookmarkDaoImpl
import com.talrira.patientaid.app.feature_bookmark.data.BookmarkSource
import com.talrira.patientaid.app.feature_calculator.BreathHoldingDaoImpl
import com.talrira.patientaid.app.feature_calculator.CalculatorMarker

import app.bookmark.dao.BookmarkDao
import app.bookmark.dao.BookmarkDao_Impl
import app.data.queries.DrugSearchHistoryDao
import app.data.queries.DrugSearchHistoryDao_Impl

import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION"])
public class DrugsDBRoom_Impl : DrugsDBRoom() {
  private val settingsDaoHolder: Lazy<BookmarkDao> = lazy {
    BookmarkDao_Impl(this)
  }

  private val historyDaoHolder: Lazy<DrugSearchHistoryDao> = lazy {
    DrugSearchHistoryDao_Impl(this)
  }

  private val bookmarkDaoHolder: Lazy<BookmarkSource> = lazy {
    BookmarkDaoImpl(this)
  }

  private val calculatorDaoHolder: Lazy<CalculatorMarker> = lazy {
    BreathHoldingDaoImpl(this)
  }

  // The open delegate lives in its own class, so it reaches the protected tracker setup through here.
  internal fun initInvalidationTracker(connection: SQLiteConnection) {
    internalInitInvalidationTracker(connection)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegateMarker {
    val _openDelegate: RoomOpenDelegateMarker = DrugsDBOpenDelegate(this)
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "history_brand",
        "history_generic", "bookmark_table", "bookmark_table2", "AlarmTimeID",
        "SubscriptionSaveStatusModel", "NotificationEventRecordList",
        "SSLSubscriptionSaveStatusModel", "bookmark_profiles", "breath_holding_test")
  }

  public override fun clearAllTables() {
    super.performClear(false, "history_brand", "history_generic", "bookmark_table",
        "bookmark_table2", "AlarmTimeID", "SubscriptionSaveStatusModel",
        "NotificationEventRecordList", "SSLSubscriptionSaveStatusModel", "bookmark_profiles",
        "breath_holding_test")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(BookmarkDao::class, BookmarkDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(DrugSearchHistoryDao::class, DrugSearchHistoryDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(BookmarkSource::class, BookmarkDaoImpl.getRequiredConverters())
    _typeConvertersMap.put(CalculatorMarker::class, BreathHoldingDaoImpl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun getSettingsDao(): BookmarkDao = settingsDaoHolder.value

  public override fun getHistoryDao(): DrugSearchHistoryDao = historyDaoHolder.value

  public override fun getBookmarkDao(): BookmarkSource = bookmarkDaoHolder.value

  public override fun getCalculatorDao(): CalculatorMarker = calculatorDaoHolder.value
}
