package com.talrira.patientaid.retrofit.models

/**
 * A list of updated chamber records paired with the shared MetaValue block.
 */
data class ChamberUpdate(
    val data: List<ChamberUpdateData>,
    val meta: MetaValue
)
