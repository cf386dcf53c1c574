/*
 * Holds an author link parsed by Gson: the target href and an embeddable flag.
 */
package com.talrira.patientaid.app.feature_health_tips.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Author(
    @SerializedName("embeddable")
    val embeddable: Boolean,
    @SerializedName("href")
    val href: String
): Serializable
