/*
 * Performs one getGeneric request and unwraps the Retrofit response. It returns the body, or
 * throws so that drugStoreSafeApiCall can choose whether to retry.
 */
package com.talrira.patientaid.app.core_sync.data.repositories

import com.talrira.patientaid.app.core_sync.data.model.remote.GenericResponseModel

import retrofit2.HttpException

suspend fun genericSafeApiCall(
    serviceHolder: SyncApiHolder,
    pageSize: Int,
    pageNumber: Int,
    syncKey: String,
    syncDate: String
): GenericResponseModel {
    val api = serviceHolder.apiService
    return api.getGeneric(
        pageNumber,
        syncKey,
        syncDate,
        pageSize.toString()
    ).let { response ->
        if (response.isSuccessful) {
            // A 2xx response with no body throws a plain Exception, which the caller treats as
            // unexpected and does not retry.
            response.body() ?: throw Exception("Empty response body")
        } else {
            // The response is wrapped in an HttpException so that the caller can read its status
            // code and its Retry-After header.
            throw HttpException(response)
        }
    }
}
