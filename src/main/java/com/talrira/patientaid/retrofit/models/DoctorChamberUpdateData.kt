/*
 * Has the same ten fields as DoctorChamberInsertData. Because the two types are separate, a value
 * of one cannot be passed where the other is expected.
 */
package com.talrira.patientaid.retrofit.models

data class DoctorChamberUpdateData(
    val id: Int,
    val doctor_id: Int,
    val chamber_id: Int,
    val new_fee: String,
    val revisit_fee: String,
    val report_fee: String,
    val visiting_day: String,
    val visiting_time: String,
    val phone: String,
    val note: String
)
