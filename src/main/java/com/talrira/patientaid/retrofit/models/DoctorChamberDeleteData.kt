/*
 * Holds a single Int id for each entry in DoctorChamberDelete's data list.
 */
package com.talrira.patientaid.retrofit.models

data class DoctorChamberDeleteData(
    val id: Int
)
