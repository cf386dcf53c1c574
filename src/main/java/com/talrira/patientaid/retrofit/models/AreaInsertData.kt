/*
 * One area record: its id, name and owning district id.
 */
package com.talrira.patientaid.retrofit.models

data class AreaInsertData(
    val district_id: Int,
    val id: Int,
    val name: String
)
