/*
 * Gson maps one href entry of a category's about links.
 */
package com.talrira.patientaid.app.feature_health_tips.models

import com.google.gson.annotations.SerializedName

data class CategoriesAbout(
    @SerializedName("href")
    val href: String
)
