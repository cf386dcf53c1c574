/*
 * Holds rendered text; with no @SerializedName, Gson matches the JSON key by the property name.
 */
package com.talrira.patientaid.app.feature_health_tips.models

data class Description(
    val rendered: String
)
