package com.talrira.patientaid.retrofit.models

/**
 * Same shape as AmbulanceInsert, but the entries are AmbulanceUpdateData.
 */
data class AmbulanceUpdate(
    val data: List<AmbulanceUpdateData>,
    val meta: MetaValue
)
