/*
 * Holds one blood bank row with contact, location and test text, classed by its timestamp strings
 * as new, updated or deleted.
 */
package com.talrira.patientaid.app.core_sync.data.model.local

data class BloodBankData(
    val address: String?,
    val area: Int?,
    val blood_works: String?,
    val created_at: String,
    val deleted_at: String,
    val district_id: Int,
    val id: Int,
    val latitude: String?,
    val longitude: String?,
    val name: String?,
    val phone: String?,
    val screening_test: String?,
    val updated_at: String,
    val web: String?
){
    val isNewlyCreated: Boolean
        get() = !created_at.isNullOrEmpty() && updated_at.isNullOrEmpty() && deleted_at.isNullOrEmpty()

    /**
     * Needs both created_at and updated_at non-empty, so it never agrees with isNewlyCreated; a
     * non-empty deleted_at turns it false.
     */
    val isUpdated: Boolean
        get() = !updated_at.isNullOrEmpty() && !created_at.isNullOrEmpty() && deleted_at.isNullOrEmpty()

    val isDeleted: Boolean
        get() = deleted_at.isNotEmpty()
}
