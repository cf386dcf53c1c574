package com.talrira.patientaid.retrofit.models

/**
 * A list of inserted chamber records paired with the shared MetaValue block.
 */
data class ChamberInsert(
    val data: List<ChamberInsertData>,
    val meta: MetaValue
)
