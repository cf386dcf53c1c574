/*
 * Bundles the symptom insert, update and delete batches into one value.
 */
package com.talrira.patientaid.retrofit.models

data class SymptompsModel(
    val insert: SymptomsInsert,
    val update: SymptomsUpdate,
    val delete: SymptomsDelete
)
