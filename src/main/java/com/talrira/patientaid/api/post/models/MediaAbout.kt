package com.talrira.patientaid.api.post.models

import sa.b_2

/**
 * href is non-null, so this class cannot hold a missing link.
 */
data class MediaAbout(
    @b_2("href")
    val href: String
)
