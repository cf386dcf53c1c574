/*
 * Groups the insert, update and delete batches for symptom categories, so one object carries all
 * three.
 */
package com.talrira.patientaid.retrofit.models

data class SymptomCategoryModel(
    val insert: SymptomCategoryInsert,
    val update: SymptomCategoryUpdate,
    val delete: SymptomCategoryDelete
)
