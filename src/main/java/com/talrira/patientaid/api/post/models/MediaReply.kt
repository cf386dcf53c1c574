package com.talrira.patientaid.api.post.models

import sa.b_2

/**
 * Same shape as MediaAuthor; equality compares both embeddable and href.
 */
data class MediaReply(
    val embeddable: Boolean,
    @b_2("href")
    val href: String
)
