/*
 * Submits the registration body and unwraps the response. A 2xx body is returned, a 2xx without a
 * body throws a plain Exception, and any other status throws HttpException.
 */
package com.talrira.patientaid.app.feature_auth.data.repository

import com.talrira.patientaid.activities.retrofit.models.RegistrationModelBody
import com.talrira.patientaid.app.feature_auth.data.model.RegistrationResponseModel
import loginapi.LoginApi
import retrofit2.HttpException

internal suspend fun registerBody(
    api: LoginApi,
    body: RegistrationModelBody
): RegistrationResponseModel {

    val response = api.register(body)

    if (response.isSuccessful) {
        return response.body() ?: throw Exception("Empty response body")
    } else {
        throw HttpException(response)
    }
}
