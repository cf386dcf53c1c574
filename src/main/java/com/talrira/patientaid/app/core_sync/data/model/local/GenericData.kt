/*
 * Holds one generic drug record with paired Bangla and English text fields, and classifies its
 * sync state from three nullable timestamp strings, treating null and empty alike.
 */
package com.talrira.patientaid.app.core_sync.data.model.local

data class GenericData(
    val contra_indication_bangla: String?,
    val contra_indication_english: String?,
    val created_at: String?,
    val deleted_at: String?,
    val dose_bangla: String?,
    val dose_english: String?,
    val generic_id: Int,
    val generic_name_bangla: String?,
    val generic_name_english: String?,
    val indication_bangla: String?,
    val indication_english: String?,
    val overdose_bangla: String?,
    val overdose_english: String?,
    val precaution_bangla: String?,
    val precaution_english: String?,
    val pregnancy_category_bangla: String?,
    val pregnancy_category_english: String?,
    val side_effect_bangla: String?,
    val side_effect_english: String?,
    val updated_at: String?
) {
    /** Newly created (not updated/deleted yet) */
    fun isNewlyCreated(): Boolean {
        // For example, a set created_at with a null updated_at and an empty deleted_at gives true,
        // and any non-empty updated_at moves the record to isUpdated instead.
        return !created_at.isNullOrEmpty() && updated_at.isNullOrEmpty() && deleted_at.isNullOrEmpty()
    }

    /** Updated (updated_at exists, still not deleted) */
    fun isUpdated(): Boolean {
        // This never agrees with isNewlyCreated, since the two differ only on updated_at and both
        // need a non-empty created_at.
        return !updated_at.isNullOrEmpty() &&
                !created_at.isNullOrEmpty() &&
                deleted_at.isNullOrEmpty()
    }

    /** Deleted (soft delete marker is present) */
    fun isDeleted(): Boolean {
        // A record with only deleted_at set reports as deleted even though it never qualified as
        // created.
        return !deleted_at.isNullOrEmpty()
    }
}
