/*
 * Sends the phone number as a one-entry map to the OTP login endpoint and unwraps the response: a
 * 2xx returns its body, any other status throws HttpException.
 */
package com.talrira.patientaid.app.feature_auth.data.repository

import com.talrira.patientaid.app.feature_auth.data.model.PhoneLoginResponse
import loginapi.LoginApi
import retrofit2.HttpException

internal suspend fun otpLoginBody(api: LoginApi, phone: String): PhoneLoginResponse {
    val response = api.otpLogin(mapOf("phone" to phone))
    // A 2xx with no body throws a plain Exception.
    if (response.isSuccessful) return response.body() ?: throw Exception("Empty response body")
    else throw HttpException(response)
}
