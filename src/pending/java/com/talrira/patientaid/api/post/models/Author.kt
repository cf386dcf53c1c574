/*
 * Holds a JSON link href and its embeddable flag; Gson-mapped and Serializable.
 */
package com.talrira.patientaid.api.post.models

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class Author(
    @SerializedName("embeddable") val embeddable: Boolean,
    @SerializedName("href") val href: String
): Serializable
