/*
 * Holds one doctor chamber row with its fees and visiting schedule, and sorts it into deleted,
 * newly created or updated by which timestamp strings are empty.
 */
package com.talrira.patientaid.app.core_sync.data.model.local

data class DoctorChamberData(

        val chamber_id: Int,
        val created_at: String,
        val deleted_at: String,
        val doctor_id: Int,
        val id: Int,
        val new_fee: Int?,
        val note: String?,
        val phone: String?,
        val report_fee: Int?,
        val revisit_fee: Int?,
        val updated_at: String,
        val visiting_day: String?,
        val visiting_time: String?


) {
    fun isDeleted(): Boolean {
        return !deleted_at.isNullOrEmpty() // true if deleted
    }

    fun isNewlyCreated(): Boolean {
        return !created_at.isNullOrEmpty()
                && updated_at.isNullOrEmpty()
                && deleted_at.isNullOrEmpty()
    }

    /**
     * Needs both created_at and updated_at; since every predicate here except isDeleted requires
     * an empty deleted_at, at most one of the three is true, and a row with empty created_at and
     * deleted_at matches none.
     */
    fun isUpdated(): Boolean {
        return !updated_at.isNullOrEmpty()
                && !created_at.isNullOrEmpty()
                && deleted_at.isNullOrEmpty()
    }
}
