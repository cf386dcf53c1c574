package com.talrira.patientaid.retrofit.models

/**
 * An insert batch has the same data-plus-MetaValue shape as the update and delete batches.
 */
data class SymptomCategoryInsert(
    val `data`: List<SymptomCategoryInsertData>,
    val meta: MetaValue
)
