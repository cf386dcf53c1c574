/*
 * Holds lists of text under body and otp, where both the lists and their items may be null.
 */
package com.talrira.patientaid.app.feature_auth.data.model

import com.google.gson.annotations.SerializedName

data class OtpMessage(
    @SerializedName("body")
    val body: List<String?>?,

    @SerializedName("otp")
    val otp: List<String?>?
)
