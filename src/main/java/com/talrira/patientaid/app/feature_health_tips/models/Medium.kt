/*
 * Describes one image size: its file name, pixel dimensions, MIME type and source URL, as read by
 * Gson.
 */
package com.talrira.patientaid.app.feature_health_tips.models

import com.google.gson.annotations.SerializedName

data class Medium(
    val file: String,
    val height: Int,
    @SerializedName("mime_type")
    val mimeType: String,
    @SerializedName("source_url")
    val sourceUrl: String,
    val width: Int
)
