/*
 * Fetches one page of specialty labels, turning an unsuccessful response into an HttpException and
 * a missing body into a plain Exception.
 */
package com.talrira.patientaid.app.core_sync.data.repositories

import com.talrira.patientaid.app.core_sync.data.model.remote.SpecialityLabelResponseModel

import retrofit2.HttpException

internal suspend fun fetchSpecialtyLabel(
    serviceHolder: SyncApiHolder,
    pageSize: Int,
    pageNumber: Int,
    syncKey: String,
    syncDate: String,
): SpecialityLabelResponseModel {
    val response = serviceHolder.apiService.getLabel(
        pageNumber, syncKey, syncDate, pageSize.toString()
    )
    // Throwing HttpException keeps the status code readable by callers that catch it.
    if (!response.isSuccessful) {
        throw HttpException(response)
    }
    return response.body() ?: throw Exception("Empty response body")
}
