/*
 * Gson fills one object per image size. "post-thumbnail" needs SerializedName because a hyphen is
 * not legal in a Kotlin name, while unannotated keys must match property names exactly.
 */
package com.talrira.patientaid.app.feature_health_tips.models

import com.google.gson.annotations.SerializedName

data class Sizes(
    @SerializedName("full")
    val full: Full,
    val large: Large,
    val medium: Medium,
    @SerializedName("medium_large")
    val mediumLarge: MediumLarge,
    @SerializedName("post-thumbnail")
    val postThumbnail: PostThumbnail,
    val thumbnail: Thumbnail
)
