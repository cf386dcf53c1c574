/*
 * Holds one curie entry: its href, its name and whether the href is templated.
 */
package com.talrira.patientaid.api.post.models

import com.google.gson.annotations.SerializedName

data class CategoriesCury(
    @SerializedName("href") val href: String,
    @SerializedName("name") val name: String,
    @SerializedName("templated") val templated: Boolean
)
