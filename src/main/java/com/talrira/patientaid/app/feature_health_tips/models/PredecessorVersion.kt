/*
 * Gson model pairing a linked resource's href with its numeric id. It is serializable along with
 * its parent.
 */
package com.talrira.patientaid.app.feature_health_tips.models

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class PredecessorVersion(
    @SerializedName("href")
    val href: String,
    @SerializedName("id")
    val id: Int
) : Serializable
