package com.talrira.patientaid.retrofit.models.askADoctor

import com.google.gson.annotations.SerializedName

/** The reply to a new question: success is the text "true" when it was stored. */
data class Post(
    @SerializedName("success")
    val success: String
)
