package com.talrira.patientaid.retrofit.models

/**
 * Rows to insert, in the same data-plus-MetaValue shape as the update batch.
 */
data class SpecialtyLabelInsert(
    val data: List<SpecialtyLabelInsertData>,
    val meta: MetaValue
)
