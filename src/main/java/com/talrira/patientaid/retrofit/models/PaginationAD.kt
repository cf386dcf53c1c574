package com.talrira.patientaid.retrofit.models

import sa.b_2

/**
 * Like Pagination, but every count is an Int and links use LinksAD.
 */
data class PaginationAD(
    @b_2("count")
    val count: Int,
    @b_2("current_page")
    val currentPage: Int,
    @b_2("links")
    val links: LinksAD,
    @b_2("per_page")
    val perPage: Int,
    @b_2("total")
    val total: Int,
    @b_2("total_pages")
    val totalPages: Int
)
