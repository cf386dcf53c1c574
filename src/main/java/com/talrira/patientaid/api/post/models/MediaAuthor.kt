/*
 * Gson fills href from "href" and embeddable from its same-named key.
 */
package com.talrira.patientaid.api.post.models

import com.google.gson.annotations.SerializedName

data class MediaAuthor(
    val embeddable: Boolean,
    @SerializedName("href")
    val href: String
)
