/*
 * Fetches one page of specialities through the API holder's service, throwing on a failed status
 * or missing body, so callers only ever receive a parsed model.
 */
package com.talrira.patientaid.app.core_sync.data.repositories

import com.talrira.patientaid.app.core_sync.data.model.remote.SpecialityResponseModel
import retrofit2.HttpException

internal suspend fun getSpecialtySafeApiCall(
    apiHolder: SyncApiHolder,
    pageSize: Int,
    pageNumber: Int,
    syncKey: String,
    syncDate: String
) : SpecialityResponseModel {
    // The page size is passed last and as text, unlike the parameter order.
    val response = apiHolder.apiService.getSpeciality(
        pageNumber,
        syncKey,
        syncDate,
        pageSize.toString()
    )

    if (!response.isSuccessful) {
        throw HttpException(response)
    }

    // A successful response with a null body still fails, with a plain Exception rather than
    // HttpException.
    return response.body() ?: throw Exception("Empty response body")
}
