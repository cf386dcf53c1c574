package com.talrira.patientaid.api.post.models

import sa.b_2

/**
 * Each relation is a list; wp:post_type contains a colon, so the property is wpPostType.
 */
data class CategoriesLinks(
    @b_2("about") val about: List<CategoriesAbout>,
    @b_2("collection") val collection: List<CategoriesCollection>,
    @b_2("curies") val curies: List<CategoriesCury>,
    @b_2("self") val self: List<CategoriesSelf>,
    @b_2("up") val up: List<CategoriesUp>,
    @b_2("wp:post_type") val wpPostType: List<WpPostType>
)
