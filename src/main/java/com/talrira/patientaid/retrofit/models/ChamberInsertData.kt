/*
 * Same fields as the delete record; coordinates are nullable strings, not numbers.
 */
package com.talrira.patientaid.retrofit.models

data class ChamberInsertData(
    val address: String,
    val area: Int,
    val district_id: Int,
    val id: Int,
    val latitude: String?,
    val longitude: String?,
    val name: String
)
