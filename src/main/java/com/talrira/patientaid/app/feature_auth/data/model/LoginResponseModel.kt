/*
 * Holds a login reply that Gson fills from the JSON keys named in each SerializedName, carrying
 * user identity, contact details, subscription and a message.
 */
package com.talrira.patientaid.app.feature_auth.data.model

import com.google.gson.annotations.SerializedName

/**
 * Gson sets fields by reflection, so non-nullable ones such as key or name can still end up null
 * when the reply omits them.
 */
data class LoginResponseModel(
    @SerializedName("avatar")
    val avatar: String?,

    @SerializedName("doctor_id")
    val doctor_id: String?,

    @SerializedName("email")
    val email: String?,

    @SerializedName("email_verified")
    val email_verified: Int,

    @SerializedName("subscription")
    val subscription: Subscription?,

    @SerializedName("gender")
    val gender: Int?,

    @SerializedName("key")
    val key: String,

    @SerializedName("message")
    val message: LoginMessage,

    @SerializedName("name")
    val name: String,

    @SerializedName("phone")
    val phone: String,

    @SerializedName("success")
    val success: String,

    @SerializedName("userid")
    val userid: String?,

    @SerializedName("occupation")
    val occupation: Int?,

    @SerializedName("currentTime")
    val currentTime: Long
)
