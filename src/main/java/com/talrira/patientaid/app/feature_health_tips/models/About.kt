/*
 * Gson maps the JSON href key into this single-link holder.
 */
package com.talrira.patientaid.app.feature_health_tips.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class About(
    @SerializedName("href")
    val href: String
):Serializable
