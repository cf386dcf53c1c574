package com.talrira.patientaid.api.post.models

/**
 * Reuses the Links element types but, unlike Links, is not Serializable.
 */
data class MediaLinks(
    val about: List<About>,
    val author: List<Author>,
    val collection: List<Collection>,
    val replies: List<Reply>,
    val self: List<Self>
)
