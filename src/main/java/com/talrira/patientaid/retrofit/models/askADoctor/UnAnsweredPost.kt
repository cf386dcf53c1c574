/*
 * Gson-mapped response holding the "posts" object and the "success" value as a String.
 */
package com.talrira.patientaid.retrofit.models.askADoctor

import com.google.gson.annotations.SerializedName

data class UnAnsweredPost(
    @SerializedName("posts")
    val posts: PostsUP,
    @SerializedName("success")
    val success: String
)
