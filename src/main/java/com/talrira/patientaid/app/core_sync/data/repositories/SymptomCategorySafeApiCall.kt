/*
 * Fetches one page of symptom categories through apiProvider.apiService, sending pageSize as a
 * string, and returns the parsed body. A non-successful response is thrown as retrofit's
 * HttpException and a null body as a plain Exception.
 */
package com.talrira.patientaid.app.core_sync.data.repositories

import com.talrira.patientaid.app.core_sync.data.model.remote.SymptomCategoryResponseModel
import retrofit2.HttpException

class SymptomCategorySafeApiCall(
    private val apiProvider: SyncApiHolder,
    private val pageSize: Int,
    private val pageNumber: Int,
    private val syncKey: String,
    private val syncDate: String
) {
    suspend operator fun invoke(): SymptomCategoryResponseModel {
        val res = apiProvider.apiService.getSymptomCategory(
            pageNumber,
            syncKey,
            syncDate,
            pageSize.toString()
        )

        if (!res.isSuccessful) throw HttpException(res)
        return res.body() ?: throw Exception("Empty response body")
    }
}
