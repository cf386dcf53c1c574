/*
 * Has the same shape as Content: Gson fills a rendered string and a protected flag, and the class
 * implements Serializable.
 */
package com.talrira.patientaid.app.feature_health_tips.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Excerpt(
    @SerializedName("rendered")
    val rendered: String,
    @SerializedName("protected")
    val `protected`: Boolean
): Serializable
