/*
 * Parses a success value and a string under the JSON key private, both declared as non-null
 * Strings.
 */
package com.talrira.patientaid.retrofit.models

import com.google.gson.annotations.SerializedName

data class GetKeyModel(
    @SerializedName("success")
    val success: String,
    @SerializedName("private")
    val `private`: String
)
