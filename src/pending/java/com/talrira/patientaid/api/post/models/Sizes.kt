/*
 * Groups the image size variants of one media item, one typed object per JSON size key, which Gson
 * fills in when parsing a response.
 */
package com.talrira.patientaid.api.post.models

import com.google.gson.annotations.SerializedName

/**
 * The annotation on postThumbnail is required because a hyphen cannot appear in a Kotlin name;
 * large, medium and thumbnail match their keys by property name.
 */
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
