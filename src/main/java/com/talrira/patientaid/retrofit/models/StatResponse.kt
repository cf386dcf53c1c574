package com.talrira.patientaid.retrofit.models

import sa.b_2

/**
 * Counts are plain Int values; success is text, not a Boolean, so compare it as a string.
 */
data class StatResponse(
    @b_2("answered") val answered: Int,
    @b_2("limit") val limit: Int,
    @b_2("success") val success: String,
    @b_2("todaysPosts") val todaysPosts: Int,
    @b_2("total") val total: Int,
    @b_2("unanswered") val unanswered: Int
)
