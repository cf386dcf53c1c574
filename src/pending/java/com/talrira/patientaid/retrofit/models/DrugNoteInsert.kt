package com.talrira.patientaid.retrofit.models

/**
 * Batch of drug notes to add; each carries the same `data` plus meta shape as the update and
 * delete batches.
 */
data class DrugNoteInsert(
    val `data`: List<DrugNoteInsertData>,
    val meta: MetaValue
)
