package com.talrira.patientaid.retrofit.models

/**
 * Lists only ids, since SymptomsDeleteData holds nothing else.
 */
data class SymptomsDelete(
    val `data`: List<SymptomsDeleteData>,
    val meta: MetaValue
)
