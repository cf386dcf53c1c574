/*
 * Holds one specialty's id, its name and its Bangla name; every field is required and non-null.
 */
package com.talrira.patientaid.retrofit.models

data class SpecialtyUpdateData(
    val id: Int,
    val name: String,
    val bangla_name: String
)
