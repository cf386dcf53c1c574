/*
 * Holds paging data whose property names match the snake_case JSON keys directly, with total,
 * count and per_page typed as Strings.
 */
package com.talrira.patientaid.retrofit.models

data class Pagination (
    val total: String,
    val count: String,
    val per_page: String,
    val current_page: Int,
    val total_pages: Int,
    val links: Link
)
