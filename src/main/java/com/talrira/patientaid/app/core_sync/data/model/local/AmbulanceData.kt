/*
 * Holds one ambulance record with location and contact fields, and derives its state from
 * created_at, updated_at and deleted_at, with empty strings counting as unset.
 */
package com.talrira.patientaid.app.core_sync.data.model.local

data class AmbulanceData(
    val address: String?,
    val area: Int?,
    val created_at: String,
    val deleted_at: String,
    val district_id: Int,
    val id: Int,
    val latitude: String?,
    val longitude: String?,
    val name: String?,
    val phone: String?,
    val updated_at: String
) {

    val isDeleted: Boolean get() = deleted_at.isNullOrEmpty().not()
    val isNewlyCreated: Boolean get() = created_at.isNullOrEmpty().not() && updated_at.isNullOrEmpty() && deleted_at.isNullOrEmpty()
    /**
     * All three flags are false when created_at and deleted_at are both empty.
     */
    val isUpdated: Boolean get() = updated_at.isNullOrEmpty().not() && created_at.isNullOrEmpty().not() && deleted_at.isNullOrEmpty()
}
