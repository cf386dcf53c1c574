/*
 * Holds per-key lists of text under body and phone, where both the lists and their entries may be
 * null.
 */
package com.talrira.patientaid.app.feature_auth.data.model

import com.google.gson.annotations.SerializedName

data class Message(
    @SerializedName("body")
    val body: List<String?>?,

    @SerializedName("phone")
    val phone: List<String?>?
)
