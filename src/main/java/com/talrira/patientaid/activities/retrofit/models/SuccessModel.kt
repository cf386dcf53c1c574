package com.talrira.patientaid.activities.retrofit.models

import com.google.gson.annotations.SerializedName

/**
 * The backend's plain answer {success, message}. success is text ("true"/"false"), not a Boolean.
 */
data class SuccessModel(
    @SerializedName("message")
    val message: Any?,
    @SerializedName("success")
    val success: String?
)
