/*
 * Holds an href string from JSON and, unlike the other link holders, is not Serializable.
 */
package com.talrira.patientaid.app.feature_health_tips.models

import com.google.gson.annotations.SerializedName

data class WpPostType(
    @SerializedName("href")
    val href: String
)
