package com.talrira.patientaid.app.core_sync.data.repositories

import com.talrira.patientaid.app.core_sync.data.model.remote.BloodBankResponseModel
import retrofit2.HttpException

suspend fun fetchBloodBank(
    apiHolder: SyncApiHolder,
    page: Int,
    districtId: Int,
    token: String,
    language: String
): BloodBankResponseModel {
    val response = apiHolder.apiService.getBloodBank(
        districtId,
        token,
        language,
        page.toString()
    )

    if (!response.isSuccessful) {
        throw HttpException(response) // ✅ retry logic will catch this
    }

    // A successful response with a null body throws a plain Exception, not an HttpException.
    return response.body() ?: throw Exception("Empty response body")
}
