package com.talrira.patientaid.retrofit.models

/**
 * Newly inserted chamber entries, paired with the response's meta block.
 */
data class DoctorChamberInsert(
    val `data`: List<DoctorChamberInsertData>,
    val meta: MetaValue
)
