/*
 * Loads the drugs for a generic id and exposes them to observers as live data. Each call launches
 * a coroutine, runs the repository lookup on the IO dispatcher, logs the result and posts it; on
 * failure it logs the error and posts an empty list.
 */
package com.talrira.patientaid.app.feature_search.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.drug.model.DrugModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import logging.AppLog

import repository.DrugSearchRepository

@HiltViewModel
class SearchOtherBrandViewModel @Inject constructor(
    private val drugSearchRepository: DrugSearchRepository
) : ViewModel() {

    val drugLiveData = MutableLiveData<List<DrugModel>?>()
    /**
     * Returns the same holder typed as read-only.
     */
    fun getDrugLiveData(): LiveData<List<DrugModel>?> {
        return drugLiveData
    }

    fun getDrugByGenericId(genericId : String){
        viewModelScope.launch {
            try {
                // Suspends until the lookup finishes on an IO thread, then resumes in the view
                // model scope.
                val drugData = withContext(Dispatchers.IO){
                    drugSearchRepository.getDrugByGenericId(genericId)
                }

                AppLog.tag("SearchDrugByOtherBrandActivity")
                AppLog.debug("Drug data: $drugData")
                drugLiveData.postValue(drugData)
            } catch (e: Exception) {
                val message= "Failed to fetch drugs by genericId=$genericId"
                AppLog.tag("SearchDrugByOtherBrandActivity")
                AppLog.error(message, arrayOf(), e)
                // Observers still receive an update when the lookup fails.
                drugLiveData.postValue(emptyList())
            }
        }
    }
}
