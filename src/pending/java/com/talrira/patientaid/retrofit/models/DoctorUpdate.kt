package com.talrira.patientaid.retrofit.models

/**
 * Update section of DoctorModel; same layout as DoctorInsert but holds DoctorUpdateData rows.
 */
data class DoctorUpdate(
    val data: List<DoctorUpdateData>,
    val meta: MetaValue
)
