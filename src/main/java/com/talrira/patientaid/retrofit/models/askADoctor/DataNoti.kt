package com.talrira.patientaid.retrofit.models.askADoctor

import com.google.gson.annotations.SerializedName

/** One ask-a-doctor notification: the post it is about and its times. */
data class DataNoti(
    @SerializedName("postid")
    val postid: Int,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("updated_at")
    val updatedAt: String?
)
