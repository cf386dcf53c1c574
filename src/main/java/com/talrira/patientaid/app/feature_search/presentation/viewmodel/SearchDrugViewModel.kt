/*
 * Runs drug searches by brand or generic name, exposes their results as state flows, and sends
 * missing-drug requests. searchDrugsByQuery trims the query and skips a repeat of the last query
 * and type. Otherwise it cancels any running search and serves fresh cached results if it has
 * them. If not, it starts a coroutine that shows Loading, runs searchBrands or searchGenerics on
 * the IO dispatcher, caches non-empty results and hands them to publishResults. addMissingDrug
 * reports its progress through addDrugState and empties the cache when the request succeeds. The
 * cache and the last-query fields are plain fields, written both by the caller and by coroutines
 * in viewModelScope.
 */
package com.talrira.patientaid.app.feature_search.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talrira.patientaid.activities.modelClass.addMissingDrugRequestModel.AddMissingDrugRequestModel
import com.talrira.patientaid.app.core_utils.DataState
import com.talrira.patientaid.app.feature_search.data.repositories.DrugSearchRepositoryImpl
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.AppLog
import repository.DrugMissingRepository
import repository.DrugSearchRepository
import searchresult.SearchCleared
import searchresult.SearchIdle
import searchresult.SearchResult
import searchresult.SearchSuccess

@HiltViewModel
class SearchDrugViewModel @Inject constructor(
    private val drugMissingRepository: DrugMissingRepository,
    private val drugSearchRepository: DrugSearchRepository
) : ViewModel() {

    // ---- Public StateFlows ----
    private val _brandResults = MutableStateFlow<DataState<List<Any>>>(DataState.Empty())
    /**
     * Starts as Empty. Brand searches set it to Loading, Success or Empty, and an empty query also
     * resets it.
     */
    val brandResults: StateFlow<DataState<List<Any>>> = _brandResults

    private val _genericResults = MutableStateFlow<DataState<List<Any>>>(DataState.Empty())
    val genericResults: StateFlow<DataState<List<Any>>> = _genericResults

    /**
     * Holds SearchIdle until the first addMissingDrug call, then SearchCleared while the request
     * runs, then SearchSuccess or SearchError.
     */
    private val _addDrugState = MutableStateFlow<SearchResult>(SearchIdle)
    val addDrugState: StateFlow<SearchResult> = _addDrugState

    /**
     * Public and mutable, starting at true; nothing in this class writes to it.
     */
    val mutableIsEnabled = MutableStateFlow(true)
    val isEnabled: StateFlow<Boolean> = mutableIsEnabled

    // ===== Performance Optimizations =====
    private var searchJob: Job? = null
    /**
     * These hold the last accepted search. A first call with a null or blank query and isBrand
     * true matches these initial values, so it returns early and the flows stay at their initial
     * Empty.
     */
    private var lastQuery: String = ""
    private var lastIsBrand: Boolean = true

    // Cache of recent results, keyed by query and search type
    private val cache = LinkedHashMap<String, CacheEntry>()

    companion object {
        // An entry older than 60,000 ms is ignored on lookup and dropped at the next pruning.
        private const val CACHE_TTL = 60_000L // 1 minute
        // Pruning removes five entries at once, so a cache that reaches 21 entries shrinks to 16.
        private const val MAX_CACHE_SIZE = 20
    }

    // ===== Cache Entry =====
    internal data class CacheEntry(
        val results: List<Any>,
        val timestamp: Long,
        val isBrand: Boolean
    )

    // ===== Search Functions =====

    private suspend fun searchBrands(query: String): List<Any> {
        return try {
            val startTime = System.currentTimeMillis()

            // Any exception here is logged and turned into an empty list, which publishResults
            // then shows as Empty.
            val results = (drugSearchRepository as DrugSearchRepositoryImpl).searchDrugByBrandName(query)

            val elapsedTime = System.currentTimeMillis() - startTime
            AppLog.tag("BrandSearchPerformance").debug("Brand search took ${elapsedTime}ms for '$query'")

            results
        } catch (e: Exception) {
            AppLog.tag("BrandSearchError").error("Raw brand search failed", emptyArray<Any>(), e)
            emptyList()
        }
    }

    private suspend fun searchGenerics(query: String): List<Any> {
        return try {
            val startTime = System.currentTimeMillis()

            // Works like searchBrands, but calls the generic-name search and logs under its own
            // tags.
            val results = (drugSearchRepository as DrugSearchRepositoryImpl).searchDrugByGenericName(query)

            val elapsedTime = System.currentTimeMillis() - startTime
            AppLog.tag("GenericSearchPerformance").debug("Generic search took ${elapsedTime}ms for '$query'")

            results
        } catch (e: Exception) {
            AppLog.tag("GenericSearchError").error("Raw generic search failed", emptyArray<Any>(), e)
            emptyList()
        }
    }

    // ===== API Calls =====
    fun addMissingDrug(token: String, body: AddMissingDrugRequestModel) {
        viewModelScope.launch {
            // SearchCleared marks the request as in progress until one of the outcomes below
            // replaces it.
            _addDrugState.value = SearchCleared

            try {
                // Reaches the API service through DrugSearchRepositoryImpl, passing the body first
                // and the token second.
                val response = (drugMissingRepository as DrugSearchRepositoryImpl).apiService.addMissingDrug(body, token)

                if (response.isSuccessful) {
                    val responseBody = response.body()
                    // The success flag is compared with the string "true". A null body also goes
                    // to the error branch.
                    if (responseBody?.success == "true") {
                        _addDrugState.value = SearchSuccess
                        // Clearing the cache makes later searches fetch again instead of serving
                        // results from before the drug was added.
                        cache.clear()
                    } else {
                        // Takes the first message in the error body; a null anywhere along the
                        // chain gives "Unknown error".
                        val errorMessage = responseBody?.message?.body?.get(0) ?: "Unknown error"
                        _addDrugState.value = SearchResult.SearchError(errorMessage)
                    }
                } else {
                    _addDrugState.value = SearchResult.SearchError("Server Error: ${response.code()}")
                }

            } catch (e: Exception) {
                AppLog.tag("AddDrugError").error("Failed to add missing drug", emptyArray<Any>(), e)
                _addDrugState.value = SearchResult.SearchError("Network Error: ${e.localizedMessage}")
            }
        }
    }

    // ===== Main Search Function =====
    fun searchDrugsByQuery(query: String?, isBrand: Boolean) {
        // 1. Clean inputs
        val cleanedQuery = query?.trim() ?: ""

        // 2. Prevent duplicate calls
        if (cleanedQuery == lastQuery && isBrand == lastIsBrand) {
            AppLog.tag("SearchOptimization").debug("Skipping duplicate search: $cleanedQuery")
            return
        }

        // 3. Cancel previous search job
        searchJob?.cancel()

        // These are updated before the lookup and the launch, so a second identical call is
        // skipped even while this search is still running or after it has failed.
        lastQuery = cleanedQuery
        lastIsBrand = isBrand

        // 4. Check cache first
        val cacheKey = "${cleanedQuery}_${if (isBrand) "BRAND" else "GENERIC"}"
        val cachedEntry = cache[cacheKey]

        val currentTime = System.currentTimeMillis()
        // An expired entry is only passed over here; it is removed when pruning runs after a later
        // fetch that returns results.
        if (cachedEntry != null && currentTime - cachedEntry.timestamp <= CACHE_TTL) {
            AppLog.tag("SearchCache").debug("Using cached results for: $cleanedQuery")
            publishResults(cachedEntry.results, isBrand)
            return
        }

        // 5. Start new search job
        searchJob = viewModelScope.launch {
            // An empty query clears both flows, not just the one for the chosen type, and no
            // search is made.
            if (cleanedQuery.isEmpty()) {
                _brandResults.value = DataState.Empty()
                _genericResults.value = DataState.Empty()
                return@launch
            }

            // Show loading state
            if (isBrand) {
                _brandResults.value = DataState.Loading()
            } else {
                _genericResults.value = DataState.Loading()
            }

            val results: List<Any> = try {
                withContext(Dispatchers.IO) {
                    if (isBrand) {
                        searchBrands(cleanedQuery)
                    } else {
                        searchGenerics(cleanedQuery)
                    }
                }
            } catch (e: Exception) {
                // Rethrowing lets cancellation by a newer search end this coroutine instead of
                // publishing empty results over the newer ones.
                if (e is CancellationException) throw e
                AppLog.tag("SearchException").error("Search failed for query: $cleanedQuery", emptyArray<Any>(), e)
                emptyList()
            }

            // 6. Cache results if found
            if (results.isNotEmpty()) {
                cache[cacheKey] = CacheEntry(results, System.currentTimeMillis(), isBrand)

                // Clean old cache entries
                val now = System.currentTimeMillis()
                cache.entries.removeIf { now - it.value.timestamp > CACHE_TTL }

                // Limit cache size by dropping the five oldest entries
                if (cache.size > MAX_CACHE_SIZE) {
                    // Rewriting a key keeps its old place in the LinkedHashMap, so the oldest
                    // entries are found by timestamp rather than by iteration order.
                    val itemsToRemove = cache.entries
                        .sortedBy { it.value.timestamp }
                        .take(5)

                    itemsToRemove.forEach { cache.remove(it.key) }
                }
            }

            AppLog.tag("SearchTime").debug("Search ${if (isBrand) "Brand" else "Generic"} \"$cleanedQuery\" found ${results.size} results")

            // 7. Publish results
            publishResults(results, isBrand)
        }
    }

    // ---- Helper to publish results ----
    private fun publishResults(results: List<Any>, isBrand: Boolean) {
        if (isBrand) {
            // An empty list is published as Empty, never as a Success with no items.
            _brandResults.value = if (results.isEmpty()) DataState.Empty() else DataState.Success(results)
        } else {
            _genericResults.value = if (results.isEmpty()) DataState.Empty() else DataState.Success(results)
        }
    }

    // ===== Cleanup =====
    override fun onCleared() {
        super.onCleared()
        // Cancels any search still running and drops the cached results along with the ViewModel.
        searchJob?.cancel()
        cache.clear()
        AppLog.tag("SearchDrugVM").debug("ViewModel cleared, cache cleaned")
    }

}
