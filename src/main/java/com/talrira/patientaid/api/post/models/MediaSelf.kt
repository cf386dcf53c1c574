/*
 * Holds one link, read from the JSON "href" key by Gson.
 */
package com.talrira.patientaid.api.post.models

import com.google.gson.annotations.SerializedName

data class MediaSelf(
    @SerializedName("href")
    val href: String
)
