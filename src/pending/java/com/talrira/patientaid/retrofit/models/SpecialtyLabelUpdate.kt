package com.talrira.patientaid.retrofit.models

/**
 * Rows to update, in the same shape as the insert batch.
 */
data class SpecialtyLabelUpdate(
    val data: List<SpecialtyLabelUpdateData>,
    val meta: MetaValue
)
