package com.talrira.patientaid.retrofit.models

/**
 * Batch of drug notes to change, matched to stored notes by id.
 */
data class DrugNoteUpdate(
    val `data`: List<DrugNoteUpdateData>,
    val meta: MetaValue
)
