/*
 * Groups one insert, one update and one delete result, each declared as a non-null Kotlin type.
 */
package com.talrira.patientaid.retrofit.models

data class DoctorChamberModel(
    val insert: DoctorChamberInsert,
    val update: DoctorChamberUpdate,
    val delete: DoctorChamberDelete
)
