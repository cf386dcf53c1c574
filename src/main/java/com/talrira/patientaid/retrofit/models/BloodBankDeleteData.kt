/*
 * Carries just the id of one blood bank record.
 */
package com.talrira.patientaid.retrofit.models

data class BloodBankDeleteData(
    val id: Int
)
