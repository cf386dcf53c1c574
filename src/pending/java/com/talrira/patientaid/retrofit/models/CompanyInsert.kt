package com.talrira.patientaid.retrofit.models

/**
 * Companies to add plus meta; the list type itself is non-null.
 */
data class CompanyInsert(
    val data: List<CompanyInsertData>,
    val meta: MetaValue
)
