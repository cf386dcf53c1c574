/*
 * Holds one synced area row and sorts it by which of its timestamp strings are empty.
 */
package com.talrira.patientaid.app.core_sync.data.model.local

data class AreaData(
    val created_at: String,
    val deleted_at: String,
    val district_id: Int,
    val id: Int,
    val name: String?,
    val updated_at: String
){
    /**
     * The three flags never overlap; a row whose created_at and deleted_at are both empty matches
     * none of them.
     */
    val isNewlyCreated: Boolean
        get() = !created_at.isNullOrEmpty() && updated_at.isNullOrEmpty() && deleted_at.isNullOrEmpty()

    val isUpdated: Boolean
        get() = !updated_at.isNullOrEmpty() && !created_at.isNullOrEmpty() && deleted_at.isNullOrEmpty()

    val isDeleted: Boolean
        get() = deleted_at.isNotEmpty()
}
