package com.talrira.patientaid.retrofit.models

import sa.b_2

/**
 * `success` is a String, not a Boolean, so compare it as text.
 */
data class CheckVersionResponse(
    @b_2("details")
    val details: Details,
    @b_2("success")
    val success: String
)
