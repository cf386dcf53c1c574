/*
 * Calls the OTP verification endpoint once, with no timeout or retry. It emits Loading, then
 * either the untyped success body or an Error whose message is pulled from the JSON error body.
 */
package com.talrira.patientaid.app.feature_auth.data.repository

import com.talrira.patientaid.app.core_utils.DataState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

internal fun verifyOtpFlow(
    repository: LoginRepositoryImpl,
    phone: String,
    otp: String
): Flow<DataState<Any>> = flow {

    emit(DataState.Loading())

    // No try/catch wraps this call, so a network exception propagates to the collector.
    val response = repository.api.verifyOtp(mapOf("phone" to phone, "otp" to otp))

    if (response.isSuccessful) {
        emit(DataState.Success(response.body()!!))
    }
    else {
        val errorMessage: String = try {
            val errorJson = response.errorBody()?.string() ?: ""
            val jsonObject = JSONObject(errorJson)
            // Prefers message.otp[0], then body[0], then a fixed text:
            // {"message":{"otp":["Expired"]}} yields "Expired". An empty array gives an empty
            // string, and an unparsable body gives "Something went wrong".
            jsonObject.optJSONObject("message")
                ?.optJSONArray("otp")
                ?.optString(0)
                ?: jsonObject.optJSONArray("body")
                    ?.optString(0)
                ?: "Invalid OTP or phone number"
        } catch (e: Exception) {
            "Something went wrong"
        }

        emit(DataState.Error(Exception(errorMessage)))
    }
}
