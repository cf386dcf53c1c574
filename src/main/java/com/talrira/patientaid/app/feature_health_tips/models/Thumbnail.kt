/*
 * Describes one image file read from JSON; unannotated fields such as mime_type bind only to keys
 * with the identical name.
 */
package com.talrira.patientaid.app.feature_health_tips.models

import com.google.gson.annotations.SerializedName

data class Thumbnail(
    val file: String,
    val height: Int,
    val mime_type: String,
    @SerializedName("source_url")
    val sourceUrl: String,
    val width: Int
)
