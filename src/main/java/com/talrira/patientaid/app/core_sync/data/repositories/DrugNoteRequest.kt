package com.talrira.patientaid.app.core_sync.data.repositories

import com.talrira.patientaid.app.core_sync.data.model.remote.DrugNoteResponseModel
import retrofit2.HttpException

/**
 * Raises HttpException on a non-successful status and fails on a null body.
 */
internal suspend fun fetchDrugNote(
    service: SyncApiHolder,
    version: Int,
    drugId: Int,
    authToken: String,
    deviceId: String
): DrugNoteResponseModel {
    val response = service.apiService.getDrugNote(
        drugId,
        authToken,
        deviceId,
        version.toString()
    )

    if (!response.isSuccessful) {
        throw HttpException(response)
    }

    return response.body() ?: throw Exception("Empty response body")
}
