/*
 * Gson maps one href entry of a category's collection links.
 */
package com.talrira.patientaid.app.feature_health_tips.models

import com.google.gson.annotations.SerializedName

data class CategoriesCollection(
    @SerializedName("href")
    val href: String
)
