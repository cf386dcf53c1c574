/*
 * Holds a chamber record and classifies its sync state by which timestamp strings are non-empty;
 * at most one of the checks is true.
 */
package com.talrira.patientaid.app.core_sync.data.model.local

data class ChamberData(
    val address: String?,
    val area: Int?,
    val created_at: String,
    val deleted_at: String,
    val district_id: Int,
    val id: Int,
    val latitude: String?,
    val longitude: String?,
    val name: String?,
    val updated_at: String?,
){
    fun isDeleted():Boolean {
        return  deleted_at.isNotEmpty()
    }
    fun isNewlyCreated():Boolean {
        // A null or empty updated_at both count as never updated.
        return created_at.isNotEmpty() && updated_at.isNullOrEmpty() && deleted_at.isEmpty()
    }
    fun isUpdated():Boolean{
        return !updated_at.isNullOrEmpty() && created_at.isNotEmpty() && deleted_at.isEmpty()
    }
}
