/*
 * Keeps the brand and generic drug search history for the UI, reading, saving and deleting it
 * through the injected repository. Each fetch runs on the IO dispatcher, maps repository entities
 * to UI models and posts them to brandHistory or genericHistory for observers. Saves hand the
 * repository's fetch, delete and insert calls to SearchHistorySaver as lambdas, along with a
 * filter keyed on the item's ID. Most calls cast the repository to SearchHistoryRepositoryImpl, so
 * they need that implementation to be injected.
 */
package com.talrira.patientaid.app.feature_search.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.drug.model.HistoryBrandUiModel
import app.drug.model.HistoryGenericUiModel
import com.talrira.patientaid.app.feature_search.data.models.HistoryBrandEntity
import com.talrira.patientaid.app.feature_search.data.models.HistoryGenericEntity
import com.talrira.patientaid.app.feature_search.data.repositories.SearchHistoryRepositoryImpl
import repository.DrugHistoryRepository
import com.talrira.patientaid.app.feature_search.domain.usecase.SearchHistorySaver
import com.talrira.patientaid.app.feature_search.presentation.ui.SearchStateObserver
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * [SearchDrugHistoryViewModel] loads, saves and clears the brand and generic
 * drug search history.
 */
@HiltViewModel
class SearchDrugHistoryViewModel @Inject constructor(
    private val drugSearchHistoryRepository: DrugHistoryRepository
) : ViewModel() {
    /**
     * Starts as true, and no method here changes it; loading is this same flow typed as read-only
     * StateFlow.
     */
    val mutableLoading = MutableStateFlow(true)
    val loading = mutableLoading as StateFlow<Boolean>

    val brandHistory = MutableLiveData<List<HistoryBrandUiModel>>()

    val genericHistory = MutableLiveData<List<HistoryGenericUiModel>>()

    /**
     *  delete recent search history; the callback gets whether anything was deleted
     */
    fun deleteSearchHistory(callback: SearchStateObserver) {
        // The work runs on IO, and only the callback is switched to Main so the observer can touch
        // views.
        viewModelScope.launch(Dispatchers.IO) {
            val deleteBrand =
                (drugSearchHistoryRepository as SearchHistoryRepositoryImpl).deleteBrandSearchHistory()
            val deleteGeneric =
                drugSearchHistoryRepository.deleteGenericSearchHistory()
            // Success means either table lost a row: 0 brand and 3 generic rows deleted gives
            // true, while 0 and 0, as on an already empty history, gives false.
            val success = deleteBrand > 0 || deleteGeneric > 0
            withContext(Dispatchers.Main) {
                callback.invoke(success)
            }
        }
    }

    fun fetchBrandHistory() {
        viewModelScope.launch(Dispatchers.IO) {
            val result =
                (drugSearchHistoryRepository as SearchHistoryRepositoryImpl).getAllBrandSearchHistory()
            // postValue is used because this runs off the main thread; the list arrives on
            // observers later.
            brandHistory.postValue(result.map {
                HistoryBrandUiModel(
                    brandId = it.brandId,
                    brandName = it.brandName,
                    strength = it.strength,
                    form = it.form,
                    genericName = it.genericName,
                    companyName = it.companyName,
                    searchString = it.searchString,
                    genericID = it.genericID
                )
            })
        }
    }

    fun fetchGenericHistory() {
        viewModelScope.launch(Dispatchers.IO) {
            val result =
                drugSearchHistoryRepository.getAllGenericSearchHistory()
            genericHistory.postValue(result.map {
                HistoryGenericUiModel(
                    genericName = it.genericName,
                    genericID = it.genericID,
                    searchString = it.searchString
                )
            })
        }
    }

    /**
     * Store the searched item in the search history
     */
    fun saveBrandSearchHistory(item: HistoryBrandEntity) {
        // The filter keeps entries whose brandId differs from the new item's, so an earlier entry
        // for the same brand is not kept alongside it.
        SearchHistorySaver.saveSearchHistory<HistoryBrandEntity>(
            scope = viewModelScope,
            item = item,
            fetchAll = {
                (drugSearchHistoryRepository as SearchHistoryRepositoryImpl).getAllBrandSearchHistory()
            },
            deleteAll = {
                (drugSearchHistoryRepository as SearchHistoryRepositoryImpl).deleteBrandSearchHistory()
            },
            insertList = {
                (drugSearchHistoryRepository as SearchHistoryRepositoryImpl).insertBrandSearchHistoryList(
                    it
                )
            },
            filterFunction = { it.brandId != item.brandId }
        )
    }

    fun saveGenericSearchHistory(item: HistoryGenericEntity) {
        // Same flow as the brand save, but entries are told apart by genericID.
        SearchHistorySaver.saveSearchHistory<HistoryGenericEntity>(
            scope = viewModelScope,
            item = item,
            fetchAll = {
                (drugSearchHistoryRepository as SearchHistoryRepositoryImpl).getAllGenericSearchHistory()
            },
            deleteAll = {
                (drugSearchHistoryRepository as SearchHistoryRepositoryImpl).deleteGenericSearchHistory()
            },
            insertList = {
                (drugSearchHistoryRepository as SearchHistoryRepositoryImpl).insertGenericSearchHistoryList(
                    it
                )
            },
            filterFunction = { it.genericID != item.genericID }
        )
    }

    /**
     * Returns the number of rows deleted; as a suspend function it must be called from a
     * coroutine, and the caller picks the dispatcher.
     */
    suspend fun deleteBrandHistory(): Int = drugSearchHistoryRepository.deleteBrandSearchHistory()

    suspend fun deleteGenericHistory(): Int = drugSearchHistoryRepository.deleteGenericSearchHistory()

    /**
     * Reloads the brand history into brandHistory.
     */
    fun getBrandHistory() {
        // Gives the same result as calling fetchBrandHistory directly, including the asynchronous
        // post.
        fetchBrandHistory()
    }

    companion object {
        const val INITIAL_COUNT = 0
    }
}
