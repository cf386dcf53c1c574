/*
 * Holds one doctor's profile row and classifies it from its created_at, updated_at and deleted_at
 * strings by the same three rules as DoctorChamberData.
 */
package com.talrira.patientaid.app.core_sync.data.model.local

data class DoctorData(

        val created_at: String,
        val deleted_at: String,
        val designation: String?,
        val gender: Int?,
        val id: Int,
        val name: String?,
        val organization: String?,
        val qualification: String?,
        val specialty: String?,
        val title: String?,
        val updated_at: String


) {
    fun isDeleted(): Boolean {
        return !deleted_at.isNullOrEmpty() // true if deleted
    }

    /**
     * Example: created_at "x", updated_at "" and deleted_at "" make this true while isUpdated and
     * isDeleted stay false.
     */
    fun isNewlyCreated(): Boolean {
        return !created_at.isNullOrEmpty()
                && updated_at.isNullOrEmpty()
                && deleted_at.isNullOrEmpty()
    }

    fun isUpdated(): Boolean {
        return !updated_at.isNullOrEmpty()
                && !created_at.isNullOrEmpty()
                && deleted_at.isNullOrEmpty()
    }
}
