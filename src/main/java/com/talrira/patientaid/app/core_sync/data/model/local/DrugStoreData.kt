/*
 * Holds one drug store record and classifies its sync state from three timestamp strings, where
 * only whether each string is empty matters, never the time it holds.
 */
package com.talrira.patientaid.app.core_sync.data.model.local

data class DrugStoreData(
    val address: String?,
    val area: String?,
    val created_at: String,
    val deleted_at: String,
    val discount: String?,
    val district_id: Int,
    val hours24: String?,
    val id: Int,
    val latitude: String?,
    val longitude: String?,
    val name: String?,
    val phone: String?,
    val updated_at: String
) {
    /** Newly created (not updated/deleted yet) */
    fun isNewlyCreated(): Boolean {
        // These timestamps are non-null, so an empty string is the only absent marker; a record
        // with every timestamp empty matches none of the three states.
        return created_at.isNotEmpty() && updated_at.isNullOrEmpty() && deleted_at.isNullOrEmpty()
    }

    /** Updated (updated_at exists, still not deleted) */
    fun isUpdated(): Boolean {
        return !updated_at.isNullOrEmpty() &&
                created_at.isNotEmpty() &&
                deleted_at.isNullOrEmpty()
    }

    /** Deleted (soft delete marker is present) */
    fun isDeleted(): Boolean {
        // A non-empty deleted_at always wins, because both other checks require it empty.
        return !deleted_at.isNullOrEmpty()
    }
}
