/*
 * Holds one drug note with its form, note and note_bangla text, and tags it deleted, newly created
 * or updated from its timestamp strings.
 */
package com.talrira.patientaid.app.core_sync.data.model.local

data class DrugNotesData (
        val created_at: String,
        val deleted_at: String,
        val form: String?,
        val id: Int,
        val note: String?,
        val note_bangla: String?,
        val updated_at: String
){
    /**
     * The timestamp fields are non-null String, so the null half of isNullOrEmpty never applies
     * and only an empty string counts as unset.
     */
    fun isDeleted(): Boolean {
        return !deleted_at.isNullOrEmpty() // true if deleted
    }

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
