/*
 * Fetches antibiotics, companies and drugs by company from DrugSearchRepository on the IO
 * dispatcher and publishes the results through LiveData. Values set on searchQuery drive
 * filterAntibiotics, while screens call the other loaders directly. getAllAntibiotics and
 * loadCompanies wrap results in Loading, Success or Error states, whereas getAllCompany and
 * getDataByCompanyList post plain lists and fall back to an empty list on failure. Every fetch
 * runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
 */
package com.talrira.patientaid.app.feature_search.presentation.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talrira.patientaid.app.core_utils.DataState
import com.talrira.patientaid.app.feature_search.presentation.ui.SearchState
import repository.DrugSearchRepository
import com.talrira.patientaid.activities.retrofit.models.CompanyInsertData
import app.drug.model.DrugModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.AppLog

@HiltViewModel
class SearchCompanyViewModel @Inject constructor(
    private val drugSearchRepository: DrugSearchRepository
) : ViewModel() {

    val companyList = MutableLiveData<List<CompanyInsertData>>()
    val drugsByCompany = MutableLiveData<List<DrugModel>>()
    val antibiotics=MutableLiveData<DataState<List<DrugModel>>>()
    val searchQuery = MutableLiveData<String>()
    val companies = MutableLiveData<SearchState>()

    init {
        // observeForever needs no lifecycle owner, so every value set on searchQuery reaches this
        // observer. A null or empty query only logs and starts no fetch, so antibiotics keeps
        // whatever state it already held.
        searchQuery.observeForever(Observer { query ->
            if (query.isNullOrEmpty()) {
                Log.d("SearchDrugViewModel", "Filter query is empty, showing all records")
            } else {
                filterAntibiotics(query)
            }
        })
    }

    /**
     * Holds the latest filter coroutine so the next query can cancel it before starting its own.
     */
    private var filterJob: Job? = null

    /**
     * Each query launches its own coroutine and cancels the previous one, so only the latest
     * search sets antibiotics.
     */
    internal fun filterAntibiotics(query: String) {
        filterJob?.cancel()
        filterJob = viewModelScope.launch {
            // setValue is used here because viewModelScope starts the coroutine on the main
            // thread, so observers see Loading before the request begins.
            antibiotics.setValue(DataState.Loading())
            try {
                val filteredList = withContext(Dispatchers.IO) {
                    drugSearchRepository.searchAntibioticsByGenericName(query)
                }
                antibiotics.postValue(DataState.Success(filteredList))
            } catch(e: Exception) {
                // Rethrowing cancellation stops a superseded search from posting Error. For
                // example, if "amo" is replaced by "amox", the first job ends silently.
                if (e is CancellationException) throw e
                AppLog.tag("SearchDrugByOtherBrandActivity").error("Failed to fetch drugs",e)
                antibiotics.postValue(DataState.Error(e))
            }
        }
    }

    fun getAllAntibiotics(){
        // This job is not stored in filterJob, so it can overlap a filter search, and whichever
        // finishes last sets antibiotics.
        viewModelScope.launch {
            antibiotics.setValue(DataState.Loading())
            try {
                val drugData = withContext(Dispatchers.IO) {
                   drugSearchRepository.searchAntibioticsByGenericName("")
                }
                AppLog.tag("SearchDrugByOtherBrandActivity").debug("Drug data: $drugData")
                antibiotics.postValue(
                    DataState.Success(drugData)
                )
            } catch(e: Exception) {
                AppLog.tag("SearchDrugByOtherBrandActivity").error("Failed to fetch drugs",e)
                antibiotics.postValue(
                    DataState.Error(e)
                )
            }
        }
    }
    fun getAllCompany(){
        viewModelScope.launch {
            try {
                val drugData = withContext(Dispatchers.IO) {
                    drugSearchRepository.getAllCompany()
                }
                AppLog.tag("SearchDrugByOtherBrandActivity").debug("Drug data: $drugData")
                companyList.postValue(drugData)
            } catch(e: Exception) {
                AppLog.tag("SearchDrugByOtherBrandActivity").error("Failed to fetch drugs",e)
                // An empty list is posted on failure, so observers cannot tell a failed request
                // apart from having no companies.
                companyList.postValue(emptyList())
            }
        }
    }
    fun getDataByCompanyList(companyId: String) {
        viewModelScope.launch {
            try {
                val drugData = withContext(Dispatchers.IO) {
                    drugSearchRepository.getDrugsByCompanyId(companyId)
                }
                AppLog.tag("SearchDrugByOtherBrandActivity").debug("Drug data: $drugData")
                // Null entries are dropped before posting, so [a, null, b] becomes [a, b].
                drugsByCompany.postValue(drugData.filterNotNull())
            } catch(e: Exception) {
                AppLog.tag("SearchDrugByOtherBrandActivity").error("Failed to fetch drugs",e)
                drugsByCompany.postValue(emptyList())
            }
        }
    }



    /**
     * Loads every company for the company screen, reporting Loading, then Success or Error.
     */
    fun loadCompanies() {
        viewModelScope.launch {
            // This makes the same repository call as getAllCompany but reports through companies
            // as SearchState, leaving companyList unchanged.
            companies.setValue(SearchState.Loading)
            try {
                val data = withContext(Dispatchers.IO) {
                    drugSearchRepository.getAllCompany()
                }
                companies.postValue(SearchState.Success(data))
            } catch (e: Exception) {
                AppLog.tag("SearchCompanyViewModel").error("Failed to fetch companies", e)
                companies.postValue(SearchState.Error(e))
            }
        }
    }
}
