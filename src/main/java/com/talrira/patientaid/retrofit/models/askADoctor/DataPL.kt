package com.talrira.patientaid.retrofit.models.askADoctor

import com.google.gson.annotations.SerializedName

/** One question of a post list: what a question row shows. */
data class DataPL(
    @SerializedName("id")
    val id: Int,
    @SerializedName("title")
    val title: String?,
    @SerializedName("body")
    val body: String,
    @SerializedName("name")
    val name: String?,
    @SerializedName("created_at")
    val createdAt: String
)
