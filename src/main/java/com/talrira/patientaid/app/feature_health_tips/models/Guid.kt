/*
 * Wraps one rendered string read by Gson, and implements Serializable for Java serialization.
 */
package com.talrira.patientaid.app.feature_health_tips.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Guid(
    @SerializedName("rendered")
    val rendered: String
):Serializable
