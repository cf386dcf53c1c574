/*
 * Holds one advertisement record read by Gson, with the JSON's snake_case keys mapped onto
 * camelCase properties through SerializedName.
 */
package com.talrira.patientaid.retrofit.models

import com.google.gson.annotations.SerializedName

data class AdvertisementAD(
        @field:SerializedName("campaign_id")
        val campaignId: Int,
        @field:SerializedName("created_at")
        val createdAt: String?,
        @field:SerializedName("deleted_at")
        val deletedAt: String?,
        @field:SerializedName("id")
        val id: Int,
        @field:SerializedName("is_active")
        val isActive: Int,
        @field:SerializedName("media_url")
        val mediaUrl: String?,
        @field:SerializedName("name")
        val name: String,
        @field:SerializedName("type")
        val type: Int,
        @field:SerializedName("updated_at")
        val updatedAt: String?,
        @field:SerializedName("url")
        val url: String?
)
