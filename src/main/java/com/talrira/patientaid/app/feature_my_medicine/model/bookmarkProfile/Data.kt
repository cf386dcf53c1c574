/*
 * Holds one entry; only deleted_at, description and updated_at may be null.
 */
package com.talrira.patientaid.app.feature_my_medicine.model.bookmarkProfile

data class Data(
    val created_at: String,
    val deleted_at: String?,
    val description: String?,
    val id: Int,
    val name: String,
    val profile_id: Int,
    val updated_at: String?
)
