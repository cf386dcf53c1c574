/*
 * Gson target for a reply carrying a text message and a success flag held as a string.
 */
package com.talrira.patientaid.retrofit.models.askADoctor

import com.google.gson.annotations.SerializedName

data class Edit(
    @SerializedName("message")
    val message: String,
    @SerializedName("success")
    val success: String
)
