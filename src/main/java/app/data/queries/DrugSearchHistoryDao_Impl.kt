package app.`data`.queries

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.talrira.patientaid.app.feature_search.`data`.models.HistoryBrandEntity
import com.talrira.patientaid.app.feature_search.`data`.models.HistoryGenericEntity
import javax.`annotation`.processing.Generated
import kotlin.Int
import kotlin.Long
import kotlin.String
import kotlin.Suppress
import kotlin.Unit
import kotlin.collections.List
import kotlin.collections.MutableList
import kotlin.collections.mutableListOf
import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class DrugSearchHistoryDao_Impl(
  __db: RoomDatabase,
) : DrugSearchHistoryDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfHistoryBrandEntity: EntityInsertAdapter<HistoryBrandEntity>

  private val __insertAdapterOfHistoryGenericEntity: EntityInsertAdapter<HistoryGenericEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfHistoryBrandEntity = object : EntityInsertAdapter<HistoryBrandEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `history_brand` (`brandId`,`brandName`,`strength`,`form`,`genericName`,`companyName`,`searchString`,`genericID`,`timestamp`) VALUES (?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: HistoryBrandEntity) {
        statement.bindText(1, entity.brandId)
        statement.bindText(2, entity.brandName)
        statement.bindText(3, entity.strength)
        statement.bindText(4, entity.form)
        statement.bindText(5, entity.genericName)
        statement.bindText(6, entity.companyName)
        statement.bindText(7, entity.searchString)
        statement.bindText(8, entity.genericID)
        statement.bindLong(9, entity.timestamp)
      }
    }
    this.__insertAdapterOfHistoryGenericEntity = object : EntityInsertAdapter<HistoryGenericEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `history_generic` (`genericName`,`genericID`,`searchString`,`timestamp`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: HistoryGenericEntity) {
        statement.bindText(1, entity.genericName)
        statement.bindText(2, entity.genericID)
        statement.bindText(3, entity.searchString)
        statement.bindLong(4, entity.timestamp)
      }
    }
  }

  public override suspend fun insertBrandSearchHistoryList(bsh: List<HistoryBrandEntity>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfHistoryBrandEntity.insert(_connection, bsh)
  }

  public override suspend fun insertGenericSearchHistoryList(gsh: List<HistoryGenericEntity>): Unit
      = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfHistoryGenericEntity.insert(_connection, gsh)
  }

  public override suspend fun getAllBrandSearchHistory(): List<HistoryBrandEntity> {
    val _sql: String = "SELECT * FROM history_brand ORDER BY timestamp ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfBrandId: Int = getColumnIndexOrThrow(_stmt, "brandId")
        val _columnIndexOfBrandName: Int = getColumnIndexOrThrow(_stmt, "brandName")
        val _columnIndexOfStrength: Int = getColumnIndexOrThrow(_stmt, "strength")
        val _columnIndexOfForm: Int = getColumnIndexOrThrow(_stmt, "form")
        val _columnIndexOfGenericName: Int = getColumnIndexOrThrow(_stmt, "genericName")
        val _columnIndexOfCompanyName: Int = getColumnIndexOrThrow(_stmt, "companyName")
        val _columnIndexOfSearchString: Int = getColumnIndexOrThrow(_stmt, "searchString")
        val _columnIndexOfGenericID: Int = getColumnIndexOrThrow(_stmt, "genericID")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _result: MutableList<HistoryBrandEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: HistoryBrandEntity
          val _tmpBrandId: String = _stmt.getText(_columnIndexOfBrandId)
          val _tmpBrandName: String = _stmt.getText(_columnIndexOfBrandName)
          val _tmpStrength: String = _stmt.getText(_columnIndexOfStrength)
          val _tmpForm: String = _stmt.getText(_columnIndexOfForm)
          val _tmpGenericName: String = _stmt.getText(_columnIndexOfGenericName)
          val _tmpCompanyName: String = _stmt.getText(_columnIndexOfCompanyName)
          val _tmpSearchString: String = _stmt.getText(_columnIndexOfSearchString)
          val _tmpGenericID: String = _stmt.getText(_columnIndexOfGenericID)
          val _tmpTimestamp: Long = _stmt.getLong(_columnIndexOfTimestamp)
          _item = HistoryBrandEntity(_tmpBrandId, _tmpBrandName, _tmpStrength, _tmpForm,
              _tmpGenericName, _tmpCompanyName, _tmpSearchString, _tmpGenericID, _tmpTimestamp)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getAllGenericSearchHistory(): List<HistoryGenericEntity> {
    val _sql: String = "SELECT * FROM history_generic ORDER BY timestamp ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfGenericName: Int = getColumnIndexOrThrow(_stmt, "genericName")
        val _columnIndexOfGenericID: Int = getColumnIndexOrThrow(_stmt, "genericID")
        val _columnIndexOfSearchString: Int = getColumnIndexOrThrow(_stmt, "searchString")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _result: MutableList<HistoryGenericEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: HistoryGenericEntity
          val _tmpGenericName: String = _stmt.getText(_columnIndexOfGenericName)
          val _tmpGenericID: String = _stmt.getText(_columnIndexOfGenericID)
          val _tmpSearchString: String = _stmt.getText(_columnIndexOfSearchString)
          val _tmpTimestamp: Long = _stmt.getLong(_columnIndexOfTimestamp)
          _item = HistoryGenericEntity(_tmpGenericName, _tmpGenericID, _tmpSearchString,
              _tmpTimestamp)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteBrandSearchHistory(): Int {
    val _sql: String = "Delete from history_brand"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteGenericSearchHistory(): Int {
    val _sql: String = "Delete from history_generic"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
