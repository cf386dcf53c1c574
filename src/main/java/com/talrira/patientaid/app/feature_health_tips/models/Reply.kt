/*
 * Holds one JSON link object with an href and an embeddable flag, each bound by Gson through its
 * SerializedName key.
 */
package com.talrira.patientaid.app.feature_health_tips.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Reply(
    @SerializedName("embeddable")
    val embeddable: Boolean,
    @SerializedName("href")
    val href: String
) : Serializable
