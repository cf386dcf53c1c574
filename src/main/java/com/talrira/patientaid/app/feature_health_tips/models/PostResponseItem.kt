/*
 * Holds one post record decoded from JSON by Gson. Each @SerializedName binds a property to the
 * JSON key with the same spelling. Nested objects such as _links, content, excerpt, guid, meta and
 * title decode into their own model classes. Numeric ids for author, categories and featured_media
 * stay as plain integers, and every date field stays an unparsed string.
 */
package com.talrira.patientaid.app.feature_health_tips.models

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Gson sets properties by reflection, so a key missing from the JSON can leave a non-null property
 * holding null. The tags list decodes into untyped values such as doubles, strings or maps. Java
 * serialization succeeds only if every nested value is itself serializable.
 */
data class PostResponseItem(
    @SerializedName("_links")
    val _links: Links,
    @SerializedName("author")
    val author: Int,
    @SerializedName("categories")
    val categories: List<Int>,
    @SerializedName("comment_status")
    val comment_status: String,
    @SerializedName("content")
    val content: Content,
    @SerializedName("date")
    val date: String,
    @SerializedName("date_gmt")
    val date_gmt: String,
    @SerializedName("excerpt")
    val excerpt: Excerpt,
    @SerializedName("featured_media")
    val featured_media: Int,
    @SerializedName("format")
    val format: String,
    @SerializedName("guid")
    val guid: Guid,
    @SerializedName("id")
    val id: Int,
    @SerializedName("link")
    val link: String,
    @SerializedName("meta")
    val meta: Meta,
    @SerializedName("modified")
    val modified: String,
    @SerializedName("modified_gmt")
    val modified_gmt: String,
    @SerializedName("ping_status")
    val ping_status: String,
    @SerializedName("slug")
    val slug: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("sticky")
    val sticky: Boolean,
    @SerializedName("tags")
    val tags: List<Any>,
    @SerializedName("template")
    val template: String,
    @SerializedName("title")
    val title: Title,
    @SerializedName("type")
    val type: String
) : Serializable
