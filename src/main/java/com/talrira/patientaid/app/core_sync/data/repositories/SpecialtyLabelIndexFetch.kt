/*
 * Calls getSpecialityLabel for one page and returns the body, throwing HttpException on a non-2xx
 * response so the caller can branch on its status.
 */
package com.talrira.patientaid.app.core_sync.data.repositories

import com.talrira.patientaid.app.core_sync.data.model.remote.SpecialityLabelIndexResponseModel
import retrofit2.HttpException

suspend fun fetchSpecialtyLabelIndex(
    apiHolder: SyncApiHolder,
    pageSize: Int,
    pageNumber: Int,
    syncKey: String,
    syncDate: String
): SpecialityLabelIndexResponseModel {

    val response = apiHolder.apiService.getSpecialityLabel(
        pageNumber,
        syncKey,
        syncDate,
        pageSize.toString()
    )

    return if (response.isSuccessful) {
        // A 2xx with no body throws a plain Exception instead.
        response.body() ?: throw Exception("Empty response body")
    } else {
        throw HttpException(response)
    }
}
