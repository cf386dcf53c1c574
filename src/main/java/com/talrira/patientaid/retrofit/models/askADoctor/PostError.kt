/*
 * Maps an error reply whose message is a structured Message object, not text.
 */
package com.talrira.patientaid.retrofit.models.askADoctor

import com.google.gson.annotations.SerializedName

data class PostError(
    @SerializedName("message")
    val message: Message,
    @SerializedName("success")
    val success: String
)
