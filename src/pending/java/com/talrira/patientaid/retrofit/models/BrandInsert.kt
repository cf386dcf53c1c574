package com.talrira.patientaid.retrofit.models

/**
 * Inserted-brand rows plus meta; neither may be null, though the list may be empty.
 */
data class BrandInsert(
    val `data`: List<BrandInsertData>,
    val meta: MetaValue
)
