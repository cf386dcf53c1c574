/*
 * One drug store row to insert, where every value except id is a string.
 */
package com.talrira.patientaid.retrofit.models

data class DrugStoreInsertData(
    val id: Int,
    val name: String,
    val hours24: String,
    val discount: String,
    val phone: String,
    val address: String,
    val district_id: String,
    val area: String,
    val latitude: String?,
    val longitude: String?
)
