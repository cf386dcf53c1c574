/*
 * Builds the registration request body, where every field is nullable and defaults to null, so an
 * empty body can be created and filled in later.
 */
package com.talrira.patientaid.retrofit.models

import com.google.gson.annotations.SerializedName

/**
 * With Gson's default settings, fields left null are omitted from the JSON instead of being sent
 * as null.
 */
data class RegistrationModelBody (
    @SerializedName("name")
    var name : String? = null,
    @SerializedName("phone")
    var phone : String? = null,
    @SerializedName("email")
    var email : String? = null,
    @SerializedName("password")
    var password : String? = null,
    @SerializedName("password_confirmation")
    var password_confirmation : String? = null,
    @SerializedName("occupation")
    var occupation : Int? = null
)
