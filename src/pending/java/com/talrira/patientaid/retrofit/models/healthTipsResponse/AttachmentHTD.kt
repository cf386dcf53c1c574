/*
 * Mirrors Attachment field for field with the same JSON keys but is not Serializable.
 */
package com.talrira.patientaid.retrofit.models.healthTipsResponse

import com.google.gson.annotations.SerializedName

/**
 * The images field reuses the shared Images type, so changes to Images affect both attachment
 * models.
 */
data class AttachmentHTD(
    @SerializedName("caption")
    val caption: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("images")
    val images: Images,
    @SerializedName("mime_type")
    val mimeType: String,
    @SerializedName("parent")
    val parent: Int,
    @SerializedName("slug")
    val slug: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("url")
    val url: String
)
