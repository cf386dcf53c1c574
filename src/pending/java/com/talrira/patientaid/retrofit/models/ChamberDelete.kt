package com.talrira.patientaid.retrofit.models

/**
 * A list of deleted chamber records paired with the shared MetaValue block.
 */
data class ChamberDelete(
    val data: List<ChamberDeleteData>,
    val meta: MetaValue
)
