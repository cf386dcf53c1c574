/*
 * An integer id and seven non-null strings, identical in shape to DoctorUpdateData.
 */
package com.talrira.patientaid.retrofit.models

data class DoctorInsertData(
    val id: Int,
    val title: String,
    val name: String,
    val qualification: String,
    val specialty: String,
    val designation: String,
    val organization: String,
    val gender: String
)
