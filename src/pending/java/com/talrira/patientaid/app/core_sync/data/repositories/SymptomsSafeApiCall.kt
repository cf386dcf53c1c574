package com.talrira.patientaid.app.core_sync.data.repositories

import com.talrira.patientaid.app.core_sync.data.model.remote.SymptomResponseModel
import retrofit2.HttpException

/**
 * Suspending function to perform a safe API call for fetching symptoms.
 *
 * This method fetches symptom data by specialty ID in a specific language.
 * It verifies the HTTP response and throws appropriate exceptions on failure.
 *
 * ## Success Scenarios:
 * - Returns a [SymptomResponseModel] if the request is successful and the body is not null.
 *
 * ## Error Scenarios:
 * - Throws [HttpException] if the response is unsuccessful.
 * - Throws a generic [Exception] if the response body is null.
 *
 * @param service API service holder.
 * @param specialtyId The ID of the medical specialty to fetch symptoms for.
 * @param limit The max number of symptoms to fetch.
 * @param language Language code to localize the symptom names and descriptions.
 * @param query Text passed along to the symptoms request.
 * @return A [SymptomResponseModel] containing the list of symptoms.
 *
 * @throws HttpException if the HTTP response indicates failure.
 * @throws Exception if the response body is null.
 */
suspend fun getSymptomsSafeApiCall(
    service: SyncApiHolder,
    specialtyId: Int,
    limit: Int,
    language: String,
    query: String,
): SymptomResponseModel {
    // Perform the API call with required query parameters
    val response = service.apiService.getSymptoms(limit, language, query, specialtyId.toString())

    // Throw exception if HTTP response code is not 2xx
    if (!response.isSuccessful) {
        // The HttpException keeps the response, so callers can read code() and headers such as
        // Retry-After when deciding whether to retry.
        throw HttpException(response)
    }

    // Return data if body is not null, otherwise throw exception
    return response.body() ?: throw Exception("Empty response body")
}
