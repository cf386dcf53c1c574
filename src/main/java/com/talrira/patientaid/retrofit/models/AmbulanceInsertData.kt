/*
 * Describes one ambulance record: contact details, district, area, and optional coordinates kept
 * as strings.
 */
package com.talrira.patientaid.retrofit.models

data class AmbulanceInsertData(
        val id: Int,
        val name: String,
        val phone: String,
        val address: String,
        val district_id: Int,
        val area: Int,
        val latitude: String?,
        val longitude: String?
)
