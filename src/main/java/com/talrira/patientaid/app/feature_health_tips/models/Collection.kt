/*
 * Holds one JSON href link, and implements Serializable so it can go through Java serialization.
 */
package com.talrira.patientaid.app.feature_health_tips.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Collection(
    @SerializedName("href")
    val href: String
) : Serializable
