package com.talrira.patientaid.api.post.models

import sa.b_2

/**
 * Data class equality compares both embeddable and href, not href alone.
 */
data class MediaAuthor(
    val embeddable: Boolean,
    @b_2("href")
    val href: String
)
