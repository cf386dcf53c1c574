/*
 * Gson target for a registration reply; every field is nullable, so any missing JSON key parses as
 * null.
 */
package com.talrira.patientaid.app.feature_auth.data.model

import com.google.gson.annotations.SerializedName

data class RegistrationResponseModel(
    @SerializedName("message")
    val message: LoginMessage?,
    @SerializedName("success")
    val success: String?,
    @SerializedName("key")
    val key: String?
)
