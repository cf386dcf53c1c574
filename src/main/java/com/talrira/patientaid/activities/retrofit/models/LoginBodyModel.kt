/*
 * Request body whose phone and password Gson writes under exactly those keys.
 */
package com.talrira.patientaid.activities.retrofit.models

import com.google.gson.annotations.SerializedName

data class LoginBodyModel(
    @SerializedName("phone")
    var phone: String,
    @SerializedName("password")
    var password: String
)
