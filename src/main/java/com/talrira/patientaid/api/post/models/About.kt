package com.talrira.patientaid.api.post.models

import java.io.Serializable
import sa.b_2

/**
 * Implements Serializable, so every property added here must be serializable too.
 */
data class About(
    @b_2("href") val href: String
): Serializable
