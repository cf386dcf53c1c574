/*
 * Carries footnotes text read from JSON; implementing Serializable allows Java serialization of
 * it.
 */
package com.talrira.patientaid.app.feature_health_tips.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Meta(
    @SerializedName("footnotes")
    val footnotes: String
): Serializable
