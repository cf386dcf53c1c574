package app.`data`.queries

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.talrira.patientaid.app.feature_search.`data`.models.HistoryBrandEntity
import com.talrira.patientaid.app.feature_search.`data`.models.HistoryGenericEntity
import javax.`annotation`.processing.Generated
import kotlin.Int
import kotlin.String
import kotlin.Suppress
import kotlin.Unit
import kotlin.collections.List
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

  public override suspend fun getAllBrandSearchHistory(): List<HistoryBrandEntity> =
      performSuspending(__db, true, false) { RoomQueryFunction(0).invoke(it) as List<HistoryBrandEntity> }

  public override suspend fun getAllGenericSearchHistory(): List<HistoryGenericEntity> =
      performSuspending(__db, true, false) { RoomQueryFunction(2).invoke(it) as List<HistoryGenericEntity> }

  public override suspend fun deleteBrandSearchHistory(): Int =
      performSuspending(__db, false, true) { RoomQueryFunction(3).invoke(it) as Int }

  public override suspend fun deleteGenericSearchHistory(): Int =
      performSuspending(__db, false, true) { RoomQueryFunction(1).invoke(it) as Int }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
