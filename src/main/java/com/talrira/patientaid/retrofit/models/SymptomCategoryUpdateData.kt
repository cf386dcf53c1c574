/*
 * One symptom-category row to update, with the same fields as an insert row but as its own type.
 */
package com.talrira.patientaid.retrofit.models

data class SymptomCategoryUpdateData(
    val id: Int,
    val english: String,
    val bangla: String
)
