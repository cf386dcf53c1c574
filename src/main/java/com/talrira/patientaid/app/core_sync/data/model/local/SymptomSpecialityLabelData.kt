/*
 * Holds one symptom-to-speciality link record and classifies its state by which of its timestamp
 * strings are non-empty.
 */
package com.talrira.patientaid.app.core_sync.data.model.local

data class SymptomSpecialityLabelData (
    val created_at: String,
    val deleted_at: String,
    val id: Int,
    val speciality_id: Int,
    val symptom_id: Int,
    val updated_at: String
){
    fun isDeleted(): Boolean {
        return this.deleted_at.isNullOrEmpty().not()
    }
    /**
     * Example: created_at set with updated_at and deleted_at empty gives true; a set deleted_at
     * makes both this and isUpdated false.
     */
    fun isNewlyCreated(): Boolean {
        return this.created_at.isNullOrEmpty().not() && this.updated_at.isNullOrEmpty() && this.deleted_at.isNullOrEmpty()
    }

    fun isUpdated(): Boolean {
        return this.created_at.isNullOrEmpty().not() && this.updated_at.isNullOrEmpty().not() && this.deleted_at.isNullOrEmpty()
    }
}
