/*
 * Carries a file name, pixel width and height, image metadata and sizes; the annotation maps the
 * snake_case key image_meta.
 */
package com.talrira.patientaid.app.feature_health_tips.models

import com.google.gson.annotations.SerializedName

data class MediaDetails(
    val file: String,
    val height: Int,
    @SerializedName("image_meta")
    val imageMeta: ImageMeta,
    @SerializedName("sizes")
    val sizes: Sizes,
    val width: Int
)
