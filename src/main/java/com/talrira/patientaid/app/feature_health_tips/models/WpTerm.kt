/*
 * Link object naming a taxonomy alongside its href and embeddable flag; Gson binds each one from
 * the JSON key of the same name.
 */
package com.talrira.patientaid.app.feature_health_tips.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class WpTerm(
    @SerializedName("embeddable")
    val embeddable: Boolean,
    @SerializedName("href")
    val href: String,
    @SerializedName("taxonomy")
    val taxonomy: String
) :Serializable
