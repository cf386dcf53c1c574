/*
 * Models one category record decoded by Gson: its count, name, slug, parent id, taxonomy and
 * nested link groups.
 */
package com.talrira.patientaid.api.post.models

import com.google.gson.annotations.SerializedName

/**
 * The meta field is typed List<Any>, so Gson picks the runtime type of each element itself.
 */
data class CategoriesResponse(
    @SerializedName("_links") val _links: CategoriesLinks,
    @SerializedName("count") val count: Int,
    @SerializedName("description") val description: String,
    @SerializedName("id") val id: Int,
    @SerializedName("link") val link: String,
    @SerializedName("meta") val meta: List<Any>,
    @SerializedName("name") val name: String,
    @SerializedName("parent") val parent: Int,
    @SerializedName("slug") val slug: String,
    @SerializedName("taxonomy") val taxonomy: String
)
