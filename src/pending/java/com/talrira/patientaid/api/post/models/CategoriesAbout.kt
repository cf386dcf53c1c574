/*
 * Holds one href, read by Gson from a JSON object's href key.
 */
package com.talrira.patientaid.api.post.models

import com.google.gson.annotations.SerializedName

data class CategoriesAbout(
    @SerializedName("href") val href: String
)
