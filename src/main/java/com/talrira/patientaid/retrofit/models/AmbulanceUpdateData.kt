/*
 * Holds one ambulance record; latitude and longitude are nullable strings, while every other field
 * is required.
 */
package com.talrira.patientaid.retrofit.models

data class AmbulanceUpdateData (
    val id: Int,
    val name: String,
    val phone: String,
    val address: String,
    val district_id: Int,
    val area: Int,
    val latitude: String?,
    val longitude: String?
)
