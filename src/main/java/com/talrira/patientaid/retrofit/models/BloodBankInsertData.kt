/*
 * One blood bank record; district_id is a String here, and latitude and longitude may be null.
 */
package com.talrira.patientaid.retrofit.models

data class BloodBankInsertData(
    val id: Int,
    val name: String,
    val blood_works: String,
    val screening_test: String,
    val phone: String,
    val address: String,
    val district_id: String,
    val area: String,
    val web: String,
    val latitude: String?,
    val longitude: String?
)
