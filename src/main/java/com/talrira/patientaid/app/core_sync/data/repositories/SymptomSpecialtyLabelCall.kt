package com.talrira.patientaid.app.core_sync.data.repositories

import com.talrira.patientaid.app.core_sync.data.model.remote.SymptomSpecialityLabelResponseModel
import retrofit2.HttpException

/**
 * Only a 2xx response with a body returns. Other statuses throw HttpException so callers can read
 * code() and headers.
 */
internal suspend fun symptomSpecialtyLabelCall(serviceHolder: SyncApiHolder, pageSize: Int, pageNumber: Int, syncKey: String, syncDate: String): SymptomSpecialityLabelResponseModel {
    // Call the API service method
    val response = serviceHolder.apiService.getSymptomSpecialtyLabel(pageNumber, syncKey, syncDate, pageSize.toString())

    // Check the HTTP status code
    if (response.isSuccessful) {
        // Extract the body if the response is successful
        return response.body() ?: throw Exception("Empty response body")
    } else {
        throw HttpException(response)
    }
}
