/*
 * Holds one brand row linked by company_id and generic_id, with form, strength, pack size and
 * price kept as nullable text.
 */
package com.talrira.patientaid.app.core_sync.data.model.local

data class BrandData(
    val brand_id: Int,
    val brand_name: String?,
    val company_id: Int,
    val created_at: String,
    val deleted_at: String,
    val form: String?,
    val generic_id: Int,
    val packsize: String?,
    val price: String?,
    val strength: String?,
    val updated_at: String
){
    val isNewlyCreated: Boolean
        get() = !created_at.isNullOrEmpty() && updated_at.isNullOrEmpty() && deleted_at.isNullOrEmpty()

    val isUpdated: Boolean
        get() = !updated_at.isNullOrEmpty() && !created_at.isNullOrEmpty() && deleted_at.isNullOrEmpty()

    /**
     * Checks only deleted_at, so a row with an empty created_at but a set deleted_at still counts
     * as deleted.
     */
    val isDeleted: Boolean
        get() = deleted_at.isNotEmpty()
}
