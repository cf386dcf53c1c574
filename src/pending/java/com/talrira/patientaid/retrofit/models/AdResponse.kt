package com.talrira.patientaid.retrofit.models

import com.google.gson.annotations.SerializedName

/**
 * Both fields are non-null, and success is a String rather than a Boolean.
 */
data class AdResponse(
    @field:b_2("app") val app: App,
    @field:b_2("success") val success: String
)
