/*
 * Fetches one page of chamber data through the sync API service, raising HttpException on a
 * non-success status and a plain Exception when the body is missing.
 */
package com.talrira.patientaid.app.core_sync.data.repositories

import com.talrira.patientaid.app.core_sync.data.model.remote.ChamberResponseModel
import retrofit2.HttpException

internal suspend fun fetchChamber(
    apiHolder: SyncApiHolder,
    pageSize: Int,
    pageNumber: Int,
    syncKey: String,
    syncDate: String
): ChamberResponseModel {
    val response = apiHolder.apiService.getChamber(
        pageNumber,
        syncKey,
        syncDate,
        pageSize.toString(),
    )

    if (!response.isSuccessful) {
        throw HttpException(response)
    }

    return response.body() ?: throw Exception("Empty response body")
}
