/*
 * Holds a category's self link href, decoded by Gson from the href key.
 */
package com.talrira.patientaid.api.post.models

import com.google.gson.annotations.SerializedName

data class CategoriesSelf(
    @SerializedName("href") val href: String
)
