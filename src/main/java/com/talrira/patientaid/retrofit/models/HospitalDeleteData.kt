/*
 * Carries only the id of one hospital row reported in a delete response.
 */
package com.talrira.patientaid.retrofit.models

data class HospitalDeleteData(
    val id: Int
)
