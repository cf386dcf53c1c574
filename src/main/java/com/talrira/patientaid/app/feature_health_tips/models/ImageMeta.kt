/*
 * Holds image metadata read by Gson, where the snake_case keys created_timestamp, focal_length and
 * shutter_speed map to camelCase properties.
 */
package com.talrira.patientaid.app.feature_health_tips.models

import com.google.gson.annotations.SerializedName

/**
 * keywords is List<Any>, so Gson fills its elements with whatever JSON type each one holds,
 * without a fixed element class.
 */
data class ImageMeta(
    val aperture: String,
    val camera: String,
    val caption: String,
    val copyright: String,
    @SerializedName("created_timestamp")
    val createdTimestamp: String,
    val credit: String,
    @SerializedName("focal_length")
    val focalLength: String,
    val iso: String,
    val keywords: List<Any>,
    val orientation: String,
    @SerializedName("shutter_speed")
    val shutterSpeed: String,
    @SerializedName("title")
    val title: String
)
