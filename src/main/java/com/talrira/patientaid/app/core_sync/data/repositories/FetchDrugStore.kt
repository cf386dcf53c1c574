/*
 * Fetches one page of drug store records through the API service; a successful response must carry
 * a body, and any non-2xx status is rethrown as an HttpException.
 */
package com.talrira.patientaid.app.core_sync.data.repositories

import com.talrira.patientaid.app.core_sync.data.model.remote.DrugStoreResponseModel

import retrofit2.HttpException

private suspend fun fetchDrugStore(
    repository: SyncApiHolder,
    pageSize: Int,
    pageNumber: Int,
    syncKey: String,
    syncDate: String
): DrugStoreResponseModel {

    // The page size goes last and as a string, after the page number, sync key and sync date.
    val response = repository.apiService.getDrugStore(
        pageNumber,
        syncKey,
        syncDate,
        pageSize.toString()
    )

    if (response.isSuccessful) {
        return response.body() ?: throw Exception("Empty response body")

    } else {
        throw HttpException(response)
    }
}
