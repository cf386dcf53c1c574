package com.talrira.patientaid.retrofit.models.askADoctor

import com.google.gson.annotations.SerializedName

/** The page count of a paged ask-a-doctor list (the "pagination" object under meta). */
data class PaginationPL(
    @SerializedName("total_pages")
    val totalPages: Int
)
