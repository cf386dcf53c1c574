/*
 * Carries a single integer id, the only field of a delete entry.
 */
package com.talrira.patientaid.retrofit.models

data class DoctorDeleteData(
    val id: Int
)
