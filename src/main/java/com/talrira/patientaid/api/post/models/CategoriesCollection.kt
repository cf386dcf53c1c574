package com.talrira.patientaid.api.post.models

import sa.b_2

/**
 * Same shape as Collection but not Serializable, so the two are not interchangeable.
 */
data class CategoriesCollection(
    @b_2("href") val href: String
)
