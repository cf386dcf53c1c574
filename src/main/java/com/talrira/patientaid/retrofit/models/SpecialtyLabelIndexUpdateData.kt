/*
 * Holds one row that links a label_id to a speciality_id under its own id.
 */
package com.talrira.patientaid.retrofit.models

data class SpecialtyLabelIndexUpdateData(
    val id: Int,
    val label_id: Int,
    val speciality_id: Int
)
