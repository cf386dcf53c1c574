package com.talrira.patientaid.retrofit.models

/**
 * Same shape as CompanyInsert, but its entries use CompanyUpdateData.
 */
data class CompanyUpdate(
    val data: List<CompanyUpdateData>,
    val meta: MetaValue
)
