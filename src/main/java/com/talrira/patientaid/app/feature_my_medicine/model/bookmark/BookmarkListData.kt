/*
 * Holds one bookmark record from a list result, with string timestamps and a note that may be
 * null.
 */
package com.talrira.patientaid.app.feature_my_medicine.model.bookmark

data class BookmarkListData(
    val created_at: String,
    val deleted_at: String,
    val id: Int,
    val item_id: Int,
    val profile_id: Int,
    val item_type: Int,
    val updated_at: String,
    val note: String?
)
