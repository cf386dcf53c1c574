package com.talrira.patientaid.retrofit.models

/**
 * An insert batch of full specialty rows, with the same meta type.
 */
data class SpecialtyInsert(
    val `data`: List<SpecialtyInsertData>,
    val meta: MetaValue
)
