/*
 * Holds one JSON link object, with Gson mapping its href key into the property.
 */
package com.talrira.patientaid.app.feature_health_tips.models

import com.google.gson.annotations.SerializedName

data class CategoriesSelf(
    @SerializedName("href")
    val href: String
)
