/*
 * Groups a category's links; Gson fills each list from the JSON array under the matching key.
 */
package com.talrira.patientaid.app.feature_health_tips.models

import com.google.gson.annotations.SerializedName

data class CategoriesLinks(
    @SerializedName("about")
    val about: List<CategoriesAbout>,
    @SerializedName("collection")
    val collection: List<CategoriesCollection>,
    @SerializedName("curies")
    val curies: List<CategoriesCury>,
    @SerializedName("self")
    val self: List<CategoriesSelf>,
    @SerializedName("up")
    val up: List<CategoriesUp>,
    @SerializedName("wp:post_type")
    val wpPostType: List<WpPostType>
)
