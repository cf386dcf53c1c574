/*
 * Wraps a PostsRP page under the posts key, beside a success string.
 */
package com.talrira.patientaid.retrofit.models.askADoctor

import com.google.gson.annotations.SerializedName

data class RecentPosts(
    @SerializedName("posts")
    val posts: PostsRP,
    @SerializedName("success")
    val success: String
)
