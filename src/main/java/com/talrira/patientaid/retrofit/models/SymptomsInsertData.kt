/*
 * One symptom row with English and Bangla text and a category id.
 */
package com.talrira.patientaid.retrofit.models

data class SymptomsInsertData(
    val id: Int,
    val english: String,
    val bangla: String,
    val symptom_category_id: Int
)
