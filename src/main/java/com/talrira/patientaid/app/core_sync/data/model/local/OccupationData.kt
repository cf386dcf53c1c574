/*
 * Holds one occupation record and classifies it by its created, updated and deleted timestamps
 * into at most one sync state.
 */
package com.talrira.patientaid.app.core_sync.data.model.local

data class OccupationData(
    val created_at: String,
    val deleted_at: String,
    val id: Int,
    val name: String,
    val updated_at: String
){
    fun isDeleted(): Boolean{
        return deleted_at.isNullOrEmpty().not()
    }
    fun isNewlyCreated(): Boolean{
        // Empty updated_at with created_at set means new, not updated.
        return created_at.isNullOrEmpty().not() && updated_at.isNullOrEmpty() && deleted_at.isNullOrEmpty()
    }
    fun isUpdated(): Boolean{
        return updated_at.isNullOrEmpty().not() && created_at.isNullOrEmpty().not() && deleted_at.isNullOrEmpty()
    }
}
