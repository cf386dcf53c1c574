/*
 * Area record for updates; its fields match AreaInsertData one for one.
 */
package com.talrira.patientaid.retrofit.models

data class AreaUpdateData(
    val district_id: Int,
    val id: Int,
    val name: String
)
