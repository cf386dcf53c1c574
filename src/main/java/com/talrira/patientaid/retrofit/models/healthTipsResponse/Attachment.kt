package com.talrira.patientaid.retrofit.models.healthTipsResponse

import sa.b_2
import java.io.Serializable

/**
 * Implements Serializable, so Images must be serializable too, or writing an instance throws
 * NotSerializableException.
 */
data class Attachment(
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
) : Serializable
