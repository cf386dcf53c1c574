/*
 * One insert row linking a symptom id to a speciality id.
 */
package com.talrira.patientaid.retrofit.models

data class SymptomSpecialtyLabelInsertData(
    val id: Int,
    val symptom_id: Int,
    val speciality_id: Int
)
