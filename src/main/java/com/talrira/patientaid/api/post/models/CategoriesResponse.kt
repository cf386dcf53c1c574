package com.talrira.patientaid.api.post.models

import sa.b_2

/**
 * meta is List<Any>, so its elements carry no static type; check before casting.
 */
data class CategoriesResponse(
    @b_2("_links") val _links: CategoriesLinks,
    @b_2("count") val count: Int,
    @b_2("description") val description: String,
    @b_2("id") val id: Int,
    @b_2("link") val link: String,
    @b_2("meta") val meta: List<Any>,
    @b_2("name") val name: String,
    @b_2("parent") val parent: Int,
    @b_2("slug") val slug: String,
    @b_2("taxonomy") val taxonomy: String
)
