package com.talrira.patientaid.api.post.models

import java.io.Serializable
import sa.b_2

/**
 * Serializable, so any property added here must also be serializable.
 */
data class Collection(
    @b_2("href") val href: String
): Serializable
