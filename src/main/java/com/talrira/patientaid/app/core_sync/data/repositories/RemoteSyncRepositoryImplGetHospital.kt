/*
 * Requests one hospital page through getHospital, passing pageSize as a string, and returns the
 * parsed body. A non-2xx response is thrown as HttpException, and a null body as a plain
 * Exception.
 */
package com.talrira.patientaid.app.core_sync.data.repositories

import com.talrira.patientaid.app.core_sync.data.model.remote.HospitalResponseModel
import retrofit2.HttpException

suspend fun getHospitalPage(
    serviceHolder: SyncApiHolder,
    pageSize: Int,
    pageNumber: Int,
    syncKey: String,
    syncDate: String,
): HospitalResponseModel {
    return serviceHolder
        .apiService
        .getHospital(pageNumber, syncKey, syncDate, pageSize.toString())
        .let { res ->
            if (!res.isSuccessful) throw HttpException(res)
            res.body() ?: throw Exception("Empty response body")
        }
}
