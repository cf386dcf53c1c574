package com.talrira.patientaid.retrofit.models

/**
 * An insert batch of label-to-speciality links, with meta.
 */
data class SpecialtyLabelIndexInsert(
    val `data`: List<SpecialtyLabelIndexInsertData>,
    val meta: MetaValue
)
