/*
 * Holds an image's height, URL and width, filled by Gson from JSON; Serializable lets Java
 * serialization write it whole.
 */
package com.talrira.patientaid.retrofit.models.healthTipsResponse

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class TwentytwentyFullscreenX(
    @field:SerializedName("height")
    val height: Int,
    @field:SerializedName("url")
    val url: String,
    @field:SerializedName("width")
    val width: Int
) : Serializable
