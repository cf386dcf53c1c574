/*
 * Retrofit interface that declares three POST calls, each sending its argument as the request body
 * and returning a Call that does nothing until the caller executes or enqueues it.
 */
package com.talrira.patientaid.api.login;

import com.talrira.patientaid.api.login.models.LoginBody;
import com.talrira.patientaid.api.login.models.LoginResponse;
import com.talrira.patientaid.api.login.models.OtpBody;
import com.talrira.patientaid.api.login.models.OtpResponse;
import com.talrira.patientaid.retrofit.models.LoginBodyModel;

import loginmodels.LoginResponseModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface LoginApi {

    /**
     * The path has no leading slash, so Retrofit resolves it relative to the base URL's path.
     */
    @POST("login")
    Call<LoginResponseModel> login(@Body LoginBodyModel loginBody);

    @POST("phone/login")
    Call<LoginResponse> phoneLogin(
            @Body LoginBody login);

    @POST("phone/verify-otp")
    Call<OtpResponse> verifyOtp(
            @Body OtpBody otp);
}
