package com.talrira.patientaid.retrofit.models.askADoctor

import sa.b_2

/**
 * Both fields are nullable, so callers must handle a missing id or name.
 */
data class UserD(
    @b_2("id")
    val user_id: Int?,
    @b_2("name")
    val user_name: String?
)
