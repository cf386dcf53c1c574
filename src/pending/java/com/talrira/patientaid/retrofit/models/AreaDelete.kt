package com.talrira.patientaid.retrofit.models

/**
 * Area delete batch, shaped like the other delete lists with MetaValue.
 */
data class AreaDelete (
    val data: List<AreaDeleteData>,
    val meta: MetaValue
)
