package com.talrira.patientaid.retrofit.models

/**
 * Label deletes follow the specialty delete shape: an id list plus meta.
 */
data class SpecialtyLabelDelete(
    val `data`: List<SpecialtyLabelDeleteData>,
    val meta: MetaValue
)
