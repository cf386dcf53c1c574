/*
 * One inserted brand record, with the same fields and types as a deleted brand record.
 */
package com.talrira.patientaid.retrofit.models

data class BrandInsertData(
    val brand_id: Int,
    val brand_name: String,
    val company_id: Int,
    val form: String,
    val generic_id: Int,
    val packsize: String,
    val price: String,
    val strength: String
)
