package app.data.queries

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talrira.patientaid.app.feature_search.data.models.HistoryBrandEntity
import com.talrira.patientaid.app.feature_search.data.models.HistoryGenericEntity

/**
 * Recent brand and generic searches, oldest first.
 */
@Dao
interface DrugSearchHistoryDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertBrandSearchHistoryList(bsh: List<HistoryBrandEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertGenericSearchHistoryList(gsh: List<HistoryGenericEntity>)

    @Query("SELECT * FROM history_brand ORDER BY timestamp ASC")
    suspend fun getAllBrandSearchHistory(): List<HistoryBrandEntity>

    @Query("SELECT * FROM history_generic ORDER BY timestamp ASC")
    suspend fun getAllGenericSearchHistory(): List<HistoryGenericEntity>

    @Query("Delete from history_brand")
    suspend fun deleteBrandSearchHistory(): Int

    @Query("Delete from history_generic")
    suspend fun deleteGenericSearchHistory(): Int
}
