package repository

import com.talrira.patientaid.app.feature_search.data.models.HistoryBrandEntity
import com.talrira.patientaid.app.feature_search.data.models.HistoryGenericEntity

/**
 * The brand and generic search history tables.
 */
interface DrugHistoryRepository {
    suspend fun deleteBrandSearchHistory(): Int
    suspend fun deleteGenericSearchHistory(): Int
    suspend fun getAllBrandSearchHistory(): List<HistoryBrandEntity>
    suspend fun getAllGenericSearchHistory(): List<HistoryGenericEntity>
    suspend fun insertBrandSearchHistoryList(bsh: List<HistoryBrandEntity>)
    suspend fun insertGenericSearchHistoryList(gsh: List<HistoryGenericEntity>)
}
