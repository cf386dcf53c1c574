/*
 * Holds one post as Gson maps it from JSON keys, with the author nested as UserD; PostDetails
 * wraps it together with the post's images and replies.
 */
package com.talrira.patientaid.retrofit.models.askADoctor

import com.google.gson.annotations.SerializedName

data class PostD(
    @SerializedName("age")
    val age: String,
    @SerializedName("body")
    val body: String,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("deleted_at")
    val deletedAt: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("title")
    val title: String?,
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName("userid")
    val userid: Int,
    @SerializedName("weight")
    val weight: Int,
    @SerializedName("user")
    val user: UserD
)
