/*
 * Holds only the id of one symptom category, since a delete entry needs nothing else.
 */
package com.talrira.patientaid.retrofit.models

data class SymptomCategoryDeleteData(
    val id: Int
)
