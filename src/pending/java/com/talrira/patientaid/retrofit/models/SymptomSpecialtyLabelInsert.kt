package com.talrira.patientaid.retrofit.models

/**
 * Pairs the rows to insert with their meta block.
 */
data class SymptomSpecialtyLabelInsert(
    val `data`: List<SymptomSpecialtyLabelInsertData>,
    val meta: MetaValue
)
