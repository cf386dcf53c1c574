/*
 * Holds one drug store record; with no @SerializedName, Gson matches JSON keys to these property
 * names exactly, so only latitude and longitude are nullable.
 */
package com.talrira.patientaid.retrofit.models

data class DrugStoreUpdateData(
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
