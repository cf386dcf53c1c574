package com.talrira.patientaid.app.feature_health_tips.models

import com.google.gson.annotations.SerializedName

/**
 * The "large" rendition of a WordPress image; same fields as the other sizes.
 */
data class Large(
    val file: String,
    val height: Int,
    @SerializedName("mime_type")
    val mimeType: String,
    @SerializedName("source_url")
    val sourceUrl: String,
    val width: Int
)
