/*
 * Describes one inserted hospital row. district_id, latitude and longitude are typed as strings,
 * and only latitude and longitude may be null.
 */
package com.talrira.patientaid.retrofit.models

data class HospitalInsertData(
    val id: Int,
    val name: String,
    val type: String,
    val specialty: String,
    val phone: String,
    val address: String,
    val district_id: String,
    val area: String,
    val web: String,
    val latitude: String?,
    val longitude: String?
)
