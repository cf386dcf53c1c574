/*
 * One update row with the same three integer fields as an insert row.
 */
package com.talrira.patientaid.retrofit.models

data class SymptomSpecialtyLabelUpdateData(
    val id: Int,
    val symptom_id: Int,
    val speciality_id: Int
)
