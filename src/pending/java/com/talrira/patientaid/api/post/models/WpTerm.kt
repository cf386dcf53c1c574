/*
 * Describes a linked taxonomy entry, with its link, taxonomy name and embeddable flag, each mapped
 * by Gson from the matching JSON key.
 */
package com.talrira.patientaid.api.post.models

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class WpTerm(
    @SerializedName("embeddable")
    val embeddable: Boolean,
    @SerializedName("href")
    val href: String,
    @SerializedName("taxonomy")
    val taxonomy: String
): Serializable
