/*
 * Single-field data class holding a non-null success string.
 */
package com.talrira.patientaid.app.feature_my_medicine.model.bookmarkProfile

data class BookmarkProfileDeleteResponse(
    val success: String
)
