package com.talrira.patientaid.retrofit.models

data class HospitalDelete(
    val data: List<HospitalDeleteData>,
    val meta: MetaValue
)
