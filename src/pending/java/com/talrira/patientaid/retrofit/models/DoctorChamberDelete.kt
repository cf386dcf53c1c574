package com.talrira.patientaid.retrofit.models

/**
 * Deleted chamber entries, paired with the response's meta block.
 */
data class DoctorChamberDelete(
    val `data`: List<DoctorChamberDeleteData>,
    val meta: MetaValue
)
