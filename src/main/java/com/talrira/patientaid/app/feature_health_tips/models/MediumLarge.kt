/*
 * Has the same JSON keys as Medium, but keeps the snake_case key names as its Kotlin property
 * names.
 */
package com.talrira.patientaid.app.feature_health_tips.models

import com.google.gson.annotations.SerializedName

data class MediumLarge(
    val file: String,
    val height: Int,
    val mime_type: String,
    @SerializedName("source_url")
    val source_url: String,
    val width: Int
)
