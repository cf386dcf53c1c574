package com.talrira.patientaid.retrofit.models.healthTipsResponse

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Serializable works here because every property is a String or an Int.
 */
data class TwentytwentyFullscreenX(
    @field:b_2("height")
    val height: Int,
    @field:b_2("url")
    val url: String,
    @field:b_2("width")
    val width: Int
) : Serializable
