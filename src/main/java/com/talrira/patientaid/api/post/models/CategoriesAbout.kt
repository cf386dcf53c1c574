package com.talrira.patientaid.api.post.models

import sa.b_2

/**
 * Not Serializable, unlike About, despite having the same single href property.
 */
data class CategoriesAbout(
    @b_2("href") val href: String
)
