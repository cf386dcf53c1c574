/*
 * Registration request body whose fields Gson writes under the named keys; occupation is sent as a
 * number.
 */
package com.talrira.patientaid.activities.retrofit.models

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so the body can be built empty and then filled in one field at a
 * time.
 */
data class RegistrationModelBody(

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("phone")
    var phone: String? = null,

    @SerializedName("email")
    var email: String? = null,

    @SerializedName("password")
    var password: String? = null,

    @SerializedName("password_confirmation")
    var password_confirmation: String? = null,

    @SerializedName("occupation")
    var occupation: Int? = null,
)
