/*
 * Fetches one page of antibiotics and returns the parsed body. A non-2xx response becomes an
 * HttpException carrying the status code and headers; a 2xx response with no body throws a plain
 * Exception.
 */
package com.talrira.patientaid.app.core_sync.data.repositories

import com.talrira.patientaid.app.core_sync.data.model.remote.AntibioticsResponseModel
import retrofit2.HttpException

suspend fun antibioticsSafeApiCall(
    apiHolder: SyncApiHolder,
    pageSize: Int,
    pageNumber: Int,
    syncKey: String,
    syncDate: String,
): AntibioticsResponseModel {

    val response = apiHolder.apiService.getAntibiotics(
        pageNumber,
        syncKey,
        syncDate,
        pageSize.toString()
    )

    if (!response.isSuccessful) {
        throw HttpException(response)
    }

    return response.body() ?: throw Exception("Empty response body")
}
