/*
 * Mirrors DoctorInsertData field for field, yet as a separate data class never equals one.
 */
package com.talrira.patientaid.retrofit.models

data class DoctorUpdateData(
    val id: Int,
    val title: String,
    val name: String,
    val qualification: String,
    val specialty: String,
    val designation: String,
    val organization: String,
    val gender: String
)
