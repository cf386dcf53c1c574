/*
 * Maps a reply's message text and success value, both kept as strings.
 */
package com.talrira.patientaid.retrofit.models.askADoctor

import com.google.gson.annotations.SerializedName

data class PostDelete(
    @SerializedName("message")
    val message: String,
    @SerializedName("success")
    val success: String
)
