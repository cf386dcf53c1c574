/*
 * Groups the insert, update and delete batches for symptom-specialty links together.
 */
package com.talrira.patientaid.retrofit.models

data class SymptomSpecialtyLabelModel(
    val insert: SymptomSpecialtyLabelInsert,
    val update: SymptomSpecialtyLabelUpdate,
    val delete: SymptomSpecialtyLabelDelete
)
