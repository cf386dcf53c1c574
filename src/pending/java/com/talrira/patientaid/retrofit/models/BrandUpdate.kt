package com.talrira.patientaid.retrofit.models

/**
 * Updated-brand rows plus meta; neither may be null, though the list may be empty.
 */
data class BrandUpdate(
    val `data`: List<BrandUpdateData>,
    val meta: MetaValue
)
