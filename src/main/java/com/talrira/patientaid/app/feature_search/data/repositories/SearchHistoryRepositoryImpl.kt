package com.talrira.patientaid.app.feature_search.data.repositories

import repository.DrugHistoryRepository
import app.data.queries.DrugSearchHistoryDao
import com.talrira.patientaid.app.feature_search.data.models.HistoryBrandEntity
import com.talrira.patientaid.app.feature_search.data.models.HistoryGenericEntity

/**
 * Every DAO call is wrapped so errors never reach the caller. A failure becomes a zero count, an
 * empty list, or an insert dropped without notice.
 */
class SearchHistoryRepositoryImpl(val historyDao: DrugSearchHistoryDao) : DrugHistoryRepository{
    override suspend fun deleteBrandSearchHistory(): Int {
        try {
            return historyDao.deleteBrandSearchHistory()
        }catch (e:Exception){
            e.printStackTrace()
        }
        // Reached only when the delete threw, so a failure reads the same as having nothing to
        // delete.
        return 0
    }

    override suspend fun deleteGenericSearchHistory(): Int {
        try {
            return historyDao.deleteGenericSearchHistory()
        }catch (e:Exception){
            e.printStackTrace()
        }
        return 0
    }

    override suspend fun getAllBrandSearchHistory(): List<HistoryBrandEntity> {
        try {
            return historyDao.getAllBrandSearchHistory()
        }catch (e:Exception){
            // An empty result can mean either that no history is saved or that the read failed.
            return mutableListOf()
        }
    }

    override suspend fun getAllGenericSearchHistory(): List<HistoryGenericEntity> {
        try {
            return historyDao.getAllGenericSearchHistory()
        }catch (e:Exception){
            return mutableListOf()
        }
    }

    /**
     * If the insert throws, nothing is reported back, and the caller cannot tell whether the list
     * was stored.
     */
    override suspend fun insertBrandSearchHistoryList(bsh: List<HistoryBrandEntity>) {
        try {
            historyDao.insertBrandSearchHistoryList(bsh)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    override suspend fun insertGenericSearchHistoryList(gsh: List<HistoryGenericEntity>) {
        try {
            historyDao.insertGenericSearchHistoryList(gsh)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
}
