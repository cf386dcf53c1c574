/*
 * Holds one advertisement record and sorts it into deleted, new or updated by which of created_at,
 * updated_at and deleted_at are non-empty.
 */
package com.talrira.patientaid.app.core_sync.data.model.local

data class AdvertisementData(
    val ads_id: Int,
    val bangla_image: String,
    val company_id: Int,
    val created_at: String,
    val deleted_at: String?,
    val english_image: String,
    val generic_id: Int,
    val name: String,
    val campaign: String?,
    val campaign_id: Int,
    val type: Int,
    val type_text: String,
    val updated_at: String?,
    val url: String

) {

    val isDeleted: Boolean get() = deleted_at.isNullOrEmpty().not()
    /**
     * At most one flag is true: deletion excludes both others, and an empty or non-empty
     * updated_at decides new versus updated.
     */
    val isNewlyCreated: Boolean get() = created_at.isNullOrEmpty().not() && updated_at.isNullOrEmpty() && deleted_at.isNullOrEmpty()
    val isUpdated: Boolean get() = updated_at.isNullOrEmpty().not() && created_at.isNullOrEmpty().not() && deleted_at.isNullOrEmpty()
}
