package com.talrira.patientaid.retrofit.models

/**
 * Delete section for drug notes: a list of id-only entries in data, plus meta.
 */
data class DrugNoteDelete(
    val data: List<DrugNoteDeleteData>,
    val meta: MetaValue
)
