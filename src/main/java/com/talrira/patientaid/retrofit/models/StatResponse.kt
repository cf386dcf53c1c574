/*
 * Carries posting statistics as six fields, each bound by @SerializedName to a JSON key of the
 * same name.
 */
package com.talrira.patientaid.retrofit.models

import com.google.gson.annotations.SerializedName

data class StatResponse(
    @SerializedName("answered") val answered: Int,
    @SerializedName("limit") val limit: Int,
    @SerializedName("success") val success: String,
    @SerializedName("todaysPosts") val todaysPosts: Int,
    @SerializedName("total") val total: Int,
    @SerializedName("unanswered") val unanswered: Int
)
