/*
 * Holds user data that Gson reads from JSON, using the same keys as LoginResponseModel but with
 * every field non-nullable and no message or success.
 */
package com.talrira.patientaid.app.feature_auth.data.model

import com.google.gson.annotations.SerializedName

/**
 * Absent keys are not rejected, because Gson's reflection leaves those fields null or zero despite
 * their declared types.
 */
data class OtpJsonData(
    @SerializedName("avatar")
    val avatar: String,

    @SerializedName("currentTime")
    val currentTime: Long,

    @SerializedName("doctor_id")
    val doctor_id: String,

    @SerializedName("email")
    val email: String,

    @SerializedName("email_verified")
    val email_verified: Int,

    @SerializedName("gender")
    val gender: Int,

    @SerializedName("key")
    val key: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("occupation")
    val occupation: Int,

    @SerializedName("phone")
    val phone: String,

    @SerializedName("subscription")
    val subscription: Subscription,

    @SerializedName("userid")
    val userid: String
)
