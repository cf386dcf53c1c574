/*
 * Pairs an href with an embeddable flag, both read by Gson.
 */
package com.talrira.patientaid.api.post.models

import com.google.gson.annotations.SerializedName

data class MediaReply(
    val embeddable: Boolean,
    @SerializedName("href")
    val href: String
)
