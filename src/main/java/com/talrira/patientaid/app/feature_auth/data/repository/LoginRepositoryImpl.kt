package com.talrira.patientaid.app.feature_auth.data.repository

import com.talrira.patientaid.activities.retrofit.models.EditProfileBody
import com.talrira.patientaid.activities.retrofit.models.RegistrationModelBody
import loginapi.LoginApi
import loginrepository.LoginRepository

/**
 * Runs each account call through its retrying wrapper (timeout, backoff on 429 and 5xx).
 */
class LoginRepositoryImpl(val api: LoginApi) : LoginRepository {

    override fun otpLogin(phone: String) =
        otpLoginSafeApiCall(1000L, 5, 8000L, this, phone)

    override fun verifyOtp(phone: String, otp: String) =
        verifyOtpFlow(this, phone, otp)

    override fun phoneLogin(phone: String, password: String) =
        phoneLoginSafeApiCall(1000L, 3, 8000L, this, phone, password)

    override fun updateProfile(body: EditProfileBody, token: String) =
        updateProfileSafeApiCall(1000L, 3, 8000L, this, body, token)

    override fun register(body: RegistrationModelBody) =
        registerSafeApiCall(500L, 4, 3000L, this, body)
}
