package com.talrira.patientaid.retrofit.models.askADoctor

import sa.b_2

/**
 * success is a String, not a Boolean, so callers must compare it as text.
 */
data class UnAnsweredPost(
    @b_2("posts")
    val posts: PostsUP,
    @b_2("success")
    val success: String
)
