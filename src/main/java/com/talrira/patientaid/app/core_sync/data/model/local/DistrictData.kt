/*
 * Holds a district record and classifies its sync state by which timestamp strings are non-empty;
 * at most one check holds.
 */
package com.talrira.patientaid.app.core_sync.data.model.local

data class DistrictData(
    val created_at: String,
    val deleted_at: String,
    val id: Int,
    val name: String?,
    val updated_at: String,
){
    fun isDeleted():Boolean {
        return  deleted_at.isNotEmpty()
    }
    fun isNewlyCreated():Boolean {
        // If all three timestamps are empty, every check returns false.
        return created_at.isNotEmpty() && updated_at.isEmpty() && deleted_at.isEmpty()
    }
    fun isUpdated():Boolean{
        return updated_at.isNotEmpty() && created_at.isNotEmpty() && deleted_at.isEmpty()
    }
}
