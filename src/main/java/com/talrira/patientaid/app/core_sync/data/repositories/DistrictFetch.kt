package com.talrira.patientaid.app.core_sync.data.repositories

import com.talrira.patientaid.app.core_sync.data.model.remote.DistrictResponseModel
import retrofit2.HttpException

/**
 * Fetches one page of district data from the API.
 *
 * Throws [HttpException] on an unsuccessful response and an exception on an empty body.
 */
suspend fun fetchDistrict(
    apiHolder: SyncApiHolder,
    pageNumber: Int,
    syncKey: String,
    syncDate: String,
    pageSize: Int
): DistrictResponseModel {

    val response = apiHolder.apiService.getDistrict(
        pageNumber,
        syncKey,
        syncDate,
        pageSize.toString()
    )

    // Throwing HttpException lets callers branch on e.code() and read the response headers.
    if (!response.isSuccessful) {
        throw HttpException(response)
    }

    // A successful response without a body is treated as a failure rather than an empty model.
    return response.body() ?: throw Exception("Empty response body")
}
