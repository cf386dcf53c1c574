/*
 * Plain data class, not a Room entity, holding a number, generic name and brand id.
 */
package com.talrira.patientaid.app.feature_my_medicine.model.bookmark

data class FavGenericResult(
    val number: Int,
    val generic: String,
    val brand_id: String
)
