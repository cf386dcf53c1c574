package com.talrira.patientaid.retrofit.models.healthTipsResponse

import com.google.gson.annotations.SerializedName

/**
 * Every property is required at construction; none has a default value.
 */
data class TwentytwentyFullscreenXHTD(
    @field:b_2("height")
    val height: Int,
    @field:b_2("url")
    val url: String,
    @field:b_2("width")
    val width: Int
)
