package com.talrira.patientaid.retrofit.models

import com.google.gson.annotations.SerializedName

/**
 * isActive and type are plain Ints. mediaUrl, url and the timestamps may be null, so check them
 * before use.
 */
data class AdvertisementAD(
        @field:b_2("campaign_id")
        val campaignId: Int,
        @field:b_2("created_at")
        val createdAt: String?,
        @field:b_2("deleted_at")
        val deletedAt: String?,
        @field:b_2("id")
        val id: Int,
        @field:b_2("is_active")
        val isActive: Int,
        @field:b_2("media_url")
        val mediaUrl: String?,
        @field:b_2("name")
        val name: String,
        @field:b_2("type")
        val type: Int,
        @field:b_2("updated_at")
        val updatedAt: String?,
        @field:b_2("url")
        val url: String?
)
