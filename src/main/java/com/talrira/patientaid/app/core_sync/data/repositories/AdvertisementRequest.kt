package com.talrira.patientaid.app.core_sync.data.repositories

import com.talrira.patientaid.app.core_sync.data.model.remote.AdvertisementResponseModel
import retrofit2.HttpException

internal suspend fun requestAdvertisement(
    api: SyncApiHolder,
    advertisementId: String,
    zoneId: Int,
    language: String,
    version: Int,
): AdvertisementResponseModel {
    val response = api.apiService.getAdvertisement(
        advertisementId,
        zoneId,
        language,
        version.toString()
    )
    // Non-2xx responses throw HttpException carrying the status code; a successful response with
    // no body throws a plain Exception.
    if (!response.isSuccessful) throw HttpException(response)
    return response.body() ?: throw Exception("Empty response body")
}
