package com.talrira.patientaid.api.post.models

import sa.b_2

/**
 * Same fields as Author, but a separate type that is not Serializable.
 */
data class CategoriesUp(
    @b_2("embeddable") val embeddable: Boolean,
    @b_2("href") val href: String
)
