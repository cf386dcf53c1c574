/*
 * Wraps a phone login reply with a numeric status and a Boolean success, unlike the string success
 * in LoginResponseModel.
 */
package com.talrira.patientaid.app.feature_auth.data.model

import com.google.gson.annotations.SerializedName

data class PhoneLoginResponse(
    @SerializedName("json_data")
    val json_data: JsonData?,  // optional

    @SerializedName("message")
    val message: LoginMessage,   // required

    @SerializedName("status")
    val status: Int,

    @SerializedName("success")
    val success: Boolean
)
