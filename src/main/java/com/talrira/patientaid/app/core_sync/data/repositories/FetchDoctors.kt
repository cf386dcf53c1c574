/*
 * Fetches one page of doctors from the sync API and returns its decoded body, or throws.
 */
package com.talrira.patientaid.app.core_sync.data.repositories

import com.talrira.patientaid.app.core_sync.data.model.remote.DoctorResponseModel
import retrofit2.HttpException

internal suspend inline fun fetchDoctors(
    apiHolder: SyncApiHolder,
    pageSize: Int,
    pageNumber: Int,
    syncKey: String?,
    syncDate: String?
): DoctorResponseModel {
    val response = apiHolder.apiService.getDoctors(pageNumber, syncKey, syncDate, pageSize.toString())
    // HttpException keeps the response, so callers can read its status code and headers.
    if (!response.isSuccessful) throw HttpException(response)
    return response.body() ?: throw Exception("Empty response body")
}
