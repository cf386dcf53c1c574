/*
 * Gson model that pairs an App payload with a success value kept as a string.
 */
package com.talrira.patientaid.retrofit.models

import com.google.gson.annotations.SerializedName

data class AdResponse(
    @field:SerializedName("app") val app: App,
    @field:SerializedName("success") val success: String
)
