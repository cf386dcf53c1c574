package com.talrira.patientaid.api.post.models

import sa.b_2

/**
 * Data class equality spans href, name and templated; all three must match.
 */
data class CategoriesCury(
    @b_2("href") val href: String,
    @b_2("name") val name: String,
    @b_2("templated") val templated: Boolean
)
