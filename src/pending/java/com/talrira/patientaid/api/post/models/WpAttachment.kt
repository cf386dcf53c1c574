/*
 * Holds a single link, which Gson reads from the JSON "href" key.
 */
package com.talrira.patientaid.api.post.models

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class WpAttachment(
    @SerializedName("href")
    val href: String
): Serializable
