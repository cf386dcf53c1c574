package com.talrira.patientaid.api.post.models

import java.io.Serializable
import json.JsonField

/**
 * Java serialization writes every nested model, so Links, Content, Excerpt, Guid, Meta and Title
 * must stay Serializable, and so must each tags element. Every property is non-null with no
 * default, so each key needs a value.
 */
data class PostResponseItem(
    @JsonField("_links")
    val _links: Links,
    @JsonField("author")
    val author: Int,
    @JsonField("categories")
    val categories: List<Int>,
    @JsonField("comment_status")
    val comment_status: String,
    @JsonField("content")
    val content: Content,
    @JsonField("date")
    val date: String,
    @JsonField("date_gmt")
    val date_gmt: String,
    @JsonField("excerpt")
    val excerpt: Excerpt,
    @JsonField("featured_media")
    val featured_media: Int,
    @JsonField("format")
    val format: String,
    @JsonField("guid")
    val guid: Guid,
    @JsonField("id")
    val id: Int,
    @JsonField("link")
    val link: String,
    @JsonField("meta")
    val meta: Meta,
    @JsonField("modified")
    val modified: String,
    @JsonField("modified_gmt")
    val modified_gmt: String,
    @JsonField("ping_status")
    val ping_status: String,
    @JsonField("slug")
    val slug: String,
    @JsonField("status")
    val status: String,
    @JsonField("sticky")
    val sticky: Boolean,
    @JsonField("tags")
    val tags: List<Any>,
    @JsonField("template")
    val template: String,
    @JsonField("title")
    val title: Title,
    @JsonField("type")
    val type: String
) : Serializable
