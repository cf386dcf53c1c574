/*
 * Groups insert, update and delete sections into one value, each non-null.
 */
package com.talrira.patientaid.retrofit.models

data class DoctorModel(
    val insert: DoctorInsert,
    val update: DoctorUpdate,
    val delete: DoctorDelete
)
