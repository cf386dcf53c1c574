/*
 * Gson maps the JSON keys details and success here; success arrives as a string.
 */
package com.talrira.patientaid.retrofit.models

import com.google.gson.annotations.SerializedName

data class CheckVersionResponse(
    @SerializedName("details")
    val details: Details,
    @SerializedName("success")
    val success: String
)
