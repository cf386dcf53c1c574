package com.talrira.patientaid.retrofit.models

/**
 * Updated chamber entries; each item has the same fields as an insert.
 */
data class DoctorChamberUpdate(
    val `data`: List<DoctorChamberUpdateData>,
    val meta: MetaValue
)
