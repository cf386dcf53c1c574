/*
 * Image rendition record decoded by Gson. Only source_url is renamed, and other keys must match
 * property names.
 */
package com.talrira.patientaid.app.feature_health_tips.models

import com.google.gson.annotations.SerializedName

data class PostThumbnail(
    val file: String,
    val height: Int,
    val mime_type: String,
    @SerializedName("source_url")
    val sourceUrl: String,
    val width: Int
)
