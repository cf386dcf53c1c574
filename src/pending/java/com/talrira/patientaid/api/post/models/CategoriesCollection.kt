/*
 * Wraps a single JSON href string; unlike Collection it is not Serializable.
 */
package com.talrira.patientaid.api.post.models

import com.google.gson.annotations.SerializedName

data class CategoriesCollection(
    @SerializedName("href") val href: String
)
