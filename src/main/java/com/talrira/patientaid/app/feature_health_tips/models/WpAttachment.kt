/*
 * Single-field holder for an href string that Gson reads from JSON.
 */
package com.talrira.patientaid.app.feature_health_tips.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class WpAttachment(
    @SerializedName("href")
    val href: String
):Serializable
