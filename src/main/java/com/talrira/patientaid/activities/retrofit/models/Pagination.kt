/*
 * Paging details: total, count and per_page as strings, page numbers as integers, plus links.
 */
package com.talrira.patientaid.activities.retrofit.models

data class Pagination(
    val total: String,
    val count: String,
    val per_page: String,
    val current_page: Int,
    val total_pages: Int,
    val links: Link
)
