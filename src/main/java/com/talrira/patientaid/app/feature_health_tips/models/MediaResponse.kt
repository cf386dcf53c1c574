/*
 * Holds one media item that Gson decodes from a JSON object; nested objects such as caption, title
 * and media details map onto their own model classes.
 */
package com.talrira.patientaid.app.feature_health_tips.models

import com.google.gson.annotations.SerializedName

/**
 * Only mediaDetails is read from a key with a different name (media_details); the other
 * annotations repeat their property names. Because meta is List<Any>, Gson fills it with untyped
 * values such as maps, strings and doubles.
 */
data class MediaResponse(
    val _links: Links,
    val alt_text: String,
    val author: Int,
    val caption: Caption,
    val comment_status: String,
    @SerializedName("date")
    val date: String,
    val date_gmt: String,
    val description: Description,
    val guid: Guid,
    @SerializedName("id")
    val id: Int,
    val link: String,
    @SerializedName("media_details")
    val mediaDetails: MediaDetails,
    val media_type: String,
    val meta: List<Any>,
    val mime_type: String,
    val modified: String,
    val modified_gmt: String,
    val ping_status: String,
    @SerializedName("post")
    val post: Int,
    @SerializedName("slug")
    val slug: String,
    @SerializedName("source_url")
    val source_url: String,
    val status: String,
    val template: String,
    @SerializedName("title")
    val title: Title,
    val type: String
)
