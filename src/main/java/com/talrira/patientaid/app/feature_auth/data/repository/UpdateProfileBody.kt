/*
 * Sends the profile edit, with the token as a separate argument to updateProfile, and returns the
 * parsed body on 2xx. An empty body or a non-2xx status throws.
 */
package com.talrira.patientaid.app.feature_auth.data.repository

import com.talrira.patientaid.activities.retrofit.models.EditProfileBody
import com.talrira.patientaid.app.feature_auth.data.model.EditProfileResponseModel
import loginapi.LoginApi
import retrofit2.HttpException

internal suspend fun updateProfileBody(
    api: LoginApi,
    body: EditProfileBody,
    token: String
): EditProfileResponseModel{
    val response = api.updateProfile(
        body,
        token
    )
    if (response.isSuccessful) return response.body() ?: throw Exception("Empty response body")
    else throw HttpException(response)
}
