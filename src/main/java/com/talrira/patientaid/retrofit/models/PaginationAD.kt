/*
 * Describes one page of a paged result, with its counts, page numbers and links.
 */
package com.talrira.patientaid.retrofit.models

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName maps a snake_case JSON key, such as "current_page", onto its camelCase
 * property for Gson.
 */
data class PaginationAD(
    @SerializedName("count")
    val count: Int,
    @SerializedName("current_page")
    val currentPage: Int,
    @SerializedName("links")
    val links: LinksAD,
    @SerializedName("per_page")
    val perPage: Int,
    @SerializedName("total")
    val total: Int,
    @SerializedName("total_pages")
    val totalPages: Int
)
