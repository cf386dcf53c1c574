/*
 * Holds one image rendition's file name, MIME type, source URL and pixel dimensions.
 */
package com.talrira.patientaid.api.post.models

import com.google.gson.annotations.SerializedName

/**
 * Gson maps mime_type without an annotation because the property name equals its JSON key.
 */
data class Thumbnail(
    val file: String,
    val height: Int,
    val mime_type: String,
    @SerializedName("source_url")
    val sourceUrl: String,
    val width: Int
)
