/*
 * Bundles a post with its image list and a Replies page, as Gson reads one detail response.
 */
package com.talrira.patientaid.retrofit.models.askADoctor

import com.google.gson.annotations.SerializedName

data class PostDetails(
    @SerializedName("images")
    val images: List<Image>,
    @SerializedName("post")
    val post: PostD,
    @SerializedName("replies")
    val replies: Replies,
    @SerializedName("success")
    val success: String,
)
