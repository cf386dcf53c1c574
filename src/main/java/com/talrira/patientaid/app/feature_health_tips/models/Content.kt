/*
 * Gson reads a rendered string and a protected flag into this class; Serializable allows Java
 * serialization of the pair.
 */
package com.talrira.patientaid.app.feature_health_tips.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Content(
    @SerializedName("rendered")
    val rendered: String,
    @SerializedName("protected")
    val `protected`: Boolean
):Serializable
