package com.talrira.patientaid.retrofit.models

/**
 * Batch of drug stores to remove, identified by id only.
 */
data class DrugStoreDelete(
    val `data`: List<DrugStoreDeleteData>,
    val meta: MetaValue
)
