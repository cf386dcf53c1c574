/*
 * Gson matches the JSON key rendered by property name here.
 */
package com.talrira.patientaid.app.feature_health_tips.models

data class Caption(
    val rendered: String
)
