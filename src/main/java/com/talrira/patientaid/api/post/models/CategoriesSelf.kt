package com.talrira.patientaid.api.post.models

import sa.b_2

/**
 * Holds one href, so equality and hashCode come from that string alone.
 */
data class CategoriesSelf(
    @b_2("href") val href: String
)
