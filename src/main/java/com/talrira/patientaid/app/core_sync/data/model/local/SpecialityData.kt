/*
 * Holds one speciality record with optional name and bangla_name, classed for sync by its
 * timestamps.
 */
package com.talrira.patientaid.app.core_sync.data.model.local

data class SpecialityData(
    val bangla_name: String?,
    val created_at: String,
    val deleted_at: String,
    val id: Int,
    val name: String?,
    val updated_at: String
){
    /**
     * A non-empty deleted_at wins over the other timestamps, since both other checks require it to
     * be empty.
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
