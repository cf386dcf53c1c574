package com.talrira.patientaid.retrofit.models

/**
 * Batch of new drug stores together with its meta block.
 */
data class DrugStoreInsert(
    val `data`: List<DrugStoreInsertData>,
    val meta: MetaValue
)
