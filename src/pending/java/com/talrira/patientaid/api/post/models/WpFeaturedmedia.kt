/*
 * Holds a link and a flag for whether it is embeddable, both parsed from JSON keys of the same
 * names.
 */
package com.talrira.patientaid.api.post.models

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class WpFeaturedmedia(
    @SerializedName("embeddable")
    val embeddable: Boolean,
    @SerializedName("href")
    val href: String
): Serializable
