/*
 * Fetches one page of area records, throwing HttpException on a non-2xx status and a plain
 * Exception on a null body.
 */
package com.talrira.patientaid.app.core_sync.data.repositories

import com.talrira.patientaid.app.core_sync.data.model.remote.AreaResponseModel

import retrofit2.HttpException

suspend fun fetchArea(
    repo: SyncApiHolder,
    pageSize: Int,
    pageNumber: Int,
    syncKey: String,
    syncDate: String
): AreaResponseModel {
    val res = repo.apiService.getArea(
        pageNumber,
        syncKey,
        syncDate,
        pageSize.toString()
    )
    if (!res.isSuccessful) throw HttpException(res)
    return res.body() ?: throw Exception("Empty response body")
}
