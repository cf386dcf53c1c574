/*
 * Holds one organization record and derives its sync state from three timestamp strings.
 */
package com.talrira.patientaid.app.core_sync.data.model.local

data class OrganizationData(
    val created_at: String,
    val deleted_at: String,
    val id: Int,
    val name: String?,
    val updated_at: String
) {
    fun isDeleted(): Boolean {
        return deleted_at.isNullOrEmpty().not()
    }

    fun isNewlyCreated(): Boolean {
        return created_at.isNullOrEmpty().not() && updated_at.isNullOrEmpty() && deleted_at.isNullOrEmpty()
    }

    /**
     * An empty created_at fails this check even with updated_at set, leaving the record in no
     * state.
     */
    fun isUpdated(): Boolean {
        return updated_at.isNullOrEmpty().not() && created_at.isNullOrEmpty().not() && deleted_at.isNullOrEmpty()
    }
}
