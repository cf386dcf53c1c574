/*
 * Gson model of an author record, mapping snake_case keys such as "first_name" onto camelCase
 * properties.
 */
package com.talrira.patientaid.retrofit.models.healthTipsResponse

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Implements Serializable, so every field type must be serializable too, and all eight here are
 * String or Int.
 */
data class Author(
    @SerializedName("description")
    val description: String,
    @SerializedName("first_name")
    val firstName: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("last_name")
    val lastName: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("nickname")
    val nickname: String,
    @SerializedName("slug")
    val slug: String,
    @SerializedName("url")
    val url: String
) : Serializable
