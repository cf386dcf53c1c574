package com.talrira.patientaid.api.post.models

import json.JsonField

/**
 * Not Serializable, unlike its sibling models; only sourceUrl maps a differently named key.
 */
data class PostThumbnail(
    val file: String,
    val height: Int,
    val mime_type: String,
    @JsonField("source_url")
    val sourceUrl: String,
    val width: Int
)
