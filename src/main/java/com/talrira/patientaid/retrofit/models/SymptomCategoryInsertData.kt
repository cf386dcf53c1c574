/*
 * One symptom-category row to insert, giving its id with an English and a Bangla label.
 */
package com.talrira.patientaid.retrofit.models

data class SymptomCategoryInsertData(
    val id: Int,
    val english: String,
    val bangla: String
)
