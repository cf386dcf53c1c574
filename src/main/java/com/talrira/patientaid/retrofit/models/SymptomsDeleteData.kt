/*
 * Holds just the integer id of one symptom to delete.
 */
package com.talrira.patientaid.retrofit.models

data class SymptomsDeleteData(
    val id: Int
)
