/*
 * Requests the sync key using a token from CPPUtils and returns the parsed body. A non-2xx
 * response throws HttpException and a null body throws a plain Exception, so callers must handle
 * both.
 */
package com.talrira.patientaid.app.core_sync.data.repositories

import com.talrira.patientaid.app.core.network.CPPUtils
import com.talrira.patientaid.app.core_sync.data.model.remote.GetKeyModel

import retrofit2.HttpException

internal suspend inline fun getKeysSafeApiCall(
    apiCall: SyncApiHolder
): GetKeyModel {

    val response = apiCall.apiService.getKey(
        token = CPPUtils.instance
            .fetchStringFromJni()
    )

    if (!response.isSuccessful) {
        throw HttpException(response)
    }

    return response.body()
        ?: throw Exception("Empty response body")
}
