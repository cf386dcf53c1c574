/*
 * Fetches one page of ambulance data through the held API service, sending pageSize as a string; a
 * non-2xx response throws HttpException and a null body throws a plain Exception.
 */
package com.talrira.patientaid.app.core_sync.data.repositories

import com.talrira.patientaid.app.core_sync.data.model.remote.AmbulanceResponseModel
import retrofit2.HttpException

internal suspend fun requestAmbulance(
    api: SyncApiHolder,
    pageNumber: Int,
    syncKey: String,
    syncDate: String,
    pageSize: Int,
): AmbulanceResponseModel {
    val response = api.apiService.getAmbulance(pageNumber, syncKey, syncDate, pageSize.toString())
    if (!response.isSuccessful) throw HttpException(response)
    return response.body() ?: throw Exception("Empty response body")
}
