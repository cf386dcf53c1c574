/*
 * Wraps a title's JSON "rendered" string, which Gson reads through SerializedName.
 */
package com.talrira.patientaid.app.feature_health_tips.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Title(
    @SerializedName("rendered")
    val rendered: String
) :Serializable
