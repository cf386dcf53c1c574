package com.talrira.patientaid.app.core_sync.data.repositories

import com.talrira.patientaid.app.core_sync.data.model.remote.OrganizationResponseModel
import retrofit2.HttpException

/**
 * Non-2xx responses throw HttpException so callers can read the status. A 2xx response without a
 * body throws a plain Exception.
 */
suspend fun getOrganizationSafeApiCall(
    serviceHolder: SyncApiHolder,
    sinceVersion: Int,
    organizationId: Int,
    authorization: String,
    locale: String
): OrganizationResponseModel {

    val response = serviceHolder.apiService.getOrganization(
        organizationId = organizationId,
        authToken = authorization,
        language = locale,
        sinceVersion = sinceVersion.toString()
    )

    if (!response.isSuccessful) {
        throw HttpException(response)
    }

    return response.body() ?: throw Exception("Empty response body")
}
