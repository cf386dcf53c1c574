/*
 * Gson model for one image record; the timestamps and link are nullable so they accept JSON null,
 * while the id, post, user and sharing fields are plain integers.
 */
package com.talrira.patientaid.retrofit.models.askADoctor

import com.google.gson.annotations.SerializedName

data class Image(
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("deleted_at")
    val deletedAt: String?,
    @SerializedName("id")
    val id: Int,
    @SerializedName("link")
    val link: String?,
    @SerializedName("post_id")
    val postId: Int,
    @SerializedName("shared_with")
    val sharedWith: Int,
    @SerializedName("updated_at")
    val updatedAt: String?,
    @SerializedName("user_id")
    val userId: Int
)
