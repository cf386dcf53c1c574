/*
 * Maps an advertising campaign record read with Gson, where each @SerializedName ties a snake_case
 * JSON key to a camelCase property, for example "end_date" to endDate.
 */
package com.talrira.patientaid.retrofit.models

import com.google.gson.annotations.SerializedName

/**
 * Dates stay raw strings and isActive stays an Int, so nothing is parsed here; only createdAt and
 * updatedAt are declared nullable.
 */
data class DataAD(
    @SerializedName("advertisements")
    val advertisements: List<AdvertisementAD>,
    @SerializedName("app_id")
    val appId: Int,
    @SerializedName("budget")
    val budget: Int,
    @SerializedName("end_date")
    val endDate: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("isActive")
    val isActive: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("objective_id")
    val objectiveId: Int,
    @SerializedName("start_date")
    val startDate: String,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("updated_at")
    val updatedAt: String?
)
