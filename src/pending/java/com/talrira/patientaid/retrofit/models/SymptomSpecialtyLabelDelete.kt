package com.talrira.patientaid.retrofit.models

/**
 * Label deletions follow the same data-plus-MetaValue layout as category deletions.
 */
data class SymptomSpecialtyLabelDelete(
    val `data`: List<SymptomSpecialtyLabelDeleteData>,
    val meta: MetaValue
)
