package com.talrira.patientaid.retrofit.models.askADoctor

import com.google.gson.annotations.SerializedName

/** One page of the user's ask-a-doctor notifications. */
data class NotificationResponse(
    @SerializedName("success")
    val success: String,
    @SerializedName("notification")
    val notification: Notification
)
