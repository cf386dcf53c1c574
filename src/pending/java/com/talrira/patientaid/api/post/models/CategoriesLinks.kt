/*
 * Groups the link arrays of a categories response, each JSON key holding a list of entry objects.
 */
package com.talrira.patientaid.api.post.models

import com.google.gson.annotations.SerializedName

/**
 * The key wp:post_type has a colon, so SerializedName maps it to the property wpPostType.
 */
data class CategoriesLinks(
    @SerializedName("about") val about: List<CategoriesAbout>,
    @SerializedName("collection") val collection: List<CategoriesCollection>,
    @SerializedName("curies") val curies: List<CategoriesCury>,
    @SerializedName("self") val self: List<CategoriesSelf>,
    @SerializedName("up") val up: List<CategoriesUp>,
    @SerializedName("wp:post_type") val wpPostType: List<WpPostType>
)
