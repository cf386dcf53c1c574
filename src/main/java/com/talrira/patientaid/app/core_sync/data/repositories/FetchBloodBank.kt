/*
 * Fetches one page of blood bank records from the sync API. A non-2xx status becomes an
 * HttpException, and a missing body becomes a plain Exception.
 */
package com.talrira.patientaid.app.core_sync.data.repositories

import com.talrira.patientaid.app.core_sync.data.model.remote.BloodBankResponseModel
import retrofit2.HttpException

suspend fun fetchBloodBank(
    apiHolder: SyncApiHolder,
    pageSize: Int,
    pageNumber: Int,
    syncKey: String,
    syncDate: String
): BloodBankResponseModel {
    // The page size is sent as a string, after the page number, sync key and sync date.
    val response = apiHolder.apiService.getBloodBank(
        pageNumber,
        syncKey,
        syncDate,
        pageSize.toString()
    )

    if (!response.isSuccessful) {
        throw HttpException(response) // ✅ retry logic will catch this
    }

    return response.body() ?: throw Exception("Empty response body")
}
