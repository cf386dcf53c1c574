package com.talrira.patientaid.retrofit.models.healthTipsResponse

import sa.b_2

/**
 * Same fields as Attachment but not Serializable, so it cannot be written with Java serialization.
 */
data class AttachmentHTD(
    @b_2("caption")
    val caption: String,
    @b_2("description")
    val description: String,
    @b_2("id")
    val id: Int,
    @b_2("images")
    val images: Images,
    @b_2("mime_type")
    val mimeType: String,
    @b_2("parent")
    val parent: Int,
    @b_2("slug")
    val slug: String,
    @b_2("title")
    val title: String,
    @b_2("url")
    val url: String
)
