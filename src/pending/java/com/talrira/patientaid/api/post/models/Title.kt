/*
 * Wraps a title's rendered text, which Gson reads from the "rendered" key.
 */
package com.talrira.patientaid.api.post.models

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class Title(
    @SerializedName("rendered")
    val rendered: String
): Serializable
