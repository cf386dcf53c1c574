/*
 * Per-field lists of strings for body and weight, each decoded by Gson from its matching JSON key.
 */
package com.talrira.patientaid.retrofit.models.askADoctor

import com.google.gson.annotations.SerializedName

data class Message(
    @SerializedName("body")
    val body: List<String>,
    @SerializedName("weight")
    val weight: List<String>
)
