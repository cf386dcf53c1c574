/*
 * Links an id to a generic_id and flags it deleted, new or updated by which of its three *_at
 * strings are non-empty.
 */
package com.talrira.patientaid.app.core_sync.data.model.local

data class AntibioticsData(
    val created_at: String,
    val deleted_at: String,
    val generic_id: Int,
    val id: Int,
    val updated_at: String
) {

    /**
     * Any non-empty deleted_at marks deletion, whatever the other fields hold.
     */
    val isDeleted: Boolean get() = deleted_at.isNullOrEmpty().not()
    val isNewlyCreated: Boolean get() = created_at.isNullOrEmpty().not() && updated_at.isNullOrEmpty() && deleted_at.isNullOrEmpty()
    val isUpdated: Boolean get() = updated_at.isNullOrEmpty().not() && created_at.isNullOrEmpty().not() && deleted_at.isNullOrEmpty()
}
