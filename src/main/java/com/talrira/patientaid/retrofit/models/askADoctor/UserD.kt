/*
 * Maps "id" and "name" to nullable user_id and user_name, so missing keys give null.
 */
package com.talrira.patientaid.retrofit.models.askADoctor

import com.google.gson.annotations.SerializedName

data class UserD(
    @SerializedName("id")
    val user_id: Int?,
    @SerializedName("name")
    val user_name: String?
)
