package com.talrira.patientaid.api.post.models

import java.io.Serializable
import sa.b_2

/**
 * Also Serializable; data class equality compares embeddable and href together.
 */
data class Author(
    @b_2("embeddable") val embeddable: Boolean,
    @b_2("href") val href: String
): Serializable
