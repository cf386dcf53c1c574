/*
 * Fetches one page of advertisements through the held API service, sending pageSize as a string; a
 * non-2xx response throws HttpException, which advertisementRetryFlow inspects, and a null body
 * throws a plain Exception.
 */
package com.talrira.patientaid.app.core_sync.data.repositories

import com.talrira.patientaid.app.core_sync.data.model.remote.AdvertisementResponseModel
import retrofit2.HttpException

internal suspend fun requestAdvertisement(
    api: SyncApiHolder,
    syncKey: String,
    pageNumber: Int,
    syncDate: String,
    pageSize: Int,
): AdvertisementResponseModel {
    val response = api.apiService.getAdvertisement(
        syncKey,
        pageNumber,
        syncDate,
        pageSize.toString()
    )
    if (!response.isSuccessful) throw HttpException(response)
    return response.body() ?: throw Exception("Empty response body")
}
