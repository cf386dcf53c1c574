package com.talrira.patientaid.app.core_sync.data.repositories

import com.talrira.patientaid.app.core_sync.data.model.remote.DoctorResponseModel
import retrofit2.HttpException

internal suspend inline fun fetchDoctors(
    apiCall: SyncApiHolder,
    page: Int,
    pageSize: Int,
    keyword: String?,
    region: String?
): DoctorResponseModel {
    val response = apiCall.apiService.getDoctors(pageSize, keyword, region, page.toString())
    // Throwing HttpException lets safeApiCall retry or classify by status code; a null body
    // instead ends there as an unexpected error.
    if (!response.isSuccessful) throw HttpException(response)
    return response.body() ?: throw Exception("Empty response body")
}
