/*
 * Holds an up link: its href and whether it is embeddable, decoded by Gson.
 */
package com.talrira.patientaid.api.post.models

import com.google.gson.annotations.SerializedName

data class CategoriesUp(
    @SerializedName("embeddable") val embeddable: Boolean,
    @SerializedName("href") val href: String
)
