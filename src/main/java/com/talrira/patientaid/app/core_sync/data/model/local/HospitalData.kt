/*
 * Holds one hospital record and sorts it into a sync state from its timestamps: deleted, newly
 * created or updated.
 */
package com.talrira.patientaid.app.core_sync.data.model.local

data class HospitalData(
    val address: String?,
    val area: Int?,
    val created_at: String,
    val deleted_at: String,
    val district_id: Int,
    val id: Int,
    val latitude: String?,
    val longitude: String?,
    val name: String?,
    val phone: String?,
    val specialty: String?,
    val type: String?,
    val updated_at: String?,
    val web: String?
){
    /**
     * Any non-empty deleted_at marks the record deleted, and the other two checks then both return
     * false.
     */
    fun isDeleted(): Boolean{
        return deleted_at.isNullOrEmpty().not()
    }
    fun isNewlyCreated(): Boolean{
        return created_at.isNullOrEmpty().not() && updated_at.isNullOrEmpty() && deleted_at.isNullOrEmpty()
    }
    fun isUpdated(): Boolean{
        return updated_at.isNullOrEmpty().not() && created_at.isNullOrEmpty().not() && deleted_at.isNullOrEmpty()
    }
}
