/*
 * Holds delete, insert and update sections; component1() yields delete, unlike DoctorModel's
 * insert.
 */
package com.talrira.patientaid.retrofit.models

data class DrugBrandModel(
    val delete:BrandDelete ,
    val insert: BrandInsert,
    val update: BrandUpdate
)
