/*
 * Holds image file details; Gson maps mime_type and source_url to camelCase properties, and fills
 * the other fields by name.
 */
package com.talrira.patientaid.app.feature_health_tips.models

import com.google.gson.annotations.SerializedName

data class Full(
    val file: String,
    val height: Int,
    @SerializedName("mime_type")
    val mimeType: String,
    @SerializedName("source_url")
    val sourceUrl: String,
    val width: Int
)
