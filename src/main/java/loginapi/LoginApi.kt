package loginapi

import com.talrira.patientaid.activities.retrofit.models.EditProfileBody
import com.talrira.patientaid.activities.retrofit.models.LoginBodyModel
import com.talrira.patientaid.activities.retrofit.models.RegistrationModelBody
import com.talrira.patientaid.app.feature_auth.data.model.EditProfileResponseModel
import com.talrira.patientaid.app.feature_auth.data.model.LoginResponseModel
import com.talrira.patientaid.app.feature_auth.data.model.PhoneLoginResponse
import com.talrira.patientaid.app.feature_auth.data.model.PhoneOtpResponse
import com.talrira.patientaid.app.feature_auth.data.model.RegistrationResponseModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Account endpoints of the main backend. Paths have no leading slash, so each one resolves under
 * the base URL's own path. Bodies are JSON; the signed-in call carries the login key as
 * X-Auth-Token.
 */
interface LoginApi {

    /** Phone and password login. */
    @POST("login")
    suspend fun phoneLogin(@Body body: LoginBodyModel): Response<LoginResponseModel>

    /** Asks the server to send an OTP to {"phone"}. */
    @POST("phone/login")
    suspend fun otpLogin(@Body body: Map<String, String>): Response<PhoneLoginResponse>

    /** Checks {"phone", "otp"}; a match returns the login key and profile in json_data. */
    @POST("phone/verify-otp")
    suspend fun verifyOtp(@Body body: Map<String, String>): Response<PhoneOtpResponse>

    @POST("register")
    suspend fun register(@Body body: RegistrationModelBody): Response<RegistrationResponseModel>

    @POST("profile/update")
    suspend fun updateProfile(
        @Body body: EditProfileBody,
        @Header("X-Auth-Token") token: String
    ): Response<EditProfileResponseModel>
}
