/*
 * Gson matches these field names, underscores included, directly to JSON keys.
 */
package com.talrira.patientaid.retrofit.models

data class SpecialtyInsertData(
    val id: Int,
    val name: String,
    val bangla_name: String
)
