/*
 * Fetches one page of drug notes, raising HttpException for a non-2xx response and a plain
 * Exception when the body is null.
 */
package com.talrira.patientaid.app.core_sync.data.repositories

import com.talrira.patientaid.app.core_sync.data.model.remote.DrugNoteResponseModel
import retrofit2.HttpException

internal suspend fun fetchDrugNote(
    service: SyncApiHolder,
    pageSize: Int,
    pageNumber: Int,
    syncKey: String,
    syncDate: String
): DrugNoteResponseModel {
    val response = service.apiService.getDrugNote(
        pageNumber,
        syncKey,
        syncDate,
        pageSize.toString()
    )

    if (!response.isSuccessful) {
        throw HttpException(response)
    }

    // A successful response with no body, such as a 204, also fails.
    return response.body() ?: throw Exception("Empty response body")
}
