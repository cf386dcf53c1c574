/*
 * Holds a company record and classifies its sync state by which timestamps are present, treating
 * null and empty alike.
 */
package com.talrira.patientaid.app.core_sync.data.model.local

data class CompanyData(
    val company_id: Int,
    val company_name: String?,
    val company_order: Int?,
    val created_at: String?,
    val deleted_at: String?,
    val updated_at: String?
)
{
    fun isDeleted():Boolean {
        return  !deleted_at.isNullOrEmpty()
    }
    fun isNewlyCreated():Boolean {
        // If created_at is null or empty, both this and isUpdated return false.
        return !created_at.isNullOrEmpty() && updated_at.isNullOrEmpty() && deleted_at.isNullOrEmpty()
    }
    fun isUpdated():Boolean{
        return !updated_at.isNullOrEmpty() && !created_at.isNullOrEmpty() && deleted_at.isNullOrEmpty()
    }
}
