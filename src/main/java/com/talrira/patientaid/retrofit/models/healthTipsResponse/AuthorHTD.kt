/*
 * Same eight author fields as Author, read from identical JSON keys, but without Serializable.
 */
package com.talrira.patientaid.retrofit.models.healthTipsResponse

import com.google.gson.annotations.SerializedName

/**
 * Fields are declared non-null, yet Gson fills objects reflectively, so a String whose key is
 * absent from the JSON can still end up null.
 */
data class AuthorHTD(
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
)
