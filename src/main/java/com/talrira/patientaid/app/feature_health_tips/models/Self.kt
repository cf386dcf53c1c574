/*
 * Gson maps the JSON href key onto this single-field link holder.
 */
package com.talrira.patientaid.app.feature_health_tips.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Self(
    @SerializedName("href")
    val href: String
) :Serializable
