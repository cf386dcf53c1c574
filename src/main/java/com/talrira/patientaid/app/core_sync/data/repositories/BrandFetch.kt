/*
 * Fetches one page of brand data, logs it, and returns the body, throwing HttpException for a
 * non-successful response and a plain Exception for a null body.
 */
package com.talrira.patientaid.app.core_sync.data.repositories

import logging.AppLog
import com.talrira.patientaid.app.core_sync.data.model.remote.BrandResponseModel
import retrofit2.HttpException

internal suspend fun fetchBrand(
    apiHolder: SyncApiHolder,
    pageSize: Int,
    pageNumber: Int,
    syncKey: String,
    syncDate: String,
): BrandResponseModel {
    val res = apiHolder.apiService.getBrand(
        pageNumber,
        syncKey,
        syncDate,
        pageSize.toString()
    )
    AppLog.tag("RemoteBrandSync")
    // On an error response body() is null, so this logs "Brand Data null".
    AppLog.debug("Brand Data ${res.body()?.data}")

    if (!res.isSuccessful) throw HttpException(res)
    return res.body() ?: throw Exception("Empty response body")
}
