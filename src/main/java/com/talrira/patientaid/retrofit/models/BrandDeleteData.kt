/*
 * One deleted brand record with numeric ids and text fields for name, form, strength, pack size
 * and price.
 */
package com.talrira.patientaid.retrofit.models

data class BrandDeleteData(
    val brand_id: Int,
    val brand_name: String,
    val company_id: Int,
    val form: String,
    val generic_id: Int,
    val packsize: String,
    val price: String,
    val strength: String
)
