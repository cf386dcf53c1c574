/*
 * Fetches one page of occupations, turning an empty body or a non-success HTTP status into an
 * exception.
 */
package com.talrira.patientaid.app.core_sync.data.repositories

import com.talrira.patientaid.app.core_sync.data.model.remote.OccupationResponseModel
import retrofit2.HttpException

suspend fun fetchOccupations(apiHolder: SyncApiHolder, pageNumber: Int, syncKey: String, pageSize: Int): OccupationResponseModel {
    // The page size is passed to the service as a string.
    val response = apiHolder.apiService.getOccupation(pageNumber, syncKey, "$pageSize")
    if (response.isSuccessful) return response.body()
        ?: throw Exception("Empty response body")
    else throw HttpException(response)
}
