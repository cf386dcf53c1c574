/*
 * Wraps a Posts page under the posts key, beside a success string.
 */
package com.talrira.patientaid.retrofit.models.askADoctor

import com.google.gson.annotations.SerializedName

data class PostList(
    @SerializedName("posts")
    val posts: Posts,
    @SerializedName("success")
    val success: String
)
