package com.talrira.patientaid.retrofit.models

/**
 * Symptom rows to insert, with their meta block.
 */
data class SymptomsInsert(
    val `data`: List<SymptomsInsertData>,
    val meta: MetaValue
)
