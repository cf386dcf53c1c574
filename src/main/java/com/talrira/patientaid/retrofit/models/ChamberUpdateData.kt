/*
 * One updated chamber; latitude and longitude are optional strings and may be null.
 */
package com.talrira.patientaid.retrofit.models

data class ChamberUpdateData(
    val address: String,
    val area: Int,
    val district_id: Int,
    val id: Int,
    val latitude: String?,
    val longitude: String?,
    val name: String
)
