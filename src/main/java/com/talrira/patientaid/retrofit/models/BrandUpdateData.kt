/*
 * Carries one brand's fields; price, strength and pack size are kept as strings.
 */
package com.talrira.patientaid.retrofit.models

data class BrandUpdateData(
    val brand_id: Int,
    val brand_name: String,
    val company_id: Int,
    val form: String,
    val generic_id: Int,
    val packsize: String,
    val price: String,
    val strength: String
)
