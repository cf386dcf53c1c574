/*
 * Models each state a login screen can be in as a sealed hierarchy, so a `when` over it has to
 * cover every case. Singletons mark idle, loading and OTP expiry. Data classes carry a server
 * response for one auth step, an error or validation message, or the remaining OTP countdown
 * value.
 */
package com.talrira.patientaid.app.feature_auth.presentation.utils

import com.talrira.patientaid.app.feature_auth.data.model.EditProfileResponseModel
import com.talrira.patientaid.app.feature_auth.data.model.LoginResponseModel
import com.talrira.patientaid.app.feature_auth.data.model.PhoneLoginResponse
import com.talrira.patientaid.app.feature_auth.data.model.PhoneOtpResponse
import com.talrira.patientaid.app.feature_auth.data.model.RegistrationResponseModel

sealed class LoginUiState {
    object Idle : LoginUiState()
    object Loading : LoginUiState()
    data class LoginSuccess(val loginUser: LoginUser) : LoginUiState()

    data class OtpSentState(val response: PhoneLoginResponse) :
        LoginUiState()

    data class OtpVerifiedState(val response: PhoneOtpResponse) :
        LoginUiState()

    data class RegistrationState(val response: RegistrationResponseModel) :
        LoginUiState()

    data class ProfileUpdatedState(val response: EditProfileResponseModel) :
        LoginUiState()

    data class PhoneLoginResponseState(val response: LoginResponseModel) :
        LoginUiState()

    data class Error(val message: String) : LoginUiState()
    data class ValidationError(val message: String) : LoginUiState()

    data class OtpCountdown(val timeLeft: Int) : LoginUiState()
    object OtpExpired : LoginUiState()
}
