/*
 * Pairs a non-null success string with an integer id.
 */
package com.talrira.patientaid.app.feature_my_medicine.model.bookmarkProfile

data class BookmarkProfileSaveResponse(
    val success: String,
    val id: Int
)
