package com.talrira.patientaid.retrofit.models

/**
 * A delete batch: a list of specialty ids plus the shared meta.
 */
data class SpecialtyDelete(
    val `data`: List<SpecialtyDeleteData>,
    val meta: MetaValue
)
