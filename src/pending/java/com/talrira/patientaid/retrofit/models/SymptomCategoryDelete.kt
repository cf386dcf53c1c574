package com.talrira.patientaid.retrofit.models

/**
 * A delete batch pairs its MetaValue with an id list, which may be empty.
 */
data class SymptomCategoryDelete(
    val `data`: List<SymptomCategoryDeleteData>,
    val meta: MetaValue
)
