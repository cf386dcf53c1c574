/*
 * Carries only the integer id of one link record to remove.
 */
package com.talrira.patientaid.retrofit.models

data class SymptomSpecialtyLabelDeleteData(
    val id: Int
)
