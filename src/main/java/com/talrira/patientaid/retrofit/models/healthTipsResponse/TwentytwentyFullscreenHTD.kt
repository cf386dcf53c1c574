/*
 * Holds an image's height, URL and width, filled by Gson from the JSON keys named in each
 * annotation.
 */
package com.talrira.patientaid.retrofit.models.healthTipsResponse

import com.google.gson.annotations.SerializedName

data class TwentytwentyFullscreenHTD(
    @field:SerializedName("height")
    val height: Int,
    @field:SerializedName("url")
    val url: String,
    @field:SerializedName("width")
    val width: Int
)
