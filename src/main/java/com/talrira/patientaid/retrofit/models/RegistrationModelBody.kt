package com.talrira.patientaid.retrofit.models

import sa.b_2

/**
 * Every field defaults to null, so the body can be built empty and filled in step by step.
 */
data class RegistrationModelBody (
    @b_2("name")
    var name : String? = null,
    @b_2("phone")
    var phone : String? = null,
    @b_2("email")
    var email : String? = null,
    @b_2("password")
    var password : String? = null,
    @b_2("password_confirmation")
    var password_confirmation : String? = null,
    @b_2("occupation")
    var occupation : Int? = null
)
