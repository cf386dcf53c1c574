/*
 * Posts phone and password as a LoginBodyModel and logs the HTTP status code of every response
 * under the LoginRepositoryImpl tag. It then returns the body on 2xx or throws HttpException
 * otherwise.
 */
package com.talrira.patientaid.app.feature_auth.data.repository

import com.talrira.patientaid.app.feature_auth.data.model.LoginResponseModel
import logging.AppLog
import com.talrira.patientaid.activities.retrofit.models.LoginBodyModel
import loginapi.LoginApi
import retrofit2.HttpException

internal suspend fun phoneLoginBody(api: LoginApi, phone: String, password: String): LoginResponseModel{
    val response = api.phoneLogin(LoginBodyModel(phone, password))
    AppLog.tag("LoginRepositoryImpl")
    AppLog.debug("${response.code()}")
    // A successful status with an empty body throws a plain Exception instead.
    if (response.isSuccessful) return response.body() ?: throw Exception("Empty response body")
    else throw HttpException(response)
}
