/*
 * Carries a count and a link from JSON and implements Serializable, so Java serialization can
 * carry it.
 */
package com.talrira.patientaid.api.post.models

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class VersionHistory(
    @SerializedName("count")
    val count: Int,
    @SerializedName("href")
    val href: String
): Serializable
