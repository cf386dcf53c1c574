package com.talrira.patientaid.app.core_sync.data.repositories

import com.talrira.patientaid.app.core_sync.data.model.remote.AmbulanceResponseModel
import retrofit2.HttpException

internal suspend fun requestAmbulance(
    api: SyncApiHolder,
    zoneId: Int,
    language: String,
    imei: String,
    version: Int,
): AmbulanceResponseModel {
    val response = api.apiService.getAmbulance(zoneId, language, imei, version.toString())
    // This has the same contract as requestAdvertisement: non-2xx throws HttpException, and a
    // missing body throws Exception.
    if (!response.isSuccessful) throw HttpException(response)
    return response.body() ?: throw Exception("Empty response body")
}
