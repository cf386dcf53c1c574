package com.talrira.patientaid.retrofit.models

/**
 * Update rows and their meta, kept apart from inserts of the same shape.
 */
data class SymptomSpecialtyLabelUpdate(
    val `data`: List<SymptomSpecialtyLabelUpdateData>,
    val meta: MetaValue
)
