/*
 * Gson model of an attachment: caption, description, mime type, URL and an Images object, plus
 * numeric id and parent.
 */
package com.talrira.patientaid.retrofit.models.healthTipsResponse

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Implements Serializable, so writing an instance needs Images to be Serializable as well, or a
 * NotSerializableException is thrown.
 */
data class Attachment(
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
) : Serializable
