/*
 * Holds one JSON link href, mapped by Gson, and is java.io.Serializable.
 */
package com.talrira.patientaid.api.post.models

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class About(
    @SerializedName("href") val href: String
): Serializable
