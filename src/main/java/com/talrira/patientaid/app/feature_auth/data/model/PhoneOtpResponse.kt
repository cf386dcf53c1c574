/*
 * Holds the reply to a phone OTP request as Gson parses it: a numeric status, a success flag, and
 * nested OtpJsonData and OtpMessage objects.
 */
package com.talrira.patientaid.app.feature_auth.data.model

import com.google.gson.annotations.SerializedName

data class PhoneOtpResponse(
    @SerializedName("json_data")
    val json_data: OtpJsonData,
    @SerializedName("message")
    val message: OtpMessage,
    @SerializedName("status")
    val status: Int,
    @SerializedName("success")
    val success: Boolean
)
