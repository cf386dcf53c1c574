/*
 * Link object holding an href and an embeddable flag, the same JSON shape that Reply reads.
 */
package com.talrira.patientaid.app.feature_health_tips.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class WpFeaturedmedia(
    @SerializedName("embeddable")
    val embeddable: Boolean,
    @SerializedName("href")
    val href: String
) : Serializable
