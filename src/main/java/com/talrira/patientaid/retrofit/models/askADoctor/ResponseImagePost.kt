/*
 * Maps a message and success value, both held as plain strings.
 */
package com.talrira.patientaid.retrofit.models.askADoctor

import com.google.gson.annotations.SerializedName

data class ResponseImagePost(
    @SerializedName("message")
    val message: String,
    @SerializedName("success")
    val success: String
)
